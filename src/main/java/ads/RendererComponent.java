/*
 * Builds, in its constructor, one component's whole graph of providers, each made from providers
 * assigned above it and from providers the parent SignalComponent2 exposes, so the order of
 * statements follows the order of dependencies. Device, app and request signal providers gather
 * into one set that feeds the signals loader, the request pipeline and the session manager.
 * Session, listener, settings, renderer and sink providers then converge on the renderer loader.
 * The three methods read from this graph: rendererLoader and listenerRegistry call get() on their
 * provider fields, and createSubcomponent hands the parent and this component to each new
 * AdsComponent. Every field is final and set once during construction.
 */
package ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/* Renderer component */
public final class RendererComponent extends RendererComponentBase {

  /**
   * Holds this component so it can be passed around as a value: selfProvider wraps it for five
   * renderer factories, and createSubcomponent passes it to every AdsComponent. Field initializers
   * run before the constructor body, so it is already set when selfProvider is built.
   */
  public final RendererComponent self = this;
  /**
   * Parent component from the constructor. Many factories below read its provider fields or its
   * static accessors, and createSubcomponent forwards it unchanged to each new AdsComponent.
   */
  public final SignalComponent2 parent;
  /**
   * The ConfigHolder from the constructor. The same holder is also passed straight into the
   * ConfigValue, ConfigFlag, ConfigOption, ConfigSetting, ConfigSource, ConfigRenderer,
   * ConfigLoader and listener registry factories.
   */
  public final ConfigHolder context;
  /**
   * Pair of the parent's clock and executor providers, wrapped in CachingProvider. Both
   * eventTracker and webViewSignal read from this one field.
   */
  public final Provider signalsProvider;
  public final Provider eventTracker;
  public final Provider contextProvider;
  public final Provider rendererFactory;
  public final Provider requestBuilder;
  /**
   * Built from the clockModule argument, not from the parent. Most factories below take
   * signalComponent2.clockProvider instead; only requestFactory and clockParameterSignal read this
   * field, so the two clocks must not be swapped when editing. ofNullable is used because the
   * module argument may be null.
   */
  public final Provider clockProvider;
  /**
   * Distinct from signalComponent2.requestFactory, which feeds requestBuilder; this one chains
   * requestBuilder with the module clock. The response parser, the request listener, the request
   * adapter and the open, close and load request handlers all build on this field, not on the
   * parent's.
   */
  public final Provider requestFactory;
  public final Provider responseParser;
  public final Provider timerProvider;
  public final Provider signalSource;
  public final Provider adFormatConfig;
  public final Provider adConfigRouter;
  public final Provider rendererSelector;
  public final Provider preferenceSelector;
  public final Provider configLoader;
  public final Provider cacheReader;
  public final Provider cachedSignalsTask;
  public final Provider configValue;
  public final Provider settingsReader;
  public final Provider settingsTask;
  public final Provider signalsStage;
  public final Provider rendererStage;
  /**
   * Map keyed by ij.SIGNALS and ij.RENDERER. The stage router combines it with requestBuilder.
   */
  public final Provider stageMap;
  public final Provider stageRouter;
  public final Provider stageListeners;
  public final Provider loadListeners;
  public final Provider loadDispatcher;
  public final Provider impressionListeners;
  public final Provider impressionSelector;
  public final Provider impressionDispatcher;
  public final Provider impressionTask;
  public final Provider sessionState;
  public final Provider clockSession;
  public final Provider versionedSession;
  public final Provider sessionBinder;
  public final Provider sessionMerge;
  public final Provider sessionListener;
  public final Provider sessionListeners;
  public final Provider sessionListenerSet;
  public final Provider applicationListener;
  public final Provider adapterProvider;
  public final Provider adapterState;
  public final Provider adapterStateBinding;
  public final Provider adapterListener;
  public final Provider executorBinding;
  public final Provider contextExecutor;
  public final Provider webViewSettings;
  public final Provider webViewProvider;
  public final Provider contextWebView;
  public final Provider webViewSignal;
  public final Provider deviceSignal;
  public final Provider scheduledSignal;
  public final Provider adFormatSet;
  public final Provider adFormatSignal;
  public final Provider packageSignal;
  public final Provider adapterSignal;
  public final Provider adFormatSetSignal;
  public final Provider contextSettings;
  public final Provider contextSettingsSignal;
  public final Provider clockSignal;
  public final Provider adapterStateSignal;
  public final Provider clockParameterSignal;
  public final Provider requestSignal;
  public final Provider clockExecutorSignal;
  public final Provider storageReader;
  public final Provider storageSignal;
  public final Provider requestClockSignal;
  public final Provider executorClockSignal;
  public final Provider executorSignal;
  public final Provider audioSignal;
  public final Provider executorMappedSignal;
  public final Provider batterySignal;
  public final Provider networkSignal;
  public final Provider packageInfoReader;
  public final Provider appInfoSignal;
  public final Provider clockTaskSignal;
  public final Provider loggingModuleProvider;
  public final Provider loggingSignal;
  public final Provider rendererSourceSignal;
  public final Provider telephonySignal;
  public final Provider settingsSignal;
  public final Provider uiSignal;
  public final Provider timerSignal;
  public final Provider networkContextSignal;
  public final Provider consentSignal;
  public final Provider clockMappedSignal;
  public final Provider timerClockSignal;
  /**
   * Set built from 35 single signal providers plus one collection provider, contextExecutor. The
   * signals loader is the factory that consumes it.
   */
  public final Provider signalSet;
  public final Provider gestureSource;
  public final Provider signalsLoader;
  public final Provider requestPipeline;
  public final Provider sessionManager;
  public final Provider sessionHandler;
  public final Provider sessionHandlerTask;
  public final Provider eventListeners;
  public final Provider listenerRegistryProvider;
  public final Provider requestEnvironment;
  public final Provider appMeasurementNpaSetting;
  public final Provider measurementSettingsMap;
  public final Provider cookieSetting;
  public final Provider renderInBrowserSetting;
  public final Provider contentUrlOptedOutSetting;
  public final Provider contentVerticalOptedOutSetting;
  public final Provider appMeasurementConsentConfigSetting;
  public final Provider inspectorGestureSetting;
  public final Provider testModeSetting;
  public final Provider policyViolationsSetting;
  public final Provider rendererSettingsMap;
  public final Provider settingsMap;
  public final Provider signalsConfig;
  public final Provider signalSourceAdapter;
  public final Provider configLoaderProvider;
  public final Provider contextListener;
  public final Provider trackerProvider;
  public final Provider trackerConfig;
  public final Provider selfProvider;
  public final Provider componentRenderer;
  public final Provider packageRenderer;
  public final Provider rtbRendererInterstitial;
  public final Provider thirdPartyRendererSource;
  public final Provider thirdPartyRenderer;
  public final Provider versionDispatcher;
  public final Provider customTabsSupport;
  public final Provider firstPartyRendererSource;
  public final Provider firstPartyRenderer;
  public final Provider customRenderingSource;
  public final Provider customRendererBinding;
  public final Provider customRenderer;
  public final Provider customTabsRenderer;
  public final Provider contextRenderer;
  public final Provider customRenderingProvider;
  public final Provider configRenderer;
  public final Provider recursiveRenderer;
  public final Provider rendererMap;
  public final Provider rendererRegistry;
  public final Provider rendererCoordinator;
  public final Provider viewListener;
  public final Provider requestListener;
  public final Provider viewListeners;
  public final Provider viewListenerSet;
  public final Provider emptyProvider;
  public final Provider appContextSignal;
  public final Provider omidProvider;
  public final Provider jsEngine;
  public final Provider requestSignals;
  public final Provider adapterSignals;
  public final Provider signalsReporter;
  public final Provider adapterRequestSignals;
  public final Provider requestSignalsList;
  public final Provider viewSource;
  public final Provider requestAdapter;
  public final Provider sdkSettings;
  public final Provider sdkAdapter;
  public final Provider configLoaderTask;
  public final Provider cachedTask;
  public final Provider configSetting;
  public final Provider settingsReaderTask;
  public final Provider offlineSignals;
  public final Provider offlineSignalsTask;
  public final Provider signalListeners;
  public final Provider signalListenerCollection;
  public final Provider signalsSink;
  public final Provider versionSignals;
  public final Provider versionReporter;
  public final Provider versionSink;
  public final Provider clientSignals;
  public final Provider clientEnvironment;
  public final Provider clientReporter;
  public final Provider clientSink;
  public final Provider rendererLoaderProvider;
  public final Provider clickCacheTask;
  public final Provider clickConfigFlag;
  public final Provider clickViewHandler;
  public final Provider clickBackupTask;
  public final Provider clickBackupFlag;
  public final Provider adStateHolder;
  public final Provider adStateListener;
  public final Provider openViewHandler;
  public final Provider openRequestHandler;
  public final Provider openCacheTask;
  public final Provider openConfigOption;
  public final Provider openConfigValue;
  public final Provider closeViewHandler;
  public final Provider closeRequestHandler;
  public final Provider closeCacheTask;
  public final Provider closeConfigFlag;
  public final Provider closeConfigSetting;
  public final Provider leaveConfigFlag;
  public final Provider loadViewHandler;
  public final Provider loadRequestHandler;
  public final Provider loadConfigTask;
  public final Provider loadCacheTask;
  public final Provider loadConfigValue;
  public final Provider failureConfigValue;
  public final Provider sessionEventHandler;
  public final Provider sessionCacheTask;
  public final Provider sessionConfigOption;
  public final Provider sessionEventSet;
  public final Provider sessionEventRegistry;
  public final Provider rewardConfigSetting;
  public final Provider configSource;
  public final Provider videoConfigSetting;
  public final Provider videoConfigOption;
  public final Provider videoEventSet;
  public final Provider videoEventRegistry;
  public final Provider appEventConfigValue;
  public final Provider adMetadataConfigOption;

