/*
 * Wires together the providers for one ad request and hands out the components built from them.
 * The constructor builds a graph of Provider objects from the application component, the request
 * component, the request config and the event module. It wraps most of them in DoubleCheckProvider
 * and merges many listener bindings into SetFactory instances, which component factories then
 * consume. The constructor only passes providers into factory constructors and never calls get()
 * itself, so values are produced when the getters ask for them. getAdAgent and getAdServiceRequest
 * build a new object on every call. They combine the shared providers with values read straight
 * off the request config, the request component and the event module.
 */
package ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

// 广告组件的依赖绑定：构造时创建各个 Provider，尚未缓存的绑定会包装为 DoubleCheckProvider。
public final class AdComponentImpl extends BaseAdComponent {
    /**
     * Parent-scope source of shared providers such as applicationContext, executorService, flags,
     * timeSource and versionInfo. The constructor reads them, and getAdAgent reads requestInfo
     * again.
     */
    public final ApplicationComponent appComponent;
    /**
     * Request-scope source of the single listener providers and listener collections merged into
     * the sets below. It also supplies context, adFormat and the response state, fetcher and cache
     * read by getAdAgent.
     */
    public final RequestComponent requestComponent;
    /**
     * Created in the constructor and shared by moduleContextBinding, moduleContextEventBinding and
     * moduleLoadListenerBinding, so all three see the same instance.
     */
    public final com.google.android.gms.internal.ads.yr bindingModule;
    /**
     * Kept as a field as well as behind requestConfigBinding, because getAdAgent reads its fields
     * d, e and f and calls c() directly instead of going through a provider.
     */
    public final com.google.android.gms.internal.ads.xi requestConfig;
    /**
     * Passed to many event factories below and also read directly by getAdAgent for its sink
     * registry, ad configuration and listener set.
     */
    public final EventModule eventModule;
    /**
     * Its one use is building signalModuleBinding.
     */
    public final com.google.android.gms.internal.ads.da_2 signalModule;
    /**
     * Its one use is building signalContextBinding.
     */
    public final com.google.android.gms.internal.ads.qg contextModule;
    /**
     * Not wrapped in DoubleCheckProvider; many bindings take it as an input, from
     * contextConfigBinding down to trackingContextBinding.
     */
    public final Provider requestConfigBinding;
    public final Provider contextConfigBinding;
    public final Provider moduleContextBinding;
    public final Provider appStateBinding;
    public final Provider requestConfigDetailBinding;
    public final Provider requestDetailBinding;
    public final Provider requestDetailContextBinding;
    public final Provider requestStateBinding;
    public final Provider requestEnvironmentBinding;
    public final Provider environmentListenerBinding;
    public final Provider eventModuleBinding;
    public final Provider wrappedEventModuleBinding;
    public final Provider moduleEventBinding;
    public final Provider adLoaderListenerSet;
    public final Provider adLoaderComponent;
    /**
     * A single wrapped tracker, reused by the listener, response, event, request, click, settings
     * and click-event tracker bindings (each paired with executorService) and by getAdAgent.
     */
    public final Provider adLoadTracker;
    public final Provider trackerListenerBinding;
    public final Provider requestTypeBinding;
    public final Provider requestExtrasBinding;
    public final Provider requestSummaryBinding;
    public final Provider eventListenerBinding;
    /**
     * One wrapped core shared by the five core listener bindings (listener, response, request,
     * event and click), each paired with secondaryProvider.
     */
    public final Provider adLoaderCoreBinding;
    public final Provider coreListenerBinding;
    public final Provider renderConfigBinding;
    public final Provider renderDetailBinding;
    public final Provider renderListenerBinding;
    public final Provider trackerResponseBinding;
    public final Provider trackerEventBinding;
    public final Provider trackerEventSet;
    public final Provider trackerEventComponent;
    public final Provider trackerEventListenerBinding;
    public final Provider coreResponseListenerBinding;
    public final Provider environmentResponseBinding;
    public final Provider eventContextBinding;
    public final Provider eventContextListenerBinding;
    public final Provider adResponseListenerSet;
    public final Provider adResponseComponent;
    /**
     * Reused by four event-module bindings (listener, overlay, click and tracking) and resolved
     * directly in getAdAgent to fetch the event module's listener set.
     */
    public final Provider adEventDispatcher;
    public final Provider dispatcherListenerBinding;
    public final Provider eventContextSourceBinding;
    public final Provider eventSettingsBinding;
    public final Provider viewEventSource;
    public final Provider viewEventListenerBinding;
    public final Provider rewardListenerSet;
    public final Provider rewardComponent;
    public final Provider renderRequestBinding;
    public final Provider trackerRequestBinding;
    public final Provider coreRequestListenerBinding;
    public final Provider adRequestListenerSet;
    public final Provider adRequestComponent;
    public final Provider impressionConfigBinding;
    public final Provider impressionConfigListenerBinding;
    public final Provider impressionListenerSet;
    public final Provider impressionComponent;
    public final Provider trackerClickBinding;
    public final Provider clickListenerSet;
    public final Provider clickComponent;
    public final Provider moduleContextEventBinding;
    public final Provider coreEventListenerBinding;
    public final Provider eventContextSinkBinding;
    public final Provider eventRequestBinding;
    public final Provider adEventListenerSet;
    public final Provider adEventComponent;
    public final Provider adLoadListener;
    public final Provider moduleLoadListenerBinding;
    public final Provider trackerSettingsBinding;
    public final Provider environmentSettingsBinding;
    public final Provider eventContextSettingsBinding;
    public final Provider settingsListenerSet;
    public final Provider settingsComponent;
    public final Provider videoListenerSet;
    public final Provider videoComponent;
    public final Provider renderOverlayBinding;
    public final Provider dispatcherOverlayBinding;
    public final Provider overlayListenerSet;
    public final Provider overlayComponent;
    public final Provider trackerClickEventBinding;
    public final Provider coreClickListenerBinding;
    public final Provider dispatcherClickBinding;
    public final Provider contextEventSource;
    public final Provider contextEventSinkBinding;
    public final Provider adClickListenerSet;
    public final Provider adClickAggregate;
    public final Provider renderClickBinding;
    public final Provider renderClickSet;
    public final Provider adClickComponent;
    public final Provider adLoaderViewBinding;
    public final Provider adLoaderViewListenerBinding;
    public final Provider contextViewBinding;
    public final Provider viewListenerSet;
    public final Provider viewListenerComponent;
    public final Provider viewComponent;
    public final Provider rewardSignalBinding;
    public final Provider rewardSignalSinkBinding;
    public final Provider signalsListenerSet;
    public final Provider signalsComponent;
    public final Provider environmentTrackingBinding;
    public final Provider dispatcherTrackingBinding;
    public final Provider trackingListenerSet;
    public final Provider trackingContextBinding;
    public final Provider signalContextBinding;
    public final Provider signalModuleBinding;
    public final Provider eventTrackingBinding;
    public final Provider eventTrackingSet;
    public final Provider eventTrackingComponent;
    /**
     * Root of the tracker graph, built last from seventeen inputs; returned by
     * getTrackerComponent.
     */
    public final Provider trackerComponent;
    /**
     * Root built from the same eleven components that getAdServiceRequest passes, in the same
     * order.
     */
    public final Provider reporter;

