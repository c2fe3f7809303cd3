/*
 * Builds a graph of Provider objects from two parent components, a SignalComponent2 and an
 * AdRequestComponent, plus the adStore, ListenerModule and ConfigModule arguments, and then hands
 * out results from that graph. The constructor creates every provider in dependency order, wraps
 * most factory-built ones in DoubleCheckProvider, and gathers groups of providers into
 * SetProviderFactory instances whose results feed further factories. The public methods are the
 * outputs: each calls get() on one or more of these providers and casts the result, and loaderTask
 * also assembles a loader object from provider values, module state and fields read from adStore.
 * Every field is final and set once in the constructor, so the graph cannot change after
 * construction.
 */
package ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ServiceComponent
  extends ComponentBase2
{
  /**
   * Source of the parent-level providers (application, executor service, scheduled executor,
   * clock, version and device info, settings, signal store, worker pool) that the constructor
   * reads many times, and of signalStoreProvider and workerPoolProvider for loaderTask.
   */
  public final SignalComponent2 config;
  /**
   * Source of request-level providers such as appContextProvider, requestConfigProvider,
   * requestIdProvider and adUnitProvider, and of the entry and entries contributions that are
   * folded into the set providers; loaderTask also reads its requestRoot.
   */
  public final AdRequestComponent headers;
  /**
   * Created in the constructor, not injected, so each component has its own; it is passed to the
   * loader factory and to the style and rect factories.
   */
  public final com.google.android.gms.internal.ads.yr recorder;
  /**
   * Passed to the context, listener and observer factories; loaderTask also reads its fields d, e
   * and f and calls c() directly, outside the provider graph.
   */
  public final com.google.android.gms.internal.ads.xi adStore;
  /**
   * Passed as the first argument to every Module*Factory built here; loaderTask reads its
   * stateHolder and libraryConfig and calls listenersFor on it.
   */
  public final ListenerModule clock;
  /**
   * Read in a single place, the configValue() call in loaderTask; no provider in the graph uses
   * it.
   */
  public final ConfigModule appContext;
  /**
   * Created per component and used only by the file factory.
   */
  public final com.google.android.gms.internal.ads.da_2 scheduler;
  /**
   * Created per component and used only by the storage factory, which takes it where
   * sizeProvider's factory takes clock.
   */
  public final com.google.android.gms.internal.ads.qg tracker;
  /**
   * Each provider field below is assigned exactly once in the constructor. Fields built through
   * the instanceof check hold a DoubleCheckProvider; the rest hold the bare factory or set
   * provider. Either way, later factories receive the field, so every consumer of a binding goes
   * through the same object.
   */
  public final Provider contextProvider;
  public final Provider cacheProvider;
  public final Provider loaderProvider;
  public final Provider sessionProvider;
  public final Provider requestProvider;
  public final Provider bundleProvider;
  public final Provider urlProvider;
  public final Provider parserProvider;
  public final Provider signalProvider;
  public final Provider responseProvider;
  public final Provider pipelineProvider;
  /**
   * Wraps the pipeline set; it is read by pipelineEvents, by loaderTask and by the task factory
   * that starts the chain leading to outputProvider.
   */
  public final Provider dispatchProvider;
  public final Provider schedulerProvider;
  public final Provider executorProvider;
  public final Provider listenerProvider;
  public final Provider observerProvider;
  public final Provider viewProvider;
  public final Provider factoryProvider;
  public final Provider builderProvider;
  public final Provider validatorProvider;
  public final Provider reporterProvider;
  public final Provider fetcherProvider;
  public final Provider resolverProvider;
  public final Provider mapperProvider;
  public final Provider filterProvider;
  public final Provider decoderProvider;
  public final Provider encoderProvider;
  public final Provider transformerProvider;
  public final Provider sinkProvider;
  public final Provider sourceProvider;
  public final Provider channelProvider;
  public final Provider queueProvider;
  public final Provider stackProvider;
  public final Provider registryProvider;
  /**
   * Wraps the registry set; it is returned by dispatcherEvents and is one of the ten parts of both
   * event bundles.
   */
  public final Provider dispatcherProvider;
  public final Provider wrapperProvider;
  public final Provider adapterProvider;
  public final Provider bridgeProvider;
  public final Provider gatewayProvider;
  public final Provider routerProvider;
  public final Provider collectorProvider;
  public final Provider auditProvider;
  public final Provider logProvider;
  public final Provider metricProvider;
  public final Provider eventProvider;
  public final Provider policyProvider;
  public final Provider timerProvider;
  public final Provider alarmProvider;
  public final Provider notifyProvider;
  public final Provider messageProvider;
  public final Provider textProvider;
  public final Provider imageProvider;
  public final Provider renderProvider;
  public final Provider layoutProvider;
  public final Provider themeProvider;
  public final Provider styleProvider;
  public final Provider fontProvider;
  public final Provider colorProvider;
  public final Provider sizeProvider;
  public final Provider scaleProvider;
  public final Provider offsetProvider;
  public final Provider boundsProvider;
  public final Provider rectProvider;
  public final Provider pointProvider;
  public final Provider vectorProvider;
  public final Provider matrixProvider;
  public final Provider angleProvider;
  public final Provider speedProvider;
  public final Provider timingProvider;
  public final Provider delayProvider;
  public final Provider rateProvider;
  public final Provider limitProvider;
  public final Provider capacityProvider;
  public final Provider thresholdProvider;
  public final Provider finalProvider;
  public final Provider sessionStoreProvider;
  public final Provider tokenProvider;
  public final Provider credentialProvider;
  public final Provider authProvider;
  public final Provider keyProvider;
  public final Provider headerProvider;
  public final Provider cookieProvider;
  public final Provider userProvider;
  public final Provider deviceProvider;
  public final Provider localeProvider;
  public final Provider timeProvider;
  public final Provider networkProvider;
  public final Provider storageProvider;
  public final Provider fileProvider;
  public final Provider pathProvider;
  public final Provider memoryProvider;
  public final Provider diskProvider;
  /**
   * Holds the seventeen-input AssembledResultFactory, so a single assembledResult call can pull in
   * most of the graph.
   */
  public final Provider threadProvider;
  public final Provider taskProvider;
  public final Provider jobProvider;
  public final Provider workerProvider;
  public final Provider poolProvider;
  public final Provider batchProvider;
  public final Provider outputProvider;

  // Wires the provider graph; scoped bindings are wrapped in DoubleCheckProvider once.
  public ServiceComponent(SignalComponent2 config, AdRequestComponent headers, com.google.android.gms.internal.ads.xi adStore, ListenerModule clock, ConfigModule appContext) {
    // The constructor body mixes parameters and fields (config and this.config, headers and
    // this.headers); they are the same references, so either spelling reads the same providers.
    this.config = config;
    this.headers = headers;
    this.recorder = new com.google.android.gms.internal.ads.yr(3);
    this.adStore = adStore;
    this.clock = clock;
    this.appContext = appContext;
    this.scheduler = new com.google.android.gms.internal.ads.da_2(8);
    this.tracker = new com.google.android.gms.internal.ads.qg(5);
    // Unwrapped and read from adStore; it is passed to more factories than any other provider here
    // (cache, request, bundle, view, validator, fetcher, resolver, transformer, queue, wrapper,
    // notify, size, network and storage).
    this.contextProvider = new ConfigSourceFactory(adStore);
    Provider appContextSource = headers.appContextProvider;
    Provider cacheSource = config.cacheSourceProvider;
    // Cache inputs come from both parents: the request-level app context and the parent's
    // cacheSourceProvider, joined by the local contextProvider.
    Provider cacheFactory = new TriProviderFactory(appContextSource, this.contextProvider, cacheSource, 16);
    Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
    this.cacheProvider = !(cacheFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(cacheFactory) : cacheFactory;
    // The loader depends on the wrapped cacheProvider, so cacheProvider must be assigned before
    // this line; the same ordering rule holds for every factory below, which takes only references
    // already assigned above it.
    Provider loaderFactory = new RecorderFactory(this.recorder, this.cacheProvider);
    this.loaderProvider = !(loaderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(loaderFactory) : loaderFactory;
    Provider sessionSource = config.sessionSourceProvider;
    WrappingFactory sessionFactory = new WrappingFactory(sessionSource, 2);
    sessionProvider = (Object) sessionFactory instanceof DoubleCheckProvider ? sessionFactory : new DoubleCheckProvider(sessionFactory);
    DerivedFactory requestFactory = new DerivedFactory(this.contextProvider, 0);
    this.requestProvider = (Object) requestFactory instanceof DoubleCheckProvider ? requestFactory : new DoubleCheckProvider(requestFactory);
    Provider clockSource = config.clockProvider;
    RequestDefaults requestDefaults = RequestDefaultsHolder.INSTANCE;
    Provider requestProviderRef;
    // requestProviderRef, and later requestProviderCopy, are plain aliases of
    // this.requestProvider, so the bundle, response, channel and device factories all share one
    // request binding.
    Provider bundleFactory = new QuadFactory(this.contextProvider, clockSource, requestProviderRef = this.requestProvider, requestDefaults, 1);
    bundleProvider = !(bundleFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(bundleFactory) : bundleFactory;
    Provider application = config.applicationProvider;
    PairFactory urlFactory = new PairFactory(application, bundleProvider, 3);
    this.urlProvider = (Object) urlFactory instanceof DoubleCheckProvider ? urlFactory : new DoubleCheckProvider(urlFactory);
    ParserDefaults parserDefaults = ParserDefaultsHolder.INSTANCE;
    TriProviderFactory parserFactory = new TriProviderFactory(bundleProvider, sessionProvider, parserDefaults, 2);
    this.parserProvider = (Object) parserFactory instanceof DoubleCheckProvider ? parserFactory : new DoubleCheckProvider(parserFactory);
    Provider executorService = config.executorServiceProvider;
    Provider uiThread = config.uiThreadProvider;
    // The signal binding joins the session, url and parser providers with the parent's executor
    // service and UI-thread providers; response, channel, device, the assembled result and the
    // event bundles all depend on it.
    FiveArgFactory signalFactory = new FiveArgFactory(sessionProvider, this.urlProvider, executorService, this.parserProvider, uiThread, 1);
    this.signalProvider = (Object) signalFactory instanceof DoubleCheckProvider ? signalFactory : new DoubleCheckProvider(signalFactory);
    ExecutorDefaults executorDefaults = ExecutorDefaultsHolder.INSTANCE;
    Provider requestProviderCopy;
    // Response, channel (239) and device (418) are all TriProviderFactory over the same signal,
    // executorDefaults and request inputs; only the trailing integers 4, 3 and 5 tell the three
    // bindings apart.
    Provider responseFactory = new TriProviderFactory(this.signalProvider, executorDefaults, requestProviderCopy = requestProviderRef, 4);
    responseProvider = !(responseFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(responseFactory) : responseFactory;
    int setFactoryMode = SetProviderFactory.MODE;
    // The first list takes single providers and the second takes grouped ones, and each initial
    // capacity equals the number of adds that follow: here one loader against the two header
    // listener groups plus responseProvider, which is three. Adding a contributor means adding to
    // the matching list.
    ArrayList pipelineIndividual = new ArrayList<>(1);
    ArrayList pipelineCollections = new ArrayList<>(3);
    pipelineCollections.add(headers.pipelineListeners);
    pipelineCollections.add(headers.pipelineExtraListeners);
    pipelineIndividual.add(this.loaderProvider);
    pipelineCollections.add(responseProvider);
    // The set provider itself is left unwrapped; the wrapping happens one step later on the
    // WrappingFactory built over it. The same set-then-wrapped-factory shape repeats for registry,
    // audit, timer, text, layout, scale, matrix, speed, limit, memory and pool.
    this.pipelineProvider = new SetProviderFactory(pipelineIndividual, pipelineCollections);
    Provider dispatchFactory = new WrappingFactory(this.pipelineProvider, 5);
    this.dispatchProvider = !(dispatchFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(dispatchFactory) : dispatchFactory;
    Provider sharedState = SharedStateFactory.INSTANCE;
    // Each component makes its own wrapper around the shared SharedStateFactory.INSTANCE, unless
    // that instance already is a DoubleCheckProvider.
    this.schedulerProvider = !(sharedState instanceof DoubleCheckProvider) ? new DoubleCheckProvider(sharedState) : sharedState;
    Provider executorService2 = config.executorServiceProvider;
    // The pair of schedulerProvider and executor service feeds PairSwitchFactory with 8, 9, 11 and
    // 10 (executor, filter, decoder, point) and PairFactory with 8, 11 and 9 (event, render,
    // threshold); the class plus the integer together tell these bindings apart.
    PairSwitchFactory executorFactory = new PairSwitchFactory(this.schedulerProvider, executorService2, 8);
    this.executorProvider = (Object) executorFactory instanceof DoubleCheckProvider ? executorFactory : new DoubleCheckProvider(executorFactory);
    this.listenerProvider = new ConfigFlagFactory(adStore);
    observerProvider = new ConfigValueFactory(adStore);
    Provider versionInfo = config.versionInfoProvider;
    Provider deviceInfo = config.deviceInfoProvider;
    Provider requestConfig = headers.requestConfigProvider;
    // executor and listener are aliases kept for later: executor joins the audit set at 286, and
    // listener goes into the validator, fetcher and resolver factories.
    Provider executor = this.executorProvider;
    Provider listener = this.listenerProvider;
    FiveArgFactory viewFactory = new FiveArgFactory(versionInfo, deviceInfo, this.contextProvider, observerProvider, requestConfig, 12);
    viewProvider = (Object) viewFactory instanceof DoubleCheckProvider ? viewFactory : new DoubleCheckProvider(viewFactory);
    factoryProvider = new ModuleValueFactory(clock);
    builderProvider = new ModuleStateFactory(clock);
    Provider application1 = config.applicationProvider;
    Provider executorService3 = config.executorServiceProvider;
    Provider scheduledExecutor = config.scheduledExecutorProvider;
    Provider requestOptions = headers.requestOptionsProvider;
    Provider settings = config.settingsProvider;
    Provider requestExtras = headers.requestExtrasProvider;
    Provider sdkInfo = config.sdkInfoProvider;
    Provider signal = this.signalProvider;
    Provider requestConfig2 = headers.requestConfigProvider;
    Provider schedulerRef = this.schedulerProvider;
    Provider builder;
    // Fourteen providers and a trailing 0 are passed by position; because they are all Provider,
    // swapping two of them still compiles but wires the validator to the wrong inputs.
    Provider validatorFactory = new CompositeFactory(application1, executorDefaults, executorService3, scheduledExecutor, listener, this.contextProvider, requestOptions, viewProvider, factoryProvider, builder = builderProvider, settings, requestExtras, sdkInfo, requestConfig2, 0);
    validatorProvider = !(validatorFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(validatorFactory) : validatorFactory;
    ExecutorDefaults executorDefaultsRef;
    // validatorProvider feeds five bindings: PairFactory with 6 (reporter) and 7 (source), and
    // PairSwitchFactory with 5 (policy), 7 (font) and 6 (final). None of the five is wrapped.
    reporterProvider = new PairFactory(validatorProvider, executorDefaultsRef = executorDefaults, 6);
    Provider application2 = config.applicationProvider;
    Provider sdkParams = config.sdkParamsProvider;
    Provider signalStore = config.signalStoreProvider;
    Provider versionInfo2 = config.versionInfoProvider;
    // Fetcher and resolver share the application, sdkParams, listener, context and versionInfo
    // inputs; the resolver adds workerPool and the request flags.
    Provider fetcherFactory = new SixArgFactory(application2, sdkParams, signalStore, listener, this.contextProvider, versionInfo2, 2);
    fetcherProvider = !(fetcherFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(fetcherFactory) : fetcherFactory;
    Provider application3 = config.applicationProvider;
    Provider sdkParams2 = config.sdkParamsProvider;
    Provider versionInfo3 = config.versionInfoProvider;
    Provider workerPool = config.workerPoolProvider;
    Provider requestFlags = headers.requestFlagsProvider;
    SevenArgFactory resolverFactoryImpl;
    Provider resolverFactory = resolverFactoryImpl = new SevenArgFactory(application3, sdkParams2, listener, this.contextProvider, versionInfo3, workerPool, requestFlags, 4);
    resolverProvider = !(resolverFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(resolverFactory) : resolverFactory;
    // The same fetcher, executorDefaults and resolver triple is reused for mapper (14), metric
    // (13), delay (12) and header (11), each a separate wrapped binding that ends up in a
    // different set.
    Provider mapperFactory = new TriProviderFactory(fetcherProvider, executorDefaultsRef, resolverProvider, 14);
    mapperProvider = !(mapperFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(mapperFactory) : mapperFactory;
    Provider executorService4 = config.executorServiceProvider;
    Provider schedulerCopy;
    PairSwitchFactory filterFactory = new PairSwitchFactory(schedulerCopy = schedulerRef, executorService4, 9);
    filterProvider = (Object) filterFactory instanceof DoubleCheckProvider ? filterFactory : new DoubleCheckProvider(filterFactory);
    Provider executorService5 = config.executorServiceProvider;
    Provider decoderFactory = new PairSwitchFactory(schedulerCopy, executorService5, 11);
    decoderProvider = !(decoderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(decoderFactory) : decoderFactory;
    ArrayList decoderIndividual = new ArrayList<>(1);
    ArrayList decoderCollections = new ArrayList<>(1);
    decoderCollections.add(headers.decoderListeners);
    decoderIndividual.add(decoderProvider);
    // This is a set provider over the decoder binding and the headers' decoderListeners, not a
    // single value; the transformer below consumes the whole set.
    encoderProvider = new SetProviderFactory(decoderIndividual, decoderCollections);
    Provider transformerFactory = new PairFactory(encoderProvider, this.contextProvider, 12);
    transformerProvider = !(transformerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(transformerFactory) : transformerFactory;
    sinkProvider = new PairFactory(transformerProvider, executorDefaultsRef, 4);
    sourceProvider = new PairFactory(validatorProvider, executorDefaultsRef, 7);
    Provider filter = filterProvider;
    TriProviderFactory channelFactory = new TriProviderFactory(signal, executorDefaultsRef, requestProviderCopy, 3);
    channelProvider = (Object) channelFactory instanceof DoubleCheckProvider ? channelFactory : new DoubleCheckProvider(channelFactory);
    Provider application4 = config.applicationProvider;
    Provider clockSource2 = config.clockProvider;
    SessionDefaults sessionDefaults = SessionDefaultsHolder.INSTANCE;
    Provider validator = validatorProvider;
    Provider resolver = resolverProvider;
    Provider fetcher = fetcherProvider;
    Provider channel = channelProvider;
    Provider queueFactory;
    // The queue takes builder, which is builderProvider under another name, and the shared
    // sessionDefaults that the router factory also receives.
    queueFactory = new FiveArgFactory(application4, builder, this.contextProvider, clockSource2, sessionDefaults, 2);
    queueProvider = !(queueFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(queueFactory) : queueFactory;
    stackProvider = new ModuleListenerFactory(clock, queueProvider, 2);
    // Worked count: the registry gets seven single providers (two header entries, mapper, filter,
    // sink, source, stack) and three grouped ones (two header entry groups and channel), matching
    // the capacities 7 and 3.
    ArrayList registryIndividual = new ArrayList<>(7);
    ArrayList registryCollections = new ArrayList<>(3);
    registryIndividual.add(this.headers.registryEntry);
    registryIndividual.add(this.headers.registryExtraEntry);
    registryCollections.add(this.headers.registryEntries);
    registryCollections.add(this.headers.registryExtraEntries);
    registryIndividual.add(mapperProvider);
    registryIndividual.add(filter);
    registryIndividual.add(sinkProvider);
    registryIndividual.add(sourceProvider);
    // channel is added as a grouped contributor while mapper and the others are single ones;
    // moving a provider between the two lists changes how it is contributed.
    registryCollections.add(channel);
    registryIndividual.add(stackProvider);
    registryProvider = new SetProviderFactory(registryIndividual, registryCollections);
    WrappingFactory dispatcherFactory = new WrappingFactory(registryProvider, 4);
    dispatcherProvider = (Object) dispatcherFactory instanceof DoubleCheckProvider ? dispatcherFactory : new DoubleCheckProvider(dispatcherFactory);
    Provider scheduledExecutor2 = this.config.scheduledExecutorProvider;
    // wrapperProvider fans out to adapter (4), rate (1), sessionStore (0) and locale (4), and
    // loaderTask passes its value to clock.listenersFor.
    Provider wrapperFactory = new QuadFactory(dispatcherProvider, this.contextProvider, scheduledExecutor2, executorDefaultsRef, 6);
    wrapperProvider = !(wrapperFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(wrapperFactory) : wrapperFactory;
    adapterProvider = new ModuleListenerFactory(clock, wrapperProvider, 4);
    SignalComponent2 signals = this.config;
    Provider application5 = signals.applicationProvider;
    Provider requestId = this.headers.requestIdProvider;
    bridgeProvider = new ModuleBinderFactory(clock, application5, requestId);
    gatewayProvider = new ModuleHandleFactory(clock);
    Provider application6 = signals.applicationProvider;
    Provider appState = signals.appStateProvider;
    // The router combines the module-built bridge and gateway providers with application and
    // appState; its value is read again by loaderTask for the router listener.
    Provider routerFactory = new FiveArgFactory(bridgeProvider, application6, appState, gatewayProvider, sessionDefaults, 3);
    routerProvider = !(routerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(routerFactory) : routerFactory;
    collectorProvider = new ModuleBridgeFactory(clock, routerProvider, executorDefaultsRef);
    // The audit set gets four single providers (auditEntry, executor, reporter, collector) and
    // three grouped ones (two header groups and adapterProvider).
    ArrayList auditIndividual = new ArrayList<>(4);
    ArrayList auditCollections = new ArrayList<>(3);
    auditIndividual.add(this.headers.auditEntry);
    auditCollections.add(this.headers.auditEntries);
    auditCollections.add(this.headers.auditExtraEntries);
    auditIndividual.add(executor);
    auditIndividual.add(reporterProvider);
    auditCollections.add(adapterProvider);
    auditIndividual.add(collectorProvider);
    auditProvider = new SetProviderFactory(auditIndividual, auditCollections);
    DerivedFactory logFactory = new DerivedFactory(auditProvider, 6);
    logProvider = (Object) logFactory instanceof DoubleCheckProvider ? logFactory : new DoubleCheckProvider(logFactory);
    Provider metricFactory = new TriProviderFactory(fetcher, executorDefaultsRef, resolver, 13);
    metricProvider = !(metricFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(metricFactory) : metricFactory;
    Provider executorService6 = this.config.executorServiceProvider;
    Provider eventFactory = new PairFactory(schedulerCopy, executorService6, 8);
    eventProvider = !(eventFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(eventFactory) : eventFactory;
    Provider validatorRef;
    policyProvider = new PairSwitchFactory(validatorRef = validator, executorDefaultsRef, 5);
    // The timer set gets two header entries plus metric, event and policy as single providers,
    // five in all, and the two header groups as grouped ones.
    ArrayList timerIndividual = new ArrayList<>(5);
    ArrayList timerCollections = new ArrayList<>(2);
    timerIndividual.add(this.headers.timerEntry);
    timerIndividual.add(this.headers.timerExtraEntry);
    timerCollections.add(this.headers.timerEntries);
    timerCollections.add(this.headers.timerExtraEntries);
    timerIndividual.add(metricProvider);
    timerIndividual.add(eventProvider);
    timerIndividual.add(policyProvider);
    timerProvider = new SetProviderFactory(timerIndividual, timerCollections);
    Provider alarmFactory = new DerivedFactory(timerProvider, 5);
    alarmProvider = !(alarmFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(alarmFactory) : alarmFactory;
    Provider deviceInfo2 = this.config.deviceInfoProvider;
    Provider notifyFactory = new PairFactory(this.contextProvider, deviceInfo2, 13);
    notifyProvider = !(notifyFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(notifyFactory) : notifyFactory;
    messageProvider = new PairFactory(notifyProvider, executorDefaultsRef, 5);
    ArrayList textIndividual = new ArrayList<>(1);
    ArrayList textCollections = new ArrayList<>(1);
    textCollections.add(this.headers.textEntries);
    textIndividual.add(messageProvider);
    textProvider = new SetProviderFactory(textIndividual, textCollections);
    Provider imageFactory = new DerivedFactory(textProvider, 9);
    imageProvider = !(imageFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(imageFactory) : imageFactory;
    Provider executorService7 = this.config.executorServiceProvider;
    Provider renderFactory = new PairFactory(this.schedulerProvider, executorService7, 11);
    renderProvider = !(renderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(renderFactory) : renderFactory;
    ArrayList layoutIndividual = new ArrayList<>(1);
    ArrayList layoutCollections = new ArrayList<>(1);
    layoutCollections.add(this.headers.layoutEntries);
    layoutIndividual.add(renderProvider);
    layoutProvider = new SetProviderFactory(layoutIndividual, layoutCollections);
    Provider themeFactory = new WrappingFactory(layoutProvider, 7);
    themeProvider = !(themeFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(themeFactory) : themeFactory;
    // The style binding reuses the recorder and cacheProvider pair from the loader, through
    // RecorderSwitchFactory with 1; rectProvider at 360 uses the same class with 0 over
    // boundsProvider.
    RecorderSwitchFactory styleFactory = new RecorderSwitchFactory(this.recorder, this.cacheProvider, 1);
    styleProvider = (Object) styleFactory instanceof DoubleCheckProvider ? styleFactory : new DoubleCheckProvider(styleFactory);
    fontProvider = new PairSwitchFactory(validatorRef, executorDefaultsRef, 7);
    colorProvider = new ModuleEventFactory(clock, queueProvider, 2);
    AdRequestComponent requestComponent = this.headers;
    Provider appContext2 = requestComponent.appContextProvider;
    Provider clockSource3 = this.config.clockProvider;
    Provider requestId2 = requestComponent.requestIdProvider;
    sizeProvider = new ModuleContextFactory(clock, appContext2, clockSource3, this.contextProvider, requestId2);
    // The scale set is the largest: eight single providers (four header entries plus style, font,
    // color, size) and three header groups.
    ArrayList scaleIndividual = new ArrayList<>(8);
    ArrayList scaleCollections = new ArrayList<>(3);
    scaleIndividual.add(this.headers.scaleEntry);
    scaleIndividual.add(this.headers.scaleSecondEntry);
    scaleIndividual.add(this.headers.scaleThirdEntry);
    scaleCollections.add(this.headers.scaleEntries);
    scaleCollections.add(this.headers.scaleSecondEntries);
    scaleCollections.add(this.headers.scaleThirdEntries);
    scaleIndividual.add(this.headers.scaleFourthEntry);
    scaleIndividual.add(styleProvider);
    scaleIndividual.add(fontProvider);
    scaleIndividual.add(colorProvider);
    scaleIndividual.add(sizeProvider);
    scaleProvider = new SetProviderFactory(scaleIndividual, scaleCollections);
    Provider offsetFactory = new MappedFactory(scaleProvider, 2);
    offsetProvider = !(offsetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(offsetFactory) : offsetFactory;
    // boundsProvider forwards from logProvider, so the rect and matrix chain depends on the audit
    // set as well.
    Provider boundsFactory = new ForwardingFactory(logProvider, 5);
    boundsProvider = !(boundsFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(boundsFactory) : boundsFactory;
    this.rectProvider = new RecorderSwitchFactory(this.recorder, boundsProvider, 0);
    Provider executorService8 = this.config.executorServiceProvider;
    Provider pointFactory = new PairSwitchFactory(this.schedulerProvider, executorService8, 10);
    this.pointProvider = !(pointFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(pointFactory) : pointFactory;
    vectorProvider = new ModuleListenerFactory(clock, queueProvider, 3);
    ArrayList matrixIndividual = new ArrayList<>(3);
    ArrayList matrixCollections = new ArrayList<>(1);
    matrixCollections.add(this.headers.matrixEntries);
    matrixIndividual.add(this.rectProvider);
    matrixIndividual.add(this.pointProvider);
    matrixIndividual.add(vectorProvider);
    matrixProvider = new SetProviderFactory(matrixIndividual, matrixCollections);
    Provider angleFactory = new MappedFactory(matrixProvider, 3);
    angleProvider = !(angleFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(angleFactory) : angleFactory;
    // The speed set has no single contributors, so its contents come only from
    // headers.speedEntries.
    List speedIndividual = Collections.emptyList();
    ArrayList speedCollections = new ArrayList<>(1);
    speedCollections.add(this.headers.speedEntries);
    speedProvider = new SetProviderFactory(speedIndividual, speedCollections);
    Provider timingFactory = new SetWrapperFactory(speedProvider);
    timingProvider = !(timingFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(timingFactory) : timingFactory;
    Provider delayFactory = new TriProviderFactory(fetcherProvider, executorDefaultsRef, resolverProvider, 12);
    delayProvider = !(delayFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(delayFactory) : delayFactory;
    rateProvider = new ModuleEventFactory(clock, wrapperProvider, 1);
    ArrayList limitIndividual = new ArrayList<>(1);
    ArrayList limitCollections = new ArrayList<>(1);
    limitIndividual.add(delayProvider);
    limitCollections.add(rateProvider);
    limitProvider = new SetProviderFactory(limitIndividual, limitCollections);
    Provider capacityFactory = new MappedFactory(limitProvider, 4);
    capacityProvider = !(capacityFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(capacityFactory) : capacityFactory;
    Provider executorService9 = this.config.executorServiceProvider;
    Provider thresholdFactory = new PairFactory(this.schedulerProvider, executorService9, 9);
    thresholdProvider = !(thresholdFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(thresholdFactory) : thresholdFactory;
    finalProvider = new PairSwitchFactory(validatorProvider, executorDefaultsRef, 6);
    sessionStoreProvider = new ModuleListenerFactory(clock, wrapperProvider, 0);
    Provider application7 = this.config.applicationProvider;
    Provider requestConfig3 = this.headers.requestConfigProvider;
    // The token binding is consumed by credential (0), worker (1) and loaderTask's token listener,
    // so a change here reaches three outputs.
    Provider tokenFactory = new ContextPairFactory(application7, requestConfig3, 11);
    tokenProvider = !(tokenFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(tokenFactory) : tokenFactory;
    credentialProvider = new ModuleEventFactory(clock, tokenProvider, 0);
    ArrayList authIndividual = new ArrayList<>(3);
    ArrayList authCollections = new ArrayList<>(2);
    authCollections.add(this.headers.authEntries);
    authIndividual.add(thresholdProvider);
    authIndividual.add(finalProvider);
    authCollections.add(sessionStoreProvider);
    authIndividual.add(credentialProvider);
    authProvider = new SetProviderFactory(authIndividual, authCollections);
    // keyProvider maps the auth set and is left unwrapped; the user factory below is its only
    // consumer.
    keyProvider = new SetMapperFactory(authProvider);
    Provider headerFactory = new TriProviderFactory(fetcherProvider, executorDefaultsRef, resolverProvider, 11);
    headerProvider = !(headerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(headerFactory) : headerFactory;
    ArrayList cookieIndividual = new ArrayList<>(1);
    // The cookie set has the header binding as its single contributor and no grouped ones.
    List cookieCollections = Collections.emptyList();
    cookieIndividual.add(headerProvider);
    cookieProvider = new SetProviderFactory(cookieIndividual, cookieCollections);
    Provider scheduledExecutor3 = this.config.scheduledExecutorProvider;
    Provider userFactory = new QuadFactory(keyProvider, cookieProvider, executorDefaultsRef, scheduledExecutor3, 7);
    userProvider = !(userFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(userFactory) : userFactory;
    Provider deviceFactory = new TriProviderFactory(this.signalProvider, executorDefaultsRef, this.requestProvider, 5);
    deviceProvider = !(deviceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(deviceFactory) : deviceFactory;
    localeProvider = new ModuleEventFactory(clock, wrapperProvider, 4);
    // The time set has only grouped contributors: the headers' timeEntries plus the device and
    // locale providers.
    List timeIndividual = Collections.emptyList();
    ArrayList timeCollections = new ArrayList<>(3);
    timeCollections.add(this.headers.timeEntries);
    timeCollections.add(deviceProvider);
    timeCollections.add(localeProvider);
    timeProvider = new SetProviderFactory(timeIndividual, timeCollections);
    Provider appContext3 = this.headers.appContextProvider;
    TriProviderFactory networkFactory = new TriProviderFactory(appContext3, timeProvider, this.contextProvider, 17);
    networkProvider = (Object) networkFactory instanceof DoubleCheckProvider ? networkFactory : new DoubleCheckProvider(networkFactory);
    Provider appContext4 = this.headers.appContextProvider;
    SignalComponent2 signals2 = this.config;
    Provider clockSource4 = signals2.clockProvider;
    Provider storageSource = signals2.storageSourceProvider;
    // Same factory class as sizeProvider at 341, but built with tracker where that one uses clock,
    // and with storageSourceProvider as its last input.
    ModuleContextFactory storageFactory = new ModuleContextFactory(this.tracker, appContext4, clockSource4, this.contextProvider, storageSource);
    storageProvider = (Object) storageFactory instanceof DoubleCheckProvider ? storageFactory : new DoubleCheckProvider(storageFactory);
    Provider appContext5 = this.headers.appContextProvider;
    ModuleBridgeFactory fileFactory = new ModuleBridgeFactory(this.scheduler, appContext5, storageProvider);
    fileProvider = (Object) fileFactory instanceof DoubleCheckProvider ? fileFactory : new DoubleCheckProvider(fileFactory);
    Provider executorService10 = this.config.executorServiceProvider;
    pathProvider = new ModuleListenerFactory(clock, executorService10, 5);
    ArrayList memoryIndividual = new ArrayList<>(1);
    ArrayList memoryCollections = new ArrayList<>(1);
    memoryCollections.add(this.headers.memoryEntries);
    memoryIndividual.add(pathProvider);
    memoryProvider = new SetProviderFactory(memoryIndividual, memoryCollections);
    Provider diskFactory = new DerivedFactory(memoryProvider, 8);
    diskProvider = !(diskFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(diskFactory) : diskFactory;
    AdRequestComponent requestComponent2 = this.headers;
    Provider assemblyInput = requestComponent2.assemblyInputProvider;
    Provider sharedEvents = requestComponent2.sharedEventsProvider;
    SignalComponent2 signals3 = this.config;
    Provider executorService11 = signals3.executorServiceProvider;
    Provider settings2 = signals3.settingsProvider;
    Provider versionInfo4 = signals3.versionInfoProvider;
    Provider deviceInfo3 = signals3.deviceInfoProvider;
    Provider signalStore2 = signals3.signalStoreProvider;
    Provider workerPool2 = signals3.workerPoolProvider;
    // Seventeen inputs, passed by position, drawn from the timer, audit, matrix, layout and memory
    // chains and from network, signal, file and storage; assembledResult returns the value of this
    // binding.
    Provider threadFactory = new AssembledResultFactory(alarmProvider, logProvider, assemblyInput, angleProvider, sharedEvents, executorService11, networkProvider, this.signalProvider, fileProvider, storageProvider, settings2, diskProvider, versionInfo4, deviceInfo3, signalStore2, workerPool2, themeProvider);
    threadProvider = !(threadFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(threadFactory) : threadFactory;
    // Start of the chain task, job, pool, batch; the pool set gets workerProvider as its single
    // contributor and jobProvider as its grouped one.
    Provider taskFactory = new MappedFactory(this.dispatchProvider, 7);
    taskProvider = !(taskFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(taskFactory) : taskFactory;
    jobProvider = new MappedFactory(taskProvider, 6);
    workerProvider = new ModuleListenerFactory(clock, tokenProvider, 1);
    ArrayList poolIndividual = new ArrayList<>(1);
    ArrayList poolCollections = new ArrayList<>(1);
    poolCollections.add(jobProvider);
    poolIndividual.add(workerProvider);
    this.poolProvider = new SetProviderFactory(poolIndividual, poolCollections);
    Provider batchFactory = new MappedFactory(this.poolProvider, 5);
    batchProvider = !(batchFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(batchFactory) : batchFactory;
    // The output joins the matrix chain (angleProvider) with the batch chain, so outputResult
    // depends on both the audit and pipeline sets.
    Provider outputFactory = new PairFactory(angleProvider, batchProvider, 14);
    this.outputProvider = !(outputFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(outputFactory) : outputFactory;
  }

  @Override
  public final RegistryEventSet dispatcherEvents() {
    return (RegistryEventSet) dispatcherProvider.get();
  }

  @Override
  public final PipelineEventSet pipelineEvents() {
    return (PipelineEventSet) dispatchProvider.get();
  }

  @Override
  public final EventBundle eventBundle() {
    return new EventBundle(
            (TimerEventSet) alarmProvider.get(),
            (LayoutEventSet) themeProvider.get(),
            (RegistryEventSet) dispatcherProvider.get(),
            (AuditEventSet) logProvider.get(),
            (ScaleEventSet) offsetProvider.get(),
            (SharedEventSet) headers.sharedEventsProvider.get(),
            (MatrixEventSet) angleProvider.get(),
            (SpeedEventSet) timingProvider.get(),
            (LimitEventSet) capacityProvider.get(),
            (UserEventSet) userProvider.get()
    );
  }

  @Override
  public final com.google.android.gms.internal.ads.sh libraryEventBundle() {
    return new com.google.android.gms.internal.ads.sh(
            (TimerEventSet) alarmProvider.get(),
            (LayoutEventSet) themeProvider.get(),
            (RegistryEventSet) dispatcherProvider.get(),
            (AuditEventSet) logProvider.get(),
            (ScaleEventSet) offsetProvider.get(),
            (SharedEventSet) headers.sharedEventsProvider.get(),
            (MatrixEventSet) angleProvider.get(),
            (SpeedEventSet) timingProvider.get(),
            (LimitEventSet) capacityProvider.get(),
            (UserEventSet) userProvider.get()
    );
  }

  @Override
  public final com.google.android.gms.internal.ads.hf loaderTask() {
    // These requireNonNull checks throw NullPointerException with the given message when adStore.d
    // or adStore.e is null, before any provider in the graph is asked for a value.
    RequestSnapshot snapshot = (RequestSnapshot) this.adStore.d;
    Objects.requireNonNull(snapshot, "Cannot return null from a non-@Nullable @Provides method");
    com.google.android.gms.internal.ads.ti info = (com.google.android.gms.internal.ads.ti) this.adStore.e;
    Objects.requireNonNull(info, "Cannot return null from a non-@Nullable @Provides method");
    PipelineEventSet pipelineEvents = (PipelineEventSet) dispatchProvider.get();
    ScaleEventSet scaleEvents = (ScaleEventSet) offsetProvider.get();
    RequestState requestState = this.headers.requestRoot.requestState;
    // A second read of adStore.e, checked again, supplies the RequestParams, while info above goes
    // into LoaderInput.
    com.google.android.gms.internal.ads.ti info2 = (com.google.android.gms.internal.ads.ti) this.adStore.e;
    Objects.requireNonNull(info2, "Cannot return null from a non-@Nullable @Provides method");
    String storeValue = (String) this.adStore.f;
    AdapterInfo adapterInfo = (AdapterInfo) this.headers.adapterInfoProvider.get();
    com.google.android.gms.internal.ads.vi vi = this.adStore.c();
    String adUnit = (String) this.headers.adUnitProvider.get();
    RequestParams params = new RequestParams(info2, storeValue, adapterInfo, vi, adUnit);
    SharedState sharedState = (SharedState) schedulerProvider.get();
    int cutoff = FrozenSet.CUTOFF;
    // The listener set starts from the request root's base listeners and adds the tracker listener
    // paired with the DefaultExecutors.DEFAULT executor, which is checked for null before use.
    FrozenSetBuilder listenersBuilder = new FrozenSetBuilder(2);
    listenersBuilder.addAll(this.headers.requestRoot.baseListeners);
    com.google.android.gms.internal.ads.kg trackerListener = (com.google.android.gms.internal.ads.kg) this.headers.trackerListenerProvider.get();
    TaskExecutor defaultExecutor = DefaultExecutors.DEFAULT;
    Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
    listenersBuilder.add(new ListenerWithExecutor(trackerListener, defaultExecutor));
    FrozenSet listeners = listenersBuilder.build();
    EventListenerSet listenerSet = new EventListenerSet(listeners);
    // LoaderInput takes eight values in this order: snapshot, info, the pipeline and scale event
    // sets, request state, params, shared state and the listener set.
    LoaderInput input = new LoaderInput(snapshot, info, pipelineEvents, scaleEvents, requestState, params, sharedState, listenerSet);
    Context context = (Context) this.headers.appContextProvider.get();
    StateHolder stateHolder = clock.stateHolder;
    int configValue = this.appContext.configValue();
    SignalStore signalStore = (SignalStore) config.signalStoreProvider.get();
    // adStore.d is read a third time to build the signal request together with the parent's signal
    // store and worker pool.
    RequestSnapshot snapshot2 = (RequestSnapshot) this.adStore.d;
    Objects.requireNonNull(snapshot2, "Cannot return null from a non-@Nullable @Provides method");
    WorkerPool workerPool = (WorkerPool) config.workerPoolProvider.get();
    com.google.android.gms.internal.ads.df signalRequest = new com.google.android.gms.internal.ads.df(signalStore, snapshot2, workerPool);
    com.google.android.gms.internal.ads.rf libraryConfig = clock.libraryConfig;
    Objects.requireNonNull(libraryConfig, "Cannot return null from a non-@Nullable @Provides method");
    // The event listener set merges whatever clock.listenersFor returns for the wrapper value
    // (checked for null) with one router listener and one token listener.
    FrozenSetBuilder eventsBuilder = new FrozenSetBuilder(3);
    Set wrapperListeners = clock.listenersFor((WrapperEvents) wrapperProvider.get());
    Objects.requireNonNull(wrapperListeners, "Cannot return null from a non-@Nullable @Provides method");
    eventsBuilder.addAll(wrapperListeners);
    eventsBuilder.add(ListenerModule.routerListener((RouterEvents) routerProvider.get()));
    eventsBuilder.add(ListenerModule.tokenListener((TokenSource) tokenProvider.get()));
    FrozenSet events = eventsBuilder.build();
    ListenerCollection eventCollection = new ListenerCollection(events);
    UserEventSet userEvents = (UserEventSet) userProvider.get();
    // Each call builds fresh LoaderInput, RequestParams, signal request and listener collections,
    // so every loader gets its own objects even when the provider values behind them are shared.
    return new com.google.android.gms.internal.ads.hf(input, context, stateHolder, configValue, signalRequest, libraryConfig, eventCollection, userEvents);
  }

  @Override
  public final OutputResult outputResult() {
    return (OutputResult) outputProvider.get();
  }

  @Override
  public final AssembledResult assembledResult() {
    return (AssembledResult) threadProvider.get();
  }
}
