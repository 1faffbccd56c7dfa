// Stand-in for the UMP consent SDK's consent information request: success (with a form only when
// the form loader holds one), unless there is no connection to reach the service.
package unnamed;

import android.app.Activity;

public class iy0 implements Runnable {
    private final Activity activity;
    private final oh2 onSuccess;
    private final ConsentUpdateListener onFailure;

    public iy0(ConsentComponent component, Activity activity, oh2 parameters, oh2 onSuccess,
               ConsentUpdateListener onFailure, int kind) {
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        if (ConnectionUtils.isAvailable(activity)) {
            onSuccess.onConsentInfoUpdateSuccess();
        } else {
            onFailure.onConsentInfoUpdateFailure(new ut2(2, "No internet connection.").a());
        }
    }
}
