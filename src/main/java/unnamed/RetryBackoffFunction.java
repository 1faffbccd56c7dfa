/*
 * On a fetch failure, schedules a delayed retry through the fetcher's scheduler when allowed, and
 * returns the HTTP runtime exception failure result either way.
 */
package unnamed;

public final class RetryBackoffFunction
    implements ResultFunction
{

    public final RetryingFetcher fetcher;
    public final int attempt;

    public RetryBackoffFunction(RetryingFetcher fetcher, int attempt)
    {
        this.fetcher = fetcher;
        this.attempt = attempt;
    }

    @Override
    public final Object apply(Object input)
    {
        FetchFailure failure = (FetchFailure)input;
        // Schedules another attempt with exponential backoff while retries remain.
        if (fetcher.retryEnabled && (attempt < fetcher.maxRetries))
        {
            // Delay is base times 2^attempt: a 500 ms base gives 500, 1000 and 2000 ms for
            // attempts 0, 1 and 2.
            fetcher.scheduler.schedule(fetcher.baseDelayMs * (long)Math.pow(2D, attempt), new IndexedRunnable(attempt, 8, fetcher));
        }
        return FetchResult.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
    }
}
