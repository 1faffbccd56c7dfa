package unnamed;

import com.fennero.callblocker.MainActivity;

/**
 * A consent information update failed: the progress closes and, when asked to, the failure is
 * shown with the same dialog as a failed form.
 */
public final class ConsentUpdateListener {
    private final MainActivity activity;
    private final boolean showForm;

    public ConsentUpdateListener(MainActivity activity, boolean showForm) {
        this.activity = activity;
        this.showForm = showForm;
    }

    public void onConsentInfoUpdateFailure(ConsentError error) {
        activity.dismissProgress();
        if (showForm) {
            new BlockerAdapter(8, activity).onConsentInfoFailed(error);
        }
    }
}
