package unnamed;

import com.fennero.callblocker.MainActivity;

import java.util.function.Supplier;

/**
 * Kind 7 is MainActivity's answer to a consent information update. The other forms are the
 * consent SDK's (a stand-in here, see stubs/unnamed): request parameters built from a
 * ConsentRequestParametersBuilder, and kind 26, a provider that hands on what it holds.
 */
public final class ConsentUpdateSuccessListener implements Supplier<Object> {
    public final int kind;
    public final Object owner;

    public ConsentUpdateSuccessListener(ConsentRequestParametersBuilder parameters) {
        this(0, parameters);
    }

    public ConsentUpdateSuccessListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        return owner;
    }

    public void onConsentInfoUpdateSuccess() {
        MainActivity activity = (MainActivity) owner;
        activity.dismissProgress();
        if (activity.consentInfo.isConsentFormAvailable()) {
            activity.showConsentForm();
        } else {
            // With nothing to ask, consent is settled as if a form had been closed.
            new UserAgentCacheTask(6, activity).onConsentFormDismissed(null);
        }
    }
}
