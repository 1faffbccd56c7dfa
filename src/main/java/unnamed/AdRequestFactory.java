/*
 * Builds ad request objects for a given ad format from shared services handed in once at
 * construction. createRequest resolves the format from the request parameters and, for three
 * supported formats, builds an AdRequestImpl with the same client API, context, HTTP client,
 * executor, helper and clock, plus a RetryConfig made fresh by createConfig. createConfig reads
 * its retry interval and timeout from the global MobileAdsSettings flags on every call, so flag
 * changes reach requests created afterwards.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.ClientApi;

import java.util.concurrent.ScheduledExecutorService;

public final class AdRequestFactory {
    public final ScheduledExecutorService executor;
    public final Context context;
    public final HttpClient signalSource;

    public final ClientApi clientApi;
    public final VersionInfo versionInfo;
    public final ListenerHub listenerHub;
    public final RequestHelper requestHelper;
    public final AdConfigProvider adConfigProvider;

    public final Clock clock;

    public AdRequestFactory(Context context, VersionInfo versionInfo, ScheduledExecutorService scheduledExecutorService, RequestHelper requestHelper, HttpClient httpStack, Clock clock, AdConfigProvider removeAdsHandler, ListenerHub mainInvoker) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.executor = scheduledExecutorService;
        this.requestHelper = requestHelper;
        // The ClientApi is created here, not injected, so every request built by this factory
        // shares this one instance.
        this.clientApi = new ClientApi();
        this.clock = clock;
        this.signalSource = httpStack;
        this.adConfigProvider = removeAdsHandler;
        this.listenerHub = mainInvoker;
    }

    /**
     * Returns null when the format value maps to no AdFormat or to a format whose ordinal is not
     * 1, 2 or 5; callers must handle that null.
     */
    public final AdRequestImpl createRequest(RequestParams requestParams, RequestListener listener) {
        AdFormat adFormat = AdFormat.fromValue(requestParams.formatValue);
        AdRequestImpl impl = null;
        if (adFormat != null) {
            // Ordinals 1 and 2 pass the same number as the last constructor argument, while
            // ordinal 5 passes 0; the three branches differ only in that value.
            switch (adFormat.ordinal()) {
                case 1: {
                    int versionCode = versionInfo.versionCode;
                    // Each request gets its own RetryConfig, so retry state is not shared between
                    // requests.
                    RetryConfig retryConfig = createConfig();
                    HttpClient httpStack = signalSource;
                    Context context = this.context;
                    ClientApi clientApi = this.clientApi;
                    Clock clock = this.clock;
                    impl = new AdRequestImpl(clientApi, context, versionCode, httpStack, requestParams, listener, this.executor, this.requestHelper, retryConfig, clock, 1);
                    break;
                }
                case 2: {
                    int versionCode = versionInfo.versionCode;
                    RetryConfig retryConfig = createConfig();
                    HttpClient httpStack = signalSource;
                    Context context = this.context;
                    ClientApi clientApi = this.clientApi;
                    Clock clock = this.clock;
                    impl = new AdRequestImpl(clientApi, context, versionCode, httpStack, requestParams, listener, this.executor, this.requestHelper, retryConfig, clock, 2);
                    break;
                }
                case 5: {
                    int versionCode = versionInfo.versionCode;
                    RetryConfig retryConfig = createConfig();
                    HttpClient httpStack = signalSource;
                    Context context = this.context;
                    ClientApi clientApi = this.clientApi;
                    Clock clock = this.clock;
                    impl = new AdRequestImpl(clientApi, context, versionCode, httpStack, requestParams, listener, this.executor, this.requestHelper, retryConfig, clock, 0);
                    break;
                }
            }
        }
        return impl;
    }

    public final RetryConfig createConfig() {
        // Both flags are read and unboxed as Long on each call, so a value changed in the settings
        // applies to the next config built.
        long interval = ((Long) MobileAdsSettings.instance.flags.getValue(FlagKeys.RETRY_INTERVAL)).longValue();
        long timeout = ((Long) MobileAdsSettings.instance.flags.getValue(FlagKeys.RETRY_TIMEOUT)).longValue();
        Clock clock = this.clock;
        ListenerHub listenerHub = this.listenerHub;
        return new RetryConfig(interval, timeout, clock, listenerHub);
    }
}
