/*
 * Builds and holds a graph of Provider1 factories for native and video renderers on top of the
 * providers of a parent SignalComponent2, which is kept in the config field. The constructor
 * stores itself and the parent, then calls initProviders to fill the non-final base providers
 * (context wrapper, settings, listeners, schedulers, stage and setting maps). It then builds the
 * final providers that read those fields, leading to nativeRenderer, and adds a run of option,
 * adapter and config providers. Most factories are wrapped once in CachedProvider. The getters
 * pull from nativeRenderer and videoRenderer, and the two session methods hand the parent and this
 * component to new session objects.
 */
package ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Builds the renderer provider graph on top of the providers of its parent component.
 */
public final class RendererComponent2 extends BaseComponent {
    /**
     * Fields from here down to schedulerPair are assigned inside initProviders rather than in the
     * constructor, so Java does not let them be final. They are read by the constructor after that
     * call, and a field read before its assignment would still be null when passed to a factory.
     */
    public Provider1 secondStage;
    public Provider1 contextSetTriple;
    public Provider1 thirdStage;
    public Provider1 versionQuad;
    public Provider1 fourthStage;
    public Provider1 contextLinkPair;
    public Provider1 stageSource;
    public Provider1 contextSetLink;
    public Provider1 listenerSet;
    public Provider1 contextValue;
    public Provider1 listenerAdapter;
    public Provider1 contextValueLink;
    /**
     * Cached TripleFactory over the listener set adapter. It is shared by loader, listenerLink,
     * thirdPartyRenderer, rtbRendererNative, renderPipeline, the context pipelines and the native
     * assembly, so it must be set before any of them is built.
     */
    public Provider1 listenerSource;
    public Provider1 contextMainLink;
    public Provider1 appMeasurementNpa;
    public Provider1 modulePair;
    public Provider1 npaSettings;
    public Provider1 optionsSingle;
    /**
     * Cached ModuleLinkFactory over the context holder and the parent's context provider. It feeds
     * cookie, the module, request-info, version and exchange providers, and many constructor
     * providers such as executorSix and the third-party triples.
     */
    public Provider1 contextLink;
    public Provider1 clockQuad;
    public Provider1 cookie;
    public Provider1 mainContextPair;
    public Provider1 renderInBrowser;
    public Provider1 viewSource;
    public Provider1 contentUrlOptedOut;
    public Provider1 viewLink;
    public Provider1 contentVerticalOptedOut;
    public Provider1 clockTriple;
    public Provider1 appMeasurementConsentConfig;
    public Provider1 mainContextLink;
    public Provider1 inspectorGesture;
    public Provider1 mainSingle;
    public Provider1 testMode;
    public Provider1 serviceTriple;
    public Provider1 policyViolations;
    public Provider1 mainFactory;
    public Provider1 settingMap;
    public Provider1 queryLink;
    /**
     * MapPairFactory over npaSettings and settingMap. It is passed as the settingMaps input of the
     * AssemblyFactory behind nativeRenderer.
     */
    public Provider1 settingMaps;
    public Provider1 gesturePair;
    public Provider1 sessionInputs;
    public Provider1 versionSource;
    public Provider1 taskSource;
    public Provider1 exchangeNine;
    /**
     * Cached ConfigAssemblyFactory. It is read by the constructor's windowNine and renderPipeline,
     * both of which lead to the renderers.
     */
    public Provider1 configAssembly;
    public Provider1 contextChain;
    public Provider1 handlerLink;
    public Provider1 taskInfo;
    public Provider1 requestModule;
    public Provider1 taskInfoSingle;
    public Provider1 rendererOptions;
    public Provider1 optionsSource;
    public Provider1 optionsInput;
    public Provider1 loadSource;
    /**
     * ContextWrapperFactory over the context holder. It is assigned first in initProviders because
     * many providers that follow take it as an input.
     */
    public Provider1 contextWrapper;
    public Provider1 poolSource;
    public Provider1 settingsSource;
    public Provider1 loadPoolSource;
    /**
     * TaskInstance singleton, wrapped in CachedProvider unless it already is one. It is read by
     * adLoad, taskSource, requestTask and the constructor's extraTaskPair.
     */
    public Provider1 taskInstance;
    public Provider1 adapterCaseOne;
    public Provider1 adLoadSource;
    public Provider1 configSourceCaseOne;
    public Provider1 settings;
    public Provider1 requestTaskSource;
    public Provider1 contextInput;
    public Provider1 requestTaskInput;
    /**
     * ExtraInstance singleton, cached the same way as taskInstance. It feeds clockSource,
     * extraLink, the loader and extraTaskPair.
     */
    public Provider1 extraInstance;
    public Provider1 moduleSource;
    public Provider1 clockSource;
    public Provider1 moduleLink;
    public Provider1 signalsSource;
    public Provider1 listenerLink;
    public Provider1 rendererSource;
    public Provider1 mainInput;
    /**
     * ProviderMap with two entries, keyed by the SIGNALS and RENDERER constants. It is the second
     * argument of router.
     */
    public Provider1 stageMap;
    public Provider1 mainPair;
    /**
     * RouterFactory over clockSource and the stage map. The cached routerSource wraps it and is
     * put into the listener set.
     */
    public Provider1 router;
    public Provider1 moduleQuad;
    public Provider1 routerSource;
    public Provider1 requestInfoSource;
    public Provider1 defaultSet;
    public Provider1 adsContextSource;
    public Provider1 defaultSetSource;
    public Provider1 adsContextInput;
    public Provider1 networkInstanceSet;
    public Provider1 contextSet;
    public Provider1 extraLink;
    public Provider1 requestInfoQuad;
    public Provider1 networkSetSource;
    public Provider1 schedulerSource;
    public Provider1 combinedSource;
    /**
     * Cached PairSourceFactory over the parent's scheduler provider and schedulerSource. It is
     * passed to every ClientFactory and ClientSourceFactory in the constructor and to
     * schedulerContext and storageSix.
     */
    public Provider1 schedulerLink;
    public Provider1 infoSource;
    public Provider1 schedulerContext;
    public Provider1 adapterCaseEight;
    public Provider1 storageSix;
    public Provider1 adapterInstance;
    public Provider1 mediationQuad;
    public Provider1 firstStage;
    public Provider1 schedulerPair;
    /**
     * Final fields are assigned in the constructor body, after initProviders returns, so they may
     * read any field that method set. AdsFactory always refers to this same instance.
     */
    public final RendererComponent2 AdsFactory;
    /**
     * Parent component. Almost every factory here reads one of its providers, for example
     * config.contextProvider or config.executorProvider.
     */
    public final SignalComponent2 config;
    public final AdsContext context;
    public final Provider1 extraTaskPair;
    public final Provider1 layoutQuad;
    public final Provider1 requestPair;
    public final Provider1 executorSix;
    public final Provider1 wrapperLink;
    public final Provider1 gestureQuad;
    public final Provider1 formatTriple;
    public final Provider1 contextSingle;
    public final Provider1 contextTriple;
    /**
     * Set built from 38 providers: 29 taken from initProviders fields and the parent, plus nine
     * made in the constructor. It feeds only the collector.
     */
    public final Provider1 signalProviders;
    public final Provider1 collector;
    public final Provider1 loader;
    public final Provider1 pipeline;
    public final Provider1 pipelineSource;
    public final Provider1 pipelineLink;
    public final Provider1 moduleSet;
    /**
     * Cached ModuleFactory over the request token and moduleSet. getVideoRenderer reads it, and
     * renderPipeline takes it as an input.
     */
    public final Provider1 videoRenderer;
    public final Provider1 contextModule;
    public final Provider1 cacheSource;
    public final Provider1 windowNine;
    public final Provider1 adsContextReader;
    public final Provider1 contextReader;
    public final Provider1 configReader;
    public final Provider1 recursiveRendererNative;
    public final Provider1 recursiveRenderers;
    public final Provider1 componentInstance;
    public final Provider1 thirdPartyTriple;
    public final Provider1 thirdPartyRenderer;
    public final Provider1 rtbOption;
    public final Provider1 rtbTriple;
    public final Provider1 rtbRendererNative;
    public final Provider1 thirdPartyRenderers;
    public final Provider1 contextOnce;
    public final Provider1 schedulerOnce;
    public final Provider1 trackerSource;
    public final Provider1 dataInput;
    public final Provider1 renderEight;
    public final Provider1 entrySource;
    public final Provider1 renderNine;
    public final Provider1 loaderAssembly;
    public final Provider1 loaderWrapper;
    public final Provider1 loaderChain;
    public final Provider1 firstPartyRenderer;
    public final Provider1 firstPartyRenderers;
    public final Provider1 rendererDefaults;
    /**
     * Cached QuintFactory joining the recursive, third-party and first-party renderer maps with
     * rendererDefaults and adsContextSource. renderPipeline reads it.
     */
    public final Provider1 rendererRegistry;
    public final Provider1 renderPipeline;
    public final Provider1 clientCaseTwo;
    public final Provider1 optionsCaseTwentyOne;
    public final Provider1 clientSet;
    public final Provider1 clientSetSource;
    public final Provider1 emptyInstance;
    public final Provider1 networkContext;
    public final Provider1 networkSettings;
    public final Provider1 networkNine;
    public final Provider1 networkLoader;
    public final Provider1 networkCheck;
    public final Provider1 networkRequest;
    public final Provider1 network;
    /**
     * LazyProviderMap holding one entry, Network. It is the first input of networkSignals.
     */
    public final Provider1 networks;
    public final Provider1 clientSourceCaseTwo;
    public final Provider1 optionsCaseTwentyTwo;
    public final Provider1 parserSix;
    public final Provider1 formatLink;
    public final Provider1 loadPoolCaseTwentyFour;
    public final Provider1 adapterCaseFour;
    public final Provider1 configInputCaseThree;
    public final Provider1 requestTaskLink;
    public final Provider1 service;
    public final Provider1 serviceSource;
    public final Provider1 signalSet;
    public final Provider1 signalSetWrapper;
    public final Provider1 networkSignals;
    public final Provider1 contextSource;
    public final Provider1 contextChained;
    public final Provider1 contextAssembly;
    public final Provider1 contextPair;
    public final Provider1 bidSeven;
    public final Provider1 contextCombined;
    public final Provider1 contextPipeline;
    /**
     * Cached AssemblyFactory at the end of the main graph. getNativeRenderer pulls from it.
     */
    public final Provider1 nativeRenderer;
    public final Provider1 adapterCaseTwo;
    public final Provider1 configCaseZero;
    public final Provider1 clientCaseZero;
    public final Provider1 adapterCaseZero;
    public final Provider1 configCaseTwo;
    public final Provider1 clientSourceCaseZero;
    public final Provider1 optionsCaseSeventeen;
    public final Provider1 adapterCaseSix;
    public final Provider1 configCaseOne;
    public final Provider1 clientSourceCaseOne;
    public final Provider1 optionsCaseEighteen;
    public final Provider1 adapterCaseSeven;
    public final Provider1 configLinkCaseOne;
    public final Provider1 configSourceCaseThree;
    public final Provider1 configInputCaseFour;
    public final Provider1 configCaseFour;
    public final Provider1 clientCaseOne;
    public final Provider1 optionsCaseNineteen;
    public final Provider1 loadPoolCaseTwentySix;
    public final Provider1 adapterCaseThree;
    public final Provider1 configSourceCaseTwo;
    public final Provider1 configSourceCaseZero;
    public final Provider1 pipelineCaseZero;
    public final Provider1 adapterCaseFive;
    public final Provider1 configLinkCaseThree;
    public final Provider1 adapterSet;
    public final Provider1 adapterSetSource;
    public final Provider1 configInputCaseZero;
    public final Provider1 configValue;
    public final Provider1 configInputCaseOne;
    public final Provider1 configInput;
    public final Provider1 configInputCaseTwo;
    public final Provider1 requestTaskPair;
    public final Provider1 configSourceCaseFour;
    public final Provider1 configLinkCaseTwo;
    public final Provider1 configSet;
    public final Provider1 configSetSource;

