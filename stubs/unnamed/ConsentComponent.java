// Stand-in for the UMP consent SDK's component: one per application, holding the SDK's parts.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ConsentComponent {
    private static ConsentComponent component;

    public FixedValueProvider contextProvider;
    public LazyProvider<Executor> mainExecutor;
    public LazyProvider<ConsentStore> store;
    public LazyProvider<ConsentFormLoader> formLoader;
    public LazyProvider<Handler> handler;
    public LazyProvider<ConsentRequestStats> requestStats;
    public LazyProvider<ConsentInformation> consentInformation;
    public BackgroundExecutorProvider backgroundExecutor;

    public static synchronized ConsentComponent get(Context context) {
        if (component == null) {
            Application application = (Application) context.getApplicationContext();
            ConsentComponent parts = new ConsentComponent();
            parts.contextProvider = new FixedValueProvider(0, application);
            // Requests leave the caller's stack and answer on the main thread.
            parts.mainExecutor = LazyProvider.of(() -> task -> new Handler(Looper.getMainLooper()).post(task));
            parts.store = LazyProvider.of(() -> new ConsentStore(application));
            parts.formLoader = LazyProvider.of(() -> new ConsentFormLoader(parts));
            parts.handler = LazyProvider.of(() -> new Handler(Looper.getMainLooper()));
            parts.requestStats = LazyProvider.of(ConsentRequestStats::new);
            parts.consentInformation = LazyProvider.of(() -> new ConsentInformation(parts.store.get(), parts,
                    parts.formLoader.get(), parts.requestStats.get()));
            parts.backgroundExecutor = new BackgroundExecutorProvider();
            component = parts;
        }
        return component;
    }
}
