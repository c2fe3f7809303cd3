/*
 * Builds the object graph for one app-open ad request scope: the constructor creates its providers
 * in dependency order from the parent SignalComponent2, the passed modules and holders, and stores
 * each in a final field. Bindings that must be shared are wrapped in DoubleCheckProvider, either
 * with an inline instanceof check or with DoubleCheckProvider.wrap, so all consumers in this
 * component get one instance. Small providers are gathered into list, set and map providers, such
 * as listener sets, settings maps keyed by setter-like names and a renderer map keyed by renderer
 * names. These feed larger providers such as the interstitial loader and the app-open ad loader
 * factory. The accessor methods read from the top of this graph, and newRequestComponent creates a
 * child component that receives both the parent factory and this component.
 */
package ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Wires the providers of an app-open ad request. Factories that must act as singletons
 * are wrapped in a {@link DoubleCheckProvider} unless they already are one.
 */
public final class AdRequestComponent extends BaseComponent2 {
  /**
   * Assigned by a field initializer, which runs before the constructor body, so it is already
   * non-null when selfProvider wraps it. Renderers built near the end of the constructor reach
   * this component through that provider.
   */
  public final AdRequestComponent self = this;
  /**
   * Parent component. The constructor takes most shared sources from its fields and from the
   * static SignalComponent2 accessors, and newRequestComponent passes it on to every child request
   * component.
   */
  public final SignalComponent2 factory;
  public final ContextHolder context;
  /**
   * Read by many config-based providers (tracking, fetch policy, config listeners and events), and
   * read directly by configuration() without going through a provider.
   */
  public final ConfigHolder config;
  /**
   * Built first in the constructor because the store switch, broadcast, adLoadManager,
   * adLoaderProvider and many signal-source providers take it as input.
   */
  public final DependencyProvider executorHolder;
  /**
   * Scoped coordinator shared by settingsProvider, preloadProvider, interstitialLoader,
   * workerCompositeProvider, signerAbProvider and signalCollectorFactory; requestCoordinator()
   * returns the same cached instance.
   */
  public final DependencyProvider requestCoordinatorProvider;
  public final DependencyProvider tokenProvider;
  public final DependencyProvider storeSwitchProvider;
  public final DependencyProvider settingsProvider;
  public final DependencyProvider urlProvider;
  public final DependencyProvider formatProvider;
  public final DependencyProvider mediaProvider;
  public final DependencyProvider signalsProvider;
  public final DependencyProvider rendererProvider;
  /**
   * Map provider over the signals and renderer singletons, keyed by two constants;
   * rendererSelector reads it together with mediaProvider.
   */
  public final DependencyProvider rendererMap;
  public final DependencyProvider rendererSelector;
  public final DependencyProvider rendererProvider2;
  public final DependencyProvider signalList;
  public final DependencyProvider signalBundleProvider;
  public final DependencyProvider interceptorProvider;
  public final DependencyProvider loggerProvider;
  public final DependencyProvider bundleSignalProvider;
  public final DependencyProvider signalRequestProvider;
  public final DependencyProvider appStateProvider;
  public final DependencyProvider thirdPartyProvider;
  public final DependencyProvider sessionProvider;
  public final DependencyProvider requestBuilderProvider;
  public final DependencyProvider requestWrapperProvider;
  public final DependencyProvider requestCacheProvider;
  public final DependencyProvider requestLoaderProvider;
  public final DependencyProvider requestLoaderWrapper;
  /**
   * Combines two individually added providers with two in the second list; listenerGroup consumes
   * it, and listenerContextProvider is built on top of that group.
   */
  public final DependencyProvider listenerList;
  public final DependencyProvider listenerGroup;
  public final DependencyProvider listenerContextProvider;
  public final DependencyProvider measurementNpaSetting;
  public final DependencyProvider npaSettingsMap;
  public final DependencyProvider contextWrapper;
  public final DependencyProvider cookieSetting;
  public final DependencyProvider renderInBrowserSetting;
  public final DependencyProvider contentUrlOptedOutSetting;
  public final DependencyProvider contentVerticalOptedOutSetting;
  public final DependencyProvider measurementConsentConfigSetting;
  public final DependencyProvider inspectorGestureSetting;
  public final DependencyProvider testModeSetting;
  public final DependencyProvider policyViolationsSetting;
  /**
   * Eight-entry map from setter-like names to their setting providers; settingsChain places it
   * after the single-entry NPA map.
   */
  public final DependencyProvider settingsMap;
  public final DependencyProvider settingsChain;
  public final DependencyProvider sessionKeyProvider;
  public final DependencyProvider tokenSignalProvider;
  public final DependencyProvider adDataProvider;
  public final DependencyProvider notifierLoader;
  public final DependencyProvider loadProvider;
  public final DependencyProvider lateHolderProvider;
  public final DependencyProvider mediaZipProvider;
  public final DependencyProvider mediaScheduledProvider;
  public final DependencyProvider storePairProvider;
  public final DependencyProvider loggerContextProvider;
  public final DependencyProvider storeTripleProvider;
  public final DependencyProvider thirdPartyListener;
  public final DependencyProvider trackingProvider;
  public final DependencyProvider broadcastProvider;
  public final DependencyProvider broadcastZipProvider;
  public final DependencyProvider requestFactoryProvider;
  public final DependencyProvider requestPairProvider;
  public final DependencyProvider listenerPairProvider;
  public final DependencyProvider schedulerSignalProvider;
  public final DependencyProvider ownerQuadProvider;
  public final DependencyProvider signalSourcesProvider;
  public final DependencyProvider signalSourcesPairProvider;
  public final DependencyProvider loadAdProvider;
  public final DependencyProvider adLoadManager;
  public final DependencyProvider metricsProvider;
  public final DependencyProvider signalSourcesQuadProvider;
  public final DependencyProvider handlerList;
  public final DependencyProvider handlerContextProvider;
  public final DependencyProvider viewabilityProvider;
  public final DependencyProvider contextQuadProvider;
  public final DependencyProvider handlerLoggerProvider;
  public final DependencyProvider contextHolderWrapper;
  public final DependencyProvider contextLoaderWrapper;
  public final DependencyProvider requestFactoryLoader;
  public final DependencyProvider requestQuadProvider;
  public final DependencyProvider lateMeasurementProvider;
  public final DependencyProvider responseCompositeProvider;
  public final DependencyProvider requestFactoryQuadProvider;
  public final DependencyProvider viewDetectionProvider;
  public final DependencyProvider viewDetectionLoader;
  public final DependencyProvider requestResponseProvider;
  public final DependencyProvider schedulerRequestLoader;
  public final DependencyProvider schedulerBrowserProvider;
  public final DependencyProvider sourceSetContextProvider;
  public final DependencyProvider schedulerMeasurementProvider;
  public final DependencyProvider cookieLoaderWrapper;
  public final DependencyProvider groupQuadProvider;
  public final DependencyProvider viewabilityMeasurementProvider;
  public final DependencyProvider encoderPairAdProvider;
  public final DependencyProvider schedulerRequestWrapper;
  public final DependencyProvider extraProviderInstance;
  public final DependencyProvider extraMeasurementProvider;
  public final DependencyProvider formatTokenProvider;
  public final DependencyProvider verifierCompositeProvider;
  public final DependencyProvider broadcastQuadProvider;
  public final DependencyProvider clientAdLoadManager;
  public final DependencyProvider executorLoaderWrapper;
  public final DependencyProvider groupCompositeProvider;
  public final DependencyProvider timerContextProvider;
  public final DependencyProvider requestMeasurementProvider;
  public final DependencyProvider requestContextProvider;
  /**
   * List of 35 signal-source providers plus one entry in its second list; preloadProvider consumes
   * it, and adLoaderProvider consumes preloadProvider in turn.
   */
  public final DependencyProvider signalSourceList;
  public final DependencyProvider preloadProvider;
  public final DependencyProvider adLoaderProvider;
  public final DependencyProvider sessionLoaderProvider;
  public final DependencyProvider sessionQuadProvider;
  public final DependencyProvider sessionPairProvider;
  /**
   * Listener set with five required and two optional members; adEventEmitterProvider is built over
   * it.
   */
  public final DependencyProvider loadListenerSet;
  public final DependencyProvider adEventEmitterProvider;
  public final DependencyProvider contextSourceHolder;
  public final DependencyProvider defaultValueProvider;
  public final DependencyProvider adDataPairProvider;
  public final DependencyProvider selfProvider;
  public final DependencyProvider rtbAdapterProvider;
  public final DependencyProvider adapterListenerProvider;
  public final DependencyProvider rtbRenderer;
  public final DependencyProvider workerCompositeProvider;
  public final DependencyProvider timeoutBrowserProvider;
  public final DependencyProvider fetchProvider;
  public final DependencyProvider firstPartyRenderer;
  public final DependencyProvider selfContextProvider;
  public final DependencyProvider thirdPartyRenderer;
  /**
   * Renderer map keyed by the RTB, first-party and third-party app-open interstitial renderer
   * names; rendererMapSignalProvider wraps it for interstitialLoader.
   */
  public final DependencyProvider appOpenRendererMap;
  public final DependencyProvider rendererMapSignalProvider;
  public final DependencyProvider interstitialLoader;
  public final DependencyProvider appOpenRendererProvider;
  public final DependencyProvider mediaSchedulerProvider;
  public final DependencyProvider rendererListenerSet;
  public final DependencyProvider rendererListenerProvider;
  /**
   * Provider built from null and passed as one argument of the app-open ad loader factory.
   */
  public final DependencyProvider empty;
  public final DependencyProvider consentProvider;
  public final DependencyProvider consentHolderProvider;
  public final DependencyProvider consentPairAdProvider;
  public final DependencyProvider measureLoaderProvider;
  public final DependencyProvider adRequestWrapperProvider;
  public final DependencyProvider adRequestSignerProvider;
  public final DependencyProvider signerAbProvider;
  /**
   * Set with signerAbProvider as its single member; fullscreenListenerProvider consumes it.
   */
  public final DependencyProvider signerSet;
  public final DependencyProvider appOpenSignalProvider;
  public final DependencyProvider mediaSignalProvider;
  public final DependencyProvider contextAdLoadManager;
  public final DependencyProvider adLoadContextWrapper;
  public final DependencyProvider storeSignalProvider;
  public final DependencyProvider thirdPartySignalProvider;
  public final DependencyProvider fetchPolicyProvider;
  public final DependencyProvider broadcastPairProvider;
  public final DependencyProvider videoSignalsGate;
  public final DependencyProvider videoSignalsProvider;
  /**
   * Listener set with six required and two optional members; fullscreenDispatcher dispatches over
   * it.
   */
  public final DependencyProvider fullscreenListenerSet;
  public final DependencyProvider fullscreenDispatcher;
  public final DependencyProvider fullscreenListenerProvider;
  public final DependencyProvider measurementHandlerProvider;
  public final DependencyProvider timeoutHandlerProvider;
  public final DependencyProvider signalCollectorProvider;
  public final DependencyProvider timeoutProvider;
  public final DependencyProvider sessionAbProvider;
  public final DependencyProvider timeoutSignalProvider;
  public final DependencyProvider signalCollectorFactory;
  /**
   * Top of the graph: adLoader() reads it, and it gathers the settings, listener context,
   * interstitial loader, renderer listeners, measurement, ad loader, fullscreen, token and signal
   * collector providers.
   */
  public final DependencyProvider adLoaderFactory;
  public final DependencyProvider appStateCallback;
  public final DependencyProvider configCallback;
  public final DependencyProvider rendererCallback;
  public final DependencyProvider appStateObserver;
  public final DependencyProvider configObserver;
  public final DependencyProvider signalObserver;
  public final DependencyProvider mediaObserver;
  public final DependencyProvider appStateMonitor;
  public final DependencyProvider configMonitor;
  public final DependencyProvider trackingMonitor;
  public final DependencyProvider signalMonitor;
  public final DependencyProvider mediaMonitor;
  public final DependencyProvider appStateTracker;
  public final DependencyProvider configTracker;
  public final DependencyProvider fetchPolicyTracker;
  public final DependencyProvider configReporter;
  public final DependencyProvider rendererReporter;
  public final DependencyProvider mediaReporter;
  public final DependencyProvider storeReporter;
  public final DependencyProvider appStateReporter;
  public final DependencyProvider trackingReporter;
  public final DependencyProvider trackingNotifier;
  public final DependencyProvider sessionNotifier;
  public final DependencyProvider appStateNotifier;
  public final DependencyProvider configNotifier;
  /**
   * Set built only from two optional members, appStateNotifier and configNotifier;
   * notifierSetProvider wraps it.
   */
  public final DependencyProvider notifierSet;
  public final DependencyProvider notifierSetProvider;
  public final DependencyProvider fetchPolicyNotifier;
  public final DependencyProvider adapterNotifier;
  public final DependencyProvider fetchPolicyHandler;
  public final DependencyProvider configHandler;
  /**
   * Set with configHandler as its only, optional, member; handlerSetProvider wraps it.
   */
  public final DependencyProvider handlerSet;
  public final DependencyProvider handlerSetProvider;
  public final DependencyProvider trackingHandler;
  public final DependencyProvider configEmitter;