    /**
     * Builds each binding only from providers already assigned above it, so the statement order
     * follows the dependency order. Moving a block above its inputs would read a final field
     * before it is assigned. Three helper modules are created here per instance rather than passed
     * in.
     */
    public AdComponentImpl(ApplicationComponent appComponent, RequestComponent requestComponent, com.google.android.gms.internal.ads.xi requestConfig, EventModule eventModule) {
        this.appComponent = appComponent;
        this.requestComponent = requestComponent;
        // Created here instead of injected, so every AdComponentImpl has its own module object.
        this.bindingModule = new com.google.android.gms.internal.ads.yr(3);
        // Local only: its one use is moduleEventBinding further down, so it is not kept as a
        // field.
        com.google.android.gms.internal.ads.ds dataSource = new com.google.android.gms.internal.ads.ds(5);
        this.requestConfig = requestConfig;
        this.eventModule = eventModule;
        this.signalModule = new com.google.android.gms.internal.ads.da_2(8);
        this.contextModule = new com.google.android.gms.internal.ads.qg(5);
        // Exposed without DoubleCheck wrapping, so each consumer's get() goes straight to
        // RequestConfigProvider.
        this.requestConfigBinding = new RequestConfigProvider(requestConfig);
        Provider contextConfig = new TripleBindingFactory(requestComponent.context, this.requestConfigBinding, appComponent.contextConfig, 16);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // The instanceof test keeps a provider that is already a DoubleCheckProvider from being
        // wrapped a second time. Every "wrapped" binding below repeats this same ternary.
        this.contextConfigBinding = !(contextConfig instanceof DoubleCheckProvider) ? new DoubleCheckProvider(contextConfig) : contextConfig;
        Provider moduleContext = new ModuleBindingFactory(this.bindingModule, this.contextConfigBinding);
        this.moduleContextBinding = !(moduleContext instanceof DoubleCheckProvider) ? new DoubleCheckProvider(moduleContext) : moduleContext;
        Provider appState = new SingleBindingFactory(appComponent.appState, 2);
        this.appStateBinding = !(appState instanceof DoubleCheckProvider) ? new DoubleCheckProvider(appState) : appState;
        // The detail binding derived from the request config is reused by requestDetailBinding and
        // by the four environment TripleBindingFactory bindings.
        Provider configDetail = new UnaryBindingFactory(this.requestConfigBinding, 0);
        this.requestConfigDetailBinding = !(configDetail instanceof DoubleCheckProvider) ? new DoubleCheckProvider(configDetail) : configDetail;
        Provider requestDetail = new QuadBindingFactory(this.requestConfigBinding, appComponent.appInfo, this.requestConfigDetailBinding, requestComponent.requestParams, 1);
        this.requestDetailBinding = !(requestDetail instanceof DoubleCheckProvider) ? new DoubleCheckProvider(requestDetail) : requestDetail;
        Provider detailContext = new PairBindingFactory(appComponent.applicationContext, this.requestDetailBinding, 3);
        this.requestDetailContextBinding = !(detailContext instanceof DoubleCheckProvider) ? new DoubleCheckProvider(detailContext) : detailContext;
        // PrimaryProviders.INSTANCE and the SecondaryProviders.INSTANCE below are single shared
        // objects; primaryProvider feeds only requestStateBinding, while secondaryProvider is
        // handed to many factories.
        PrimaryProvider primaryProvider = PrimaryProviders.INSTANCE;
        Provider requestState = new TripleBindingFactory(this.requestDetailBinding, this.appStateBinding, primaryProvider, 2);
        this.requestStateBinding = !(requestState instanceof DoubleCheckProvider) ? new DoubleCheckProvider(requestState) : requestState;
        // Combines app state, request detail context, request state and both executor providers
        // from the application component. The result is reused by four environment bindings and by
        // TrackerFactory.
        Provider environment = new QuintBindingFactory(this.appStateBinding, this.requestDetailContextBinding, appComponent.executorService, this.requestStateBinding, appComponent.mainExecutor, 1);
        this.requestEnvironmentBinding = !(environment instanceof DoubleCheckProvider) ? new DoubleCheckProvider(environment) : environment;
        SecondaryProvider secondaryProvider = SecondaryProviders.INSTANCE;
        // The environment listener, response, settings and tracking bindings all take the same
        // three inputs and differ only in the trailing int. Each is a separate wrapped provider.
        Provider environmentListener = new TripleBindingFactory(this.requestEnvironmentBinding, secondaryProvider, this.requestConfigDetailBinding, 4);
        this.environmentListenerBinding = !(environmentListener instanceof DoubleCheckProvider) ? new DoubleCheckProvider(environmentListener) : environmentListener;
        // The event module reaches the graph in three layers: a plain provider, a wrapper over it,
        // and a module binding that joins the wrapper with the local dataSource. None of the three
        // is DoubleCheck-wrapped.
        this.eventModuleBinding = new EventModuleProvider(eventModule);
        this.wrappedEventModuleBinding = new EventModuleWrapperProvider(this.eventModuleBinding);
        this.moduleEventBinding = new ModuleBindingFactory(dataSource, this.wrappedEventModuleBinding);
        int setSize = SetFactory.DEFAULT_SIZE;
        // Every listener set takes two lists: first the single providers, then providers placed
        // with the request component's listener collections. Each list's initial capacity equals
        // its number of adds, here 2 and 3.
        ArrayList<Provider> adLoaderProviders = new ArrayList<>(2);
        ArrayList<Provider> adLoaderCollections = new ArrayList<>(3);
        adLoaderCollections.add(requestComponent.firstAdLoaderListeners);
        adLoaderCollections.add(requestComponent.secondAdLoaderListeners);
        adLoaderProviders.add(this.moduleContextBinding);
        // Goes into the collections list beside the two request-scope listener collections, not
        // into the single-provider list.
        adLoaderCollections.add(this.environmentListenerBinding);
        adLoaderProviders.add(this.moduleEventBinding);
        // Consumed by adLoaderComponent, which also backs adLoaderViewBinding and is resolved
        // directly in getAdAgent.
        this.adLoaderListenerSet = new SetFactory(adLoaderProviders, adLoaderCollections);
        Provider adLoader = new SingleBindingFactory(this.adLoaderListenerSet, 5);
        this.adLoaderComponent = !(adLoader instanceof DoubleCheckProvider) ? new DoubleCheckProvider(adLoader) : adLoader;
        // Taken from a shared INSTANCE rather than constructed, so the instanceof check decides
        // whether it gets a new wrapper.
        Provider tracker = AdLoadTrackerProviders.INSTANCE;
        this.adLoadTracker = !(tracker instanceof DoubleCheckProvider) ? new DoubleCheckProvider(tracker) : tracker;
        Provider trackerListener = new DualBindingFactory(this.adLoadTracker, appComponent.executorService, 8);
        this.trackerListenerBinding = !(trackerListener instanceof DoubleCheckProvider) ? new DoubleCheckProvider(trackerListener) : trackerListener;
        this.requestTypeBinding = new RequestTypeProvider(requestConfig);
        this.requestExtrasBinding = new RequestExtrasProvider(requestConfig);
        // Combines flags, timeSource, request config, request extras and adFormat into the summary
        // that adLoaderCoreBinding consumes.
        Provider requestSummary = new QuintBindingFactory(appComponent.flags, appComponent.timeSource, this.requestConfigBinding, this.requestExtrasBinding, requestComponent.adFormat, 12);
        this.requestSummaryBinding = !(requestSummary instanceof DoubleCheckProvider) ? new DoubleCheckProvider(requestSummary) : requestSummary;
        this.eventListenerBinding = new EventModuleListenerProvider(eventModule);
        // Fourteen providers go into the core, in positional order. This class declares its fields
        // as raw Provider, so swapping two of them in this call would still compile.
        Provider loaderCore = new MultiBindingFactory(appComponent.applicationContext, secondaryProvider, appComponent.executorService, appComponent.eventQueue, this.requestTypeBinding, this.requestConfigBinding, requestComponent.requestOptions, this.requestSummaryBinding, this.eventListenerBinding, this.eventModuleBinding, appComponent.versionInfo, requestComponent.loaderOptions, appComponent.sessionInfo, requestComponent.adFormat, 0);
        this.adLoaderCoreBinding = !(loaderCore instanceof DoubleCheckProvider) ? new DoubleCheckProvider(loaderCore) : loaderCore;
        // Left unwrapped; it reads the wrapped core, so every get() reaches the same core
        // provider.
        this.coreListenerBinding = new PairBindingFactory(this.adLoaderCoreBinding, secondaryProvider, 6);
        // renderConfigBinding and renderDetailBinding are reused together, with secondaryProvider,
        // by the render listener, request, overlay and click bindings.
        Provider renderConfig = new SextBindingFactory(appComponent.applicationContext, appComponent.deviceInfo, appComponent.networkInfo, this.requestTypeBinding, this.requestConfigBinding, appComponent.flags, 2);
        this.renderConfigBinding = !(renderConfig instanceof DoubleCheckProvider) ? new DoubleCheckProvider(renderConfig) : renderConfig;
        Provider renderDetail = new SeptBindingFactory(appComponent.applicationContext, appComponent.deviceInfo, this.requestTypeBinding, this.requestConfigBinding, appComponent.flags, appComponent.packageInfo, requestComponent.mediationConfig, 4);
        this.renderDetailBinding = !(renderDetail instanceof DoubleCheckProvider) ? new DoubleCheckProvider(renderDetail) : renderDetail;
        Provider renderListener = new TripleBindingFactory(this.renderConfigBinding, secondaryProvider, this.renderDetailBinding, 14);
        this.renderListenerBinding = !(renderListener instanceof DoubleCheckProvider) ? new DoubleCheckProvider(renderListener) : renderListener;
        Provider trackerResponse = new DualBindingFactory(this.adLoadTracker, appComponent.executorService, 9);
        this.trackerResponseBinding = !(trackerResponse instanceof DoubleCheckProvider) ? new DoubleCheckProvider(trackerResponse) : trackerResponse;
        Provider trackerEvent = new DualBindingFactory(this.adLoadTracker, appComponent.executorService, 11);
        this.trackerEventBinding = !(trackerEvent instanceof DoubleCheckProvider) ? new DoubleCheckProvider(trackerEvent) : trackerEvent;
        // Tracker event set: one single provider (trackerEventBinding) and one request-scope
        // collection, later paired with the request config.
        ArrayList<Provider> trackerEventProviders = new ArrayList<>(1);
        ArrayList<Provider> trackerEventCollections = new ArrayList<>(1);
        trackerEventCollections.add(requestComponent.trackerEventListeners);
        trackerEventProviders.add(this.trackerEventBinding);
        this.trackerEventSet = new SetFactory(trackerEventProviders, trackerEventCollections);
        Provider trackerEventValue = new PairBindingFactory(this.trackerEventSet, this.requestConfigBinding, 12);
        this.trackerEventComponent = !(trackerEventValue instanceof DoubleCheckProvider) ? new DoubleCheckProvider(trackerEventValue) : trackerEventValue;
        this.trackerEventListenerBinding = new PairBindingFactory(this.trackerEventComponent, secondaryProvider, 4);
        this.coreResponseListenerBinding = new PairBindingFactory(this.adLoaderCoreBinding, secondaryProvider, 7);
        Provider environmentResponse = new TripleBindingFactory(this.requestEnvironmentBinding, secondaryProvider, this.requestConfigDetailBinding, 3);
        this.environmentResponseBinding = !(environmentResponse instanceof DoubleCheckProvider) ? new DoubleCheckProvider(environmentResponse) : environmentResponse;
        Provider eventContext = new QuintBindingFactory(this.appComponent.applicationContext, this.eventModuleBinding, this.requestConfigBinding, this.appComponent.appInfo, this.requestComponent.appSettings, 2);
        this.eventContextBinding = !(eventContext instanceof DoubleCheckProvider) ? new DoubleCheckProvider(eventContext) : eventContext;
        this.eventContextListenerBinding = new EventListenerFactory(eventModule, this.eventContextBinding, 2);
        // Response set, worked count: seven single providers (two from the request component, then
        // render, tracker response, tracker event, core response and event context listener). It
        // also has three collections (two request-scope lists plus environmentResponseBinding).
        // These match the capacities 7 and 3.
        ArrayList<Provider> adResponseProviders = new ArrayList<>(7);
        ArrayList<Provider> adResponseCollections = new ArrayList<>(3);
        adResponseProviders.add(this.requestComponent.firstAdResponseListener);
        adResponseProviders.add(this.requestComponent.secondAdResponseListener);
        adResponseCollections.add(this.requestComponent.firstAdResponseListeners);
        adResponseCollections.add(this.requestComponent.secondAdResponseListeners);
        adResponseProviders.add(this.renderListenerBinding);
        adResponseProviders.add(this.trackerResponseBinding);
        adResponseProviders.add(this.trackerEventListenerBinding);
        adResponseProviders.add(this.coreResponseListenerBinding);
        adResponseCollections.add(this.environmentResponseBinding);
        adResponseProviders.add(this.eventContextListenerBinding);
        this.adResponseListenerSet = new SetFactory(adResponseProviders, adResponseCollections);
        Provider adResponse = new SingleBindingFactory(this.adResponseListenerSet, 4);
        this.adResponseComponent = !(adResponse instanceof DoubleCheckProvider) ? new DoubleCheckProvider(adResponse) : adResponse;
        // Built on the wrapped response component, the request config, the app event queue and
        // secondaryProvider.
        Provider dispatcher = new QuadBindingFactory(this.adResponseComponent, this.requestConfigBinding, this.appComponent.eventQueue, secondaryProvider, 6);
        this.adEventDispatcher = !(dispatcher instanceof DoubleCheckProvider) ? new DoubleCheckProvider(dispatcher) : dispatcher;
        this.dispatcherListenerBinding = new EventListenerFactory(eventModule, this.adEventDispatcher, 4);
        // The context source built here feeds viewEventSource, which getAdAgent also resolves
        // directly.
        this.eventContextSourceBinding = new EventContextFactory(eventModule, this.appComponent.applicationContext, this.requestComponent.sessionState);
        this.eventSettingsBinding = new EventSettingsProvider(eventModule);
        Provider viewSource = new QuintBindingFactory(this.eventContextSourceBinding, this.appComponent.applicationContext, this.appComponent.viewRegistry, this.eventSettingsBinding, this.requestComponent.appSettings, 3);
        this.viewEventSource = !(viewSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider(viewSource) : viewSource;
        this.viewEventListenerBinding = new ModuleTripleFactory(eventModule, this.viewEventSource, secondaryProvider);
        // Reward set: five single providers (two request-scope, tracker listener, core listener,
        // view event listener) and three collections (two request-scope lists plus
        // dispatcherListenerBinding).
        ArrayList<Provider> rewardProviders = new ArrayList<>(5);
        ArrayList<Provider> rewardCollections = new ArrayList<>(3);
        rewardProviders.add(this.requestComponent.firstRewardListener);
        rewardCollections.add(this.requestComponent.firstRewardListeners);
        rewardCollections.add(this.requestComponent.secondRewardListeners);
        rewardProviders.add(this.requestComponent.secondRewardListener);
        rewardProviders.add(this.trackerListenerBinding);
        rewardProviders.add(this.coreListenerBinding);
        rewardCollections.add(this.dispatcherListenerBinding);
        rewardProviders.add(this.viewEventListenerBinding);
        this.rewardListenerSet = new SetFactory(rewardProviders, rewardCollections);
        // rewardComponent is reused by adLoadListener, rewardSignalBinding, TrackerFactory,
        // ReporterFactory, getRewardComponent and getAdServiceRequest.
        Provider reward = new UnaryBindingFactory(this.rewardListenerSet, 6);
        this.rewardComponent = !(reward instanceof DoubleCheckProvider) ? new DoubleCheckProvider(reward) : reward;
        Provider renderRequest = new TripleBindingFactory(this.renderConfigBinding, secondaryProvider, this.renderDetailBinding, 13);
        this.renderRequestBinding = !(renderRequest instanceof DoubleCheckProvider) ? new DoubleCheckProvider(renderRequest) : renderRequest;
        // Uses the same shared adLoadTracker and executorService as the other tracker bindings,
        // wrapped separately.
        Provider trackerRequest = new PairBindingFactory(this.adLoadTracker, this.appComponent.executorService, 8);
        this.trackerRequestBinding = !(trackerRequest instanceof DoubleCheckProvider) ? new DoubleCheckProvider(trackerRequest) : trackerRequest;
        this.coreRequestListenerBinding = new DualBindingFactory(this.adLoaderCoreBinding, secondaryProvider, 5);
        // Request set: five single providers (two request-scope, render request, tracker request,
        // core request) and two request-scope collections.
        ArrayList<Provider> adRequestProviders = new ArrayList<>(5);
        ArrayList<Provider> adRequestCollections = new ArrayList<>(2);
        adRequestProviders.add(this.requestComponent.firstAdRequestListener);
        adRequestProviders.add(this.requestComponent.secondAdRequestListener);
        adRequestCollections.add(this.requestComponent.firstAdRequestListeners);
        adRequestCollections.add(this.requestComponent.secondAdRequestListeners);
        adRequestProviders.add(this.renderRequestBinding);
        adRequestProviders.add(this.trackerRequestBinding);
        adRequestProviders.add(this.coreRequestListenerBinding);
        this.adRequestListenerSet = new SetFactory(adRequestProviders, adRequestCollections);
        Provider adRequest = new UnaryBindingFactory(this.adRequestListenerSet, 5);
        this.adRequestComponent = !(adRequest instanceof DoubleCheckProvider) ? new DoubleCheckProvider(adRequest) : adRequest;
        // Pairs the request config with the app time source; the unwrapped listener binding next
        // reads this one wrapped instance.
        Provider impressionConfig = new PairBindingFactory(this.requestConfigBinding, this.appComponent.timeSource, 13);
        this.impressionConfigBinding = !(impressionConfig instanceof DoubleCheckProvider) ? new DoubleCheckProvider(impressionConfig) : impressionConfig;
        this.impressionConfigListenerBinding = new PairBindingFactory(this.impressionConfigBinding, secondaryProvider, 5);
        ArrayList<Provider> impressionProviders = new ArrayList<>(1);
        ArrayList<Provider> impressionCollections = new ArrayList<>(1);
        impressionCollections.add(this.requestComponent.impressionListeners);
        impressionProviders.add(this.impressionConfigListenerBinding);
        this.impressionListenerSet = new SetFactory(impressionProviders, impressionCollections);
        Provider impression = new UnaryBindingFactory(this.impressionListenerSet, 9);
        this.impressionComponent = !(impression instanceof DoubleCheckProvider) ? new DoubleCheckProvider(impression) : impression;
        Provider trackerClick = new PairBindingFactory(this.adLoadTracker, this.appComponent.executorService, 11);
        this.trackerClickBinding = !(trackerClick instanceof DoubleCheckProvider) ? new DoubleCheckProvider(trackerClick) : trackerClick;
        // Click set: one tracker provider plus one request-scope collection. The component built
        // from it is shared by TrackerFactory, ReporterFactory and getAdServiceRequest.
        ArrayList<Provider> clickProviders = new ArrayList<>(1);
        ArrayList<Provider> clickCollections = new ArrayList<>(1);
        clickCollections.add(this.requestComponent.clickListeners);
        clickProviders.add(this.trackerClickBinding);
        this.clickListenerSet = new SetFactory(clickProviders, clickCollections);
        Provider click = new SingleBindingFactory(this.clickListenerSet, 7);
        this.clickComponent = !(click instanceof DoubleCheckProvider) ? new DoubleCheckProvider(click) : click;
        // Takes the same two inputs as moduleContextBinding but goes through ModuleSwitchFactory.
        // moduleLoadListenerBinding uses the same factory with 0 instead of 1.
        Provider moduleContextEvent = new ModuleSwitchFactory(this.bindingModule, this.contextConfigBinding, 1);
        this.moduleContextEventBinding = !(moduleContextEvent instanceof DoubleCheckProvider) ? new DoubleCheckProvider(moduleContextEvent) : moduleContextEvent;
        this.coreEventListenerBinding = new DualBindingFactory(this.adLoaderCoreBinding, secondaryProvider, 7);
        this.eventContextSinkBinding = new EventSinkFactory(eventModule, this.eventContextBinding, 2);
        this.eventRequestBinding = new ModuleQuadFactory(eventModule, this.requestComponent.context, this.appComponent.appInfo, this.requestConfigBinding, this.requestComponent.sessionState);
        // Event set: eight single providers (four request-scope listeners plus module context,
        // core event, event context sink and event request) and three request-scope collections.
        ArrayList<Provider> adEventProviders = new ArrayList<>(8);
        ArrayList<Provider> adEventCollections = new ArrayList<>(3);
        adEventProviders.add(this.requestComponent.firstAdEventListener);
        adEventProviders.add(this.requestComponent.secondAdEventListener);
        adEventProviders.add(this.requestComponent.thirdAdEventListener);
        adEventCollections.add(this.requestComponent.firstAdEventListeners);
        adEventCollections.add(this.requestComponent.secondAdEventListeners);
        adEventCollections.add(this.requestComponent.thirdAdEventListeners);
        adEventProviders.add(this.requestComponent.fourthAdEventListener);
        adEventProviders.add(this.moduleContextEventBinding);
        adEventProviders.add(this.coreEventListenerBinding);
        adEventProviders.add(this.eventContextSinkBinding);
        adEventProviders.add(this.eventRequestBinding);
        this.adEventListenerSet = new SetFactory(adEventProviders, adEventCollections);
        Provider adEvent = new WrappedBindingFactory(this.adEventListenerSet, 2);
        this.adEventComponent = !(adEvent instanceof DoubleCheckProvider) ? new DoubleCheckProvider(adEvent) : adEvent;
        // Derived from rewardComponent, so the load listener depends on the whole reward set. It
        // is read by moduleLoadListenerBinding and getAdAgent.
        Provider loadListener = new DerivedBindingFactory(this.rewardComponent, 5);
        this.adLoadListener = !(loadListener instanceof DoubleCheckProvider) ? new DoubleCheckProvider(loadListener) : loadListener;
        this.moduleLoadListenerBinding = new ModuleSwitchFactory(this.bindingModule, this.adLoadListener, 0);
        Provider trackerSettings = new DualBindingFactory(this.adLoadTracker, this.appComponent.executorService, 10);
        this.trackerSettingsBinding = !(trackerSettings instanceof DoubleCheckProvider) ? new DoubleCheckProvider(trackerSettings) : trackerSettings;
        Provider environmentSettings = new TripleBindingFactory(this.requestEnvironmentBinding, secondaryProvider, this.requestConfigDetailBinding, 6);
        this.environmentSettingsBinding = !(environmentSettings instanceof DoubleCheckProvider) ? new DoubleCheckProvider(environmentSettings) : environmentSettings;
        this.eventContextSettingsBinding = new EventListenerFactory(eventModule, this.eventContextBinding, 3);
        // Settings set: three single providers (module load listener, tracker settings, event
        // context settings) and two collections (request-scope list plus
        // environmentSettingsBinding).
        ArrayList<Provider> settingsProviders = new ArrayList<>(3);
        ArrayList<Provider> settingsCollections = new ArrayList<>(2);
        settingsCollections.add(this.requestComponent.settingsListeners);
        settingsProviders.add(this.moduleLoadListenerBinding);
        settingsProviders.add(this.trackerSettingsBinding);
        settingsCollections.add(this.environmentSettingsBinding);
        settingsProviders.add(this.eventContextSettingsBinding);
        this.settingsListenerSet = new SetFactory(settingsProviders, settingsCollections);
        Provider settings = new WrappedBindingFactory(this.settingsListenerSet, 3);
        this.settingsComponent = !(settings instanceof DoubleCheckProvider) ? new DoubleCheckProvider(settings) : settings;
        // The video set has no single providers, so Collections.emptyList() fills the first list
        // and only the request-scope collection contributes.
        List<Provider> emptyList = Collections.emptyList();
        ArrayList<Provider> videoCollections = new ArrayList<>(1);
        videoCollections.add(this.requestComponent.videoListeners);
        this.videoListenerSet = new SetFactory(emptyList, videoCollections);
        Provider video = new ListenerSetFactory(this.videoListenerSet);
        this.videoComponent = !(video instanceof DoubleCheckProvider) ? new DoubleCheckProvider(video) : video;
        Provider renderOverlay = new TripleBindingFactory(this.renderConfigBinding, secondaryProvider, this.renderDetailBinding, 12);
        this.renderOverlayBinding = !(renderOverlay instanceof DoubleCheckProvider) ? new DoubleCheckProvider(renderOverlay) : renderOverlay;
        this.dispatcherOverlayBinding = new EventSinkFactory(eventModule, this.adEventDispatcher, 1);
        // Overlay set: the render overlay binding as the single provider, and the dispatcher
        // overlay binding in the collections list.
        ArrayList<Provider> overlayProviders = new ArrayList<>(1);
        ArrayList<Provider> overlayCollections = new ArrayList<>(1);
        overlayProviders.add(this.renderOverlayBinding);
        overlayCollections.add(this.dispatcherOverlayBinding);
        this.overlayListenerSet = new SetFactory(overlayProviders, overlayCollections);
        Provider overlay = new WrappedBindingFactory(this.overlayListenerSet, 4);
        this.overlayComponent = !(overlay instanceof DoubleCheckProvider) ? new DoubleCheckProvider(overlay) : overlay;
        Provider trackerClickEvent = new PairBindingFactory(this.adLoadTracker, this.appComponent.executorService, 9);
        this.trackerClickEventBinding = !(trackerClickEvent instanceof DoubleCheckProvider) ? new DoubleCheckProvider(trackerClickEvent) : trackerClickEvent;
        this.coreClickListenerBinding = new DualBindingFactory(this.adLoaderCoreBinding, secondaryProvider, 6);
        this.dispatcherClickBinding = new EventListenerFactory(eventModule, this.adEventDispatcher, 0);
        // Combines the application context with adFormat. The wrapped result is shared by
        // contextEventSinkBinding, contextViewBinding and getAdAgent.
        Provider contextSource = new CombinedBindingFactory(this.appComponent.applicationContext, this.requestComponent.adFormat, 11);
        this.contextEventSource = !(contextSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider(contextSource) : contextSource;
        this.contextEventSinkBinding = new EventSinkFactory(eventModule, this.contextEventSource, 0);
        // Click-event set: three single providers (tracker click event, core click, context event
        // sink) and two collections (request-scope list plus dispatcherClickBinding).
        ArrayList<Provider> adClickProviders = new ArrayList<>(3);
        ArrayList<Provider> adClickCollections = new ArrayList<>(2);
        adClickCollections.add(this.requestComponent.adClickListeners);
        adClickProviders.add(this.trackerClickEventBinding);
        adClickProviders.add(this.coreClickListenerBinding);
        adClickCollections.add(this.dispatcherClickBinding);
        adClickProviders.add(this.contextEventSinkBinding);
        this.adClickListenerSet = new SetFactory(adClickProviders, adClickCollections);
        // The aggregate of the click set is combined below with renderClickSet, which has one
        // provider and an empty collections list, plus secondaryProvider and the event queue.
        this.adClickAggregate = new AggregateFactory(this.adClickListenerSet);
        Provider renderClick = new TripleBindingFactory(this.renderConfigBinding, secondaryProvider, this.renderDetailBinding, 11);
        this.renderClickBinding = !(renderClick instanceof DoubleCheckProvider) ? new DoubleCheckProvider(renderClick) : renderClick;
        ArrayList<Provider> renderClickProviders = new ArrayList<>(1);
        List<Provider> emptyList2 = Collections.emptyList();
        renderClickProviders.add(this.renderClickBinding);
        this.renderClickSet = new SetFactory(renderClickProviders, emptyList2);
        Provider adClick = new QuadBindingFactory(this.adClickAggregate, this.renderClickSet, secondaryProvider, this.appComponent.eventQueue, 7);
        this.adClickComponent = !(adClick instanceof DoubleCheckProvider) ? new DoubleCheckProvider(adClick) : adClick;
        // Two WrappedBindingFactory layers sit over adLoaderComponent: the wrapped view binding,
        // then an unwrapped listener binding that enters viewCollections.
        Provider adLoaderView = new WrappedBindingFactory(this.adLoaderComponent, 7);
        this.adLoaderViewBinding = !(adLoaderView instanceof DoubleCheckProvider) ? new DoubleCheckProvider(adLoaderView) : adLoaderView;
        this.adLoaderViewListenerBinding = new WrappedBindingFactory(this.adLoaderViewBinding, 6);
        this.contextViewBinding = new EventListenerFactory(eventModule, this.contextEventSource, 1);
        ArrayList<Provider> viewProviders = new ArrayList<>(1);
        ArrayList<Provider> viewCollections = new ArrayList<>(1);
        viewCollections.add(this.adLoaderViewListenerBinding);
        viewProviders.add(this.contextViewBinding);
        this.viewListenerSet = new SetFactory(viewProviders, viewCollections);
        Provider viewListeners = new WrappedBindingFactory(this.viewListenerSet, 5);
        this.viewListenerComponent = !(viewListeners instanceof DoubleCheckProvider) ? new DoubleCheckProvider(viewListeners) : viewListeners;
        // The view component pairs settingsComponent with the view listener set, so
        // getViewComponent also depends on the settings set.
        Provider view = new PairBindingFactory(this.settingsComponent, this.viewListenerComponent, 14);
        this.viewComponent = !(view instanceof DoubleCheckProvider) ? new DoubleCheckProvider(view) : view;
        // Chain to the signals component: reward component plus request config, then an
        // event-module sink, then a set with one provider and no collections.
        Provider rewardSignal = new DualBindingFactory(this.rewardComponent, this.requestConfigBinding, 16);
        this.rewardSignalBinding = !(rewardSignal instanceof DoubleCheckProvider) ? new DoubleCheckProvider(rewardSignal) : rewardSignal;
        this.rewardSignalSinkBinding = new EventSinkFactory(eventModule, this.rewardSignalBinding, 3);
        ArrayList<Provider> signalsProviders = new ArrayList<>(1);
        List<Provider> emptyList3 = Collections.emptyList();
        signalsProviders.add(this.rewardSignalSinkBinding);
        this.signalsListenerSet = new SetFactory(signalsProviders, emptyList3);
        Provider signals = new DerivedBindingFactory(this.signalsListenerSet, 8);
        this.signalsComponent = !(signals instanceof DoubleCheckProvider) ? new DoubleCheckProvider(signals) : signals;
        // Tracking set: no single providers and three collections (request-scope list, environment
        // tracking, dispatcher tracking).
        Provider environmentTracking = new TripleBindingFactory(this.requestEnvironmentBinding, secondaryProvider, this.requestConfigDetailBinding, 5);
        this.environmentTrackingBinding = !(environmentTracking instanceof DoubleCheckProvider) ? new DoubleCheckProvider(environmentTracking) : environmentTracking;
        this.dispatcherTrackingBinding = new EventSinkFactory(eventModule, this.adEventDispatcher, 4);
        List<Provider> emptyList4 = Collections.emptyList();
        ArrayList<Provider> trackingCollections = new ArrayList<>(3);
        trackingCollections.add(this.requestComponent.trackingListeners);
        trackingCollections.add(this.environmentTrackingBinding);
        trackingCollections.add(this.dispatcherTrackingBinding);
        this.trackingListenerSet = new SetFactory(emptyList4, trackingCollections);
        Provider trackingContext = new TripleBindingFactory(this.requestComponent.context, this.trackingListenerSet, this.requestConfigBinding, 17);
        this.trackingContextBinding = !(trackingContext instanceof DoubleCheckProvider) ? new DoubleCheckProvider(trackingContext) : trackingContext;
        // Signal context is built on contextModule and then consumed by signalModuleBinding;
        // TrackerFactory takes both wrapped providers.
        Provider signalContext = new ModuleQuadFactory(this.contextModule, this.requestComponent.context, this.appComponent.appInfo, this.requestConfigBinding, this.appComponent.signalConfig);
        this.signalContextBinding = !(signalContext instanceof DoubleCheckProvider) ? new DoubleCheckProvider(signalContext) : signalContext;
        Provider signalModuleValue = new ModuleTripleFactory(this.signalModule, this.requestComponent.context, this.signalContextBinding);
        this.signalModuleBinding = !(signalModuleValue instanceof DoubleCheckProvider) ? new DoubleCheckProvider(signalModuleValue) : signalModuleValue;
        // Pairs the event module with the app executor service; it is the single provider of the
        // event tracking set.
        this.eventTrackingBinding = new EventListenerFactory(eventModule, this.appComponent.executorService, 5);
        ArrayList<Provider> eventTrackingProviders = new ArrayList<>(1);
        ArrayList<Provider> eventTrackingCollections = new ArrayList<>(1);
        eventTrackingCollections.add(this.requestComponent.eventTrackingListeners);
        eventTrackingProviders.add(this.eventTrackingBinding);
        this.eventTrackingSet = new SetFactory(eventTrackingProviders, eventTrackingCollections);
        Provider eventTracking = new UnaryBindingFactory(this.eventTrackingSet, 8);
        this.eventTrackingComponent = !(eventTracking instanceof DoubleCheckProvider) ? new DoubleCheckProvider(eventTracking) : eventTracking;
        // Seventeen inputs, including request, reward, settings, click and event tracking
        // components, the tracking context, environment and both signal bindings.
        Provider trackerValue = new TrackerFactory(this.adRequestComponent, this.rewardComponent, this.requestComponent.adStateListener, this.settingsComponent, this.requestComponent.appEventComponent, this.appComponent.executorService, this.trackingContextBinding, this.requestEnvironmentBinding, this.signalModuleBinding, this.signalContextBinding, this.appComponent.versionInfo, this.eventTrackingComponent, this.appComponent.flags, this.appComponent.timeSource, this.appComponent.networkInfo, this.appComponent.packageInfo, this.clickComponent);
        this.trackerComponent = !(trackerValue instanceof DoubleCheckProvider) ? new DoubleCheckProvider(trackerValue) : trackerValue;
        // Same eleven providers, in the same order, as the arguments of getAdServiceRequest.
        Provider reporterValue = new ReporterFactory(this.adRequestComponent, this.clickComponent, this.adResponseComponent, this.rewardComponent, this.adEventComponent, this.adClickComponent, this.requestComponent.appEventComponent, this.videoComponent, this.settingsComponent, this.signalsComponent, this.overlayComponent);
        this.reporter = !(reporterValue instanceof DoubleCheckProvider) ? new DoubleCheckProvider(reporterValue) : reporterValue;
    }

    /**
     * Each getter casts its provider's get() result; a factory yielding another type fails here
     * with ClassCastException rather than during construction.
     */
    @Override
    public final AdRequestComponent getAdRequestComponent() {
        return (AdRequestComponent) this.adRequestComponent.get();
    }

    @Override
    public final AdResponseComponent getAdResponseComponent() {
        return (AdResponseComponent) this.adResponseComponent.get();
    }

    @Override
    public final AdLoaderComponent getAdLoaderComponent() {
        return (AdLoaderComponent) this.adLoaderComponent.get();
    }

    /**
     * The same wrapped reward provider also feeds the tracker, reporter and getAdServiceRequest.
     */
    @Override
    public final RewardComponent getRewardComponent() {
        return (RewardComponent) this.rewardComponent.get();
    }

    @Override
    public final SettingsComponent getSettingsComponent() {
        return (SettingsComponent) this.settingsComponent.get();
    }

    @Override
    public final SignalsComponent getSignalsComponent() {
        return (SignalsComponent) this.signalsComponent.get();
    }

    /**
     * Resolving the view component goes through both settingsComponent and viewListenerComponent.
     */
    @Override
    public final ViewComponent getViewComponent() {
        return (ViewComponent) this.viewComponent.get();
    }

    /**
     * Builds a new agent on every call instead of going through a provider. It mixes direct reads
     * of requestConfig, requestComponent and eventModule with get() calls on the bindings. Each
     * requireNonNull throws NullPointerException with the given message, and the checks run in
     * order.
     */
    @Override
    public final com.google.android.gms.internal.ads.ag getAdAgent() {
        // Checked before any provider is resolved, so a null field d fails the call with nothing
        // built yet.
        RequestInput requestInput = (RequestInput) this.requestConfig.d;
        Objects.requireNonNull(requestInput, "Cannot return null from a non-@Nullable @Provides method");
        com.google.android.gms.internal.ads.ti adInfo = (com.google.android.gms.internal.ads.ti) this.requestConfig.e;
        Objects.requireNonNull(adInfo, "Cannot return null from a non-@Nullable @Provides method");
        AdLoaderComponent adLoader = (AdLoaderComponent) this.adLoaderComponent.get();
        AdEventComponent adEvents = (AdEventComponent) this.adEventComponent.get();
        ResponseData responseData = this.requestComponent.responseState.responseData;
        // Field e is read and checked three times (adInfo, requestAdInfo, agentAdInfo). Each read
        // is separate, so each receiver gets what e holds at that point.
        com.google.android.gms.internal.ads.ti requestAdInfo = (com.google.android.gms.internal.ads.ti) this.requestConfig.e;
        Objects.requireNonNull(requestAdInfo, "Cannot return null from a non-@Nullable @Provides method");
        // Field f is cast to String without a null check, unlike d and e.
        String networkName = (String) this.requestConfig.f;
        AdFetcher adFetcher = (AdFetcher) this.requestComponent.adFetcher.get();
        com.google.android.gms.internal.ads.vi viewInfo = this.requestConfig.c();
        String renderName = (String) this.requestComponent.rendererName.get();
        // Groups the second read of e, the name from f, the fetched AdFetcher, the result of c()
        // and the renderer name.
        AdRequestInfo adRequestInfo = new AdRequestInfo(requestAdInfo, networkName, adFetcher, viewInfo, renderName);
        AdLoadTracker loadTracker = (AdLoadTracker) this.adLoadTracker.get();
        int slots = ListenerSet.SIZE_LIMIT;
        // The builder receives the response state's listeners, then one ListenerPair of the
        // listener config and the default executor.
        ListenerSetBuilder builder = new ListenerSetBuilder(2);
        builder.addAll(this.requestComponent.responseState.listeners);
        com.google.android.gms.internal.ads.kg listenerConfig = (com.google.android.gms.internal.ads.kg) this.requestComponent.listenerConfig.get();
        ListenerExecutor listenerExecutor = ListenerExecutors.DEFAULT;
        // ListenerExecutors.DEFAULT is a static field, checked here like a provided value.
        Objects.requireNonNull(listenerExecutor, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(new ListenerPair(listenerConfig, listenerExecutor));
        ListenerSet built = builder.build();
        ListenerRegistry listenerRegistry = new ListenerRegistry(built);
        // The core combines eight values, including the shared tracker and the listener registry
        // built just above.
        AdLoaderCore loaderCore = new AdLoaderCore(requestInput, adInfo, adLoader, adEvents, responseData, adRequestInfo, loadTracker, listenerRegistry);
        Context context = (Context) this.requestComponent.context.get();
        BaseEventModule sinkHolder = this.eventModule;
        // sinkRegistry is taken without a check, while adConfiguration must be non-null.
        SinkRegistry sinkRegistry = sinkHolder.sinkRegistry;
        com.google.android.gms.internal.ads.rf adConfiguration = sinkHolder.adConfiguration;
        Objects.requireNonNull(adConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        ListenerSetBuilder builder3 = new ListenerSetBuilder(3);
        // Resolving the dispatcher here reuses the wrapped provider that also feeds four
        // event-module bindings.
        Set set = this.eventModule.getListeners((AdEventDispatcher) this.adEventDispatcher.get());
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        builder3.addAll(set);
        // The view and context sources come from the same wrapped providers used by the view and
        // context event bindings. They are adapted through static BaseEventModule helpers before
        // joining the set.
        builder3.add(BaseEventModule.forViewSource((ViewEventSource) this.viewEventSource.get()));
        builder3.add(BaseEventModule.forContextSource((ContextEventSource) this.contextEventSource.get()));
        ListenerSet listeners = builder3.build();
        ListenerCollection listenerCollection = new ListenerCollection(listeners);
        AdClickComponent adClick = (AdClickComponent) this.adClickComponent.get();
        AdStateListener adState = (AdStateListener) this.requestComponent.adStateListener.get();
        AdLoadListener loadListener = (AdLoadListener) this.adLoadListener.get();
        com.google.android.gms.internal.ads.ti agentAdInfo = (com.google.android.gms.internal.ads.ti) this.requestConfig.e;
        Objects.requireNonNull(agentAdInfo, "Cannot return null from a non-@Nullable @Provides method");
        RequestInfo requestInfo = (RequestInfo) this.appComponent.requestInfo.get();
        ResponseCache responseCache = (ResponseCache) this.requestComponent.responseCache.get();
        // Eleven arguments: the core, the context, the event module's registry and configuration,
        // the listener collection, click, state and load components, the third read of e, request
        // info and response cache.
        return new com.google.android.gms.internal.ads.ag(loaderCore, context, sinkRegistry, adConfiguration, listenerCollection, adClick, adState, loadListener, agentAdInfo, requestInfo, responseCache);
    }

    @Override
    public final TrackerComponent getTrackerComponent() {
        return (TrackerComponent) this.trackerComponent.get();
    }

    /**
     * Returns the reporter root, built from the same eleven components that getAdServiceRequest
     * passes.
     */
    @Override
    public final com.google.android.gms.internal.ads.oh getReporter() {
        return (com.google.android.gms.internal.ads.oh) this.reporter.get();
    }

    /**
     * Creates a new request object on each call. It passes the same eleven components in the same
     * order as ReporterFactory, reading all of them except the app event component from this
     * class's providers.
     */
    @Override
    public final AdServiceRequest getAdServiceRequest() {
        return new AdServiceRequest((AdRequestComponent) this.adRequestComponent.get(), (ClickComponent) this.clickComponent.get(), (AdResponseComponent) this.adResponseComponent.get(), (RewardComponent) this.rewardComponent.get(), (AdEventComponent) this.adEventComponent.get(), (AdClickComponent) this.adClickComponent.get(),
                (AppEventComponent) this.requestComponent.appEventComponent.get(), (VideoComponent) this.videoComponent.get(), (SettingsComponent) this.settingsComponent.get(), (SignalsComponent) this.signalsComponent.get(), (OverlayComponent) this.overlayComponent.get());
    }
}
