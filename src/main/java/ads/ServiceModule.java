/*
 * Builds, for one signal request, a fixed graph of providers and hands out the request reporter
 * and a signal aggregator. Two constructors choose mode 0 from a SignalRequest or mode 1 from an
 * fi; both create the same chain of an info provider, a tracker, four stage providers keyed by ij
 * stage in a map, a request pipeline over that map, a set holding the pipeline, a holder for that
 * set and a reporter fed by it, but store each link one field apart. provideStatus and
 * provideOutput switch on mode to read the right fields, and provideOutput pulls context,
 * executors and limiter from the owner on each call, plus logger and heartbeat in mode 1.
 */
package ads;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceModule
{
    /**
     * Set to 0 or 1 by the constructors; the switches treat any value other than 0 as mode 1.
     */
    public final int mode;
    /**
     * Supplies the request factory, the scheduled executor and tracker providers, the context,
     * limiter, logger and heartbeat used below.
     */
    public final SignalComponent2 owner;
    /**
     * A SignalRequest in mode 0 and an fi in mode 1; provideOutput casts it to match.
     */
    public final Object source;
    // Provider fields are named "firstOrSecond": the first role applies when built from an fi (mode 1),
    // the second when built from a SignalRequest (mode 0).
    public final Provider trackerOrInfoProvider;
    public final Provider infoOrGmsSignalsProvider;
    public final Provider gmsSignalsOrBuildUrlProvider;
    public final Provider buildUrlOrHttpProvider;
    public final Provider httpOrPreProcessProvider;
    public final Provider preProcessOrStageMapProvider;
    public final Provider stageMapOrPipelineProvider;
    public final Provider pipelineOrListenerSetProvider;
    public final Provider listenerSetOrHolderProvider;
    public final Provider holderOrReporterProvider;
    public final Provider reporterOrTrackerProvider;

    /**
     * Mode 0: each field holds the role that mode 1 keeps one field later, and the tracker moves
     * to the last field.
     */
    public ServiceModule(SignalComponent2 owner, SignalRequest source) {
        this.mode = 0;
        this.owner = owner;
        this.source = source;
        // Built without a DoubleCheckProvider wrapper, unlike the stage, pipeline, reporter and
        // tracker providers.
        this.trackerOrInfoProvider = new RequestInfoProvider(source);
        Provider gmsSignals = GmsSignalsStageProvider.INSTANCE;
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // Each fixed stage provider is wrapped in a DoubleCheckProvider unless it already is one,
        // so this wrapping cannot nest.
        this.infoOrGmsSignalsProvider = !(gmsSignals instanceof DoubleCheckProvider) ? new DoubleCheckProvider(gmsSignals) : gmsSignals;
        Provider buildUrl = BuildUrlStageProvider.INSTANCE;
        this.gmsSignalsOrBuildUrlProvider = !(buildUrl instanceof DoubleCheckProvider) ? new DoubleCheckProvider(buildUrl) : buildUrl;
        Provider http = HttpStageProvider.INSTANCE;
        this.buildUrlOrHttpProvider = !(http instanceof DoubleCheckProvider) ? new DoubleCheckProvider(http) : http;
        Provider preProcess = PreProcessStageProvider.INSTANCE;
        this.httpOrPreProcessProvider = !(preProcess instanceof DoubleCheckProvider) ? new DoubleCheckProvider(preProcess) : preProcess;
        int mapSize = MapProviderFactory.INITIAL_SIZE;
        // Capacity comes from MapCapacity.forSize(4) for the four stages; LinkedHashMap iterates
        // them in insertion order: GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS.
        LinkedHashMap map = new LinkedHashMap<>(MapCapacity.forSize(4));
        map.put(com.google.android.gms.internal.ads.ij.GMS_SIGNALS, this.infoOrGmsSignalsProvider);
        map.put(com.google.android.gms.internal.ads.ij.BUILD_URL, this.gmsSignalsOrBuildUrlProvider);
        map.put(com.google.android.gms.internal.ads.ij.HTTP, this.buildUrlOrHttpProvider);
        map.put(com.google.android.gms.internal.ads.ij.PRE_PROCESS, this.httpOrPreProcessProvider);
        // The map factory is not wrapped; the pipeline built next receives it with the info
        // provider, the owner's request factory, the background executor provider and the constant
        // 13.
        this.preProcessOrStageMapProvider = new MapProviderFactory(map);
        Provider requestFactory = owner.requestFactory;
        BackgroundExecutorProvider executorProvider = ExecutorModule.PROVIDER;
        Provider pipeline = new RequestPipelineFactory(this.trackerOrInfoProvider, requestFactory, executorProvider, this.preProcessOrStageMapProvider, 13);
        this.stageMapOrPipelineProvider = !(pipeline instanceof DoubleCheckProvider) ? new DoubleCheckProvider(pipeline) : pipeline;
        int setSize = SetProviderFactory.INITIAL_SIZE;
        List emptyList = Collections.emptyList();
        ArrayList providers = new ArrayList<>(1);
        providers.add(this.stageMapOrPipelineProvider);
        // The set factory gets an empty first list and a one-element list holding the pipeline
        // provider.
        this.pipelineOrListenerSetProvider = new SetProviderFactory(emptyList, providers);
        // The holder wraps the set provider and is what the reporter receives, together with the
        // executor provider, the owner's scheduled executor provider and the constant 18.
        this.listenerSetOrHolderProvider = new ListenerSetHolder(this.pipelineOrListenerSetProvider);
        Provider scheduledExecutorProvider = owner.scheduledExecutorProvider;
        Provider reporter = new ReporterFactory(executorProvider, scheduledExecutorProvider, this.listenerSetOrHolderProvider, 18);
        this.holderOrReporterProvider = !(reporter instanceof DoubleCheckProvider) ? new DoubleCheckProvider(reporter) : reporter;
        Provider trackerSource = owner.trackerProvider;
        // The tracker is built from the owner's tracker provider with the constant 16, and the
        // mode 0 branch of provideOutput reads it from the last field.
        Provider tracker = new TrackerFactory(trackerSource, 16);
        this.reporterOrTrackerProvider = !(tracker instanceof DoubleCheckProvider) ? new DoubleCheckProvider(tracker) : tracker;
    }

    /**
     * Mode 1 builds the same links in the order the field names list first.
     */
    public ServiceModule(SignalComponent2 owner, com.google.android.gms.internal.ads.fi source) {
        this.mode = 1;
        this.owner = owner;
        this.source = source;
        Provider trackerSource = owner.trackerProvider;
        Provider tracker = new TrackerFactory(trackerSource, 16);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // Here the tracker takes the first field, and the mode 1 branch of provideOutput reads it
        // from there.
        this.trackerOrInfoProvider = !(tracker instanceof DoubleCheckProvider) ? new DoubleCheckProvider(tracker) : tracker;
        // The info provider built from the fi is likewise left unwrapped.
        this.infoOrGmsSignalsProvider = new SignalInfoProvider(source);
        Provider gmsSignals = GmsSignalsStageProvider.INSTANCE;
        this.gmsSignalsOrBuildUrlProvider = !(gmsSignals instanceof DoubleCheckProvider) ? new DoubleCheckProvider(gmsSignals) : gmsSignals;
        Provider buildUrl = BuildUrlStageProvider.INSTANCE;
        this.buildUrlOrHttpProvider = !(buildUrl instanceof DoubleCheckProvider) ? new DoubleCheckProvider(buildUrl) : buildUrl;
        Provider http = HttpStageProvider.INSTANCE;
        this.httpOrPreProcessProvider = !(http instanceof DoubleCheckProvider) ? new DoubleCheckProvider(http) : http;
        Provider preProcess = PreProcessStageProvider.INSTANCE;
        this.preProcessOrStageMapProvider = !(preProcess instanceof DoubleCheckProvider) ? new DoubleCheckProvider(preProcess) : preProcess;
        int mapSize = MapProviderFactory.INITIAL_SIZE;
        // Same four-entry ordered map as in mode 0, now filled from the fields one slot later.
        LinkedHashMap map = new LinkedHashMap<>(MapCapacity.forSize(4));
        map.put(com.google.android.gms.internal.ads.ij.GMS_SIGNALS, this.gmsSignalsOrBuildUrlProvider);
        map.put(com.google.android.gms.internal.ads.ij.BUILD_URL, this.buildUrlOrHttpProvider);
        map.put(com.google.android.gms.internal.ads.ij.HTTP, this.httpOrPreProcessProvider);
        map.put(com.google.android.gms.internal.ads.ij.PRE_PROCESS, this.preProcessOrStageMapProvider);
        this.stageMapOrPipelineProvider = new MapProviderFactory(map);
        Provider requestFactory = owner.requestFactory;
        BackgroundExecutorProvider executorProvider = ExecutorModule.PROVIDER;
        // The pipeline gets the same inputs as in mode 0, taken from this mode's fields.
        Provider pipeline = new RequestPipelineFactory(this.infoOrGmsSignalsProvider, requestFactory, executorProvider, this.stageMapOrPipelineProvider, 13);
        this.pipelineOrListenerSetProvider = !(pipeline instanceof DoubleCheckProvider) ? new DoubleCheckProvider(pipeline) : pipeline;
        int setSize = SetProviderFactory.INITIAL_SIZE;
        List emptyList = Collections.emptyList();
        ArrayList providers = new ArrayList<>(1);
        providers.add(this.pipelineOrListenerSetProvider);
        this.listenerSetOrHolderProvider = new SetProviderFactory(emptyList, providers);
        this.holderOrReporterProvider = new ListenerSetHolder(this.listenerSetOrHolderProvider);
        Provider scheduledExecutorProvider = owner.scheduledExecutorProvider;
        Provider reporter = new ReporterFactory(executorProvider, scheduledExecutorProvider, this.holderOrReporterProvider, 18);
        // The reporter lands in the last field, which provideStatus reads for mode 1.
        this.reporterOrTrackerProvider = !(reporter instanceof DoubleCheckProvider) ? new DoubleCheckProvider(reporter) : reporter;
    }

    /**
     * Both branches return the instance from the ReporterFactory-based provider; only the field
     * holding it differs by mode.
     */
    public final RequestReporter provideStatus() {
        switch (this.mode) {
            case 0:
                return (RequestReporter) this.holderOrReporterProvider.zzb();
            default:
                return (RequestReporter) this.reporterOrTrackerProvider.zzb();
        }
    }

    public final SignalAggregator provideOutput() {
        switch (this.mode) {
            case 0: {
                Context context = (Context) this.owner.context.value;
                Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                com.google.android.gms.internal.ads.cs clientSignalsService = new com.google.android.gms.internal.ads.cs(2);
                AdExecutor executor = AdExecutors.BACKGROUND;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                // The request's value string feeds the only signal source in mode 0.
                String s = ((SignalRequest) this.source).getValue();
                Objects.requireNonNull(s, "Cannot return null from a non-@Nullable @Provides method");
                ClientSignalSource clientSource = new ClientSignalSource(clientSignalsService, executor, s);
                ScheduledExecutorService executorService = (ScheduledExecutorService) this.owner.scheduledExecutorProvider.zzb();
                // In mode 0 the tracker lives in reporterOrTrackerProvider.
                StatusTracker status = (StatusTracker) this.reporterOrTrackerProvider.zzb();
                SignalLimiter signalLimiter = (SignalLimiter) this.owner.signalLimiter.zzb();
                HashSet sources = new HashSet<>();
                // The single client source is wrapped in a TimedSignalSource with 0L and the
                // scheduled executor, inside a one-element HashSet.
                sources.add(new TimedSignalSource(clientSource, 0L, executorService));
                return new SignalAggregator(context, executor, sources, status, signalLimiter);
            }
            default: {
                Context context2 = (Context) this.owner.context.value;
                Objects.requireNonNull(context2, "Cannot return null from a non-@Nullable @Provides method");
                AdExecutor executor4 = AdExecutors.BACKGROUND;
                Objects.requireNonNull(executor4, "Cannot return null from a non-@Nullable @Provides method");
                SourceKeys.of((com.google.android.gms.internal.ads.fi) this.source);
                DefaultSignalSource defaultSource = new DefaultSignalSource();
                ScheduledExecutorService executorService0 = (ScheduledExecutorService) this.owner.scheduledExecutorProvider.zzb();
                // Mode 1 wraps several sources the same way, each with 0L and a scheduled executor
                // fetched from the owner's provider at that point.
                TimedSignalSource timedDefault = new TimedSignalSource(defaultSource, 0L, executorService0);
                com.google.android.gms.internal.ads.zr zr5 = new com.google.android.gms.internal.ads.zr(5);
                ScheduledExecutorService executorService = (ScheduledExecutorService) this.owner.scheduledExecutorProvider.zzb();
                Context context3 = (Context) this.owner.context.value;
                Objects.requireNonNull(context3, "Cannot return null from a non-@Nullable @Provides method");
                // The ContextSignalSource goes through SignalSourceWrappers.wrap with another
                // scheduled executor instead of a TimedSignalSource.
                SignalSource wrapped = SignalSourceWrappers.wrap(new ContextSignalSource(zr5, executorService, context3), (ScheduledExecutorService) this.owner.scheduledExecutorProvider.zzb());
                SourceHelper helper = new SourceHelper();
                Context context4 = (Context) this.owner.context.value;
                Objects.requireNonNull(context4, "Cannot return null from a non-@Nullable @Provides method");
                // The device source takes the fi's a, m and n results plus the context and both
                // kinds of executor.
                ExtraSignalSource extraSource = DeviceSignalFactory.create(helper, context4, (ScheduledExecutorService) this.owner.scheduledExecutorProvider.zzb(), executor4,
                        ((com.google.android.gms.internal.ads.fi) this.source).a(),
                        ((com.google.android.gms.internal.ads.fi) this.source).m(),
                        ((com.google.android.gms.internal.ads.fi) this.source).n());
                ScheduledExecutorService executorService2 = (ScheduledExecutorService) this.owner.scheduledExecutorProvider.zzb();
                TimedSignalSource timedExtra = new TimedSignalSource(extraSource, 0L, executorService2);
                ExecutorSignalSource executorSource = new ExecutorSignalSource(executor4);
                ScheduledExecutorService executorService3 = (ScheduledExecutorService) this.owner.scheduledExecutorProvider.zzb();
                TimedSignalSource timedExecutor = new TimedSignalSource(executorSource, 0L, executorService3);
                StaticSignalSource staticSource = StaticSignalSource.INSTANCE;
                Context ctx3 = (Context) this.owner.context.value;
                Objects.requireNonNull(ctx3, "Cannot return null from a non-@Nullable @Provides method");
                // The same SourceKeys.of key feeds the keyed, logged and named sources.
                String key = SourceKeys.of((com.google.android.gms.internal.ads.fi) this.source);
                KeyedSignalSource keyedSource = new KeyedSignalSource(ctx3, key, executor4);
                // Six more sources go into an array that ImmutableSignalSet.of receives after its
                // six single sources.
                SignalSource[] sources = new SignalSource[6];
                com.google.android.gms.internal.ads.as as3 = new com.google.android.gms.internal.ads.as(3);
                Context ctx4 = (Context) this.owner.context.value;
                Objects.requireNonNull(ctx4, "Cannot return null from a non-@Nullable @Provides method");
                sources[0] = new ContextInfoSource(as3, executor4, ctx4);
                com.google.android.gms.internal.ads.da_2 da_ = new com.google.android.gms.internal.ads.da_2(3);
                // A null list from l() or a null string from j() stops the build with
                // NullPointerException before any aggregator exists.
                java.util.List list = ((com.google.android.gms.internal.ads.fi) this.source).l();
                Objects.requireNonNull(list, "Cannot return null from a non-@Nullable @Provides method");
                sources[1] = new ListSignalSource(da_, executor4, list);
                SourceHelper helper2 = new SourceHelper();
                String s2 = ((com.google.android.gms.internal.ads.fi) this.source).j();
                Objects.requireNonNull(s2, "Cannot return null from a non-@Nullable @Provides method");
                PackageInfo packageInfo = ((com.google.android.gms.internal.ads.fi) this.source).h();
                Objects.requireNonNull((com.google.android.gms.internal.ads.fi) this.source);
                sources[2] = new PackageInfoSource(helper2, executor4, s2, packageInfo);
                SourceHelper helper3 = new SourceHelper();
                Objects.requireNonNull((com.google.android.gms.internal.ads.fi) this.source);
                Context context5 = (Context) this.owner.context.value;
                Objects.requireNonNull(context5, "Cannot return null from a non-@Nullable @Provides method");
                SignalLogger logger = (SignalLogger) this.owner.signalLogger.zzb();
                ScheduledExecutorService ses = (ScheduledExecutorService) this.owner.scheduledExecutorProvider.zzb();
                String key3 = SourceKeys.of((com.google.android.gms.internal.ads.fi) this.source);
                sources[3] = new LoggedSignalSource(helper3, context5, logger, ses, executor4, key3);
                // The heartbeat source is taken as is from the owner's provider.
                sources[4] = (SignalSource) this.owner.signalHeartbeat.zzb();
                String key4 = SourceKeys.of((com.google.android.gms.internal.ads.fi) this.source);
                com.google.android.gms.internal.ads.zr zr2 = new com.google.android.gms.internal.ads.zr(2);
                SignalLogger logger5 = (SignalLogger) this.owner.signalLogger.zzb();
                ScheduledExecutorService ses5 = (ScheduledExecutorService) this.owner.scheduledExecutorProvider.zzb();
                sources[5] = new NamedSignalSource(key4, zr2, logger5, ses5, executor4);
                ImmutableSignalSet signalSet = ImmutableSignalSet.of(timedDefault, wrapped, timedExtra, timedExecutor, staticSource, keyedSource, sources);
                // In mode 1 the tracker lives in trackerOrInfoProvider.
                StatusTracker status2 = (StatusTracker) this.trackerOrInfoProvider.zzb();
                SignalLimiter signalLimiter2 = (SignalLimiter) this.owner.signalLimiter.zzb();
                // Returns the aggregator over the combined set, with the mode 1 tracker and the
                // owner's limiter.
                return new SignalAggregator(context2, executor4, signalSet, status2, signalLimiter2);
            }
        }
    }
}
