/*
 * Builds a fixed graph of Provider objects once per instance and hands a few of its results out
 * through the AdComponent overrides at the end. The constructor wires each node from the parent
 * SignalComponent2's providers, from its own arguments and from fields it created earlier in the
 * same body, so every node is built after everything it takes. Many nodes are first gathered into
 * string-keyed ProviderMaps, ProviderLists or a ProviderSet, and those collections feed larger
 * nodes such as chainProcessor and chainFactory. The constructor body contains no get() call.
 * Values are pulled from the graph only when resultHandler, eventEmitter or clock is called.
 */
package ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every field below is final and assigned exactly once, during construction, so no field can be
 * pointed at a different provider afterwards. The accessor overrides only read from these fields
 * or from baseModule and context.
 */
public final class ProviderModule extends AdComponent {
    /**
     * The field initializer runs before the constructor body, so selfRef already holds this when
     * chainTracker wraps it. Providers built from it therefore reach this module before its
     * constructor has finished. createRequestComponent also passes it on.
     */
    public final ProviderModule selfRef = this;
    /**
     * Parent component. Most nodes take its providers, either as fields such as requestFactory or
     * through SignalComponent2's static accessors such as contextOf. createRequestComponent passes
     * it on unchanged.
     */
    public final SignalComponent2 component;
    /**
     * Kept so that clientContext() can build a ClientContext from it on each call. It is also
     * passed directly into contextHolder, viewBinder, chainHolder, clickProvider and
     * cookieProvider's LoaderProvider.
     */
    public final ContextHolder context;
    /**
     * Source of requestState(). It is also the shared first argument of the StoreProvider,
     * AuthProvider, SignerProvider and ViewProviderTwo nodes near the end, which are otherwise
     * told apart only by their trailing integer.
     */
    public final ConfigHolder baseModule;
    /**
     * A ClientContextFactory over context. It is passed by reference into many later nodes and,
     * unlike most shared nodes, is not wrapped in DoubleCheckProvider.
     */
    public final Provider contextHolder;
    /**
     * Holds an IndexedProvider over component.signalSourceFactory, wrapped once in
     * DoubleCheckProvider. clock() casts its get() result to Clock, so that provider must yield a
     * Clock or the cast throws ClassCastException.
     */
    public final Provider clockProvider;
    public final Provider signalProvider;
    public final Provider bidderProvider;
    public final Provider networkProvider;
    public final Provider contextProvider;
    public final Provider adapterProvider;
    public final Provider rendererProvider;
    public final Provider signalsProvider;
    public final Provider rendererSignalProvider;
    public final Provider signalMap;
    public final Provider signalsBuilder;
    public final Provider requestProvider;
    public final Provider listBuilder;
    public final Provider pipelineProvider;
    public final Provider interceptorList;
    public final Provider filterProvider;
    public final Provider pipelineFilterProvider;
    public final Provider responseProvider;
    public final Provider sessionProvider;
    public final Provider sessionHandler;
    /**
     * Holds CookieDefaults.INSTANCE, wrapped once. It is consumed by tokenManager, chainHandler
     * and chainSender.
     */
    public final Provider scheduleProvider;
    public final Provider tokenProvider;
    public final Provider tokenRefresher;
    public final Provider tokenStore;
    public final Provider tokenManager;
    public final Provider tokenSource;
    public final Provider handlerList;
    public final Provider handlerChain;
    public final Provider loaderProvider;
    public final Provider measurementSetter;
    public final Provider measurementMap;
    /**
     * Holds a LoaderProvider built from context and requestFactory, not the loaderProvider field.
     * It is shared by cookieSetter, gestureProvider, gestureHandler, testProvider, urlHandler,
     * eventRouter, eventDispatcher, chainRouter, chainSetter, chainWrapper and chainGuard.
     */
    public final Provider cookieProvider;
    public final Provider cookieSetter;
    public final Provider renderInBrowserSetter;
    public final Provider contentUrlOptOut;
    public final Provider contentVerticalOptOut;
    public final Provider consentConfigSetter;
    public final Provider gestureSetter;
    public final Provider testModeSetter;
    public final Provider violationSetter;
    /**
     * Eight setter providers keyed by name, in insertion order. This map and measurementMap are
     * the two inputs of settersProvider.
     */
    public final Provider settersMap;
    public final Provider settersProvider;
    public final Provider configProvider;
    public final Provider executorProvider;
    public final Provider adProvider;
    public final Provider loggerProvider;
    public final Provider eventProvider;
    public final Provider appOpenProvider;
    public final Provider interstitialProvider;
    public final Provider rewardedProvider;
    public final Provider nativeProvider;
    public final Provider bannerProvider;
    public final Provider adLoaderProvider;
    public final Provider searchProvider;
    public final Provider cacheProvider;
    public final Provider sinkProvider;
    public final Provider inspectorProvider;
    public final Provider gestureProvider;
    public final Provider gestureHandler;
    public final Provider testProvider;
    public final Provider policyProvider;
    public final Provider policyHandler;
    public final Provider viewProvider;
    public final Provider viewHolderProvider;
    public final Provider viewBinder;
    public final Provider viewHandler;
    public final Provider consentHandler;
    public final Provider keyHandler;
    public final Provider keyList;
    public final Provider keyProvider;
    public final Provider urlProvider;
    public final Provider urlHandler;
    public final Provider urlList;
    public final Provider clickProvider;
    public final Provider clickHandler;
    public final Provider clickRouter;
    public final Provider clickRouterHandler;
    public final Provider clickCounter;
    public final Provider impressionProvider;
    public final Provider impressionHandler;
    public final Provider impressionTracker;
    public final Provider impressionRouter;
    public final Provider trackerProvider;
    public final Provider trackerHandler;
    public final Provider trackerBinder;
    public final Provider trackerRouter;
    public final Provider trackerSetter;
    public final Provider trackerFactory;
    public final Provider trackerMaker;
    public final Provider trackerWrapper;
    public final Provider eventRouter;
    public final Provider eventHandler;
    public final Provider eventMapper;
    public final Provider eventWrapper;
    public final Provider eventFactory;
    public final Provider eventBuilder;
    public final Provider eventSink;
    public final Provider eventDispatcher;
    public final Provider eventEmitter;
    public final Provider sessionTracker;
    public final Provider sessionStore;
    public final Provider sessionCounter;
    public final Provider sessionBinder;
    public final Provider handlersList;
    public final Provider chainProvider;
    public final Provider chainBuilder;
    public final Provider chainHandler;
    public final Provider chainCache;
    public final Provider chainSource;
    public final Provider chainList;
    /**
     * Backs eventEmitter(). It is an EventSinkProvider over baseModule and chainList.
     */
    public final Provider chainFactory;
    public final Provider chainHolder;
    public final Provider chainAdapter;
    public final Provider chainRouter;
    public final Provider chainTracker;
    public final Provider chainMaker;
    public final Provider chainCounter;
    public final Provider chainSetter;
    public final Provider chainWrapper;
    public final Provider chainResult;
    public final Provider chainSupplier;
    public final Provider chainCombiner;
    public final Provider chainBuilderOne;
    public final Provider chainBuilderTwo;
    public final Provider chainList2;
    public final Provider chainEmitter;
    public final Provider chainNull;
    public final Provider chainLoader;
    public final Provider chainFetcher;
    public final Provider chainCreator;
    public final Provider chainCoordinator;
    public final Provider chainGuard;
    public final Provider chainRegistry;
    public final Provider chainSender;
    public final Provider chainPublisher;
    public final Provider chainReceiver;
    public final Provider chainObserver;
    public final Provider chainObservable;
    public final Provider chainDelegate;
    public final Provider chainExecutor;
    public final Provider chainScheduler;
    public final Provider chainQueue;
    public final Provider chainPool;
    public final Provider chainLimiter;
    public final Provider chainThrottle;
    public final Provider chainBatch;
    public final Provider chainBatcher;
    public final Provider chainMerger;
    public final Provider chainSplitter;
    public final Provider chainJoiner;
    public final Provider chainFilter;
    public final Provider chainMapper;
    public final Provider chainReducer;
    public final Provider chainAggregator;
    public final Provider chainCollector;
    /**
     * Backs resultHandler(). It is the widest node in the graph, taking fourteen other nodes and
     * executors plus a trailing integer.
     */
    public final Provider chainProcessor;
    public final Provider chainTransformer;
    public final Provider chainValidator;
    public final Provider chainNormalizer;
    public final Provider chainEncoder;
    public final Provider chainDecoder;
    public final Provider chainParser;
    public final Provider chainFormatter;
    public final Provider chainSerializer;
    public final Provider chainDeserializer;
    public final Provider chainCompressor;
    public final Provider chainDecompressor;
    public final Provider chainCipherBridge;
    public final Provider chainHasher;
    public final Provider chainSigner;
    public final Provider chainVerifier;
    public final Provider chainChecker;
    public final Provider chainReporter;
    public final Provider chainLogger;
    public final Provider chainTracer;
    public final Provider chainMonitor;
    public final Provider chainWatcher;
    public final Provider chainListener;
    public final Provider chainCallbackProvider;
    public final Provider chainCallback;
    public final Provider chainHandlerTwo;
    public final Provider chainHandlerThree;
    public final Provider chainEnd;
    public final Provider chainTail;
    public final Provider chainStart;
    public final Provider chainInit;
    public final Provider chainReset;
    public final Provider chainClose;
    public final Provider chainFinal;
    public final Provider chainLast;
    public final Provider chainSpare;
    public final Provider chainSpareTwo;

