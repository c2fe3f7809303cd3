/*
 * Wires the objects for one banner ad request out of Provider instances. It takes a parent
 * SignalComponent2 plus request inputs, holders and modules, and builds providers for the banner
 * ad, its renderers, its request parameters and the signals sent with a request. The constructor
 * stores the parent and holders and then calls initProviders, which fills every non-final provider
 * field: request state, user agent, listener queue, adapter registry, 38 signal sources, ad loader
 * and signalsCollectorProvider. The constructor then builds the final fields on top of those,
 * ending with bannerAdProvider and a run of numbered config, request and format variants.
 * Providers are linked only by passing Provider references into factory constructors; this class
 * calls get() only in getBannerRendererProvider and getSignalsProvider.
 */
package ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Graph holder for one banner request. The provider fields use the raw Provider type, so a value
 * read from them is an Object and needs a cast, as in the two accessor methods. The fields are
 * public, so AdComponentImpl and AlternateAdComponent can reach them through the component handed
 * to them in the create methods.
 */
public final class AdRendererComponent extends RendererComponent {
   /**
    * Non-final fields, each assigned inside initProviders; that is an instance method, where Java
    * does not allow a final field to be assigned. They must be set before the constructor's own
    * wiring runs, because that wiring passes many of them into new factories, for example
    * contextDependencyProvider and listenerQueueProvider. An unset field would be passed along as
    * null.
    */
   public Provider rendererTaskProvider;
   public Provider settingSignalProvider;
   public Provider taskMapProvider;
   public Provider browserSettingSignalProvider;
   public Provider taskRouterProvider;
   public Provider hardwareInfoSignalProvider;
   public Provider routedTaskProvider;
   public Provider versionSettingProvider;
   public Provider listenerSetProvider;
   public Provider connectionSignalProvider;
   public Provider listenerChainProvider;
   public Provider contextDataSignalProvider;
   public Provider responseListenerSetProvider;
   public Provider loggingModuleProvider;
   public Provider responseListenerProvider;
   public Provider loggingSignalProvider;
   public Provider listenerTaskProvider;
   public Provider stateSignalProvider;
   public Provider adRequestVariantEightProvider;
   public Provider localeSignalProvider;
   public Provider adapterRegistryProvider;
   public Provider debugSignalProvider;
   public Provider adapterContextProvider;
   public Provider rendererRegistrySignalProvider;
   public Provider adapterInfoProvider;
   public Provider contextSourceSignalProvider;
   public Provider adapterSettingsProvider;
   public Provider deviceDetailsSignalProvider;
   public Provider adapterRegistryResultProvider;
   public Provider fileSignalProvider;
   public Provider adapterTaskProvider;
   public Provider contextSettingSignalProvider;
   public Provider taskSetProvider;
   public Provider contextQueueSignalProvider;
   public Provider listenerGroupProvider;
   public Provider signalSourcesProvider;
   public Provider listenerQueueProvider;
   public Provider configWrapperProvider;
   public Provider contextDependencyProvider;
   public Provider signalGatheringProvider;
   public Provider configReaderProvider;
   public Provider adLoaderProvider;
   public Provider configChainProvider;
   public Provider adapterLoaderProvider;
   public Provider listenerConfigProvider;
   public Provider adapterResponseProvider;
   public Provider executorFlagProvider;
   public Provider adapterTaskChainProvider;
   public Provider responseExecutorProvider;
   public Provider requestTaskSetProvider;
   public Provider requestInfoProvider;
   public Provider signalsCollectorProvider;
   public Provider requestInfoSignalProvider;
   public Provider adRequestParamsProvider;
   public Provider userAgentSetProvider;
   public Provider userAgentSignalProvider;
   public Provider adRequestChainProvider;
   public Provider adRequestQueueProvider;
   public Provider requestDataProvider;
   public Provider contextBindingProvider;
   public Provider configuredRequestProvider;
   public Provider cacheSignalProvider;
   public Provider requestContextProvider;
   public Provider hardwareSignalProvider;
   public Provider requestStateProvider;
   public Provider requestSignalProvider;
   public Provider adFormatProvider;
   public Provider browserSignalProvider;
   public Provider bannerTargetProvider;
   public Provider storageSignalProvider;
   public Provider targetedFormatProvider;
   public Provider dependencySignalProvider;
   public Provider formatTaskProvider;
   public Provider agentOptionSignalProvider;
   public Provider contextSourceProvider;
   public Provider contextValueProvider;
   public Provider responseStateProvider;
   public Provider contextValueSignalProvider;
   public Provider userAgentProvider;
   public Provider contextSignalProvider;
   public Provider userAgentTaskProvider;
   public Provider configSignalProvider;
   public Provider requestStateOptionProvider;
   public Provider bannerTargetSignalProvider;
   public Provider requestStateQueueProvider;
   public Provider requestIdSignalProvider;
   public Provider requestChainProvider;
   public Provider appSignalProvider;
   public Provider eventTaskProvider;
   public Provider trackerQueueProvider;
   public Provider adRequestVariantOneProvider;
   public Provider trackerSignalProvider;
   public Provider configOptionVariantOneProvider;
   public Provider backgroundSignalProvider;
   public Provider contextChainProvider;
   public Provider localSignalProvider;
   public Provider contextTaskProvider;
   public Provider flagSignalProvider;
   public Provider signalsTaskProvider;
   public Provider mediaSignalProvider;
   /**
    * Set by the field initializer, which runs before the constructor body, so it already refers to
    * this component while initProviders and the factories run. Both create methods pass it to the
    * child component alongside parent.
    */
   public final AdRendererComponent self = this;
   /**
    * Parent component whose shared providers (context, executors, preferences, tracker, config and
    * more) both wiring phases pass into this component's factories. It must be assigned before
    * initProviders runs, because that method copies it into a local on its first line.
    */
   public final SignalComponent2 parent;
   /**
    * configHolder, contextHolder and adsContext are kept as fields, and factories such as
    * ConfigValueFactory, ContextSourceFactory and AdsContextInfoFactory also receive the holder
    * objects themselves rather than a Provider for them.
    */
   public final ConfigHolder configHolder;
   public final ContextHolder contextHolder;
   public final AdsContext adsContext;
   /**
    * Final fields. Java requires each one to be assigned exactly once in the constructor, and here
    * that happens after initProviders returns. Many of them combine providers from initProviders
    * with providers taken from parent.
    */
   public final Provider npaSetterProvider;
   public final Provider npaSettersProvider;
   public final Provider cookieSetterProvider;
   public final Provider renderInBrowserSetterProvider;
   public final Provider contentUrlOptOutProvider;
   public final Provider contentVerticalOptOutProvider;
   public final Provider consentConfigSetterProvider;
   public final Provider inspectorGestureSetterProvider;
   public final Provider testModeSetterProvider;
   public final Provider policyViolationsSetterProvider;
   public final Provider settersProvider;
   public final Provider allSettersProvider;
   public final Provider adUnitInfoProvider;
   public final Provider responseWrapperProvider;
   public final Provider rendererContextProvider;
   public final Provider contextConfigProvider;
   public final Provider rendererTimeoutProvider;
   public final Provider rendererPipelineProvider;
   public final Provider componentInstanceProvider;
   public final Provider rtbRequestProvider;
   public final Provider rtbAdapterProvider;
   public final Provider rtbRendererProvider;
   public final Provider bannerViewProvider;
   public final Provider sessionProvider;
   public final Provider bannerLoaderProvider;
   public final Provider dependencyChainProvider;
   public final Provider firstPartyBannerProvider;
   public final Provider delayBannerRendererProvider;
   public final Provider firstPartyRendererProvider;
   public final Provider rendererSwitchProvider;
   public final Provider contextAdapterProvider;
   public final Provider delegateRendererProvider;
   public final Provider configRendererProvider;
   public final Provider adsContextRendererProvider;
   public final Provider sessionRendererProvider;
   public final Provider recursiveRendererProvider;
   public final Provider thirdPartyRequestProvider;
   public final Provider thirdPartyRendererProvider;
   public final Provider recursiveRendererSwitcherProvider;
   public final Provider delegateCustomRendererProvider;
   public final Provider customRendererProvider;
   public final Provider rendererMapProvider;
   public final Provider rendererMapWrapperProvider;
   public final Provider bannerRendererProvider;
   public final Provider requestParamsVariantTwoProvider;
   public final Provider formatPairProvider;
   public final Provider requestParamsSetProvider;
   public final Provider requestParamsWrapperProvider;
   public final Provider nullInstanceProvider;
   public final Provider contextInfoProvider;
   public final Provider networkInfoProvider;
   public final Provider networkPipelineProvider;
   public final Provider networkSignalsProvider;
   public final Provider timeoutConfigProvider;
   public final Provider networkCallProvider;
   public final Provider networkAssemblyProvider;
   public final Provider networkMapProvider;
   public final Provider requestExtrasVariantTwoProvider;
   public final Provider formatExtrasProvider;
   public final Provider loaderProvider;
   public final Provider loaderDependencyProvider;
   public final Provider userAgentChainProvider;
   public final Provider adRequestVariantFourProvider;
   public final Provider configValueVariantThreeProvider;
   public final Provider contextChainTaskProvider;
   public final Provider parserProvider;
   public final Provider parserTaskProvider;
   public final Provider sessionSignalProvider;
   public final Provider signalSetProvider;
   public final Provider signalCollectorProvider;
   public final Provider signalRouterProvider;
   public final Provider platformInfoProvider;
   public final Provider platformSignalProvider;
   public final Provider platformTaskProvider;
   public final Provider deviceInfoProvider;
   public final Provider deviceAssemblyProvider;
   public final Provider deviceSignalProvider;
   public final Provider deviceTaskProvider;
   public final Provider bannerAdProvider;
   public final Provider adRequestVariantTwoProvider;
   public final Provider configFlagVariantZeroProvider;
   public final Provider requestParamsVariantZeroProvider;
   public final Provider adRequestVariantZeroProvider;
   public final Provider configFlagVariantTwoProvider;
   public final Provider requestExtrasVariantZeroProvider;
   public final Provider formatChainVariantSeventeenProvider;
   public final Provider adRequestVariantSixProvider;
   public final Provider configFlagVariantOneProvider;
   public final Provider requestExtrasVariantOneProvider;
   public final Provider formatChainVariantEighteenProvider;
   public final Provider adRequestVariantSevenProvider;
   public final Provider configListVariantOneProvider;
   public final Provider configOptionVariantThreeProvider;
   public final Provider configValueVariantFourProvider;
   public final Provider configFlagVariantFourProvider;
   public final Provider requestParamsVariantOneProvider;
   public final Provider formatChainVariantNineteenProvider;
   public final Provider userAgentChainAlternateProvider;
   public final Provider adapterResponseTaskProvider;
   public final Provider configFlagVariantThreeProvider;
   public final Provider adRequestVariantFiveProvider;
   public final Provider configListVariantThreeProvider;
   public final Provider extraRequestSetProvider;
   public final Provider extraRequestWrapperProvider;
   public final Provider configValueVariantZeroProvider;
   public final Provider configSummaryProvider;
   public final Provider configValueVariantOneProvider;
   public final Provider adsContextInfoProvider;
   public final Provider adRequestVariantThreeProvider;
   public final Provider configOptionVariantTwoProvider;
   public final Provider configOptionVariantZeroProvider;
   public final Provider configInfoProvider;
   public final Provider configValueVariantTwoProvider;
   public final Provider contextTaskAlternateProvider;
   public final Provider adsContextExtrasProvider;
   public final Provider configListVariantTwoProvider;
   public final Provider configListSetProvider;
   public final Provider configListFlagProvider;
   public final Provider configOptionVariantFourProvider;
   public final Provider configListVariantZeroProvider;

