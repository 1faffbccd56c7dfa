/*
 * Supplies one dependency object per call, chosen by the kind fixed at construction and assembled
 * from three providers. get() switches on kind and casts each provider to the type its branch
 * expects, so the providers given must fit the kind; a mismatch fails with a ClassCastException
 * when get() runs. Most branches also take ExecutorRegistry.defaultExecutor and check it is
 * non-null first. Several kinds hand off to helper methods that read the same three providers in
 * their own way, and one kind treats its first provider as another ComponentFactory and calls
 * createTaggedBannerView on it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory implements Supplier {

    /**
     * What each of the three providers must be depends entirely on kind; the same fields serve
     * every branch.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    /**
     * Selects the branch of get(); any value outside 0 to 27, negative ones included, falls to the
     * default branch.
     */
    public final int kind;

    public ComponentFactory(Provider first, Provider second, Provider third, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    // Builds the dependency selected by kind.
    @Override
    public final Object get() {
        switch(kind) {
            // All three providers must be InstanceProviders here; the reporter held by the second
            // one becomes the ReporterHandler's argument.
            case 0: {
                Object clockValue = ((InstanceProvider) firstProvider).instance;
                Clock clock = (Clock) clockValue;
                Object reporterValue = ((InstanceProvider) secondProvider).instance;
                Reporter reporter = (Reporter) reporterValue;
                Object idProviderValue = ((InstanceProvider) thirdProvider).instance;
                AppInstanceIdProvider idProvider = (AppInstanceIdProvider) idProviderValue;
                return new ReporterHandler(reporter);
            }
            case 1: {
                // The result source is taken from the first holder's config, and the cast fails if
                // that source is not a ResultSource.
                ResultSource resultSource = (ResultSource) ((ResultHolder) firstProvider).config.source;
                AdRequest adRequest = (AdRequest) secondProvider.get();
                ProcessorHolder processorHolder = ((ProcessorProvider) thirdProvider).getHolder();
                return new ResultProcessor(resultSource, adRequest, processorHolder);
            }
            case 2: {
                Context context = (Context) firstProvider.get();
                VersionInfo versionInfo = ((VersionProvider) secondProvider).getVersionInfo();
                ProcessorHolder processor = ((ProcessorProvider) thirdProvider).getHolder();
                SettingsConfig settingsConfig = processor.settingsConfig;
                // Without a settings config this kind yields null rather than a handler; a missing
                // server info only leaves the server name null, and the handler is still built.
                String serverName = null;
                SettingsHandler settingsHandler = null;
                if (settingsConfig != null) {
                    ServerInfo serverInfo = processor.serverInfo;
                    if (serverInfo != null) {
                        serverName = serverInfo.name;
                    }
                    settingsHandler = new SettingsHandler(context, versionInfo, settingsConfig, serverName);
                }
                return settingsHandler;
            }
            case 3: {
                // The first provider's set is wrapped in a SetWrapper, while the second provider's
                // set is passed on as collected.
                Set singletonValue = ((SetProvider) firstProvider).setHolder.get();
                SetWrapper setWrapper = new SetWrapper(singletonValue);
                Set collectedSet = ((MultiSetProvider) secondProvider).get();
                Executor2 executor = ExecutorRegistry.defaultExecutor;
                StringUtils.checkNotNull(executor);
                ScheduledExecutorService service = (ScheduledExecutorService) thirdProvider.get();
                return new SetCollector(setWrapper, collectedSet, executor, service);
            }
            case 4: {
                Set finalSet = ((MultiSetProvider) firstProvider).get();
                // The holder and the state come from two different ProcessorProviders, the second
                // and third, rather than from one.
                ProcessorHolder processorHolder = ((ProcessorProvider) secondProvider).getHolder();
                ProcessorState processorState = ((ProcessorProvider) thirdProvider).getState();
                return new ResponseCollector(finalSet, processorHolder, processorState);
            }
            case 5: {
                Context handledContext = (Context) firstProvider.get();
                Set handledSet = ((MultiSetProvider) secondProvider).get();
                ProcessorHolder processorHolder = ((ProcessorProvider) thirdProvider).getHolder();
                return new SignalHandler(handledContext, handledSet, processorHolder);
            }
            case 6: {
                AdSignalOwner adSignalOwner = ((ViewHolder) firstProvider).getSignalOwner();
                // The signal config must be non-null; the third provider supplies the UI executor,
                // which is passed alongside the default executor.
                SignalConfig config = (SignalConfig) ((ConfigHolder) secondProvider).configProvider.get();
                StringUtils.checkNotNull(config);
                Object uiExecutorValue = thirdProvider.get();
                Executor uiExecutor = (Executor) uiExecutorValue;
                Executor2 executor = ExecutorRegistry.defaultExecutor;
                StringUtils.checkNotNull(executor);
                return new ViewabilityUpdater(adSignalOwner, config, uiExecutor, executor);
            }
            case 7:
                return createPrimary();
            case 8: {
                // The third provider's mode picks the dependency: mode 0 ends in a
                // NullPointerException from throw null, mode 1 decrements to 0 and resolves the
                // first provider, and any other mode, for example 2, decrements to 1 and resolves
                // the second.
                int mode = ((ViewProvider) thirdProvider).getConfig().settings.mode;
                if (mode == 0) {
                    throw null;
                }
                return --mode != 0 ? ((Dependency) secondProvider).resolve() : ((Dependency) firstProvider).resolve();
            }
            case 9: {
                // The key comes from the first holder's ErrorData and must be non-null before any
                // logging setup begins.
                String clearcutKey = ((ErrorData) ((ErrorHolder) firstProvider).owner.data).key;
                StringUtils.checkNotNull(clearcutKey);
                Context clearcutContext = ((ContextProvider) secondProvider).getContext();
                Executor2 executor = ExecutorRegistry.defaultExecutor;
                StringUtils.checkNotNull(executor);
                Map valuesMap = ((MapProvider) thirdProvider).get();
                Flag flag = FlagKeys.CLEARCUT_ENABLED;
                Set set;
                // When the clearcut flag is on, the result is a one-element set holding a
                // ListenerHandler over a WorkerLoop; when it is off, an empty set is returned, so
                // callers always receive a Set.
                if ((Boolean) MobileAdsSettings.instance.flags.getValue(flag)) {
                    Wrapper wrapper = new Wrapper(new ClearcutOverride(clearcutContext, 3));
                    // The builder is changed under the wrapper's lock and only when the wrapper is
                    // enabled; ensureMutable runs before the message is touched.
                    synchronized (wrapper) {
                        if (wrapper.enabled) {
                            try {
                                MessageBuilder builder = wrapper.builder;
                                builder.ensureMutable();
                                ((ClearcutEvent) builder.message).setKey(clearcutKey);
                            } catch (NullPointerException e) {
                                // A NullPointerException while setting the key is reported under
                                // this tag and not rethrown, so the set is still built with the
                                // wrapper unchanged.
                                AdsServices.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                            }
                        }
                    }
                    WorkerLoop workerLoop = new WorkerLoop(wrapper, valuesMap);
                    set = Collections.singleton(new ListenerHandler(workerLoop, executor));
                } else {
                    set = Collections.EMPTY_SET;
                }
                StringUtils.checkNotNull(set);
                return set;
            }
            case 10: {
                Executor2 responseExecutor = ExecutorRegistry.defaultExecutor;
                StringUtils.checkNotNull(responseExecutor);
                Object collectorObj = firstProvider.get();
                RichResponse responseCollector = (RichResponse) collectorObj;
                StringWrapper stringWrapper = ((SearchProvider) secondProvider).getWrapper();
                // The mapper is created fresh for each call with argument 4 rather than coming
                // from a provider.
                Mapper mapper = new Mapper(4);
                Context appContext = ((ContextProvider) thirdProvider).getContext();
                return new GenerationHandler(responseExecutor, responseCollector, stringWrapper, mapper, appContext);
            }
            case 11: {
                Context viewContext = ((ContextProvider) firstProvider).getContext();
                WeakReference activityRef = ((WeakHolder) secondProvider).activityHolder.activityRef;
                // Only the WeakReference object is checked for null; the activity it refers to may
                // already be gone.
                StringUtils.checkNotNull(activityRef);
                Object detectorObj = ((LazyProvider) thirdProvider).get();
                ClientState clientState = (ClientState) detectorObj;
                Executor2 viewExecutor = ExecutorRegistry.defaultExecutor;
                StringUtils.checkNotNull(viewExecutor);
                return new ViewReporter(viewContext, activityRef, clientState, viewExecutor);
            }
            case 12:
                return createScheduler();
            case 13:
                return createBannerView();
            case 14: {
                // Kinds 14 to 24 each build an AdSequenceLooper the same way: a source from the
                // first provider, a clock and an AdRequest from the second and third
                // LazyProviders, the default executor, and a timeout that is either a configured
                // AppOpenComponent value or Integer.MAX_VALUE.
                Holder holder = (Holder) firstProvider;
                Executor2 executor = ExecutorRegistry.defaultExecutor;
                StringUtils.checkNotNull(executor);
                Context context = holder.contextProvider.getContext();
                // The executor comes before the context here, while kind 15 builds its SignalTask
                // with the context first and a different final argument.
                SignalTask signalTask = new SignalTask(executor, context, 2);
                Clock clock = (Clock) ((LazyProvider) secondProvider).get();
                StringUtils.checkNotNull(executor);
                AdRequest adRequest = (AdRequest) ((LazyProvider) thirdProvider).get();
                return new AdSequenceLooper(signalTask, (Long) AppOpenComponent.CONTEXT_TASK_TIMEOUT.value(), clock, executor, adRequest);
            }
            case 15: {
                Context context = ((Holder) firstProvider).contextProvider.getContext();
                Executor2 executor = ExecutorRegistry.defaultExecutor;
                StringUtils.checkNotNull(executor);
                SignalTask signalTask = new SignalTask(context, executor, 6);
                Clock clock = (Clock) ((LazyProvider) secondProvider).get();
                StringUtils.checkNotNull(executor);
                AdRequest adRequest = (AdRequest) ((LazyProvider) thirdProvider).get();
                // 2147483647L equals Integer.MAX_VALUE as a long, used instead of a configured
                // timeout.
                return new AdSequenceLooper(signalTask, 2147483647L, clock, executor, adRequest);
            }
            case 16: {
                // The first provider must itself be a ComponentFactory, and its three providers
                // must suit createTaggedBannerView.
                BannerView bannerView = ((ComponentFactory) firstProvider).createTaggedBannerView();
                Clock clock = (Clock) ((LazyProvider) secondProvider).get();
                Executor2 executor = ExecutorRegistry.defaultExecutor;
                StringUtils.checkNotNull(executor);
                AdRequest adRequest = (AdRequest) ((LazyProvider) thirdProvider).get();
                return new AdSequenceLooper(bannerView, (Long) AppOpenComponent.BANNER_TIMEOUT.value(), clock, executor, adRequest);
            }
            case 17: {
                // The context is reached through the module's own context provider, which must be
                // a ContextProvider.
                Context context = ((ContextProvider) ((ContextSignalModule) firstProvider).contextProvider).getContext();
                ContextSignal contextSignal = new ContextSignal(0, context);
                Clock clock = (Clock) ((LazyProvider) secondProvider).get();
                Executor2 executor = ExecutorRegistry.defaultExecutor;
                StringUtils.checkNotNull(executor);
                AdRequest adRequest = (AdRequest) ((LazyProvider) thirdProvider).get();
                return new AdSequenceLooper(contextSignal, 2147483647L, clock, executor, adRequest);
            }
            case 18: {
                TaskSource taskSource = ((TaskSourceFactory) firstProvider).get();
                Clock clock = (Clock) ((LazyProvider) secondProvider).get();
                Executor2 executor = ExecutorRegistry.defaultExecutor;
                StringUtils.checkNotNull(executor);
                AdRequest adRequest = (AdRequest) ((LazyProvider) thirdProvider).get();
                return new AdSequenceLooper(taskSource, (Long) AppOpenComponent.TASK_SOURCE_TIMEOUT.value(), clock, executor, adRequest);
            }
            case 19: {
                TaskSource taskSource = ((PlainTaskSourceFactory) firstProvider).get();
                Clock clock = (Clock) ((LazyProvider) secondProvider).get();
                Executor2 executor = ExecutorRegistry.defaultExecutor;
                StringUtils.checkNotNull(executor);
                AdRequest adRequest = (AdRequest) ((LazyProvider) thirdProvider).get();
                return new AdSequenceLooper(taskSource, 2147483647L, clock, executor, adRequest);
            }
            case 20: {
                SignalTask signalTask = ((SignalTaskFactory) firstProvider).get();
                Clock clock = (Clock) ((LazyProvider) secondProvider).get();
                Executor2 executor = ExecutorRegistry.defaultExecutor;
                StringUtils.checkNotNull(executor);
                AdRequest adRequest = (AdRequest) ((LazyProvider) thirdProvider).get();
                return new AdSequenceLooper(signalTask, (Long) AppOpenComponent.SIGNAL_TASK_TIMEOUT.value(), clock, executor, adRequest);
            }
            case 21: {
                TaskSource taskSource = ((DelayedTaskSourceFactory) firstProvider).get();
                Clock clock = (Clock) ((LazyProvider) secondProvider).get();
                Executor2 executor = ExecutorRegistry.defaultExecutor;
                StringUtils.checkNotNull(executor);
                AdRequest adRequest = (AdRequest) ((LazyProvider) thirdProvider).get();
                return new AdSequenceLooper(taskSource, (Long) AppOpenComponent.DELAYED_TASK_SOURCE_TIMEOUT.value(), clock, executor, adRequest);
            }
            case 22: {
                ResponseCache2 responseCache = ((ResponseCacheFactory) firstProvider).get();
                Clock clock = (Clock) ((LazyProvider) secondProvider).get();
                Executor2 executor = ExecutorRegistry.defaultExecutor;
                StringUtils.checkNotNull(executor);
                AdRequest adRequest = (AdRequest) ((LazyProvider) thirdProvider).get();
                return new AdSequenceLooper(responseCache, 2147483647L, clock, executor, adRequest);
            }
            case 23: {
                BannerView bannerView = ((BannerViewFactory) firstProvider).get();
                Clock clock = (Clock) ((LazyProvider) secondProvider).get();
                Executor2 executor = ExecutorRegistry.defaultExecutor;
                StringUtils.checkNotNull(executor);
                AdRequest adRequest = (AdRequest) ((LazyProvider) thirdProvider).get();
                return new AdSequenceLooper(bannerView, (Long) AppOpenComponent.BANNER_FACTORY_TIMEOUT.value(), clock, executor, adRequest);
            }
            case 24: {
                SignalTask signalTask = ((TimedSignalTaskFactory) firstProvider).get();
                Clock clock = (Clock) ((LazyProvider) secondProvider).get();
                Executor2 executor = ExecutorRegistry.defaultExecutor;
                StringUtils.checkNotNull(executor);
                AdRequest adRequest = (AdRequest) ((LazyProvider) thirdProvider).get();
                return new AdSequenceLooper(signalTask, (Long) AppOpenComponent.TIMED_SIGNAL_TASK_TIMEOUT.value(), clock, executor, adRequest);
            }
            case 25:
                return createOverlay();
            case 26:
                return createTaggedBannerView();
            case 27:
                return createCache2();
            default: {
                Object leftObj = ((LazyProvider) firstProvider).get();
                // Values are passed to MiddleData in provider order, so the second provider must
                // yield BottomData and the third CenterData.
                TopData topData = (TopData) leftObj;
                Object rightObj = ((LazyProvider) secondProvider).get();
                BottomData bottomData = (BottomData) rightObj;
                Object bottomObj = ((LazyProvider) thirdProvider).get();
                CenterData centerData = (CenterData) bottomObj;
                return new MiddleData(topData, bottomData, centerData);
            }
        }
    }

    /**
     * Builds a BannerView from the default executor, a context from the first provider, settings
     * and a name from the second and third LazyProviders, with 8 as the final argument.
     */
    public BannerView createTaggedBannerView() {
        Executor2 bannerExecutor = ExecutorRegistry.defaultExecutor;
        StringUtils.checkNotNull(bannerExecutor);
        Context bannerContext = ((ContextProvider) firstProvider).getContext();
        Object settingsObj = ((LazyProvider) secondProvider).get();
        AdSettings2 banner = (AdSettings2) settingsObj;
        Object nameObj = ((LazyProvider) thirdProvider).get();
        String bannerName = (String) nameObj;
        return new BannerView(bannerExecutor, bannerContext, banner, bannerName, 8);
    }

    public TaskBundle createPrimary() {
        Executor2 primaryExecutor = ExecutorRegistry.defaultExecutor;
        StringUtils.checkNotNull(primaryExecutor);
        // Two separate sources are created: this one from the first provider becomes the bundle's
        // owner, and the one from the second provider's SourceHolder feeds the TaskWrapper.
        SignalSource primaryOwner = ((SourceProvider) firstProvider).createSource();
        SourceHolder sourceHolder = (SourceHolder) secondProvider;
        StringUtils.checkNotNull(primaryExecutor);
        SignalSource primarySource = ((SourceProvider) sourceHolder.sourceProvider).createSource();
        // The second provider must be a SourceHolder, and both of its inner providers are read:
        // one for the source and one for the TaskWrapper's scheduler.
        Object schedulerObj = ((LazyProvider) sourceHolder.schedulerProvider).get();
        Scheduler taskScheduler = (Scheduler) schedulerObj;
        TaskWrapper taskWrapper = new TaskWrapper(primaryExecutor, primarySource, taskScheduler, 12, false);
        Object fallbackObj = ((LazyProvider) thirdProvider).get();
        // The third provider's scheduler goes to the bundle itself, apart from the one inside the
        // TaskWrapper.
        Scheduler primaryScheduler = (Scheduler) fallbackObj;
        return new TaskBundle(primaryExecutor, primaryOwner, taskWrapper, primaryScheduler, 25);
    }

    /**
     * Combines a scheduled executor from the first provider, the default and secondary executors,
     * a ResponseCache over the second provider's context, and the third provider into a
     * FetchRequest.
     */
    public FetchRequest createScheduler() {
        Object serviceObj = firstProvider.get();
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) serviceObj;
        Executor2 verifyExecutor = ExecutorRegistry.defaultExecutor;
        StringUtils.checkNotNull(verifyExecutor);
        Executor2 publicExecutor = ExecutorRegistry.secondaryExecutor;
        StringUtils.checkNotNull(publicExecutor);
        Context cryptoContext = ((ContextProvider) ((ContextHolder) secondProvider).contextProvider).getContext();
        StringUtils.checkNotNull(verifyExecutor);
        ResponseCache responseCache = new ResponseCache(cryptoContext, verifyExecutor, 1);
        // The third provider is not resolved here; it is converted through LazyProvider.asLazy and
        // handed on as a LazyValue.
        LazyValue lazyValue = LazyProvider.asLazy((DeferredProvider) thirdProvider);
        FetchRequest fetchRequest = new FetchRequest(scheduledExecutor, verifyExecutor, publicExecutor, responseCache, lazyValue, 6);
        return fetchRequest;
    }

    public ResponseCache2 createCache2() {
        // The token is only checked for null and is not passed on; construction stops at the check
        // when it is absent.
        StringUtils.checkNotNull(((ErrorData) ((ErrorHolder) firstProvider).owner.data).token);
        Object runnerObj = secondProvider.get();
        CacheRunnerArgs runnerArgs = (CacheRunnerArgs) runnerObj;
        Object serviceObj = thirdProvider.get();
        ScheduledExecutorService service = (ScheduledExecutorService) serviceObj;
        Executor2 verifyExecutor = ExecutorRegistry.defaultExecutor;
        StringUtils.checkNotNull(verifyExecutor);
        return new ResponseCache2(runnerArgs, service, verifyExecutor);
    }

    public BannerView createOverlay() {
        Executor2 overlayExecutor = ExecutorRegistry.defaultExecutor;
        StringUtils.checkNotNull(overlayExecutor);
        // The first provider's anchor must be a ViewAnchor whose container is a ViewGroup; that
        // container becomes the overlay's parent view.
        ViewGroup overlayView = (ViewGroup) ((ViewAnchor) ((ViewHolder) firstProvider).anchor).container;
        Object contextObj = ((LazyProvider) secondProvider).get();
        Context overlayContext = (Context) contextObj;
        Set bannerListeners = ((MultiSetProvider) thirdProvider).get();
        return new BannerView(overlayExecutor, overlayView, overlayContext, bannerListeners);
    }

    public BannerView createBannerView() {
        Executor2 taskExecutor = ExecutorRegistry.defaultExecutor;
        StringUtils.checkNotNull(taskExecutor);
        Context bannerContext = ((ContextProvider) firstProvider).getContext();
        AdConfig adConfig = ((ViewProvider) secondProvider).getConfig();
        // Unlike the overlay, this view takes its container from the third provider and its config
        // from the second.
        ViewGroup container = (ViewGroup) ((ViewAnchor) ((ViewHolder) thirdProvider).anchor).container;
        return new BannerView(taskExecutor, bannerContext, adConfig, container, 0);
    }
}
