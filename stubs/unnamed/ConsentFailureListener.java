// Stand-in for the UMP consent SDK's OnConsentFormLoadFailureListener.
package unnamed;

public interface ConsentFailureListener {
    void onConsentInfoFailed(ConsentError formError);
}
