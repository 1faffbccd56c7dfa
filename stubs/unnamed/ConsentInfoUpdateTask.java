// Stand-in for the UMP consent SDK's consent information request: success (with a form only when
// the form loader holds one), unless there is no connection to reach the service.
package unnamed;

import android.app.Activity;

public class ConsentInfoUpdateTask implements Runnable {
    private final Activity activity;
    private final ConsentUpdateSuccessListener onSuccess;
    private final ConsentUpdateListener onFailure;

    public ConsentInfoUpdateTask(ConsentComponent component, Activity activity,
                                 ConsentUpdateSuccessListener parameters, ConsentUpdateSuccessListener onSuccess,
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
            onFailure.onConsentInfoUpdateFailure(new ConsentErrorFactory(2, "No internet connection.").create());
        }
    }
}
