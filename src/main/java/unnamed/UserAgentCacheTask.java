package unnamed;

import com.fennero.callblocker.CallBlockerApplication;
import com.fennero.callblocker.MainActivity;

/**
 * Kind 6: the consent form was closed. Consent is settled from now on, so later launches skip
 * the first-run progress, and the application is set up.
 */
public final class UserAgentCacheTask {
    public final int kind;
    public final MainActivity activity;

    public UserAgentCacheTask(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onConsentFormDismissed(ConsentError error) {
        ConsentHelper.getPreferences(activity).edit().putBoolean("consent_set", true).apply();
        activity.dismissProgress();
        CallBlockerApplication.initialize(activity, new InitializationListener(activity));
    }
}
