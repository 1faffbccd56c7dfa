package unnamed;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

/**
 * Decides whether a stored number and a dialled or typed number are the same phone number.
 */
public final class PhoneUtils {
    private PhoneUtils() {
    }

    /**
     * Callers narrow rows with LIKE first; this makes the real decision. Formatting and a
     * country prefix are ignored. A null or empty number matches nothing.
     */
    public static boolean matches(String stored, String number) {
        if (TextUtils.isEmpty(stored) || TextUtils.isEmpty(number)) {
            return false;
        }
        return PhoneNumberUtils.compare(stored, number);
    }
}
