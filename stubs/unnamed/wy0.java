// Stand-in for the UMP consent SDK's consent form factory.
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class wy0 implements Supplier<Object> {
    public wy0(o42 context, LazyProvider<ConsentStore> store, LazyProvider<Object> webView,
               LazyProvider<Executor> mainExecutor, o42 formInfo, ConsentDebugSettingsBuilder client,
               LazyProvider<ConsentRequestStats> stats) {
    }

    @Override
    public Object get() {
        return new m91();
    }
}
