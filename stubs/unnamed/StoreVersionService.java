// Stand-in for the app store's published-version service, which cannot be reached here.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class StoreVersionService {
    // A version code set from test code; 0 means the store has nothing newer.
    public static volatile long publishedVersion;

    private StoreVersionService() {
    }

    // The version code the store offers for this app: the installed one unless told otherwise.
    public static long getPublishedVersion(Context ctx) throws PackageManager.NameNotFoundException {
        long installed = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).getLongVersionCode();
        return Math.max(installed, publishedVersion);
    }
}
