/*
 * Holds a non-null Throwable that describes a future's failure; FAILURE is a shared ready-made
 * instance.
 */
package unnamed;

public final class FailedFuture {

    public static final FailedFuture FAILURE = new FailedFuture(new FutureFailureException("Failure occurred while trying to finish a future."));
    public final Throwable failure;

    public FailedFuture(Throwable th) {
        th.getClass();
        this.failure = th;
    }
}
