/*
 * Answers whether this app holds a permission, returning ContextCompat's self-check result for the
 * given context.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    // PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