    /**
     * Other arguments are handed on to the factories. The ds, as and da_2 values go only to
     * requestModule, formatLink and the AdapterFactory instances. The eventIdProvider argument is
     * not read here.
     */
    public RendererComponent2(SignalComponent2 parent,
            RequestInfo routeInfo,
            AdsContext context,
            ClientOptions v8,
            com.google.android.gms.internal.ads.ds requestDataProvider,
            com.google.android.gms.internal.ads.as adTypeProvider,
            com.google.android.gms.internal.ads.da_2 adFormatProvider,
            ConfigHolder requestTokenProvider,
            ContextHolder contextHolder,
            EventSource eventIdProvider,
            RendererOptions verboseRendererProvider,
            TaskInfo taskIdProvider) {
        // Kept as a field so the session methods can pass this component to the sessions they
        // create.
        this.AdsFactory = this;
        // Must be set before initProviders runs, because that method reads this.config providers
        // from its first statements onward. Setting it later would leave config null there and end
        // in a NullPointerException.
        this.config = parent;
        this.context = context;
        // The event source is not passed on to the shared providers.
        initProviders(routeInfo, context, v8, requestDataProvider, adTypeProvider, adFormatProvider,
                requestTokenProvider, contextHolder, null, verboseRendererProvider, taskIdProvider);

        // Reads extraInstance and taskInstance, which exist only because initProviders has already
        // run. This is why the call above comes before this block.
        this.extraTaskPair = new PairFactory(this.extraInstance, this.taskInstance, 10);
        // Shared singletons. The same main and start instances are also fetched inside
        // initProviders and passed to many factories.
        SharedProvider main = MainInstance.INSTANCE;
        SharedProvider start = StartInstance.INSTANCE;
        this.layoutQuad = new QuadFactory(main, this.config.layoutProvider, this.contextWrapper, start, 27);
        this.requestPair = new PairFactory(main, this.config.requestProvider, 8);
        this.executorSix = new SixFactory(main, this.config.executorProvider, start, this.contextLink,
                this.contextWrapper, this.config.uriProvider, 4);
        this.wrapperLink = new PairLinkFactory(main, this.contextWrapper, 5);
        this.gestureQuad = new QuadFactory(this.config.contextProvider, this.config.gestureProvider,
                this.config.executorProvider, main, 26);
        this.formatTriple = new TripleFactory(main, this.contextWrapper, this.config.formatProvider, 9);
        this.contextSingle = new SingleFactory(this.config.contextProvider, 13);
        this.contextTriple = new TripleFactory(this.config.contextProvider, main, this.contextWrapper, 11);
        // Computed once and reused for each one-entry map built below: recursive renderers,
        // first-party renderers and networks.
        int singleCapacity = MapCapacity.forSize(1);

        // Collects the providers that make up signalProviders. The first argument is not tied to
        // the 38 entries added below.
        ProviderSetBuilder builder = new ProviderSetBuilder(37, 1);
        // mainPair goes in through addFirst, and the remaining fields and parent providers follow
        // through add. All of them come from initProviders or from config.
        builder.addFirst(this.mainPair);
        builder.add(this.moduleQuad);
        builder.add(this.requestInfoQuad);
        builder.add(this.storageSix);
        builder.add(this.mediationQuad);
        builder.add(this.schedulerPair);
        builder.add(this.contextSetTriple);
        builder.add(this.versionQuad);
        builder.add(this.contextLinkPair);
        builder.add(this.contextSetLink);
        builder.add(this.contextValueLink);
        builder.add(this.contextMainLink);
        builder.add(this.modulePair);
        builder.add(this.optionsSingle);
        builder.add(this.clockQuad);
        builder.add(this.mainContextPair);
        builder.add(this.viewLink);
        builder.add(this.clockTriple);
        // Two entries here come straight from the parent, mediationProvider and pingProvider, with
        // no local factory around them.
        builder.add(this.config.mediationProvider);
        builder.add(this.mainContextLink);
        builder.add(this.config.pingProvider);
        builder.add(this.mainSingle);
        builder.add(this.serviceTriple);
        builder.add(this.mainFactory);
        builder.add(this.queryLink);
        builder.add(this.gesturePair);
        builder.add(this.exchangeNine);
        builder.add(this.contextChain);
        builder.add(this.taskInfoSingle);
        ((List) builder.items).add(this.extraTaskPair);
        ((List) builder.items).add(this.layoutQuad);
        ((List) builder.items).add(this.requestPair);
        ((List) builder.items).add(this.executorSix);
        ((List) builder.items).add(this.wrapperLink);
        ((List) builder.items).add(this.gestureQuad);
        ((List) builder.items).add(this.formatTriple);
        ((List) builder.items).add(this.contextSingle);
        ((List) builder.items).add(this.contextTriple);
        // The nine providers created in this constructor are appended directly to builder.items,
        // cast to a raw List, after the add calls. build therefore runs only once all 38 entries
        // are present.
        this.signalProviders = builder.build();

        // Reads signalProviders, so it can only be made after build. The loader below takes it in
        // turn.
        this.collector = new CollectorFactory(this.config.contextProvider, main, this.signalProviders,
                this.settingsSource, this.config.adUnitProvider);
        // Combines listener, module, context and extra providers with the collector and the
        // SignalInstance singleton. Both pipeline and nativeRenderer's assembly read it.
        this.loader = new LoaderFactory(this.listenerSource, this.config.clockProvider, this.moduleSource,
                this.contextInput, SignalInstance.INSTANCE, this.moduleLink, this.listenerLink,
                this.config.parserProvider, this.extraInstance, this.collector, this.contextWrapper);
        // Takes adapterInstance and secondStage from the stage chain built in initProviders.
        this.pipeline = new PipelineFactory(this.config.contextProvider, this.loader, this.adapterInstance,
                this.secondStage, this.config.parserProvider);
        // Paired with the parser provider and cached as pipelineSource. pipelineSource is read
        // twice: through pipelineLink, which joins moduleSet, and later through pipelineCaseZero.
        Provider1 pipelinePair = new PairFactory(this.pipeline, this.config.parserProvider, 1);
        Object empty = CachedProvider.EMPTY;
        this.pipelineSource = !(pipelinePair instanceof CachedProvider) ? new CachedProvider(pipelinePair) : pipelinePair;
        Provider1 pipelineInput = new PairSourceFactory(this.pipelineSource, main, 29);
        this.pipelineLink = !(pipelineInput instanceof CachedProvider) ? new CachedProvider(pipelineInput) : pipelineInput;

        // Split into two lists: five providers go in the first list and two in the second. Within
        // each list the order is the order of its add calls, even though the calls are
        // interleaved.
        ArrayList list = new ArrayList<>(5);
        ArrayList list1 = new ArrayList<>(2);
        list.add(this.requestModule);
        list.add(this.optionsInput);
        list.add(this.loadPoolSource);
        list1.add(this.adapterCaseOne);
        list1.add(this.configSourceCaseOne);
        list.add(this.requestTaskInput);
        list.add(this.pipelineLink);
        this.moduleSet = new ProviderSet(list, list1);
        // The request token is passed directly, with moduleSet as the second input. The result is
        // cached so getVideoRenderer draws from one wrapper.
        Provider1 videoInput = new ModuleFactory(requestTokenProvider, this.moduleSet);
        this.videoRenderer = !(videoInput instanceof CachedProvider) ? new CachedProvider(videoInput) : videoInput;
        // Takes the context holder, like contextWrapper and contextReader, but through its own
        // factory. It is the sixth input of windowNine.
        this.contextModule = new ContextModuleFactory(contextHolder);
        Provider1 cache = CacheInstance.INSTANCE;
        this.cacheSource = !(cache instanceof CachedProvider) ? new CachedProvider(cache) : cache;
        // Nine inputs, mixing initProviders fields (configAssembly, schedulerContext, contextLink)
        // with parent providers and the two readers above. The result is cached as windowNine for
        // renderPipeline.
        Provider1 windowInput = new NineFactory(this.configAssembly, this.config.clockProvider,
                this.schedulerContext, this.config.storageProvider, this.contextLink, this.contextModule,
                this.cacheSource, this.config.schedulerProvider, this.config.viewProvider, 3);
        this.windowNine = !(windowInput instanceof CachedProvider) ? new CachedProvider(windowInput) : windowInput;
        // These three readers feed both recursiveRendererNative and rendererDefaults, so one
        // instance of each is shared by the two.
        this.adsContextReader = new AdsContextFactory(context);
        this.contextReader = new ContextReaderFactory(contextHolder);
        this.configReader = new ConfigReaderFactory(requestTokenProvider);
        this.recursiveRendererNative = new QuadFactory(this.config.uriProvider, this.adsContextReader,
                this.contextReader, this.configReader, 19);
        // LinkedHashMap keeps insertion order. Each renderer map here gets distinct string keys,
        // so no put replaces an earlier entry.
        LinkedHashMap map = new LinkedHashMap<>(singleCapacity);
        map.put("RecursiveRendererNative", this.recursiveRendererNative);
        this.recursiveRenderers = new ProviderMap(map);

        // Supplies this component to thirdPartyTriple, rtbTriple and firstPartyRenderer. of is
        // used because this is never null.
        this.componentInstance = InstanceFactory.of(this);
        this.thirdPartyTriple = new TripleFactory(this.contextLink, this.componentInstance,
                this.config.queueProvider, 4);
        // Both renderer entries share listenerSource and the parent's keyProvider. They differ in
        // the third input (userProvider against rtbOption) and in the triple, which takes
        // queueProvider in one case and clockProvider in the other.
        this.thirdPartyRenderer = new RendererEntryFactory(this.listenerSource, this.config.keyProvider,
                this.config.userProvider, this.thirdPartyTriple);
        this.rtbOption = new RendererOptionFactory(this.versionSource);
        this.rtbTriple = new TripleFactory(this.contextLink, this.componentInstance, this.config.clockProvider, 5);
        this.rtbRendererNative = new RendererEntryFactory(this.listenerSource, this.config.keyProvider,
                this.rtbOption, this.rtbTriple);
        // Two entries follow, ThirdPartyRenderer and then RtbRendererNative, in that iteration
        // order.
        int pairCapacity = MapCapacity.forSize(2);
        LinkedHashMap map1 = new LinkedHashMap<>(pairCapacity);
        map1.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        map1.put("RtbRendererNative", this.rtbRendererNative);
        this.thirdPartyRenderers = new ProviderMap(map1);

        // contextOnce is wrapped by OnceProvider and then fed into schedulerOnce, which is wrapped
        // the same way. loaderAssembly reads schedulerOnce.
        this.contextOnce = OnceProvider.wrap(new SingleInputFactory(this.config.contextProvider, 0));
        this.schedulerOnce = OnceProvider.wrap(new TripleSourceFactory(this.contextOnce,
                this.config.schedulerProvider, main, 18));
        // Passes settingsSource, built at the start of initProviders, together with the parent's
        // tracker provider.
        QuadFactory tracker = new QuadFactory(this.config.contextProvider, this.config.executorProvider,
                this.config.trackerProvider, this.settingsSource, 0);
        // The cast to Object keeps the instanceof test legal Java whatever the class relation
        // between QuadFactory and CachedProvider. When the test is false, the factory gets
        // wrapped.
        this.trackerSource = (Object) tracker instanceof CachedProvider ? tracker : new CachedProvider(tracker);
        this.dataInput = new SingleInputFactory(this.config.dataProvider, 3);
        // Eight inputs, led by the RenderInstance singleton. The cached result renderEight feeds
        // both renderNine and loaderAssembly.
        EightFactory render = new EightFactory(RenderInstance.INSTANCE, this.contextLink, this.config.viewProvider,
                this.trackerSource, this.config.clockProvider, this.config.windowProvider, this.clockSource,
                this.dataInput, 0);
        this.renderEight = (Object) render instanceof CachedProvider ? render : new CachedProvider(render);
        EntryProvider entry = EntryInstance.INSTANCE;
        this.entrySource = (Object) entry instanceof CachedProvider ? entry : new CachedProvider(entry);
        // Takes renderEight and entrySource, so those two must be cached first. renderNine then
        // goes into loaderAssembly as well.
        NineFactory renderInput = new NineFactory(this.contextWrapper, this.config.queueProvider, this.renderEight,
                this.contextLink, this.config.adUnitProvider, this.config.poolProvider,
                this.config.callbackProvider, this.config.extrasProvider, this.entrySource, 0);
        this.renderNine = (Object) renderInput instanceof CachedProvider ? renderInput : new CachedProvider(renderInput);
        // Receives renderNine and renderEight together, plus entrySource and many parent
        // providers. loaderWrapper and loaderChain both wrap this same assembly.
        this.loaderAssembly = new LoaderAssemblyFactory(this.contextLink, this.schedulerOnce,
                this.config.viewProvider, this.config.clockProvider, this.config.windowProvider, this.clockSource,
                main, this.contextWrapper, this.renderNine, this.renderEight, this.config.executorProvider,
                this.config.adUnitProvider, this.config.poolProvider, this.config.callbackProvider,
                this.config.extrasProvider, this.entrySource);
        this.loaderWrapper = new LoaderWrapperFactory(main, this.loaderAssembly);
        this.loaderChain = new LoaderChainFactory(main, this.loaderAssembly, this.loaderWrapper);
        // Joins componentInstance, loaderChain, the parent's banner provider and entrySource. The
        // result is stored under FirstPartyRenderer.
        this.firstPartyRenderer = new QuintFactory(this.componentInstance, main, this.loaderChain,
                this.config.bannerProvider, this.entrySource, 8);
        LinkedHashMap map2 = new LinkedHashMap<>(singleCapacity);
        map2.put("FirstPartyRenderer", this.firstPartyRenderer);
        this.firstPartyRenderers = new ProviderMap(map2);

        // Built from the same uri provider and three readers as recursiveRendererNative, but with
        // dataProvider in place of the rendering inputs.
        Provider1 defaults = new QuintFactory(this.config.uriProvider, this.contextReader, this.configReader,
                this.adsContextReader, this.config.dataProvider, 0);
        this.rendererDefaults = !(defaults instanceof CachedProvider) ? new CachedProvider(defaults) : defaults;
        // The five inputs must all exist already: the three renderer maps, the cached defaults and
        // adsContextSource from initProviders.
        Provider1 registry = new QuintFactory(this.recursiveRenderers, this.thirdPartyRenderers,
                this.firstPartyRenderers, this.rendererDefaults, this.adsContextSource, 4);
        this.rendererRegistry = !(registry instanceof CachedProvider) ? new CachedProvider(registry) : registry;
        // Draws together the video renderer, windowNine, the registry and configAssembly with
        // listener, task and settings sources. It becomes one input of the native assembly.
        this.renderPipeline = new RenderPipelineFactory(this.config.contextProvider, this.listenerSource,
                this.configAssembly, this.videoRenderer, this.windowNine, this.config.callbackProvider,
                this.rendererRegistry, main, this.config.executorProvider, this.taskSource, this.settingsSource);

        // ClientFactory takes the v8 options and schedulerLink. The same pair, with other trailing
        // ints, builds clientCaseZero and clientCaseOne further down.
        this.clientCaseTwo = new ClientFactory(v8, this.schedulerLink, 2);
        Provider1 optionsTwentyOne = new PairInputFactory(this.optionsSource, main, 21);
        this.optionsCaseTwentyOne = !(optionsTwentyOne instanceof CachedProvider)
                ? new CachedProvider(optionsTwentyOne) : optionsTwentyOne;
        // The second list is empty, so clientSet carries only the two providers put into the first
        // list.
        ArrayList list2 = new ArrayList<>(2);
        List list3 = Collections.emptyList();
        list2.add(this.clientCaseTwo);
        list2.add(this.optionsCaseTwentyOne);
        this.clientSet = new ProviderSet(list2, list3);
        // Cached and passed to the native AssemblyFactory as its client input.
        SingleSourceFactory clientSetInput = new SingleSourceFactory(this.clientSet, 7);
        this.clientSetSource = (Object) clientSetInput instanceof CachedProvider
                ? clientSetInput : new CachedProvider(clientSetInput);
        // Built with a null argument and passed to the native AssemblyFactory in the slot after
        // clientSetSource.
        this.emptyInstance = InstanceFactory.ofNullable(null);

        // Start of the network subgraph. networkNine, built from networkContext and
        // networkSettings, feeds both networkLoader and networkRequest.
        this.networkContext = new NetworkContextFactory(this.config.contextProvider);
        this.networkSettings = new NetworkSettingsFactory(this.config.webProvider);
        // Mixes parent providers with the DefaultInstance and LocalInstance singletons. bidSeven
        // reuses both singletons and networkSettings.
        this.networkNine = new NineFactory(this.config.contextProvider, this.config.queueProvider, main,
                DefaultInstance.INSTANCE, this.config.videoProvider, this.networkSettings,
                this.config.exportProvider, LocalInstance.INSTANCE, this.config.settingsProvider, 1);
        // Passed to the native AssemblyFactory alongside loader.
        this.networkLoader = new NetworkLoaderFactory(main, this.networkContext, this.networkNine,
                this.config.settingsProvider, this.config.contextProvider, this.config.clockProvider);
        this.networkCheck = new NetworkCheckFactory(this.contextLink);
        // One timing singleton shared by networkRequest, contextChained and contextCombined.
        StaticProvider timing = TimingInstance.INSTANCE;
        this.networkRequest = new NetworkRequestFactory(timing, main, this.networkCheck, this.networkNine);
        // Seven inputs, including networkRequest, adapterInstance and settingsSource. This is the
        // only value in the networks map.
        this.network = new SevenFactory(this.config.contextProvider, this.contextWrapper, this.networkRequest,
                main, this.config.executorProvider, this.adapterInstance, this.settingsSource, 2);
        LinkedHashMap map3 = new LinkedHashMap<>(singleCapacity);
        map3.put("Network", this.network);
        this.networks = new LazyProviderMap(map3);

        // Mirrors clientCaseTwo, but uses ClientSourceFactory and PairInputFactory with another
        // trailing int. Its results go into signalSet rather than clientSet.
        this.clientSourceCaseTwo = new ClientSourceFactory(v8, this.schedulerLink, 2);
        Provider1 optionsTwentyTwo = new PairInputFactory(this.optionsSource, main, 22);
        this.optionsCaseTwentyTwo = !(optionsTwentyTwo instanceof CachedProvider)
                ? new CachedProvider(optionsTwentyTwo) : optionsTwentyTwo;
        // Cached parser factory over six parent and local inputs. formatLink pairs it with the
        // adTypeProvider argument.
        SixFactory parser = new SixFactory(this.config.contextProvider, this.contextWrapper,
                this.config.clockProvider, this.config.parserProvider, this.config.flagsProvider,
                this.config.settingsProvider, 0);
        this.parserSix = (Object) parser instanceof CachedProvider ? parser : new CachedProvider(parser);
        Provider1 formatInput = new ModuleLinkFactory(adTypeProvider, this.parserSix);
        this.formatLink = !(formatInput instanceof CachedProvider) ? new CachedProvider(formatInput) : formatInput;
        // Same inputs as loadPoolCaseTwentySix below, loadSource, main and poolSource, each cached
        // separately under its own trailing int.
        Provider1 loadPoolTwentyFour = new TripleSourceFactory(this.loadSource, main, this.poolSource, 24);
        this.loadPoolCaseTwentyFour = !(loadPoolTwentyFour instanceof CachedProvider)
                ? new CachedProvider(loadPoolTwentyFour) : loadPoolTwentyFour;
        this.adapterCaseFour = new AdapterFactory(adFormatProvider, this.infoSource, main, 4);
        this.configInputCaseThree = new ConfigInputFactory(requestTokenProvider, 3);
        // Reads the cached requestTaskSource from initProviders. requestTaskPair later reuses it
        // with PairInputFactory and the same trailing int.
        this.requestTaskLink = new PairSourceFactory(this.requestTaskSource, main, 25);
        // Pairs the parent's context and service providers. The cached PairInputFactory around it
        // joins signalSet.
        this.service = new ServiceFactory(this.config.contextProvider, this.config.serviceProvider);
        Provider1 serviceInput = new PairInputFactory(this.service, main, 28);
        this.serviceSource = !(serviceInput instanceof CachedProvider) ? new CachedProvider(serviceInput) : serviceInput;
        // Six providers go into the first list and two, adapterCaseFour and configInputCaseThree,
        // into the second. This mirrors the split used for moduleSet.
        ArrayList list4 = new ArrayList<>(6);
        ArrayList list5 = new ArrayList<>(2);
        list4.add(this.clientSourceCaseTwo);
        list4.add(this.optionsCaseTwentyTwo);
        list4.add(this.formatLink);
        list4.add(this.loadPoolCaseTwentyFour);
        list5.add(this.adapterCaseFour);
        list5.add(this.configInputCaseThree);
        list4.add(this.requestTaskLink);
        list4.add(this.serviceSource);
        this.signalSet = new ProviderSet(list4, list5);
        // signalSet is wrapped by SetWrapperFactory and then combined with the networks map and
        // main in networkSignals, which the native assembly reads.
        this.signalSetWrapper = new SetWrapperFactory(this.signalSet);
        this.networkSignals = new NetworkSetFactory(this.networks, main, this.signalSetWrapper);

        // Two context chains are built here. One runs contextSource, then contextChained, then
        // contextAssembly. The other runs contextPair and bidSeven into contextCombined and then
        // contextPipeline. Both go into the native assembly.
        this.contextSource = new ContextSourceFactory(this.config.contextProvider, this.config.executorProvider);
        this.contextChained = new ContextChainFactory(timing, main, this.contextSource);
        this.contextAssembly = new ContextAssemblyFactory(main, this.contextChained, this.listenerSource);
        this.contextPair = new ContextPairFactory(this.config.contextProvider, this.config.executorProvider);
        // Seven inputs, including the parent's bid and cache providers and the network singletons.
        this.bidSeven = new SevenFactory(this.config.contextProvider, this.config.bidProvider,
                this.config.cacheProvider, LocalInstance.INSTANCE, this.networkSettings, main,
                DefaultInstance.INSTANCE, 3);
        this.contextCombined = new ContextTripleFactory(timing, main, this.contextPair, this.bidSeven);
        // Mixes contextCombined with listener, clock, settings and main providers. It is one of
        // the last inputs the native assembly needs.
        this.contextPipeline = new ContextPipelineFactory(this.contextCombined, this.listenerSource,
                this.contextWrapper, this.config.clockProvider, this.config.settingsProvider, this.settingsSource,
                this.config.contextProvider, main);
        // Fourteen inputs gathered from both initProviders fields and this constructor. Every one
        // of them is assigned before this point, so none reaches the factory as null.
        AssemblyFactory assembly = new AssemblyFactory(this.settings, this.contextWrapper, this.listenerSource,
                this.settingMaps, this.renderPipeline, this.clientSetSource, this.emptyInstance, this.networkLoader,
                this.loader, main, this.networkSignals, this.taskSource, this.contextAssembly,
                this.contextPipeline, 1);
        // getNativeRenderer always reads this field.
        this.nativeRenderer = (Object) assembly instanceof CachedProvider ? assembly : new CachedProvider(assembly);

        // From here to the end, providers are built that this file does not read again. They are
        // public final fields, reachable through the component that the session methods pass on as
        // AdsFactory.
        this.adapterCaseTwo = new AdapterFactory(adFormatProvider, this.infoSource, main, 2);
        this.configCaseZero = new ConfigFactory(requestTokenProvider, 0);
        this.clientCaseZero = new ClientFactory(v8, this.schedulerLink, 0);
        // AdapterFactory instances in this constructor and in initProviders share
        // adFormatProvider, infoSource and main, and differ only in the trailing int: 0 through 8.
        this.adapterCaseZero = new AdapterFactory(adFormatProvider, this.infoSource, main, 0);
        this.configCaseTwo = new ConfigFactory(requestTokenProvider, 2);
        this.clientSourceCaseZero = new ClientSourceFactory(v8, this.schedulerLink, 0);
        // Same optionsSource and main pairing as the twenty-first and twenty-second cases, built
        // here with PairSourceFactory.
        Provider1 optionsSeventeen = new PairSourceFactory(this.optionsSource, main, 17);
        this.optionsCaseSeventeen = !(optionsSeventeen instanceof CachedProvider)
                ? new CachedProvider(optionsSeventeen) : optionsSeventeen;
        this.adapterCaseSix = new AdapterFactory(adFormatProvider, this.infoSource, main, 6);
        this.configCaseOne = new ConfigFactory(requestTokenProvider, 1);
        this.clientSourceCaseOne = new ClientSourceFactory(v8, this.schedulerLink, 1);
        Provider1 optionsEighteen = new PairSourceFactory(this.optionsSource, main, 18);
        this.optionsCaseEighteen = !(optionsEighteen instanceof CachedProvider)
                ? new CachedProvider(optionsEighteen) : optionsEighteen;
        this.adapterCaseSeven = new AdapterFactory(adFormatProvider, this.infoSource, main, 7);
        this.configLinkCaseOne = new ConfigLinkFactory(requestTokenProvider, 1);
        this.configSourceCaseThree = new ConfigSourceFactory(requestTokenProvider, 3);
        this.configInputCaseFour = new ConfigInputFactory(requestTokenProvider, 4);
        // ConfigFactory, ConfigLinkFactory, ConfigSourceFactory and ConfigInputFactory all take
        // only the request token and a trailing int.
        this.configCaseFour = new ConfigFactory(requestTokenProvider, 4);
        Provider1 clientOne = new ClientFactory(v8, this.schedulerLink, 1);
        // The only ClientFactory result in this constructor that is wrapped in CachedProvider;
        // clientCaseTwo and clientCaseZero are stored unwrapped.
        this.clientCaseOne = !(clientOne instanceof CachedProvider) ? new CachedProvider(clientOne) : clientOne;
        Provider1 optionsNineteen = new PairSourceFactory(this.optionsSource, main, 19);
        this.optionsCaseNineteen = !(optionsNineteen instanceof CachedProvider)
                ? new CachedProvider(optionsNineteen) : optionsNineteen;
        Provider1 loadPoolTwentySix = new TripleSourceFactory(this.loadSource, main, this.poolSource, 26);
        this.loadPoolCaseTwentySix = !(loadPoolTwentySix instanceof CachedProvider)
                ? new CachedProvider(loadPoolTwentySix) : loadPoolTwentySix;
        this.adapterCaseThree = new AdapterFactory(adFormatProvider, this.infoSource, main, 3);
        this.configSourceCaseTwo = new ConfigSourceFactory(requestTokenProvider, 2);
        this.configSourceCaseZero = new ConfigSourceFactory(requestTokenProvider, 0);
        // Second reader of pipelineSource, next to pipelineLink. Both share one cached pipeline
        // pair.
        Provider1 pipelineZero = new PairFactory(this.pipelineSource, main, 0);
        this.pipelineCaseZero = !(pipelineZero instanceof CachedProvider) ? new CachedProvider(pipelineZero) : pipelineZero;
        this.adapterCaseFive = new AdapterFactory(adFormatProvider, this.infoSource, main, 5);
        this.configLinkCaseThree = new ConfigLinkFactory(requestTokenProvider, 3);
        // The first list is empty, so adapterSet holds only the two providers in the second list.
        List list6 = Collections.emptyList();
        ArrayList list7 = new ArrayList<>(2);
        list7.add(this.adapterCaseFive);
        list7.add(this.configLinkCaseThree);
        this.adapterSet = new ProviderSet(list6, list7);
        Provider1 adapterSetInput = new SingleSourceFactory(this.adapterSet, 6);
        this.adapterSetSource = !(adapterSetInput instanceof CachedProvider)
                ? new CachedProvider(adapterSetInput) : adapterSetInput;
        this.configInputCaseZero = new ConfigInputFactory(requestTokenProvider, 0);
        // Both wrap the same request token, through two different reader classes.
        this.configValue = new ConfigReaderSource(requestTokenProvider);
        this.configInputCaseOne = new ConfigInputFactory(requestTokenProvider, 1);
        this.configInput = new ConfigReaderInput(requestTokenProvider);
        this.configInputCaseTwo = new ConfigInputFactory(requestTokenProvider, 2);
        this.requestTaskPair = new PairInputFactory(this.requestTaskSource, main, 25);
        this.configSourceCaseFour = new ConfigSourceFactory(requestTokenProvider, 4);
        this.configLinkCaseTwo = new ConfigLinkFactory(requestTokenProvider, 2);
        // Holds one provider, configLinkCaseTwo, in the second list. It is wrapped by
        // SingleInputFactory, whereas adapterSet goes through SingleSourceFactory, before caching.
        List list8 = Collections.emptyList();
        ArrayList list9 = new ArrayList<>(1);
        list9.add(this.configLinkCaseTwo);
        this.configSet = new ProviderSet(list8, list9);
        Provider1 configSetInput = new SingleInputFactory(this.configSet, 6);
        this.configSetSource = !(configSetInput instanceof CachedProvider)
                ? new CachedProvider(configSetInput) : configSetInput;
    }

