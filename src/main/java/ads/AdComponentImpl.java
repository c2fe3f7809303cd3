/*
 * Builds, in its constructor, one graph of providers that turns a session config, a view holder
 * and two parent components into the signal, config, listener and output objects an ad needs. The
 * accessor methods then hand those objects out. Each provider is created only after every provider
 * it takes, so the order of assignments is also the dependency order. Most event kinds are
 * gathered the same way: a list of single-element providers and a list of collection providers go
 * into a MultiProvider, and that set is wrapped to make one emitter. adListener, adLoader and
 * adOutput share the emitters held in the fields, while adEventEmitter builds a new entry set on
 * each call.
 */
package ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzchu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Every provider field is final and assigned once in the constructor. The two parent components
 * supply the providers that are not built here, and the methods only call get on these fields.
 */
public final class AdComponentImpl extends AdComponent {
    public final SignalComponent signalComponent;
    public final AdRendererComponent adRendererComponent;
    /**
     * Created with the argument 3 and shared by three consumers: gatewayListenerProvider,
     * gatewayEntryProvider and clickEntryProvider.
     */
    public final com.google.android.gms.internal.ads.yr listenerModule;
    public final ViewHolder viewHolder;
    /**
     * Source of binderProvider, envProvider, contextProvider and sessionSourceProvider. adOutput
     * and adEventEmitter also read its fields d, e and f and its method c directly.
     */
    public final com.google.android.gms.internal.ads.xi sessionConfig;
    /**
     * Read only by cacheProvider.
     */
    public final com.google.android.gms.internal.ads.da_2 setModule;
    /**
     * Read only by cacheStorageProvider.
     */
    public final com.google.android.gms.internal.ads.qg storageModule;
    /**
     * Built from sessionConfig and left unwrapped. Many later providers take it, including the
     * gateway, binder map, response, composite, lookup, attribute, task, reward and cache storage
     * providers.
     */
    public final Provider binderProvider;
    public final Provider gatewayProvider;
    public final Provider gatewayListenerProvider;
    public final Provider gatekeeperProvider;
    public final Provider binderMapProvider;
    public final Provider responseProvider;
    public final Provider requestProvider;
    public final Provider responseModeProvider;
    public final Provider joinedRequestProvider;
    public final Provider configListenerProvider;
    public final Provider viewProvider;
    public final Provider viewBufferProvider;
    public final Provider viewListenerProvider;
    public final Provider configListenerSet;
    public final Provider configItemProvider;
    public final Provider constantProvider;
    public final Provider clickChoiceProvider;
    public final Provider envProvider;
    public final Provider contextProvider;
    public final Provider signalJoinProvider;
    public final Provider localeProvider;
    public final Provider compositeProvider;
    public final Provider compositeClickProvider;
    public final Provider clickListenerSet;
    public final Provider clickEmitterProvider;
    public final Provider lookupProvider;
    public final Provider attributeProvider;
    public final Provider stateLookupProvider;
    public final Provider stateChoiceProvider;
    public final Provider compositeStateProvider;
    public final Provider stateListenerSet;
    public final Provider stateEmitterProvider;
    public final Provider viewSelectProvider;
    public final Provider viewHandlerProvider;
    public final Provider signalLookupProvider;
    public final Provider signalChoiceProvider;
    public final Provider visibilityChoiceProvider;
    public final Provider visibilityListenerSet;
    public final Provider visibilityProvider;
    public final Provider visibilitySignalProvider;
    public final Provider compositeSignalProvider;
    public final Provider requestSignalProvider;
    public final Provider signalListenerSet;
    public final Provider adSignalProvider;
    public final Provider binderStorageProvider;
    public final Provider reportSourceProvider;
    public final Provider reportListenerSet;
    public final Provider reportHolderProvider;
    public final Provider appEventChoiceProvider;
    public final Provider appEventListenerSet;
    public final Provider appEventEmitterProvider;
    public final Provider trackingChoiceProvider;
    public final Provider visibilityTrackingProvider;
    public final Provider trackingListenerSet;
    public final Provider trackingProvider;
    public final Provider taskProvider;
    public final Provider gatewayEntryProvider;
    public final Provider clickSingleProvider;
    public final Provider clickEntryProvider;
    public final Provider impressionChoiceProvider;
    public final Provider impressionListenerSet;
    public final Provider impressionEmitterProvider;
    public final Provider videoListenerSet;
    public final Provider videoEmitterProvider;
    public final Provider loadLookupProvider;
    public final Provider loadListenerSet;
    public final Provider loadEmitterProvider;
    public final Provider exposureChoiceProvider;
    public final Provider compositeExposureProvider;
    public final Provider exposureListenerSet;
    public final Provider exposureListProvider;
    public final Provider exposureLookupProvider;
    public final Provider exposureLookupSet;
    public final Provider exposureEmitterProvider;
    public final Provider taskRecordProvider;
    public final Provider viewRecordProvider;
    public final Provider viewStorageProvider;
    public final Provider compositeEventProvider;
    public final Provider adEventListenerSet;
    public final Provider adEventHandlerProvider;
    public final Provider sessionSourceProvider;
    public final Provider counterProvider;
    public final Provider requestListenerSet;
    public final Provider requestExecutorProvider;
    public final Provider receiverProvider;
    public final Provider viewStateProvider;
    public final Provider viewEventProvider;
    /**
     * Starts with no target and is passed on before it gets one; the constructor sets its target
     * after the providers that need it exist.
     */
    public final Provider handlerDelegate;
    public final Provider adRequestProvider;
    public final Provider requestHandlerProvider;
    public final Provider taskHandlerProvider;
    public final Provider viewManagerProvider;
    public final Provider managedViewProvider;
    public final Provider rewardViewProvider;
    public final Provider rewardRequestProvider;
    public final Provider rewardListenerSet;
    public final Provider rewardProvider;
    public final Provider cacheStorageProvider;
    public final Provider cacheProvider;
    public final Provider layoutRecordProvider;
    public final Provider mediaListenerSet;
    public final Provider mediaProvider;
    /**
     * Built last because it takes seventeen inputs spread across every earlier section of the
     * constructor.
     */
    public final Provider aggregateProvider;

