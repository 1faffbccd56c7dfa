// Stand-in for the UMP consent SDK's form client.
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public class q12 {
    public q12(o42 context, LazyProvider<Object> webView, LazyProvider<Handler> handler, fz0 executor, rd2 form,
               LazyProvider<Executor> mainExecutor) {
    }
}
