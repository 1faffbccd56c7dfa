// Stand-in for the Mobile Ads SDK's interstitial ad request.
package unnamed;

public class AdRequest {
    public final AdConfig config;

    public AdRequest(AdConfig config) {
        this.config = config;
    }
}
