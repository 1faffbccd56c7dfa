// Stand-in for the UMP consent SDK's consent information.
package unnamed;

public class ConsentInformation {
    public final ConsentStore store;
    public final ConsentComponent component;
    public final ConsentFormLoader formLoader;
    public final Object lock = new Object();
    public final ConsentRequestStats requestStats;
    public boolean updateRequested;

    ConsentInformation(ConsentStore store, ConsentComponent component, ConsentFormLoader formLoader,
                       ConsentRequestStats stats) {
        this.store = store;
        this.component = component;
        this.formLoader = formLoader;
        requestStats = stats;
    }

    // A form can be shown only once the loader holds one.
    public boolean isConsentFormAvailable() {
        return formLoader.formInfo.get() != null;
    }
}
