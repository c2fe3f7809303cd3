/*
 * Builds, in its constructor, the full graph of providers for one ad from two parent components
 * (adConfig and signals), a client context, a RequestInfo and a RuntimeContext. Each provider is
 * made from providers created earlier in the constructor, so the order of statements follows the
 * order of dependencies, and most providers are wrapped in DoubleCheckProvider. Listener providers
 * of each kind are merged into SetProviders. Each set feeds an emitter provider, and the emitters
 * flow into the ad response, assembler, loaded-ad and aggregate providers. The one cycle, between
 * the loaded-ad factory and the providers that consume it, is closed through a DelegateProvider,
 * and loadedAd() reads through that delegate.
 */
package ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdsComponentGraph extends BaseComponent {
  /**
   * Parent component read throughout the constructor for shared inputs such as backgroundExecutor,
   * requestFactory, responseFactory, clientSettings, clockSource and the signal helpers; its
   * providers are passed in directly, never rebuilt here.
   */
  public final SignalComponent adConfig;
  /**
   * Second parent component; supplies the parent, shared and extra listener providers and
   * collections merged into each listener set, plus the renderer-side providers and
   * configProvider.
   */
  public final RendererComponent signals;
  public final Provider gatekeeperProvider;
  public final Provider clientContextProvider;
  public final Provider runtimeContextProvider;
  public final Provider contextPairProvider;
  public final Provider runtimeScopedProvider;
  public final Provider scopedValueProvider;
  public final Provider responseProvider;
  public final Provider requestProvider;
  public final Provider gatedResponseProvider;
  public final Provider requestPipelineProvider;
  public final Provider pipelineListenerProvider;
  public final Provider gatewayProvider;
  public final Provider accumulatedGatewayProvider;
  public final Provider clickListenerSet;
  public final Provider clickEmitterProvider;
  public final Provider singletonProvider;
  public final Provider singletonImpressionListenerProvider;
  public final Provider clientExtrasProvider;
  public final Provider clientSettingsProvider;
  public final Provider timerProvider;
  public final com.google.android.gms.internal.ads.yr accumulator;
  /**
   * The one source for requestInfoProvider, requestParamsProvider, requestTargetProvider and
   * requestContextProvider, which are all built from this object.
   */
  public final RequestInfo clock;
  /**
   * Source for runtimeContextProvider, runtimeScopedProvider, scopedValueProvider,
   * targetEventProvider, runtimeServiceProvider and runtimeResponseProvider, which all receive
   * this same instance.
   */
  public final RuntimeContext context;
  public final Provider requestInfoProvider;
  public final Provider requestParamsProvider;
  public final Provider sharedStateProvider;
  public final Provider stateImpressionListenerProvider;
  public final Provider impressionListenerSet;
  public final Provider impressionEmitterProvider;
  public final Provider limitedSignalProvider;
  public final Provider collectedSignalProvider;
  public final Provider signalEventListenerProvider;
  public final Provider singletonEventListenerProvider;
  public final Provider stateEventListenerProvider;
  public final Provider eventListenerSet;
  public final Provider eventEmitterProvider;
  public final Provider pipelineLoadListenerProvider;
  public final Provider signalLoadListenerProvider;
  public final Provider singletonLoadListenerProvider;
  public final Provider singletonAppEventListenerProvider;
  public final Provider defaultSingletonProvider;
  public final Provider defaultAppEventListenerProvider;
  public final Provider appEventListenerSet;
  public final Provider appEventEmitterProvider;
  public final Provider appEventLoadListenerProvider;
  public final Provider stateLoadListenerProvider;
  public final Provider requestTargetProvider;
  public final Provider targetScopedProvider;
  public final Provider targetEventProvider;
  public final Provider loadListenerSet;
  public final Provider loadEmitterProvider;
  public final Provider timedContextProvider;
  public final Provider timedMetadataListenerProvider;
  public final Provider metadataListenerSet;
  public final Provider metadataEmitterProvider;
  public final Provider singletonPauseListenerProvider;
  public final Provider pauseListenerSet;
  public final Provider pauseEmitterProvider;
  public final Provider accumulatedVideoListenerProvider;
  public final Provider stateVideoListenerProvider;
  public final Provider videoListenerSet;
  public final Provider videoEmitterProvider;
  public final Provider wrappedImpressionProvider;
  public final Provider accumulatedRewardListenerProvider;
  public final Provider singletonRewardListenerProvider;
  public final Provider rewardListenerSet;
  public final Provider rewardEmitterProvider;
  public final Provider unloadListenerSet;
  public final Provider unloadEmitterProvider;
  public final Provider signalResumeListenerProvider;
  public final Provider resumeListenerSet;
  public final Provider resumeEmitterProvider;
  public final Provider singletonFailureListenerProvider;
  public final Provider stateFailureListenerProvider;
  public final Provider failureListenerSet;
  public final Provider failureEmitterProvider;
  public final Provider signalAudioListenerProvider;
  public final Provider audioListenerSet;
  public final Provider failureHandlerProvider;
  public final Provider clientOptionsProvider;
  public final Provider viewConfigProvider;
  public final Provider swipeListenerSet;
  public final Provider swipeMapperProvider;
  public final Provider adAssemblerProvider;
  public final Provider runtimeServiceProvider;
  public final Provider serviceClientProvider;
  public final Provider pipelineVisibilityListenerProvider;
  public final Provider visibilityListenerSet;
  public final Provider visibilityEmitterProvider;
  public final Provider adResponseProvider;
  public final Provider runtimeResponseProvider;
  public final Provider executorInstanceProvider;
  public final Provider executorPipelineProvider;
  public final Provider rendererProvider;
  public final Provider rendererServiceProvider;
  public final Provider targetEventSourceProvider;
  public final Provider targetEventEmitterProvider;
  public final Provider presentationProvider;
  /**
   * Created empty partway through the constructor and given its target only at the end;
   * adOptionsProvider, adTargetingProvider, adExtrasProvider, adTargetProvider and
   * adContextProvider hold it, and loadedAd() reads through it.
   */
  public final Provider loadedAdDelegate;
  public final Provider adOptionsProvider;
  public final Provider adTargetingProvider;
  public final Provider adExtrasProvider;
  public final Provider adTargetProvider;
  public final Provider adContextProvider;
  public final Provider requestContextProvider;
  public final Provider eventAggregateProvider;
  public final Provider gatewayContextProvider;
  public final Provider executorGatewayProvider;
  public final Provider pauseAggregateProvider;

  /**
   * Statements must stay in dependency order: a final field read before its assignment is still
   * null in Java, so a factory built from it would receive null. Check the arguments of every
   * later line before moving a statement.
   */
  public AdsComponentGraph(SignalComponent adConfig, RendererComponent signals, com.google.android.gms.internal.ads.xi clientContext, RequestInfo clock, RuntimeContext context) {
    this.adConfig = adConfig;
    this.signals = signals;
    // Built before any provider because accumulatedGatewayProvider,
    // accumulatedVideoListenerProvider and accumulatedRewardListenerProvider all receive this same
    // instance.
    this.accumulator = new com.google.android.gms.internal.ads.yr(3);
    this.clock = clock;
    this.context = context;
    Provider rawGatekeeper = new SingleDependencyFactory(adConfig.signalGatekeeper, 2);
    Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
    // The instanceof test, used for every wrapped provider below, keeps a provider that is already
    // a DoubleCheckProvider from being wrapped a second time.
    this.gatekeeperProvider = rawGatekeeper instanceof DoubleCheckProvider ? rawGatekeeper : new DoubleCheckProvider(rawGatekeeper);
    // These two adapters over the constructor arguments are left unwrapped. clientContextProvider
    // is reused widely: by the response, gateway, timer, shared-state, signal, emitter and
    // aggregate chains.
    this.clientContextProvider = new ClientContextProvider(clientContext);
    this.runtimeContextProvider = new RuntimeContextProvider(context);
    Provider rawContextPair = new PairedDependencyFactory(this.clientContextProvider, this.runtimeContextProvider, 13);
    this.contextPairProvider = rawContextPair instanceof DoubleCheckProvider ? rawContextPair : new DoubleCheckProvider(rawContextPair);
    // runtimeScopedProvider stays unwrapped and also feeds targetScopedProvider,
    // presentationProvider and LoadedAdFactory; only its scopedValueProvider wrapper is shared by
    // responseProvider and the three pipeline listeners.
    this.runtimeScopedProvider = new RuntimeScopedProvider(context, this.contextPairProvider);
    Provider rawScopedValue = new ScopedValueProvider(context, this.runtimeScopedProvider);
    this.scopedValueProvider = rawScopedValue instanceof DoubleCheckProvider ? rawScopedValue : new DoubleCheckProvider(rawScopedValue);
    InstanceSource defaultSource = DefaultInstanceSource.INSTANCE;
    // Start of the request chain. requestProvider depends on responseProvider,
    // gatedResponseProvider combines it with the gatekeeper, and requestPipelineProvider needs all
    // three of those. These four must therefore be built in exactly this order.
    Provider rawResponse = new FourDependencyFactory(this.clientContextProvider, adConfig.responseFactory, this.scopedValueProvider, defaultSource, 1);
    this.responseProvider = rawResponse instanceof DoubleCheckProvider ? rawResponse : new DoubleCheckProvider(rawResponse);
    Provider rawRequest = new TwoDependencyFactory(adConfig.requestFactory, this.responseProvider, 3);
    this.requestProvider = rawRequest instanceof DoubleCheckProvider ? rawRequest : new DoubleCheckProvider(rawRequest);
    ValueSource sharedValues = SharedValueSource.INSTANCE;
    Provider rawGatedResponse = new ThreeDependencyFactory(this.responseProvider, this.gatekeeperProvider, sharedValues, 2);
    this.gatedResponseProvider = rawGatedResponse instanceof DoubleCheckProvider ? rawGatedResponse : new DoubleCheckProvider(rawGatedResponse);
    Provider rawRequestPipeline = new FiveDependencyFactory(this.gatekeeperProvider, this.requestProvider, adConfig.backgroundExecutor, this.gatedResponseProvider, adConfig.clientSettings, 1);
    this.requestPipelineProvider = rawRequestPipeline instanceof DoubleCheckProvider ? rawRequestPipeline : new DoubleCheckProvider(rawRequestPipeline);
    InstanceSource sharedSource = SharedInstanceSource.INSTANCE;
    // requestPipelineProvider, sharedSource and scopedValueProvider together back three listener
    // providers: this one goes into the click set, pipelineLoadListenerProvider into the load set
    // and pipelineVisibilityListenerProvider into the visibility set. Only the trailing int
    // differs among them (4, 3 and 5).
    Provider rawPipelineListener = new ThreeDependencyFactory(this.requestPipelineProvider, sharedSource, this.scopedValueProvider, 4);
    this.pipelineListenerProvider = rawPipelineListener instanceof DoubleCheckProvider ? rawPipelineListener : new DoubleCheckProvider(rawPipelineListener);
    Provider rawGateway = new ThreeDependencyFactory(signals.configProvider, this.clientContextProvider, adConfig.signalGateway, 16);
    this.gatewayProvider = rawGateway instanceof DoubleCheckProvider ? rawGateway : new DoubleCheckProvider(rawGateway);
    // Scopes gatewayProvider through the shared accumulator. gatewayProvider is reused later by
    // accumulatedVideoListenerProvider, which uses AccumulatorFactory instead.
    Provider rawAccumulatedGateway = new ScopedValueProvider(this.accumulator, this.gatewayProvider);
    this.accumulatedGatewayProvider = rawAccumulatedGateway instanceof DoubleCheckProvider ? rawAccumulatedGateway : new DoubleCheckProvider(rawAccumulatedGateway);
    int defaultSize = SetProvider.DEFAULT_SIZE;
    // Each set is built from single providers (first list) and collection providers (second list).
    ArrayList clickProviders = new ArrayList<>(1);
    // Every list below is created with an initial capacity equal to the number of entries then
    // added. Here that is one single provider (accumulatedGatewayProvider) and three collections:
    // two from signals plus pipelineListenerProvider, whose value the set takes as a group.
    ArrayList clickCollections = new ArrayList<>(3);
    clickCollections.add(signals.parentClickListeners);
    clickCollections.add(signals.sharedClickListeners);
    clickCollections.add(this.pipelineListenerProvider);
    clickProviders.add(this.accumulatedGatewayProvider);
    this.clickListenerSet = new SetProvider(clickProviders, clickCollections);
    Provider rawClickEmitter = new SingleDependencyFactory(this.clickListenerSet, 5);
    // The click emitter is consumed by adAssemblerProvider, so the click set has to be complete
    // before the assembler is built.
    this.clickEmitterProvider = rawClickEmitter instanceof DoubleCheckProvider ? rawClickEmitter : new DoubleCheckProvider(rawClickEmitter);
    Provider rawSingleton = SingletonFactory.INSTANCE;
    // Unlike the factories built fresh elsewhere, this is a static INSTANCE, which is where the
    // instanceof check can matter. If it already is a DoubleCheckProvider, it is used as it is.
    this.singletonProvider = rawSingleton instanceof DoubleCheckProvider ? rawSingleton : new DoubleCheckProvider(rawSingleton);
    // singletonProvider paired with adConfig.backgroundExecutor backs seven listener providers,
    // one per kind: impression, event, load, app event, pause, reward and failure.
    Provider rawSingletonImpressionListener = new PairedDependencyFactory(this.singletonProvider, adConfig.backgroundExecutor, 8);
    this.singletonImpressionListenerProvider = rawSingletonImpressionListener instanceof DoubleCheckProvider ? rawSingletonImpressionListener : new DoubleCheckProvider(rawSingletonImpressionListener);
    this.clientExtrasProvider = new ClientExtrasProvider(clientContext);
    this.clientSettingsProvider = new ClientSettingsProvider(clientContext);
    // Needs clientSettingsProvider, so the two client adapters just above must come first; the
    // timer is then one of the inputs of sharedStateProvider.
    Provider rawTimer = new FiveDependencyFactory(adConfig.signalCounter, adConfig.signalTimer, this.clientContextProvider, this.clientSettingsProvider, signals.rendererContextProvider, 12);
    this.timerProvider = rawTimer instanceof DoubleCheckProvider ? rawTimer : new DoubleCheckProvider(rawTimer);
    this.requestInfoProvider = new RequestInfoProvider(clock);
    this.requestParamsProvider = new RequestParamsProvider(clock);
    // Gathers fourteen inputs, among them the timer and both clock-derived providers. Five
    // listener providers draw on the result, for impression, event, load, video and failure, and
    // each pairs it with sharedSource. Those five are left unwrapped.
    Provider rawSharedState = new MultiDependencyFactory(adConfig.requestFactory, sharedSource, adConfig.backgroundExecutor, adConfig.scheduledExecutorProvider, this.clientExtrasProvider, this.clientContextProvider, signals.rendererStateProvider, this.timerProvider, this.requestInfoProvider, this.requestParamsProvider, adConfig.clockSource, signals.rendererFlagsProvider, adConfig.signalEncoder, signals.rendererContextProvider, 0);
    this.sharedStateProvider = rawSharedState instanceof DoubleCheckProvider ? rawSharedState : new DoubleCheckProvider(rawSharedState);
    this.stateImpressionListenerProvider = new TwoDependencyFactory(this.sharedStateProvider, sharedSource, 6);
    ArrayList impressionProviders = new ArrayList<>(3);
    ArrayList impressionCollections = new ArrayList<>(2);
    impressionProviders.add(signals.parentImpressionListener);
    impressionCollections.add(signals.parentImpressionListeners);
    impressionCollections.add(signals.sharedImpressionListeners);
    impressionProviders.add(this.singletonImpressionListenerProvider);
    impressionProviders.add(this.stateImpressionListenerProvider);
    // The impression set holds three single providers (one parent, the singleton and the
    // shared-state listener) and two collections from signals.
    this.impressionListenerSet = new SetProvider(impressionProviders, impressionCollections);
    Provider rawImpressionEmitter = new SetDependencyFactory(this.impressionListenerSet, 6);
    // impressionEmitterProvider is reused by wrappedImpressionProvider for the reward chain and by
    // both aggregate providers at the end, so it must come before all three.
    this.impressionEmitterProvider = rawImpressionEmitter instanceof DoubleCheckProvider ? rawImpressionEmitter : new DoubleCheckProvider(rawImpressionEmitter);
    Provider rawLimitedSignal = new SixDependencyFactory(adConfig.requestFactory, adConfig.signalDecoder, adConfig.signalLimiter, this.clientExtrasProvider, this.clientContextProvider, adConfig.signalCounter, 2);
    this.limitedSignalProvider = rawLimitedSignal instanceof DoubleCheckProvider ? rawLimitedSignal : new DoubleCheckProvider(rawLimitedSignal);
    // The limited and collected signal providers share requestFactory, signalDecoder,
    // clientExtrasProvider, clientContextProvider and signalCounter. They are then paired through
    // sharedSource into four listeners: event (13), load (14), resume (12) and audio (11).
    Provider rawCollectedSignal = new SevenDependencyFactory(adConfig.requestFactory, adConfig.signalDecoder, this.clientExtrasProvider, this.clientContextProvider, adConfig.signalCounter, adConfig.signalCollector, signals.rendererExecutorProvider, 4);
    this.collectedSignalProvider = rawCollectedSignal instanceof DoubleCheckProvider ? rawCollectedSignal : new DoubleCheckProvider(rawCollectedSignal);
    Provider rawSignalEventListener = new ThreeDependencyFactory(this.limitedSignalProvider, sharedSource, this.collectedSignalProvider, 13);
    this.signalEventListenerProvider = rawSignalEventListener instanceof DoubleCheckProvider ? rawSignalEventListener : new DoubleCheckProvider(rawSignalEventListener);
    Provider rawSingletonEventListener = new TwoDependencyFactory(this.singletonProvider, adConfig.backgroundExecutor, 8);
    this.singletonEventListenerProvider = rawSingletonEventListener instanceof DoubleCheckProvider ? rawSingletonEventListener : new DoubleCheckProvider(rawSingletonEventListener);
    this.stateEventListenerProvider = new PairedDependencyFactory(this.sharedStateProvider, sharedSource, 5);
    ArrayList eventProviders = new ArrayList<>(5);
    ArrayList eventCollections = new ArrayList<>(2);
    eventProviders.add(signals.parentEventListener);
    eventProviders.add(signals.sharedEventListener);
    eventCollections.add(signals.parentEventListeners);
    eventCollections.add(signals.sharedEventListeners);
    eventProviders.add(this.signalEventListenerProvider);
    eventProviders.add(this.singletonEventListenerProvider);
    eventProviders.add(this.stateEventListenerProvider);
    // The event set takes five single providers, two each from signals and three built here, plus
    // two collections from signals.
    this.eventListenerSet = new SetProvider(eventProviders, eventCollections);
    Provider rawEventEmitter = new SetDependencyFactory(this.eventListenerSet, 5);
    // The event emitter feeds adResponseProvider and both aggregate providers.
    this.eventEmitterProvider = rawEventEmitter instanceof DoubleCheckProvider ? rawEventEmitter : new DoubleCheckProvider(rawEventEmitter);
    Provider rawPipelineLoadListener = new ThreeDependencyFactory(this.requestPipelineProvider, sharedSource, this.scopedValueProvider, 3);
    this.pipelineLoadListenerProvider = rawPipelineLoadListener instanceof DoubleCheckProvider ? rawPipelineLoadListener : new DoubleCheckProvider(rawPipelineLoadListener);
    Provider rawSignalLoadListener = new ThreeDependencyFactory(this.limitedSignalProvider, sharedSource, this.collectedSignalProvider, 14);
    this.signalLoadListenerProvider = rawSignalLoadListener instanceof DoubleCheckProvider ? rawSignalLoadListener : new DoubleCheckProvider(rawSignalLoadListener);
    Provider rawSingletonLoadListener = new PairedDependencyFactory(this.singletonProvider, adConfig.backgroundExecutor, 9);
    this.singletonLoadListenerProvider = rawSingletonLoadListener instanceof DoubleCheckProvider ? rawSingletonLoadListener : new DoubleCheckProvider(rawSingletonLoadListener);
    Provider rawSingletonAppEventListener = new PairedDependencyFactory(this.singletonProvider, adConfig.backgroundExecutor, 11);
    this.singletonAppEventListenerProvider = rawSingletonAppEventListener instanceof DoubleCheckProvider ? rawSingletonAppEventListener : new DoubleCheckProvider(rawSingletonAppEventListener);
    Provider rawDefaultSingleton = DefaultSingletonFactory.INSTANCE;
    this.defaultSingletonProvider = rawDefaultSingleton instanceof DoubleCheckProvider ? rawDefaultSingleton : new DoubleCheckProvider(rawDefaultSingleton);
    // defaultSingletonProvider is used here for app events and again by LoadedAdFactory.
    this.defaultAppEventListenerProvider = new TwoDependencyFactory(this.defaultSingletonProvider, sharedSource, 16);
    ArrayList appEventProviders = new ArrayList<>(2);
    ArrayList appEventCollections = new ArrayList<>(1);
    appEventCollections.add(signals.parentAppEventListeners);
    appEventProviders.add(this.singletonAppEventListenerProvider);
    appEventProviders.add(this.defaultAppEventListenerProvider);
    this.appEventListenerSet = new SetProvider(appEventProviders, appEventCollections);
    // The app event emitter also needs clientContextProvider. It is turned back into a load
    // listener next, so the whole app event chain has to exist before the load set is built.
    Provider rawAppEventEmitter = new TwoDependencyFactory(this.appEventListenerSet, this.clientContextProvider, 12);
    this.appEventEmitterProvider = rawAppEventEmitter instanceof DoubleCheckProvider ? rawAppEventEmitter : new DoubleCheckProvider(rawAppEventEmitter);
    this.appEventLoadListenerProvider = new TwoDependencyFactory(this.appEventEmitterProvider, sharedSource, 4);
    this.stateLoadListenerProvider = new TwoDependencyFactory(this.sharedStateProvider, sharedSource, 7);
    this.requestTargetProvider = new RequestTargetProvider(clock);
    Provider rawTargetScoped = new PairedDependencyFactory(this.requestTargetProvider, this.runtimeScopedProvider, 15);
    this.targetScopedProvider = rawTargetScoped instanceof DoubleCheckProvider ? rawTargetScoped : new DoubleCheckProvider(rawTargetScoped);
    // Joins the load set as its seventh single provider. It reaches the request target through
    // targetScopedProvider, which combines requestTargetProvider with runtimeScopedProvider.
    this.targetEventProvider = new RuntimeEventProvider(context, this.targetScopedProvider);
    ArrayList loadProviders = new ArrayList<>(7);
    ArrayList loadCollections = new ArrayList<>(3);
    loadProviders.add(signals.parentLoadListener);
    loadProviders.add(signals.sharedLoadListener);
    loadCollections.add(signals.parentLoadListeners);
    loadCollections.add(signals.sharedLoadListeners);
    loadCollections.add(this.pipelineLoadListenerProvider);
    loadProviders.add(this.signalLoadListenerProvider);
    loadProviders.add(this.singletonLoadListenerProvider);
    loadProviders.add(this.appEventLoadListenerProvider);
    loadProviders.add(this.stateLoadListenerProvider);
    loadProviders.add(this.targetEventProvider);
    // The largest set has seven single providers and three collections;
    // pipelineLoadListenerProvider sits among the collections, while the signal, singleton, app
    // event, state and target listeners are single providers.
    this.loadListenerSet = new SetProvider(loadProviders, loadCollections);
    Provider rawLoadEmitter = new SingleDependencyFactory(this.loadListenerSet, 4);
    // The load emitter is one of the eighteen inputs of adResponseProvider.
    this.loadEmitterProvider = rawLoadEmitter instanceof DoubleCheckProvider ? rawLoadEmitter : new DoubleCheckProvider(rawLoadEmitter);
    Provider rawTimedContext = new TwoDependencyFactory(this.clientContextProvider, adConfig.signalTimer, 13);
    this.timedContextProvider = rawTimedContext instanceof DoubleCheckProvider ? rawTimedContext : new DoubleCheckProvider(rawTimedContext);
    // Metadata listeners come from timedContextProvider, which pairs clientContextProvider with
    // adConfig.signalTimer, joined with the parent metadata collection from signals.
    this.timedMetadataListenerProvider = new TwoDependencyFactory(this.timedContextProvider, sharedSource, 5);
    ArrayList metadataProviders = new ArrayList<>(1);
    ArrayList metadataCollections = new ArrayList<>(1);
    metadataCollections.add(signals.parentMetadataListeners);
    metadataProviders.add(this.timedMetadataListenerProvider);
    this.metadataListenerSet = new SetProvider(metadataProviders, metadataCollections);
    Provider rawMetadataEmitter = new SetDependencyFactory(this.metadataListenerSet, 9);
    this.metadataEmitterProvider = rawMetadataEmitter instanceof DoubleCheckProvider ? rawMetadataEmitter : new DoubleCheckProvider(rawMetadataEmitter);
    Provider rawSingletonPauseListener = new TwoDependencyFactory(this.singletonProvider, adConfig.backgroundExecutor, 11);
    this.singletonPauseListenerProvider = rawSingletonPauseListener instanceof DoubleCheckProvider ? rawSingletonPauseListener : new DoubleCheckProvider(rawSingletonPauseListener);
    ArrayList pauseProviders = new ArrayList<>(1);
    ArrayList pauseCollections = new ArrayList<>(1);
    pauseCollections.add(signals.parentPauseListeners);
    pauseProviders.add(this.singletonPauseListenerProvider);
    this.pauseListenerSet = new SetProvider(pauseProviders, pauseCollections);
    Provider rawPauseEmitter = new SingleDependencyFactory(this.pauseListenerSet, 7);
    // The pause emitter feeds adResponseProvider and pauseAggregateProvider.
    this.pauseEmitterProvider = rawPauseEmitter instanceof DoubleCheckProvider ? rawPauseEmitter : new DoubleCheckProvider(rawPauseEmitter);
    Provider rawAccumulatedVideoListener = new AccumulatorFactory(this.accumulator, this.gatewayProvider, 1);
    this.accumulatedVideoListenerProvider = rawAccumulatedVideoListener instanceof DoubleCheckProvider ? rawAccumulatedVideoListener : new DoubleCheckProvider(rawAccumulatedVideoListener);
    this.stateVideoListenerProvider = new PairedDependencyFactory(this.sharedStateProvider, sharedSource, 7);
    // Signals contributes three single and collection pairs (parent, shared and extra) plus
    // rendererVideoListener. With the accumulated and shared-state listeners, that makes six
    // single providers and three collections.
    ArrayList videoProviders = new ArrayList<>(6);
    ArrayList videoCollections = new ArrayList<>(3);
    videoProviders.add(signals.parentVideoListener);
    videoProviders.add(signals.sharedVideoListener);
    videoProviders.add(signals.extraVideoListener);
    videoCollections.add(signals.parentVideoListeners);
    videoCollections.add(signals.sharedVideoListeners);
    videoCollections.add(signals.extraVideoListeners);
    videoProviders.add(signals.rendererVideoListener);
    videoProviders.add(this.accumulatedVideoListenerProvider);
    videoProviders.add(this.stateVideoListenerProvider);
    this.videoListenerSet = new SetProvider(videoProviders, videoCollections);
    Provider rawVideoEmitter = new AggregateDependencyFactory(this.videoListenerSet, 2);
    // The video emitter is consumed by adAssemblerProvider alongside the click emitter.
    this.videoEmitterProvider = rawVideoEmitter instanceof DoubleCheckProvider ? rawVideoEmitter : new DoubleCheckProvider(rawVideoEmitter);
    // The reward chain starts from the impression emitter. Its wrapped form is scoped through the
    // shared accumulator into a reward listener that stays unwrapped.
    Provider rawWrappedImpression = new WrappedDependencyFactory(this.impressionEmitterProvider, 5);
    this.wrappedImpressionProvider = rawWrappedImpression instanceof DoubleCheckProvider ? rawWrappedImpression : new DoubleCheckProvider(rawWrappedImpression);
    this.accumulatedRewardListenerProvider = new AccumulatorFactory(this.accumulator, this.wrappedImpressionProvider, 0);
    Provider rawSingletonRewardListener = new PairedDependencyFactory(this.singletonProvider, adConfig.backgroundExecutor, 10);
    this.singletonRewardListenerProvider = rawSingletonRewardListener instanceof DoubleCheckProvider ? rawSingletonRewardListener : new DoubleCheckProvider(rawSingletonRewardListener);
    ArrayList rewardProviders = new ArrayList<>(2);
    ArrayList rewardCollections = new ArrayList<>(1);
    rewardCollections.add(signals.parentRewardListeners);
    rewardProviders.add(this.accumulatedRewardListenerProvider);
    rewardProviders.add(this.singletonRewardListenerProvider);
    this.rewardListenerSet = new SetProvider(rewardProviders, rewardCollections);
    Provider rawRewardEmitter = new AggregateDependencyFactory(this.rewardListenerSet, 3);
    this.rewardEmitterProvider = rawRewardEmitter instanceof DoubleCheckProvider ? rawRewardEmitter : new DoubleCheckProvider(rawRewardEmitter);
    // Unload has no single providers, so Collections.emptyList() is passed and the set's members
    // come only from signals.parentUnloadListeners.
    List unloadProviders = Collections.emptyList();
    ArrayList unloadCollections = new ArrayList<>(1);
    unloadCollections.add(signals.parentUnloadListeners);
    this.unloadListenerSet = new SetProvider(unloadProviders, unloadCollections);
    Provider rawUnloadEmitter = new SetConsumerFactory(this.unloadListenerSet);
    this.unloadEmitterProvider = rawUnloadEmitter instanceof DoubleCheckProvider ? rawUnloadEmitter : new DoubleCheckProvider(rawUnloadEmitter);
    Provider rawSignalResumeListener = new ThreeDependencyFactory(this.limitedSignalProvider, sharedSource, this.collectedSignalProvider, 12);
    this.signalResumeListenerProvider = rawSignalResumeListener instanceof DoubleCheckProvider ? rawSignalResumeListener : new DoubleCheckProvider(rawSignalResumeListener);
    ArrayList resumeProviders = new ArrayList<>(1);
    // Resume, like audio below, has exactly one single provider and no collections.
    List resumeCollections = Collections.emptyList();
    resumeProviders.add(this.signalResumeListenerProvider);
    this.resumeListenerSet = new SetProvider(resumeProviders, resumeCollections);
    Provider rawResumeEmitter = new AggregateDependencyFactory(this.resumeListenerSet, 4);
    this.resumeEmitterProvider = rawResumeEmitter instanceof DoubleCheckProvider ? rawResumeEmitter : new DoubleCheckProvider(rawResumeEmitter);
    Provider rawSingletonFailureListener = new TwoDependencyFactory(this.singletonProvider, adConfig.backgroundExecutor, 9);
    this.singletonFailureListenerProvider = rawSingletonFailureListener instanceof DoubleCheckProvider ? rawSingletonFailureListener : new DoubleCheckProvider(rawSingletonFailureListener);
    this.stateFailureListenerProvider = new PairedDependencyFactory(this.sharedStateProvider, sharedSource, 6);
    ArrayList failureProviders = new ArrayList<>(2);
    ArrayList failureCollections = new ArrayList<>(1);
    failureCollections.add(signals.parentFailureListeners);
    failureProviders.add(this.singletonFailureListenerProvider);
    failureProviders.add(this.stateFailureListenerProvider);
    this.failureListenerSet = new SetProvider(failureProviders, failureCollections);
    // Left unwrapped. failureHandlerProvider combines it with audioListenerSet and the scheduled
    // executor, so the audio set must be built before that line.
    this.failureEmitterProvider = new SetCollectorFactory(this.failureListenerSet);
    Provider rawSignalAudioListener = new ThreeDependencyFactory(this.limitedSignalProvider, sharedSource, this.collectedSignalProvider, 11);
    this.signalAudioListenerProvider = rawSignalAudioListener instanceof DoubleCheckProvider ? rawSignalAudioListener : new DoubleCheckProvider(rawSignalAudioListener);
    ArrayList audioProviders = new ArrayList<>(1);
    List audioCollections = Collections.emptyList();
    audioProviders.add(this.signalAudioListenerProvider);
    this.audioListenerSet = new SetProvider(audioProviders, audioCollections);
    Provider rawFailureHandler = new FourDependencyFactory(this.failureEmitterProvider, this.audioListenerSet, sharedSource, adConfig.scheduledExecutorProvider, 7);
    this.failureHandlerProvider = rawFailureHandler instanceof DoubleCheckProvider ? rawFailureHandler : new DoubleCheckProvider(rawFailureHandler);
    this.clientOptionsProvider = new ClientOptionsProvider(clientContext);
    // View configuration comes from five inputs: the client context, options and settings adapters
    // plus renderer targeting and settings from signals.
    this.viewConfigProvider = new CompositeFactory(this.clientContextProvider, this.clientOptionsProvider, signals.rendererTargetingProvider, this.clientSettingsProvider, signals.rendererSettingsProvider);
    ArrayList swipeProviders = new ArrayList<>(1);
    ArrayList swipeCollections = new ArrayList<>(1);
    swipeCollections.add(signals.parentSwipeListeners);
    swipeProviders.add(signals.parentSwipeListener);
    this.swipeListenerSet = new SetProvider(swipeProviders, swipeCollections);
    // The swipe set has one single provider and one collection from signals; its mapper is the
    // last input of adAssemblerProvider.
    this.swipeMapperProvider = new SetMapperFactory(this.swipeListenerSet);
    // Left unwrapped. It combines the click and video emitters, view config, singleton and swipe
    // mapper, and is the first input of LoadedAdFactory.
    this.adAssemblerProvider = new EightDependencyFactory(this.clientExtrasProvider, this.clientContextProvider, this.clickEmitterProvider, this.videoEmitterProvider, signals.rendererAssemblerProvider, this.viewConfigProvider, this.singletonProvider, this.swipeMapperProvider);
    this.runtimeServiceProvider = new RuntimeServiceProvider(context);
    Provider rawServiceClient = new PairedDependencyFactory(this.runtimeServiceProvider, adConfig.clientSettings, 14);
    this.serviceClientProvider = rawServiceClient instanceof DoubleCheckProvider ? rawServiceClient : new DoubleCheckProvider(rawServiceClient);
    Provider rawPipelineVisibilityListener = new ThreeDependencyFactory(this.requestPipelineProvider, sharedSource, this.scopedValueProvider, 5);
    this.pipelineVisibilityListenerProvider = rawPipelineVisibilityListener instanceof DoubleCheckProvider ? rawPipelineVisibilityListener : new DoubleCheckProvider(rawPipelineVisibilityListener);
    // Visibility has only collections: the parent collection from signals and
    // pipelineVisibilityListenerProvider.
    List visibilityProviders = Collections.emptyList();
    ArrayList visibilityCollections = new ArrayList<>(2);
    visibilityCollections.add(signals.parentVisibilityListeners);
    visibilityCollections.add(this.pipelineVisibilityListenerProvider);
    this.visibilityListenerSet = new SetProvider(visibilityProviders, visibilityCollections);
    Provider rawVisibilityEmitter = new ThreeDependencyFactory(signals.configProvider, this.visibilityListenerSet, this.clientContextProvider, 17);
    this.visibilityEmitterProvider = rawVisibilityEmitter instanceof DoubleCheckProvider ? rawVisibilityEmitter : new DoubleCheckProvider(rawVisibilityEmitter);
    // Takes eighteen inputs, including the load, event, pause and visibility emitters, so every
    // one of those chains must already be complete at this point.
    Provider rawAdResponse = new AdResponseFactory(signals.configProvider, signals.rendererQueueProvider, this.runtimeContextProvider, this.runtimeServiceProvider, this.requestTargetProvider, adConfig.clockSource, this.loadEmitterProvider, this.eventEmitterProvider, this.pauseEmitterProvider, this.clientContextProvider, adConfig.responseFactory, signals.rendererDataProvider, this.requestPipelineProvider, this.serviceClientProvider, adConfig.clientSettings, this.visibilityEmitterProvider, adConfig.signalTimer, signals.rendererContextProvider);
    this.adResponseProvider = rawAdResponse instanceof DoubleCheckProvider ? rawAdResponse : new DoubleCheckProvider(rawAdResponse);
    // Binds the ad response to the runtime context. This bound form, not adResponseProvider
    // itself, is what rendererProvider and LoadedAdFactory receive.
    this.runtimeResponseProvider = new RuntimeBoundProvider(context, this.adResponseProvider);
    Provider rawExecutorInstance = new PairedDependencyFactory(adConfig.responseFactory, defaultSource, 12);
    this.executorInstanceProvider = rawExecutorInstance instanceof DoubleCheckProvider ? rawExecutorInstance : new DoubleCheckProvider(rawExecutorInstance);
    Provider rawExecutorPipeline = new FourDependencyFactory(this.executorInstanceProvider, adConfig.backgroundExecutor, signals.configProvider, adConfig.clientSettings, 9);
    this.executorPipelineProvider = rawExecutorPipeline instanceof DoubleCheckProvider ? rawExecutorPipeline : new DoubleCheckProvider(rawExecutorPipeline);
    // Left unwrapped. The renderer needs executorPipelineProvider and runtimeResponseProvider,
    // while rendererServiceProvider needs only the renderer view and the runtime service.
    this.rendererProvider = new FourDependencyFactory(signals.rendererViewProvider, this.runtimeServiceProvider, this.executorPipelineProvider, this.runtimeResponseProvider, 10);
    this.rendererServiceProvider = new TwoDependencyFactory(signals.rendererViewProvider, this.runtimeServiceProvider, 17);
    this.targetEventSourceProvider = new EventSourceFactory(this.requestTargetProvider);
    Provider rawTargetEventEmitter = new AggregateDependencyFactory(this.targetEventSourceProvider, 8);
    this.targetEventEmitterProvider = rawTargetEventEmitter instanceof DoubleCheckProvider ? rawTargetEventEmitter : new DoubleCheckProvider(rawTargetEventEmitter);
    // Presentation takes nine inputs, including both renderer providers and
    // targetEventEmitterProvider, which is why the target event chain is built just before it.
    this.presentationProvider = new NineDependencyFactory(adConfig.extrasManager, signals.rendererDataProvider, this.runtimeScopedProvider, this.requestTargetProvider, this.rendererProvider, this.rendererServiceProvider, adConfig.backgroundExecutor, sharedSource, this.targetEventEmitterProvider);
    // Filled in below once the loaded-ad factory exists, since that factory depends on it.
    this.loadedAdDelegate = new DelegateProvider();
    // Each of the next five providers takes loadedAdDelegate, while LoadedAdFactory takes all five
    // of them. The delegate is created first and given its target last, which lets both sides
    // exist. adOptions, adTargeting and adExtras share their three inputs and differ only in the
    // trailing int (21, 20, 22).
    Provider rawAdOptions = new ThreeDependencyFactory(this.clientOptionsProvider, this.loadedAdDelegate, this.requestTargetProvider, 21);
    this.adOptionsProvider = rawAdOptions instanceof DoubleCheckProvider ? rawAdOptions : new DoubleCheckProvider(rawAdOptions);
    Provider rawAdTargeting = new ThreeDependencyFactory(this.clientOptionsProvider, this.loadedAdDelegate, this.requestTargetProvider, 20);
    this.adTargetingProvider = rawAdTargeting instanceof DoubleCheckProvider ? rawAdTargeting : new DoubleCheckProvider(rawAdTargeting);
    Provider rawAdExtras = new ThreeDependencyFactory(this.clientOptionsProvider, this.loadedAdDelegate, this.requestTargetProvider, 22);
    this.adExtrasProvider = rawAdExtras instanceof DoubleCheckProvider ? rawAdExtras : new DoubleCheckProvider(rawAdExtras);
    Provider rawAdTarget = new TwoDependencyFactory(this.loadedAdDelegate, this.requestTargetProvider, 18);
    this.adTargetProvider = rawAdTarget instanceof DoubleCheckProvider ? rawAdTarget : new DoubleCheckProvider(rawAdTarget);
    Provider rawAdContext = new FourDependencyFactory(adConfig.requestFactory, this.requestTargetProvider, this.presentationProvider, this.loadedAdDelegate, 11);
    this.adContextProvider = rawAdContext instanceof DoubleCheckProvider ? rawAdContext : new DoubleCheckProvider(rawAdContext);
    this.requestContextProvider = new RequestContextProvider(clock, adConfig.requestFactory, signals.rendererDataProvider);
    // Nineteen inputs, covering the assembler, response, presentation, the five delegate-backed ad
    // providers, request context, target event emitter, default singleton and
    // adConfig.adEventEjector.
    Provider rawLoadedAd = new LoadedAdFactory(this.adAssemblerProvider, adConfig.backgroundExecutor, this.requestTargetProvider, this.runtimeResponseProvider, this.presentationProvider, this.runtimeScopedProvider, signals.rendererQueueProvider, this.adOptionsProvider, this.adTargetingProvider, this.adExtrasProvider, this.adTargetProvider, this.adContextProvider, this.requestContextProvider, adConfig.clockSource, adConfig.responseFactory, adConfig.requestFactory, this.targetEventEmitterProvider, this.defaultSingletonProvider, adConfig.adEventEjector);
    // Closes the cycle. The loaded-ad factory gets the same wrap-unless-wrapped treatment as the
    // other providers, and the delegate then points at it. This line must stay after all five
    // delegate consumers.
    DelegateProvider.setDelegate(this.loadedAdDelegate, rawLoadedAd instanceof DoubleCheckProvider ? rawLoadedAd : new DoubleCheckProvider(rawLoadedAd));
    // Both aggregates start from the same five inputs: the event, impression and reward emitters
    // and two renderer providers. This one adds the client context and settings, while
    // pauseAggregateProvider adds the pause emitter instead.
    Provider rawEventAggregate = new SevenDependencyFactory(this.eventEmitterProvider, this.impressionEmitterProvider, signals.rendererAggregateProvider, this.rewardEmitterProvider, signals.rendererCollectorProvider, this.clientContextProvider, this.clientSettingsProvider, 0);
    this.eventAggregateProvider = rawEventAggregate instanceof DoubleCheckProvider ? rawEventAggregate : new DoubleCheckProvider(rawEventAggregate);
    Provider rawGatewayContext = new TwoDependencyFactory(signals.configProvider, this.clientContextProvider, 15);
    this.gatewayContextProvider = rawGatewayContext instanceof DoubleCheckProvider ? rawGatewayContext : new DoubleCheckProvider(rawGatewayContext);
    // Combines the background executor with the executor pipeline and a gateway context built from
    // signals.configProvider and clientContextProvider.
    Provider rawExecutorGateway = new ThreeDependencyFactory(adConfig.backgroundExecutor, this.executorPipelineProvider, this.gatewayContextProvider, 19);
    this.executorGatewayProvider = rawExecutorGateway instanceof DoubleCheckProvider ? rawExecutorGateway : new DoubleCheckProvider(rawExecutorGateway);
    Provider rawPauseAggregate = new SixDependencyFactory(this.eventEmitterProvider, this.impressionEmitterProvider, signals.rendererAggregateProvider, this.rewardEmitterProvider, signals.rendererCollectorProvider, this.pauseEmitterProvider, 1);
    this.pauseAggregateProvider = rawPauseAggregate instanceof DoubleCheckProvider ? rawPauseAggregate : new DoubleCheckProvider(rawPauseAggregate);
  }

  @Override
  public final EventBinding eventBinding() {
    throw null;
  }

  @Override
  public final ListenerBinding listenerBinding() {
    throw null;
  }

  @Override
  public final LoadedAd loadedAd() {
    // Goes through the delegate that the constructor pointed at the wrapped LoadedAdFactory, then
    // casts the result to LoadedAd.
    return (LoadedAd)this.loadedAdDelegate.zzb();
  }

  @Override
  public final com.google.android.gms.internal.ads.sh internalBinding() {
    throw null;
  }
}
