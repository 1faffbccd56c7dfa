package unnamed;

import com.fennero.callblocker.CallBlockerApplication;

/**
 * The application's ads state: ready once consent lets the ads SDK start.
 */
public class ConsentManager {
    public boolean ready;

    public ConsentManager(CallBlockerApplication application, boolean consentGiven) {
        ready = consentGiven;
    }
}
