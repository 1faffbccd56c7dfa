/*
 * Serves a request backend by running each call's task on the given ExecutorService and handing
 * the resulting future to the error reporter under a numeric code before returning it.
 * Availability is answered at once with true, without using the executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorBackedRequests
    implements RequestBackend {
	
	public final RequestClient client;
    public final ExecutorService executorService;
    public final ErrorReporter errorReporter;

    public ExecutorBackedRequests(RequestClient client, ExecutorService executorService, ErrorReporter errorReporter)
    {
        this.client = client;
        this.executorService = executorService;
        this.errorReporter = errorReporter;
    }

    @Override
    public final CompletedTask checkAvailability()
    {
        return FutureFactory.immediate(Boolean.valueOf(true));
    }

    @Override
    public final ResultHolder requestStatus()
    {
        ResultHolder result = FutureFactory.submit(new RequestCallable(this, 1), executorService);
        // Reporting right after submission means the reporter gets the future while its task may
        // still be pending.
        errorReporter.report(15302, result);
        return result;
    }

    @Override
    public final ListenableTask sendRequest(RequestDescriptor descriptor, byte payload[])
    {
        ResultHolder result = FutureFactory.submit(new DispatchTask(7, this, descriptor, payload), executorService);
        errorReporter.report(15305, result);
        return result;
    }

    @Override
    public final ListenableTask sendKeyedRequest(RequestDescriptor descriptor, byte payload[], byte key[])
    {
        ResultHolder result = FutureFactory.submit(new KeyedDispatchTask(this, descriptor, payload, key, 7), executorService);
        errorReporter.report(15321, result);
        return result;
    }
}