    /**
     * Calls provide on the cached native assembly and casts the result. A value of another type
     * would raise ClassCastException.
     */
    @Override
    public final NativeRenderer getNativeRenderer() {
        return (NativeRenderer) nativeRenderer.provide();
    }

    /**
     * Pulls from the cached ModuleFactory built over moduleSet and the request token. The cast
     * follows the same rule as the native getter.
     */
    @Override
    public final VideoRenderer getVideoRenderer() {
        return (VideoRenderer) videoRenderer.provide();
    }

    /**
     * Creates a new session on each call. The parent and this component go first, and the three
     * arguments follow unchanged.
     */
    @Override
    public final RendererSessionComponent createRendererSession(com.google.android.gms.internal.ads.xi request,
            RequestInfo routeInfo, RendererRequest rendererRequest) {
        return new RendererSession(this.config,
                this.AdsFactory,
                request,
                routeInfo,
                rendererRequest);
    }

    /**
     * Same shape as createRendererSession, but builds a NativeSession with the native request.
     */
    @Override
    public final NativeSessionComponent createNativeSession(com.google.android.gms.internal.ads.xi request,
            RequestInfo routeInfo, NativeRequest nativeRequest) {
        return new NativeSession(this.config,
                this.AdsFactory,
                request,
                routeInfo,
                nativeRequest);
    }

