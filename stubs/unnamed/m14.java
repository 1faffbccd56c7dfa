// Stand-in for the UMP consent SDK's lazy provider: builds its value once, on the first get().
// One that provides an executor runs tasks on it, so the component's executor slot fits both
// of MainActivity's uses.
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class m14 implements Supplier<Object>, Executor {
    private final Supplier<?> provider;
    private Object value;

    private m14(Supplier<?> provider) {
        this.provider = provider;
    }

    public static m14 a(Supplier<?> provider) {
        return new m14(provider);
    }

    @Override
    public synchronized Object get() {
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
