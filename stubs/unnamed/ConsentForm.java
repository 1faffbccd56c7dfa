// Stand-in for the UMP consent SDK's consent form: it has nothing to show, so it closes at once.
package unnamed;

public class ConsentForm {
    public void show(UserAgentCacheTask onDismissed, ConsentFailureListener onFailure) {
        onDismissed.onConsentFormDismissed(null);
    }
}
