// Stand-in for the UMP consent SDK's consent form factory.
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ConsentFormFactory implements Supplier<ConsentForm> {
    public ConsentFormFactory(FixedValueProvider context, LazyProvider<ConsentStore> store,
                              LazyProvider<Object> webView, LazyProvider<Executor> mainExecutor,
                              FixedValueProvider formInfo, ConsentDebugSettingsBuilder client,
                              LazyProvider<ConsentRequestStats> stats) {
    }

    @Override
    public ConsentForm get() {
        return new ConsentForm();
    }
}
