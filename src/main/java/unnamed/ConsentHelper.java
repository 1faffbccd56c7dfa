package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The consent state as the app reads it, and the start of the ads SDK.
 */
public class ConsentHelper {
    private static final ConsentHelper instance = new ConsentHelper();

    public static ConsentHelper getInstance() {
        return instance;
    }

    // consent_set and the IAB TCF values that the consent SDK writes share the default preferences.
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Whether the stored consent lets the app show ads: the GDPR does not apply, or purpose 1
     * (store and access information on a device) is consented to.
     */
    public static boolean checkConsent(Activity activity) {
        SharedPreferences prefs = getPreferences(activity);
        if (prefs.getInt("IABTCF_gdprApplies", 0) != 1) {
            return true;
        }
        return prefs.getString("IABTCF_PurposeConsents", "").startsWith("1");
    }

    // The ads SDK is not served here (stand-in): its start completes at once.
    public void initialize(ContextWrapper context, InitCallback listener) {
        if (listener != null) {
            listener.onResult(null);
        }
    }
}
