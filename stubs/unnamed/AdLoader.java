// Stand-in for the Mobile Ads SDK's interstitial loader: no ad network is reached, so every load ends in "no fill".
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdLoader {
    // Error code the real SDK gives when no ad is available.
    public static final int ERROR_CODE_NO_FILL = 3;

    public static void load(Context context, String adUnitId, AdRequest request, AdListener listener) {
        // The SDK answers on the main thread after the call returns.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(ERROR_CODE_NO_FILL));
    }
}