    /**
     * The definite-assignment rules for final fields and locals reject any reordering that passes
     * a provider on before it is assigned. A new binding must therefore be placed after everything
     * it takes.
     */
    public AdComponentImpl(
            SignalComponent signalComponent,
            AdRendererComponent adRendererComponent,
            com.google.android.gms.internal.ads.xi sessionConfig,
            ViewHolder viewHolder) {
        this.signalComponent = signalComponent;
        this.adRendererComponent = adRendererComponent;
        // bufferModule is a local because only viewListenerProvider needs it, while listenerModule
        // is kept in a field for three later providers.
        this.listenerModule = new com.google.android.gms.internal.ads.yr(3);
        com.google.android.gms.internal.ads.ds bufferModule = new com.google.android.gms.internal.ads.ds(5);
        this.viewHolder = viewHolder;
        this.sessionConfig = sessionConfig;
        this.setModule = new com.google.android.gms.internal.ads.da_2(8);
        this.storageModule = new com.google.android.gms.internal.ads.qg(5);
        this.binderProvider = new BinderProvider(sessionConfig);
        // Scoped bindings are wrapped in a DoubleCheckProvider unless they already are one.
        Provider gateway = new TransformProvider(adRendererComponent.appContext, this.binderProvider, signalComponent.signalGateway, 16);
        Object unsetMarker = DoubleCheckProvider.UNSET;
        this.gatewayProvider = !(gateway instanceof DoubleCheckProvider) ? new DoubleCheckProvider(gateway) : gateway;
        // Pairs listenerModule with the gateway; the result becomes one of the two single elements
        // of configListenerSet.
        Provider gatewayListener = new CombineProvider(this.listenerModule, this.gatewayProvider);
        this.gatewayListenerProvider = !(gatewayListener instanceof DoubleCheckProvider) ? new DoubleCheckProvider(gatewayListener) : gatewayListener;
        WrapProvider gatekeeper = new WrapProvider(signalComponent.signalGatekeeper, 2);
        // Casting to Object lets instanceof accept a local whose static type is a concrete
        // provider class; the wrap-unless-already-wrapped rule is the same as elsewhere.
        this.gatekeeperProvider = (Object) gatekeeper instanceof DoubleCheckProvider ? gatekeeper : new DoubleCheckProvider(gatekeeper);
        // Derived from the binder alone, then reused by the response, config listener, request
        // signal and reward request providers.
        Provider binderMap = new MapProvider(this.binderProvider, 0);
        this.binderMapProvider = !(binderMap instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binderMap) : binderMap;
        DefaultMode defaultMode = DefaultsHolder.INSTANCE;
        // The response combines the binder, the parent's response factory, the binder map and a
        // shared default mode. The request, built next, and the response mode both take it, so it
        // must come before them.
        Provider response = new SelectProvider(this.binderProvider, signalComponent.responseFactory, this.binderMapProvider, defaultMode, 1);
        this.responseProvider = !(response instanceof DoubleCheckProvider) ? new DoubleCheckProvider(response) : response;
        Provider request = new PairProvider(signalComponent.requestFactory, this.responseProvider, 3);
        this.requestProvider = !(request instanceof DoubleCheckProvider) ? new DoubleCheckProvider(request) : request;
        ModeProvider responseMode = ModeHolder.INSTANCE;
        Provider responseModeSource = new TransformProvider(this.responseProvider, this.gatekeeperProvider, responseMode, 2);
        this.responseModeProvider = !(responseModeSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider(responseModeSource) : responseModeSource;
        // Joins the gatekeeper, request, background executor, response mode and client settings.
        // The wrapped result feeds the config, signal and reward request paths and the aggregate.
        Provider joinedRequest = new JoinProvider(this.gatekeeperProvider, this.requestProvider, signalComponent.backgroundExecutor, this.responseModeProvider, signalComponent.clientSettings, 1);
        this.joinedRequestProvider = !(joinedRequest instanceof DoubleCheckProvider) ? new DoubleCheckProvider(joinedRequest) : joinedRequest;
        KeyMode keyMode = KeyHolder.INSTANCE;
        // configListener, requestSignal and rewardRequest are all built from joinedRequest,
        // keyMode and the binder map, and differ only in the trailing integer. Each is wrapped
        // separately, so each is its own provider object.
        Provider configListener = new TransformProvider(this.joinedRequestProvider, keyMode, this.binderMapProvider, 4);
        this.configListenerProvider = !(configListener instanceof DoubleCheckProvider) ? new DoubleCheckProvider(configListener) : configListener;
        // The view provider, its buffer and the view listener are left unwrapped.
        this.viewProvider = new ViewProvider(viewHolder);
        this.viewBufferProvider = new BufferProvider(this.viewProvider);
        this.viewListenerProvider = new CombineProvider(bufferModule, this.viewBufferProvider);
        int defaultSize = MultiProvider.DEFAULT_SIZE;
        // The list capacities equal the number of adds that follow. The config set gets two
        // singles (gateway listener, view listener) and three collections (two parent sets plus
        // configListener).
        ArrayList configIndividual = new ArrayList<>(2);
        ArrayList configCollection = new ArrayList<>(3);
        configCollection.add(adRendererComponent.configListeners);
        configCollection.add(adRendererComponent.extraConfigListeners);
        configIndividual.add(this.gatewayListenerProvider);
        configCollection.add(this.configListenerProvider);
        configIndividual.add(this.viewListenerProvider);
        // MultiProvider takes the single-element list first and the collection list second; the
        // other sets below follow the same argument order.
        this.configListenerSet = new MultiProvider(configIndividual, configCollection);
        // The wrapped config item is returned by configItem(), passed to ComponentHolder in
        // adOutput and taken by receiverProvider.
        Provider configItem = new WrapProvider(this.configListenerSet, 5);
        this.configItemProvider = !(configItem instanceof DoubleCheckProvider) ? new DoubleCheckProvider(configItem) : configItem;
        // constantProvider is paired with the background executor in the click, state, signal,
        // visibility, app event, tracking, impression and exposure choice providers.
        // receiverProvider also takes it, and adOutput reads it as a ConfigHolder.
        Provider constant = ConstantHolder.INSTANCE;
        this.constantProvider = !(constant instanceof DoubleCheckProvider) ? new DoubleCheckProvider(constant) : constant;
        Provider clickChoice = new ChoiceProvider(this.constantProvider, signalComponent.backgroundExecutor, 8);
        this.clickChoiceProvider = !(clickChoice instanceof DoubleCheckProvider) ? new DoubleCheckProvider(clickChoice) : clickChoice;
        this.envProvider = new EnvProvider(sessionConfig);
        this.contextProvider = new ContextProvider(sessionConfig);
        // Joins the parent's signal source and storage, the binder, the context and the parent's
        // source provider; it is one of the fourteen inputs of the composite below.
        JoinProvider signalJoin = new JoinProvider(signalComponent.signalSource, signalComponent.signalStorage, this.binderProvider, this.contextProvider, adRendererComponent.sourceProvider, 12);
        this.signalJoinProvider = (Object) signalJoin instanceof DoubleCheckProvider ? signalJoin : new DoubleCheckProvider(signalJoin);
        this.localeProvider = new LocaleProvider(viewHolder);
        // Takes fourteen inputs from both parents and from this class. This single wrapped
        // instance is then shared by five listener paths: click, state, signal, exposure and ad
        // event, each reached through a PairProvider or ChoiceProvider with keyMode.
        // adEventEmitter also reads it as a SignalSource.
        Provider composite = new CompositeProvider(signalComponent.requestFactory, keyMode, signalComponent.backgroundExecutor,
                signalComponent.scheduledExecutorProvider, this.envProvider, this.binderProvider, adRendererComponent.slotProvider,
                this.signalJoinProvider, this.localeProvider, this.viewProvider, signalComponent.clockSource,
                adRendererComponent.adUnitProvider, signalComponent.signalEncoder, adRendererComponent.sourceProvider, 0);
        this.compositeProvider = !(composite instanceof DoubleCheckProvider) ? new DoubleCheckProvider(composite) : composite;
        this.compositeClickProvider = new PairProvider(this.compositeProvider, keyMode, 6);
        // The click set gets three singles (the parent's click listener, the click choice and the
        // composite click) and two parent collections.
        ArrayList clickIndividual = new ArrayList<>(3);
        ArrayList clickCollection = new ArrayList<>(2);
        clickIndividual.add(adRendererComponent.clickListener);
        clickCollection.add(adRendererComponent.clickListeners);
        clickCollection.add(adRendererComponent.extraClickListeners);
        clickIndividual.add(this.clickChoiceProvider);
        clickIndividual.add(this.compositeClickProvider);
        this.clickListenerSet = new MultiProvider(clickIndividual, clickCollection);
        // The click emitter is read by adListener, adLoader and the aggregate. It also feeds
        // clickSingleProvider, which joins the impression set, so click output reaches impression
        // listeners.
        Provider clickEmitter = new MapProvider(this.clickListenerSet, 6);
        this.clickEmitterProvider = !(clickEmitter instanceof DoubleCheckProvider) ? new DoubleCheckProvider(clickEmitter) : clickEmitter;
        // Lookup and attribute share the request factory, decoder, env, binder and signal source.
        // Lookup adds the limiter; attribute adds the collector and request info. Together with
        // keyMode they feed four TransformProviders: state, signal, load and exposure lookup.
        Provider lookup = new LookupProvider(signalComponent.requestFactory, signalComponent.signalDecoder, signalComponent.signalLimiter,
                this.envProvider, this.binderProvider, signalComponent.signalSource, 2);
        this.lookupProvider = !(lookup instanceof DoubleCheckProvider) ? new DoubleCheckProvider(lookup) : lookup;
        Provider attribute = new AttributeProvider(signalComponent.requestFactory, signalComponent.signalDecoder, this.envProvider,
                this.binderProvider, signalComponent.signalSource, signalComponent.signalCollector, adRendererComponent.requestInfoProvider, 4);
        this.attributeProvider = !(attribute instanceof DoubleCheckProvider) ? new DoubleCheckProvider(attribute) : attribute;
        Provider stateLookup = new TransformProvider(this.lookupProvider, keyMode, this.attributeProvider, 13);
        this.stateLookupProvider = !(stateLookup instanceof DoubleCheckProvider) ? new DoubleCheckProvider(stateLookup) : stateLookup;
        Provider stateChoice = new PairProvider(this.constantProvider, signalComponent.backgroundExecutor, 8);
        this.stateChoiceProvider = !(stateChoice instanceof DoubleCheckProvider) ? new DoubleCheckProvider(stateChoice) : stateChoice;
        this.compositeStateProvider = new ChoiceProvider(this.compositeProvider, keyMode, 5);
        // The state set gets five singles (two parent listeners, state lookup, state choice and
        // composite state) and two parent collections.
        ArrayList stateIndividual = new ArrayList<>(5);
        ArrayList stateCollection = new ArrayList<>(2);
        stateIndividual.add(adRendererComponent.stateListener);
        stateIndividual.add(adRendererComponent.extraStateListener);
        stateCollection.add(adRendererComponent.stateListeners);
        stateCollection.add(adRendererComponent.extraStateListeners);
        stateIndividual.add(this.stateLookupProvider);
        stateIndividual.add(this.stateChoiceProvider);
        stateIndividual.add(this.compositeStateProvider);
        this.stateListenerSet = new MultiProvider(stateIndividual, stateCollection);
        // The state emitter is read by adListener, adLoader and the aggregate.
        Provider stateEmitter = new MapProvider(this.stateListenerSet, 5);
        this.stateEmitterProvider = !(stateEmitter instanceof DoubleCheckProvider) ? new DoubleCheckProvider(stateEmitter) : stateEmitter;
        // Combines the request factory, view, binder and response factory. It reaches the signal
        // set through viewHandlerProvider and the ad event set through viewRecordProvider.
        // adEventEmitter reads it as a TaskSource on the serial executor.
        Provider viewSelect = new SelectProvider(this.signalComponent.requestFactory, this.viewProvider, this.binderProvider,
                this.signalComponent.responseFactory, 5);
        this.viewSelectProvider = !(viewSelect instanceof DoubleCheckProvider) ? new DoubleCheckProvider(viewSelect) : viewSelect;
        this.viewHandlerProvider = new HandlerProvider(viewHolder, this.viewSelectProvider, 1);
        Provider signalLookup = new TransformProvider(this.lookupProvider, keyMode, this.attributeProvider, 14);
        this.signalLookupProvider = !(signalLookup instanceof DoubleCheckProvider) ? new DoubleCheckProvider(signalLookup) : signalLookup;
        Provider signalChoice = new ChoiceProvider(this.constantProvider, this.signalComponent.backgroundExecutor, 9);
        this.signalChoiceProvider = !(signalChoice instanceof DoubleCheckProvider) ? new DoubleCheckProvider(signalChoice) : signalChoice;
        Provider visibilityChoice = new ChoiceProvider(this.constantProvider, this.signalComponent.backgroundExecutor, 11);
        this.visibilityChoiceProvider = !(visibilityChoice instanceof DoubleCheckProvider) ? new DoubleCheckProvider(visibilityChoice) : visibilityChoice;
        // The visibility set holds one choice and one parent collection. Pairing it with the
        // binder gives visibilityProvider, which then feeds both the signal set and the tracking
        // set.
        ArrayList visibilityIndividual = new ArrayList<>(1);
        ArrayList visibilityCollection = new ArrayList<>(1);
        visibilityCollection.add(this.adRendererComponent.visibilityListeners);
        visibilityIndividual.add(this.visibilityChoiceProvider);
        this.visibilityListenerSet = new MultiProvider(visibilityIndividual, visibilityCollection);
        Provider visibility = new PairProvider(this.visibilityListenerSet, this.binderProvider, 12);
        this.visibilityProvider = !(visibility instanceof DoubleCheckProvider) ? new DoubleCheckProvider(visibility) : visibility;
        this.visibilitySignalProvider = new PairProvider(this.visibilityProvider, keyMode, 4);
        this.compositeSignalProvider = new PairProvider(this.compositeProvider, keyMode, 7);
        Provider requestSignal = new TransformProvider(this.joinedRequestProvider, keyMode, this.binderMapProvider, 3);
        this.requestSignalProvider = !(requestSignal instanceof DoubleCheckProvider) ? new DoubleCheckProvider(requestSignal) : requestSignal;
        // The signal set gets seven singles and three collections. requestSignalProvider goes in
        // the collection list, while the view handler, lookup, choice, visibility and composite
        // signals are singles.
        ArrayList signalIndividual = new ArrayList<>(7);
        ArrayList signalCollection = new ArrayList<>(3);
        signalIndividual.add(this.adRendererComponent.signalListener);
        signalIndividual.add(this.adRendererComponent.extraSignalListener);
        signalCollection.add(this.adRendererComponent.signalListeners);
        signalCollection.add(this.adRendererComponent.extraSignalListeners);
        signalIndividual.add(this.viewHandlerProvider);
        signalIndividual.add(this.signalLookupProvider);
        signalIndividual.add(this.signalChoiceProvider);
        signalIndividual.add(this.visibilitySignalProvider);
        signalIndividual.add(this.compositeSignalProvider);
        signalCollection.add(this.requestSignalProvider);
        this.signalListenerSet = new MultiProvider(signalIndividual, signalCollection);
        // adSignal() returns this, and taskProvider takes it. The signal set therefore has to be
        // complete before the task is built.
        Provider adSignal = new WrapProvider(this.signalListenerSet, 4);
        this.adSignalProvider = !(adSignal instanceof DoubleCheckProvider) ? new DoubleCheckProvider(adSignal) : adSignal;
        // The binder is paired with the parent's signal storage and keyed to form the single
        // element of the report set. The report holder built from it is used by adRequestProvider
        // and adOutput.
        Provider binderStorage = new PairProvider(this.binderProvider, this.signalComponent.signalStorage, 13);
        this.binderStorageProvider = !(binderStorage instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binderStorage) : binderStorage;
        this.reportSourceProvider = new PairProvider(this.binderStorageProvider, keyMode, 5);
        ArrayList reportIndividual = new ArrayList<>(1);
        ArrayList reportCollection = new ArrayList<>(1);
        reportCollection.add(this.adRendererComponent.reportListeners);
        reportIndividual.add(this.reportSourceProvider);
        this.reportListenerSet = new MultiProvider(reportIndividual, reportCollection);
        Provider reportHolder = new MapProvider(this.reportListenerSet, 9);
        this.reportHolderProvider = !(reportHolder instanceof DoubleCheckProvider) ? new DoubleCheckProvider(reportHolder) : reportHolder;
        // The app event set holds one choice and the parent's collection. Its emitter reaches the
        // listeners and the aggregate.
        Provider appEventChoice = new PairProvider(this.constantProvider, this.signalComponent.backgroundExecutor, 11);
        this.appEventChoiceProvider = !(appEventChoice instanceof DoubleCheckProvider) ? new DoubleCheckProvider(appEventChoice) : appEventChoice;
        ArrayList appEventIndividual = new ArrayList<>(1);
        ArrayList appEventCollection = new ArrayList<>(1);
        appEventCollection.add(this.adRendererComponent.appEventListeners);
        appEventIndividual.add(this.appEventChoiceProvider);
        this.appEventListenerSet = new MultiProvider(appEventIndividual, appEventCollection);
        Provider appEventEmitter = new WrapProvider(this.appEventListenerSet, 7);
        this.appEventEmitterProvider = !(appEventEmitter instanceof DoubleCheckProvider) ? new DoubleCheckProvider(appEventEmitter) : appEventEmitter;
        Provider trackingChoice = new PairProvider(this.constantProvider, this.signalComponent.backgroundExecutor, 10);
        this.trackingChoiceProvider = !(trackingChoice instanceof DoubleCheckProvider) ? new DoubleCheckProvider(trackingChoice) : trackingChoice;
        this.visibilityTrackingProvider = new ChoiceProvider(this.visibilityProvider, keyMode, 3);
        // The tracking set joins the tracking choice, visibility tracking and the parent's
        // collection. trackingProvider is the third input of the task provider.
        ArrayList trackingIndividual = new ArrayList<>(2);
        ArrayList trackingCollection = new ArrayList<>(1);
        trackingCollection.add(this.adRendererComponent.trackingListeners);
        trackingIndividual.add(this.trackingChoiceProvider);
        trackingIndividual.add(this.visibilityTrackingProvider);
        this.trackingListenerSet = new MultiProvider(trackingIndividual, trackingCollection);
        Provider tracking = new MapProvider(this.trackingListenerSet, 7);
        this.trackingProvider = !(tracking instanceof DoubleCheckProvider) ? new DoubleCheckProvider(tracking) : tracking;
        // The task combines the binder, ad signal and tracking. It is read through
        // taskRecordProvider (ad event collection) and taskHandlerProvider (reward collection),
        // and by adEventEmitter on the background executor.
        Provider task = new TransformProvider(this.binderProvider, this.adSignalProvider, this.trackingProvider, 9);
        this.taskProvider = !(task instanceof DoubleCheckProvider) ? new DoubleCheckProvider(task) : task;
        // Pairs listenerModule with the gateway; the ad event set takes it here and adEventEmitter
        // adds its value as an entry.
        Provider gatewayEntry = new BoundProvider(this.listenerModule, this.gatewayProvider, 1);
        this.gatewayEntryProvider = !(gatewayEntry instanceof DoubleCheckProvider) ? new DoubleCheckProvider(gatewayEntry) : gatewayEntry;
        Provider clickSingle = new SingleProvider(this.clickEmitterProvider, 5);
        this.clickSingleProvider = !(clickSingle instanceof DoubleCheckProvider) ? new DoubleCheckProvider(clickSingle) : clickSingle;
        // Left unwrapped; it pairs listenerModule with the single click provider and becomes a
        // single in the impression set.
        this.clickEntryProvider = new BoundProvider(this.listenerModule, this.clickSingleProvider, 0);
        Provider impressionChoice = new ChoiceProvider(this.constantProvider, this.signalComponent.backgroundExecutor, 10);
        this.impressionChoiceProvider = !(impressionChoice instanceof DoubleCheckProvider) ? new DoubleCheckProvider(impressionChoice) : impressionChoice;
        ArrayList impressionIndividual = new ArrayList<>(2);
        ArrayList impressionCollection = new ArrayList<>(1);
        impressionCollection.add(this.adRendererComponent.impressionListeners);
        impressionIndividual.add(this.clickEntryProvider);
        impressionIndividual.add(this.impressionChoiceProvider);
        this.impressionListenerSet = new MultiProvider(impressionIndividual, impressionCollection);
        Provider impressionEmitter = new BaseRecordProvider(this.impressionListenerSet, 3);
        this.impressionEmitterProvider = !(impressionEmitter instanceof DoubleCheckProvider) ? new DoubleCheckProvider(impressionEmitter) : impressionEmitter;
        // The video set has no single elements, only the parent's collection.
        List videoIndividual = Collections.emptyList();
        ArrayList videoCollection = new ArrayList<>(1);
        videoCollection.add(this.adRendererComponent.videoListeners);
        this.videoListenerSet = new MultiProvider(videoIndividual, videoCollection);
        Provider videoEmitter = new FilterProvider(this.videoListenerSet);
        this.videoEmitterProvider = !(videoEmitter instanceof DoubleCheckProvider) ? new DoubleCheckProvider(videoEmitter) : videoEmitter;
        Provider loadLookup = new TransformProvider(this.lookupProvider, keyMode, this.attributeProvider, 12);
        this.loadLookupProvider = !(loadLookup instanceof DoubleCheckProvider) ? new DoubleCheckProvider(loadLookup) : loadLookup;
        // The load set has one single element and an empty collection list, so the parents
        // contribute no load listeners.
        ArrayList loadIndividual = new ArrayList<>(1);
        List loadCollection = Collections.emptyList();
        loadIndividual.add(this.loadLookupProvider);
        this.loadListenerSet = new MultiProvider(loadIndividual, loadCollection);
        Provider loadEmitter = new BaseRecordProvider(this.loadListenerSet, 4);
        this.loadEmitterProvider = !(loadEmitter instanceof DoubleCheckProvider) ? new DoubleCheckProvider(loadEmitter) : loadEmitter;
        Provider exposureChoice = new PairProvider(this.constantProvider, this.signalComponent.backgroundExecutor, 9);
        this.exposureChoiceProvider = !(exposureChoice instanceof DoubleCheckProvider) ? new DoubleCheckProvider(exposureChoice) : exposureChoice;
        this.compositeExposureProvider = new ChoiceProvider(this.compositeProvider, keyMode, 6);
        ArrayList exposureIndividual = new ArrayList<>(2);
        ArrayList exposureCollection = new ArrayList<>(1);
        exposureCollection.add(this.adRendererComponent.exposureListeners);
        exposureIndividual.add(this.exposureChoiceProvider);
        exposureIndividual.add(this.compositeExposureProvider);
        this.exposureListenerSet = new MultiProvider(exposureIndividual, exposureCollection);
        // The exposure set is wrapped by ImmutableProvider. A separate one-element lookup set is
        // then combined with it, keyMode and the scheduled executor to form the exposure emitter.
        this.exposureListProvider = new ImmutableProvider(this.exposureListenerSet);
        Provider exposureLookup = new TransformProvider(this.lookupProvider, keyMode, this.attributeProvider, 11);
        this.exposureLookupProvider = !(exposureLookup instanceof DoubleCheckProvider) ? new DoubleCheckProvider(exposureLookup) : exposureLookup;
        ArrayList exposureLookupIndividual = new ArrayList<>(1);
        List exposureLookupCollection = Collections.emptyList();
        exposureLookupIndividual.add(this.exposureLookupProvider);
        this.exposureLookupSet = new MultiProvider(exposureLookupIndividual, exposureLookupCollection);
        Provider exposureEmitter = new SelectProvider(this.exposureListProvider, this.exposureLookupSet, keyMode,
                this.signalComponent.scheduledExecutorProvider, 7);
        this.exposureEmitterProvider = !(exposureEmitter instanceof DoubleCheckProvider) ? new DoubleCheckProvider(exposureEmitter) : exposureEmitter;
        this.taskRecordProvider = new RecordProvider(viewHolder, this.taskProvider, 0);
        this.viewRecordProvider = new RecordProvider(viewHolder, this.viewSelectProvider, 1);
        // Stores view data keyed by the app context, response factory, binder and the parent's
        // request id; it is left unwrapped and becomes a single in the ad event set.
        this.viewStorageProvider = new StorageProvider(viewHolder, this.adRendererComponent.appContext, this.signalComponent.responseFactory,
                this.binderProvider, this.adRendererComponent.requestIdProvider);
        this.compositeEventProvider = new ChoiceProvider(this.compositeProvider, keyMode, 7);
        // The ad event set gets eight singles and four collections. taskRecordProvider is the only
        // provider from this class in the collection list. adEventEmitter rebuilds the same
        // sources as entries with executors.
        ArrayList adEventIndividual = new ArrayList<>(8);
        ArrayList adEventCollection = new ArrayList<>(4);
        adEventIndividual.add(this.adRendererComponent.adEventListener);
        adEventIndividual.add(this.adRendererComponent.adEventLogger);
        adEventIndividual.add(this.adRendererComponent.adEventReporter);
        adEventCollection.add(this.adRendererComponent.adEventListeners);
        adEventCollection.add(this.adRendererComponent.adEventLoggers);
        adEventCollection.add(this.adRendererComponent.adEventReporters);
        adEventIndividual.add(this.adRendererComponent.adEventTracker);
        adEventCollection.add(this.taskRecordProvider);
        adEventIndividual.add(this.viewRecordProvider);
        adEventIndividual.add(this.viewStorageProvider);
        adEventIndividual.add(this.gatewayEntryProvider);
        adEventIndividual.add(this.compositeEventProvider);
        this.adEventListenerSet = new MultiProvider(adEventIndividual, adEventCollection);
        // Wraps the ad event set with the view holder; receiverProvider takes it.
        this.adEventHandlerProvider = new HandlerProvider(viewHolder, this.adEventListenerSet, 0);
        this.sessionSourceProvider = new SessionSourceProvider(sessionConfig);
        this.counterProvider = new CounterProvider(this.binderProvider, this.sessionSourceProvider, this.adRendererComponent.consentProvider,
                this.contextProvider, this.adRendererComponent.placementIdProvider);
        // The request set holds the parent's single listener and collection. The executor provider
        // built on it is the last input of the receiver.
        ArrayList requestIndividual = new ArrayList<>(1);
        ArrayList requestCollection = new ArrayList<>(1);
        requestCollection.add(this.adRendererComponent.requestListeners);
        requestIndividual.add(this.adRendererComponent.requestListener);
        this.requestListenerSet = new MultiProvider(requestIndividual, requestCollection);
        this.requestExecutorProvider = new ExecutorProvider(this.requestListenerSet);
        // The receiver takes eight inputs and is left unwrapped; adRequestProvider is built on it.
        this.receiverProvider = new ReceiverProvider(this.envProvider, this.binderProvider, this.configItemProvider, this.adEventHandlerProvider,
                this.adRendererComponent.rendererProvider, this.counterProvider, this.constantProvider, this.requestExecutorProvider);
        this.viewStateProvider = new ViewStateProvider(viewHolder);
        this.viewEventProvider = new ViewEventProvider(viewHolder);
        this.handlerDelegate = new DelegateProvider();
        // handlerDelegate is passed in here while it still has no target.
        this.adRequestProvider = new RequestProvider(this.receiverProvider, this.adRendererComponent.appContext, this.viewStateProvider,
                this.localeProvider, this.viewProvider, this.viewEventProvider, this.adRendererComponent.loggerProvider,
                this.reportHolderProvider, this.handlerDelegate, this.signalComponent.backgroundExecutor);
        this.requestHandlerProvider = new RequestHandlerProvider(viewHolder, this.adRequestProvider);
        // Closes a cycle: the target needs requestHandlerProvider, which needs adRequestProvider,
        // which needs handlerDelegate. Setting the target before the constructor returns means the
        // accessors only ever reach a wired delegate.
        DelegateProvider.setDelegate(this.handlerDelegate, new SelectProvider(this.adRendererComponent.appContext,
                this.adRendererComponent.eventHandlerProvider, this.adRendererComponent.requestIdProvider, this.requestHandlerProvider, 22));
        this.taskHandlerProvider = new HandlerProvider(viewHolder, this.taskProvider, 2);
        this.viewManagerProvider = new ViewManagerProvider(viewHolder, this.signalComponent.requestFactory, this.adRendererComponent.requestIdProvider);
        Provider managedView = new MapProvider(this.viewManagerProvider, 4);
        this.managedViewProvider = !(managedView instanceof DoubleCheckProvider) ? new DoubleCheckProvider(managedView) : managedView;
        // Combines the view holder, the managed view built from viewManagerProvider, and keyMode.
        this.rewardViewProvider = new TripleProvider(viewHolder, this.managedViewProvider, keyMode);
        Provider rewardRequest = new TransformProvider(this.joinedRequestProvider, keyMode, this.binderMapProvider, 5);
        this.rewardRequestProvider = !(rewardRequest instanceof DoubleCheckProvider) ? new DoubleCheckProvider(rewardRequest) : rewardRequest;
        // The reward set has one single element (the reward view) and three collections: the
        // parent's listeners, the task handler and the reward request.
        ArrayList rewardIndividual = new ArrayList<>(1);
        ArrayList rewardCollection = new ArrayList<>(3);
        rewardCollection.add(this.adRendererComponent.rewardListeners);
        rewardCollection.add(this.taskHandlerProvider);
        rewardIndividual.add(this.rewardViewProvider);
        rewardCollection.add(this.rewardRequestProvider);
        this.rewardListenerSet = new MultiProvider(rewardIndividual, rewardCollection);
        TransformProvider reward = new TransformProvider(this.adRendererComponent.appContext, this.rewardListenerSet, this.binderProvider, 17);
        this.rewardProvider = (Object) reward instanceof DoubleCheckProvider ? reward : new DoubleCheckProvider(reward);
        // Uses storageModule together with the parent's signal cache. The aggregate takes it
        // directly and also through cacheProvider.
        Provider cacheStorage = new StorageProvider(this.storageModule, this.adRendererComponent.appContext, this.signalComponent.responseFactory,
                this.binderProvider, this.signalComponent.signalCache);
        this.cacheStorageProvider = !(cacheStorage instanceof DoubleCheckProvider) ? new DoubleCheckProvider(cacheStorage) : cacheStorage;
        // Combines setModule, the app context and the cache storage.
        TripleProvider cache = new TripleProvider(this.setModule, this.adRendererComponent.appContext, this.cacheStorageProvider);
        this.cacheProvider = (Object) cache instanceof DoubleCheckProvider ? cache : new DoubleCheckProvider(cache);
        // The layout record is the single element of the media set, next to the parent's media
        // collection.
        this.layoutRecordProvider = new RecordProvider(viewHolder, this.adRendererComponent.layoutProvider, 2);
        ArrayList mediaIndividual = new ArrayList<>(1);
        ArrayList mediaCollection = new ArrayList<>(1);
        mediaCollection.add(this.adRendererComponent.mediaListeners);
        mediaIndividual.add(this.layoutRecordProvider);
        this.mediaListenerSet = new MultiProvider(mediaIndividual, mediaCollection);
        Provider media = new MapProvider(this.mediaListenerSet, 8);
        this.mediaProvider = !(media instanceof DoubleCheckProvider) ? new DoubleCheckProvider(media) : media;
        // The seventeen inputs are the state, click, impression, app event and media emitters,
        // reward, joinedRequest, cache and cache storage, plus parent providers for mediation,
        // metadata, executor, clock and signals.
        Provider aggregate = new AggregateProvider(this.stateEmitterProvider, this.clickEmitterProvider, this.adRendererComponent.mediationProvider,
                this.impressionEmitterProvider, this.adRendererComponent.metadataEmitter, this.signalComponent.backgroundExecutor,
                this.rewardProvider, this.joinedRequestProvider, this.cacheProvider, this.cacheStorageProvider,
                this.signalComponent.clockSource, this.mediaProvider, this.signalComponent.signalSource,
                this.signalComponent.signalStorage, this.signalComponent.signalLimiter, this.signalComponent.signalCollector,
                this.appEventEmitterProvider);
        this.aggregateProvider = !(aggregate instanceof DoubleCheckProvider) ? new DoubleCheckProvider(aggregate) : aggregate;
    }

    @Override
    public final AdSignal adSignal() {
        // Each accessor casts what get returns; a provider yielding another type throws
        // ClassCastException.
        return (AdSignal) adSignalProvider.get();
    }

    @Override
    public final ConfigItem configItem() {
        // Returns the same object that adOutput passes to ComponentHolder.
        return (ConfigItem) configItemProvider.get();
    }

    @Override
    public final AdListener adListener() {
        // Builds a new AdListener on each call from ten parts. Nine come from providers; the event
        // emitter comes from a fresh adEventEmitter() call.
        return new AdListener((StateEmitter) stateEmitterProvider.get(), (AppEventEmitter) appEventEmitterProvider.get(),
                (AdSignal) adSignalProvider.get(), (ClickEmitter) clickEmitterProvider.get(), adEventEmitter(),
                (MetadataEmitter) adRendererComponent.metadataEmitter.get(), (ImpressionEmitter) impressionEmitterProvider.get(),
                (VideoEmitter) videoEmitterProvider.get(), (LoadEmitter) loadEmitterProvider.get(),
                (ExposureEmitter) exposureEmitterProvider.get());
    }

    @Override
    public final com.google.android.gms.internal.ads.sh adLoader() {
        // Takes the same ten arguments, in the same order, as adListener. A change to one argument
        // list needs the same change to the other.
        return new com.google.android.gms.internal.ads.sh((StateEmitter) stateEmitterProvider.get(),
                (AppEventEmitter) appEventEmitterProvider.get(), (AdSignal) adSignalProvider.get(),
                (ClickEmitter) clickEmitterProvider.get(), adEventEmitter(),
                (MetadataEmitter) adRendererComponent.metadataEmitter.get(), (ImpressionEmitter) impressionEmitterProvider.get(),
                (VideoEmitter) videoEmitterProvider.get(), (LoadEmitter) loadEmitterProvider.get(),
                (ExposureEmitter) exposureEmitterProvider.get());
    }

    @Override
    public final AdOutput adOutput() {
        // Each value checked with requireNonNull throws NullPointerException with the given
        // message when missing, before any result object is built.
        SlotHolder slotHolder = (SlotHolder) this.sessionConfig.d;
        Objects.requireNonNull(slotHolder, "Cannot return null from a non-@Nullable @Provides method");
        com.google.android.gms.internal.ads.ti sessionInfo = (com.google.android.gms.internal.ads.ti) this.sessionConfig.e;
        Objects.requireNonNull(sessionInfo, "Cannot return null from a non-@Nullable @Provides method");
        ConfigItem configItem = (ConfigItem) configItemProvider.get();
        AdEventEmitter eventEmitter = adEventEmitter();
        RequestConfig requestConfig = adRendererComponent.sharedModule.requestConfig;
        // Reads field e again: the same session info goes to ContextHolder here and to
        // ComponentHolder above.
        com.google.android.gms.internal.ads.ti contextInfo = (com.google.android.gms.internal.ads.ti) this.sessionConfig.e;
        Objects.requireNonNull(contextInfo, "Cannot return null from a non-@Nullable @Provides method");
        // The session name from field f is not null-checked, unlike d and e.
        String sessionName = (String) this.sessionConfig.f;
        ConsentItem consentItem = (ConsentItem) adRendererComponent.consentProvider.get();
        com.google.android.gms.internal.ads.vi sessionDetails = this.sessionConfig.c();
        String placementId = (String) adRendererComponent.placementIdProvider.get();
        // Joins context info, session name, consent, the details from c() and the placement id;
        // the consent and placement id come from parent providers.
        ContextHolder contextHolder = new ContextHolder(contextInfo, sessionName, consentItem, sessionDetails, placementId);
        ConfigHolder configHolder = (ConfigHolder) constantProvider.get();
        // The entry set holds the parent's extra config entries followed by one entry that binds
        // the event source to the direct executor.
        ProviderSetBuilder builder = new ProviderSetBuilder(2);
        builder.addAll(adRendererComponent.sharedModule.extraConfigEntries);
        com.google.android.gms.internal.ads.kg eventSource = (com.google.android.gms.internal.ads.kg) adRendererComponent.adsEventSource.get();
        TaskExecutor directExecutor = ExecutorFactory.DIRECT;
        Objects.requireNonNull(directExecutor, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(new ProviderEntry(eventSource, directExecutor));
        ProviderSet entries = builder.build();
        SetProvider entrySet = new SetProvider(entries);
        // Gathers the eight session-side parts; the view-side parts are read next.
        ComponentHolder componentHolder = new ComponentHolder(slotHolder, sessionInfo, configItem, eventEmitter, requestConfig,
                contextHolder, configHolder, entrySet);
        // sizeInfo, view and adConfig are null-checked, but viewOptions is passed as is.
        Context context = (Context) adRendererComponent.appContext.get();
        com.google.android.gms.internal.ads.ui sizeInfo = this.viewHolder.sizeInfo;
        Objects.requireNonNull(sizeInfo, "Cannot return null from a non-@Nullable @Provides method");
        View view = this.viewHolder.view;
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        ViewHolder holder = this.viewHolder;
        ViewOptions viewOptions = holder.viewOptions;
        com.google.android.gms.internal.ads.if_ adConfig = holder.adConfig;
        Objects.requireNonNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
        ClientSettings clientSettings = (ClientSettings) adRendererComponent.clientConfig.settings;
        Objects.requireNonNull(clientSettings, "Cannot return null from a non-@Nullable @Provides method");
        ReportHolder reportHolder = (ReportHolder) reportHolderProvider.get();
        // Wrapping handlerDelegate lazily resolves the request handler chain only when the result
        // first asks for it.
        LazyValue requestHandler = DoubleCheckProvider.lazy(handlerDelegate);
        Executor executor = (Executor) this.signalComponent.backgroundExecutor.get();
        return new AdResultImpl(componentHolder, context, sizeInfo, view, viewOptions, adConfig, clientSettings, reportHolder,
                requestHandler, executor);
    }

    public final AdEventEmitter adEventEmitter() {
        // Builds a new entry set on each call. It mirrors the ad event listener set from the
        // constructor, but binds each source to an executor: direct for the ad source and
        // composite, background for the task, serial for the view select.
        ViewHolder holder = this.viewHolder;
        int baseSize = ProviderSet.BASE_SIZE;
        ProviderSetBuilder builder = new ProviderSetBuilder(12);
        builder.add((ProviderEntry) adRendererComponent.adEventListener.get());
        builder.add((ProviderEntry) adRendererComponent.adEventLogger.get());
        builder.add((ProviderEntry) adRendererComponent.adEventReporter.get());
        AdSource adSource = (AdSource) adRendererComponent.adSourceProvider.get();
        TaskExecutor directExecutor = ExecutorFactory.DIRECT;
        Objects.requireNonNull(directExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // The static helper turns the ad source and direct executor into a set of entries, which
        // is null-checked before being added.
        Set sourceEntries = com.google.android.gms.internal.ads.da_2.d(adSource, directExecutor);
        Objects.requireNonNull(sourceEntries, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(sourceEntries);
        builder.addAll(adRendererComponent.sharedModule.extraEventEntries);
        // The empty set adds no entries.
        Set emptyEntries = Collections.emptySet();
        Objects.requireNonNull(emptyEntries, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(emptyEntries);
        builder.add((ProviderEntry) adRendererComponent.adEventTracker.get());
        TaskProvider task = (TaskProvider) taskProvider.get();
        // The task provider is the same wrapped instance that taskRecordProvider uses; here its
        // value is bound to the background executor.
        Set taskEntries = Collections.singleton(new ProviderEntry(task, ExecutorFactory.BACKGROUND));
        Objects.requireNonNull(taskEntries, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(taskEntries);
        // The view select value is bound to the serial executor, unlike the other sources here.
        TaskSource taskSource = (TaskSource) viewSelectProvider.get();
        builder.add(new ProviderEntry(taskSource, ExecutorFactory.SERIAL));
        Context context = (Context) adRendererComponent.appContext.get();
        zzchu versionInfo = (zzchu) signalComponent.sdkInfo.versionInfo;
        Objects.requireNonNull(versionInfo, "Cannot return null from a non-@Nullable @Provides method");
        com.google.android.gms.internal.ads.ti sessionInfo = (com.google.android.gms.internal.ads.ti) sessionConfig.e;
        Objects.requireNonNull(sessionInfo, "Cannot return null from a non-@Nullable @Provides method");
        // The view holder's static factory builds one entry from the app context, the version
        // info, session field e and the parent's brand source provider.
        builder.add(ViewHolder.createEntry(context, versionInfo, sessionInfo, ProviderUtil.from(adRendererComponent.brandSourceProvider)));
        builder.add((ProviderEntry) gatewayEntryProvider.get());
        // The same composite instance shared by the click, state, signal, exposure and event
        // paths, added here as a SignalSource on the direct executor.
        SignalSource signalSource = (SignalSource) compositeProvider.get();
        builder.add(new ProviderEntry(signalSource, directExecutor));
        // The view holder turns the finished set into the emitter returned to adListener, adLoader
        // and adOutput.
        return holder.buildEmitter(builder.build());
    }
}
