/*
 * Holds timing settings for an ad request; both timing fields stay at -1 until init sets them once
 * from the global MobileAdsSettings flags, together with the executor, request and context.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TimingConfig {
    public long timeoutMillis;
    public long intervalMillis;
    public Context context;
    public Executor2 adConfig;
    public AdRequest adRequest;
    public final AtomicBoolean initialized;
    public final AtomicBoolean started;

    public TimingConfig() {
        this.initialized = new AtomicBoolean(false);
        this.started = new AtomicBoolean(false);
        timeoutMillis = -1;
        intervalMillis = -1;
    }

    public final void init(Executor2 executor2, AdRequest adRequest, Context context) {
        // getAndSet makes the first call the only one that takes effect, even when calls race;
        // every later call returns without changing any field.
        if (initialized.getAndSet(true)) {
            return;
        } else {
            adConfig = executor2;
            this.adRequest = adRequest;
            timeoutMillis = ((Long) MobileAdsSettings.instance.flags.getValue(FlagKeys.TIMING_TIMEOUT)).longValue();
            intervalMillis = ((Long) MobileAdsSettings.instance.flags.getValue(FlagKeys.TIMING_INTERVAL)).longValue();
            this.context = context;
        }
    }
}
