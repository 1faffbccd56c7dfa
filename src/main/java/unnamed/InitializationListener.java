package unnamed;

import com.fennero.callblocker.MainActivity;

/**
 * MainActivity's answer from the application set-up. The main screen shows no ads, so it waits
 * for nothing.
 */
public final class InitializationListener implements InitCallback {
    public InitializationListener(MainActivity activity) {
    }

    @Override
    public void onResult(Object status) {
    }
}
