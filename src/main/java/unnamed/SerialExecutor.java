/*
 * Runs submitted Runnables one at a time on the delegate ThreadExecutor. execute wraps each
 * command in a RunnableWrapper that holds this executor, queues it under the lock, and starts a
 * task only when none is active. scheduleNext pops the next task and marks it active; an empty
 * queue leaves active null, so the next execute starts at once.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

    public Runnable active;
    public final Object lock = new Object();
    public final ArrayDeque tasks = new ArrayDeque<>();
    public final ThreadExecutor delegate;

    public SerialExecutor(ThreadExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (this.lock) {
            Runnable wrappedCommand = new RunnableWrapper(
                this, 0, command);
            this.tasks.add(wrappedCommand);
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable nextTask = (Runnable) this.tasks.poll();
            this.active = nextTask;
            if (nextTask != null) {
                this.delegate.execute(nextTask);
            }
        }
    }
}
