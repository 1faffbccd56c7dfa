// Stand-in for the UMP consent SDK's lazy provider: builds its value once, on the first get().
// One that provides an executor runs tasks on it, so the component's executor slot fits both
// of MainActivity's uses.
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class LazyProvider<T> implements Supplier<T>, Executor {
    private final Supplier<? extends T> provider;
    private T value;

    private LazyProvider(Supplier<? extends T> provider) {
        this.provider = provider;
    }

    public static <T> LazyProvider<T> of(Supplier<? extends T> provider) {
        return new LazyProvider<>(provider);
    }

    @Override
    public synchronized T get() {
        if (value == null) {
            value = provider.get();
        }
        return value;
    }

    @Override
    public void execute(Runnable task) {
        ((Executor) get()).execute(task);
    }
}
