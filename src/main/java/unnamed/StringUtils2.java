package unnamed;

import java.util.ArrayList;

public class StringUtils2 {
    // No device is registered for test ads.
    public static ArrayList<String> getTestDeviceIds() {
        return new ArrayList<>();
    }
}