   /**
    * Builds the graph in a fixed order: parent and holders first, then initProviders for the
    * non-final fields, then the final fields, many of which read fields set in the second step.
    * Reordering these steps would hand null fields to factories. Because no get() is called while
    * wiring, providers here are only linked; values are produced later, for example when
    * getBannerRendererProvider calls get() on bannerAdProvider.
    */
   public AdRendererComponent(SignalComponent2 parent, RequestInfo requestInfo, AdsContext adsContext, RequestParams requestParams,
         com.google.android.gms.internal.ads.ds baseRequestModule, com.google.android.gms.internal.ads.as loaderModule,
         com.google.android.gms.internal.ads.da_2 adRequestModule, ConfigHolder configHolder, ContextHolder contextHolder,
         DelegateModule delegateModule, SessionModule sessionModule, TrackingModule trackingModule,
         BannerTargetModule bannerTargetModule, LoggingModule loggingModule) {
      this.parent = parent;
      this.configHolder = configHolder;
      this.contextHolder = contextHolder;
      this.adsContext = adsContext;
      // Must follow the assignment of this.parent above, since initProviders reads it immediately.
      // Its arguments mirror the constructor's parameters.
      initProviders(requestInfo, adsContext, requestParams, baseRequestModule, loaderModule, adRequestModule, configHolder,
            contextHolder, delegateModule, sessionModule, null, bannerTargetModule, loggingModule);
      // Capacity for a one-entry map, computed once and reused for npaSetters here and for the
      // networks map further down; each of those maps holds exactly one entry.
      int singleEntryCapacity = MapCapacity.forSize(1);
      // Sole entry of npaSetters. It is also kept in its own field, so the setter is reachable
      // directly as well as through the map.
      this.npaSetterProvider = new SettingFactory(parent.npaSettingProvider, 1);
      LinkedHashMap npaSetters = new LinkedHashMap<>(singleEntryCapacity);
      npaSetters.put("setAppMeasurementNPA", this.npaSetterProvider);
      // Kept apart from the eight-entry setters map below; both reach bannerAdProvider only
      // through allSettersProvider.
      this.npaSettersProvider = new ProviderMapFactory(npaSetters);
      // Reads contextDependencyProvider, which initProviders has already set. The same field also
      // feeds the renderer pipeline, the RTB, first-party, third-party and custom renderers, and
      // the network timeout config.
      this.cookieSetterProvider = new ProviderWrapperFactory(this.contextDependencyProvider, 3);
      this.renderInBrowserSetterProvider = new FlagFactory(parent.renderInBrowserSettingProvider, 1);
      // This is the only setter wrapped in DoubleCheckProvider; the other seven go into the map
      // unwrapped. Two setters read parent.preferencesProvider and three read
      // parent.debugSettingsProvider, and those differ only in factory class and trailing integer.
      this.contentUrlOptOutProvider = new DoubleCheckProvider(new ProviderWrapperFactory(parent.preferencesProvider, 1));
      this.contentVerticalOptOutProvider = new OptionFactory(parent.preferencesProvider, 1);
      this.consentConfigSetterProvider = new SettingFactory(parent.contextProvider, 0);
      this.inspectorGestureSetterProvider = new ProviderWrapperFactory(parent.debugSettingsProvider, 2);
      this.testModeSetterProvider = new OptionFactory(parent.debugSettingsProvider, 3);
      this.policyViolationsSetterProvider = new OptionFactory(parent.debugSettingsProvider, 2);
      // LinkedHashMap keeps insertion order, so ProviderMapFactory receives the eight setters in
      // the order written. Keys are setter names and must stay unique, because a repeated put
      // replaces the earlier provider and drops that setter from the map.
      LinkedHashMap setters = new LinkedHashMap<>(MapCapacity.forSize(8));
      setters.put("setCookie", this.cookieSetterProvider);
      setters.put("setRenderInBrowser", this.renderInBrowserSetterProvider);
      setters.put("contentUrlOptedOutSetting", this.contentUrlOptOutProvider);
      setters.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutProvider);
      setters.put("setAppMeasurementConsentConfig", this.consentConfigSetterProvider);
      setters.put("setInspectorGesture", this.inspectorGestureSetterProvider);
      setters.put("setTestMode", this.testModeSetterProvider);
      setters.put("setPolicyViolations", this.policyViolationsSetterProvider);
      this.settersProvider = new ProviderMapFactory(setters);
      // Merges the one-entry NPA map with the eight-entry setters map. bannerAdProvider takes this
      // combined provider and neither map on its own.
      this.allSettersProvider = new SettersFactory(this.npaSettersProvider, this.settersProvider);
      // Built only from parent providers (ad unit, event bus, timer, clock).
      // rendererContextProvider below is its consumer, so it must be assigned first.
      this.adUnitInfoProvider = new AdUnitFactory(parent.adUnitProvider, parent.eventBusProvider, parent.timerProvider, parent.clockProvider);
      // Wraps responseStateProvider from initProviders. The wrapped provider is shared by
      // rendererContextProvider, bannerRendererProvider and bannerAdProvider.
      this.responseWrapperProvider = new DoubleCheckProvider(new ProviderWrapperFactory(this.responseStateProvider, 14));
      // Takes configHolder directly plus the ad-unit info and response wrapper assigned just
      // above. The renderer pipeline and bannerRendererProvider both read this context.
      this.rendererContextProvider = new DoubleCheckProvider(new RendererContextFactory(configHolder, parent.adRequestProvider,
            this.adUnitInfoProvider, this.responseWrapperProvider, parent.loggerProvider));
      this.contextConfigProvider = new ContextConfigFactory(contextHolder);
      // If the module instance is already a DoubleCheckProvider it is used as is; otherwise it is
      // wrapped once, so it is never wrapped twice. The same test guards signalsTask, rendererTask
      // and the adapter registry in initProviders.
      Provider rendererTimeout = RendererTimeoutModule.INSTANCE;
      this.rendererTimeoutProvider = !(rendererTimeout instanceof DoubleCheckProvider) ? new DoubleCheckProvider(rendererTimeout) : rendererTimeout;
      // Joins the renderer context, timeout and contextBindingProvider with the parent's executor,
      // cache, ad request and tracker providers. bannerRendererProvider takes this pipeline.
      this.rendererPipelineProvider = new DoubleCheckProvider(new PipelineFactory(this.rendererContextProvider,
            parent.backgroundExecutorProvider, this.contextBindingProvider, parent.cacheProvider, this.contextDependencyProvider,
            this.contextConfigProvider, this.rendererTimeoutProvider, parent.adRequestProvider, parent.trackerProvider, 3));
      // Provider that hands out this component itself. It is passed to the RTB request,
      // first-party banner, delay renderer, third-party request and custom renderer factories.
      this.componentInstanceProvider = new InstanceFactory(this);
      this.rtbRequestProvider = new RtbRequestFactory(this.contextDependencyProvider, this.componentInstanceProvider);
      this.rtbAdapterProvider = new RtbAdapterFactory(this.versionSettingProvider);
      // The RTB renderer combines the listener queue and parent listener with the RTB request and
      // an adapter built from versionSettingProvider. It becomes the "RtbRendererBanner" entry of
      // the renderer map.
      this.rtbRendererProvider = new CompositeFactory(this.listenerQueueProvider, parent.listenerProvider, this.rtbRequestProvider,
            this.rtbAdapterProvider, 3);
      // Banner view built from parent context, main executor and view plus configWrapperProvider,
      // which initProviders assigns near its end. bannerLoaderProvider is its only reader.
      this.bannerViewProvider = new DoubleCheckProvider(new CompositeFactory(parent.contextProvider, parent.mainExecutorProvider,
            parent.viewProvider, this.configWrapperProvider, 0));
      this.sessionProvider = new SessionFactory(sessionModule);
      // DefaultExecutorModule is used only for the banner loader. Every other executor argument in
      // the constructor is ExecutorModule.INSTANCE, the same module initProviders uses.
      ExecutorFactory defaultExecutor = DefaultExecutorModule.INSTANCE;
      // Banner loader over the view, session, ad format and parent web view providers.
      // firstPartyBannerProvider takes it.
      this.bannerLoaderProvider = new DoubleCheckProvider(new BannerLoaderFactory(defaultExecutor, this.contextDependencyProvider,
            parent.trackerProvider, this.bannerViewProvider, parent.backgroundExecutorProvider, parent.webViewProvider,
            this.adFormatProvider, this.sessionProvider, 0));
      // Chain over contextDependencyProvider, the background executor and the context source. Only
      // the first-party banner factory below reads it.
      this.dependencyChainProvider = new DoubleCheckProvider(new TripleChainFactory(this.contextDependencyProvider,
            parent.backgroundExecutorProvider, this.contextSourceProvider, 15));
      // The first-party banner is shared by two renderers: delayBannerRendererProvider wraps it,
      // and firstPartyRendererProvider takes both it and the delay renderer. It must therefore be
      // built before both.
      this.firstPartyBannerProvider = new FirstPartyBannerFactory(this.componentInstanceProvider, this.contextDependencyProvider,
            parent.scheduledExecutorProvider, this.bannerLoaderProvider, this.contextSourceProvider, this.dependencyChainProvider);
      ExecutorFactory executor = ExecutorModule.INSTANCE;
      // Reads signalsCollectorProvider, which initProviders assigns last but one. Through it, this
      // renderer depends on the request task set built there.
      this.delayBannerRendererProvider = new DelayBannerRendererFactory(this.componentInstanceProvider, this.firstPartyBannerProvider,
            this.signalsCollectorProvider, parent.mainExecutorProvider, executor);
      // Chains the context source, the delay renderer and the first-party banner. It is registered
      // under "FirstPartyRendererBanner", while the delay renderer also gets its own key.
      this.firstPartyRendererProvider = new TripleChainFactory(this.contextSourceProvider, this.delayBannerRendererProvider,
            this.firstPartyBannerProvider, 7);
      // The switch and the recursive renderer feed recursiveRendererSwitcherProvider, together
      // with the third-party renderer.
      this.rendererSwitchProvider = new RendererSwitchFactory(this.contextSourceProvider);
      this.contextAdapterProvider = new ContextAdapterFactory(contextHolder);
      // These four renderer factories are bound to the modules and holders passed to the
      // constructor. Only the session renderer among them is wrapped in DoubleCheckProvider.
      this.delegateRendererProvider = new DelegateRendererFactory(delegateModule);
      this.configRendererProvider = new ConfigRendererFactory(configHolder);
      this.adsContextRendererProvider = new AdsContextRendererFactory(adsContext);
      this.sessionRendererProvider = new DoubleCheckProvider(new SessionRendererFactory(sessionModule));
      // Takes the parent renderer registry, the four factories above, sessionProvider and
      // requestInfoProvider. It is registered on its own and also sits inside the switcher.
      this.recursiveRendererProvider = new RecursiveRendererFactory(parent.rendererRegistryProvider, this.contextAdapterProvider,
            this.delegateRendererProvider, this.configRendererProvider, this.adsContextRendererProvider, this.sessionProvider,
            this.requestInfoProvider, this.sessionRendererProvider);
      // The third-party request uses the scheduled executor. The third-party renderer built from
      // it is registered on its own and also sits inside the switcher.
      this.thirdPartyRequestProvider = new QueuedFactory(this.contextDependencyProvider, this.componentInstanceProvider,
            parent.scheduledExecutorProvider, 3);
      this.thirdPartyRendererProvider = new ThirdPartyRendererFactory(this.listenerQueueProvider, parent.listenerProvider,
            parent.threadPoolProvider, this.thirdPartyRequestProvider);
      this.recursiveRendererSwitcherProvider = new TripleChainFactory(this.rendererSwitchProvider, this.recursiveRendererProvider,
            this.thirdPartyRendererProvider, 8);
      // Built from delegateModule through its own factory, separate from delegateRendererProvider
      // above, even though both come from the same module. It feeds only customRendererProvider.
      this.delegateCustomRendererProvider = new DelegateCustomRendererFactory(delegateModule);
      this.customRendererProvider = new ModularFactory(this.contextDependencyProvider, this.componentInstanceProvider,
            this.listenerQueueProvider, parent.listenerProvider, this.delegateCustomRendererProvider, 9);
      // Seven renderers keyed by name, with the map sized for seven and insertion order kept.
      // Three entries also appear inside composites: the delay renderer inside the first-party
      // renderer, and the recursive and third-party renderers inside the switcher. Changing one of
      // those providers therefore affects two keys.
      LinkedHashMap renderers = new LinkedHashMap<>(MapCapacity.forSize(7));
      // Throws NullPointerException with message "provider" if the RTB provider is null. The other
      // six entries are put without this check.
      Objects.requireNonNull(this.rtbRendererProvider, "provider");
      renderers.put("RtbRendererBanner", this.rtbRendererProvider);
      renderers.put("FirstPartyRendererBanner", this.firstPartyRendererProvider);
      renderers.put("RecursiveRendererSwitcher", this.recursiveRendererSwitcherProvider);
      renderers.put("ThirdPartyRendererBanner", this.thirdPartyRendererProvider);
      renderers.put("FirstPartyDelayBannerRenderer", this.delayBannerRendererProvider);
      renderers.put("CustomRenderer", this.customRendererProvider);
      renderers.put("RecursiveRendererBanner", this.recursiveRendererProvider);
      // The map reaches bannerRendererProvider only through the wrapper on the next line.
      this.rendererMapProvider = new ProviderMapFactory(renderers);
      this.rendererMapWrapperProvider = new DoubleCheckProvider(new ProviderWrapperFactory(this.rendererMapProvider, 4));
      // Gathers the renderer map, pipeline, renderer context, signals collector, response wrapper
      // and config wrapper, with the local executor and the main executor. bannerAdProvider takes
      // the result.
      this.bannerRendererProvider = new BannerRendererFactory(parent.contextProvider, this.listenerQueueProvider,
            this.rendererContextProvider, this.signalsCollectorProvider, this.rendererPipelineProvider, parent.loggerProvider,
            this.rendererMapWrapperProvider, executor, parent.mainExecutorProvider, this.responseWrapperProvider,
            this.configWrapperProvider);
      // RequestParamsFactory with trailing integer 2. Together with the format pair it forms a set
      // of two single providers and no collection providers, which is then wrapped for
      // bannerAdProvider.
      this.requestParamsVariantTwoProvider = new RequestParamsFactory(requestParams, this.adRequestQueueProvider, 2);
      // TaskPairFactory over targetedFormatProvider. The same source also feeds
      // formatExtrasProvider and the three format chain variants below, each built with its own
      // trailing integer.
      this.formatPairProvider = new DoubleCheckProvider(new TaskPairFactory(this.targetedFormatProvider, executor, 21));
      ArrayList requestParamsSources = new ArrayList<>(2);
      List noRequestParamsCollections = Collections.emptyList();
      requestParamsSources.add(this.requestParamsVariantTwoProvider);
      requestParamsSources.add(this.formatPairProvider);
      this.requestParamsSetProvider = new SetFactory(requestParamsSources, noRequestParamsCollections);
      this.requestParamsWrapperProvider = new DoubleCheckProvider(new ProviderWrapperFactory(this.requestParamsSetProvider, 7));
      this.nullInstanceProvider = InstanceFactory.create(null);
      // networkInfoProvider is read by both networkPipelineProvider and deviceAssemblyProvider.
      this.contextInfoProvider = new ContextInfoFactory(parent.contextProvider);
      this.networkInfoProvider = new NetworkInfoFactory(parent.networkStatsProvider);
      // The clock and serial executor modules are each shared by the network pipeline and the
      // device assembly.
      ClockFactory clock = ClockModule.INSTANCE;
      ExecutorFactory serialExecutor = SerialExecutorModule.INSTANCE;
      // Draws on parent connectivity, network state, network stats and config.
      // networkSignalsProvider and networkCallProvider both take this one pipeline provider.
      this.networkPipelineProvider = new PipelineFactory(parent.contextProvider, parent.scheduledExecutorProvider, executor, clock,
            parent.networkStateProvider, this.networkInfoProvider, parent.connectivityProvider, serialExecutor, parent.configProvider, 1);
      this.networkSignalsProvider = new NetworkSignalsFactory(executor, this.contextInfoProvider, this.networkPipelineProvider,
            parent.configProvider, parent.contextProvider, parent.backgroundExecutorProvider);
      this.timeoutConfigProvider = new TimeoutConfigFactory(this.contextDependencyProvider);
      // The TimeoutModule duration is shared by the network call, platform signal and device
      // signal factories. The network call also gets a timeout config read from
      // contextDependencyProvider.
      DurationFactory timeout = TimeoutModule.INSTANCE;
      this.networkCallProvider = new NetworkCallFactory(timeout, executor, this.timeoutConfigProvider, this.networkPipelineProvider);
      // Also reads adapterRegistryProvider and configWrapperProvider from initProviders. It is the
      // only value in networkMapProvider.
      this.networkAssemblyProvider = new AssemblyFactory(parent.contextProvider, this.contextSourceProvider, this.networkCallProvider,
            executor, parent.mainExecutorProvider, this.adapterRegistryProvider, this.configWrapperProvider, 2);
      LinkedHashMap networks = new LinkedHashMap<>(singleEntryCapacity);
      networks.put("Network", this.networkAssemblyProvider);
      // Built with MapFactory rather than the ProviderMapFactory used for the setters and
      // renderers. signalRouterProvider consumes it.
      this.networkMapProvider = new MapFactory(networks);
      this.requestExtrasVariantTwoProvider = new RequestExtrasFactory(requestParams, this.adRequestQueueProvider, 2);
      this.formatExtrasProvider = new DoubleCheckProvider(new TaskPairFactory(this.targetedFormatProvider, executor, 22));
      this.loaderProvider = new DoubleCheckProvider(new LoaderFactory(parent.contextProvider, this.contextSourceProvider,
            parent.backgroundExecutorProvider, parent.preferencesProvider, parent.flagsProvider, parent.configProvider, 0));
      this.loaderDependencyProvider = new DoubleCheckProvider(new DependencyFactory(loaderModule, this.loaderProvider));
      this.userAgentChainProvider = new DoubleCheckProvider(new TripleChainFactory(this.userAgentTaskProvider, executor,
            this.requestStateQueueProvider, 24));
      this.adRequestVariantFourProvider = new AdRequestFactory(adRequestModule, this.eventTaskProvider, executor, 4);
      this.configValueVariantThreeProvider = new ConfigValueFactory(configHolder, 3);
      this.contextChainTaskProvider = new ChainedFactory(this.contextChainProvider, executor, 25);
      this.parserProvider = new ParserFactory(parent.contextProvider, parent.mediaProvider);
      this.parserTaskProvider = new DoubleCheckProvider(new TaskPairFactory(this.parserProvider, executor, 28));
      this.sessionSignalProvider = new DoubleCheckProvider(new SessionSignalFactory(sessionModule));
      // Seven single providers and two collection providers form signalSetProvider. The collection
      // adds are interleaved with the single adds, but each list keeps its own order, so the
      // interleaving affects neither list.
      ArrayList signals = new ArrayList<>(7);
      ArrayList signalCollections = new ArrayList<>(2);
      signals.add(this.requestExtrasVariantTwoProvider);
      signals.add(this.formatExtrasProvider);
      signals.add(this.loaderDependencyProvider);
      signals.add(this.userAgentChainProvider);
      signalCollections.add(this.adRequestVariantFourProvider);
      signalCollections.add(this.configValueVariantThreeProvider);
      signals.add(this.contextChainTaskProvider);
      signals.add(this.parserTaskProvider);
      signals.add(this.sessionSignalProvider);
      // Feeds signalCollectorProvider, which signalRouterProvider routes through the network map.
      // It is distinct from signalsCollectorProvider, which initProviders builds from the request
      // task set.
      this.signalSetProvider = new SetFactory(signals, signalCollections);
      this.signalCollectorProvider = new SignalCollectorFactory(this.signalSetProvider);
      this.signalRouterProvider = new SignalRouterFactory(this.networkMapProvider, executor, this.signalCollectorProvider);
      // Platform info from parent context and main executor, limited by the shared timeout, then
      // turned into a task together with the listener queue.
      this.platformInfoProvider = new PlatformInfoFactory(parent.contextProvider, parent.mainExecutorProvider);
      this.platformSignalProvider = new PlatformSignalFactory(timeout, executor, this.platformInfoProvider);
      this.platformTaskProvider = new PlatformTaskFactory(executor, this.platformSignalProvider, this.listenerQueueProvider);
      this.deviceInfoProvider = new DeviceInfoFactory(parent.contextProvider, parent.mainExecutorProvider);
      // Same AssemblyFactory class as the network assembly, but with trailing integer 3 and with
      // location, geocoder and clock inputs. The device signal combines it with device info under
      // the shared timeout.
      this.deviceAssemblyProvider = new AssemblyFactory(parent.contextProvider, parent.locationProvider, parent.geocoderProvider,
            serialExecutor, this.networkInfoProvider, executor, clock, 3);
      this.deviceSignalProvider = new DeviceSignalFactory(timeout, executor, this.deviceInfoProvider, this.deviceAssemblyProvider);
      // Adds the context source, parent config and config wrapper to the device signal. The
      // platform task and the device task both go into bannerAdProvider.
      this.deviceTaskProvider = new DeviceTaskFactory(this.deviceSignalProvider, this.listenerQueueProvider, this.contextSourceProvider,
            parent.backgroundExecutorProvider, parent.configProvider, this.configWrapperProvider, parent.contextProvider, executor);
      // Top of the graph and the value returned by getBannerRendererProvider, which casts it to
      // BannerAd. It draws on both phases: ad request params, setters, banner renderer, request
      // params, network signals, ad loader, signal router, response wrapper, and the platform and
      // device tasks. Each argument is assigned earlier, so this line has to stay after all of
      // them.
      this.bannerAdProvider = new DoubleCheckProvider(new BannerAdFactory(this.adRequestParamsProvider, this.contextSourceProvider,
            this.listenerQueueProvider, this.allSettersProvider, this.bannerRendererProvider, this.requestParamsWrapperProvider,
            this.nullInstanceProvider, this.networkSignalsProvider, this.adLoaderProvider, executor, this.signalRouterProvider,
            this.responseWrapperProvider, this.platformTaskProvider, this.deviceTaskProvider, 1));
      // From here the constructor builds numbered variants over adRequestModule, configHolder,
      // requestParams and targetedFormatProvider that bannerAdProvider does not take.
      // AdRequestFactory is built with integers 0 through 8: 1 and 8 are built in initProviders, 4
      // feeds the signal set and 5 feeds extraRequestSetProvider. Every variant takes the same
      // eventTaskProvider.
      this.adRequestVariantTwoProvider = new AdRequestFactory(adRequestModule, this.eventTaskProvider, executor, 2);
      this.configFlagVariantZeroProvider = new ConfigFlagFactory(configHolder, 0);
      this.requestParamsVariantZeroProvider = new RequestParamsFactory(requestParams, this.adRequestQueueProvider, 0);
      this.adRequestVariantZeroProvider = new AdRequestFactory(adRequestModule, this.eventTaskProvider, executor, 0);
      this.configFlagVariantTwoProvider = new ConfigFlagFactory(configHolder, 2);
      this.requestExtrasVariantZeroProvider = new RequestExtrasFactory(requestParams, this.adRequestQueueProvider, 0);
      this.formatChainVariantSeventeenProvider = new DoubleCheckProvider(new ChainedFactory(this.targetedFormatProvider, executor, 17));
      this.adRequestVariantSixProvider = new AdRequestFactory(adRequestModule, this.eventTaskProvider, executor, 6);
      this.configFlagVariantOneProvider = new ConfigFlagFactory(configHolder, 1);
      this.requestExtrasVariantOneProvider = new RequestExtrasFactory(requestParams, this.adRequestQueueProvider, 1);
      this.formatChainVariantEighteenProvider = new DoubleCheckProvider(new ChainedFactory(this.targetedFormatProvider, executor, 18));
      this.adRequestVariantSevenProvider = new AdRequestFactory(adRequestModule, this.eventTaskProvider, executor, 7);
      this.configListVariantOneProvider = new ConfigListFactory(configHolder, 1);
      this.configOptionVariantThreeProvider = new ConfigOptionFactory(configHolder, 3);
      this.configValueVariantFourProvider = new ConfigValueFactory(configHolder, 4);
      this.configFlagVariantFourProvider = new ConfigFlagFactory(configHolder, 4);
      // RequestParamsFactory variant 1 is the only one of the three wrapped in
      // DoubleCheckProvider; variants 0 and 2 are not.
      this.requestParamsVariantOneProvider = new DoubleCheckProvider(new RequestParamsFactory(requestParams, this.adRequestQueueProvider, 1));
      this.formatChainVariantNineteenProvider = new DoubleCheckProvider(new ChainedFactory(this.targetedFormatProvider, executor, 19));
      // Same inputs as userAgentChainProvider above and requestChainProvider in initProviders: the
      // user agent task, the executor and the request state queue. The three differ only in
      // trailing integer: 24, 26 and 25.
      this.userAgentChainAlternateProvider = new DoubleCheckProvider(new TripleChainFactory(this.userAgentTaskProvider, executor,
            this.requestStateQueueProvider, 26));
      // Wraps adapterResponseProvider from initProviders, which already feeds
      // adapterTaskChainProvider there.
      this.adapterResponseTaskProvider = new DoubleCheckProvider(new PairedSourceFactory(this.adapterResponseProvider, executor, 0));
      this.configFlagVariantThreeProvider = new ConfigFlagFactory(configHolder, 3);
      this.adRequestVariantFiveProvider = new AdRequestFactory(adRequestModule, this.eventTaskProvider, executor, 5);
      this.configListVariantThreeProvider = new ConfigListFactory(configHolder, 3);
      // A set with no single providers and two collection providers, adRequest variant 5 and
      // config list variant 3. The result is kept in extraRequestWrapperProvider.
      List noExtraRequests = Collections.emptyList();
      ArrayList extraRequestCollections = new ArrayList<>(2);
      extraRequestCollections.add(this.adRequestVariantFiveProvider);
      extraRequestCollections.add(this.configListVariantThreeProvider);
      this.extraRequestSetProvider = new SetFactory(noExtraRequests, extraRequestCollections);
      this.extraRequestWrapperProvider = new DoubleCheckProvider(new ProviderWrapperFactory(this.extraRequestSetProvider, 6));
      this.configValueVariantZeroProvider = new ConfigValueFactory(configHolder, 0);
      this.configSummaryProvider = new ConfigSummaryFactory(configHolder);
      this.configValueVariantOneProvider = new ConfigValueFactory(configHolder, 1);
      this.adsContextInfoProvider = new AdsContextInfoFactory(adsContext);
      this.adRequestVariantThreeProvider = new AdRequestFactory(adRequestModule, this.eventTaskProvider, executor, 3);
      this.configOptionVariantTwoProvider = new ConfigOptionFactory(configHolder, 2);
      this.configOptionVariantZeroProvider = new ConfigOptionFactory(configHolder, 0);
      this.configInfoProvider = new ConfigInfoFactory(configHolder);
      this.configValueVariantTwoProvider = new ConfigValueFactory(configHolder, 2);
      // Same source and trailing integer as contextChainTaskProvider, but built with
      // TaskPairFactory instead of ChainedFactory. contextTaskProvider in initProviders also uses
      // TaskPairFactory, with trailing integer 26.
      this.contextTaskAlternateProvider = new TaskPairFactory(this.contextChainProvider, executor, 25);
      this.adsContextExtrasProvider = new AdsContextExtrasFactory(adsContext);
      this.configListVariantTwoProvider = new ConfigListFactory(configHolder, 2);
      // Another set made only of collection providers, here a single one. configListFlagProvider
      // wraps it with FlagFactory.
      List noConfigLists = Collections.emptyList();
      ArrayList configListCollections = new ArrayList<>(1);
      configListCollections.add(this.configListVariantTwoProvider);
      this.configListSetProvider = new SetFactory(noConfigLists, configListCollections);
      this.configListFlagProvider = new DoubleCheckProvider(new FlagFactory(this.configListSetProvider, 6));
      this.configOptionVariantFourProvider = new ConfigOptionFactory(configHolder, 4);
      // ConfigListFactory is built with integers 0 to 3: 3 goes to extraRequestSetProvider and 2
      // to configListSetProvider, while 0 and 1 are kept only as fields.
      this.configListVariantZeroProvider = new ConfigListFactory(configHolder, 0);
   }

   /**
    * Each call constructs a new AdComponentImpl from the parent, this component, the request and
    * the view holder. The child receives this component through self, so this call rebuilds none
    * of the wiring above.
    */
   @Override
   public final AdComponent createAdComponent(com.google.android.gms.internal.ads.xi request, ViewHolder viewHolder) {
      return new AdComponentImpl(parent, self, request, viewHolder);
   }

   /**
    * Same pattern as createAdComponent, but passes a jp config where createAdComponent passes a
    * view holder.
    */
   @Override
   public final AlternateAdComponent createAlternateAdComponent(com.google.android.gms.internal.ads.xi request,
         com.google.android.gms.internal.ads.jp config) {
      return new AlternateAdComponent(parent, self, request, config);
   }

   /**
    * Gets the value from bannerAdProvider, not from bannerRendererProvider despite the method
    * name. Because the field is a raw Provider, a factory result of another type would surface
    * here as a ClassCastException.
    */
   @Override
   public final BannerAd getBannerRendererProvider() {
      return (BannerAd) bannerAdProvider.get();
   }

   /**
    * Returns the value of signalsCollectorProvider, the one bound to configHolder and the request
    * task set, not that of signalCollectorProvider from the constructor.
    */
   @Override
   public final SignalsCollector getSignalsProvider() {
      return (SignalsCollector) signalsCollectorProvider.get();
   }

   /**
    * First phase of wiring. It relies on this.parent being set and assigns the non-final fields in
    * dependency order: request data and format, user agent and request state, task routing and
    * listeners, adapter registry and tasks, listener queue and context dependency, the signal
    * sources, and finally signal gathering, ad loader, adapter response, the request task set,
    * signalsCollectorProvider and adRequestParamsProvider.
    */
   public final void initProviders(RequestInfo requestInfo, AdsContext adsContext, RequestParams requestParams,
         com.google.android.gms.internal.ads.ds baseRequestModule, com.google.android.gms.internal.ads.as loaderModule,
         com.google.android.gms.internal.ads.da_2 adRequestModule, ConfigHolder configHolder, ContextHolder contextHolder,
         DelegateModule delegateModule, SessionModule sessionModule, TrackingModule trackingModule,
         BannerTargetModule bannerTargetModule, LoggingModule loggingModule) {
      // Local copy of this.parent. Later lines use both parent and this.parent, which refer to the
      // same object.
      SignalComponent2 parent = this.parent;
      // Must be assigned before configuredRequestProvider on the next line and cacheSignalProvider
      // further down, both of which take it.
      this.requestDataProvider = new DoubleCheckProvider(new DataSourceFactory(parent.contextProvider, parent.requestIdProvider, 10));
      this.configuredRequestProvider = new ModuleBoundFactory(baseRequestModule, this.requestDataProvider);
      this.requestContextProvider = new RequestContextFactory(parent.contextProvider);
      // Request state is shared by the ad format, request state option, state signal and ad loader
      // providers.
      this.requestStateProvider = new DoubleCheckProvider(RequestStateModule.INSTANCE);
      // Combines context, request context and background executor with AdFormatModule. It feeds
      // the targeted format, the task router and, in the constructor, the banner loader.
      this.adFormatProvider = new DoubleCheckProvider(new ModularFactory(parent.contextProvider, this.requestContextProvider,
            parent.backgroundExecutorProvider, AdFormatModule.INSTANCE, this.requestStateProvider, 5));
      // The banner target module passed in, wrapped by InstanceFactory.create.
      // targetedFormatProvider pairs it with the ad format, and bannerTargetSignalProvider reads
      // it too.
      this.bannerTargetProvider = InstanceFactory.create(bannerTargetModule);
      this.targetedFormatProvider = new DoubleCheckProvider(new TaskPairFactory(this.adFormatProvider, this.bannerTargetProvider, 23));
      // The same ExecutorModule.INSTANCE the constructor later uses as executor. Most factories in
      // both phases receive it.
      ExecutorFactory executor = ExecutorModule.INSTANCE;
      this.formatTaskProvider = new DoubleCheckProvider(new TaskPairFactory(this.targetedFormatProvider, executor, 20));
      this.contextSourceProvider = new ContextSourceFactory(contextHolder);
      this.responseStateProvider = new DoubleCheckProvider(ResponseStateModule.INSTANCE);
      // Kept as a local because it is reused several times: in userAgentProvider, the userAgents
      // set, the connection, locale and renderer registry signals, and adRequestParamsProvider.
      UserAgentFactory userAgent = UserAgentModule.INSTANCE;
      // The user agent task, the listener chain, the cache signal and adRequestParamsProvider all
      // take this provider.
      this.userAgentProvider = new DoubleCheckProvider(new ModularFactory(parent.adSessionProvider, parent.requestIdProvider,
            this.contextSourceProvider, this.responseStateProvider, userAgent, 6));
      this.userAgentTaskProvider = new DoubleCheckProvider(new ChainedFactory(this.userAgentProvider, parent.adSessionProvider, 21));
      this.requestStateOptionProvider = new DoubleCheckProvider(new OptionFactory(this.requestStateProvider, 11));
      // Queue over the request state option with the parent clock and request id. Both request
      // chain variants and userAgentChainProvider read it.
      this.requestStateQueueProvider = new DoubleCheckProvider(new QueuedFactory(this.requestStateOptionProvider, parent.clockProvider,
            parent.requestIdProvider, 1));
      this.requestChainProvider = new DoubleCheckProvider(new TripleChainFactory(this.userAgentTaskProvider, executor,
            this.requestStateQueueProvider, 25));
      // Pairs the parent SDK environment and renderer registry. Every AdRequestFactory variant in
      // both phases takes this same provider.
      this.eventTaskProvider = new DoubleCheckProvider(new TaskPairFactory(parent.sdkEnvironmentProvider, parent.rendererRegistryProvider, 24));
      this.adRequestVariantOneProvider = new AdRequestFactory(adRequestModule, this.eventTaskProvider, executor, 1);
      this.configOptionVariantOneProvider = new ConfigOptionFactory(configHolder, 1);
      // Built from debug settings, context source and response state. It feeds contextTaskProvider
      // here and, in the constructor, contextChainTaskProvider and contextTaskAlternateProvider.
      this.contextChainProvider = new DoubleCheckProvider(new TripleChainFactory(parent.debugSettingsProvider, this.contextSourceProvider,
            this.responseStateProvider, 29));
      this.contextTaskProvider = new TaskPairFactory(this.contextChainProvider, executor, 26);
      Provider signalsTask = SignalsTaskModule.INSTANCE;
      this.signalsTaskProvider = !(signalsTask instanceof DoubleCheckProvider) ? new DoubleCheckProvider(signalsTask) : signalsTask;
      Provider rendererTask = RendererTaskModule.INSTANCE;
      this.rendererTaskProvider = !(rendererTask instanceof DoubleCheckProvider) ? new DoubleCheckProvider(rendererTask) : rendererTask;
      // Two entries keyed by the ij constants SIGNALS and RENDERER. Each provider is checked for
      // null first, so a null one throws NullPointerException with message "provider" before the
      // map is built.
      LinkedHashMap taskFactories = new LinkedHashMap<>(MapCapacity.forSize(2));
      Objects.requireNonNull(this.signalsTaskProvider, "provider");
      taskFactories.put(com.google.android.gms.internal.ads.ij.SIGNALS, this.signalsTaskProvider);
      Objects.requireNonNull(this.rendererTaskProvider, "provider");
      taskFactories.put(com.google.android.gms.internal.ads.ij.RENDERER, this.rendererTaskProvider);
      ProviderMapFactory taskMap = new ProviderMapFactory(taskFactories);
      this.taskMapProvider = taskMap;
      // The task router takes the ad format and the two-entry task map. It is kept in a field and
      // also wrapped, with the executor, in routedTaskProvider.
      TaskRouterFactory taskRouter = new TaskRouterFactory(this.adFormatProvider, taskMap);
      this.taskRouterProvider = taskRouter;
      this.routedTaskProvider = new DoubleCheckProvider(new ChainedFactory(executor, taskRouter, 20));
      // Two listener modules form a set with no collection providers. listenerChainProvider joins
      // it with userAgentProvider and the parent ad request.
      ArrayList listeners = new ArrayList<>(2);
      List noListenerCollections = Collections.emptyList();
      listeners.add(SignalsListenerModule.INSTANCE);
      listeners.add(RendererListenerModule.INSTANCE);
      SetFactory listenerSet = new SetFactory(listeners, noListenerCollections);
      this.listenerSetProvider = listenerSet;
      this.listenerChainProvider = new DoubleCheckProvider(new TripleChainFactory(this.userAgentProvider, listenerSet,
            parent.adRequestProvider, 28));
      // A one-element response listener set, paired with the request state option.
      // listenerTaskProvider then combines that pair with the listener chain.
      ArrayList responseListeners = new ArrayList<>(1);
      List noResponseListenerCollections = Collections.emptyList();
      responseListeners.add(ResponseListenerModule.INSTANCE);
      SetFactory responseListenerSet = new SetFactory(responseListeners, noResponseListenerCollections);
      this.responseListenerSetProvider = responseListenerSet;
      this.responseListenerProvider = new DoubleCheckProvider(new TaskPairFactory(responseListenerSet, this.requestStateOptionProvider, 29));
      this.listenerTaskProvider = new DoubleCheckProvider(new TripleChainFactory(this.listenerChainProvider, executor,
            this.responseListenerProvider, 27));
      this.adRequestVariantEightProvider = new AdRequestFactory(adRequestModule, this.eventTaskProvider, executor, 8);
      // Same guard as for rendererTask above: the module is wrapped only if it is not already a
      // DoubleCheckProvider.
      Provider adapterRegistry = AdapterRegistryModule.INSTANCE;
      if (!(adapterRegistry instanceof DoubleCheckProvider)) {
         adapterRegistry = new DoubleCheckProvider(adapterRegistry);
      }
      this.adapterRegistryProvider = adapterRegistry;
      // Adapter chain: context, then adapter info with package info, then settings with
      // preferences, then the registry result with the registry. Each step takes the previous
      // local, so these lines cannot be reordered.
      AdapterContextFactory adapterContext = new AdapterContextFactory(parent.contextProvider);
      this.adapterContextProvider = adapterContext;
      AdapterInfoFactory adapterInfo = new AdapterInfoFactory(adapterContext, parent.packageInfoProvider);
      this.adapterInfoProvider = adapterInfo;
      AdapterSettingsFactory adapterSettings = new AdapterSettingsFactory(adapterInfo, parent.preferencesProvider);
      this.adapterSettingsProvider = adapterSettings;
      AdapterRegistryFactory adapterRegistryResult = new AdapterRegistryFactory(adapterRegistry, adapterSettings);
      this.adapterRegistryResultProvider = adapterRegistryResult;
      this.adapterTaskProvider = new DoubleCheckProvider(new DataSourceFactory(adapterRegistryResult, executor, 0));
      // Task set: the listener task and the adapter task as single providers, the routed task and
      // adRequest variant 8 as collections. ListenerGroupFactory wraps the set, and
      // listenerQueueProvider queues that group with the executor and the main executor.
      ArrayList tasks = new ArrayList<>(2);
      ArrayList taskCollections = new ArrayList<>(2);
      taskCollections.add(this.routedTaskProvider);
      tasks.add(this.listenerTaskProvider);
      taskCollections.add(this.adRequestVariantEightProvider);
      tasks.add(this.adapterTaskProvider);
      SetFactory taskSet = new SetFactory(tasks, taskCollections);
      this.taskSetProvider = taskSet;
      ListenerGroupFactory listenerGroup = new ListenerGroupFactory(taskSet);
      this.listenerGroupProvider = listenerGroup;
      // A widely shared provider: the listener config and ad loader here, and in the constructor
      // the RTB, third-party and custom renderers, the banner renderer, the platform and device
      // tasks and bannerAdProvider all take it.
      this.listenerQueueProvider = new DoubleCheckProvider(new QueuedFactory(executor, parent.mainExecutorProvider, listenerGroup, 18));
      // Built from contextHolder and parent context. It is assigned before every provider that
      // takes it, starting with the config reader on the next line.
      this.contextDependencyProvider = new DoubleCheckProvider(new DependencyFactory(contextHolder, parent.contextProvider));
      ConfigReaderFactory configReader = new ConfigReaderFactory(this.contextDependencyProvider);
      this.configReaderProvider = configReader;
      // The config chain and the config reader are both read by configSignalProvider and by the ad
      // loader.
      this.configChainProvider = new DoubleCheckProvider(new ChainedFactory(this.contextDependencyProvider, configReader, 0));
      this.listenerConfigProvider = new DoubleCheckProvider(new ChainedFactory(this.listenerQueueProvider, this.contextDependencyProvider, 27));
      // The executor flag paired with the main executor gives responseExecutorProvider, the one
      // collection provider added to the signal source builder.
      FlagFactory executorFlag = new FlagFactory(executor, 10);
      this.executorFlagProvider = executorFlag;
      this.responseExecutorProvider = new PairedSourceFactory(executorFlag, parent.mainExecutorProvider, 6);
      // Wraps the RequestInfo passed to the constructor. It is read by the request info signal,
      // the user agent signal and, in the constructor, recursiveRendererProvider.
      RequestInfoFactory requestInfoFactory = new RequestInfoFactory(requestInfo);
      this.requestInfoProvider = requestInfoFactory;
      this.requestInfoSignalProvider = new ModularFactory(parent.listenerProvider, executor, parent.contextProvider,
            this.contextSourceProvider, requestInfoFactory, 10);
      // A one-element set holding the user agent module. browserSignalProvider and
      // agentOptionSignalProvider read it through userAgentSetProvider, and
      // userAgentSignalProvider reads it through the local.
      ArrayList userAgents = new ArrayList<>(1);
      List noUserAgentCollections = Collections.emptyList();
      userAgents.add(userAgent);
      SetFactory userAgentSet = new SetFactory(userAgents, noUserAgentCollections);
      this.userAgentSetProvider = userAgentSet;
      this.userAgentSignalProvider = new CompositeFactory(executor, this.requestInfoProvider, this.contextDependencyProvider, userAgentSet, 28);
      this.adRequestChainProvider = new DoubleCheckProvider(new TripleChainFactory(parent.adRequestProvider, parent.requestIdProvider,
            this.contextSourceProvider, 10));
      // Chains the parent ad request with adRequestChainProvider. The context binding and the
      // cache signal take it, and so does every RequestParamsFactory and RequestExtrasFactory
      // variant in the constructor.
      this.adRequestQueueProvider = new DoubleCheckProvider(new ChainedFactory(parent.adRequestProvider, this.adRequestChainProvider, 4));
      // The context binding is also read by the renderer pipeline in the constructor.
      ContextBindingFactory contextBinding = new ContextBindingFactory(contextHolder, this.adRequestQueueProvider);
      this.contextBindingProvider = contextBinding;
      this.cacheSignalProvider = new LoaderFactory(contextBinding, parent.cacheProvider, this.adRequestQueueProvider,
            this.requestDataProvider, this.contextSourceProvider, this.userAgentProvider, 3);
      // From here up to the builder, each line defines one signal source for signalSources. Many
      // pair the executor with a parent or local provider, and each factory class appears several
      // times, differing only in inputs and trailing integer.
      this.hardwareSignalProvider = new CompositeFactory(parent.extraSignalSourceProvider, this.contextSourceProvider,
            parent.contextProvider, parent.hardwareInfoProvider, 23);
      this.requestSignalProvider = new PairedSourceFactory(parent.adRequestProvider, this.contextSourceProvider, 2);
      this.browserSignalProvider = new QueuedFactory(executor, parent.contextProvider, this.userAgentSetProvider, 10);
      this.storageSignalProvider = new CompositeFactory(executor, parent.versionInfoProvider, parent.flagsProvider, parent.storageProvider, 24);
      this.dependencySignalProvider = new PairedSourceFactory(this.contextDependencyProvider, executor, 7);
      this.agentOptionSignalProvider = new OptionFactory(this.userAgentSetProvider, 13);
      ContextValueFactory contextValue = new ContextValueFactory(contextHolder);
      this.contextValueProvider = contextValue;
      this.contextValueSignalProvider = new DataSourceFactory(executor, contextValue, 7);
      this.contextSignalProvider = new DataSourceFactory(parent.contextProvider, executor, 4);
      this.configSignalProvider = new PairedSourceFactory(this.configReaderProvider, this.configChainProvider, 9);
      this.bannerTargetSignalProvider = new SettingFactory(this.bannerTargetProvider, 17);
      this.requestIdSignalProvider = new CompositeFactory(executor, this.contextSourceProvider, parent.backgroundExecutorProvider,
            parent.requestIdProvider, 25);
      this.appSignalProvider = new PairedSourceFactory(executor, parent.contextProvider, 4);
      // The tracker queue is wrapped in DoubleCheckProvider and read only through
      // trackerSignalProvider on the next line.
      this.trackerQueueProvider = new DoubleCheckProvider(new QueuedFactory(parent.trackerProvider, parent.contextProvider, executor, 0));
      this.trackerSignalProvider = new DataSourceFactory(this.trackerQueueProvider, executor, 2);
      this.backgroundSignalProvider = new QueuedFactory(executor, parent.contextProvider, parent.backgroundExecutorProvider, 13);
      this.localSignalProvider = new DataSourceFactory(executor, parent.contextProvider, 9);
      this.flagSignalProvider = new FlagFactory(executor, 11);
      this.mediaSignalProvider = new QueuedFactory(parent.mediaProvider, executor, parent.contextProvider, 12);
      this.settingSignalProvider = new SettingFactory(executor, 16);
      this.browserSettingSignalProvider = new DataSourceFactory(executor, parent.renderInBrowserSettingProvider, 6);
      this.hardwareInfoSignalProvider = new PairedSourceFactory(executor, parent.hardwareInfoProvider, 3);
      // Wrapped and kept in a field because the connection signal here and rtbAdapterProvider in
      // the constructor both read it.
      this.versionSettingProvider = new DoubleCheckProvider(new SettingFactory(parent.versionInfoProvider, 11));
      this.connectionSignalProvider = new PipelineFactory(executor, parent.mainExecutorProvider, userAgent, parent.networkProvider,
            this.contextDependencyProvider, this.contextSourceProvider, this.versionSettingProvider, parent.versionInfoProvider,
            parent.cookieManagerProvider, 2);
      this.contextDataSignalProvider = new DataSourceFactory(executor, parent.contextProvider, 8);
      // The logging module passed in, wrapped by InstanceFactory.create and read by
      // loggingSignalProvider.
      this.loggingModuleProvider = InstanceFactory.create(loggingModule);
      this.loggingSignalProvider = new SettingFactory(this.loggingModuleProvider, 14);
      this.stateSignalProvider = new PairedSourceFactory(this.requestStateProvider, this.responseStateProvider, 10);
      this.localeSignalProvider = new CompositeFactory(executor, parent.localeProvider, this.contextSourceProvider, userAgent, 27);
      this.debugSignalProvider = new PairedSourceFactory(executor, parent.debugSettingsProvider, 8);
      this.rendererRegistrySignalProvider = new LoaderFactory(executor, parent.mainExecutorProvider, userAgent,
            this.contextDependencyProvider, this.contextSourceProvider, parent.rendererRegistryProvider, 4);
      this.contextSourceSignalProvider = new DataSourceFactory(executor, this.contextSourceProvider, 5);
      this.deviceDetailsSignalProvider = new CompositeFactory(parent.contextProvider, parent.hardwareInfoProvider,
            parent.mainExecutorProvider, executor, 26);
      this.fileSignalProvider = new QueuedFactory(executor, this.contextSourceProvider, parent.fileStoreProvider, 9);
      this.contextSettingSignalProvider = new SettingFactory(parent.contextProvider, 13);
      this.contextQueueSignalProvider = new QueuedFactory(parent.contextProvider, executor, this.contextSourceProvider, 11);
      // One collection provider followed by 37 single signal sources.
      SetFactoryBuilder signalSources = new SetFactoryBuilder(37, 1);
      signalSources.addCollectionProvider(this.responseExecutorProvider);
      signalSources.addProvider(this.requestInfoSignalProvider);
      signalSources.addProvider(this.userAgentSignalProvider);
      signalSources.addProvider(this.cacheSignalProvider);
      signalSources.addProvider(this.hardwareSignalProvider);
      signalSources.addProvider(this.requestSignalProvider);
      signalSources.addProvider(this.browserSignalProvider);
      signalSources.addProvider(this.storageSignalProvider);
      signalSources.addProvider(this.dependencySignalProvider);
      signalSources.addProvider(this.agentOptionSignalProvider);
      signalSources.addProvider(this.contextValueSignalProvider);
      signalSources.addProvider(this.contextSignalProvider);
      signalSources.addProvider(this.configSignalProvider);
      signalSources.addProvider(this.bannerTargetSignalProvider);
      signalSources.addProvider(this.requestIdSignalProvider);
      signalSources.addProvider(this.appSignalProvider);
      signalSources.addProvider(this.trackerSignalProvider);
      signalSources.addProvider(this.backgroundSignalProvider);
      // Two sources come straight from the parent: extraSignalSourceProvider, which
      // hardwareSignalProvider also reads, and commonSignalSourceProvider further down.
      signalSources.addProvider(this.parent.extraSignalSourceProvider);
      signalSources.addProvider(this.localSignalProvider);
      signalSources.addProvider(this.parent.commonSignalSourceProvider);
      signalSources.addProvider(this.flagSignalProvider);
      signalSources.addProvider(this.mediaSignalProvider);
      signalSources.addProvider(this.settingSignalProvider);
      signalSources.addProvider(this.browserSettingSignalProvider);
      signalSources.addProvider(this.hardwareInfoSignalProvider);
      signalSources.addProvider(this.connectionSignalProvider);
      signalSources.addProvider(this.contextDataSignalProvider);
      signalSources.addProvider(this.loggingSignalProvider);
      signalSources.addProvider(this.stateSignalProvider);
      signalSources.addProvider(this.localeSignalProvider);
      signalSources.addProvider(this.debugSignalProvider);
      signalSources.addProvider(this.rendererRegistrySignalProvider);
      signalSources.addProvider(this.contextSourceSignalProvider);
      signalSources.addProvider(this.deviceDetailsSignalProvider);
      signalSources.addProvider(this.fileSignalProvider);
      signalSources.addProvider(this.contextSettingSignalProvider);
      signalSources.addProvider(this.contextQueueSignalProvider);
      // signalSourcesProvider exists only from here on, so signal gathering has to be built after
      // this line.
      this.signalSourcesProvider = signalSources.build();
      // Assigned only here, late in this phase, yet the constructor's banner view, network
      // assembly, device task and banner renderer all read it, as does adRequestParamsProvider
      // below. It must be set before initProviders returns.
      this.configWrapperProvider = new DoubleCheckProvider(new ProviderWrapperFactory(this.parent.configProvider, 16));
      // Gathers the 38 sources with parent context, executor, config wrapper and parent timer. The
      // ad loader is its only reader.
      SignalGatheringFactory signalGathering = new SignalGatheringFactory(parent.contextProvider, executor, this.signalSourcesProvider,
            this.configWrapperProvider, parent.timerProvider);
      this.signalGatheringProvider = signalGathering;
      // Combines signal gathering with the listener queue, config reader and chain, listener
      // config, request context and state, preferences and RequestTimeoutModule. The adapter
      // loader reads it, and so does bannerAdProvider in the constructor.
      AdLoaderFactory adLoader = new AdLoaderFactory(this.listenerQueueProvider, parent.backgroundExecutorProvider,
            this.configReaderProvider, this.requestContextProvider, RequestTimeoutModule.INSTANCE, this.configChainProvider,
            this.listenerConfigProvider, parent.preferencesProvider, this.requestStateProvider, signalGathering,
            this.contextSourceProvider);
      this.adLoaderProvider = adLoader;
      AdapterLoaderFactory adapterLoader = new AdapterLoaderFactory(parent.contextProvider, adLoader, this.adapterRegistryProvider,
            this.adapterInfoProvider, parent.preferencesProvider);
      this.adapterLoaderProvider = adapterLoader;
      // Wrapped adapter response. adapterTaskChainProvider here and adapterResponseTaskProvider in
      // the constructor both read it.
      this.adapterResponseProvider = new DoubleCheckProvider(new PairedSourceFactory(adapterLoader, parent.preferencesProvider, 1));
      this.adapterTaskChainProvider = new DoubleCheckProvider(new ChainedFactory(this.adapterResponseProvider, executor, 29));
      // Request task set: five single providers (configured request, format task, request chain,
      // context task, adapter task chain) and two collections (adRequest variant 1, config option
      // variant 1). signalsCollectorProvider binds it to configHolder, and that provider is what
      // getSignalsProvider returns.
      ArrayList requestTasks = new ArrayList<>(5);
      ArrayList requestTaskCollections = new ArrayList<>(2);
      requestTasks.add(this.configuredRequestProvider);
      requestTasks.add(this.formatTaskProvider);
      requestTasks.add(this.requestChainProvider);
      requestTaskCollections.add(this.adRequestVariantOneProvider);
      requestTaskCollections.add(this.configOptionVariantOneProvider);
      requestTasks.add(this.contextTaskProvider);
      requestTasks.add(this.adapterTaskChainProvider);
      SetFactory requestTaskSet = new SetFactory(requestTasks, requestTaskCollections);
      this.requestTaskSetProvider = requestTaskSet;
      this.signalsCollectorProvider = new DoubleCheckProvider(new ModuleBoundFactory(configHolder, requestTaskSet));
      // Last assignment of this phase. It needs configWrapperProvider and userAgentProvider from
      // above, and bannerAdProvider in the constructor takes it as its first argument.
      this.adRequestParamsProvider = new AdRequestParamsFactory(parent.rendererRegistryProvider, parent.contextProvider,
            parent.backgroundExecutorProvider, this.contextSourceProvider, executor, userAgent, this.configWrapperProvider,
            this.userAgentProvider);
   }
}
