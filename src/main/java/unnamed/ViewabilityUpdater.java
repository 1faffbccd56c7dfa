/*
 * Responds to an ad event, but only when config.enabled is set. If the owner has no state yet, a
 * load is pending and the wait flag is on, the pending load and pending result are combined, and a
 * listener wrapping a LoadCallback runs on listenerExecutor. Otherwise, once state exists, the
 * primary source, or the fallback when there is no primary, runs in a SourceRunnable on executor.
 * With no state and no wait, nothing happens.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ViewabilityUpdater implements AdEventListener {
    public final AdSignalOwner owner;

    public final AdConfig config;
    public final Executor executor;
    public final AdExecutor listenerExecutor;

    public ViewabilityUpdater(AdSignalOwner adSignalOwner, AdConfig adConfig, Executor executor, AdExecutor listenerExecutor) {
        this.owner = adSignalOwner;
        this.config = adConfig;
        this.executor = executor;
        this.listenerExecutor = listenerExecutor;
    }

    @Override
    public final void onAdEvent() {
        if (this.config.enabled) {
            AdSignalOwner adSignalOwner = this.owner;
            AdState state = adSignalOwner.getState();
            if (state == null) {
                AsyncResult pendingLoad;
                synchronized (adSignalOwner) {
                    pendingLoad = adSignalOwner.pendingLoad;
                }
                if (pendingLoad != null && ((Boolean) MobileAdsSettings.INSTANCE.flagReader.read(ConfigFlags.WAIT_FOR_PENDING_LOADS)).booleanValue()) {
                    AsyncResult load;
                    // Both fields are read again under the owner's lock because they may change
                    // between the separate locked reads, so combining happens only when both are
                    // still set.
                    synchronized (adSignalOwner) {
                        load = adSignalOwner.pendingLoad;
                    }
                    ListenableResult result;
                    synchronized (adSignalOwner) {
                        result = adSignalOwner.pendingResult;
                    }
                    if (load != null && result != null) {
                        AsyncResult[] results = {load, result};
                        ObservableFuture combined = new CombinedFuture(ItemList.of(results), false);
                        combined.addListener(new FutureCallbackRunnable(combined, 0, new LoadCallback(1, this)), this.listenerExecutor);
                    }
                    return;
                }
            }
            if (state != null) {
                ResultSource source = adSignalOwner.getPrimarySource();
                ResultSource fallback = adSignalOwner.getFallbackSource();
                if (source == null) {
                    source = fallback;
                }
                if (source != null) {
                    this.executor.execute(new SourceRunnable(source, 5));
                }
            }
        }
    }
}