    /**
     * Fills the non-final provider fields and reads this.config from its first statements, so
     * config must be set before it is called. Within the method, each field must be assigned
     * before a later statement reads it. Moving, for example, contextLink below cookie would pass
     * null into cookie.
     */
    public final void initProviders(RequestInfo routeInfo,
            AdsContext context,
            ClientOptions v8,
            com.google.android.gms.internal.ads.ds requestDataProvider,
            com.google.android.gms.internal.ads.as adTypeProvider,
            com.google.android.gms.internal.ads.da_2 adFormatProvider,
            ConfigHolder requestTokenProvider,
            ContextHolder contextHolder,
            EventSource eventIdProvider,
            RendererOptions verboseRendererProvider,
            TaskInfo taskIdProvider) {
        // Assigned first because settings, adLoad, the listener chain, the scheduler providers and
        // many quads read it.
        this.contextWrapper = new ContextWrapperFactory(contextHolder);
        // The parent's settings provider, cached. The same settingsSource reaches settings and
        // later the collector, tracker, renderPipeline and network providers.
        Provider1 settingsInput = new SingleSourceFactory(this.config.settingsProvider, 16);
        Object empty = CachedProvider.EMPTY;
        this.settingsSource = !(settingsInput instanceof CachedProvider) ? new CachedProvider(settingsInput) : settingsInput;
        TaskProvider task = TaskInstance.INSTANCE;
        Provider1 cachedTask;
        // The Object cast keeps the instanceof test legal Java whatever the class of task. The
        // cached value is also kept in a local so adLoad can use it directly.
        if ((Object) task instanceof CachedProvider) {
            cachedTask = task;
        } else {
            cachedTask = new CachedProvider(task);
        }
        this.taskInstance = cachedTask;
        SharedProvider start = StartInstance.INSTANCE;
        // QuintFactory over the parent's ad-load and handler providers, the context wrapper, the
        // cached task and start. After wrapping it becomes adLoadSource, read by settings,
        // defaultSetSource, loadSource and storageSix.
        Provider1 adLoad = new QuintFactory(this.config.adLoadProvider, this.config.handlerProvider,
                this.contextWrapper, cachedTask, start, 6);
        if (!(adLoad instanceof CachedProvider)) {
            adLoad = new CachedProvider(adLoad);
        }
        this.adLoadSource = adLoad;
        // Fetched here, after adLoad, and used from settings onward.
        SharedProvider main = MainInstance.INSTANCE;
        this.settings = new SettingsFactory(this.config.uriProvider, this.config.contextProvider,
                this.config.clockProvider, this.contextWrapper, main, start, this.settingsSource, adLoad);
        // Feeds clockSource here and the constructor's loader.
        this.contextInput = new ContextInputFactory(this.config.contextProvider);
        ExtraProvider extra = ExtraInstance.INSTANCE;
        Provider1 cachedExtra;
        if ((Object) extra instanceof CachedProvider) {
            cachedExtra = extra;
        } else {
            cachedExtra = new CachedProvider(extra);
        }
        this.extraInstance = cachedExtra;
        RequestProvider request = RequestInstance.INSTANCE;
        // Reads cachedExtra, so the extra singleton must be cached first. The cached clockSource
        // goes into the router, optionsSource and several constructor providers.
        Provider1 clock = new QuintFactory(this.config.contextProvider, this.contextInput, this.config.clockProvider,
                request, cachedExtra, 5);
        this.clockSource = !(clock instanceof CachedProvider) ? new CachedProvider(clock) : clock;
        // Both singletons are cached before being put into the stage map below.
        Provider1 signals = SignalsInstance.INSTANCE;
        this.signalsSource = !(signals instanceof CachedProvider) ? new CachedProvider(signals) : signals;
        Provider1 renderers = RendererInstance.INSTANCE;
        this.rendererSource = !(renderers instanceof CachedProvider) ? new CachedProvider(renderers) : renderers;

        // Providers keyed by pipeline stage.
        int mapCapacity = ProviderMap.EMPTY_CAPACITY;
        LinkedHashMap map = new LinkedHashMap<>(MapCapacity.forSize(2));
        com.google.android.gms.internal.ads.ij signalsKey = com.google.android.gms.internal.ads.ij.SIGNALS;
        Provider1 signalsProvider = this.signalsSource;
        // Objects.requireNonNull throws NullPointerException with the message provider if the
        // cached value were null, so a missing entry fails here rather than later in the map.
        Objects.requireNonNull(signalsProvider, "provider");
        map.put(signalsKey, signalsProvider);
        com.google.android.gms.internal.ads.ij rendererKey = com.google.android.gms.internal.ads.ij.RENDERER;
        Provider1 rendererProvider = this.rendererSource;
        Objects.requireNonNull(rendererProvider, "provider");
        map.put(rendererKey, rendererProvider);
        // The field keeps the Provider1 type, while the cast local lets the next statement pass a
        // ProviderMap to RouterFactory.
        ProviderMap stages = (ProviderMap) (this.stageMap = new ProviderMap(map));
        RouterFactory routerFactory = (RouterFactory) (this.router = new RouterFactory(this.clockSource, stages));
        // main comes first here, ahead of the router. routerSource then becomes one of the two
        // providers in the listener set's second list.
        Provider1 routerInput = new PairSourceFactory(main, routerFactory, 20);
        this.routerSource = !(routerInput instanceof CachedProvider) ? new CachedProvider(routerInput) : routerInput;

        int setCapacity = ProviderSet.EMPTY_CAPACITY;
        // Two singletons in the first list and an empty second list. defaultSetSource combines the
        // set with adLoadSource and the parent's scheduler provider.
        ArrayList list = new ArrayList<>(2);
        List list1 = Collections.emptyList();
        list.add(FirstSetInstance.INSTANCE);
        list.add(SecondSetInstance.INSTANCE);
        ProviderSet defaults = (ProviderSet) (this.defaultSet = new ProviderSet(list, list1));
        Provider1 defaultInput = new TripleSourceFactory(this.adLoadSource, defaults, this.config.schedulerProvider, 28);
        this.defaultSetSource = !(defaultInput instanceof CachedProvider) ? new CachedProvider(defaultInput) : defaultInput;
        // One-provider set holding the NetworkInstance singleton. networkSetSource pairs it with
        // extraLink.
        ArrayList list2 = new ArrayList<>(1);
        List list3 = Collections.emptyList();
        list2.add(NetworkInstance.INSTANCE);
        this.networkInstanceSet = new ProviderSet(list2, list3);
        // Cached link over extraInstance. It is read by networkSetSource and by pool further down,
        // so it must be set before both.
        Provider1 extraLinkInput = new SingleLinkFactory(this.extraInstance, 11);
        if (!(extraLinkInput instanceof CachedProvider)) {
            extraLinkInput = new CachedProvider(extraLinkInput);
        }
        this.extraLink = extraLinkInput;
        Provider1 networkSetInput = new PairInputFactory(this.networkInstanceSet, extraLinkInput, 29);
        if (!(networkSetInput instanceof CachedProvider)) {
            networkSetInput = new CachedProvider(networkSetInput);
        }
        this.networkSetSource = networkSetInput;
        // Combines the default set source and the network set source with main. The result goes
        // into the listener set's first list.
        Provider1 combined = new TripleSourceFactory(this.defaultSetSource, main, networkSetInput, 27);
        this.combinedSource = !(combined instanceof CachedProvider) ? new CachedProvider(combined) : combined;
        // Pairs the parent's info and uri providers. The cached infoSource is then shared by every
        // AdapterFactory in this class.
        Provider1 info = new PairInputFactory(this.config.infoProvider, this.config.uriProvider, 24);
        if (!(info instanceof CachedProvider)) {
            info = new CachedProvider(info);
        }
        this.infoSource = info;
        this.adapterCaseEight = new AdapterFactory(adFormatProvider, info, main, 8);
        // AdapterInstance singleton, cached and kept as adapterInstance. The fourth stage, the
        // pipeline and the network provider take it.
        Provider1 adapterValue = AdapterInstance.INSTANCE;
        if (!(adapterValue instanceof CachedProvider)) {
            adapterValue = new CachedProvider(adapterValue);
        }
        this.adapterInstance = adapterValue;
        // Each stage wraps the previous one: the first takes the context provider, the second adds
        // resources, the third adds the parser, and the fourth combines the third with
        // adapterInstance. secondStage is also read directly by the pipeline.
        FirstStageFactory first = (FirstStageFactory) (this.firstStage = new FirstStageFactory(this.config.contextProvider));
        SecondStageFactory second = (SecondStageFactory) (this.secondStage =
                new SecondStageFactory(first, this.config.resourceProvider));
        ThirdStageFactory third = (ThirdStageFactory) (this.thirdStage =
                new ThirdStageFactory(second, this.config.parserProvider));
        FourthStageFactory fourth = (FourthStageFactory) (this.fourthStage = new FourthStageFactory(adapterValue, third));
        // Only the fourth stage feeds forward, paired with main and cached as stageSource.
        Provider1 stage = new PairLinkFactory(fourth, main, 0);
        this.stageSource = !(stage instanceof CachedProvider) ? new CachedProvider(stage) : stage;
        // In the first list, combinedSource comes before stageSource. In the second list,
        // routerSource comes before adapterCaseEight. Interleaving the add calls does not mix the
        // two lists.
        ArrayList list4 = new ArrayList<>(2);
        ArrayList list5 = new ArrayList<>(2);
        list5.add(this.routerSource);
        list4.add(this.combinedSource);
        list5.add(this.adapterCaseEight);
        list4.add(this.stageSource);
        ProviderSet listeners = (ProviderSet) (this.listenerSet = new ProviderSet(list4, list5));
        SetAdapterFactory listenerSetAdapter = (SetAdapterFactory) (this.listenerAdapter = new SetAdapterFactory(listeners));
        // The listener set reaches this triple only through SetAdapterFactory. The triple is
        // cached, and every consumer of listenerSource sees this one wrapper.
        Provider1 listener = new TripleFactory(main, this.config.executorProvider, listenerSetAdapter, 18);
        this.listenerSource = !(listener instanceof CachedProvider) ? new CachedProvider(listener) : listener;

        // Single-entry map built from the parent's recorder provider. settingMaps pairs it with
        // the larger setting map.
        this.appMeasurementNpa = new SingleFactory(this.config.recorderProvider, 1);
        LinkedHashMap map1 = new LinkedHashMap<>(MapCapacity.forSize(1));
        Provider1 npaProvider = this.appMeasurementNpa;
        Objects.requireNonNull(npaProvider, "provider");
        map1.put("setAppMeasurementNPA", npaProvider);
        this.npaSettings = new ProviderMap(map1);
        // Pairs the context holder with the parent's context provider. Once cached, it feeds
        // cookie and the later module, request-info and exchange providers.
        Provider1 link = new ModuleLinkFactory(contextHolder, this.config.contextProvider);
        if (!(link instanceof CachedProvider)) {
            link = new CachedProvider(link);
        }
        this.contextLink = link;
        // These eight single-input providers become the values of the setting map below. Three of
        // them read the parent's request provider, each with its own factory class or trailing
        // int.
        this.cookie = new SingleSourceFactory(link, 3);
        this.renderInBrowser = new SingleInputFactory(this.config.queryProvider, 1);
        Provider1 contentUrl = new SingleSourceFactory(this.config.parserProvider, 1);
        this.contentUrlOptedOut = !(contentUrl instanceof CachedProvider) ? new CachedProvider(contentUrl) : contentUrl;
        this.contentVerticalOptedOut = new SingleLinkFactory(this.config.parserProvider, 1);
        this.appMeasurementConsentConfig = new SingleFactory(this.config.contextProvider, 0);
        this.inspectorGesture = new SingleSourceFactory(this.config.requestProvider, 2);
        this.testMode = new SingleLinkFactory(this.config.requestProvider, 3);
        this.policyViolations = new SingleLinkFactory(this.config.requestProvider, 2);
        // Eight distinct keys, each checked with requireNonNull before being put. LinkedHashMap
        // keeps the order from setCookie to setPolicyViolations.
        LinkedHashMap map2 = new LinkedHashMap<>(MapCapacity.forSize(8));
        Provider1 cookieProvider = this.cookie;
        Objects.requireNonNull(cookieProvider, "provider");
        map2.put("setCookie", cookieProvider);
        Provider1 renderInBrowserProvider = this.renderInBrowser;
        Objects.requireNonNull(renderInBrowserProvider, "provider");
        map2.put("setRenderInBrowser", renderInBrowserProvider);
        Provider1 contentUrlProvider = this.contentUrlOptedOut;
        Objects.requireNonNull(contentUrlProvider, "provider");
        map2.put("contentUrlOptedOutSetting", contentUrlProvider);
        Provider1 contentVerticalProvider = this.contentVerticalOptedOut;
        Objects.requireNonNull(contentVerticalProvider, "provider");
        map2.put("contentVerticalOptedOutSetting", contentVerticalProvider);
        Provider1 consentProvider = this.appMeasurementConsentConfig;
        Objects.requireNonNull(consentProvider, "provider");
        map2.put("setAppMeasurementConsentConfig", consentProvider);
        Provider1 inspectorProvider = this.inspectorGesture;
        Objects.requireNonNull(inspectorProvider, "provider");
        map2.put("setInspectorGesture", inspectorProvider);
        Provider1 testModeProvider = this.testMode;
        Objects.requireNonNull(testModeProvider, "provider");
        map2.put("setTestMode", testModeProvider);
        Provider1 policyProvider = this.policyViolations;
        Objects.requireNonNull(policyProvider, "provider");
        map2.put("setPolicyViolations", policyProvider);
        ProviderMap settingValues = (ProviderMap) (this.settingMap = new ProviderMap(map2));
        // Pairs the one-entry map with the eight-entry map. The native assembly reads the result.
        this.settingMaps = new MapPairFactory(this.npaSettings, settingValues);

        // Four parent providers: session, upload, ad unit and pool. ConfigAssemblyFactory takes
        // them as one input.
        this.sessionInputs = new FourInputFactory(this.config.sessionProvider, this.config.uploadProvider,
                this.config.adUnitProvider, this.config.poolProvider);
        // A cached source over taskInstance. It is read by configAssembly, renderPipeline and the
        // native assembly.
        SingleSourceFactory taskInput = new SingleSourceFactory(this.taskInstance, 14);
        Provider1 cachedTaskInput;
        if ((Object) taskInput instanceof CachedProvider) {
            cachedTaskInput = taskInput;
        } else {
            cachedTaskInput = new CachedProvider(taskInput);
        }
        this.taskSource = cachedTaskInput;
        // Passes the request token together with schedulers, sessionInputs, taskSource and
        // callbacks. It is cached as configAssembly.
        ConfigAssemblyFactory assembly = new ConfigAssemblyFactory(requestTokenProvider, this.config.schedulerProvider,
                this.sessionInputs, cachedTaskInput, this.config.callbackProvider);
        this.configAssembly = (Object) assembly instanceof CachedProvider ? assembly : new CachedProvider(assembly);
        // Cached pair of the parent's context and handler providers. requestModule and storageSix
        // both read it.
        Provider1 handler = new PairLinkFactory(this.config.contextProvider, this.config.handlerProvider, 10);
        if (!(handler instanceof CachedProvider)) {
            handler = new CachedProvider(handler);
        }
        this.handlerLink = handler;
        // The requestDataProvider argument goes into requestModule, which becomes the first entry
        // of moduleSet.
        this.requestModule = new ModuleFactory(requestDataProvider, handler);
        // verboseRendererProvider is wrapped by ofNullable. The field keeps the result for
        // optionsSingle, and the local passes it to optionsSource.
        ValueProvider options = (ValueProvider) (this.rendererOptions = InstanceFactory.ofNullable(verboseRendererProvider));
        // Pairs clockSource with the options value. The cached optionsSource is then read by
        // optionsInput here and by the seventeenth to twenty-second option cases in the
        // constructor.
        Provider1 optionsValue = new PairInputFactory(this.clockSource, options, 23);
        if (!(optionsValue instanceof CachedProvider)) {
            optionsValue = new CachedProvider(optionsValue);
        }
        this.optionsSource = optionsValue;
        Provider1 optionsMain = new PairInputFactory(optionsValue, main, 20);
        this.optionsInput = !(optionsMain instanceof CachedProvider) ? new CachedProvider(optionsMain) : optionsMain;
        // Pairs adLoadSource with the parent's ad-load provider. The cached loadSource is the
        // first input of loadPoolSource and of both constructor load-pool cases.
        Provider1 load = new PairSourceFactory(this.adLoadSource, this.config.adLoadProvider, 21);
        this.loadSource = !(load instanceof CachedProvider) ? new CachedProvider(load) : load;
        // Reads extraLink, so it must stay after the network set block. The cached poolSource is
        // shared with the load-pool cases.
        Provider1 pool = new TripleFactory(this.extraLink, this.config.poolProvider, this.config.handlerProvider, 1);
        if (!(pool instanceof CachedProvider)) {
            pool = new CachedProvider(pool);
        }
        this.poolSource = pool;
        Provider1 loadPool = new TripleSourceFactory(this.loadSource, main, pool, 25);
        this.loadPoolSource = !(loadPool instanceof CachedProvider) ? new CachedProvider(loadPool) : loadPool;
        // Both go into moduleSet's second list in the constructor.
        this.adapterCaseOne = new AdapterFactory(adFormatProvider, this.infoSource, main, 1);
        this.configSourceCaseOne = new ConfigSourceFactory(requestTokenProvider, 1);
        // Combines the parent's request provider with the context wrapper and taskInstance. The
        // cached result is read by requestTaskInput here and by requestTaskLink and
        // requestTaskPair in the constructor.
        Provider1 requestTask = new TripleSourceFactory(this.config.requestProvider, this.contextWrapper,
                this.taskInstance, 29);
        if (!(requestTask instanceof CachedProvider)) {
            requestTask = new CachedProvider(requestTask);
        }
        this.requestTaskSource = requestTask;
        this.requestTaskInput = new PairInputFactory(requestTask, main, 26);
        Provider1 contextLinkValue = this.contextLink;
        // Both the module source and its cached pair with contextLink need contextLink assigned
        // first. modulePair then reads moduleSource and moduleLink together.
        ModuleSourceFactory modules = (ModuleSourceFactory) (this.moduleSource = new ModuleSourceFactory(contextLinkValue));
        Provider1 moduleLinkInput = new PairSourceFactory(contextLinkValue, modules, 0);
        this.moduleLink = !(moduleLinkInput instanceof CachedProvider) ? new CachedProvider(moduleLinkInput) : moduleLinkInput;
        // Reads listenerSource, so this must run after the listener block. Without that order the
        // loader would receive a link built over null.
        Provider1 listenerLinkInput = new PairSourceFactory(this.listenerSource, this.contextLink, 27);
        this.listenerLink = !(listenerLinkInput instanceof CachedProvider)
                ? new CachedProvider(listenerLinkInput) : listenerLinkInput;
        // The cast local holds the SingleInputFactory over main, and mainPair combines it with the
        // executor provider. mainPair is the first provider the constructor adds to
        // signalProviders.
        SingleInputFactory mainValue = (SingleInputFactory) (this.mainInput = new SingleInputFactory(main, 10));
        this.mainPair = new PairFactory(mainValue, this.config.executorProvider, 6);
        this.moduleQuad = new QuadFactory(main, this.contextWrapper, this.moduleLink, this.config.parserProvider, 29);
        // routeInfo is used only here, and requestInfoQuad reads the result.
        this.requestInfoSource = new RequestInfoFactory(routeInfo);
        // Kept as a field because the constructor's rendererRegistry also reads it. The local
        // feeds adsContextInput.
        AdsContextSourceFactory adsContextFactory = (AdsContextSourceFactory) (this.adsContextSource =
                new AdsContextSourceFactory(context));
        this.adsContextInput = new SingleSourceFactory(adsContextFactory, 9);
        // start goes in the first list and adsContextInput in the second. contextSet is read by
        // requestInfoQuad, contextSetTriple and contextSetLink.
        ArrayList list6 = new ArrayList<>(1);
        ArrayList list7 = new ArrayList<>(1);
        list7.add(this.adsContextInput);
        list6.add(start);
        this.contextSet = new ProviderSet(list6, list7);
        this.requestInfoQuad = new QuadFactory(main, this.requestInfoSource, this.contextLink, this.contextSet, 28);
        // Cached first, because schedulerLink wraps the parent's scheduler provider together with
        // this source.
        Provider1 scheduler = new TripleSourceFactory(this.config.schedulerProvider, this.config.handlerProvider,
                this.contextWrapper, 10);
        this.schedulerSource = !(scheduler instanceof CachedProvider) ? new CachedProvider(scheduler) : scheduler;
        PairSourceFactory schedulerInput = new PairSourceFactory(this.config.schedulerProvider, this.schedulerSource, 4);
        Provider1 schedulerValue;
        if ((Object) schedulerInput instanceof CachedProvider) {
            schedulerValue = schedulerInput;
        } else {
            schedulerValue = new CachedProvider(schedulerInput);
        }
        this.schedulerLink = schedulerValue;
        // Uses the cached schedulerLink value. storageSix takes this factory as its first input.
        ContextLinkFactory schedulerContextFactory = (ContextLinkFactory) (this.schedulerContext =
                new ContextLinkFactory(contextHolder, schedulerValue));
        // Six inputs that must all exist already: scheduler context, storage, schedulerLink,
        // handlerLink, context wrapper and adLoadSource.
        this.storageSix = new SixFactory(schedulerContextFactory, this.config.storageProvider, schedulerValue,
                this.handlerLink, this.contextWrapper, this.adLoadSource, 3);
        // mediationQuad, schedulerPair and the providers down to contextChain all end up in
        // signalProviders. A field assigned later than the constructor's builder calls would be
        // added as null.
        this.mediationQuad = new QuadFactory(this.config.mediationProvider, this.contextWrapper,
                this.config.contextProvider, this.config.gestureProvider, 23);
        this.schedulerPair = new PairFactory(this.config.schedulerProvider, this.contextWrapper, 2);
        this.contextSetTriple = new TripleFactory(main, this.config.contextProvider, this.contextSet, 10);
        this.versionQuad = new QuadFactory(main, this.config.versionProvider, this.config.flagsProvider,
                this.config.nativeProvider, 24);
        this.contextLinkPair = new PairFactory(this.contextLink, main, 7);
        this.contextSetLink = new SingleLinkFactory(this.contextSet, 13);
        // Also kept as a field. The pair link combines it with main for signalProviders.
        ContextValueFactory value = (ContextValueFactory) (this.contextValue = new ContextValueFactory(contextHolder));
        this.contextValueLink = new PairLinkFactory(main, value, 7);
        this.contextMainLink = new PairLinkFactory(this.config.contextProvider, main, 4);
        this.modulePair = new PairFactory(this.moduleSource, this.moduleLink, 9);
        this.optionsSingle = new SingleFactory(this.rendererOptions, 17);
        this.clockQuad = new QuadFactory(main, this.contextWrapper, this.config.clockProvider,
                this.config.handlerProvider, 25);
        this.mainContextPair = new PairFactory(main, this.config.contextProvider, 4);
        // Cached view triple. viewLink pairs it with main, and viewSource keeps the cached value.
        Provider1 view = new TripleFactory(this.config.viewProvider, this.config.contextProvider, main, 0);
        if (!(view instanceof CachedProvider)) {
            view = new CachedProvider(view);
        }
        this.viewSource = view;
        this.viewLink = new PairLinkFactory(view, main, 2);
        this.clockTriple = new TripleFactory(main, this.config.contextProvider, this.config.clockProvider, 13);
        this.mainContextLink = new PairLinkFactory(main, this.config.contextProvider, 9);
        this.mainSingle = new SingleInputFactory(main, 11);
        this.serviceTriple = new TripleFactory(this.config.serviceProvider, main, this.config.contextProvider, 12);
        this.mainFactory = new SingleFactory(main, 16);
        this.queryLink = new PairLinkFactory(main, this.config.queryProvider, 6);
        this.gesturePair = new PairFactory(main, this.config.gestureProvider, 3);
        // Cached single over the parent's version provider. It is read by exchangeNine here and by
        // rtbOption in the constructor.
        Provider1 version = new SingleFactory(this.config.versionProvider, 11);
        this.versionSource = !(version instanceof CachedProvider) ? new CachedProvider(version) : version;
        // Nine inputs, including contextLink and versionSource, so it must come after both.
        this.exchangeNine = new NineFactory(main, this.config.executorProvider, start, this.config.exchangeProvider,
                this.contextLink, this.contextWrapper, this.versionSource, this.config.versionProvider,
                this.config.eventProvider, 2);
        this.contextChain = new PairLinkFactory(main, this.config.contextProvider, 8);
        // taskIdProvider is wrapped by ofNullable, like verboseRendererProvider. taskInfoSingle,
        // the last entry the constructor adds through add, reads it.
        ValueProvider tasks = (ValueProvider) (this.taskInfo = InstanceFactory.ofNullable(taskIdProvider));
        this.taskInfoSingle = new SingleFactory(tasks, 14);
    }
}