    /**
     * Statements must stay in dependency order. A blank final field read through this before it is
     * definitely assigned is a compile error, so moving a node above any field it takes will not
     * compile. Arguments are passed into nodes as given. bannerSource and logSource go through
     * InstanceProvider.ofNullable, dataSource goes into every DataProvider, and requestHolder goes
     * into the ListenerProvider and RequestChannelProvider nodes.
     */
    public ProviderModule(SignalComponent2 component, RequestHolder requestHolder, com.google.android.gms.internal.ads.ds eventSource,
            com.google.android.gms.internal.ads.as delegateSource, com.google.android.gms.internal.ads.da_2 dataSource,
            ConfigHolder baseModule, ContextHolder context, ZoneHolder zoneHolder, BannerSource bannerSource, LogSource logSource) {
        this.component = component;
        this.context = context;
        this.baseModule = baseModule;
        // Created first because many nodes below, starting with bidderProvider, take it.
        this.contextHolder = new ClientContextFactory(context);
        // Recurring pattern from here on: a node is wrapped in DoubleCheckProvider unless it
        // already is one, so it never gets a second wrapper. Every later consumer of the field
        // receives that same wrapper instance.
        IndexedProvider indexedProvider = new IndexedProvider(component.signalSourceFactory, 16);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // The (Object) cast keeps the instanceof test legal whatever the static relation between
        // IndexedProvider and DoubleCheckProvider. The ternary's result is a Provider either way.
        this.clockProvider = (Object) indexedProvider instanceof DoubleCheckProvider ? indexedProvider : new DoubleCheckProvider(indexedProvider);
        Provider provider = StateDefaults.INSTANCE;
        this.signalProvider = provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider(provider);
        // defaultExecutor and mainExecutor below are shared ExecutorFactory values. They are
        // passed straight into many nodes and are never wrapped.
        ExecutorFactory defaultExecutor = Defaults.DEFAULT_EXECUTOR;
        // CompositeProvider is built again with a different argument list and trailing integer for
        // rendererProvider, so the same class appears at two separate points in the graph.
        Provider providerCompositeProvider = new CompositeProvider(component.signalStore, component.signalNotifier, this.contextHolder, this.signalProvider, defaultExecutor, 6);
        this.bidderProvider = providerCompositeProvider instanceof DoubleCheckProvider ? providerCompositeProvider : new DoubleCheckProvider(providerCompositeProvider);
        ExecutorFactory mainExecutor = ExecutorDefaults.MAIN;
        // networkProvider is read again only as the first argument of chainProcessor.
        this.networkProvider = new EventCollectorProvider(component.signalClient, component.requestFactory, component.responseFactory, this.contextHolder, mainExecutor, defaultExecutor, this.clockProvider, this.bidderProvider);
        this.contextProvider = new ContextHolderProvider(component.requestFactory);
        Provider provider2 = ContextDefaults.INSTANCE;
        this.adapterProvider = provider2 instanceof DoubleCheckProvider ? provider2 : new DoubleCheckProvider(provider2);
        LoaderFactory loaderDefaults = LoaderDefaults.INSTANCE;
        // Takes contextProvider and adapterProvider, both built just above. rendererProvider in
        // turn feeds signalsBuilder, interstitialProvider and chainSetter.
        Provider compositeProvider = new CompositeProvider(component.requestFactory, this.contextProvider, component.responseFactory, loaderDefaults, this.adapterProvider, 5);
        this.rendererProvider = compositeProvider instanceof DoubleCheckProvider ? compositeProvider : new DoubleCheckProvider(compositeProvider);
        Provider provider3 = SignalsDefaults.INSTANCE;
        this.signalsProvider = provider3 instanceof DoubleCheckProvider ? provider3 : new DoubleCheckProvider(provider3);
        Provider provider4 = RendererDefaults.INSTANCE;
        this.rendererSignalProvider = provider4 instanceof DoubleCheckProvider ? provider4 : new DoubleCheckProvider(provider4);
        int mapSize = ProviderMap.DEFAULT_SIZE;
        // LinkedHashMap keeps insertion order, so the map holds the SIGNALS entry before the
        // RENDERER entry. It is sized through MapSizing for exactly these two entries.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapSizing.initialCapacity(2));
        linkedHashMap.put(com.google.android.gms.internal.ads.ij.SIGNALS, this.signalsProvider);
        linkedHashMap.put(com.google.android.gms.internal.ads.ij.RENDERER, this.rendererSignalProvider);
        this.signalMap = new ProviderMap(linkedHashMap);
        // Chain: rendererProvider and signalMap feed signalsBuilder, which feeds requestProvider.
        // requestProvider then goes into handlerList, then handlerChain, and finally
        // loaderProvider.
        this.signalsBuilder = new RendererRequestProvider(this.rendererProvider, this.signalMap);
        Provider delegateProvider = new DelegateProvider(mainExecutor, this.signalsBuilder, 20);
        this.requestProvider = delegateProvider instanceof DoubleCheckProvider ? delegateProvider : new DoubleCheckProvider(delegateProvider);
        int listSize = ProviderList.DEFAULT_SIZE;
        // The capacity matches the two interceptors added. They stay in order A then B, and the
        // second list passed to ProviderList is empty.
        ArrayList list = new ArrayList(2);
        List emptyList = Collections.emptyList();
        list.add(RequestInterceptorA.INSTANCE);
        list.add(RequestInterceptorB.INSTANCE);
        this.listBuilder = new ProviderList(list, emptyList);
        // pipelineProvider later pairs with pipelineFilterProvider inside responseProvider.
        Provider mergeProvider = new MergeProvider(this.bidderProvider, this.listBuilder, component.clientSettings, 28);
        this.pipelineProvider = mergeProvider instanceof DoubleCheckProvider ? mergeProvider : new DoubleCheckProvider(mergeProvider);
        ArrayList list2 = new ArrayList(1);
        List emptyList2 = Collections.emptyList();
        list2.add(HandlerInterceptor.INSTANCE);
        this.interceptorList = new ProviderList(list2, emptyList2);
        // This field is named filterProvider but holds a TransformProvider over adapterProvider.
        Provider transformProvider = new TransformProvider(this.adapterProvider, 11);
        this.filterProvider = transformProvider instanceof DoubleCheckProvider ? transformProvider : new DoubleCheckProvider(transformProvider);
        // A local named filterProvider is declared on this line and shadows the field from here
        // on. Later code must write this.filterProvider to reach the field, as bannerProvider's
        // BindProvider does.
        Provider filterProvider = new FilterProvider(this.interceptorList, this.filterProvider, 29);
        this.pipelineFilterProvider = filterProvider instanceof DoubleCheckProvider ? filterProvider : new DoubleCheckProvider(filterProvider);
        Provider mergeProvider2 = new MergeProvider(this.pipelineProvider, mainExecutor, this.pipelineFilterProvider, 27);
        this.responseProvider = mergeProvider2 instanceof DoubleCheckProvider ? mergeProvider2 : new DoubleCheckProvider(mergeProvider2);
        // sessionProvider is the second argument of every DataProvider built in this constructor.
        Provider sessionFilter = new FilterProvider(component.signalAuditor, component.signalClient, 24);
        this.sessionProvider = sessionFilter instanceof DoubleCheckProvider ? sessionFilter : new DoubleCheckProvider(sessionFilter);
        // This is the first of nine DataProvider nodes, all built from dataSource, sessionProvider
        // and mainExecutor. Their trailing integers are 8, 1, 4, 2, 0, 6, 7, 3 and 5, which covers
        // 0 to 8 with each value used once.
        this.sessionHandler = new DataProvider(dataSource, this.sessionProvider, mainExecutor, 8);
        Provider provider5 = CookieDefaults.INSTANCE;
        this.scheduleProvider = provider5 instanceof DoubleCheckProvider ? provider5 : new DoubleCheckProvider(provider5);
        // Token chain: tokenProvider feeds tokenRefresher (with bufferPool), which feeds
        // tokenStore (with signalExporter). tokenStore feeds tokenManager (with scheduleProvider),
        // which feeds tokenSource. tokenRefresher is read again by chainHandler.
        this.tokenProvider = new TokenBuilder(component.requestFactory);
        this.tokenRefresher = new TokenRefreshProvider(this.tokenProvider, component.bufferPool);
        this.tokenStore = new TokenSourceProvider(this.tokenRefresher, component.signalExporter);
        this.tokenManager = new TokenManagerProvider(this.scheduleProvider, this.tokenStore);
        Provider scopeProvider = new ScopeProvider(this.tokenManager, mainExecutor, 0);
        this.tokenSource = scopeProvider instanceof DoubleCheckProvider ? scopeProvider : new DoubleCheckProvider(scopeProvider);
        // The adds are interleaved, but each list keeps its own order. list3 ends as
        // [responseProvider, tokenSource] and list4 as [requestProvider, sessionHandler].
        // ProviderList receives list3 first and list4 second.
        ArrayList list3 = new ArrayList(2);
        ArrayList list4 = new ArrayList(2);
        list4.add(this.requestProvider);
        list3.add(this.responseProvider);
        list4.add(this.sessionHandler);
        list3.add(this.tokenSource);
        this.handlerList = new ProviderList(list3, list4);
        this.handlerChain = new HandlerListProvider(this.handlerList);
        // loaderProvider is later read by testProvider, chainBuilder, chainCombiner, chainFilter,
        // chainCollector and chainProcessor. The last three reach it through the local named
        // loader.
        Provider bindProvider = new BindProvider(mainExecutor, component.signalMapper, this.handlerChain, 18);
        this.loaderProvider = bindProvider instanceof DoubleCheckProvider ? bindProvider : new DoubleCheckProvider(bindProvider);
        this.measurementSetter = new TransformNameProvider(component.signalEmitter, 1);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapSizing.initialCapacity(1));
        // measurementMap holds just this one entry, under its own name.
        linkedHashMap2.put("setAppMeasurementNPA", this.measurementSetter);
        this.measurementMap = new ProviderMap(linkedHashMap2);
        // This local shares the loaderProvider field's name but holds a LoaderProvider and is
        // stored into cookieProvider. It also shadows the field, which is why later uses write
        // this.loaderProvider.
        Provider loaderProvider = new LoaderProvider(context, component.requestFactory);
        this.cookieProvider = loaderProvider instanceof DoubleCheckProvider ? loaderProvider : new DoubleCheckProvider(loaderProvider);
        // Of the eight setters put into settersMap, only contentUrlOptOut is wrapped in
        // DoubleCheckProvider. component.signalBroker backs three of them, with trailing integers
        // 2, 3 and 2.
        this.cookieSetter = new IndexedProvider(this.cookieProvider, 3);
        this.renderInBrowserSetter = new NameProvider(component.signalBatcherTwo, 1);
        Provider indexedProvider2 = new IndexedProvider(component.signalExporter, 1);
        this.contentUrlOptOut = indexedProvider2 instanceof DoubleCheckProvider ? indexedProvider2 : new DoubleCheckProvider(indexedProvider2);
        this.contentVerticalOptOut = new TransformProvider(component.signalExporter, 1);
        this.consentConfigSetter = new TransformNameProvider(component.requestFactory, 0);
        this.gestureSetter = new IndexedProvider(component.signalBroker, 2);
        this.testModeSetter = new TransformProvider(component.signalBroker, 3);
        this.violationSetter = new TransformProvider(component.signalBroker, 2);
        // The eight keys are inserted in the order listed, and LinkedHashMap preserves that order
        // inside settersMap.
        LinkedHashMap linkedHashMap3 = new LinkedHashMap(MapSizing.initialCapacity(8));
        linkedHashMap3.put("setCookie", this.cookieSetter);
        linkedHashMap3.put("setRenderInBrowser", this.renderInBrowserSetter);
        linkedHashMap3.put("contentUrlOptedOutSetting", this.contentUrlOptOut);
        linkedHashMap3.put("contentVerticalOptedOutSetting", this.contentVerticalOptOut);
        linkedHashMap3.put("setAppMeasurementConsentConfig", this.consentConfigSetter);
        linkedHashMap3.put("setInspectorGesture", this.gestureSetter);
        linkedHashMap3.put("setTestMode", this.testModeSetter);
        linkedHashMap3.put("setPolicyViolations", this.violationSetter);
        this.settersMap = new ProviderMap(linkedHashMap3);
        // settersProvider is read again only by chainProcessor.
        this.settersProvider = new SettersProvider(this.measurementMap, this.settersMap);
        // The field is named configProvider but holds a ClickCollector. That ClickCollector feeds
        // adProvider.
        this.configProvider = new ClickCollector(component.signalPublisherTwo, component.workerExecutor, component.signalLimiter, component.signalCollector);
        // executorProvider is an IndexedProvider over signalProvider. It goes into adProvider,
        // chainCombiner and chainProcessor.
        IndexedProvider indexedProvider3 = new IndexedProvider(this.signalProvider, 14);
        this.executorProvider = (Object) indexedProvider3 instanceof DoubleCheckProvider ? indexedProvider3 : new DoubleCheckProvider(indexedProvider3);
        Provider adRequestProvider = new AdRequestProvider(baseModule, component.clientSettings, this.configProvider, this.executorProvider, component.signalTimer);
        this.adProvider = adRequestProvider instanceof DoubleCheckProvider ? adRequestProvider : new DoubleCheckProvider(adRequestProvider);
        // loggerProvider is used by eventProvider and viewHandler.
        ScopeProvider scopeProvider2 = new ScopeProvider(component.requestFactory, component.signalNotifier, 10);
        this.loggerProvider = (Object) scopeProvider2 instanceof DoubleCheckProvider ? scopeProvider2 : new DoubleCheckProvider(scopeProvider2);
        // eventProvider is read again only as the first entry added to chainList.
        this.eventProvider = new EventSinkProvider(eventSource, this.loggerProvider);
        // appOpenProvider wraps the bannerSource argument through InstanceProvider.ofNullable. It
        // feeds interstitialProvider and clickCounter.
        this.appOpenProvider = InstanceProvider.ofNullable(bannerSource);
        // interstitialProvider feeds rewardedProvider, chainBuilderTwo, chainObserver,
        // chainFormatter, chainDecompressor and chainLogger. Those nodes use FilterProvider with
        // 20, 21 and 22 and DelegateProvider with 17, 18 and 19.
        Provider filterProvider2 = new FilterProvider(this.rendererProvider, this.appOpenProvider, 23);
        this.interstitialProvider = filterProvider2 instanceof DoubleCheckProvider ? filterProvider2 : new DoubleCheckProvider(filterProvider2);
        Provider filterProvider3 = new FilterProvider(this.interstitialProvider, mainExecutor, 20);
        this.rewardedProvider = filterProvider3 instanceof DoubleCheckProvider ? filterProvider3 : new DoubleCheckProvider(filterProvider3);
        Provider delegateProvider2 = new DelegateProvider(this.bidderProvider, component.signalStore, 21);
        this.nativeProvider = delegateProvider2 instanceof DoubleCheckProvider ? delegateProvider2 : new DoubleCheckProvider(delegateProvider2);
        Provider bindProvider2 = new BindProvider(this.filterProvider, component.signalCollector, component.signalNotifier, 1);
        this.bannerProvider = bindProvider2 instanceof DoubleCheckProvider ? bindProvider2 : new DoubleCheckProvider(bindProvider2);
        // The same MergeProvider arguments (nativeProvider, mainExecutor, bannerProvider) are
        // built two more times, with 24 for chainExecutor and 26 for chainTracer. These are
        // separate instances, not shared.
        Provider mergeProvider3 = new MergeProvider(this.nativeProvider, mainExecutor, this.bannerProvider, 25);
        this.adLoaderProvider = mergeProvider3 instanceof DoubleCheckProvider ? mergeProvider3 : new DoubleCheckProvider(mergeProvider3);
        this.searchProvider = new DataProvider(dataSource, this.sessionProvider, mainExecutor, 1);
        this.cacheProvider = new StoreProvider(baseModule, 1);
        // sinkProvider is shared by inspectorProvider and chainPool.
        Provider mergeProvider4 = new MergeProvider(component.signalBroker, this.contextHolder, this.signalProvider, 29);
        this.sinkProvider = mergeProvider4 instanceof DoubleCheckProvider ? mergeProvider4 : new DoubleCheckProvider(mergeProvider4);
        this.inspectorProvider = new FilterProvider(this.sinkProvider, mainExecutor, 26);
        Provider cookies = this.cookieProvider;
        // gestureProvider and gestureHandler both take cookieProvider, through the local cookies.
        // Both go into clickRouterHandler and chainBuilder.
        this.gestureProvider = new GestureProvider(cookies);
        Provider delegateProvider3 = new DelegateProvider(cookies, this.gestureProvider, 0);
        this.gestureHandler = delegateProvider3 instanceof DoubleCheckProvider ? delegateProvider3 : new DoubleCheckProvider(delegateProvider3);
        Provider delegateProvider4 = new DelegateProvider(this.loaderProvider, this.cookieProvider, 27);
        this.testProvider = delegateProvider4 instanceof DoubleCheckProvider ? delegateProvider4 : new DoubleCheckProvider(delegateProvider4);
        this.policyProvider = new NameProvider(mainExecutor, 10);
        this.policyHandler = new WrapProvider(this.policyProvider, component.signalMapper, 6);
        Provider mergeProvider5 = new MergeProvider(component.clientSettings, component.signalNotifier, this.contextHolder, 10);
        this.viewProvider = mergeProvider5 instanceof DoubleCheckProvider ? mergeProvider5 : new DoubleCheckProvider(mergeProvider5);
        // viewHolderProvider feeds viewBinder and viewHandler. It also feeds every
        // ListenerProvider and RequestChannelProvider built from requestHolder.
        Provider delegateProvider5 = new DelegateProvider(component.clientSettings, this.viewProvider, 4);
        this.viewHolderProvider = delegateProvider5 instanceof DoubleCheckProvider ? delegateProvider5 : new DoubleCheckProvider(delegateProvider5);
        this.viewBinder = new ViewBinder(context, this.viewHolderProvider);
        this.viewHandler = new ChannelProvider(this.viewBinder, component.signalCache, this.viewHolderProvider, this.loggerProvider, this.contextHolder, this.bidderProvider, 3);
        this.consentHandler = new CombineProvider(component.signalFilterChain, this.contextHolder, component.requestFactory, component.signalLogger, 23);
        this.keyHandler = new WrapProvider(component.clientSettings, this.contextHolder, 2);
        // keyList holds defaultExecutor as its only element. keyProvider and urlList both take
        // keyList.
        List list5 = new ArrayList(1);
        List emptyList3 = Collections.emptyList();
        list5.add(defaultExecutor);
        this.keyList = new ProviderList(list5, emptyList3);
        this.keyProvider = new BindProvider(mainExecutor, component.requestFactory, this.keyList, 10);
        this.urlProvider = new CombineProvider(mainExecutor, component.signalSourceProvider, component.signalRecorder, component.signalHandler, 24);
        this.urlHandler = new WrapProvider(this.cookieProvider, mainExecutor, 7);
        this.urlList = new TransformProvider(this.keyList, 13);
        this.clickProvider = new ViewHolderFactory(context);
        this.clickHandler = new ScopeProvider(mainExecutor, this.clickProvider, 7);
        this.clickRouter = new ScopeProvider(component.requestFactory, mainExecutor, 4);
        this.clickRouterHandler = new WrapProvider(this.gestureProvider, this.gestureHandler, 9);
        this.clickCounter = new TransformNameProvider(this.appOpenProvider, 17);
        this.impressionProvider = new CombineProvider(mainExecutor, this.contextHolder, component.responseFactory, component.signalNotifier, 25);
        this.impressionHandler = new WrapProvider(mainExecutor, component.requestFactory, 4);
        Provider bindProvider3 = new BindProvider(component.clockSource, component.requestFactory, mainExecutor, 0);
        this.impressionTracker = bindProvider3 instanceof DoubleCheckProvider ? bindProvider3 : new DoubleCheckProvider(bindProvider3);
        this.impressionRouter = new ScopeProvider(this.impressionTracker, mainExecutor, 2);
        this.trackerProvider = new BindProvider(mainExecutor, component.requestFactory, component.responseFactory, 13);
        this.trackerHandler = new ScopeProvider(mainExecutor, component.requestFactory, 9);
        this.trackerBinder = new NameProvider(mainExecutor, 11);
        this.trackerRouter = new BindProvider(component.signalSupplier, mainExecutor, component.requestFactory, 12);
        this.trackerSetter = new TransformNameProvider(mainExecutor, 16);
        this.trackerFactory = new ScopeProvider(mainExecutor, component.signalBatcherTwo, 6);
        this.trackerMaker = new WrapProvider(mainExecutor, component.signalLogger, 3);
        // trackerWrapper is built here, before eventRouter, because eventRouter takes it.
        TransformNameProvider transformNameProvider = new TransformNameProvider(component.signalSourceProvider, 11);
        this.trackerWrapper = (Object) transformNameProvider instanceof DoubleCheckProvider ? transformNameProvider : new DoubleCheckProvider(transformNameProvider);
        // MultiSourceProvider is built with trailing 2 here, 3 for chainRouter and 1 for
        // chainCreator.
        this.eventRouter = new MultiSourceProvider(mainExecutor, component.signalMapper, defaultExecutor, component.stateHolder, this.cookieProvider, this.contextHolder, this.trackerWrapper, component.signalSourceProvider, component.signalPolicy, 2);
        this.eventHandler = new ScopeProvider(mainExecutor, component.requestFactory, 8);
        this.eventMapper = InstanceProvider.ofNullable(logSource);
        this.eventWrapper = new TransformNameProvider(this.eventMapper, 14);
        this.eventFactory = new WrapProvider(this.adapterProvider, this.signalProvider, 10);
        this.eventBuilder = new CombineProvider(mainExecutor, component.cookieSetter, this.contextHolder, defaultExecutor, 27);
        this.eventSink = new WrapProvider(mainExecutor, component.signalBroker, 8);
        this.eventDispatcher = new ChannelProvider(mainExecutor, component.signalMapper, defaultExecutor, this.cookieProvider, this.contextHolder, component.signalClient, 4);
        this.eventEmitter = new ScopeProvider(mainExecutor, this.contextHolder, 5);
        this.sessionTracker = new CombineProvider(component.requestFactory, component.signalLogger, component.signalMapper, mainExecutor, 26);
        this.sessionStore = new BindProvider(mainExecutor, this.contextHolder, component.signalPersistence, 9);
        this.sessionCounter = new TransformNameProvider(component.requestFactory, 13);
        this.sessionBinder = new BindProvider(component.requestFactory, mainExecutor, this.contextHolder, 11);
        // The capacity of 35 matches the 35 adds below. Two of the entries come from the parent
        // component, signalFilterChain and component.trackerSetter, and component.trackerSetter is
        // a separate node from this.trackerSetter. policyHandler goes alone into the second list.
        List list6 = new ArrayList(35);
        List list7 = new ArrayList(1);
        list7.add(this.policyHandler);
        list6.add(this.viewHandler);
        list6.add(this.consentHandler);
        list6.add(this.keyHandler);
        list6.add(this.keyProvider);
        list6.add(this.urlProvider);
        list6.add(this.urlHandler);
        list6.add(this.urlList);
        list6.add(this.clickHandler);
        list6.add(this.clickRouter);
        list6.add(this.clickRouterHandler);
        list6.add(this.clickCounter);
        list6.add(this.impressionProvider);
        list6.add(this.impressionHandler);
        list6.add(this.impressionRouter);
        list6.add(this.trackerProvider);
        list6.add(component.signalFilterChain);
        list6.add(this.trackerHandler);
        list6.add(component.trackerSetter);
        list6.add(this.trackerBinder);
        list6.add(this.trackerRouter);
        list6.add(this.trackerSetter);
        list6.add(this.trackerFactory);
        list6.add(this.trackerMaker);
        list6.add(this.eventRouter);
        list6.add(this.eventHandler);
        list6.add(this.eventWrapper);
        list6.add(this.eventFactory);
        list6.add(this.eventBuilder);
        list6.add(this.eventSink);
        list6.add(this.eventDispatcher);
        list6.add(this.eventEmitter);
        list6.add(this.sessionTracker);
        list6.add(this.sessionStore);
        list6.add(this.sessionCounter);
        list6.add(this.sessionBinder);
        this.handlersList = new ProviderList(list6, list7);
        // chainProvider combines handlersList with clockProvider and signalLimiter, and in turn
        // feeds chainBuilder.
        this.chainProvider = new ChainProviderSource(component.requestFactory, mainExecutor, this.handlersList, this.clockProvider, component.signalLimiter);
        DispatchKey dispatchKey = DispatchDefaults.INSTANCE;
        // chainBuilder takes eleven arguments. It is shared by chainHandler and chainProcessor.
        this.chainBuilder = new ChainBuilderProvider(this.loaderProvider, component.responseFactory, this.gestureProvider, this.contextProvider, dispatchKey, this.gestureHandler, this.testProvider, component.signalExporter, this.adapterProvider, this.chainProvider, this.contextHolder);
        this.chainHandler = new GestureFactory(component.requestFactory, this.chainBuilder, this.scheduleProvider, this.tokenRefresher, component.signalExporter);
        // chainCache is shared by chainSource and chainCallbackProvider.
        this.chainCache = DoubleCheckProvider.provider(new WrapProvider(this.chainHandler, component.signalExporter, 1));
        this.chainSource = DoubleCheckProvider.provider(new DelegateProvider(this.chainCache, mainExecutor, 29));
        // ProviderList.builder(5, 2) matches the calls below: five add calls (eventProvider,
        // rewardedProvider, adLoaderProvider, inspectorProvider, chainSource) and two
        // addCollection calls (searchProvider, cacheProvider).
        ChainListBuilder builder = ProviderList.builder(5, 2);
        builder.add(this.eventProvider);
        builder.add(this.rewardedProvider);
        builder.add(this.adLoaderProvider);
        builder.addCollection(this.searchProvider);
        builder.addCollection(this.cacheProvider);
        builder.add(this.inspectorProvider);
        builder.add(this.chainSource);
        this.chainList = builder.build();
        // chainList's single consumer is chainFactory, which eventEmitter() reads.
        this.chainFactory = DoubleCheckProvider.provider(new EventSinkProvider(baseModule, this.chainList));
        this.chainHolder = new ChainHolder(context);
        this.chainAdapter = DoubleCheckProvider.provider(DefaultChainAdapter.INSTANCE);
        this.chainRouter = DoubleCheckProvider.provider(new MultiSourceProvider(this.adProvider, component.responseFactory, this.viewBinder, SignalComponent2.schedulerOf(component), this.cookieProvider, this.chainHolder, this.chainAdapter, SignalComponent2.preferencesOf(component), SignalComponent2.timerOf(component), 3));
        // Exposes this module itself, through selfRef, as a provider. chainWrapper is the only
        // node that takes it.
        this.chainTracker = InstanceProvider.of(selfRef);
        this.chainMaker = DoubleCheckProvider.provider(new CombineProvider(SignalComponent2.contextOf(component), SignalComponent2.executorOf(component), SignalComponent2.cacheOf(component), this.clockProvider, 0));
        this.chainCounter = new NameProvider(SignalComponent2.idOf(component), 3);
        // sharedExecutor is used only by chainSetter.
        ExecutorFactory sharedExecutor = ExecutorHolder.executor();
        // chainSetter takes chainMaker and chainCounter, so both must be built before it. It also
        // reuses rendererProvider and cookieProvider.
        this.chainSetter = DoubleCheckProvider.provider(new SignalSetProvider(sharedExecutor, this.cookieProvider, SignalComponent2.timerOf(component), this.chainMaker, SignalComponent2.clockOf(component), SignalComponent2.packageInfoOf(component), this.rendererProvider, this.chainCounter, 0));
        this.chainWrapper = new CombineProvider(this.chainTracker, this.cookieProvider, SignalComponent2.appInfoOf(component), this.chainSetter, 16);
        // chainResult maps the single key "FirstPartyRendererAppOpen" to chainWrapper.
        // chainSupplier wraps that map.
        MapBuilder mapBuilder = ProviderMap.builder(1);
        mapBuilder.put("FirstPartyRendererAppOpen", this.chainWrapper);
        this.chainResult = mapBuilder.build();
        this.chainSupplier = DoubleCheckProvider.provider(new IndexedProvider(this.chainResult, 4));
        // chainCombiner takes eleven arguments, including chainFactory, chainRouter and
        // chainSupplier. All of them must be built before it.
        this.chainCombiner = new LoaderWrapProvider(SignalComponent2.contextOf(component), this.loaderProvider, this.adProvider, this.chainFactory, this.chainRouter, SignalComponent2.loggerOf(component), this.chainSupplier, mainExecutor, SignalComponent2.executorOf(component), this.executorProvider, this.clockProvider);
        this.chainBuilderOne = new ListenerProvider(requestHolder, this.viewHolderProvider, 2);
        this.chainBuilderTwo = DoubleCheckProvider.provider(new FilterProvider(this.interstitialProvider, mainExecutor, 21));
        // builder(2, 0) matches two add calls and no addCollection calls.
        ChainListBuilder builder2 = ProviderList.builder(2, 0);
        builder2.add(this.chainBuilderOne);
        builder2.add(this.chainBuilderTwo);
        this.chainList2 = builder2.build();
        this.chainEmitter = DoubleCheckProvider.provider(new IndexedProvider(this.chainList2, 7));
        // chainNull comes from InstanceProvider.ofNullable(null). It is still passed as an
        // argument of chainProcessor.
        this.chainNull = InstanceProvider.ofNullable(null);
        this.chainLoader = new LoaderChainProvider(SignalComponent2.contextOf(component));
        this.chainFetcher = new FetcherProvider(SignalComponent2.storeOf(component));
        // adBuilder and executorDefaults are each passed to both chainCreator and chainReducer.
        // chainFetcher is shared by the same two nodes.
        AdBuilderFactory adBuilder = AdBuilder.INSTANCE;
        ExecutorFactory executorDefaults = ExecutorExecutor.INSTANCE;
        this.chainCreator = new MultiSourceProvider(SignalComponent2.contextOf(component), SignalComponent2.appInfoOf(component), mainExecutor, adBuilder, SignalComponent2.deviceInfoOf(component), this.chainFetcher, SignalComponent2.networkOf(component), executorDefaults, SignalComponent2.versionInfoOf(component), 1);
        this.chainCoordinator = new CoordinatorProvider(mainExecutor, this.chainLoader, this.chainCreator, SignalComponent2.versionInfoOf(component), SignalComponent2.contextOf(component), SignalComponent2.clockOf(component));
        this.chainGuard = new GuardProvider(this.cookieProvider);
        // dispatchBuilder is shared by chainRegistry, chainJoiner and chainAggregator.
        DispatchKey dispatchBuilder = DispatchBuilder.INSTANCE;
        this.chainRegistry = new RegistryProvider(dispatchBuilder, mainExecutor, this.chainGuard, this.chainCreator);
        // SenderProvider is built with trailing 2 here and 3 for chainReducer, with different
        // argument lists.
        this.chainSender = new SenderProvider(SignalComponent2.contextOf(component), this.contextHolder, this.chainRegistry, mainExecutor, SignalComponent2.executorOf(component), this.scheduleProvider, this.clockProvider, 2);
        // The set holds chainSender as its single entry, and chainMerger reads it as
        // chainPublisher.
        ProviderSetBuilder setBuilder = ProviderSet.builder(1);
        setBuilder.add(this.chainSender);
        this.chainPublisher = setBuilder.build();
        this.chainReceiver = new RequestChannelProvider(requestHolder, this.viewHolderProvider, 2);
        this.chainObserver = DoubleCheckProvider.provider(new FilterProvider(this.interstitialProvider, mainExecutor, 22));
        this.chainObservable = DoubleCheckProvider.provider(new ChannelProvider(SignalComponent2.contextOf(component), this.contextHolder, SignalComponent2.clockOf(component), SignalComponent2.adClientOf(component), SignalComponent2.clientInfoOf(component), SignalComponent2.versionInfoOf(component), 0));
        this.chainDelegate = DoubleCheckProvider.provider(new LoaderProvider(delegateSource, this.chainObservable));
        this.chainExecutor = DoubleCheckProvider.provider(new MergeProvider(this.nativeProvider, mainExecutor, this.bannerProvider, 24));
        this.chainScheduler = new DataProvider(dataSource, this.sessionProvider, mainExecutor, 4);
        this.chainQueue = new AuthProvider(baseModule, 3);
        this.chainPool = new DelegateProvider(this.sinkProvider, mainExecutor, 25);
        this.chainLimiter = new LimiterProvider(SignalComponent2.contextOf(component), SignalComponent2.permissionsOf(component));
        this.chainThrottle = DoubleCheckProvider.provider(new FilterProvider(this.chainLimiter, mainExecutor, 28));
        // builder(6, 2) matches six add calls (chainReceiver, chainObserver, chainDelegate,
        // chainExecutor, chainPool, chainThrottle) and two addCollection calls (chainScheduler,
        // chainQueue).
        ChainListBuilder builder3 = ProviderList.builder(6, 2);
        builder3.add(this.chainReceiver);
        builder3.add(this.chainObserver);
        builder3.add(this.chainDelegate);
        builder3.add(this.chainExecutor);
        builder3.addCollection(this.chainScheduler);
        builder3.addCollection(this.chainQueue);
        builder3.add(this.chainPool);
        builder3.add(this.chainThrottle);
        this.chainBatch = builder3.build();
        this.chainBatcher = new BatchProvider(this.chainBatch);
        // chainMerger joins chainPublisher and chainBatcher, and is read by chainProcessor.
        this.chainMerger = new MergerProvider(this.chainPublisher, mainExecutor, this.chainBatcher);
        this.chainSplitter = new SplitterProvider(SignalComponent2.contextOf(component), SignalComponent2.executorOf(component));
        this.chainJoiner = new JoinerProvider(dispatchBuilder, mainExecutor, this.chainSplitter);
        // The locals loader, clientContext, sessions and viewHolders only alias fields that are
        // already assigned. They keep the long argument lists below shorter.
        Provider loader = this.loaderProvider;
        this.chainFilter = new JoinFilterProvider(mainExecutor, this.chainJoiner, loader);
        this.chainMapper = new MapperProvider(SignalComponent2.contextOf(component), SignalComponent2.executorOf(component));
        this.chainReducer = new SenderProvider(SignalComponent2.contextOf(component), SignalComponent2.settingsOf(component), SignalComponent2.storageOf(component), executorDefaults, this.chainFetcher, mainExecutor, adBuilder, 3);
        this.chainAggregator = new AggregatorProvider(dispatchBuilder, mainExecutor, this.chainMapper, this.chainReducer);
        Provider clientContext = this.contextHolder;
        this.chainCollector = new CollectorProvider(this.chainAggregator, loader, clientContext, SignalComponent2.clockOf(component), SignalComponent2.versionInfoOf(component), this.clockProvider, SignalComponent2.contextOf(component), mainExecutor);
        // chainProcessor needs every node it takes to exist already, which is why it comes after
        // chainCollector. It is the last node that is itself read by resultHandler.
        this.chainProcessor = DoubleCheckProvider.provider(new ProcessorProvider(this.networkProvider, clientContext, loader, this.settersProvider, this.chainCombiner, this.chainEmitter, this.chainNull, this.chainCoordinator, this.chainBuilder, mainExecutor, this.chainMerger, this.executorProvider, this.chainFilter, this.chainCollector, 1));
        Provider sessions = this.sessionProvider;
        this.chainTransformer = new DataProvider(dataSource, sessions, mainExecutor, 2);
        // ViewProviderTwo is built five times from baseModule, with 0, 2, 1, 4 and 3, covering 0
        // to 4. StoreProvider also covers 0 to 4, and SignerProvider covers 0 to 3.
        this.chainValidator = new ViewProviderTwo(baseModule, 0);
        Provider viewHolders = this.viewHolderProvider;
        this.chainNormalizer = new ListenerProvider(requestHolder, viewHolders, 0);
        this.chainEncoder = new DataProvider(dataSource, sessions, mainExecutor, 0);
        this.chainDecoder = new ViewProviderTwo(baseModule, 2);
        this.chainParser = new RequestChannelProvider(requestHolder, viewHolders, 0);
        this.chainFormatter = DoubleCheckProvider.provider(new DelegateProvider(this.interstitialProvider, mainExecutor, 17));
        this.chainSerializer = new DataProvider(dataSource, this.sessionProvider, mainExecutor, 6);
        this.chainDeserializer = new ViewProviderTwo(baseModule, 1);
        this.chainCompressor = new RequestChannelProvider(requestHolder, this.viewHolderProvider, 1);
        this.chainDecompressor = DoubleCheckProvider.provider(new DelegateProvider(this.interstitialProvider, mainExecutor, 18));
        this.chainCipherBridge = new DataProvider(dataSource, this.sessionProvider, mainExecutor, 7);
        this.chainHasher = new SignerProvider(baseModule, 1);
        this.chainSigner = new StoreProvider(baseModule, 3);
        // AuthProvider is built with 3, 4, 0 and 1.
        this.chainVerifier = new AuthProvider(baseModule, 4);
        this.chainChecker = new ViewProviderTwo(baseModule, 4);
        this.chainReporter = DoubleCheckProvider.provider(new ListenerProvider(requestHolder, this.viewHolderProvider, 1));
        this.chainLogger = DoubleCheckProvider.provider(new DelegateProvider(this.interstitialProvider, mainExecutor, 19));
        this.chainTracer = DoubleCheckProvider.provider(new MergeProvider(this.nativeProvider, mainExecutor, this.bannerProvider, 26));
        this.chainMonitor = new DataProvider(dataSource, this.sessionProvider, mainExecutor, 3);
        this.chainWatcher = new StoreProvider(baseModule, 2);
        this.chainListener = new StoreProvider(baseModule, 0);
        this.chainCallbackProvider = DoubleCheckProvider.provider(new WrapProvider(this.chainCache, mainExecutor, 0));
        this.chainCallback = new ViewProviderTwo(baseModule, 3);
        this.chainHandlerTwo = new DataProvider(dataSource, this.sessionProvider, mainExecutor, 5);
        this.chainHandlerThree = new SignerProvider(baseModule, 3);
        // builder(0, 2) matches the two addCollection calls. chainEnd is then wrapped as
        // chainTail, an IndexedProvider with 6.
        ChainListBuilder builder4 = ProviderList.builder(0, 2);
        builder4.addCollection(this.chainHandlerTwo);
        builder4.addCollection(this.chainHandlerThree);
        this.chainEnd = builder4.build();
        this.chainTail = DoubleCheckProvider.provider(new IndexedProvider(this.chainEnd, 6));
        this.chainStart = new AuthProvider(baseModule, 0);
        this.chainInit = new SignalInit(baseModule);
        this.chainReset = new AuthProvider(baseModule, 1);
        this.chainClose = new SignerProvider(baseModule, 2);
        // builder(0, 1) holds only chainClose. chainLast wraps the result in a NameProvider with
        // 6.
        ChainListBuilder builder5 = ProviderList.builder(0, 1);
        builder5.addCollection(this.chainClose);
        this.chainFinal = builder5.build();
        this.chainLast = DoubleCheckProvider.provider(new NameProvider(this.chainFinal, 6));
        this.chainSpare = new StoreProvider(baseModule, 4);
        this.chainSpareTwo = new SignerProvider(baseModule, 0);
    }

    /**
     * Returns a new RequestComponentImpl on each call. Each one shares this module, through
     * selfRef, and its parent component, and nothing is cached here.
     */
    @Override
    public final RequestComponent createRequestComponent(com.google.android.gms.internal.ads.xi request, RequestModule module) {
        return new RequestComponentImpl(component, selfRef, request, module);
    }

    @Override
    public final AdResultHandler resultHandler() {
        // Pulls from chainProcessor and casts the result. A value that is not an AdResultHandler
        // throws ClassCastException here.
        return (AdResultHandler) chainProcessor.get();
    }

    @Override
    public final AdEventEmitter eventEmitter() {
        // Pulls from chainFactory, the EventSinkProvider over baseModule and chainList, and casts
        // the result to AdEventEmitter.
        return (AdEventEmitter) chainFactory.get();
    }

    @Override
    public final RequestState requestState() {
        // Reads baseModule's field at call time instead of a copy taken at construction, so it
        // reflects whatever that field holds when called.
        return baseModule.requestState;
    }

    @Override
    public final ClientContext clientContext() {
        // Calls the static ClientContextFactory.clientContext on context for each call, without
        // going through the contextHolder node.
        return ClientContextFactory.clientContext(context);
    }

    @Override
    public final Clock clock() {
        // clockProvider is the wrapped IndexedProvider over component.signalSourceFactory, and its
        // result is cast to Clock.
        return (Clock) clockProvider.get();
    }
}
