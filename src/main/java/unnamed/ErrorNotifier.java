/*
 * Posted to the main thread by DatabaseTask when a query throws, it passes the exception's message
 * to onError.
 */
package unnamed;

/**
 * Hands a task's failure to its callback as a message.
 */
public final class ErrorNotifier implements Runnable {
    public final DictionarySource.DataCallback callback;
    public final Exception exception;

    public ErrorNotifier(DictionarySource.DataCallback callback, Exception exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        // getMessage may be null, in which case onError receives null.
        callback.onError(exception.getMessage());
    }
}
