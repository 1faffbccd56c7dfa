/*
 * Packs seventeen unrelated background jobs into one Callable: caseId picks a branch of call(),
 * and target and payload are cast to whatever types that branch needs. Ids 0 through 16 each have
 * their own branch, and any other id falls to the default branch, which configures a WebSettings.
 * The jobs include resolving an identifier, retrying an HTTP fetch, caching a user agent, writing
 * a file through a temp copy and resolving a method by reflection. Instances keep no mutable
 * state; shared state lives in the target or payload objects, and some branches lock on them. A
 * caseId paired with arguments of the wrong types fails with ClassCastException only when call()
 * runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebSettings;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public final class MultiTaskCallable implements Callable {

    /**
     * Selects the branch of call(); ids outside 0 to 16 fall to the default WebSettings branch.
     */
    public final int caseId;
    /**
     * Receiver of the chosen job; its expected type differs per branch, so it must match caseId.
     */
    public final Object target;
    /**
     * Argument of the chosen job, often a Context; its type is likewise fixed by caseId.
     */
    public final Object payload;

    /**
     * Fixes id 4 and stores the first context as payload and the second as target, the reverse of
     * the argument order of the general constructor. Branch 4 reads preferences from the payload
     * context when it is non-null, or else from the target context.
     */
    public MultiTaskCallable(Context playServicesContext, Context context) {
        caseId = 4;
        this.payload = playServicesContext;
        this.target = context;
    }

    /**
     * General form: the caller must pair caseId with a target and payload of the types that branch
     * casts to.
     */
    public MultiTaskCallable(Object obj, int caseId, Object payload) {
        this.caseId = caseId;
        this.target = obj;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException, InterruptedException, ExecutionException, AdServiceException, AdStateException, AdFetchException {
        int caseNumber = this.caseId;
        // Used only by branch 4 as a 0/1 flag; it becomes 1 only when preferences come from the
        // target context.
        int persistUserAgent = 0;
        // Used only by branch 11; stays null when there is no stored signal, so no parameter is
        // added.
        String encodedSignal = null;
        switch (caseNumber) {
            // Java matches switch labels by value, so this branch, though written first, runs only
            // for ids other than 0 to 16. Target must be a WebSettings and payload a Context.
            default:
                DatabaseConfig databaseConfig = AdsConstants.DATABASE_CONFIG;
                // The database path is resolved from the payload context and applied to the target
                // settings.
                String absolutePath = ((Context) this.payload).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings webSettings = (WebSettings) this.target;
                webSettings.setDatabasePath(absolutePath);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                // Zoom stays possible through gestures while the on-screen zoom buttons are
                // hidden.
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                // Text zoom is pinned at 100 percent only when the flag is on; otherwise the
                // WebView keeps its own value.
                if (((Boolean) MobileAdsSettings.INSTANCE.flagReader.read(ConfigFlags.FIXED_TEXT_ZOOM_ENABLED)).booleanValue()) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                return Boolean.TRUE;
            // Resolves an identifier string, using "E" as the marker for no value, in up to three
            // stages: the pending result future, a package-signature path on API 31 and above,
            // then a fallback read.
            case 0:
                IdentifierSource identifierSource = (IdentifierSource) this.target;
                Context sourceContext = (Context) this.payload;
                IdentifierConfig identifierConfig = (IdentifierConfig) identifierSource.config;
                ObservableFuture pendingId = (ResultHolder) ((ResultWrapper) identifierSource.pendingResult).future;
                // "E" marks that no identifier could be obtained
                String identifier;
                // Below API 31 the branch blocks on a pending future; from API 31 it only reads a
                // future that is already done. For example, on API 33 with the future still
                // running, the wait is skipped and identifier becomes "E" straight away.
                if (!identifierConfig.isDisabled() && pendingId != null && (Build.VERSION.SDK_INT < 31 || pendingId.isDone())) {
                    try {
                        // Waits at most timeoutMillis; a timeout, an interrupt or a failed future
                        // all end as "E", as does a null or invalid result.
                        IdentifierResult identifierResult = (IdentifierResult) pendingId.get(identifierConfig.timeoutMillis(), TimeUnit.MILLISECONDS);
                        if (identifierResult != null && identifierResult.isValid()) {
                            identifier = identifierResult.getValue();
                        } else {
                            identifier = "E";
                        }
                    } catch (InterruptedException | ExecutionException | TimeoutException e) {
                        identifier = "E";
                    }
                } else {
                    identifier = "E";
                }
                if (identifier.equals("E")) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Only API 31 and above get the second attempt; on older devices an "E" goes
                    // straight to the fallback check.
                    if (sdkInt >= 31) {
                        Future future;
                        if (sdkInt < 31) {
                            future = FutureUtils.immediate("");
                        } else {
                            try {
                                String packageName = sourceContext.getPackageName();
                                // The hex strings below are decoded to bytes and parsed as X.509
                                // certificates, which form the list handed to PackageVerifier.
                                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                                HexCodec hexCodec = HexCodec.INSTANCE;
                                byte[] releaseCertificate = hexCodec.decoder()
                                        .decode("308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a");
                                ArrayList certificates = new ArrayList<>();
                                certificates.add(certificateFactory.generateCertificate(new ByteArrayInputStream(releaseCertificate)));
                                // The second certificate joins the list only on builds whose type
                                // is not "user".
                                if (!Build.TYPE.equals("user")) {
                                    byte[] debugCertificate = hexCodec.decoder()
                                            .decode("308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b");
                                    certificates.add(certificateFactory.generateCertificate(new ByteArrayInputStream(debugCertificate)));
                                }
                                CertificateCheckCallback callback = new CertificateCheckCallback();
                                // The check reports through the callback, whose result field
                                // becomes the future read below.
                                PackageVerifier.verifyPackage(sourceContext.getPackageManager(), packageName, certificates, callback);
                                future = (SettableResult) callback.result;
                            } catch (Throwable t) {
                                future = FutureUtils.immediate("");
                            }
                        }
                        try {
                            // This get() has no timeout, so the call blocks until the verification
                            // future completes.
                            String fetchedId = (String) future.get();
                            // Only a non-empty string replaces the marker; an empty or null result
                            // leaves "E" for the fallback step.
                            if (!StringChecks.isNullOrEmpty(fetchedId)) {
                                identifier = fetchedId;
                            }
                        } catch (InterruptedException | ExecutionException e) {
                        }
                    }
                }
                // The fallback read is skipped when the config disables it, so "E" can be returned
                // as is.
                if (identifier.equals("E") && !identifierConfig.isFallbackDisabled()) {
                    try {
                        // A ClassCastException from the fallback read is swallowed, leaving the
                        // marker in place.
                        identifier = IdentifierSource.readFallbackId(sourceContext);
                    } catch (ClassCastException e) {
                    }
                }
                return identifier;
            // Waits for any pending work, then merges the current signal bytes into the payload
            // builder. Returns null in every case.
            case 1:
                SignalRunnable signalRunnable = (SignalRunnable) this.target;
                ResultWrapper resultWrapper = signalRunnable.resultWrapper;
                // The result wrapper's future is preferred; pendingFuture is used only when there
                // is no wrapper.
                Future pending = resultWrapper != null ? (ResultHolder) resultWrapper.future : signalRunnable.pendingFuture;
                if (pending != null) {
                    // Blocks without a timeout; a failed future throws ExecutionException out of
                    // call().
                    pending.get();
                }
                SignalBytes signal = signalRunnable.getSignal();
                if (signal != null) {
                    // Parse errors and null pointers while merging are ignored, so the builder may
                    // simply stay unchanged.
                    try {
                        ProtoBuilder builder = (SignalSink) this.payload;
                        // Locking the builder keeps the merge from interleaving with other threads
                        // that hold the same lock.
                        synchronized (builder) {
                            byte[] signalBytes = signal.toByteArray();
                            ProtoExtensions defaultExtensions = ProtoExtensions.DEFAULT;
                            int runtimeMode = ProtoRuntime.MODE;
                            builder.merge(signalBytes, ProtoExtensions.SHARED);
                        }
                    } catch (ProtoParseException | NullPointerException unused) {
                    }
                }
                return null;
            case 2:
                return ((ClickSignalsProvider) this.target).getClickSignals((String) this.payload);
            // Returns user-agent info for a context, reusing the cached info until its age passes
            // the configured TTL.
            case 3:
                UserAgentCacheTask userAgentCacheTask = (UserAgentCacheTask) this.target;
                WeakHashMap cache = (WeakHashMap) userAgentCacheTask.cache;
                Context cacheContext = (Context) this.payload;
                CachedUserAgent cachedUserAgent = (CachedUserAgent) cache.get(cacheContext);
                UserAgentInfo userAgentInfo;
                if (cachedUserAgent != null) {
                    // Expiry is TTL plus the entry's timestamp. For example, a TTL of 60000 ms and
                    // a timestamp of 1000 give 61000, so a call at 70000 rebuilds from scratch.
                    long expiry = ((Long) CacheConfig.CACHE_TTL_MILLIS.value()).longValue() + cachedUserAgent.timestamp;
                    AppSettings.INSTANCE.getClass();
                    if (expiry < System.currentTimeMillis()) {
                        userAgentInfo = new UserAgentBuilder(cacheContext).build();
                    } else {
                        // A fresh entry reuses the cached info as the base for the new build.
                        userAgentInfo = new UserAgentBuilder(cacheContext, cachedUserAgent.info).build();
                    }
                } else {
                    userAgentInfo = new UserAgentBuilder(cacheContext).build();
                }
                // The entry is always replaced, even when the cached info was reused. As a
                // WeakHashMap, the cache can drop an entry once its context key is no longer
                // strongly reachable.
                cache.put(cacheContext, new CachedUserAgent(userAgentCacheTask, userAgentInfo));
                return userAgentInfo;
            // Reads a stored user agent, falling back to WebSettings' default when none is stored.
            case 4:
                Context playServicesContext = (Context) this.payload;
                Context appContext = (Context) this.target;
                SharedPreferences sharedPreferences;
                if (playServicesContext != null) {
                    AdLogger.log("Attempting to read user agent from Google Play Services.");
                    // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the
                    // owning app.
                    sharedPreferences = playServicesContext.getSharedPreferences("admob_user_agent", 0);
                } else {
                    AdLogger.log("Attempting to read user agent from local cache.");
                    sharedPreferences = appContext.getSharedPreferences("admob_user_agent", 0);
                    persistUserAgent = 1;
                }
                // A missing key and a stored empty string both give an empty value and both
                // trigger the WebSettings read.
                String string = sharedPreferences.getString("user_agent", "");
                if (TextUtils.isEmpty(string)) {
                    AdLogger.log("Reading user agent from WebSettings");
                    string = WebSettings.getDefaultUserAgent(appContext);
                    // Writes back only to the target context's preferences; a value read from the
                    // payload context's store is never written there.
                    if (persistUserAgent != 0) {
                        sharedPreferences.edit().putString("user_agent", string).apply();
                        AdLogger.log("Persisting user agent.");
                    }
                }
                return string;
            case 5:
                return (String) ((AppInstanceIdProvider) this.target).invokeMethod((Context) this.payload, "getAppInstanceId");
            case 6:
                // Marks the request complete and then hands its result to the listener; the flags
                // are set first, so the listener already sees the completed state.
                RequestCompletionTask requestCompletionTask = (RequestCompletionTask) this.target;
                RequestCallback requestCallback = (RequestCallback) this.payload;
                requestCompletionTask.completion.set(Boolean.TRUE);
                requestCallback.setCompleted(true);
                requestCompletionTask.resultListener.onResult(requestCallback.getResult());
                return null;
            // Starts the shared response cache at most once and waits for its result.
            case 7:
                ScheduledTask scheduledTask = (ScheduledTask) this.target;
                ErrorData errorData = (ErrorData) this.payload;
                ResponseCache responseCache = (ResponseCache) scheduledTask.responseCache;
                Object lock = responseCache.lock;
                ListenableResult cachedResult;
                // The started check and update happen under the cache lock, so only the first
                // caller starts the timer, stores the request and registers listeners; later
                // callers just reuse the same result.
                synchronized (lock) {
                    if (responseCache.started) {
                        cachedResult = responseCache.result;
                    } else {
                        responseCache.started = true;
                        responseCache.request = errorData;
                        responseCache.timer.start();
                        cachedResult = responseCache.result;
                        RunnableTask runnableTask = new RunnableTask(9, responseCache);
                        AdExecutor executor = ExecutorRegistry.SHARED;
                        // The listener runs a RunnableTask with id 9 on the shared executor once
                        // the result future completes.
                        cachedResult.future.addListener(runnableTask, executor);
                        ResponseCacheHelper.attach(responseCache.scheduler, cachedResult, responseCache.tracker);
                    }
                }
                // The wait limit is read from a flag in seconds; exceeding it makes the get()
                // below throw.
                long cacheTimeout = ((Integer) MobileAdsSettings.INSTANCE.flagReader.read(ConfigFlags.RESPONSE_TIMEOUT_SECONDS)).intValue();
                return (ResponseData) cachedResult.future.get(cacheTimeout, TimeUnit.SECONDS);
            // Asks the response cache to load the request, then waits up to the configured number
            // of seconds for the result.
            case 8:
                FetchRequest fetchRequest = (FetchRequest) this.target;
                ErrorData requestData = (ErrorData) this.payload;
                AsyncResult asyncResult = ((ResponseCache) fetchRequest.responseCache).load(requestData);
                long fetchTimeout = ((Integer) MobileAdsSettings.INSTANCE.flagReader.read(ConfigFlags.RESPONSE_TIMEOUT_SECONDS)).intValue();
                return (ResponseData) ((ListenableResult) asyncResult).future.get(fetchTimeout, TimeUnit.SECONDS);
            // Sends an HTTP request, retrying until a 200 response or until the attempt limit set
            // by a flag is reached.
            case 9:
                HttpFetchTask httpFetchTask = (HttpFetchTask) this.target;
                HttpRequest httpRequest = (HttpRequest) this.payload;
                // Event 35 marks the start of the fetch and event 36 a successful response.
                httpFetchTask.recordEvent(35);
                int statusCode = -1;
                int attempt = 0;
                try {
                    while (true) {
                        // The limit is read again on each pass. With a limit of 3 and three 503
                        // replies, attempt reaches 3 and the message ends in 503; with a limit of
                        // 0 no request is sent and the code shown is -1. The buffer size is the
                        // code's digit count plus the 40 characters of the fixed text, so -1 gives
                        // 42.
                        if (attempt >= ((Integer) MobileAdsSettings.INSTANCE.flagReader.read(ConfigFlags.MAX_FETCH_ATTEMPTS)).intValue()) {
                            StringBuilder sb = new StringBuilder(String.valueOf(statusCode).length() + 40);
                            sb.append("Received HTTP error code from ad server:");
                            sb.append(statusCode);
                            throw new AdFetchException(1, sb.toString());
                        }
                        Context fetchContext = httpFetchTask.context;
                        String clientId = httpFetchTask.requestConfig.clientId;
                        Binder.getCallingUid();
                        // Each attempt builds a new HttpClient from the task's context and client
                        // id.
                        HttpResponse response = new HttpClient(fetchContext, clientId, null, false).execute(httpRequest);
                        statusCode = response.statusCode;
                        // When enabled, the zero-based attempt index is logged under "fr" before
                        // the status is checked.
                        if (((Boolean) MobileAdsSettings.INSTANCE.flagReader.read(ConfigFlags.REPORT_FETCH_ATTEMPT)).booleanValue()) {
                            httpFetchTask.eventLog.add("fr", String.valueOf(attempt));
                        }
                        // Any status other than 200, including redirects, counts as a failed
                        // attempt.
                        if (statusCode == 200) {
                            httpFetchTask.recordEvent(36);
                            return response.body;
                        }
                        attempt++;
                    }
                } catch (Exception e) {
                    // Every exception is wrapped here, including the AdFetchException thrown
                    // above, which keeps its message; a null message becomes "Fetch failed."
                    throw new AdFetchException(e.getMessage() == null ? "Fetch failed." : e.getMessage(), e);
                }
            // Blocks until the HTTP response future is ready, then bundles it with the JSON and
            // signal taken from the parsed payload.
            case 10:
                HttpResponse httpResponse = (HttpResponse) ((ResponseSource) this.target).responseFuture.get();
                Object parsed = ((ResponseHolder) this.payload).value;
                JSONObject json = ((ParsedResponse) parsed).json;
                ResponseSignal responseSignal = ((ParsedResponse) parsed).signal;
                return new ResponseBundle(httpResponse, json, responseSignal);
            // Collects signals for a URL and attaches a stored signal only when a flag is on and
            // the URL matches one of two patterns.
            case 11:
                SignalCollectionTask signalCollectionTask = (SignalCollectionTask) this.target;
                String url = (String) this.payload;
                SignalCollector signalCollector = signalCollectionTask.collector;
                // With the flag off, or with no URL match below, the collector gets a null map
                // instead of an empty one.
                if (!((Boolean) MobileAdsSettings.INSTANCE.flagReader.read(ConfigFlags.ATTACH_SIGNALS_ENABLED)).booleanValue()) {
                    return signalCollector.collect(null, url);
                }
                AppSettings appSettings = AppSettings.INSTANCE;
                if (!appSettings.urlMatcher.matchesPrimary(url) && !appSettings.urlMatcher.matchesSecondary(url)) {
                    return signalCollector.collect(null, url);
                }
                SignalBytes storedSignal = signalCollectionTask.signalSource.signal;
                if (storedSignal != null) {
                    // Flags 10 are Base64.URL_SAFE (8) plus Base64.NO_WRAP (2): URL-safe letters
                    // and no line breaks.
                    encodedSignal = Base64.encodeToString(storedSignal.toByteArray(), 10);
                }
                HashMap hashMap = new HashMap();
                // With no stored signal the map stays empty but is still passed, unlike the null
                // map of the early returns.
                if (encodedSignal != null) {
                    hashMap.put((String) MobileAdsSettings.INSTANCE.flagReader.read(ConfigFlags.SIGNALS_PARAM_NAME), encodedSignal);
                }
                return signalCollector.collect(hashMap, url);
            // Serializes the payload into the task's file by writing a sibling temp file and
            // renaming it over the target.
            case 12:
                FileWriteTask fileWriteTask = (FileWriteTask) this.target;
                Object data = this.payload;
                // Locking the task serializes concurrent writes that share it, so two writers
                // never share one temp file.
                synchronized (fileWriteTask) {
                    FileUtils.checkFile(fileWriteTask.file);
                    File file = fileWriteTask.file;
                    String parent = file.getParent();
                    String name = file.getName();
                    // The size is the name length plus the 5 characters of ".temp"; "prefs.dat"
                    // gives 14 and the temp file "prefs.dat.temp" in the same directory.
                    StringBuilder tempName = new StringBuilder(String.valueOf(name).length() + 5);
                    tempName.append(name);
                    tempName.append(".temp");
                    File tempFile = new File(parent, tempName.toString());
                    try {
                        // The stream is closed before the rename, so all serialized bytes are
                        // flushed to the temp file first.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                            fileWriteTask.serializer.write(data, fileOutputStream);
                        }
                        // A false result from renameTo becomes an IOException, so it is cleaned up
                        // like a write failure.
                        if (!tempFile.renameTo(fileWriteTask.file)) {
                            throw new IOException("Failed to rename file.");
                        }
                    } catch (IOException e) {
                        // The temp file is removed on any IOException and the error is rethrown to
                        // the caller.
                        tempFile.delete();
                        throw e;
                    }
                }
                return null;
            // Decodes a class name and a method name with the task's key, then looks the method up
            // through the task's class loader.
            case 13:
                ReflectionLoadTask reflectionLoadTask = (ReflectionLoadTask) this.target;
                ReflectionRequest reflectionRequest = (ReflectionRequest) this.payload;
                ClassLoader classLoader = reflectionLoadTask.classLoader;
                StringDecoder stringDecoder = reflectionLoadTask.decoder;
                byte[] key = reflectionLoadTask.key;
                String encodedClassName = reflectionRequest.className;
                String encodedMethodName = reflectionRequest.methodName;
                Class[] parameterTypes = reflectionRequest.parameterTypes;
                try {
                    stringDecoder.getClass();
                    byte[] classNameBytes = StringDecoder.decode(encodedClassName, key);
                    Charset charset = StringDecoder.CHARSET;
                    // getMethod finds only public methods, including inherited ones, with exactly
                    // these parameter types.
                    return classLoader.loadClass(new String(classNameBytes, charset)).getMethod(new String(StringDecoder.decode(encodedMethodName, key), charset), parameterTypes);
                } catch (DecodeException | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
                    // Decode, lookup and null failures are all rethrown as IllegalStateException
                    // with the cause kept.
                    throw new IllegalStateException(e);
                }
            // Fetches a token; a missing provider or a null token is reported as an error and
            // gives an empty string, never null.
            case 14:
                TokenFetchTask tokenFetchTask = (TokenFetchTask) this.target;
                Context tokenContext = (Context) this.payload;
                ErrorReporter errorReporter = tokenFetchTask.errorReporter;
                TokenProvider tokenProvider = tokenFetchTask.providerSource.getProvider();
                if (tokenProvider != null) {
                    String token = tokenProvider.fetchToken(tokenContext);
                    if (token != null) {
                        return token;
                    }
                    // A null token from an existing provider reports code 15006, while a missing
                    // provider reports 15004 below.
                    errorReporter.report(15006);
                    return "";
                }
                errorReporter.report(15004);
                return "";
            // Fills a map through a tracked CollectionRunnable, serializes it, then empties it.
            case 15:
                SignalFetchTask signalFetchTask = (SignalFetchTask) this.target;
                Context signalContext = (Context) this.payload;
                HashMap signalMap = new HashMap();
                // The runnable gets the map, the context and the number 16, and the latency
                // tracker runs it under id 20106.
                CollectionRunnable collectionRunnable = new CollectionRunnable(signalFetchTask, signalMap, signalContext, 16, false);
                signalFetchTask.latencyTracker.track(20106, collectionRunnable);
                // Serializes whatever the map holds once track returns.
                String serialized = signalFetchTask.serialize(signalMap);
                // The map is cleared only after serialization, so the returned string is
                // unaffected.
                signalMap.clear();
                return serialized;
            // Delegates straight to the provider with the payload context.
            case 16:
                return ((UserAgentProvider) this.target).fetch((Context) this.payload);
        }
    }
}