  /**
   * Each statement hands already built providers to later constructors, so the order must follow
   * dependencies. Moving a use above its assignment either fails to compile or passes null for a
   * field read through this. All of this runs once per component instance, so every wrapper
   * created here caches per component.
   */
  public AdRequestComponent(
          SignalComponent2 factory,
          DataProvider dataProvider,
          com.google.android.gms.internal.ads.ds loadModule,
          com.google.android.gms.internal.ads.as loadContextModule,
          com.google.android.gms.internal.ads.da_2 thirdPartyModule,
          ConfigHolder config,
          ContextHolder context,
          BannerHolder bannerHolder,
          LateHolder lateHolder,
          ExtraProvider extraProvider
  ) {
    this.factory = factory;
    this.context = context;
    this.config = config;
    // Built from context before anything else because many later providers take it.
    this.executorHolder = new ExecutorHolder(context);
    // The ternary wraps only when the provider is not already a DoubleCheckProvider, so nothing is
    // wrapped twice. The same pattern repeats below for each scoped binding built with an inline
    // check.
    DependencyProvider requestCoordinatorUnscoped = new SignalFactory(factory.signalSourceFactory, 16);
    Object doubleCheckMarker = DoubleCheckProvider.EMPTY;
    requestCoordinatorProvider = requestCoordinatorUnscoped instanceof DoubleCheckProvider
        ? requestCoordinatorUnscoped : new DoubleCheckProvider(requestCoordinatorUnscoped);
    // Unless the shared INSTANCE is itself a DoubleCheckProvider, a new wrapper is made here, so
    // the cached token belongs to this component and is shared by storeSwitchProvider,
    // tokenSignalProvider, broadcastProvider and formatTokenProvider.
    DependencyProvider tokenUnscoped = TokenHolder.INSTANCE;
    tokenProvider = tokenUnscoped instanceof DoubleCheckProvider ? tokenUnscoped : new DoubleCheckProvider(tokenUnscoped);
    HandlerFactory handlerFactory = HandlerHolder.INSTANCE;
    // Needs executorHolder, tokenProvider and handlerFactory, so it comes after them. The wrapped
    // result is reused by settingsProvider, signalBundleProvider, storePairProvider and
    // adLoadManager.
    DependencyProvider storeSwitchUnscoped = new SwitchProvider(factory.signalStore, factory.notifier, executorHolder,
        tokenProvider, handlerFactory, 6);
    storeSwitchProvider = storeSwitchUnscoped instanceof DoubleCheckProvider
        ? storeSwitchUnscoped : new DoubleCheckProvider(storeSwitchUnscoped);
    InstanceFactory scheduler = SchedulerHolder.INSTANCE;
    // Left unscoped and built only after the coordinator and store switch it takes;
    // adLoaderFactory receives it as its first argument.
    this.settingsProvider = new SettingsFactory(factory.signalClient, factory.requestFactory, factory.responseFactory,
        executorHolder, scheduler, handlerFactory, requestCoordinatorProvider, storeSwitchProvider);
    // Feeds mediaProvider and, later, adLoaderProvider.
    this.urlProvider = new UrlBuilder(factory.requestFactory);
    DependencyProvider formatUnscoped = FormatProvider.INSTANCE;
    formatProvider = formatUnscoped instanceof DoubleCheckProvider ? formatUnscoped : new DoubleCheckProvider(formatUnscoped);
    ConstantFactory mapper = MapperHolder.INSTANCE;
    // Takes urlProvider and formatProvider, so it comes after both. Once wrapped, it is shared by
    // rendererSelector, mediaZipProvider and fetchProvider.
    DependencyProvider mediaUnscoped = new SwitchProvider(factory.requestFactory, urlProvider, factory.responseFactory,
        mapper, formatProvider, 5);
    mediaProvider = mediaUnscoped instanceof DoubleCheckProvider ? mediaUnscoped : new DoubleCheckProvider(mediaUnscoped);
    DependencyProvider signalsUnscoped = SignalsHolder.INSTANCE;
    signalsProvider = signalsUnscoped instanceof DoubleCheckProvider ? signalsUnscoped : new DoubleCheckProvider(signalsUnscoped);
    DependencyProvider rendererUnscoped = RendererHolder.INSTANCE;
    rendererProvider = rendererUnscoped instanceof DoubleCheckProvider
        ? rendererUnscoped : new DoubleCheckProvider(rendererUnscoped);
    int mapProviderMarker = MapProvider.defaultCapacity;
    // Sized with MapSizing.capacityFor(2) to match the two puts that follow; LinkedHashMap keeps
    // insertion order, signals entry first, then renderer entry.
    LinkedHashMap rendererEntries = new LinkedHashMap<>(MapSizing.capacityFor(2));
    rendererEntries.put(com.google.android.gms.internal.ads.ij.SIGNALS, signalsProvider);
    rendererEntries.put(com.google.android.gms.internal.ads.ij.RENDERER, rendererProvider);
    this.rendererMap = new MapProvider(rendererEntries);
    // Selects over mediaProvider and the renderer map; the selection is then paired with the
    // scheduler and wrapped as rendererProvider2, which goes into listenerList.
    this.rendererSelector = new RendererSelector(mediaProvider, this.rendererMap);
    DependencyProvider selectedRendererUnscoped = new PairProvider(scheduler, this.rendererSelector, 20);
    rendererProvider2 = selectedRendererUnscoped instanceof DoubleCheckProvider
        ? selectedRendererUnscoped : new DoubleCheckProvider(selectedRendererUnscoped);
    int listProviderMarker = ListProvider.count;
    // Two renderer queue instances with an empty second list make up signalList, which
    // signalBundleProvider combines with the store switch and the parent's signal sources.
    ArrayList rendererQueues = new ArrayList<>(2);
    List noRendererCollections = Collections.emptyList();
    rendererQueues.add(RendererQueue.INSTANCE);
    rendererQueues.add(RendererQueue2.INSTANCE);
    this.signalList = new ListProvider(rendererQueues, noRendererCollections);
    DependencyProvider signalBundleUnscoped = new TripleProvider(storeSwitchProvider, this.signalList,
        factory.signalSources, 28);
    this.signalBundleProvider = signalBundleUnscoped instanceof DoubleCheckProvider
        ? signalBundleUnscoped : new DoubleCheckProvider(signalBundleUnscoped);
    // Single-interceptor list that bundleSignalProvider zips with the scoped logger.
    ArrayList interceptors = new ArrayList<>(1);
    List noInterceptorCollections = Collections.emptyList();
    interceptors.add(InterceptorHolder.INSTANCE);
    interceptorProvider = new ListProvider(interceptors, noInterceptorCollections);
    DependencyProvider loggerUnscoped = new LoggerProvider(formatProvider, 11);
    this.loggerProvider = loggerUnscoped instanceof DoubleCheckProvider ? loggerUnscoped : new DoubleCheckProvider(loggerUnscoped);
    DependencyProvider bundleSignalUnscoped = new ZipProvider(interceptorProvider, this.loggerProvider, 29);
    this.bundleSignalProvider = bundleSignalUnscoped instanceof DoubleCheckProvider
        ? bundleSignalUnscoped : new DoubleCheckProvider(bundleSignalUnscoped);
    // Combines the signal bundle, the scheduler and the bundled interceptor signal; the wrapped
    // result is the first individually added member of listenerList.
    DependencyProvider signalRequestUnscoped = new TripleProvider(this.signalBundleProvider, scheduler,
        this.bundleSignalProvider, 27);
    signalRequestProvider = signalRequestUnscoped instanceof DoubleCheckProvider
        ? signalRequestUnscoped : new DoubleCheckProvider(signalRequestUnscoped);
    // Zips the parent's heartbeat and client signals. Every ThirdPartyProvider built in this
    // constructor, from thirdPartyProvider to appStateNotifier, receives this same scoped
    // instance.
    DependencyProvider appStateUnscoped = new ZipProvider(factory.signalHeartbeat, factory.signalClient, 24);
    this.appStateProvider = appStateUnscoped instanceof DoubleCheckProvider
        ? appStateUnscoped : new DoubleCheckProvider(appStateUnscoped);
    // Left unscoped; it is one of the two second-list members of listenerList.
    thirdPartyProvider = new ThirdPartyProvider(thirdPartyModule, this.appStateProvider, scheduler, 8);
    DependencyProvider sessionUnscoped = SessionHolder.INSTANCE;
    this.sessionProvider = sessionUnscoped instanceof DoubleCheckProvider
        ? sessionUnscoped : new DoubleCheckProvider(sessionUnscoped);
    // Chain of wrappers: builder, then request store wrapper, then session-source cache, then
    // session loader, then a scheduled scoped wrapper. Each step takes the previous one, so the
    // order is fixed; requestWrapperProvider is reused later by sessionLoaderProvider.
    requestBuilderProvider = new RequestBuilderProvider(this.factory.requestFactory);
    requestWrapperProvider = new RequestWrapperProvider(requestBuilderProvider, this.factory.requestStore);
    requestCacheProvider = new RequestCacheProvider(requestWrapperProvider, this.factory.signalSessionSource);
    requestLoaderProvider = new RequestLoaderProvider(this.sessionProvider, requestCacheProvider);
    DependencyProvider requestLoaderUnscoped = new RequestLoaderWrapper(requestLoaderProvider, scheduler, 0);
    requestLoaderWrapper = requestLoaderUnscoped instanceof DoubleCheckProvider
        ? requestLoaderUnscoped : new DoubleCheckProvider(requestLoaderUnscoped);
    // The adds are interleaved, but each list keeps its own order: listenerProviders ends as
    // [signalRequestProvider, requestLoaderWrapper] and listenerCollections as [rendererProvider2,
    // thirdPartyProvider].
    List listenerProviders = new ArrayList<>(2);
    List listenerCollections = new ArrayList<>(2);
    listenerCollections.add(rendererProvider2);
    listenerProviders.add(signalRequestProvider);
    listenerCollections.add(thirdPartyProvider);
    listenerProviders.add(requestLoaderWrapper);
    listenerList = new ListProvider(listenerProviders, listenerCollections);
    listenerGroup = new ListenerGroup(listenerList);
    // The scoped listener context is shared by listenerPairProvider, adLoaderProvider,
    // rtbRenderer, thirdPartyRenderer, interstitialLoader, signalCollectorProvider,
    // signalCollectorFactory and adLoaderFactory.
    DependencyProvider listenerContextUnscoped = new ContextBuilder(scheduler, this.factory.signalOwner, listenerGroup, 18);
    listenerContextProvider = listenerContextUnscoped instanceof DoubleCheckProvider
        ? listenerContextUnscoped : new DoubleCheckProvider(listenerContextUnscoped);
    // A one-entry map under "setAppMeasurementNPA"; capacityFor(1) matches the single put.
    measurementNpaSetting = new MeasurementOptionProvider(this.factory.signalEventCounter, 1);
    LinkedHashMap npaEntries = new LinkedHashMap<>(MapSizing.capacityFor(1));
    npaEntries.put("setAppMeasurementNPA", measurementNpaSetting);
    npaSettingsMap = new MapProvider(npaEntries);
    // Scoped wrapper over context and the parent's request factory. It is shared by the cookie
    // setting, the request pair, the encoder, the RTB adapter, the fetch provider, both renderers
    // and the ad request wrapper.
    DependencyProvider contextWrapperUnscoped = new ContextWrapper(context, this.factory.requestFactory);
    contextWrapper = contextWrapperUnscoped instanceof DoubleCheckProvider
        ? contextWrapperUnscoped : new DoubleCheckProvider(contextWrapperUnscoped);
    // The eight settings below are built from different parent sources; only
    // contentUrlOptedOutSetting is wrapped as a singleton, and the rest stay unscoped.
    cookieSetting = new SignalFactory(contextWrapper, 3);
    renderInBrowserSetting = new RenderBrowserProvider(this.factory.signalCookie, 1);
    DependencyProvider contentUrlOptedOutUnscoped = new SignalFactory(this.factory.signalSessionSource, 1);
    contentUrlOptedOutSetting = contentUrlOptedOutUnscoped instanceof DoubleCheckProvider
        ? contentUrlOptedOutUnscoped : new DoubleCheckProvider(contentUrlOptedOutUnscoped);
    contentVerticalOptedOutSetting = new LoggerProvider(this.factory.signalSessionSource, 1);
    measurementConsentConfigSetting = new MeasurementOptionProvider(this.factory.requestFactory, 0);
    inspectorGestureSetting = new SignalFactory(this.factory.signalBroadcastSource, 2);
    testModeSetting = new LoggerProvider(this.factory.signalBroadcastSource, 3);
    policyViolationsSetting = new LoggerProvider(this.factory.signalBroadcastSource, 2);
    // capacityFor(8) matches the eight puts; iteration follows insertion order, from setCookie to
    // setPolicyViolations.
    LinkedHashMap settingEntries = new LinkedHashMap<>(MapSizing.capacityFor(8));
    settingEntries.put("setCookie", cookieSetting);
    settingEntries.put("setRenderInBrowser", renderInBrowserSetting);
    settingEntries.put("contentUrlOptedOutSetting", contentUrlOptedOutSetting);
    settingEntries.put("contentVerticalOptedOutSetting", contentVerticalOptedOutSetting);
    settingEntries.put("setAppMeasurementConsentConfig", measurementConsentConfigSetting);
    settingEntries.put("setInspectorGesture", inspectorGestureSetting);
    settingEntries.put("setTestMode", testModeSetting);
    settingEntries.put("setPolicyViolations", policyViolationsSetting);
    settingsMap = new MapProvider(settingEntries);
    // Takes the NPA map before the main settings map; adLoaderFactory receives the chain.
    settingsChain = new SettingsChain(npaSettingsMap, settingsMap);
    // Unscoped; it exists to feed adDataProvider.
    sessionKeyProvider = new SessionKeyProvider(this.factory.sessionKeySource, this.factory.signalSink,
        this.factory.signalSourceProvider, this.factory.stateHolder);
    DependencyProvider tokenSignalUnscoped = new SignalFactory(tokenProvider, 14);
    tokenSignalProvider = tokenSignalUnscoped instanceof DoubleCheckProvider
        ? tokenSignalUnscoped : new DoubleCheckProvider(tokenSignalUnscoped);
    // Scoped ad data shared by adDataPairProvider and interstitialLoader.
    DependencyProvider adDataUnscoped = new AdDataProvider(config, this.factory.signalSources, sessionKeyProvider,
        tokenSignalProvider, this.factory.signalRegistry);
    adDataProvider = adDataUnscoped instanceof DoubleCheckProvider ? adDataUnscoped : new DoubleCheckProvider(adDataUnscoped);
    // Same RequestLoaderWrapper class as elsewhere, here over the request factory and notifier.
    // Once wrapped, it is shared by loadProvider and adLoadManager.
    DependencyProvider notifierLoaderUnscoped = new RequestLoaderWrapper(this.factory.requestFactory,
        this.factory.notifier, 10);
    notifierLoader = notifierLoaderUnscoped instanceof DoubleCheckProvider
        ? notifierLoaderUnscoped : new DoubleCheckProvider(notifierLoaderUnscoped);
    // Combines the passed load module with notifierLoader; it is the first required member of
    // loadListeners.
    loadProvider = new LoadProvider(loadModule, notifierLoader);
    // Wraps the plain lateHolder argument in a provider so that ZipProvider and
    // MeasurementOptionProvider can take it like any other dependency.
    lateHolderProvider = DefaultProviders.of(lateHolder);
    // mediaZipProvider is the shared base for mediaScheduledProvider, mediaSchedulerProvider,
    // mediaSignalProvider, mediaObserver, mediaMonitor and mediaReporter. Each of those wraps its
    // own combination with the scheduler, so they are separate singletons over one media zip.
    DependencyProvider mediaZipUnscoped = new ZipProvider(mediaProvider, lateHolderProvider, 23);
    mediaZipProvider = mediaZipUnscoped instanceof DoubleCheckProvider
        ? mediaZipUnscoped : new DoubleCheckProvider(mediaZipUnscoped);
    DependencyProvider mediaScheduledUnscoped = new ZipProvider(mediaZipProvider, scheduler, 20);
    mediaScheduledProvider = mediaScheduledUnscoped instanceof DoubleCheckProvider
        ? mediaScheduledUnscoped : new DoubleCheckProvider(mediaScheduledUnscoped);
    // storePairProvider and loggerContextProvider are built once and reused by
    // storeTripleProvider, storeSignalProvider and storeReporter, which differ only in their
    // trailing int.
    DependencyProvider storePairUnscoped = new PairProvider(storeSwitchProvider, this.factory.signalStore, 21);
    storePairProvider = storePairUnscoped instanceof DoubleCheckProvider
        ? storePairUnscoped : new DoubleCheckProvider(storePairUnscoped);
    DependencyProvider loggerContextUnscoped = new ContextBuilder(this.loggerProvider, this.factory.stateHolder,
        this.factory.notifier, 1);
    loggerContextProvider = loggerContextUnscoped instanceof DoubleCheckProvider
        ? loggerContextUnscoped : new DoubleCheckProvider(loggerContextUnscoped);
    DependencyProvider storeTripleUnscoped = new TripleProvider(storePairProvider, scheduler, loggerContextProvider, 25);
    this.storeTripleProvider = storeTripleUnscoped instanceof DoubleCheckProvider
        ? storeTripleUnscoped : new DoubleCheckProvider(storeTripleUnscoped);
    // thirdPartyListener and trackingProvider enter loadListeners through addOptional rather than
    // add.
    this.thirdPartyListener = new ThirdPartyProvider(thirdPartyModule, this.appStateProvider, scheduler, 1);
    this.trackingProvider = new TrackingProvider(config, 1);
    // Scoped broadcast provider; broadcastZipProvider and broadcastPairProvider both read this one
    // instance.
    DependencyProvider broadcastUnscoped = new TripleProvider(this.factory.signalBroadcastSource, this.executorHolder,
        tokenProvider, 29);
    this.broadcastProvider = broadcastUnscoped instanceof DoubleCheckProvider
        ? broadcastUnscoped : new DoubleCheckProvider(broadcastUnscoped);
    this.broadcastZipProvider = new ZipProvider(this.broadcastProvider, scheduler, 26);
    // requestFactoryProvider is used both directly and inside requestPairProvider, so it is built
    // first; both then feed adLoaderProvider and requestQuadProvider.
    requestFactoryProvider = new RequestFactoryProvider(contextWrapper);
    DependencyProvider requestPairUnscoped = new PairProvider(contextWrapper, requestFactoryProvider, 0);
    requestPairProvider = requestPairUnscoped instanceof DoubleCheckProvider
        ? requestPairUnscoped : new DoubleCheckProvider(requestPairUnscoped);
    DependencyProvider listenerPairUnscoped = new PairProvider(listenerContextProvider, contextWrapper, 27);
    this.listenerPairProvider = listenerPairUnscoped instanceof DoubleCheckProvider
        ? listenerPairUnscoped : new DoubleCheckProvider(listenerPairUnscoped);
    this.schedulerSignalProvider = new RenderBrowserProvider(scheduler, 10);
    // The only member of sourceCollections, the second list of signalSourceList.
    ownerQuadProvider = new QuadProvider(this.schedulerSignalProvider, this.factory.signalOwner, 6);
    // The wrapped pair of parent signal sources and their scoped triple is shared by
    // loadAdProvider, adLoadManager and the app-open renderer and ProviderTwo instances built
    // later.
    DependencyProvider signalSourcesUnscoped = new TripleProvider(this.factory.signalSources, this.factory.notifier,
        this.executorHolder, 10);
    signalSourcesProvider = signalSourcesUnscoped instanceof DoubleCheckProvider
        ? signalSourcesUnscoped : new DoubleCheckProvider(signalSourcesUnscoped);
    DependencyProvider signalSourcesPairUnscoped = new PairProvider(this.factory.signalSources, signalSourcesProvider, 4);
    this.signalSourcesPairProvider = signalSourcesPairUnscoped instanceof DoubleCheckProvider
        ? signalSourcesPairUnscoped : new DoubleCheckProvider(signalSourcesPairUnscoped);
    // Reused by adLoadManager and adDataPairProvider.
    this.loadAdProvider = new LoadAdProvider(context, this.signalSourcesPairProvider);
    // The first entry of sourceProviders. AdLoadManager is constructed three times in this
    // constructor with different inputs, and only contextAdLoadManager is wrapped as a singleton.
    this.adLoadManager = new AdLoadManager(this.loadAdProvider, this.factory.signalCache, this.signalSourcesPairProvider,
        notifierLoader, this.executorHolder, storeSwitchProvider, 3);
    // Most providers from here to requestContextProvider exist only to become entries of
    // signalSourceList and stay unscoped. The exceptions are helpers that feed other entries and
    // viewabilityMeasurementProvider, which adapterListenerProvider also uses.
    metricsProvider = new CompositeProvider(this.factory.signalMetrics, this.executorHolder, this.factory.requestFactory,
        this.factory.signalGroup, 23);
    this.signalSourcesQuadProvider = new QuadProvider(this.factory.signalSources, this.executorHolder, 2);
    // One-entry list holding handlerFactory; handlerContextProvider and handlerLoggerProvider both
    // consume it.
    List handlerProviders = new ArrayList<>(1);
    List noHandlerCollections = Collections.emptyList();
    handlerProviders.add(handlerFactory);
    handlerList = new ListProvider(handlerProviders, noHandlerCollections);
    this.handlerContextProvider = new ContextBuilder(scheduler, this.factory.requestFactory, handlerList, 10);
    viewabilityProvider = new CompositeProvider(scheduler, this.factory.signalViewability, this.factory.signalRecorder,
        this.factory.signalNode, 24);
    this.contextQuadProvider = new QuadProvider(contextWrapper, scheduler, 7);
    this.handlerLoggerProvider = new LoggerProvider(handlerList, 13);
    contextHolderWrapper = new ContextHolderWrapper(context);
    contextLoaderWrapper = new RequestLoaderWrapper(scheduler, contextHolderWrapper, 7);
    requestFactoryLoader = new RequestLoaderWrapper(this.factory.requestFactory, scheduler, 4);
    requestQuadProvider = new QuadProvider(requestFactoryProvider, requestPairProvider, 9);
    lateMeasurementProvider = new MeasurementOptionProvider(lateHolderProvider, 17);
    responseCompositeProvider = new CompositeProvider(scheduler, this.executorHolder, this.factory.responseFactory,
        this.factory.notifier, 25);
    requestFactoryQuadProvider = new QuadProvider(scheduler, this.factory.requestFactory, 4);
    DependencyProvider viewDetectionUnscoped = new ContextBuilder(this.factory.viewDetection, this.factory.requestFactory,
        scheduler, 0);
    // Scoped view detection that viewDetectionLoader then wraps with the scheduler.
    viewDetectionProvider = viewDetectionUnscoped instanceof DoubleCheckProvider
        ? viewDetectionUnscoped : new DoubleCheckProvider(viewDetectionUnscoped);
    viewDetectionLoader = new RequestLoaderWrapper(viewDetectionProvider, scheduler, 2);
    requestResponseProvider = new ContextBuilder(scheduler, this.factory.requestFactory, this.factory.responseFactory, 13);
    schedulerRequestLoader = new RequestLoaderWrapper(scheduler, this.factory.requestFactory, 9);
    schedulerBrowserProvider = new RenderBrowserProvider(scheduler, 11);
    sourceSetContextProvider = new ContextBuilder(this.factory.signalSourceSet, scheduler, this.factory.requestFactory, 12);
    schedulerMeasurementProvider = new MeasurementOptionProvider(scheduler, 16);
    cookieLoaderWrapper = new RequestLoaderWrapper(scheduler, this.factory.signalCookie, 6);
    groupQuadProvider = new QuadProvider(scheduler, this.factory.signalGroup, 3);
    // Scoped so that encoderPairAdProvider and adapterListenerProvider share one measurement
    // instance.
    DependencyProvider viewabilityMeasurementUnscoped = new MeasurementOptionProvider(this.factory.signalViewability, 11);
    viewabilityMeasurementProvider = viewabilityMeasurementUnscoped instanceof DoubleCheckProvider
        ? viewabilityMeasurementUnscoped : new DoubleCheckProvider(viewabilityMeasurementUnscoped);
    // Takes nine dependencies plus its trailing int; all of them are built earlier or come from
    // the parent.
    encoderPairAdProvider = new PairAdProvider(scheduler, this.factory.signalOwner, handlerFactory,
        this.factory.signalEncoder, contextWrapper, this.executorHolder, viewabilityMeasurementProvider,
        this.factory.signalViewability, this.factory.signalQueue, 2);
    schedulerRequestWrapper = new RequestLoaderWrapper(scheduler, this.factory.requestFactory, 8);
    // Wraps the plain extraProvider argument so extraMeasurementProvider can take it as a
    // provider.
    extraProviderInstance = DefaultProviders.of(extraProvider);
    extraMeasurementProvider = new MeasurementOptionProvider(extraProviderInstance, 14);
    formatTokenProvider = new QuadProvider(formatProvider, tokenProvider, 10);
    verifierCompositeProvider = new CompositeProvider(scheduler, this.factory.signalVerifier, this.executorHolder,
        handlerFactory, 27);
    broadcastQuadProvider = new QuadProvider(scheduler, this.factory.signalBroadcastSource, 8);
    clientAdLoadManager = new AdLoadManager(scheduler, this.factory.signalOwner, handlerFactory, contextWrapper,
        this.executorHolder, this.factory.signalClient, 4);
    executorLoaderWrapper = new RequestLoaderWrapper(scheduler, this.executorHolder, 5);
    this.groupCompositeProvider = new CompositeProvider(this.factory.requestFactory, this.factory.signalGroup,
        this.factory.signalOwner, scheduler, 26);
    this.timerContextProvider = new ContextBuilder(scheduler, this.executorHolder, this.factory.signalTimer, 9);
    this.requestMeasurementProvider = new MeasurementOptionProvider(this.factory.requestFactory, 13);
    requestContextProvider = new ContextBuilder(this.factory.requestFactory, scheduler, this.executorHolder, 11);
    // Capacity 35 matches the 35 add calls below, and capacity 1 matches the single entry of the
    // second list. Besides local providers, the list holds the parent's signalMetrics and
    // signalOutput directly.
    List sourceProviders = new ArrayList<>(35);
    List sourceCollections = new ArrayList<>(1);
    sourceCollections.add(ownerQuadProvider);
    sourceProviders.add(this.adLoadManager);
    sourceProviders.add(metricsProvider);
    sourceProviders.add(signalSourcesQuadProvider);
    sourceProviders.add(handlerContextProvider);
    sourceProviders.add(viewabilityProvider);
    sourceProviders.add(contextQuadProvider);
    sourceProviders.add(handlerLoggerProvider);
    sourceProviders.add(contextLoaderWrapper);
    sourceProviders.add(requestFactoryLoader);
    sourceProviders.add(requestQuadProvider);
    sourceProviders.add(lateMeasurementProvider);
    sourceProviders.add(responseCompositeProvider);
    sourceProviders.add(requestFactoryQuadProvider);
    sourceProviders.add(viewDetectionLoader);
    sourceProviders.add(requestResponseProvider);
    sourceProviders.add(this.factory.signalMetrics);
    sourceProviders.add(schedulerRequestLoader);
    sourceProviders.add(this.factory.signalOutput);
    sourceProviders.add(schedulerBrowserProvider);
    sourceProviders.add(sourceSetContextProvider);
    sourceProviders.add(schedulerMeasurementProvider);
    sourceProviders.add(cookieLoaderWrapper);
    sourceProviders.add(groupQuadProvider);
    sourceProviders.add(encoderPairAdProvider);
    sourceProviders.add(schedulerRequestWrapper);
    sourceProviders.add(extraMeasurementProvider);
    sourceProviders.add(formatTokenProvider);
    sourceProviders.add(verifierCompositeProvider);
    sourceProviders.add(broadcastQuadProvider);
    sourceProviders.add(clientAdLoadManager);
    sourceProviders.add(executorLoaderWrapper);
    sourceProviders.add(this.groupCompositeProvider);
    sourceProviders.add(this.timerContextProvider);
    sourceProviders.add(this.requestMeasurementProvider);
    sourceProviders.add(requestContextProvider);
    this.signalSourceList = new ListProvider(sourceProviders, sourceCollections);
    // Uses the parent's context and preload config, the scheduler, the full source list and the
    // shared coordinator; adLoaderProvider is its only consumer here.
    preloadProvider = new PreloadProvider(SignalComponent2.contextOf(factory), scheduler, this.signalSourceList,
        requestCoordinatorProvider, SignalComponent2.preloadConfigOf(factory));
    ConstantFactory requestHolder = RequestHolder.INSTANCE;
    // Unscoped aggregate of the request, URL, format, listener and preload providers. Both
    // sessionLoaderProvider and adLoaderFactory take it.
    adLoaderProvider = new AdLoaderProvider(listenerContextProvider, SignalComponent2.clockOf(factory),
        requestFactoryProvider, this.urlProvider, requestHolder, requestPairProvider, this.listenerPairProvider,
        SignalComponent2.executorOf(factory), formatProvider, preloadProvider, this.executorHolder);
    // Feeds sessionQuadProvider, which in turn feeds sessionPairProvider, a member of
    // loadListeners, and sessionNotifier.
    sessionLoaderProvider = new SessionLoaderProvider(SignalComponent2.contextOf(factory), adLoaderProvider,
        this.sessionProvider, requestWrapperProvider, SignalComponent2.executorOf(factory));
    this.sessionQuadProvider = DoubleCheckProvider.wrap(new QuadProvider(sessionLoaderProvider,
        SignalComponent2.executorOf(factory), 1));
    this.sessionPairProvider = DoubleCheckProvider.wrap(new PairProvider(this.sessionQuadProvider, scheduler, 29));
    // The builder arguments equal the number of add calls (5) and addOptional calls (2) that
    // follow; keep them in step when changing the members.
    Builder loadListeners = ListProvider.builder(5, 2);
    loadListeners.add(loadProvider);
    loadListeners.add(mediaScheduledProvider);
    loadListeners.add(this.storeTripleProvider);
    loadListeners.addOptional(this.thirdPartyListener);
    loadListeners.addOptional(this.trackingProvider);
    loadListeners.add(this.broadcastZipProvider);
    loadListeners.add(this.sessionPairProvider);
    loadListenerSet = loadListeners.build();
    // The LoadProvider class used earlier, here over config and the load listener set;
    // adEventEmitter() returns this instance, and interstitialLoader also receives it.
    adEventEmitterProvider = DoubleCheckProvider.wrap(new LoadProvider(config, loadListenerSet));
    contextSourceHolder = new ContextSourceHolder(context);
    defaultValueProvider = DoubleCheckProvider.wrap(DefaultValueHolder.INSTANCE);
    // Combines scoped ad data with the clock, loadAdProvider, SDK version, context, default value
    // and mediation config, running on the parent's background executor; interstitialLoader
    // consumes it.
    this.adDataPairProvider = DoubleCheckProvider.wrap(new PairAdProvider(adDataProvider,
        SignalComponent2.clockOf(factory), this.loadAdProvider, SignalComponent2.sdkVersionOf(factory), contextWrapper,
        contextSourceHolder, defaultValueProvider, SignalComponent2.mediationConfigOf(factory),
        SignalComponent2.backgroundExecutorOf(factory), 3));
    // Lets providers built later reach this component itself, a cycle that works because self is
    // assigned before this line.
    this.selfProvider = DefaultProviders.create(self);
    // The RTB renderer combines the listener context, the parent's RTB adapter cache, an adapter
    // built over the context wrapper and this component, and a listener over the shared
    // viewability measurement.
    rtbAdapterProvider = new RtbAdapterProvider(contextWrapper, this.selfProvider);
    adapterListenerProvider = new AdapterListenerProvider(viewabilityMeasurementProvider);
    this.rtbRenderer = new CompositeProvider(listenerContextProvider, SignalComponent2.rtbAdapterCacheOf(factory),
        rtbAdapterProvider, adapterListenerProvider, 2);
    // Scoped worker composite that fetchProvider depends on, so it is built first.
    workerCompositeProvider = DoubleCheckProvider.wrap(new CompositeProvider(SignalComponent2.contextOf(factory),
        SignalComponent2.workerExecutorOf(factory), SignalComponent2.settingsChainOf(factory),
        requestCoordinatorProvider, 0));
    // fetchProvider takes two clock sources, one from ClockHolder.get() and one from the parent,
    // plus the media and timeout providers built above.
    timeoutBrowserProvider = new RenderBrowserProvider(SignalComponent2.timeoutConfigOf(factory), 3);
    InstanceFactory clock = ClockHolder.get();
    this.fetchProvider = DoubleCheckProvider.wrap(new FetchProvider(clock, contextWrapper,
        SignalComponent2.backgroundExecutorOf(factory), workerCompositeProvider, SignalComponent2.clockOf(factory),
        SignalComponent2.signalTimeoutOf(factory), mediaProvider, timeoutBrowserProvider, 0));
    AdFormatFactory adFormat = AdFormatHolder.INSTANCE;
    // First-party renderer over this component, the adapter registry and the scoped fetch
    // provider.
    firstPartyRenderer = new AbProvider(this.selfProvider, contextWrapper, SignalComponent2.adapterRegistryOf(factory),
        this.fetchProvider, this.executorHolder, SignalComponent2.clockOf(factory), adFormat, 5);
    this.selfContextProvider = new ContextBuilder(contextWrapper, this.selfProvider, scheduler, 2);
    // Third-party renderer reusing the shared listener context and RTB adapter cache, plus a
    // context built from this component.
    thirdPartyRenderer = new ThirdPartyWrapper(listenerContextProvider, SignalComponent2.rtbAdapterCacheOf(factory),
        SignalComponent2.thirdPartyAdaptersOf(factory), this.selfContextProvider);
    // builder(3) matches the three renderer entries put below.
    MapProviderBuilder renderers = MapProvider.builder(3);
    renderers.put("RtbRendererAppOpenInterstitial", this.rtbRenderer);
    renderers.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
    renderers.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
    appOpenRendererMap = renderers.build();
    rendererMapSignalProvider = DoubleCheckProvider.wrap(new SignalFactory(appOpenRendererMap, 4));
    // Needs the renderer map signal, ad event emitter, ad data pair, token signal and coordinator,
    // so it comes after all of them; adLoaderFactory consumes it.
    interstitialLoader = new InterstitialLoader(SignalComponent2.contextOf(factory), listenerContextProvider,
        adDataProvider, adEventEmitterProvider, this.adDataPairProvider, SignalComponent2.listenerExecutorOf(factory),
        rendererMapSignalProvider, scheduler, SignalComponent2.workerExecutorOf(factory), tokenSignalProvider,
        requestCoordinatorProvider);
    appOpenRendererProvider = new AppOpenRendererProvider(dataProvider, this.signalSourcesPairProvider, 2);
    mediaSchedulerProvider = DoubleCheckProvider.wrap(new ZipProvider(mediaZipProvider, scheduler, 21));
    // builder(2, 0) matches two required and no optional members.
    Builder rendererListeners = ListProvider.builder(2, 0);
    rendererListeners.add(appOpenRendererProvider);
    rendererListeners.add(mediaSchedulerProvider);
    rendererListenerSet = rendererListeners.build();
    rendererListenerProvider = DoubleCheckProvider.wrap(new SignalFactory(rendererListenerSet, 7));
    empty = DefaultProviders.of(null);
    // consentHolderProvider is shared by consentPairAdProvider and sessionAbProvider.
    // consentPairAdProvider in turn feeds both measureLoaderProvider and adRequestSignerProvider.
    consentProvider = new ConsentProvider(SignalComponent2.contextOf(factory));
    consentHolderProvider = new ConsentHolderProvider(SignalComponent2.consentStoreOf(factory));
    DependencyProvider consentContext = SignalComponent2.contextOf(factory);
    DependencyProvider consentRegistry = SignalComponent2.adapterRegistryOf(factory);
    OrderingFactory ordering = OrderingHolder.INSTANCE;
    DependencyProvider consentUserAgent = SignalComponent2.userAgentOf(factory);
    DependencyProvider consentNetworkState = SignalComponent2.networkStateOf(factory);
    InstanceFactory execution = ExecutionHolder.INSTANCE;
    DependencyProvider consentVersionInfo = SignalComponent2.versionInfoOf(factory);
    consentPairAdProvider = new PairAdProvider(consentContext, consentRegistry, scheduler, ordering, consentUserAgent,
        consentHolderProvider, consentNetworkState, execution, consentVersionInfo, 1);
    measureLoaderProvider = new MeasureLoaderProvider(scheduler, consentProvider, consentPairAdProvider,
        SignalComponent2.versionInfoOf(factory), SignalComponent2.contextOf(factory), SignalComponent2.clockOf(factory));
    adRequestWrapperProvider = new AdRequestWrapperProvider(contextWrapper);
    // The same tokenMapper instance is passed to adRequestSignerProvider, timeoutHandlerProvider
    // and timeoutSignalProvider.
    ConstantFactory tokenMapper = TokenMapper.INSTANCE;
    adRequestSignerProvider = new AdRequestSignerProvider(tokenMapper, scheduler, adRequestWrapperProvider,
        consentPairAdProvider);
    signerAbProvider = new AbProvider(SignalComponent2.contextOf(factory), this.executorHolder, adRequestSignerProvider,
        scheduler, SignalComponent2.workerExecutorOf(factory), this.sessionProvider, requestCoordinatorProvider, 2);
    // builder(1) matches its single signer.
    ProviderSetBuilder signers = ProviderSet.builder(1);
    signers.add(signerAbProvider);
    signerSet = signers.build();
    appOpenSignalProvider = new ProviderTwo(dataProvider, this.signalSourcesPairProvider, 2);
    mediaSignalProvider = DoubleCheckProvider.wrap(new ZipProvider(mediaZipProvider, scheduler, 22));
    contextAdLoadManager = DoubleCheckProvider.wrap(new AdLoadManager(SignalComponent2.contextOf(factory),
        this.executorHolder, SignalComponent2.clockOf(factory), SignalComponent2.executorOf(factory),
        SignalComponent2.scheduledExecutorOf(factory), SignalComponent2.versionInfoOf(factory), 0));
    adLoadContextWrapper = DoubleCheckProvider.wrap(new ContextWrapper(loadContextModule, contextAdLoadManager));
    storeSignalProvider = DoubleCheckProvider.wrap(new TripleProvider(storePairProvider, scheduler,
        loggerContextProvider, 24));
    thirdPartySignalProvider = new ThirdPartyProvider(thirdPartyModule, this.appStateProvider, scheduler, 4);
    fetchPolicyProvider = new FetchPolicyProvider(config, 3);
    broadcastPairProvider = new PairProvider(this.broadcastProvider, scheduler, 25);
    videoSignalsGate = new VideoSignalsGate(SignalComponent2.contextOf(factory), SignalComponent2.videoSignalsOf(factory));
    videoSignalsProvider = DoubleCheckProvider.wrap(new ZipProvider(videoSignalsGate, scheduler, 28));
    // builder(6, 2) matches six add calls and two addOptional calls.
    Builder fullscreenListeners = ListProvider.builder(6, 2);
    fullscreenListeners.add(appOpenSignalProvider);
    fullscreenListeners.add(mediaSignalProvider);
    fullscreenListeners.add(adLoadContextWrapper);
    fullscreenListeners.add(storeSignalProvider);
    fullscreenListeners.addOptional(thirdPartySignalProvider);
    fullscreenListeners.addOptional(fetchPolicyProvider);
    fullscreenListeners.add(broadcastPairProvider);
    fullscreenListeners.add(videoSignalsProvider);
    fullscreenListenerSet = fullscreenListeners.build();
    this.fullscreenDispatcher = new FullscreenDispatcher(fullscreenListenerSet);
    // Combines the signer set, the scheduler and the dispatcher over the fullscreen listeners;
    // adLoaderFactory receives it.
    fullscreenListenerProvider = new FullscreenListenerProvider(signerSet, scheduler, this.fullscreenDispatcher);
    this.measurementHandlerProvider = new MeasurementHandlerProvider(SignalComponent2.contextOf(factory),
        SignalComponent2.workerExecutorOf(factory));
    // Two parallel chains: measurement handler to timeout handler to signal collector provider,
    // and timeout plus sessionAbProvider to timeout signal to signal collector factory. Both end
    // in adLoaderFactory.
    timeoutHandlerProvider = new TimeoutHandlerProvider(tokenMapper, scheduler, this.measurementHandlerProvider);
    this.signalCollectorProvider = new SignalCollectorProvider(scheduler, timeoutHandlerProvider, listenerContextProvider);
    timeoutProvider = new TimeoutProvider(SignalComponent2.contextOf(factory), SignalComponent2.workerExecutorOf(factory));
    sessionAbProvider = new AbProvider(SignalComponent2.contextOf(factory), SignalComponent2.sessionStoreOf(factory),
        SignalComponent2.measurementConfigOf(factory), execution, consentHolderProvider, scheduler, ordering, 3);
    timeoutSignalProvider = new TimeoutSignalProvider(tokenMapper, scheduler, timeoutProvider, sessionAbProvider);
    this.signalCollectorFactory = new SignalCollectorFactory(timeoutSignalProvider, listenerContextProvider,
        this.executorHolder, SignalComponent2.clockOf(factory), SignalComponent2.versionInfoOf(factory),
        requestCoordinatorProvider, SignalComponent2.contextOf(factory), scheduler);
    // Built after everything it takes, so it is among the last providers before the remaining
    // config and listener providers.
    this.adLoaderFactory = DoubleCheckProvider.wrap(new AppOpenAdLoaderFactory(this.settingsProvider,
        this.executorHolder, listenerContextProvider, settingsChain, interstitialLoader, rendererListenerProvider, empty,
        measureLoaderProvider, adLoaderProvider, scheduler, fullscreenListenerProvider, tokenSignalProvider,
        this.signalCollectorProvider, this.signalCollectorFactory, 1));
    // The remaining providers reuse a few constructors over config, dataProvider with
    // signalSourcesPairProvider, thirdPartyModule with appStateProvider, and mediaZipProvider,
    // varying only the trailing int. Each call creates a distinct object, and every wrapped one is
    // its own singleton.
    appStateCallback = new ThirdPartyProvider(thirdPartyModule, this.appStateProvider, scheduler, 2);
    configCallback = new ConfigListenerProvider(config, 0);
    rendererCallback = new AppOpenRendererProvider(dataProvider, this.signalSourcesPairProvider, 0);
    appStateObserver = new ThirdPartyProvider(thirdPartyModule, this.appStateProvider, scheduler, 0);
    this.configObserver = new ConfigListenerProvider(config, 2);
    signalObserver = new ProviderTwo(dataProvider, this.signalSourcesPairProvider, 1);
    mediaObserver = DoubleCheckProvider.wrap(new PairProvider(mediaZipProvider, scheduler, 18));
    appStateMonitor = new ThirdPartyProvider(thirdPartyModule, this.appStateProvider, scheduler, 7);
    this.configMonitor = new ConfigEventProvider(config, 1);
    trackingMonitor = new TrackingProvider(config, 3);
    signalMonitor = new ProviderTwo(dataProvider, this.signalSourcesPairProvider, 0);
    this.mediaMonitor = DoubleCheckProvider.wrap(new PairProvider(mediaZipProvider, scheduler, 17));
    appStateTracker = new ThirdPartyProvider(thirdPartyModule, this.appStateProvider, scheduler, 6);
    this.configTracker = new ConfigListenerProvider(config, 1);
    fetchPolicyTracker = new FetchPolicyProvider(config, 4);
    configReporter = new ConfigListenerProvider(config, 4);
    rendererReporter = DoubleCheckProvider.wrap(new AppOpenRendererProvider(dataProvider,
        this.signalSourcesPairProvider, 1));
    mediaReporter = DoubleCheckProvider.wrap(new PairProvider(mediaZipProvider, scheduler, 19));
    storeReporter = DoubleCheckProvider.wrap(new TripleProvider(storePairProvider, scheduler, loggerContextProvider, 26));
    appStateReporter = new ThirdPartyProvider(thirdPartyModule, this.appStateProvider, scheduler, 3);
    trackingReporter = new TrackingProvider(config, 2);
    trackingNotifier = new TrackingProvider(config, 0);
    sessionNotifier = DoubleCheckProvider.wrap(new QuadProvider(this.sessionQuadProvider, scheduler, 0));
    appStateNotifier = new ThirdPartyProvider(thirdPartyModule, this.appStateProvider, scheduler, 5);
    configNotifier = new ConfigEventProvider(config, 3);
    // builder(0, 2) matches the two addOptional calls and no add calls.
    Builder notifiers = ListProvider.builder(0, 2);
    notifiers.addOptional(appStateNotifier);
    notifiers.addOptional(configNotifier);
    notifierSet = notifiers.build();
    notifierSetProvider = DoubleCheckProvider.wrap(new SignalFactory(notifierSet, 6));
    fetchPolicyNotifier = new FetchPolicyProvider(config, 0);
    adapterNotifier = new ConfigAdapterProvider(config);
    fetchPolicyHandler = new FetchPolicyProvider(config, 1);
    configHandler = new ConfigEventProvider(config, 2);
    // builder(0, 1) matches the single addOptional call.
    Builder handlers = ListProvider.builder(0, 1);
    handlers.addOptional(configHandler);
    handlerSet = handlers.build();
    handlerSetProvider = DoubleCheckProvider.wrap(new RenderBrowserProvider(handlerSet, 6));
    trackingHandler = new TrackingProvider(config, 4);
    configEmitter = new ConfigEventProvider(config, 0);
  }

