/*
 * Declares only the nested DataCallback, through which the database tasks report results and
 * failures.
 */
package unnamed;

/**
 * Where quotes come from.
 */
public interface DictionarySource {

    /**
     * Receives a task's result, or its error message, on the main thread.
     */
    interface DataCallback {
        void onDataReceived(Object data);

        void onError(String errorMessage);
    }
}
