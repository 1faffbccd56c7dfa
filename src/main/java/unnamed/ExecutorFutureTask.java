/*
 * Runs a Callable as an InterruptibleJob and passes the outcome to a JoinedFuture. A returned
 * value becomes the future's result, and an ExecutionException passes on its cause as the failure.
 * A CancellationException cancels the future without interrupting it, and any other throwable is
 * set as the failure. Both callbacks clear the future's currentTask before setting the outcome.
 * isAlreadyDone reports whether the future has already finished.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ExecutorFutureTask extends InterruptibleJob {

    public final Executor executor;
    public final JoinedFuture future;
    public final Callable callable;
    public final JoinedFuture outputFuture;

    public ExecutorFutureTask(JoinedFuture joinedFuture, Callable callable, Executor executor) {
        this.outputFuture = joinedFuture;
        // Same instance:
        this.future = joinedFuture;
        // getClass() throws NullPointerException at construction when executor is null, so every
        // task holds a non-null executor.
        executor.getClass();
        this.executor = executor;
        this.callable = callable;
    }

    @Override
    public final Object runTask() throws Exception {
        return this.callable.call();
    }

    @Override
    public final String describe() {
        return this.callable.toString();
    }

    @Override
    public final boolean isAlreadyDone() {
        return this.future.isDone();
    }

    @Override
    public final void onSuccess(Object obj) {
        this.future.currentTask = null;
        this.outputFuture.setResult(obj);
    }

    // Unwraps execution failures and forwards cancellation or errors to the future.
    @Override
    public final void onFailure(Throwable th) {
        this.future.currentTask = null;
        if (th instanceof ExecutionException) {
            // Unwrapping means callers see the Callable's own exception, not the
            // ExecutionException wrapper.
            this.future.setFailure(((ExecutionException) th).getCause());
        } else if (th instanceof CancellationException) {
            this.future.cancel(false);
        } else {
            this.future.setFailure(th);
        }
    }
}