  /**
   * Passes both the parent factory and this component, so the child request component can draw on
   * the providers built here together with the per-request arguments.
   */
  @Override
  public final RequestComponent newRequestComponent(com.google.android.gms.internal.ads.xi adRequest,
      RequestModule requestModule, EventModule eventModule) {
    return new RequestComponentImpl(factory, self, adRequest, requestModule, eventModule);
  }

  /**
   * Casts the result of the scoped loader factory; a value of another type would raise
   * ClassCastException.
   */
  @Override
  public final AdLoader adLoader() {
    return (AdLoader) adLoaderFactory.get();
  }

  /**
   * Returns the scoped emitter built over config and the load listener set.
   */
  @Override
  public final AdEventEmitter adEventEmitter() {
    return (AdEventEmitter) adEventEmitterProvider.get();
  }

  /**
   * Reads the configuration straight from the holder passed to the constructor, without any
   * provider.
   */
  @Override
  public final AdConfiguration configuration() {
    return config.configuration;
  }

  /**
   * Computed by a static call on each invocation rather than cached in a field of this component.
   */
  @Override
  public final RequestContext requestContext() {
    return ExecutorHolder.provideRequestContext(context);
  }

  /**
   * Returns the same scoped coordinator that the settings, preload, loader and signer providers
   * were given.
   */
  @Override
  public final RequestCoordinator requestCoordinator() {
    return (RequestCoordinator) requestCoordinatorProvider.get();
  }
}
