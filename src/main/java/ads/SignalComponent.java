/*
 * Builds a graph of Provider objects for signal generation and exposes three end results through
 * zza, zzb and zzc. The constructor creates each provider from the parent
 * SignalProviderComponent's providers, the module arguments and providers made earlier in the same
 * body. The steps must therefore run in dependency order: a factory receives provider objects, not
 * values, and a field read before its assignment is still null. Many providers are wrapped in
 * DoubleCheckProvider and handed to several consumers, most of all the one shared executor. Each
 * getter calls zzb on one end provider and casts the result.
 */
package ads;

import com.google.android.gms.ads.nonagon.signalgeneration.zzag;
import com.google.android.gms.ads.nonagon.signalgeneration.zzah;
import com.google.android.gms.ads.nonagon.signalgeneration.zzai;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaj;
import com.google.android.gms.ads.nonagon.signalgeneration.zzak;
import com.google.android.gms.ads.nonagon.signalgeneration.zzan;
import com.google.android.gms.ads.nonagon.signalgeneration.zzh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Overrides zzh's three getters; every field is final and assigned once in the constructor.
 */
public final class SignalComponent extends zzh {
    /**
     * Kept as a field because later steps reach parent providers through it, such as
     * operationsProvider, storageProvider, metricsProvider and identityProvider.
     */
    public final SignalProviderComponent signalProviderComponent;
    /**
     * Built over the parent context provider and given both to signalSourceProvider and to
     * signalRequestProvider. It is not wrapped, so both consumers hold the same
     * ContextSignalFactory object.
     */
    public final Provider contextSignalProvider;
    public final Provider signalsModuleProvider;
    public final Provider signalStateProvider;
    public final Provider signalSourceProvider;
    public final Provider signalsHandlerProvider;
    public final Provider rendererHandlerProvider;
    /**
     * Holds a MapProviderFactory over a two-entry map from ij keys to handler providers, which
     * handlerProvider pairs with signalSourceProvider.
     */
    public final Provider handlerMapProvider;
    public final Provider handlerProvider;
    public final Provider executorBoundSignalProvider;
    public final Provider requestInfoProvider;
    public final Provider signalPolicyProvider;
    public final Provider signalsModuleInfoProvider;
    /**
     * End provider for zza; it also feeds collectorProvider and requestWideProvider, so all three
     * read through the same wrapper object.
     */
    public final Provider signalGeneratorProvider;
    public final Provider collectorSetProvider;
    public final Provider collectorProvider;
    public final Provider signalListSetProvider;
    public final Provider stateSingleProvider;
    public final Provider combinedSignalListProvider;
    public final Provider collectedSignalsProvider;
    public final Provider parentCombinedProvider;
    public final Provider moduleSignalProvider;
    public final Provider paramDefaultsProvider;
    public final Provider contextParamProvider;
    public final Provider paramSourceProvider;
    public final Provider paramCombinerProvider;
    public final Provider mergedParamProvider;
    public final Provider asyncParamProvider;
    /**
     * Gathers two single signal providers and two collection contributors into one set, which only
     * signalSetWrapperProvider consumes.
     */
    public final Provider signalSetProvider;
    public final Provider signalSetWrapperProvider;
    /**
     * Shared through one DoubleCheckProvider by taskContextProvider, signalRequestProvider and the
     * zzak result provider.
     */
    public final Provider signalSetTaskProvider;
    public final Provider contextReaderProvider;
    public final Provider sourceReaderProvider;
    public final Provider compositeProvider;
    public final Provider loaderProvider;
    public final Provider signalLoaderProvider;
    public final Provider contextModuleProvider;
    public final Provider wrappedContextProvider;
    public final Provider wrappedPairProvider;
    public final Provider taskContextProvider;
    public final Provider executorUnaryProvider;
    public final Provider linkedUnaryProvider;
    public final Provider requestTripleProvider;
    public final Provider requestPairProvider;
    public final Provider contextInfoLinkProvider;
    public final Provider contextBinaryProvider;
    public final Provider requestWideProvider;
    public final Provider requestQuadProvider;
    public final Provider requestLinkedProvider;
    public final Provider signalsModuleExtraProvider;
    public final Provider moduleTaskProvider;
    public final Provider executorQuadProvider;
    public final Provider contextModuleLinkProvider;
    public final Provider moduleExtraSingleProvider;
    public final Provider contextInfoReaderProvider;
    public final Provider contextInfoTaskProvider;
    public final Provider contextTaskProvider;
    public final Provider wrappedLinkProvider;
    public final Provider nullInstanceProvider;
    public final Provider nullInstanceMonoProvider;
    public final Provider requestQuadTaskProvider;
    public final Provider contextLinkProvider;
    public final Provider valueTernaryProvider;
    public final Provider ternaryTaskProvider;
    public final Provider executorTernaryProvider;
    public final Provider contextBinaryTaskProvider;
    public final Provider executorUnaryTaskProvider;
    public final Provider keyTernaryProvider;
    public final Provider executorMonoProvider;
    public final Provider quotaTaskProvider;
    public final Provider gassLinkProvider;
    public final Provider viewMonoProvider;
    public final Provider compositeSignalProvider;
    public final Provider contextLateTaskProvider;
    public final Provider nullValueProvider;
    public final Provider nullValueMonoProvider;
    public final Provider stateLinkProvider;
    public final Provider layoutQuadProvider;
    public final Provider resourceLinkProvider;
    public final Provider requestWideTaskProvider;
    public final Provider requestBinaryProvider;
    public final Provider contextQuadProvider;
    public final Provider requestTernaryProvider;
    public final Provider contextMonoProvider;
    public final Provider contextTernaryProvider;
    /**
     * Set of 35 single signal sources plus one collection contributor; only
     * signalCollectorProvider consumes it.
     */
    public final Provider signalSourcesSetProvider;
    /**
     * End provider for zzb and also an input of signalCollectorProvider.
     */
    public final Provider signalContextProvider;
    public final Provider signalCollectorProvider;
    public final Provider signalRequestProvider;
    /**
     * End provider for zzc, combining the signal set task, the signal loader and the signal
     * request providers.
     */
    public final Provider signalResultProvider;

