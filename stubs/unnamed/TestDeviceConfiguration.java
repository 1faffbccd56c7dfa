// Stand-in for the Mobile Ads SDK's request configuration: the devices that get test ads.
package unnamed;

import java.util.ArrayList;

public class TestDeviceConfiguration {
    public final ArrayList<String> testDeviceIds;

    public TestDeviceConfiguration(ArrayList<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