  /**
   * Builds every provider field in one pass. A statement may read only fields assigned above it:
   * Java rejects any read of a blank final field through this before that field is definitely
   * assigned. A new provider therefore has to be inserted after all of its inputs and before
   * everything that takes it.
   */
  public RendererComponent(SignalComponent2 signalComponent2, ViewModule viewModule,
      com.google.android.gms.internal.ads.ds eventModule, com.google.android.gms.internal.ads.as sdkModule,
      com.google.android.gms.internal.ads.da_2 cacheModule, ConfigHolder configHolder, ContextHolder contextHolder,
      CustomRenderingModule customRenderingModule, TrackingModule trackingModule, ClockModule clockModule,
      LoggingModule loggingModule) {
    this.parent = signalComponent2;
    this.context = configHolder;

    // Each "unscoped" factory is wrapped in a CachingProvider unless it already is one.
    Provider unscoped = new PairProviderFactory(signalComponent2.clockProvider, signalComponent2.executorProvider, 10);
    Object uninitialized = CachingProvider.EMPTY;
    // The local unscoped is reassigned before each wrapped field, so each instanceof test sees
    // only the factory built just above it. Fields assigned without this step, such as
    // eventTracker, hold the factory itself, so each get() on them goes straight to that factory.
    this.signalsProvider = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    this.eventTracker = new EventListenerFactory(eventModule, this.signalsProvider);
    this.contextProvider = new TimestampFactory(signalComponent2.clockProvider);
    unscoped = RendererFactoryDefaults.INSTANCE;
    // Wrapped default renderer factory. It feeds requestBuilder, rendererSelector,
    // rendererSourceSignal and the request pipeline, so all four draw on this one field.
    this.rendererFactory = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    // requestBuilder combines the parent clock, contextProvider, the parent's requestFactory,
    // RequestOptions and rendererFactory. It in turn feeds this component's own requestFactory,
    // the stage router and firstPartyRendererSource.
    unscoped = new QuintetProviderFactory(signalComponent2.clockProvider, this.contextProvider,
        signalComponent2.requestFactory, RequestOptions.INSTANCE, this.rendererFactory, 5);
    this.requestBuilder = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    this.clockProvider = FixedProvider.ofNullable(clockModule);
    unscoped = new LinkedProviderFactory(this.requestBuilder, this.clockProvider, 23);
    this.requestFactory = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    // One local instance serves as the executor argument for many factories below. They therefore
    // all share BackgroundExecutors.INSTANCE, not separate executors.
    Provider backgroundExecutor = BackgroundExecutors.INSTANCE;
    unscoped = new LinkedProviderFactory(this.requestFactory, backgroundExecutor, 20);
    this.responseParser = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    this.timerProvider = new ContextRequestFactory(contextHolder);
    unscoped = SignalSources.INSTANCE;
    this.signalSource = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    // AdFormats.INSTANCE is passed raw, without wrapping, into adFormatConfig, adFormatSet,
    // appInfoSignal, telephonySignal, uiSignal and requestEnvironment. adFormatConfig, built just
    // below, is a separate provider that combines it with four other inputs.
    Provider adFormat = AdFormats.INSTANCE;
    unscoped = new QuintetProviderFactory(signalComponent2.adConfigProvider, signalComponent2.executorProvider,
        this.timerProvider, this.signalSource, adFormat, 6);
    // Feeds adConfigRouter, loadDispatcher, webViewSignal and requestEnvironment. Changing its
    // inputs therefore reaches config loading, load dispatch and web view signals alike.
    this.adFormatConfig = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    unscoped = new ChainedProviderFactory(this.adFormatConfig, signalComponent2.adConfigProvider, 21);
    this.adConfigRouter = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    unscoped = new DerivedProviderFactory(this.rendererFactory, 11);
    this.rendererSelector = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    unscoped = new TrioProviderFactory(this.rendererSelector, signalComponent2.preferencesProvider,
        signalComponent2.executorProvider, 1);
    this.preferenceSelector = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    // configLoaderTask and loadConfigTask take the same three inputs, adConfigRouter,
    // backgroundExecutor and preferenceSelector. They differ from this provider only in the
    // trailing int (25 here, 24 and 26 there), so they are three separate providers.
    unscoped = new TripleProviderFactory(this.adConfigRouter, backgroundExecutor, this.preferenceSelector, 25);
    this.configLoader = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    unscoped = new LinkedProviderFactory(signalComponent2.cacheStoreProvider, signalComponent2.uiThreadProvider, 24);
    this.cacheReader = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    // First of nine CachedTaskFactory providers over cacheModule, cacheReader and
    // backgroundExecutor. Their trailing ints 0 through 8 each occur exactly once, and only that
    // int tells them apart. This one, with int 1, becomes a collection entry of the event listener
    // set.
    this.cachedSignalsTask = new CachedTaskFactory(cacheModule, this.cacheReader, backgroundExecutor, 1);
    // ConfigValueFactory is built five times from configHolder, with ints 0 through 4 each used
    // once. This one, with int 1, is the second collection entry of the event listener set.
    this.configValue = new ConfigValueFactory(configHolder, 1);
    unscoped = new TripleProviderFactory(signalComponent2.settingsProvider, this.timerProvider, this.signalSource, 29);
    this.settingsReader = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    // Not wrapped, unlike settingsReader beneath it. settingsReaderTask later pairs the same two
    // inputs through ChainedProviderFactory with int 25, whereas this one uses
    // LinkedProviderFactory with int 26.
    this.settingsTask = new LinkedProviderFactory(this.settingsReader, backgroundExecutor, 26);
    unscoped = SignalsStage.INSTANCE;
    this.signalsStage = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    unscoped = RendererStage.INSTANCE;
    this.rendererStage = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    int mapCapacityHint = ProviderMap.CAPACITY_HINT;
    LinkedHashMap stages = new LinkedHashMap<>(MapCapacity.forSize(2));
    // LinkedHashMap keeps insertion order, so iterating the stages yields SIGNALS before RENDERER.
    stages.put(com.google.android.gms.internal.ads.ij.SIGNALS, this.signalsStage);
    stages.put(com.google.android.gms.internal.ads.ij.RENDERER, this.rendererStage);
    this.stageMap = new ProviderMap(stages);
    // Left unwrapped. The wrapped stageListeners built from it is the form that enters the session
    // set as a collection.
    this.stageRouter = new StageRouterFactory(this.requestBuilder, this.stageMap);
    unscoped = new ChainedProviderFactory(backgroundExecutor, this.stageRouter, 20);
    this.stageListeners = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    int setCapacityHint = ProviderSet.CAPACITY_HINT;
    // Two fixed listeners, start then end, with no collection providers. loadDispatcher joins this
    // set with adFormatConfig and the parent's scheduled executor.
    List loadProviders = new ArrayList<>(2);
    List loadCollections = Collections.emptyList();
    loadProviders.add(LoadStartListener.INSTANCE);
    loadProviders.add(LoadEndListener.INSTANCE);
    this.loadListeners = new ProviderSet(loadProviders, loadCollections);
    unscoped = new TripleProviderFactory(this.adFormatConfig, this.loadListeners,
        signalComponent2.scheduledExecutorProvider, 28);
    this.loadDispatcher = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    // Single impression listener and no collections. impressionSelector pairs it with
    // rendererSelector, and impressionDispatcher then adds loadDispatcher and the executor.
    List impressionProviders = new ArrayList<>(1);
    List impressionCollections = Collections.emptyList();
    impressionProviders.add(ImpressionListener.INSTANCE);
    this.impressionListeners = new ProviderSet(impressionProviders, impressionCollections);
    unscoped = new LinkedProviderFactory(this.impressionListeners, this.rendererSelector, 29);
    this.impressionSelector = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    unscoped = new TripleProviderFactory(this.loadDispatcher, backgroundExecutor, this.impressionSelector, 27);
    this.impressionDispatcher = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    // CachedTaskFactory with int 8. It joins the session set as a collection, next to
    // stageListeners.
    this.impressionTask = new CachedTaskFactory(cacheModule, this.cacheReader, backgroundExecutor, 8);
    unscoped = SessionStates.INSTANCE;
    this.sessionState = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    // Session chain: clockSession reads the parent clock, versionedSession adds the parent's
    // version info, sessionBinder adds the parent's session provider, and sessionMerge joins the
    // result with sessionState. Wrapped with the executor, that result becomes sessionListener.
    this.clockSession = new ClockSessionFactory(signalComponent2.clockProvider);
    this.versionedSession = new VersionedSessionFactory(this.clockSession, signalComponent2.versionInfoProvider);
    this.sessionBinder = new SessionBinderFactory(this.versionedSession, signalComponent2.sessionProvider);
    this.sessionMerge = new SessionMergeFactory(this.sessionState, this.sessionBinder);
    unscoped = new PairProviderFactory(this.sessionMerge, backgroundExecutor, 0);
    this.sessionListener = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    // Two single providers (impressionDispatcher, sessionListener) and two collections
    // (stageListeners, impressionTask). The adds are interleaved, but each list keeps its own
    // order.
    List sessionProviders = new ArrayList<>(2);
    List sessionCollections = new ArrayList<>(2);
    sessionCollections.add(this.stageListeners);
    sessionProviders.add(this.impressionDispatcher);
    sessionCollections.add(this.impressionTask);
    sessionProviders.add(this.sessionListener);
    this.sessionListeners = new ProviderSet(sessionProviders, sessionCollections);
    // applicationListener is built on this wrapper. Every factory that takes applicationListener
    // therefore depends, through it, on the whole session set.
    this.sessionListenerSet = new ListenerSetWrapper(this.sessionListeners);
    unscoped = new TrioProviderFactory(backgroundExecutor, signalComponent2.applicationContextProvider,
        this.sessionListenerSet, 18);
    // applicationListener is consumed by adapterListener, the request pipeline, the RTB,
    // third-party and custom renderers, rendererCoordinator, versionSink, clientSink and the
    // renderer loader. A change to the session set reaches all of them.
    this.applicationListener = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    unscoped = new AdapterFactory(contextHolder, signalComponent2.clockProvider);
    // Built from contextHolder and the parent clock, then wrapped. It is one of the most shared
    // inputs here: adapter state and binding, several signals, cookieSetting, trackerConfig, most
    // renderer factories and adapterSignals all take it.
    this.adapterProvider = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    this.adapterState = new AdapterStateFactory(this.adapterProvider);
    unscoped = new ChainedProviderFactory(this.adapterProvider, this.adapterState, 0);
    // adapterState stays unwrapped, while adapterStateBinding chains it with adapterProvider under
    // CachingProvider. Both are passed into the request pipeline and into adapterStateSignal.
    this.adapterStateBinding = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    unscoped = new ChainedProviderFactory(this.applicationListener, this.adapterProvider, 27);
    this.adapterListener = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    this.executorBinding = new WrappedProviderFactory(backgroundExecutor, 10);
    // Becomes the only collection entry of the signal set. The other 35 signal entries are single
    // providers.
    this.contextExecutor = new CombinedProviderFactory(this.executorBinding,
        signalComponent2.applicationContextProvider, 6);
    unscoped = new TripleProviderFactory(signalComponent2.scheduledExecutorProvider,
        signalComponent2.executorProvider, this.timerProvider, 10);
    // webViewProvider, built on these settings, is passed to contextWebView, webViewSignal and to
    // all six ViewListenerFactory and ViewSourceFactory instances below.
    this.webViewSettings = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    unscoped = new ChainedProviderFactory(signalComponent2.scheduledExecutorProvider, this.webViewSettings, 4);
    this.webViewProvider = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    this.contextWebView = new ContextWebViewFactory(contextHolder, this.webViewProvider);
    // Takes six inputs: contextWebView, the parent's web view factory, webViewProvider,
    // signalsProvider, timerProvider and adFormatConfig.
    this.webViewSignal = new SextetProviderFactory(this.contextWebView, signalComponent2.webViewFactoryProvider,
        this.webViewProvider, this.signalsProvider, this.timerProvider, this.adFormatConfig, 3);
    this.deviceSignal = new QuadProviderFactory(signalComponent2.deviceInfoProvider, this.timerProvider,
        signalComponent2.clockProvider, signalComponent2.networkInfoProvider, 23);
    this.scheduledSignal = new CombinedProviderFactory(signalComponent2.scheduledExecutorProvider,
        this.timerProvider, 2);
    // Set holding only the raw adFormat provider. adFormatSignal and adFormatSetSignal both read
    // it.
    List adFormatProviders = new ArrayList<>(1);
    List adFormatCollections = Collections.emptyList();
    adFormatProviders.add(adFormat);
    this.adFormatSet = new ProviderSet(adFormatProviders, adFormatCollections);
    this.adFormatSignal = new TrioProviderFactory(backgroundExecutor, signalComponent2.clockProvider,
        this.adFormatSet, 10);
    this.packageSignal = new QuadProviderFactory(backgroundExecutor, signalComponent2.packageInfoProvider,
        signalComponent2.locationProvider, signalComponent2.displayInfoProvider, 24);
    this.adapterSignal = new CombinedProviderFactory(this.adapterProvider, backgroundExecutor, 7);
    this.adFormatSetSignal = new DerivedProviderFactory(this.adFormatSet, 13);
    this.contextSettings = new ContextSettingsFactory(contextHolder);
    this.contextSettingsSignal = new PairProviderFactory(backgroundExecutor, this.contextSettings, 7);
    this.clockSignal = new PairProviderFactory(signalComponent2.clockProvider, backgroundExecutor, 4);
    this.adapterStateSignal = new CombinedProviderFactory(this.adapterState, this.adapterStateBinding, 9);
    // Maps this component's module clock. clockMappedSignal, further down, maps the parent's clock
    // instead, so the two signals come from different clock sources.
    this.clockParameterSignal = new MappedProviderFactory(this.clockProvider, 17);
    this.requestSignal = new QuadProviderFactory(backgroundExecutor, this.timerProvider,
        signalComponent2.requestFactory, signalComponent2.executorProvider, 25);
    this.clockExecutorSignal = new CombinedProviderFactory(backgroundExecutor, signalComponent2.clockProvider, 4);
    unscoped = new TrioProviderFactory(signalComponent2.storageProvider, signalComponent2.clockProvider,
        backgroundExecutor, 0);
    // Wrapped storage reader over the parent's storage provider, parent clock and executor.
    // storageSignal pairs it with the executor.
    this.storageReader = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    this.storageSignal = new PairProviderFactory(this.storageReader, backgroundExecutor, 2);
    this.requestClockSignal = new TrioProviderFactory(backgroundExecutor, signalComponent2.clockProvider,
        signalComponent2.requestFactory, 13);
    this.executorClockSignal = new PairProviderFactory(backgroundExecutor, signalComponent2.clockProvider, 9);
    this.executorSignal = new WrappedProviderFactory(backgroundExecutor, 11);
    this.audioSignal = new TrioProviderFactory(signalComponent2.audioInfoProvider, backgroundExecutor,
        signalComponent2.clockProvider, 12);
    this.executorMappedSignal = new MappedProviderFactory(backgroundExecutor, 16);
    this.batterySignal = new PairProviderFactory(backgroundExecutor, signalComponent2.batteryInfoProvider, 6);
    this.networkSignal = new CombinedProviderFactory(backgroundExecutor, signalComponent2.networkInfoProvider, 3);
    unscoped = new MappedProviderFactory(signalComponent2.packageInfoProvider, 11);
    // Wrapped reader over the parent's package info. appInfoSignal takes both this reader and the
    // raw parent provider, and packageRenderer takes only the reader.
    this.packageInfoReader = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    // Takes nine inputs, among them the app set id and advertising id providers from the parent.
    this.appInfoSignal = new NonetProviderFactory(backgroundExecutor, signalComponent2.applicationContextProvider,
        adFormat, signalComponent2.appSetIdProvider, this.adapterProvider, this.timerProvider,
        this.packageInfoReader, signalComponent2.packageInfoProvider, signalComponent2.advertisingIdProvider, 2);
    // Same inputs as executorClockSignal, backgroundExecutor and the parent clock, with int 8
    // instead of 9. clockSignal passes the same two inputs in reverse order with int 4, so
    // argument order and int both distinguish these providers.
    this.clockTaskSignal = new PairProviderFactory(backgroundExecutor, signalComponent2.clockProvider, 8);
    // May hold a null module, as with the clock module; loggingSignal maps whatever it supplies.
    this.loggingModuleProvider = FixedProvider.ofNullable(loggingModule);
    this.loggingSignal = new MappedProviderFactory(this.loggingModuleProvider, 14);
    this.rendererSourceSignal = new CombinedProviderFactory(this.rendererFactory, this.signalSource, 10);
    this.telephonySignal = new QuadProviderFactory(backgroundExecutor, signalComponent2.telephonyProvider,
        this.timerProvider, adFormat, 27);
    this.settingsSignal = new CombinedProviderFactory(backgroundExecutor, signalComponent2.settingsProvider, 8);
    this.uiSignal = new SextetProviderFactory(backgroundExecutor, signalComponent2.applicationContextProvider,
        adFormat, this.adapterProvider, this.timerProvider, signalComponent2.uiThreadProvider, 4);
    this.timerSignal = new PairProviderFactory(backgroundExecutor, this.timerProvider, 5);
    this.networkContextSignal = new QuadProviderFactory(signalComponent2.clockProvider,
        signalComponent2.networkInfoProvider, signalComponent2.applicationContextProvider, backgroundExecutor, 26);
    this.consentSignal = new TrioProviderFactory(backgroundExecutor, this.timerProvider,
        signalComponent2.consentProvider, 9);
    this.clockMappedSignal = new MappedProviderFactory(signalComponent2.clockProvider, 13);
    this.timerClockSignal = new TrioProviderFactory(signalComponent2.clockProvider, backgroundExecutor,
        this.timerProvider, 11);
    // Capacity 35 matches the 35 adds below. Two of them, deviceInfoProvider and
    // browserInfoProvider, come straight from the parent without a factory; deviceInfoProvider
    // also feeds deviceSignal, so it enters the set twice, once raw and once combined.
    List signalProviders = new ArrayList<>(35);
    List signalCollections = new ArrayList<>(1);
    signalCollections.add(this.contextExecutor);
    signalProviders.add(this.webViewSignal);
    signalProviders.add(this.deviceSignal);
    signalProviders.add(this.scheduledSignal);
    signalProviders.add(this.adFormatSignal);
    signalProviders.add(this.packageSignal);
    signalProviders.add(this.adapterSignal);
    signalProviders.add(this.adFormatSetSignal);
    signalProviders.add(this.contextSettingsSignal);
    signalProviders.add(this.clockSignal);
    signalProviders.add(this.adapterStateSignal);
    signalProviders.add(this.clockParameterSignal);
    signalProviders.add(this.requestSignal);
    signalProviders.add(this.clockExecutorSignal);
    signalProviders.add(this.storageSignal);
    signalProviders.add(this.requestClockSignal);
    signalProviders.add(signalComponent2.deviceInfoProvider);
    signalProviders.add(this.executorClockSignal);
    signalProviders.add(signalComponent2.browserInfoProvider);
    signalProviders.add(this.executorSignal);
    signalProviders.add(this.audioSignal);
    signalProviders.add(this.executorMappedSignal);
    signalProviders.add(this.batterySignal);
    signalProviders.add(this.networkSignal);
    signalProviders.add(this.appInfoSignal);
    signalProviders.add(this.clockTaskSignal);
    signalProviders.add(this.loggingSignal);
    signalProviders.add(this.rendererSourceSignal);
    signalProviders.add(this.telephonySignal);
    signalProviders.add(this.settingsSignal);
    signalProviders.add(this.uiSignal);
    signalProviders.add(this.timerSignal);
    signalProviders.add(this.networkContextSignal);
    signalProviders.add(this.consentSignal);
    signalProviders.add(this.clockMappedSignal);
    signalProviders.add(this.timerClockSignal);
    this.signalSet = new ProviderSet(signalProviders, signalCollections);
    unscoped = new AdaptedProviderFactory(signalComponent2.gestureProvider, 16);
    // Wrapped gesture source consumed by signalsLoader, requestEnvironment, versionDispatcher,
    // rendererCoordinator, adapterRequestSignals and clientSink.
    this.gestureSource = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    // Combines the full signal set with the parent clock, executor, gesture source and signal
    // collector. The request pipeline is the one provider here that takes it.
    this.signalsLoader = new SignalsLoaderFactory(signalComponent2.clockProvider, backgroundExecutor,
        this.signalSet, this.gestureSource, signalComponent2.signalCollectorProvider);
    // Eleven inputs tie the session, adapter, renderer and signals paths together. Its output
    // flows into both sessionManager and the renderer loader.
    this.requestPipeline = new RequestPipelineFactory(this.applicationListener, signalComponent2.requestFactory,
        this.adapterState, this.contextProvider, Reporting.INSTANCE, this.adapterStateBinding, this.adapterListener,
        signalComponent2.sessionProvider, this.rendererFactory, this.signalsLoader, this.timerProvider);
    // Uses the same sessionState and versionedSession fields as the session listener chain, so
    // both paths share those providers.
    this.sessionManager = new SessionManagerFactory(signalComponent2.clockProvider, this.requestPipeline,
        this.sessionState, this.versionedSession, signalComponent2.sessionProvider);
    unscoped = new CombinedProviderFactory(this.sessionManager, signalComponent2.sessionProvider, 1);
    // sessionHandlerTask and sessionEventHandler both build on this one wrapped field.
    this.sessionHandler = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    unscoped = new ChainedProviderFactory(this.sessionHandler, backgroundExecutor, 29);
    this.sessionHandlerTask = unscoped instanceof CachingProvider ? unscoped : new CachingProvider(unscoped);
    // Five single providers and two collections, matching the capacities 5 and 2.
    List eventProviders = new ArrayList<>(5);
    List eventCollections = new ArrayList<>(2);
    eventProviders.add(this.eventTracker);
    eventProviders.add(this.responseParser);
    eventProviders.add(this.configLoader);
    eventCollections.add(this.cachedSignalsTask);
    eventCollections.add(this.configValue);
    eventProviders.add(this.settingsTask);
    eventProviders.add(this.sessionHandlerTask);
    this.eventListeners = new ProviderSet(eventProviders, eventCollections);
    // The provider whose get() listenerRegistry returns. The same EventListenerFactory class built
    // eventTracker from eventModule; here it is built from configHolder and the event set.
    this.listenerRegistryProvider = CachingProvider.of(new EventListenerFactory(configHolder, this.eventListeners));
    // Eight inputs, including three parent accessors and the raw adFormat. The renderer loader
    // takes it as its first argument.
    this.requestEnvironment = new RequestEnvironmentFactory(signalComponent2.uiThreadProvider,
        SignalComponent2.appContext(signalComponent2), SignalComponent2.workerExecutor(signalComponent2),
        this.timerProvider, backgroundExecutor, adFormat, this.gestureSource, this.adFormatConfig);
    this.appMeasurementNpaSetting = new MappedProviderFactory(
        SignalComponent2.measurementSettings(signalComponent2), 1);
    ProviderMapBuilder measurementSettings = ProviderMap.builder(1);
    measurementSettings.put("setAppMeasurementNPA", this.appMeasurementNpaSetting);
    // One-entry map under the key setAppMeasurementNPA.
    this.measurementSettingsMap = measurementSettings.build();
    this.cookieSetting = new AdaptedProviderFactory(this.adapterProvider, 3);
    this.renderInBrowserSetting = new WrappedProviderFactory(SignalComponent2.browserSettings(signalComponent2), 1);
    this.contentUrlOptedOutSetting = CachingProvider.of(
        new AdaptedProviderFactory(SignalComponent2.contentSettings(signalComponent2), 1));
    this.contentVerticalOptedOutSetting = new DerivedProviderFactory(
        SignalComponent2.contentSettings(signalComponent2), 1);
    this.appMeasurementConsentConfigSetting = new MappedProviderFactory(
        SignalComponent2.appContext(signalComponent2), 0);
    // debugSettings is read three times: inspectorGesture through AdaptedProviderFactory with int
    // 2, and testMode and policyViolations through DerivedProviderFactory with ints 3 and 2.
    // contentSettings is likewise used twice, once wrapped and once not.
    this.inspectorGestureSetting = new AdaptedProviderFactory(SignalComponent2.debugSettings(signalComponent2), 2);
    this.testModeSetting = new DerivedProviderFactory(SignalComponent2.debugSettings(signalComponent2), 3);
    this.policyViolationsSetting = new DerivedProviderFactory(SignalComponent2.debugSettings(signalComponent2), 2);
    ProviderMapBuilder rendererSettings = ProviderMap.builder(8);
    rendererSettings.put("setCookie", this.cookieSetting);
    rendererSettings.put("setRenderInBrowser", this.renderInBrowserSetting);
    rendererSettings.put("contentUrlOptedOutSetting", this.contentUrlOptedOutSetting);
    rendererSettings.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutSetting);
    rendererSettings.put("setAppMeasurementConsentConfig", this.appMeasurementConsentConfigSetting);
    rendererSettings.put("setInspectorGesture", this.inspectorGestureSetting);
    rendererSettings.put("setTestMode", this.testModeSetting);
    rendererSettings.put("setPolicyViolations", this.policyViolationsSetting);
    // Eight string keys, matching builder(8).
    this.rendererSettingsMap = rendererSettings.build();
    // Together the two maps hold nine distinct keys; setAppMeasurementNPA appears only in the
    // measurement map.
    this.settingsMap = new SettingsMergeFactory(this.measurementSettingsMap, this.rendererSettingsMap);
    // Built from four SignalComponent2 accessors. Its only consumer here is configLoaderProvider.
    this.signalsConfig = new SignalsConfigFactory(SignalComponent2.gmsVersionInfo(signalComponent2),
        SignalComponent2.signalsClock(signalComponent2), SignalComponent2.signalsExecutor(signalComponent2),
        SignalComponent2.signalsCollector(signalComponent2));
    // Wrapped adapter over signalSource. configLoaderProvider, rendererCoordinator and the
    // renderer loader all take this field.
    this.signalSourceAdapter = CachingProvider.of(new AdaptedProviderFactory(this.signalSource, 14));
    // Shared by trackerConfig and rendererCoordinator.
    this.configLoaderProvider = CachingProvider.of(new ConfigLoaderFactory(configHolder,
        SignalComponent2.adSettings(signalComponent2), this.signalsConfig, this.signalSourceAdapter,
        SignalComponent2.eventLogger(signalComponent2)));
    this.contextListener = new ContextListenerFactory(contextHolder);
    this.trackerProvider = CachingProvider.of(Trackers.INSTANCE);
    this.trackerConfig = CachingProvider.of(new NonetProviderFactory(this.configLoaderProvider,
        SignalComponent2.workerExecutor(signalComponent2), this.contextWebView,
        SignalComponent2.webViewCache(signalComponent2), this.adapterProvider, this.contextListener,
        this.trackerProvider, SignalComponent2.adSettings(signalComponent2),
        SignalComponent2.uiExecutor(signalComponent2), 3));
    // Gives renderer factories a way back to this component. componentRenderer,
    // thirdPartyRendererSource, firstPartyRenderer, customRendererBinding and customTabsRenderer
    // each take it.
    this.selfProvider = FixedProvider.of(this.self);
    this.componentRenderer = new ComponentRendererFactory(this.adapterProvider, this.selfProvider);
    this.packageRenderer = new PackageRendererFactory(this.packageInfoReader);
    // Joins applicationListener and the renderer executor with componentRenderer and
    // packageRenderer.
    this.rtbRendererInterstitial = new QuadProviderFactory(this.applicationListener,
        SignalComponent2.rendererExecutor(signalComponent2), this.componentRenderer, this.packageRenderer, 8);
    this.thirdPartyRendererSource = new QuadProviderFactory(this.adapterProvider,
        SignalComponent2.workerExecutor(signalComponent2), this.selfProvider, backgroundExecutor, 18);
    this.thirdPartyRenderer = new ThirdPartyRendererFactory(this.applicationListener,
        SignalComponent2.rendererExecutor(signalComponent2), SignalComponent2.adapterRegistry(signalComponent2),
        this.thirdPartyRendererSource);
    this.versionDispatcher = CachingProvider.of(new QuadProviderFactory(
        SignalComponent2.appContext(signalComponent2), SignalComponent2.versionInfo(signalComponent2),
        SignalComponent2.nativeRegistry(signalComponent2), this.gestureSource, 0));
    this.customTabsSupport = new WrappedProviderFactory(SignalComponent2.customTabsSupport(signalComponent2), 3);
    // DirectExecutors.executor() is called once, here, and its result goes into this wrapped
    // provider.
    this.firstPartyRendererSource = CachingProvider.of(new OctetProviderFactory(DirectExecutors.executor(),
        this.adapterProvider, SignalComponent2.uiExecutor(signalComponent2), this.versionDispatcher,
        SignalComponent2.workerExecutor(signalComponent2), SignalComponent2.activityTracker(signalComponent2),
        this.requestBuilder, this.customTabsSupport, 0));
    this.firstPartyRenderer = new SeptetProviderFactory(this.adapterProvider,
        SignalComponent2.workerExecutor(signalComponent2), this.timerProvider,
        SignalComponent2.adPreferences(signalComponent2), this.selfProvider, this.firstPartyRendererSource,
        RendererSettings.INSTANCE, 6);
    // customRenderingModule is read twice, by CustomRenderingFactory here and by
    // CustomRenderingSource for the recursive renderer.
    this.customRenderingSource = new CustomRenderingFactory(customRenderingModule);
    this.customRendererBinding = new CustomRendererBinding(this.adapterProvider, this.selfProvider);
    this.customRenderer = new QuadProviderFactory(this.applicationListener,
        SignalComponent2.rendererExecutor(signalComponent2), this.customRenderingSource,
        this.customRendererBinding, 21);
    this.customTabsRenderer = new QuadProviderFactory(this.adapterProvider,
        SignalComponent2.adPreferences(signalComponent2), this.selfProvider,
        SignalComponent2.browserSettings(signalComponent2), 17);
    this.contextRenderer = new ContextRendererFactory(contextHolder);
    this.customRenderingProvider = new CustomRenderingSource(customRenderingModule);
    this.configRenderer = new ConfigRendererFactory(configHolder);
    // Combines the parent's recursive renderer source with the context, custom rendering and
    // config renderers.
    this.recursiveRenderer = new QuadProviderFactory(SignalComponent2.recursiveRendererSource(signalComponent2),
        this.contextRenderer, this.customRenderingProvider, this.configRenderer, 20);
    // Names the six renderer providers inside rendererMap. rendererRegistry and then
    // rendererCoordinator receive the map, not the individual renderer fields.
    ProviderMapBuilder renderers = ProviderMap.builder(6);
    renderers.put("RtbRendererInterstitial", this.rtbRendererInterstitial);
    renderers.put("ThirdPartyRenderer", this.thirdPartyRenderer);
    renderers.put("FirstPartyRenderer", this.firstPartyRenderer);
    renderers.put("CustomRenderer", this.customRenderer);
    renderers.put("CustomTabsRenderer", this.customTabsRenderer);
    renderers.put("RecursiveRenderer", this.recursiveRenderer);
    this.rendererMap = renderers.build();
    this.rendererRegistry = CachingProvider.of(new AdaptedProviderFactory(this.rendererMap, 4));
    // Takes eleven inputs, including configLoaderProvider, listenerRegistryProvider, trackerConfig
    // and rendererRegistry. It is passed to the renderer loader.
    this.rendererCoordinator = new RendererCoordinatorFactory(SignalComponent2.appContext(signalComponent2),
        this.applicationListener, this.configLoaderProvider, this.listenerRegistryProvider, this.trackerConfig,
        SignalComponent2.eventLogger(signalComponent2), this.rendererRegistry, backgroundExecutor,
        SignalComponent2.versionInfo(signalComponent2), this.signalSourceAdapter, this.gestureSource);
    this.viewListener = new ViewListenerFactory(viewModule, this.webViewProvider, 2);
    this.requestListener = CachingProvider.of(new LinkedProviderFactory(this.requestFactory, backgroundExecutor, 21));
    // Two single providers and no collections: viewListener and requestListener.
    ProviderSetBuilder viewListenerBuilder = ProviderSet.builder(2, 0);
    viewListenerBuilder.add(this.viewListener);
    viewListenerBuilder.add(this.requestListener);
    this.viewListeners = viewListenerBuilder.build();
    this.viewListenerSet = CachingProvider.of(new AdaptedProviderFactory(this.viewListeners, 7));
    // A fixed provider built from null, filling the seventh slot of the renderer loader factory.
    this.emptyProvider = FixedProvider.ofNullable(null);
    this.appContextSignal = new AppContextFactory(SignalComponent2.appContext(signalComponent2));
    this.omidProvider = new OmidFactory(SignalComponent2.omidSettings(signalComponent2));
    // jsEngine is read by both requestSignals and signalsReporter.
    this.jsEngine = new NonetProviderFactory(SignalComponent2.appContext(signalComponent2),
        SignalComponent2.adPreferences(signalComponent2), backgroundExecutor, ThreadPools.INSTANCE,
        SignalComponent2.jsEngineFactory(signalComponent2), this.omidProvider,
        SignalComponent2.jsBridge(signalComponent2), LightweightExecutors.INSTANCE,
        SignalComponent2.scheduledExecutor(signalComponent2), 1);
    this.requestSignals = new RequestSignalsFactory(backgroundExecutor, this.appContextSignal, this.jsEngine,
        SignalComponent2.scheduledExecutor(signalComponent2), SignalComponent2.appContext(signalComponent2),
        SignalComponent2.workerExecutor(signalComponent2));
    this.adapterSignals = new AdapterSignalsFactory(this.adapterProvider);
    this.signalsReporter = new SignalsReporterFactory(DefaultReporting.INSTANCE, backgroundExecutor,
        this.adapterSignals, this.jsEngine);
    this.adapterRequestSignals = new SeptetProviderFactory(SignalComponent2.appContext(signalComponent2),
        this.timerProvider, this.signalsReporter, backgroundExecutor, SignalComponent2.versionInfo(signalComponent2),
        this.sessionState, this.gestureSource, 2);
    // One-entry list holding adapterRequestSignals; signalsSink takes this list.
    ProviderListBuilder requestSignalsBuilder = ProviderList.builder(1);
    requestSignalsBuilder.add(this.adapterRequestSignals);
    this.requestSignalsList = requestSignalsBuilder.build();
    this.viewSource = new ViewSourceFactory(viewModule, this.webViewProvider, 2);
    this.requestAdapter = CachingProvider.of(new LinkedProviderFactory(this.requestFactory, backgroundExecutor, 22));
    this.sdkSettings = CachingProvider.of(new SextetProviderFactory(SignalComponent2.appContext(signalComponent2),
        this.timerProvider, SignalComponent2.workerExecutor(signalComponent2),
        SignalComponent2.contentSettings(signalComponent2), SignalComponent2.clientConfig(signalComponent2),
        SignalComponent2.scheduledExecutor(signalComponent2), 0));
    // Same AdapterFactory class as adapterProvider, built here from sdkModule and sdkSettings, so
    // it is a separate provider.
    this.sdkAdapter = CachingProvider.of(new AdapterFactory(sdkModule, this.sdkSettings));
    this.configLoaderTask = CachingProvider.of(new TripleProviderFactory(this.adConfigRouter, backgroundExecutor,
        this.preferenceSelector, 24));
    this.cachedTask = new CachedTaskFactory(cacheModule, this.cacheReader, backgroundExecutor, 4);
    this.configSetting = new ConfigSettingFactory(configHolder, 3);
    this.settingsReaderTask = new ChainedProviderFactory(this.settingsReader, backgroundExecutor, 25);
    this.offlineSignals = new OfflineSignalsFactory(SignalComponent2.appContext(signalComponent2),
        SignalComponent2.offlineSettings(signalComponent2));
    this.offlineSignalsTask = CachingProvider.of(new LinkedProviderFactory(this.offlineSignals, backgroundExecutor, 28));
    // Six single providers and two collections (cachedTask, configSetting), matching builder(6,
    // 2).
    ProviderSetBuilder signalListenerBuilder = ProviderSet.builder(6, 2);
    signalListenerBuilder.add(this.viewSource);
    signalListenerBuilder.add(this.requestAdapter);
    signalListenerBuilder.add(this.sdkAdapter);
    signalListenerBuilder.add(this.configLoaderTask);
    signalListenerBuilder.addAll(this.cachedTask);
    signalListenerBuilder.addAll(this.configSetting);
    signalListenerBuilder.add(this.settingsReaderTask);
    signalListenerBuilder.add(this.offlineSignalsTask);
    this.signalListeners = signalListenerBuilder.build();
    this.signalListenerCollection = new ListenerCollectionFactory(this.signalListeners);
    // Joins the request signals list with the listener collection on the executor.
    this.signalsSink = new SignalsSinkFactory(this.requestSignalsList, backgroundExecutor,
        this.signalListenerCollection);
    this.versionSignals = new VersionSignalsFactory(SignalComponent2.appContext(signalComponent2),
        SignalComponent2.versionInfo(signalComponent2));
    this.versionReporter = new VersionReporterFactory(DefaultReporting.INSTANCE, backgroundExecutor,
        this.versionSignals);
    // Version chain: versionSignals feeds versionReporter, which this sink pairs with
    // applicationListener.
    this.versionSink = new VersionSinkFactory(backgroundExecutor, this.versionReporter, this.applicationListener);
    this.clientSignals = new ClientSignalsFactory(SignalComponent2.appContext(signalComponent2),
        SignalComponent2.versionInfo(signalComponent2));
    this.clientEnvironment = new SeptetProviderFactory(SignalComponent2.appContext(signalComponent2),
        SignalComponent2.appSettings(signalComponent2), SignalComponent2.sdkCoreSettings(signalComponent2),
        LightweightExecutors.INSTANCE, this.omidProvider, backgroundExecutor, ThreadPools.INSTANCE, 3);
    this.clientReporter = new ClientReporterFactory(DefaultReporting.INSTANCE, backgroundExecutor,
        this.clientSignals, this.clientEnvironment);
    // Client chain: clientSignals and clientEnvironment feed clientReporter, which this sink
    // combines with seven more inputs.
    this.clientSink = new ClientSinkFactory(this.clientReporter, this.applicationListener, this.timerProvider,
        SignalComponent2.workerExecutor(signalComponent2), SignalComponent2.scheduledExecutor(signalComponent2),
        this.gestureSource, SignalComponent2.appContext(signalComponent2), backgroundExecutor);
    // End point of the graph, taking fourteen providers plus int 1. rendererLoader reads this
    // field.
    this.rendererLoaderProvider = CachingProvider.of(new RendererLoaderFactory(this.requestEnvironment,
        this.timerProvider, this.applicationListener, this.settingsMap, this.rendererCoordinator,
        this.viewListenerSet, this.emptyProvider, this.requestSignals, this.requestPipeline, backgroundExecutor,
        this.signalsSink, this.signalSourceAdapter, this.versionSink, this.clientSink, 1));
    // From here on, providers are grouped by click, open, close, load, session, reward, video, app
    // event and ad metadata. Many are stored as fields without being combined further here.
    this.clickCacheTask = new CachedTaskFactory(cacheModule, this.cacheReader, backgroundExecutor, 2);
    this.clickConfigFlag = new ConfigFlagFactory(configHolder, 0);
    this.clickViewHandler = new ViewListenerFactory(viewModule, this.webViewProvider, 0);
    this.clickBackupTask = new CachedTaskFactory(cacheModule, this.cacheReader, backgroundExecutor, 0);
    this.clickBackupFlag = new ConfigFlagFactory(configHolder, 2);
    // Wrapped ConfigDefaults.INSTANCE; adStateListener wraps it with int 8.
    this.adStateHolder = CachingProvider.of(ConfigDefaults.INSTANCE);
    this.adStateListener = new WrappedProviderFactory(this.adStateHolder, 8);
    this.openViewHandler = new ViewSourceFactory(viewModule, this.webViewProvider, 1);
    this.openRequestHandler = CachingProvider.of(new ChainedProviderFactory(this.requestFactory, backgroundExecutor, 18));
    this.openCacheTask = new CachedTaskFactory(cacheModule, this.cacheReader, backgroundExecutor, 7);
    this.openConfigOption = new ConfigOptionFactory(configHolder, 1);
    this.openConfigValue = new ConfigValueFactory(configHolder, 3);
    this.closeViewHandler = new ViewSourceFactory(viewModule, this.webViewProvider, 0);
    this.closeRequestHandler = CachingProvider.of(new ChainedProviderFactory(this.requestFactory, backgroundExecutor, 17));
    this.closeCacheTask = new CachedTaskFactory(cacheModule, this.cacheReader, backgroundExecutor, 6);
    this.closeConfigFlag = new ConfigFlagFactory(configHolder, 1);
    this.closeConfigSetting = new ConfigSettingFactory(configHolder, 4);
    this.leaveConfigFlag = new ConfigFlagFactory(configHolder, 4);
    this.loadViewHandler = CachingProvider.of(new ViewListenerFactory(viewModule, this.webViewProvider, 1));
    this.loadRequestHandler = CachingProvider.of(new ChainedProviderFactory(this.requestFactory, backgroundExecutor, 19));
    this.loadConfigTask = CachingProvider.of(new TripleProviderFactory(this.adConfigRouter, backgroundExecutor,
        this.preferenceSelector, 26));
    this.loadCacheTask = new CachedTaskFactory(cacheModule, this.cacheReader, backgroundExecutor, 3);
    this.loadConfigValue = new ConfigValueFactory(configHolder, 2);
    this.failureConfigValue = new ConfigValueFactory(configHolder, 0);
    this.sessionEventHandler = CachingProvider.of(new CombinedProviderFactory(this.sessionHandler, backgroundExecutor, 0));
    this.sessionCacheTask = new CachedTaskFactory(cacheModule, this.cacheReader, backgroundExecutor, 5);
    this.sessionConfigOption = new ConfigOptionFactory(configHolder, 3);
    // Two collections and no singles: sessionCacheTask (int 5) and sessionConfigOption (int 3).
    ProviderSetBuilder sessionEventBuilder = ProviderSet.builder(0, 2);
    sessionEventBuilder.addAll(this.sessionCacheTask);
    sessionEventBuilder.addAll(this.sessionConfigOption);
    this.sessionEventSet = sessionEventBuilder.build();
    this.sessionEventRegistry = CachingProvider.of(new AdaptedProviderFactory(this.sessionEventSet, 6));
    this.rewardConfigSetting = new ConfigSettingFactory(configHolder, 0);
    this.configSource = new ConfigSourceFactory(configHolder);
    this.videoConfigSetting = new ConfigSettingFactory(configHolder, 1);
    this.videoConfigOption = new ConfigOptionFactory(configHolder, 2);
    ProviderSetBuilder videoEventBuilder = ProviderSet.builder(0, 1);
    videoEventBuilder.addAll(this.videoConfigOption);
    this.videoEventSet = videoEventBuilder.build();
    // Same int 6 as sessionEventRegistry, but built through WrappedProviderFactory rather than
    // AdaptedProviderFactory.
    this.videoEventRegistry = CachingProvider.of(new WrappedProviderFactory(this.videoEventSet, 6));
    this.appEventConfigValue = new ConfigValueFactory(configHolder, 4);
    this.adMetadataConfigOption = new ConfigOptionFactory(configHolder, 0);
  }

  @Override
  public final RendererLoader rendererLoader() {
    // Each call goes through rendererLoaderProvider.get(); the cast throws ClassCastException if
    // that provider yields another type.
    return (RendererLoader) this.rendererLoaderProvider.get();
  }

  @Override
  public final ListenerRegistry listenerRegistry() {
    // Reads listenerRegistryProvider, which wraps the event listener set built from configHolder.
    // The cast throws ClassCastException on any other type.
    return (ListenerRegistry) this.listenerRegistryProvider.get();
  }

  @Override
  public final RendererSubcomponent createSubcomponent(com.google.android.gms.internal.ads.xi requestInfo,
      SubcomponentModule module) {
    // Builds a new AdsComponent on every call, passing the parent and this component along with
    // the caller's requestInfo and module.
    return new AdsComponent(this.parent, this.self, requestInfo, module);
  }
}