    /**
     * Steps run top to bottom because each factory captures the provider objects created before
     * it, and moving a step above one of its inputs would pass null. For example, handlerProvider
     * takes signalSourceProvider and handlerMapProvider, so it has to follow both.
     */
    public SignalComponent(SignalProviderComponent signalProviderComponent, zzag signalsModule, GassiModule gassiModule,
            com.google.android.gms.internal.ads.da_2 bAvOModule, ContextInfoModule contextInfoModule,
            AdFormatModule adFormatModule, GmsgModule gmsgModule) {
        this.signalProviderComponent = signalProviderComponent;
        this.contextSignalProvider = new ContextSignalFactory(signalProviderComponent.contextProvider);
        zzah signalsModuleSource = new zzah(signalsModule);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // Wraps only when the source is not already a DoubleCheckProvider, so no provider is
        // wrapped twice. The Object cast lets instanceof compile when the static type cannot be a
        // DoubleCheckProvider. Every wrap below follows the same rule.
        this.signalsModuleProvider = (Object) signalsModuleSource instanceof DoubleCheckProvider
                ? signalsModuleSource : new DoubleCheckProvider(signalsModuleSource);
        // The state defaults singleton is wrapped once here, and that single wrapper feeds
        // signalSourceProvider, stateSingleProvider, stateLinkProvider and signalRequestProvider.
        Provider stateDefaults = SignalStateDefaults.INSTANCE;
        signalStateProvider = !(stateDefaults instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(stateDefaults) : stateDefaults;
        // Takes five inputs, among them the wrapped module and state providers built just above,
        // so those must be assigned first. The same factory class later builds
        // signalGeneratorProvider from other inputs and a different trailing integer.
        Provider signalSource = new SignalSourceFactories(signalProviderComponent.contextProvider,
                this.contextSignalProvider, signalProviderComponent.configProvider, this.signalsModuleProvider,
                signalStateProvider, 5);
        signalSourceProvider = !(signalSource instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(signalSource) : signalSource;
        Provider signalsHandler = SignalsHandlerDefaults.INSTANCE;
        signalsHandlerProvider = !(signalsHandler instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(signalsHandler) : signalsHandler;
        Provider rendererHandler = RendererHandlerDefaults.INSTANCE;
        rendererHandlerProvider = !(rendererHandler instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(rendererHandler) : rendererHandler;
        int mapSize = MapProviderFactory.DEFAULT_SIZE;
        // Sized by CollectionSizes.capacityFor for the two entries added next; LinkedHashMap keeps
        // them in insertion order, SIGNALS before RENDERER.
        LinkedHashMap map = new LinkedHashMap<>(CollectionSizes.capacityFor(2));
        map.put(com.google.android.gms.internal.ads.ij.SIGNALS, signalsHandlerProvider);
        map.put(com.google.android.gms.internal.ads.ij.RENDERER, rendererHandlerProvider);
        handlerMapProvider = new MapProviderFactory(map);
        this.handlerProvider = new HandlerMapFactory(signalSourceProvider, handlerMapProvider);
        // This one executor instance is passed to many factories below, so they all share it.
        ConstantFactories executor = ExecutorDefaults.INSTANCE;
        // Binds the executor to handlerProvider; the wrapped result later joins signalSetProvider
        // as a collection contributor, not as a single entry.
        Provider executorBoundSignal = new PairFactories(executor, this.handlerProvider, 20);
        this.executorBoundSignalProvider = !(executorBoundSignal instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(executorBoundSignal) : executorBoundSignal;
        // Wraps the context info module and is used unwrapped by many later factories, including
        // signalGeneratorProvider, requestWideProvider and signalRequestProvider.
        this.requestInfoProvider = new RequestInfoFactory(contextInfoModule);
        StaticFactories policy = SignalPolicyDefaults.INSTANCE;
        signalPolicyProvider = (Object) policy instanceof DoubleCheckProvider ? policy : new DoubleCheckProvider(policy);
        zzai signalsModuleInfo = new zzai(signalsModule);
        this.signalsModuleInfoProvider = (Object) signalsModuleInfo instanceof DoubleCheckProvider
                ? signalsModuleInfo : new DoubleCheckProvider(signalsModuleInfo);
        // Combines the parent adapter and settings providers with request info, the wrapped policy
        // and the wrapped module info, all five of which must already be assigned.
        Provider signalGenerator = new SignalSourceFactories(signalProviderComponent.adapterProvider,
                signalProviderComponent.settingsProvider, this.requestInfoProvider, signalPolicyProvider,
                this.signalsModuleInfoProvider, 6);
        signalGeneratorProvider = !(signalGenerator instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(signalGenerator) : signalGenerator;
        int setSize = SetProviderFactory.DEFAULT_SIZE;
        // Two single collector providers and no collection contributors; the empty list is still
        // passed, because the set factory takes both lists.
        ArrayList collectors = new ArrayList<>(2);
        List collectorCollections = Collections.emptyList();
        collectors.add(SignalCollectorDefaults.INSTANCE);
        collectors.add(RendererCollectorDefaults.INSTANCE);
        this.collectorSetProvider = new SetProviderFactory(collectors, collectorCollections);
        // Needs the generator, the collector set and parent storage. collectedSignalsProvider then
        // combines the result with the shared executor and the combined signal lists.
        Provider collector = new TripleFactories(signalGeneratorProvider, this.collectorSetProvider,
                signalProviderComponent.storageProvider, 28);
        collectorProvider = !(collector instanceof DoubleCheckProvider) ? new DoubleCheckProvider(collector) : collector;
        ArrayList signalLists = new ArrayList<>(1);
        List signalListCollections = Collections.emptyList();
        signalLists.add(SignalListDefaults.INSTANCE);
        this.signalListSetProvider = new SetProviderFactory(signalLists, signalListCollections);
        // Builds the single provider over the wrapped state provider, so it reuses the same state
        // wrapper as signalSourceProvider.
        Provider stateSingle = new SingleFactories(signalStateProvider, 11);
        this.stateSingleProvider = !(stateSingle instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(stateSingle) : stateSingle;
        // Joins the one-entry signal list set with the state single provider.
        Provider combinedSignalList = new CombinedFactories(this.signalListSetProvider, this.stateSingleProvider, 29);
        this.combinedSignalListProvider = !(combinedSignalList instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(combinedSignalList) : combinedSignalList;
        Provider collectedSignals = new TripleFactories(collectorProvider, executor, this.combinedSignalListProvider, 27);
        this.collectedSignalsProvider = !(collectedSignals instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(collectedSignals) : collectedSignals;
        // Uses parent providers only, then feeds moduleSignalProvider together with the da_2
        // module and the executor.
        Provider parentCombined = new CombinedFactories(signalProviderComponent.infoProvider,
                signalProviderComponent.usageProvider, 24);
        parentCombinedProvider = !(parentCombined instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(parentCombined) : parentCombined;
        this.moduleSignalProvider = new ModuleFactories(bAvOModule, parentCombinedProvider, executor, 8);
        Provider paramDefaults = ParamDefaults.INSTANCE;
        paramDefaultsProvider = !(paramDefaults instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(paramDefaults) : paramDefaults;
        // Starts the params chain. contextParam feeds paramSource with the parent registry,
        // paramCombiner adds the parent job provider, mergedParam joins the wrapped defaults, and
        // asyncParam binds the result to the executor.
        this.contextParamProvider = new ContextParamFactory(signalProviderComponent.contextProvider);
        paramSourceProvider = new ParamSourceFactory(this.contextParamProvider, signalProviderComponent.registryProvider);
        this.paramCombinerProvider = new ParamCombinerFactory(paramSourceProvider, signalProviderComponent.jobProvider);
        mergedParamProvider = new ParamMergeFactory(paramDefaultsProvider, this.paramCombinerProvider);
        Provider asyncParam = new BinaryFactories(mergedParamProvider, executor, 0);
        asyncParamProvider = !(asyncParam instanceof DoubleCheckProvider) ? new DoubleCheckProvider(asyncParam) : asyncParam;
        // Single entries and collection contributors are added in turn, but each list keeps its
        // own order: collectedSignals before asyncParam, and executorBoundSignal before
        // moduleSignal.
        ArrayList signals = new ArrayList<>(2);
        ArrayList signalCollections = new ArrayList<>(2);
        signalCollections.add(this.executorBoundSignalProvider);
        signals.add(this.collectedSignalsProvider);
        signalCollections.add(this.moduleSignalProvider);
        signals.add(asyncParamProvider);
        signalSetProvider = new SetProviderFactory(signals, signalCollections);
        signalSetWrapperProvider = new SignalSetWrapperFactory(signalSetProvider);
        // Binds the executor and the parent operations provider to the wrapped signal set; it is
        // wrapped once and then shared by three consumers below.
        Provider signalSetTask = new TernaryFactories(executor, this.signalProviderComponent.operationsProvider,
                signalSetWrapperProvider, 18);
        signalSetTaskProvider = !(signalSetTask instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(signalSetTask) : signalSetTask;
        contextReaderProvider = new ContextReaderFactory(signalProviderComponent.contextProvider);
        sourceReaderProvider = new SourceReaderFactory(signalProviderComponent.webProvider);
        // Combines nine providers, among them the shared defaults and secondary executor
        // singletons. The composite feeds loaderProvider, which zzan binds to the executor to make
        // signalLoaderProvider.
        compositeProvider = new CompositeFactories(signalProviderComponent.contextProvider,
                signalProviderComponent.queueProvider, executor, SharedDefaults.INSTANCE,
                signalProviderComponent.versionProvider, sourceReaderProvider, signalProviderComponent.extensionProvider,
                SecondaryExecutorDefaults.INSTANCE, signalProviderComponent.identityProvider, 1);
        loaderProvider = new LoaderFactory(signalProviderComponent.operationsProvider, executor, contextReaderProvider,
                compositeProvider);
        signalLoaderProvider = new zzan(executor, loaderProvider);
        // Wrapped once and reused by wrappedContext, wrappedPair, taskContext, contextModuleLink,
        // compositeSignal and requestWideTask.
        ContextModuleFactory contextModule = new ContextModuleFactory(contextInfoModule,
                signalProviderComponent.contextProvider);
        contextModuleProvider = (Object) contextModule instanceof DoubleCheckProvider
                ? contextModule : new DoubleCheckProvider(contextModule);
        wrappedContextProvider = new WrappedSourceFactory(contextModuleProvider);
        Provider wrappedPair = new PairFactories(contextModuleProvider, wrappedContextProvider, 0);
        wrappedPairProvider = !(wrappedPair instanceof DoubleCheckProvider) ? new DoubleCheckProvider(wrappedPair) : wrappedPair;
        // Pairs the signal set task with the context module; only signalRequestProvider consumes
        // it.
        Provider taskContext = new PairFactories(signalSetTaskProvider, contextModuleProvider, 27);
        taskContextProvider = !(taskContext instanceof DoubleCheckProvider) ? new DoubleCheckProvider(taskContext) : taskContext;
        // linkedUnaryProvider, built next from this and the parent operations provider, becomes
        // the only collection contributor to the signal source set.
        executorUnaryProvider = new UnaryFactories(executor, 10);
        linkedUnaryProvider = new LinkedFactories(executorUnaryProvider, signalProviderComponent.operationsProvider, 6);
        // requestTriple and requestPair both take parent storage, so storage reaches requestPair
        // both directly and through the triple.
        Provider requestTriple = new TripleFactories(signalProviderComponent.storageProvider,
                signalProviderComponent.settingsProvider, this.requestInfoProvider, 10);
        requestTripleProvider = !(requestTriple instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(requestTriple) : requestTriple;
        PairFactories requestPair = new PairFactories(this.signalProviderComponent.storageProvider, requestTripleProvider, 4);
        requestPairProvider = (Object) requestPair instanceof DoubleCheckProvider
                ? requestPair : new DoubleCheckProvider(requestPair);
        contextInfoLinkProvider = new ContextInfoLinkFactory(contextInfoModule, requestPairProvider);
        BinaryFactories contextBinary = new BinaryFactories(signalProviderComponent.contextProvider,
                signalProviderComponent.settingsProvider, 10);
        contextBinaryProvider = (Object) contextBinary instanceof DoubleCheckProvider
                ? contextBinary : new DoubleCheckProvider(contextBinary);
        // Takes six inputs and gets requestPair twice: directly and through
        // contextInfoLinkProvider.
        requestWideProvider = new HexFactories(contextInfoLinkProvider, signalProviderComponent.zoneProvider,
                requestPairProvider, contextBinaryProvider, this.requestInfoProvider, signalGeneratorProvider, 3);
        requestQuadProvider = new QuadFactories(signalProviderComponent.metricsProvider, this.requestInfoProvider,
                signalProviderComponent.contextProvider, signalProviderComponent.gassProvider, 23);
        requestLinkedProvider = new LinkedFactories(signalProviderComponent.storageProvider, this.requestInfoProvider, 2);
        Provider signalsModuleExtra = new zzaj(signalsModule);
        signalsModuleExtraProvider = !(signalsModuleExtra instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(signalsModuleExtra) : signalsModuleExtra;
        moduleTaskProvider = new TernaryFactories(executor, signalProviderComponent.contextProvider,
                signalsModuleExtraProvider, 10);
        executorQuadProvider = new QuadFactories(executor, signalProviderComponent.viewProvider,
                signalProviderComponent.journalProvider, signalProviderComponent.nodeProvider, 24);
        this.contextModuleLinkProvider = new LinkedFactories(contextModuleProvider, executor, 7);
        this.moduleExtraSingleProvider = new SingleFactories(signalsModuleExtraProvider, 13);
        contextInfoReaderProvider = new ContextInfoReader(contextInfoModule);
        this.contextInfoTaskProvider = new BinaryFactories(executor, contextInfoReaderProvider, 7);
        this.contextTaskProvider = new BinaryFactories(signalProviderComponent.contextProvider, executor, 4);
        this.wrappedLinkProvider = new LinkedFactories(wrappedContextProvider, wrappedPairProvider, 9);
        // Created apart from nullValueProvider below; both hold null, and each gets its own
        // MonoFactories wrapper before joining the source set.
        this.nullInstanceProvider = InstanceFactory.create(null);
        this.nullInstanceMonoProvider = new MonoFactories(this.nullInstanceProvider, 17);
        this.requestQuadTaskProvider = new QuadFactories(executor, this.requestInfoProvider,
                signalProviderComponent.configProvider, signalProviderComponent.settingsProvider, 25);
        this.contextLinkProvider = new LinkedFactories(executor, signalProviderComponent.contextProvider, 4);
        // Wrapped before ternaryTaskProvider binds it to the executor, so the binary factory holds
        // the wrapper rather than the raw ternary factory.
        Provider valueTernary = new TernaryFactories(signalProviderComponent.valueProvider,
                signalProviderComponent.contextProvider, executor, 0);
        valueTernaryProvider = !(valueTernary instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(valueTernary) : valueTernary;
        this.ternaryTaskProvider = new BinaryFactories(valueTernaryProvider, executor, 2);
        this.executorTernaryProvider = new TernaryFactories(executor, signalProviderComponent.contextProvider,
                signalProviderComponent.configProvider, 13);
        this.contextBinaryTaskProvider = new BinaryFactories(executor, signalProviderComponent.contextProvider, 9);
        this.executorUnaryTaskProvider = new UnaryFactories(executor, 11);
        this.keyTernaryProvider = new TernaryFactories(signalProviderComponent.keyProvider, executor,
                signalProviderComponent.contextProvider, 12);
        this.executorMonoProvider = new MonoFactories(executor, 16);
        this.quotaTaskProvider = new BinaryFactories(executor, signalProviderComponent.quotaProvider, 6);
        this.gassLinkProvider = new LinkedFactories(executor, signalProviderComponent.gassProvider, 3);
        MonoFactories viewMono = new MonoFactories(signalProviderComponent.viewProvider, 11);
        viewMonoProvider = (Object) viewMono instanceof DoubleCheckProvider ? viewMono : new DoubleCheckProvider(viewMono);
        compositeSignalProvider = new CompositeFactories(executor, signalProviderComponent.operationsProvider,
                this.signalsModuleInfoProvider, signalProviderComponent.exchangeProvider, contextModuleProvider,
                this.requestInfoProvider, viewMonoProvider, signalProviderComponent.viewProvider,
                signalProviderComponent.eventProvider, 2);
        this.contextLateTaskProvider = new BinaryFactories(executor, signalProviderComponent.contextProvider, 8);
        this.nullValueProvider = InstanceFactory.create(null);
        this.nullValueMonoProvider = new MonoFactories(this.nullValueProvider, 14);
        this.stateLinkProvider = new LinkedFactories(signalStateProvider, signalPolicyProvider, 10);
        this.layoutQuadProvider = new QuadFactories(executor, signalProviderComponent.layoutProvider,
                this.requestInfoProvider, this.signalsModuleInfoProvider, 27);
        resourceLinkProvider = new LinkedFactories(executor, signalProviderComponent.resourceProvider, 8);
        requestWideTaskProvider = new HexFactories(executor, signalProviderComponent.operationsProvider,
                this.signalsModuleInfoProvider, contextModuleProvider, this.requestInfoProvider,
                signalProviderComponent.usageProvider, 4);
        requestBinaryProvider = new BinaryFactories(executor, this.requestInfoProvider, 5);
        contextQuadProvider = new QuadFactories(signalProviderComponent.contextProvider,
                signalProviderComponent.gassProvider, signalProviderComponent.operationsProvider, executor, 26);
        requestTernaryProvider = new TernaryFactories(executor, this.requestInfoProvider,
                signalProviderComponent.flagsProvider, 9);
        contextMonoProvider = new MonoFactories(signalProviderComponent.contextProvider, 13);
        contextTernaryProvider = new TernaryFactories(signalProviderComponent.contextProvider, executor,
                this.requestInfoProvider, 11);
        // Individual signal sources, followed by the sources that contribute whole collections.
        List signalSources = new ArrayList<>(35);
        // The 35-slot list above receives exactly 35 adds below, and linkedUnaryProvider is the
        // only collection contributor.
        List signalSourceCollections = new ArrayList<>(1);
        signalSourceCollections.add(linkedUnaryProvider);
        signalSources.add(requestWideProvider);
        signalSources.add(requestQuadProvider);
        signalSources.add(requestLinkedProvider);
        signalSources.add(moduleTaskProvider);
        signalSources.add(executorQuadProvider);
        signalSources.add(this.contextModuleLinkProvider);
        signalSources.add(this.moduleExtraSingleProvider);
        signalSources.add(this.contextInfoTaskProvider);
        signalSources.add(this.contextTaskProvider);
        signalSources.add(this.wrappedLinkProvider);
        signalSources.add(this.nullInstanceMonoProvider);
        signalSources.add(this.requestQuadTaskProvider);
        signalSources.add(this.contextLinkProvider);
        signalSources.add(this.ternaryTaskProvider);
        signalSources.add(this.executorTernaryProvider);
        // The parent metrics and policy providers join the set as they are, with no local factory
        // around them.
        signalSources.add(this.signalProviderComponent.metricsProvider);
        signalSources.add(this.contextBinaryTaskProvider);
        signalSources.add(this.signalProviderComponent.policyProvider);
        signalSources.add(this.executorUnaryTaskProvider);
        signalSources.add(this.keyTernaryProvider);
        signalSources.add(this.executorMonoProvider);
        signalSources.add(this.quotaTaskProvider);
        signalSources.add(this.gassLinkProvider);
        signalSources.add(compositeSignalProvider);
        signalSources.add(this.contextLateTaskProvider);
        signalSources.add(this.nullValueMonoProvider);
        signalSources.add(this.stateLinkProvider);
        signalSources.add(this.layoutQuadProvider);
        signalSources.add(resourceLinkProvider);
        signalSources.add(requestWideTaskProvider);
        signalSources.add(requestBinaryProvider);
        signalSources.add(contextQuadProvider);
        signalSources.add(requestTernaryProvider);
        signalSources.add(contextMonoProvider);
        signalSources.add(contextTernaryProvider);
        signalSourcesSetProvider = new SetProviderFactory(signalSources, signalSourceCollections);
        // Built only from the parent identity provider, and shared by zzb and
        // signalCollectorProvider through one wrapper.
        UnaryFactories signalContext = new UnaryFactories(this.signalProviderComponent.identityProvider, 14);
        signalContextProvider = (Object) signalContext instanceof DoubleCheckProvider
                ? signalContext : new DoubleCheckProvider(signalContext);
        // Takes the full source set, so it must come after the set is built; its output feeds
        // signalRequestProvider.
        signalCollectorProvider = new SignalCollectorFactory(signalProviderComponent.contextProvider, executor,
                signalSourcesSetProvider, signalContextProvider, signalProviderComponent.statsProvider);
        // Gathers eleven inputs, among them RequestDefaults.INSTANCE passed directly and
        // signalCollectorProvider, which must already exist.
        signalRequestProvider = new SignalRequestFactory(signalSetTaskProvider, signalProviderComponent.configProvider,
                wrappedContextProvider, this.contextSignalProvider, RequestDefaults.INSTANCE, wrappedPairProvider,
                taskContextProvider, signalProviderComponent.jobProvider, signalStateProvider, signalCollectorProvider,
                this.requestInfoProvider);
        // Comes last because zzak needs the signal set task, the loader and the request provider;
        // the wrap makes zzc read through one DoubleCheckProvider.
        Provider signalResult = new zzak(signalSetTaskProvider, signalLoaderProvider, signalRequestProvider);
        signalResultProvider = !(signalResult instanceof DoubleCheckProvider)
                ? new DoubleCheckProvider(signalResult) : signalResult;
    }

    /**
     * Casts whatever the generator provider returns, so a value of another type throws
     * ClassCastException here; zzb and zzc below follow the same pattern.
     */
    @Override
    public final SignalGenerator zza() {
        return (SignalGenerator) signalGeneratorProvider.zzb();
    }

    @Override
    public final SignalContext zzb() {
        return (SignalContext) signalContextProvider.zzb();
    }

    @Override
    public final FutureResult zzc() {
        return (FutureResult) signalResultProvider.zzb();
    }
}
