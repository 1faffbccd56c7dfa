/*
 * Callback that receives one EventData result through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(EventData result);
}
