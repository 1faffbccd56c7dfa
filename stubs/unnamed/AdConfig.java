// Stand-in for the settings inside the Mobile Ads SDK's interstitial AdRequest (no test devices configured).
package unnamed;

import android.content.Context;

public class AdConfig {
    public final int kind;

    public AdConfig(int kind) {
        this.kind = kind;
    }

    // No test device ids are configured in the stand-in.
    public boolean isTestDevice(Context context) {
        return false;
    }
}
