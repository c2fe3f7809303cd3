/*
 * Builds a graph of kf1 providers in its constructor from a context, a configuration object and
 * three id or config objects, with each provider taking fields assigned above it as inputs. Many
 * providers are wrapped in af1 unless they already are one. The overridden accessors resolve a
 * value by calling zzb() on one provider field and casting the result; h() combines two such
 * values. The factory methods create new helper objects bound to the component through self, and
 * the static getters hand out raw provider fields. Field assignment order in the constructor is
 * the dependency order.
 */
package ads;

import com.google.android.gms.ads.nonagon.signalgeneration.zzac;
import com.google.android.gms.ads.nonagon.signalgeneration.zzad;
import com.google.android.gms.ads.nonagon.signalgeneration.zzc;
import com.google.android.gms.ads.nonagon.signalgeneration.zzd;
import com.google.android.gms.ads.nonagon.signalgeneration.zzg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalComponent2 extends zu {
    /**
     * A field initializer runs before the constructor body, so self already equals this when
     * cf1.a(this.self) reads it and when the factory methods pass it on.
     */
    public final SignalComponent2 self = this;
    /**
     * The only constructor argument stored as it is; the other arguments are only passed into
     * providers.
     */
    public final com.google.android.gms.internal.ads.df context;
    public final kf1 signalConfig;
    public final kf1 applicationScope;
    public final kf1 executorProvider;
    public final kf1 threadPoolProvider;
    /**
     * Holds the af1-wrapped form of threadPoolProvider; the dispatcher below takes this wrapped
     * field, not the unwrapped one.
     */
    public final kf1 threadPoolHolder;
    public final kf1 requestFactory;
    public final kf1 responseFactory;
    public final kf1 requestPipeline;
    public final kf1 dispatcher;
    public final kf1 schedulingProvider;
    public final kf1 clockProvider;
    public final kf1 scheduledExecutorProvider;
    public final kf1 signalCollector;
    public final kf1 backgroundExecutor;
    public final kf1 bufferPool;
    public final kf1 clientSettings;
    public final kf1 eventTracker;
    public final kf1 workerExecutor;
    public final kf1 signalSourceProvider;
    public final kf1 signalSink;
    public final kf1 stateHolder;
    public final kf1 timeSource;
    public final kf1 signalCache;
    public final kf1 signalStore;
    public final kf1 signalMerger;
    public final kf1 signalFilter;
    public final kf1 signalBatcher;
    public final kf1 signalPolicy;
    public final kf1 signalDispatch;
    public final kf1 signalSources;
    public final kf1 signalSourceSet;
    public final kf1 signalSourceFactory;
    public final kf1 signalRecorder;
    public final kf1 signalSupplier;
    public final kf1 signalReporter;
    public final kf1 signalLoader;
    public final kf1 signalValidator;
    public final kf1 signalMapper;
    public final kf1 signalTransformer;
    public final kf1 signalPublisher;
    public final kf1 signalEmitter;
    public final kf1 signalTracker;
    public final kf1 signalProcessor;
    public final kf1 signalClient;
    public final kf1 clockSource;
    public final kf1 signalIdGenerator;
    public final kf1 signalCounter;
    public final kf1 signalTimer;
    public final kf1 signalLimiter;
    public final kf1 signalScheduler;
    public final kf1 signalSession;
    public final kf1 signalBroadcaster;
    public final kf1 signalCollectorFactory;
    public final kf1 signalStorage;
    public final kf1 signalPersistence;
    public final kf1 signalLogger;
    public final kf1 signalNotifier;
    public final kf1 signalAuditor;
    public final kf1 signalExporter;
    public final kf1 signalRegistry;
    public final kf1 signalRouter;
    public final kf1 signalFilterChain;
    public final kf1 signalHandler;
    public final kf1 signalMonitor;
    public final kf1 signalObserver;
    public final kf1 signalThrottle;
    public final kf1 signalWatcher;
    public final kf1 signalDecoder;
    public final kf1 signalEncoder;
    public final kf1 signalVerifier;
    public final kf1 signalAggregator;
    public final kf1 signalRelay;
    public final kf1 signalBridge;
    public final kf1 signalContext;
    public final kf1 signalFacade;
    public final kf1 signalGateway;
    public final kf1 signalGatekeeper;
    public final kf1 signalIdentity;
    public final kf1 signalQueue;
    public final kf1 signalSchema;
    public final kf1 signalCodec;
    public final kf1 signalChannel;
    public final kf1 signalBuffer;
    public final kf1 signalHeartbeat;

    /**
     * Each provider reads only fields assigned above it, so moving an assignment above one of its
     * inputs would hand that provider an unset field. Inside this body a bare signalConfig means
     * the sw parameter, while this.signalConfig means the r80 provider built from it.
     */
    public SignalComponent2(
            com.google.android.gms.internal.ads.df context,
            sw signalConfig,
            com.google.android.gms.internal.ads.bs applicationId,
            com.google.android.gms.internal.ads.cs userId,
            com.google.android.gms.internal.ads.cs requestConfig) {
        this.context = context;
        // The raw sw parameter is passed again later to tw, h00 and u80, so those receive the
        // plain config object, not this provider.
        this.signalConfig = new r80(signalConfig);
        kf1 provider = new ny(context);
        Object uninitialized = af1.c;
        // Wrapping rule used throughout: a provider that is already an af1 is kept as it is, and
        // any other provider is wrapped once, so an af1 never ends up inside another af1.
        this.applicationScope =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // Wrapped through jf1.a rather than the af1 check; the trailing int differs between uses
        // of the same class (ue0 gets 2 here, then 23, 28, 1, 26 and 22 below), so the number and
        // not the class alone tells these providers apart.
        this.executorProvider = jf1.a(new ue0(this.signalConfig, this.applicationScope, 2));
        // The same static rv0.a value is passed unwrapped into many providers below, for example
        // the thread pool, state holder, store, batcher, router and monitor.
        mv executorSource = rv0.a;
        this.threadPoolProvider = new qh0(executorSource, this.executorProvider, 11);
        // The local provider variable is scratch space, overwritten before each wrap; only the
        // fields keep the results.
        provider = this.threadPoolProvider;
        this.threadPoolHolder =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // Built directly from the context and never wrapped, yet requestFactory is an input to
        // more providers below than any other field.
        this.requestFactory = new bv(context);
        this.responseFactory = new gv(context);
        this.requestPipeline = new nw0(this.requestFactory, this.responseFactory);
        // pw0.a is shared by the dispatcher, the scheduling provider and the signal store.
        jv pipelineSource = pw0.a;
        provider =
                new qe0(
                        this.threadPoolHolder,
                        pipelineSource,
                        this.requestPipeline,
                        20);
        this.dispatcher =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // Left unwrapped; within this constructor only the signalCollector's qe0 below reads it.
        this.schedulingProvider = new qh0(pipelineSource, this.requestPipeline, 12);
        provider = uv0.a;
        this.clockProvider =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // Derived from the clock provider; the result is later returned by b(), used by h() and
        // fed to the recorder, the zzad provider and the queue.
        provider = new xw(this.clockProvider, 15);
        this.scheduledExecutorProvider =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // Combines three earlier providers; the collector is in turn an input to the filter, the
        // scheduler and the storage, and z() resolves it.
        provider =
                new qe0(
                        this.dispatcher,
                        this.schedulingProvider,
                        this.scheduledExecutorProvider,
                        19);
        this.signalCollector =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = ov0.a;
        this.backgroundExecutor =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = pv0.a;
        this.bufferPool =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // The null second argument selects the two-argument r80 constructor; h() casts this
        // provider's value to g1.d_2, so its zzb() must yield that type.
        provider = new r80(requestConfig, null);
        this.clientSettings =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // Unwrapped, built from the userId argument and the request factory; it feeds both the
        // source provider below and the signal processor.
        this.eventTracker = new ax(userId, this.requestFactory);
        provider = bc0.a;
        this.workerExecutor =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = new tp(this.eventTracker, this.workerExecutor, 19);
        this.signalSourceProvider =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = new x70(context, this.signalSourceProvider);
        this.signalSink =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = new jy(executorSource, 12);
        this.stateHolder =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // Unwrapped context-based provider, read only by the first m90 below.
        this.timeSource = new cv(context);
        provider = new u80(context);
        this.signalCache =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // Four inputs plus the discriminating 14; the store later feeds the merger, the limiter,
        // zzad and zzd.
        provider = new pf(executorSource, this.executorProvider, this.requestPipeline, pipelineSource, 14);
        this.signalStore =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // The merger and the filter both read signalCache but pair it with different partners and
        // ints.
        provider =
                new ue0(this.signalCache, this.signalStore, 23);
        this.signalMerger =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider =
                new ue0(this.signalCache, this.signalCollector, 28);
        this.signalFilter =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider =
                new tp(this.signalFilter, executorSource, 1);
        this.signalBatcher =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = pd0.a;
        this.signalPolicy =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider =
                new ue0(this.signalPolicy, executorSource, 1);
        this.signalDispatch =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // The list given to if1 is Collections.emptyList(), an immutable empty list, and providers
        // holds exactly two entries, the batcher and the dispatch, so the initial capacity of 2
        // matches the adds.
        int setConstant = if1.c;
        List list = Collections.emptyList();
        ArrayList providers = new ArrayList<>(2);
        providers.add(this.signalBatcher);
        providers.add(this.signalDispatch);
        this.signalSources = new if1(list, providers);
        // The o50 wrapper around the if1 set is what the first m90 receives, not signalSources
        // itself.
        this.signalSourceSet = new o50(this.signalSources);
        // Two static values, lv.a and ov.a, join three fields; the resulting factory is returned
        // by A() and feeds the recorder, processor, timer, relay and gatekeeper.
        provider = new t70(this.requestFactory, this.responseFactory, this.workerExecutor, lv.a, ov.a, 13);
        this.signalSourceFactory =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // Ten inputs and the int 2; a second m90 further down takes a different set with 1.
        provider =
                new m90(
                        this.backgroundExecutor,
                        this.requestFactory,
                        this.timeSource,
                        executorSource,
                        this.signalSourceProvider,
                        this.scheduledExecutorProvider,
                        this.signalMerger,
                        this.responseFactory,
                        this.signalSourceSet,
                        this.signalSourceFactory,
                        2);
        this.signalRecorder =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = new r80(userId);
        this.signalSupplier =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = new xw(executorSource, 11);
        this.signalReporter =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = new tp(this.requestFactory, this.responseFactory, 27);
        this.signalLoader =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = new xw(this.requestFactory, 13);
        this.signalValidator =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = new tx(this.requestFactory, 10);
        this.signalMapper =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // Depends on the recorder, so the recorder must be assigned first; the transformer is then
        // consumed by the emitter.
        provider =
                new ue0(this.signalRecorder, this.workerExecutor, 26);
        this.signalTransformer =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider =
                new pf(
                        this.requestFactory,
                        this.signalLoader,
                        ie0.a,
                        executorSource,
                        15);
        this.signalPublisher =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // Combines seven earlier providers; m() resolves the result as a pg.
        provider =
                new ab0(
                        this.signalLoader,
                        this.signalValidator,
                        this.signalMapper,
                        this.requestFactory,
                        this.responseFactory,
                        this.signalTransformer,
                        this.signalPublisher,
                        1);
        this.signalEmitter =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        this.signalTracker = new dv(context);
        // Twelve inputs and no trailing int; d() resolves this provider's value as an ef.
        provider =
                new vw(
                        this.requestFactory,
                        this.responseFactory,
                        this.signalSourceProvider,
                        this.signalSink,
                        this.stateHolder,
                        this.signalRecorder,
                        this.signalSupplier,
                        this.signalReporter,
                        this.signalEmitter,
                        this.signalTracker,
                        this.signalSourceFactory,
                        this.eventTracker);
        this.signalProcessor =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // Not wrapped in af1; it is built from the component itself and later given to zzad and
        // fv, letting those reach back into this component.
        this.signalClient = cf1.a(this.self);
        provider = new r80(context);
        this.clockSource =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // Uses the raw sw parameter with 0; signalIdentity below uses the same class and parameter
        // with 1.
        this.signalIdGenerator = new tw(signalConfig, 0);
        provider = new rh0(this.requestFactory, executorSource, 1);
        this.signalCounter =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider =
                new lq0(
                        this.requestFactory,
                        executorSource,
                        this.executorProvider,
                        this.signalSourceFactory,
                        1);
        this.signalTimer =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider =
                new ue0(this.signalStore, executorSource, 22);
        this.signalLimiter =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // Depends on the counter, timer and limiter above, so those three must be assigned before
        // this call.
        provider =
                new m90(
                        this.requestFactory,
                        this.backgroundExecutor,
                        this.clockSource,
                        this.responseFactory,
                        this.signalIdGenerator,
                        zw.a,
                        this.signalCounter,
                        this.signalTimer,
                        this.signalLimiter,
                        this.signalCollector,
                        1);
        this.signalScheduler =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // y() resolves this session provider as an ou0.
        provider =
                new tp(this.signalScheduler, executorSource, 2);
        this.signalSession =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // r() casts this provider's value to zzac, so zzad must produce a zzac.
        provider =
                new zzad(
                        this.signalClient,
                        this.requestFactory,
                        this.clockSource,
                        this.signalSession,
                        executorSource,
                        this.scheduledExecutorProvider,
                        this.signalStore,
                        this.signalTimer,
                        this.responseFactory);
        this.signalBroadcaster =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // p() casts this provider's value to zzc.
        provider = new zzd(this.signalStore);
        this.signalCollectorFactory =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider =
                new t70(
                        this.requestFactory,
                        this.signalCounter,
                        this.executorProvider,
                        this.signalLimiter,
                        this.signalCollector,
                        7);
        this.signalStorage =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = ku0.a;
        this.signalPersistence =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // The wrapped logger is shared by the notifier and the exporter built right after it.
        provider = new h00(context);
        this.signalLogger =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        this.signalNotifier = new hv(context, this.signalLogger);
        provider = new xw(this.clientSettings, 12);
        this.signalAuditor =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        this.signalExporter = new av(context, this.signalLogger);
        provider = sv0.a;
        this.signalRegistry =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // The router and the monitor below are left unwrapped, while the providers built on them
        // together with clientSettings are wrapped.
        this.signalRouter = new bq0(executorSource, this.requestFactory);
        provider =
                new rh0(
                        this.signalRouter,
                        this.clientSettings,
                        3);
        this.signalFilterChain =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = fn0.a;
        this.signalHandler =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        this.signalMonitor = new vn0(executorSource, this.requestFactory);
        provider =
                new qh0(this.signalMonitor, this.clientSettings, 5);
        this.signalObserver =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider =
                new tx(this.clientSettings, 15);
        this.signalThrottle =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // ValueProvider casts its source to bv, which holds because requestFactory is assigned a
        // new bv above.
        this.signalWatcher = new ValueProvider(this.requestFactory);
        provider = mu0.a;
        this.signalDecoder =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // Same class as the logger, but built from the sw parameter instead of the context.
        this.signalEncoder = new h00(signalConfig);
        provider = new ev(context, this.signalSourceProvider);
        this.signalVerifier =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        this.signalAggregator = new fv(context, this.signalClient);
        this.signalRelay = new nv(this.requestFactory, this.signalSourceFactory);
        provider = kv.a;
        this.signalBridge =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        // uv and vv receive the component before construction ends; fields assigned after this
        // point are still null when they get it.
        this.signalContext = new uv(this);
        this.signalFacade = new vv(this);
        this.signalGateway = new u80(signalConfig);
        // The only use of applicationId; unlike the lq0 used for the timer, this call passes no
        // trailing int.
        provider =
                new lq0(
                        applicationId,
                        this.requestFactory,
                        this.responseFactory,
                        this.signalSourceFactory);
        this.signalGatekeeper =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        this.signalIdentity = new tw(signalConfig, 1);
        // Left unwrapped, combining the scheduled executor provider with the client settings.
        this.signalQueue =
                new cz(
                        this.scheduledExecutorProvider,
                        this.clientSettings);
        provider = tu0.a;
        this.signalSchema =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = fv0.a;
        this.signalCodec =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = new xw(this.requestFactory, 0);
        this.signalChannel =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = qb.a;
        this.signalBuffer =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
        provider = new jy(this.requestFactory, 14);
        this.signalHeartbeat =
                provider instanceof af1
                        ? provider
                        : new af1(provider);
    }

    /**
     * Each accessor resolves on every call; if a provider yields a value of another type, the cast
     * throws ClassCastException at that call.
     */
    @Override
    public final zw0 A() {
        return (zw0) signalSourceFactory.zzb();
    }

    @Override
    public final Executor a() {
        return (Executor) backgroundExecutor.zzb();
    }

    @Override
    public final ScheduledExecutorService b() {
        return (ScheduledExecutorService) scheduledExecutorProvider.zzb();
    }

    @Override
    public final com.google.android.gms.internal.ads.ef d() {
        return (com.google.android.gms.internal.ads.ef) signalProcessor.zzb();
    }

    /**
     * A new b40 is built on every call, and both providers are resolved again each time.
     */
    @Override
    public final b40 h() {
        return new b40(
                (ScheduledExecutorService) scheduledExecutorProvider.zzb(),
                (g1.d_2) clientSettings.zzb());
    }

    @Override
    public final com.google.android.gms.internal.ads.pg m() {
        return (com.google.android.gms.internal.ads.pg) signalEmitter.zzb();
    }

    @Override
    public final fe0 n() {
        return (fe0) signalPublisher.zzb();
    }

    @Override
    public final ui0 o() {
        return (ui0) signalStorage.zzb();
    }

    @Override
    public final zzc p() {
        return (zzc) signalCollectorFactory.zzb();
    }

    @Override
    public final zzac r() {
        return (zzac) signalBroadcaster.zzb();
    }

    /**
     * Returns a new rv on each call, bound to this component and the given config.
     */
    @Override
    public final rv s(com.google.android.gms.internal.ads.fi config) {
        return new rv(self, config);
    }

    @Override
    public final ju0 x() {
        return (ju0) signalPersistence.zzb();
    }

    @Override
    public final ou0 y() {
        return (ou0) signalSession.zzb();
    }

    @Override
    public final hw0 z() {
        return (hw0) signalCollector.zzb();
    }

    /**
     * These getters return the provider objects, not resolved values, so callers decide when zzb()
     * runs.
     */
    public static kf1 getSignalExporter(SignalComponent2 component) {
        return component.signalExporter;
    }

    public static kf1 getSignalRecorder(SignalComponent2 component) {
        return component.signalRecorder;
    }

    public static kf1 getSignalClient(SignalComponent2 component) {
        return component.signalClient;
    }

    public static kf1 getSignalWatcher(SignalComponent2 component) {
        return component.signalWatcher;
    }

    public static kf1 getBackgroundExecutor(SignalComponent2 component) {
        return component.backgroundExecutor;
    }

    public static kf1 getWorkerExecutor(SignalComponent2 component) {
        return component.workerExecutor;
    }

    public static kf1 getSignalLimiter(SignalComponent2 component) {
        return component.signalLimiter;
    }

    public static kf1 getSignalDecoder(SignalComponent2 component) {
        return component.signalDecoder;
    }

    public static kf1 getSignalFacade(SignalComponent2 component) {
        return component.signalFacade;
    }

    public static kf1 getSignalAggregator(SignalComponent2 component) {
        return component.signalAggregator;
    }

    public static kf1 getSignalCache(SignalComponent2 component) {
        return component.signalCache;
    }

    public static kf1 getResponseFactory(SignalComponent2 component) {
        return component.responseFactory;
    }

    public static kf1 getSignalTimer(SignalComponent2 component) {
        return component.signalTimer;
    }

    public static kf1 getSignalContext(SignalComponent2 component) {
        return component.signalContext;
    }

    public static kf1 getSignalIdGenerator(SignalComponent2 component) {
        return component.signalIdGenerator;
    }

    public static kf1 getSignalBridge(SignalComponent2 component) {
        return component.signalBridge;
    }

    public static kf1 getClientSettings(SignalComponent2 component) {
        return component.clientSettings;
    }

    public static kf1 getRequestFactory(SignalComponent2 component) {
        return component.requestFactory;
    }

    public static kf1 getSignalSourceFactory(SignalComponent2 component) {
        return component.signalSourceFactory;
    }

    public static kf1 getSignalEncoder(SignalComponent2 component) {
        return component.signalEncoder;
    }

    public static kf1 getClockSource(SignalComponent2 component) {
        return component.clockSource;
    }

    public static kf1 getSignalEmitter(SignalComponent2 component) {
        return component.signalEmitter;
    }

    public static kf1 getSignalRelay(SignalComponent2 component) {
        return component.signalRelay;
    }

    public static kf1 getSignalRegistry(SignalComponent2 component) {
        return component.signalRegistry;
    }

    public static kf1 getSignalCollector(SignalComponent2 component) {
        return component.signalCollector;
    }

    public static kf1 getSignalVerifier(SignalComponent2 component) {
        return component.signalVerifier;
    }

    public static kf1 getSignalSink(SignalComponent2 component) {
        return component.signalSink;
    }

    public static kf1 getSignalThrottle(SignalComponent2 component) {
        return component.signalThrottle;
    }

    public static kf1 getSignalQueue(SignalComponent2 component) {
        return component.signalQueue;
    }

    public static kf1 getScheduledExecutorProvider(SignalComponent2 component) {
        return component.scheduledExecutorProvider;
    }

    public static kf1 getSignalSupplier(SignalComponent2 component) {
        return component.signalSupplier;
    }

    /**
     * e(), f() and k() build the same zv class with ints 1, 0 and 2, so the int alone
     * distinguishes them.
     */
    @Override
    public final zv e() {
        return new zv(self, 1);
    }

    @Override
    public final zv f() {
        return new zv(self, 0);
    }

    @Override
    public final e0.g_2 g() {
        return new e0.g_2(self);
    }

    @Override
    public final lw i() {
        return new lw(self);
    }

    @Override
    public final g6_2 j() {
        return new g6_2(self);
    }

    @Override
    public final zv k() {
        return new zv(self, 2);
    }

    @Override
    public final com.google.android.gms.internal.ads.xi l() {
        return new com.google.android.gms.internal.ads.xi(self, 8);
    }

    /**
     * Builds the same xi class as l(), with 9 instead of 8, and returns it through the zzg type.
     */
    @Override
    public final zzg q() {
        return new com.google.android.gms.internal.ads.xi(self, 9);
    }

    /**
     * t() and w() differ only by the int passed to cw, as do u() and v() for gw.
     */
    @Override
    public final cw t() {
        return new cw(self, 0);
    }

    @Override
    public final gw u() {
        return new gw(self, 0);
    }

    @Override
    public final gw v() {
        return new gw(self, 1);
    }

    @Override
    public final cw w() {
        return new cw(self, 1);
    }
}
