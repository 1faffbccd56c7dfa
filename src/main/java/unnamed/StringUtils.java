package unnamed;

import java.util.ArrayList;

public final class StringUtils {
    private StringUtils() {
    }

    // concat(7, "contact_id=") gives "contact_id=7".
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String appendAll(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    // No device is registered for test ads.
    public static ArrayList<String> getTestDeviceIds() {
        return new ArrayList<>();
    }
}
