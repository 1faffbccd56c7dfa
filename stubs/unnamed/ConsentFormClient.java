// Stand-in for the UMP consent SDK's form client.
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public class ConsentFormClient {
    public ConsentFormClient(FixedValueProvider context, LazyProvider<Object> webView, LazyProvider<Handler> handler,
                             BackgroundExecutorProvider executor, FormProviderSlot form,
                             LazyProvider<Executor> mainExecutor) {
    }
}
