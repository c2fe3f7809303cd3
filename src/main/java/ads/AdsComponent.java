/*
 * Builds a graph of ads providers and hands out the objects they produce. The constructor takes
 * the providers exposed by a SignalComponent2 and a RendererComponent, plus a data source and a
 * SessionModule, and chains provider factories into final fields. Later bindings take earlier
 * fields as inputs, so the fields must be assigned in dependency order. Related bindings are
 * grouped by ProviderSetFactory, which takes two lists of providers. The overridden accessors call
 * get() on finished providers and cast the result, while createAdManager assembles its result by
 * hand from data-source fields, resolved providers and session listeners.
 */
package ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Component whose constructor does all the wiring; the constructor itself calls get() on no
 * provider, so the factories resolve nothing until one of the accessor methods below asks for a
 * value.
 */
public final class AdsComponent extends AdsComponentBase {

    /**
     * Upstream component; its providers (appContext, clock, executor, uiExecutor, versionInfo and
     * others) are read throughout the constructor and again in createAdManager for adTracker.
     */
    public final SignalComponent2 config;
    /**
     * Second upstream component; supplies context, adUnitInfo and the contribution and collection
     * providers that seed every set built below, and is read again at call time for sharedEmitter,
     * requestEnvironment, adUnitId, adsCache and appComponent.
     */
    public final RendererComponent settings;
    /**
     * Created here, not injected, and shared by signalFactory, loggerFactory and storeWrapper, so
     * those three bindings get the same instance.
     */
    public final com.google.android.gms.internal.ads.yr tracker;
    public final com.google.android.gms.internal.ads.xi dataSource;
    /**
     * Feeds SessionClientFactory, DispatcherProviderFactory, every SessionBoundFactory and
     * SessionListenerFactory, FactoryChainProvider and ContextBoundFactory sinkProvider;
     * createAdManager also reads its sessionInfo and adConfig fields and calls listenersFor on it.
     */
    public final SessionModule sessionFactory;
    /**
     * Used only by scheduledHostHolder's ListenerBindingFactory.
     */
    public final com.google.android.gms.internal.ads.da_2 scheduler;
    /**
     * Used only as the first argument of cachedHostProvider's ContextBoundFactory, where
     * sinkProvider passes sessionFactory in the same position.
     */
    public final com.google.android.gms.internal.ads.qg buffer;
    /**
     * Built straight from dataSource and never wrapped in DoubleCheckProvider; it is the most
     * widely shared input, passed to more than a dozen factories below, from adConfigProvider to
     * hostContextProvider.
     */
    public final Provider adRequestProvider;
    public final Provider adConfigProvider;
    public final Provider signalProvider;
    public final Provider adStateProvider;
    public final Provider urlProvider;
    public final Provider requestBuilder;
    public final Provider responseParser;
    public final Provider cacheProvider;
    public final Provider viewProvider;
    public final Provider eventProvider;
    public final Provider clientFactory;
    public final Provider clientProvider;
    public final Provider adapterProvider;
    public final Provider listenerSet;
    public final Provider listenerProvider;
    public final Provider contextProvider;
    public final Provider contextWrapper;
    public final Provider listenerFactory;
    public final Provider loaderFactory;
    public final Provider bannerProvider;
    public final Provider dispatcherFactory;
    public final Provider signalSource;
    public final Provider signalWrapper;
    public final Provider rendererProvider;
    public final Provider rendererFactory;
    public final Provider rendererWrapper;
    public final Provider trackerProvider;
    public final Provider trackerWrapper;
    public final Provider trackerSet;
    public final Provider trackerSetProvider;
    public final Provider viewWrapper;
    public final Provider signalViewWrapper;
    public final Provider eventWrapper;
    public final Provider eventSourceProvider;
    public final Provider eventSourceWrapper;
    public final Provider eventSet;
    public final Provider responseProvider;
    public final Provider reporterProvider;
    public final Provider reporterWrapper;
    public final Provider factoryChain;
    public final Provider factoryWrapper;
    public final Provider factoryProvider;
    public final Provider factoryListener;
    public final Provider adapterSet;
    public final Provider adapterSetProvider;
    public final Provider adapterWrapper;
    public final Provider contextAdapter;
    public final Provider signalAdapter;
    public final Provider adapterHolderSet;
    public final Provider adapterHolder;
    public final Provider loaderProvider;
    public final Provider loaderWrapper;
    public final Provider loaderSet;
    public final Provider loaderHolder;
    public final Provider contextLoader;
    public final Provider contextLoaderSet;
    public final Provider contextLoaderHolder;
    public final Provider loggerProvider;
    public final Provider loggerWrapper;
    public final Provider eventSourceLogger;
    public final Provider sinkProvider;
    public final Provider sinkSet;
    public final Provider sinkHolder;
    public final Provider storeProvider;
    public final Provider storeWrapper;
    public final Provider contextStore;
    public final Provider viewStore;
    public final Provider eventSourceStore;
    public final Provider storeSet;
    public final Provider storeHolder;
    public final Provider emptySetProvider;
    public final Provider emptySetHolder;
    public final Provider bundleProvider;
    public final Provider bundleWrapper;
    public final Provider bundleSet;
    public final Provider bundleHolder;
    public final Provider timerProvider;
    public final Provider timerWrapper;
    public final Provider reporterTimer;
    public final Provider timerHolder;
    public final Provider timerListener;
    public final Provider timerSet;
    public final Provider timerSetHolder;
    public final Provider hostProvider;
    public final Provider hostSet;
    public final Provider hostHolder;
    public final Provider hostWrapper;
    public final Provider hostListener;
    public final Provider timerHostWrapper;
    public final Provider hostListenerSet;
    public final Provider hostListenerHolder;
    public final Provider networkClientProvider;
    public final Provider viewHostProvider;
    public final Provider reporterHostWrapper;
    public final Provider hostContributionSet;
    public final Provider hostContextProvider;
    public final Provider cachedHostProvider;
    public final Provider scheduledHostHolder;
    public final Provider executorHostWrapper;
    public final Provider executorHostSet;
    public final Provider executorHostHolder;
    public final Provider appHolder;

    /**
     * Assigns every final field in one pass. The order of statements is the dependency order: each
     * factory receives objects already stored in fields or locals, so moving a line above the one
     * that builds its input will not compile or will pass a null.
     */
    public AdsComponent(SignalComponent2 config, RendererComponent settings, com.google.android.gms.internal.ads.xi dataSource, SessionModule sessionFactory) {
        this.config = config;
        this.settings = settings;
        // Fresh instance per component; see the field comment for which bindings share it.
        tracker = new com.google.android.gms.internal.ads.yr(3);
        // Kept local because only adapterProvider uses it.
        com.google.android.gms.internal.ads.ds adapterModule = new com.google.android.gms.internal.ads.ds(5);
        this.dataSource = dataSource;
        this.sessionFactory = sessionFactory;
        scheduler = new com.google.android.gms.internal.ads.da_2(8);
        buffer = new com.google.android.gms.internal.ads.qg(5);
        adRequestProvider = new AdRequestProviderFactory(dataSource);
        Provider componentContext = settings.context;
        Provider adConfigInput = config.adConfigSource;
        Provider adConfigFactory = new TripleProviderFactory(componentContext, adRequestProvider, adConfigInput, 16);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // The same wrap step recurs for nearly every binding: the factory goes into
        // DoubleCheckProvider unless it already is one, so no binding is wrapped twice. Bindings
        // stored without this step, such as adRequestProvider, clientFactory or the
        // ProviderSetFactory sets, are kept as plain factories.
        adConfigProvider = !(adConfigFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(adConfigFactory) : adConfigFactory;
        SignalProviderFactory signalFactory = new SignalProviderFactory(tracker, adConfigProvider);
        // The cast to Object lets instanceof compile when the static type of the factory is
        // unrelated to DoubleCheckProvider; the meaning is the same as the negated form above.
        signalProvider = (Object) signalFactory instanceof DoubleCheckProvider ? signalFactory : new DoubleCheckProvider(signalFactory);
        Provider adStateInput = config.adStateSource;
        SingleProviderFactory adStateFactory = new SingleProviderFactory(adStateInput, 2);
        adStateProvider = (Object) adStateFactory instanceof DoubleCheckProvider ? adStateFactory : new DoubleCheckProvider(adStateFactory);
        HolderProviderFactory urlFactory = new HolderProviderFactory(adRequestProvider, 0);
        urlProvider = (Object) urlFactory instanceof DoubleCheckProvider ? urlFactory : new DoubleCheckProvider(urlFactory);
        Provider clock = config.clock;
        // Shared constant passed as the fourth input of requestBuilder; CacheDefaults and
        // ExecutorDefaults below are used the same way.
        RequestDefaultsProvider requestDefaults = RequestDefaults.INSTANCE;
        Provider adState = adStateProvider;
        Provider url;
        // The inline assignment stores urlProvider in url, which is later copied to urlAlias, so
        // eventProvider and eventWrapper receive the same wrapped urlProvider as requestBuilder.
        Provider requestBuilderFactory = new QuadProviderFactory(adRequestProvider, clock, url = urlProvider, requestDefaults, 1);
        requestBuilder = !(requestBuilderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(requestBuilderFactory) : requestBuilderFactory;
        Provider appContext = config.appContext;
        PairProviderFactory responseParserFactory = new PairProviderFactory(appContext, requestBuilder, 3);
        responseParser = (Object) responseParserFactory instanceof DoubleCheckProvider ? responseParserFactory : new DoubleCheckProvider(responseParserFactory);
        CacheDefaultsProvider cacheDefaults = CacheDefaults.INSTANCE;
        // adState is the wrapped adStateProvider, so the cache binding and viewProvider share it
        // with no second wrapper.
        Provider cacheFactory = new TripleProviderFactory(requestBuilder, adState, cacheDefaults, 2);
        cacheProvider = !(cacheFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(cacheFactory) : cacheFactory;
        Provider executor = config.executor;
        Provider scheduledExecutor = config.scheduledExecutor;
        // viewProvider depends on responseParser and cacheProvider, which both depend on
        // requestBuilder, so those three must be built first.
        QuintProviderFactory viewFactory = new QuintProviderFactory(adState, responseParser, executor, cacheProvider, scheduledExecutor, 1);
        viewProvider = (Object) viewFactory instanceof DoubleCheckProvider ? viewFactory : new DoubleCheckProvider(viewFactory);
        ExecutorProvider defaultExecutor = ExecutorDefaults.INSTANCE;
        Provider urlAlias;
        // defaultExecutor is ExecutorDefaults.INSTANCE and is reused as an input by many later
        // bindings.
        Provider eventFactory = new TripleProviderFactory(viewProvider, defaultExecutor, urlAlias = url, 4);
        eventProvider = !(eventFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(eventFactory) : eventFactory;
        // Three-step chain from the session module: clientFactory feeds clientProvider, which
        // feeds adapterProvider together with the local adapterModule.
        clientFactory = new SessionClientFactory(sessionFactory);
        clientProvider = new ClientProviderFactory(clientFactory);
        adapterProvider = new SignalProviderFactory(adapterModule, clientProvider);
        int setCapacity = ProviderSetFactory.INITIAL_CAPACITY;
        // First list receives signalProvider and adapterProvider, the second list the two settings
        // collections plus eventProvider; each ArrayList is sized to the exact number of adds, and
        // still grows if an entry is added.
        ArrayList listenerProviders = new ArrayList(2);
        ArrayList listenerCollections = new ArrayList(3);
        listenerCollections.add(settings.listenerCollectionFirst);
        listenerCollections.add(settings.listenerCollectionSecond);
        listenerProviders.add(signalProvider);
        listenerCollections.add(eventProvider);
        listenerProviders.add(adapterProvider);
        // listenerProvider wraps this set and is what getBannerSignals and createAdManager
        // resolve, and what hostWrapper reads.
        listenerSet = new ProviderSetFactory(listenerProviders, listenerCollections);
        Provider listenerHolderFactory = new SingleProviderFactory(listenerSet, 5);
        listenerProvider = !(listenerHolderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(listenerHolderFactory) : listenerHolderFactory;
        Provider contextDefaults = ContextDefaults.INSTANCE;
        // Wraps the ContextDefaults constant, which is itself used as a Provider; contextProvider
        // then feeds contextWrapper, trackerProvider, trackerWrapper, contextAdapter,
        // contextLoader, contextStore and timerProvider.
        contextProvider = !(contextDefaults instanceof DoubleCheckProvider) ? new DoubleCheckProvider(contextDefaults) : contextDefaults;
        Provider contextExecutor = config.executor;
        Provider contextWrapperFactory = new DualProviderFactory(contextProvider, contextExecutor, 8);
        contextWrapper = !(contextWrapperFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(contextWrapperFactory) : contextWrapperFactory;
        // Both factories read only dataSource; listenerFactory feeds signalSource and the two
        // renderer bindings, loaderFactory feeds only bannerProvider.
        listenerFactory = new ListenerProviderFactory(dataSource);
        loaderFactory = new LoaderProviderFactory(dataSource);
        Provider versionInfo = config.versionInfo;
        Provider loaderInfo = config.loaderInfo;
        Provider adUnitInfo = settings.adUnitInfo;
        Provider contextWrapperAlias = contextWrapper;
        // Note that client is clientFactory, not clientProvider; signalSource and
        // eventSourceProvider receive the SessionClientFactory directly.
        Provider client = clientFactory;
        // Mixes config and settings inputs with the data-source factories; signalSource takes the
        // wrapped result.
        Provider bannerFactory = new QuintProviderFactory(versionInfo, loaderInfo, adRequestProvider, loaderFactory, adUnitInfo, 12);
        bannerProvider = !(bannerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(bannerFactory) : bannerFactory;
        dispatcherFactory = new DispatcherProviderFactory(sessionFactory);
        Provider signalContext = config.appContext;
        Provider signalExecutor = config.executor;
        Provider uiExecutor = config.uiExecutor;
        Provider requestInfo = settings.requestInfo;
        Provider adSettings = config.adSettings;
        Provider adPreferences = settings.adPreferences;
        Provider view = viewProvider;
        Provider signalSettings = config.signalSettings;
        Provider contextAlias = contextProvider;
        Provider signalAdUnitInfo = settings.adUnitInfo;
        // The largest single binding, with fourteen inputs before the trailing integer; argument
        // order must match the factory's constructor, which takes all of them as Provider.
        Provider signalSourceFactory = new SignalSourceFactory(signalContext, defaultExecutor, signalExecutor, uiExecutor, listenerFactory, adRequestProvider, requestInfo, bannerProvider, dispatcherFactory, client, adSettings, adPreferences, signalSettings, signalAdUnitInfo, 0);
        signalSource = !(signalSourceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(signalSourceFactory) : signalSourceFactory;
        // signalSource is reused by several bindings with defaultExecutor: signalWrapper,
        // signalViewWrapper, loggerWrapper, timerWrapper and signalAdapter; each is a separate
        // unwrapped factory.
        signalWrapper = new PairProviderFactory(signalSource, defaultExecutor, 6);
        Provider rendererAppContext = config.appContext;
        Provider rendererSettings = config.rendererSettings;
        Provider rendererInfo = config.rendererInfo;
        Provider rendererVersionInfo = config.versionInfo;
        // rendererProvider and rendererFactory are the two inputs of four later triples with
        // defaultExecutor: rendererWrapper, adapterWrapper, bundleProvider and hostProvider.
        Provider rendererProviderFactory = new RendererProviderFactory(rendererAppContext, rendererSettings, rendererInfo, listenerFactory, adRequestProvider, rendererVersionInfo, 2);
        rendererProvider = !(rendererProviderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(rendererProviderFactory) : rendererProviderFactory;
        Provider factoryAppContext = config.appContext;
        Provider factoryRendererSettings = config.rendererSettings;
        Provider factoryVersionInfo = config.versionInfo;
        Provider viewInfo = config.viewInfo;
        Provider rendererConfig = settings.rendererConfig;
        Provider rendererSourceFactory = new RendererSourceFactory(factoryAppContext, factoryRendererSettings, listenerFactory, adRequestProvider, factoryVersionInfo, viewInfo, rendererConfig, 4);
        rendererFactory = !(rendererSourceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(rendererSourceFactory) : rendererSourceFactory;
        // First of the four renderer triples; they differ only in the trailing integer and are
        // wrapped one by one, so they are distinct bindings that do not share an instance.
        Provider rendererWrapperFactory = new TripleProviderFactory(rendererProvider, defaultExecutor, rendererFactory, 14);
        rendererWrapper = !(rendererWrapperFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(rendererWrapperFactory) : rendererWrapperFactory;
        Provider trackerExecutor = config.executor;
        Provider trackerContext;
        // trackerContext is assigned contextAlias, which is contextProvider, so trackerProvider,
        // trackerWrapper and contextAdapter all take contextProvider as their first input.
        Provider trackerFactory = new DualProviderFactory(trackerContext = contextAlias, trackerExecutor, 9);
        trackerProvider = !(trackerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(trackerFactory) : trackerFactory;
        Provider trackerWrapperExecutor = config.executor;
        Provider trackerWrapperFactory = new DualProviderFactory(trackerContext, trackerWrapperExecutor, 11);
        trackerWrapper = !(trackerWrapperFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(trackerWrapperFactory) : trackerWrapperFactory;
        // Single-entry set: settings.trackerCollection in the second list and trackerWrapper in
        // the first, then combined with adRequestProvider into trackerSetProvider.
        ArrayList trackerProviders = new ArrayList(1);
        ArrayList trackerCollections = new ArrayList(1);
        trackerCollections.add(settings.trackerCollection);
        trackerProviders.add(trackerWrapper);
        trackerSet = new ProviderSetFactory(trackerProviders, trackerCollections);
        Provider trackerSetFactory = new PairProviderFactory(trackerSet, adRequestProvider, 12);
        trackerSetProvider = !(trackerSetFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(trackerSetFactory) : trackerSetFactory;
        // viewWrapper wraps trackerSetProvider, not viewProvider; it joins the event set below.
        viewWrapper = new PairProviderFactory(trackerSetProvider, defaultExecutor, 4);
        signalViewWrapper = new PairProviderFactory(signalSource, defaultExecutor, 7);
        // view and urlAlias are viewProvider and urlProvider, the same inputs as eventProvider
        // with a different trailing integer; viewStore and viewHostProvider repeat this triple
        // again.
        TripleProviderFactory eventWrapperFactory = new TripleProviderFactory(view, defaultExecutor, urlAlias, 3);
        eventWrapper = (Object) eventWrapperFactory instanceof DoubleCheckProvider ? eventWrapperFactory : new DoubleCheckProvider(eventWrapperFactory);
        SignalComponent2 eventConfig = this.config;
        Provider eventAppContext = eventConfig.appContext;
        Provider eventClock = eventConfig.clock;
        FactoryDefaultsProvider factoryDefaults = FactoryDefaults.INSTANCE;
        Provider signalSourceAlias = signalSource;
        Provider trackerAlias = trackerProvider;
        // factoryDefaults is also reused by factoryProvider; eventSourceProvider is in turn shared
        // by eventSourceWrapper, eventSourceLogger and eventSourceStore.
        Provider eventSourceFactory = new QuintProviderFactory(eventAppContext, client, adRequestProvider, eventClock, factoryDefaults, 2);
        eventSourceProvider = !(eventSourceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(eventSourceFactory) : eventSourceFactory;
        // Session-bound variants with different trailing integers are created for
        // eventSourceProvider, reporterProvider, timerHolder and config.executor; each is a new,
        // unwrapped factory.
        eventSourceWrapper = new SessionBoundFactory(sessionFactory, eventSourceProvider, 2);
        // Seven entries go to the first list (two settings contributions, rendererWrapper,
        // trackerProvider, viewWrapper, signalViewWrapper, eventSourceWrapper) and three to the
        // second (two settings collections and eventWrapper).
        ArrayList eventProviders = new ArrayList(7);
        ArrayList eventCollections = new ArrayList(3);
        eventProviders.add(this.settings.eventContributionFirst);
        eventProviders.add(this.settings.eventContributionSecond);
        eventCollections.add(this.settings.eventCollectionFirst);
        eventCollections.add(this.settings.eventCollectionSecond);
        eventProviders.add(rendererWrapper);
        eventProviders.add(trackerAlias);
        eventProviders.add(viewWrapper);
        eventProviders.add(signalViewWrapper);
        eventCollections.add(eventWrapper);
        eventProviders.add(eventSourceWrapper);
        eventSet = new ProviderSetFactory(eventProviders, eventCollections);
        SingleProviderFactory responseFactory = new SingleProviderFactory(eventSet, 4);
        // responseProvider is read by getAdSignals and both bundle methods, and feeds
        // reporterProvider, so the event set must be complete before this line.
        responseProvider = (Object) responseFactory instanceof DoubleCheckProvider ? responseFactory : new DoubleCheckProvider(responseFactory);
        Provider reporterExecutor = this.config.uiExecutor;
        // Takes config.uiExecutor and defaultExecutor; the result is used by reporterWrapper,
        // bundleWrapper, reporterTimer, reporterHostWrapper and, at call time, by createAdManager.
        Provider reporterFactory = new QuadProviderFactory(responseProvider, adRequestProvider, reporterExecutor, defaultExecutor, 6);
        reporterProvider = !(reporterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(reporterFactory) : reporterFactory;
        reporterWrapper = new SessionBoundFactory(sessionFactory, reporterProvider, 4);
        SignalComponent2 factoryConfig = this.config;
        Provider factoryChainContext = factoryConfig.appContext;
        Provider clientInfo = this.settings.clientInfo;
        // factoryChain and factoryWrapper are unwrapped session factories that feed the wrapped
        // factoryProvider two lines below.
        factoryChain = new FactoryChainProvider(sessionFactory, factoryChainContext, clientInfo);
        factoryWrapper = new SessionWrapperFactory(sessionFactory);
        Provider factoryContext = factoryConfig.appContext;
        Provider factoryInfo = factoryConfig.factoryInfo;
        Provider factoryBuilder = new QuintProviderFactory(factoryChain, factoryContext, factoryInfo, factoryWrapper, factoryDefaults, 3);
        factoryProvider = !(factoryBuilder instanceof DoubleCheckProvider) ? new DoubleCheckProvider(factoryBuilder) : factoryBuilder;
        // Binds factoryProvider with defaultExecutor through the session module; it becomes the
        // last entry of the adapter set.
        factoryListener = new ListenerBindingFactory(sessionFactory, factoryProvider, defaultExecutor);
        // First list: two settings contributions, contextWrapper, signalWrapper, factoryListener;
        // second list: two settings collections and reporterWrapper.
        ArrayList adapterProviders = new ArrayList(5);
        ArrayList adapterCollections = new ArrayList(3);
        adapterProviders.add(this.settings.adapterContributionFirst);
        adapterCollections.add(this.settings.adapterCollectionFirst);
        adapterCollections.add(this.settings.adapterCollectionSecond);
        adapterProviders.add(this.settings.adapterContributionSecond);
        adapterProviders.add(contextWrapperAlias);
        adapterProviders.add(signalWrapper);
        adapterCollections.add(reporterWrapper);
        adapterProviders.add(factoryListener);
        adapterSet = new ProviderSetFactory(adapterProviders, adapterCollections);
        HolderProviderFactory adapterSetHolderFactory = new HolderProviderFactory(adapterSet, 6);
        // adapterSetProvider is resolved by both bundle methods, feeds storeProvider and is one of
        // the RendererComponentFactory inputs.
        adapterSetProvider = (Object) adapterSetHolderFactory instanceof DoubleCheckProvider ? adapterSetHolderFactory : new DoubleCheckProvider(adapterSetHolderFactory);
        Provider adapterWrapperFactory = new TripleProviderFactory(rendererProvider, defaultExecutor, rendererFactory, 13);
        adapterWrapper = !(adapterWrapperFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(adapterWrapperFactory) : adapterWrapperFactory;
        Provider adapterExecutor = this.config.executor;
        // Same inputs as trackerProvider, since trackerContext is contextProvider, but a different
        // factory class and integer, giving a separate binding.
        Provider contextAdapterFactory = new PairProviderFactory(trackerContext, adapterExecutor, 8);
        contextAdapter = !(contextAdapterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(contextAdapterFactory) : contextAdapterFactory;
        signalAdapter = new DualProviderFactory(signalSourceAlias, defaultExecutor, 5);
        // Five first-list entries (two settings contributions, adapterWrapper, contextAdapter,
        // signalAdapter) and two second-list entries from settings.
        ArrayList adapterHolderProviders = new ArrayList(5);
        ArrayList adapterHolderCollections = new ArrayList(2);
        adapterHolderProviders.add(this.settings.signalContributionFirst);
        adapterHolderProviders.add(this.settings.signalContributionSecond);
        adapterHolderCollections.add(this.settings.signalCollectionFirst);
        adapterHolderCollections.add(this.settings.signalCollectionSecond);
        adapterHolderProviders.add(adapterWrapper);
        adapterHolderProviders.add(contextAdapter);
        adapterHolderProviders.add(signalAdapter);
        adapterHolderSet = new ProviderSetFactory(adapterHolderProviders, adapterHolderCollections);
        Provider adapterHolderFactory = new HolderProviderFactory(adapterHolderSet, 5);
        // adapterHolder backs getSignalProvider and the first argument of both bundle methods.
        adapterHolder = !(adapterHolderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(adapterHolderFactory) : adapterHolderFactory;
        Provider loaderInput = this.config.loaderInfo;
        // Combines adRequestProvider with config.loaderInfo; the wrapped result, through
        // loaderWrapper and loaderSet, ends in loaderHolder for getAdLoader.
        Provider loaderProviderFactory = new PairProviderFactory(adRequestProvider, loaderInput, 13);
        loaderProvider = !(loaderProviderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(loaderProviderFactory) : loaderProviderFactory;
        loaderWrapper = new PairProviderFactory(loaderProvider, defaultExecutor, 5);
        ArrayList loaderProviders = new ArrayList(1);
        ArrayList loaderCollections = new ArrayList(1);
        loaderCollections.add(this.settings.loaderCollection);
        loaderProviders.add(loaderWrapper);
        loaderSet = new ProviderSetFactory(loaderProviders, loaderCollections);
        Provider loaderHolderFactory = new HolderProviderFactory(loaderSet, 9);
        loaderHolder = !(loaderHolderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(loaderHolderFactory) : loaderHolderFactory;
        Provider contextLoaderExecutor = this.config.executor;
        // Same pair shape as timerProvider below, contextProvider plus config.executor, but a
        // different integer; the result becomes the only first-list entry of contextLoaderSet.
        Provider contextLoaderFactory = new PairProviderFactory(contextProvider, contextLoaderExecutor, 11);
        contextLoader = !(contextLoaderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(contextLoaderFactory) : contextLoaderFactory;
        ArrayList contextLoaderProviders = new ArrayList(1);
        ArrayList contextLoaderCollections = new ArrayList(1);
        contextLoaderCollections.add(this.settings.contextLoaderCollection);
        contextLoaderProviders.add(contextLoader);
        contextLoaderSet = new ProviderSetFactory(contextLoaderProviders, contextLoaderCollections);
        Provider contextLoaderHolderFactory = new SingleProviderFactory(contextLoaderSet, 7);
        contextLoaderHolder = !(contextLoaderHolderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(contextLoaderHolderFactory) : contextLoaderHolderFactory;
        // Reuses tracker and adConfigProvider, the same inputs as signalFactory, with a different
        // factory class.
        ModuleBoundFactory loggerFactory = new ModuleBoundFactory(tracker, adConfigProvider, 1);
        loggerProvider = (Object) loggerFactory instanceof DoubleCheckProvider ? loggerFactory : new DoubleCheckProvider(loggerFactory);
        loggerWrapper = new DualProviderFactory(signalSource, defaultExecutor, 7);
        eventSourceLogger = new SessionListenerFactory(sessionFactory, eventSourceProvider, 2);
        RendererComponent sinkSettings = this.settings;
        Provider sinkContext = sinkSettings.context;
        Provider sinkClock = this.config.clock;
        Provider sinkClientInfo = sinkSettings.clientInfo;
        // Passes sessionFactory, while cachedHostProvider passes buffer in the same first position
        // with config.cacheInfo in place of clientInfo.
        sinkProvider = new ContextBoundFactory(sessionFactory, sinkContext, sinkClock, adRequestProvider, sinkClientInfo);
        // Eight first-list entries: four settings contributions, loggerProvider, loggerWrapper,
        // eventSourceLogger, sinkProvider; three second-list entries, all from settings.
        ArrayList sinkProviders = new ArrayList(8);
        ArrayList sinkCollections = new ArrayList(3);
        sinkProviders.add(this.settings.sinkContributionFirst);
        sinkProviders.add(this.settings.sinkContributionSecond);
        sinkProviders.add(this.settings.sinkContributionThird);
        sinkCollections.add(this.settings.sinkCollectionFirst);
        sinkCollections.add(this.settings.sinkCollectionSecond);
        sinkCollections.add(this.settings.sinkCollectionThird);
        sinkProviders.add(this.settings.sinkContributionFourth);
        sinkProviders.add(loggerProvider);
        sinkProviders.add(loggerWrapper);
        sinkProviders.add(eventSourceLogger);
        sinkProviders.add(sinkProvider);
        sinkSet = new ProviderSetFactory(sinkProviders, sinkCollections);
        Provider sinkHolderFactory = new SetHolderFactory(sinkSet, 2);
        sinkHolder = !(sinkHolderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(sinkHolderFactory) : sinkHolderFactory;
        // storeProvider builds on adapterSetProvider; storeWrapper ties it to tracker, and
        // createAdManager resolves storeProvider directly as its StoreSource.
        Provider storeFactory = new StoreProviderFactory(adapterSetProvider, 5);
        storeProvider = !(storeFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(storeFactory) : storeFactory;
        storeWrapper = new ModuleBoundFactory(tracker, storeProvider, 0);
        Provider contextStoreExecutor = this.config.executor;
        Provider contextStoreFactory = new DualProviderFactory(contextProvider, contextStoreExecutor, 10);
        contextStore = !(contextStoreFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(contextStoreFactory) : contextStoreFactory;
        Provider viewStoreFactory = new TripleProviderFactory(viewProvider, defaultExecutor, urlProvider, 6);
        viewStore = !(viewStoreFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(viewStoreFactory) : viewStoreFactory;
        eventSourceStore = new SessionBoundFactory(sessionFactory, eventSourceProvider, 3);
        // First list: storeWrapper, contextStore, eventSourceStore; second list:
        // settings.storeCollection and viewStore. storeHolder is what getTracker returns and feeds
        // networkClientProvider.
        ArrayList storeProviders = new ArrayList(3);
        ArrayList storeCollections = new ArrayList(2);
        storeCollections.add(this.settings.storeCollection);
        storeProviders.add(storeWrapper);
        storeProviders.add(contextStore);
        storeCollections.add(viewStore);
        storeProviders.add(eventSourceStore);
        storeSet = new ProviderSetFactory(storeProviders, storeCollections);
        Provider storeHolderFactory = new SetHolderFactory(storeSet, 3);
        storeHolder = !(storeHolderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(storeHolderFactory) : storeHolderFactory;
        // The first list is empty, so the set is made only of the single settings collection;
        // emptySetHolder wraps it for the bundle methods.
        List emptySetProviders = Collections.emptyList();
        ArrayList emptySetCollections = new ArrayList(1);
        emptySetCollections.add(this.settings.emptySetCollection);
        emptySetProvider = new ProviderSetFactory(emptySetProviders, emptySetCollections);
        Provider emptySetHolderFactory = new EmptySetHolderFactory(emptySetProvider);
        emptySetHolder = !(emptySetHolderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(emptySetHolderFactory) : emptySetHolderFactory;
        Provider bundleFactory = new TripleProviderFactory(rendererProvider, defaultExecutor, rendererFactory, 12);
        bundleProvider = !(bundleFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(bundleFactory) : bundleFactory;
        // bundleWrapper goes in the second list and bundleProvider in the first; bundleHolder is
        // the ninth bundle argument.
        bundleWrapper = new SessionListenerFactory(sessionFactory, reporterProvider, 1);
        ArrayList bundleProviders = new ArrayList(1);
        ArrayList bundleCollections = new ArrayList(1);
        bundleProviders.add(bundleProvider);
        bundleCollections.add(bundleWrapper);
        bundleSet = new ProviderSetFactory(bundleProviders, bundleCollections);
        Provider bundleHolderFactory = new SetHolderFactory(bundleSet, 4);
        bundleHolder = !(bundleHolderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(bundleHolderFactory) : bundleHolderFactory;
        Provider timerExecutor = this.config.executor;
        Provider timerFactory = new PairProviderFactory(contextProvider, timerExecutor, 9);
        timerProvider = !(timerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(timerFactory) : timerFactory;
        timerWrapper = new DualProviderFactory(signalSource, defaultExecutor, 6);
        reporterTimer = new SessionBoundFactory(sessionFactory, reporterProvider, 0);
        Provider timerContext = this.config.appContext;
        Provider timerAdUnitInfo = this.settings.adUnitInfo;
        // timerHolder feeds timerListener and timerHostWrapper here and is resolved in
        // createAdManager for the timer listener.
        Provider timerHolderFactory = new TimerProviderFactory(timerContext, timerAdUnitInfo, 11);
        timerHolder = !(timerHolderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(timerHolderFactory) : timerHolderFactory;
        timerListener = new SessionListenerFactory(sessionFactory, timerHolder, 0);
        // First list: timerProvider, timerWrapper, timerListener; second list:
        // settings.timerCollection and reporterTimer. TimerSetFactory then wraps the set without
        // DoubleCheckProvider.
        ArrayList timerProviders = new ArrayList(3);
        ArrayList timerCollections = new ArrayList(2);
        timerCollections.add(this.settings.timerCollection);
        timerProviders.add(timerProvider);
        timerProviders.add(timerWrapper);
        timerCollections.add(reporterTimer);
        timerProviders.add(timerListener);
        timerSet = new ProviderSetFactory(timerProviders, timerCollections);
        timerSetHolder = new TimerSetFactory(timerSet);
        Provider hostFactory = new TripleProviderFactory(rendererProvider, defaultExecutor, rendererFactory, 11);
        hostProvider = !(hostFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(hostFactory) : hostFactory;
        ArrayList hostProviders = new ArrayList(1);
        // The second list is empty, so hostSet carries only hostProvider.
        List hostCollections = Collections.emptyList();
        hostProviders.add(hostProvider);
        hostSet = new ProviderSetFactory(hostProviders, hostCollections);
        Provider hostExecutor = this.config.uiExecutor;
        // hostHolder combines timerSetHolder and hostSet with both executors; it is the last
        // bundle argument and the HostEmitter passed to the ad manager.
        Provider hostHolderFactory = new QuadProviderFactory(timerSetHolder, hostSet, defaultExecutor, hostExecutor, 7);
        hostHolder = !(hostHolderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(hostHolderFactory) : hostHolderFactory;
        // Three-layer chain from listenerProvider: hostWrapper is wrapped, hostListener over it is
        // not, and hostListener is the only second-list entry of hostListenerSet.
        Provider hostWrapperFactory = new SetHolderFactory(listenerProvider, 7);
        hostWrapper = !(hostWrapperFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(hostWrapperFactory) : hostWrapperFactory;
        hostListener = new SetHolderFactory(hostWrapper, 6);
        timerHostWrapper = new SessionBoundFactory(sessionFactory, timerHolder, 1);
        ArrayList hostListenerProviders = new ArrayList(1);
        ArrayList hostListenerCollections = new ArrayList(1);
        hostListenerCollections.add(hostListener);
        hostListenerProviders.add(timerHostWrapper);
        hostListenerSet = new ProviderSetFactory(hostListenerProviders, hostListenerCollections);
        Provider hostListenerHolderFactory = new SetHolderFactory(hostListenerSet, 5);
        hostListenerHolder = !(hostListenerHolderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(hostListenerHolderFactory) : hostListenerHolderFactory;
        // Pairs storeHolder with hostListenerHolder; both must exist first, and getNetworkClient
        // resolves only this binding.
        Provider networkClientFactory = new PairProviderFactory(storeHolder, hostListenerHolder, 14);
        networkClientProvider = !(networkClientFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(networkClientFactory) : networkClientFactory;
        Provider viewHostFactory = new TripleProviderFactory(viewProvider, defaultExecutor, urlProvider, 5);
        viewHostProvider = !(viewHostFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(viewHostFactory) : viewHostFactory;
        reporterHostWrapper = new SessionListenerFactory(sessionFactory, reporterProvider, 4);
        // Opposite of the host set: no first-list entries, three second-list entries
        // (settings.hostCollection, viewHostProvider, reporterHostWrapper).
        List hostContributionProviders = Collections.emptyList();
        ArrayList hostContributionCollections = new ArrayList(3);
        hostContributionCollections.add(this.settings.hostCollection);
        hostContributionCollections.add(viewHostProvider);
        hostContributionCollections.add(reporterHostWrapper);
        hostContributionSet = new ProviderSetFactory(hostContributionProviders, hostContributionCollections);
        Provider hostContext = this.settings.context;
        // hostContextProvider and the following cached and scheduled host bindings all read
        // settings.context separately rather than through a shared local.
        TripleProviderFactory hostContextFactory = new TripleProviderFactory(hostContext, hostContributionSet, adRequestProvider, 17);
        hostContextProvider = (Object) hostContextFactory instanceof DoubleCheckProvider ? hostContextFactory : new DoubleCheckProvider(hostContextFactory);
        Provider cachedHostContext = this.settings.context;
        SignalComponent2 cacheConfig = this.config;
        Provider cacheClock = cacheConfig.clock;
        Provider cacheInfo = cacheConfig.cacheInfo;
        ContextBoundFactory cachedHostFactory = new ContextBoundFactory(buffer, cachedHostContext, cacheClock, adRequestProvider, cacheInfo);
        cachedHostProvider = (Object) cachedHostFactory instanceof DoubleCheckProvider ? cachedHostFactory : new DoubleCheckProvider(cachedHostFactory);
        Provider scheduledHostContext = this.settings.context;
        // Reads cachedHostProvider, so the cached host line must stay above this one.
        ListenerBindingFactory scheduledHostFactory = new ListenerBindingFactory(scheduler, scheduledHostContext, cachedHostProvider);
        scheduledHostHolder = (Object) scheduledHostFactory instanceof DoubleCheckProvider ? scheduledHostFactory : new DoubleCheckProvider(scheduledHostFactory);
        Provider executorHostInput = this.config.executor;
        executorHostWrapper = new SessionBoundFactory(sessionFactory, executorHostInput, 5);
        ArrayList executorHostProviders = new ArrayList(1);
        ArrayList executorHostCollections = new ArrayList(1);
        executorHostCollections.add(this.settings.executorHostCollection);
        executorHostProviders.add(executorHostWrapper);
        executorHostSet = new ProviderSetFactory(executorHostProviders, executorHostCollections);
        // executorHostHolder wraps a set whose only first-list entry is config.executor bound
        // through the session module.
        Provider executorHostHolderFactory = new HolderProviderFactory(executorHostSet, 8);
        executorHostHolder = !(executorHostHolderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(executorHostHolderFactory) : executorHostHolderFactory;
        RendererComponent appSettings = this.settings;
        Provider rendererSignals = appSettings.rendererSignals;
        Provider sharedEmitter = appSettings.sharedEmitter;
        SignalComponent2 appConfig = this.config;
        Provider appExecutor = appConfig.executor;
        Provider appAdSettings = appConfig.adSettings;
        Provider appVersionInfo = appConfig.versionInfo;
        Provider appLoaderInfo = appConfig.loaderInfo;
        Provider appRendererInfo = appConfig.rendererInfo;
        Provider appViewInfo = appConfig.viewInfo;
        // Last binding and the widest fan-in: seventeen providers, including adapterHolder,
        // adapterSetProvider, storeHolder, hostContextProvider, viewProvider, the cached and
        // scheduled host holders, executorHostHolder and contextLoaderHolder. Argument order must
        // match RendererComponentFactory's constructor.
        Provider appFactory = new RendererComponentFactory(adapterHolder, adapterSetProvider, rendererSignals, storeHolder, sharedEmitter, appExecutor, hostContextProvider, viewProvider, scheduledHostHolder, cachedHostProvider, appAdSettings, executorHostHolder, appVersionInfo, appLoaderInfo, appRendererInfo, appViewInfo, contextLoaderHolder);
        appHolder = !(appFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(appFactory) : appFactory;
    }

    /**
     * Each accessor resolves one field per call and casts; a binding producing another type fails
     * here with ClassCastException.
     */
    @Override
    public final SignalEmitter getSignalProvider() {
        // Returns adapterHolder's value, the provider built from adapterHolderSet, not
        // adapterProvider.
        return (SignalEmitter) adapterHolder.get();
    }

    @Override
    public final AdSignalEmitter getAdSignals() {
        return (AdSignalEmitter) responseProvider.get();
    }

    @Override
    public final BannerSignalEmitter getBannerSignals() {
        // Same listenerProvider that createAdManager resolves for the BannerSignalEmitter.
        return (BannerSignalEmitter) listenerProvider.get();
    }

    @Override
    public final AdLoaderEmitter getAdLoader() {
        return (AdLoaderEmitter) loaderHolder.get();
    }

    /**
     * Resolves ten bindings in argument order, including settings.sharedEmitter from the upstream
     * component.
     */
    @Override
    public final SignalBundle createSignalBundle() {
        return new SignalBundle((SignalEmitter) adapterHolder.get(), (LoaderEmitter) contextLoaderHolder.get(), (AdSignalEmitter) responseProvider.get(), (AdapterEmitter) adapterSetProvider.get(), (SinkEmitter) sinkHolder.get(), (SharedEmitter) settings.sharedEmitter.get(), (TrackerEmitter) storeHolder.get(), (ContributionEmitter) emptySetHolder.get(), (BundleEmitter) bundleHolder.get(), (HostEmitter) hostHolder.get());
    }

    /**
     * Same ten providers in the same order as createSignalBundle; only the result type differs.
     */
    @Override
    public final com.google.android.gms.internal.ads.sh createSignalSnapshot() {
        return new com.google.android.gms.internal.ads.sh((SignalEmitter) adapterHolder.get(), (LoaderEmitter) contextLoaderHolder.get(), (AdSignalEmitter) responseProvider.get(), (AdapterEmitter) adapterSetProvider.get(), (SinkEmitter) sinkHolder.get(), (SharedEmitter) settings.sharedEmitter.get(), (TrackerEmitter) storeHolder.get(), (ContributionEmitter) emptySetHolder.get(), (BundleEmitter) bundleHolder.get(), (HostEmitter) hostHolder.get());
    }

    @Override
    public final TrackerEmitter getTracker() {
        // Returns storeHolder's value as a TrackerEmitter; the bundle methods pass that same
        // binding in their seventh slot.
        return (TrackerEmitter) storeHolder.get();
    }

    /**
     * Builds the manager by hand in three groups: an AdRequestBundle from data-source fields and
     * resolved emitters, a SessionListenerGroup from session-module listeners, then six more
     * values resolved directly. Each requireNonNull throws NullPointerException with the given
     * message when its value is null.
     */
    @Override
    public final com.google.android.gms.internal.ads.qf createAdManager() {
        // dataSource.d and e are read as fields, so their null checks run at call time, not when
        // the component is built.
        RequestContext requestContext = (RequestContext) dataSource.d;
        Objects.requireNonNull(requestContext, "Cannot return null from a non-@Nullable @Provides method");
        com.google.android.gms.internal.ads.ti requestTarget = (com.google.android.gms.internal.ads.ti) dataSource.e;
        Objects.requireNonNull(requestTarget, "Cannot return null from a non-@Nullable @Provides method");
        BannerSignalEmitter bannerEmitter = (BannerSignalEmitter) listenerProvider.get();
        SinkEmitter sinkEmitter = (SinkEmitter) sinkHolder.get();
        TraceContext traceContext = settings.appComponent.traceContext;
        // Reads and checks dataSource.e a second time for AdRequestInfo; requestTarget above is
        // the same field and goes to AdRequestBundle.
        com.google.android.gms.internal.ads.ti adRequestTarget = (com.google.android.gms.internal.ads.ti) dataSource.e;
        Objects.requireNonNull(adRequestTarget, "Cannot return null from a non-@Nullable @Provides method");
        String requestName = (String) dataSource.f;
        RequestEnvironment requestEnvironment = (RequestEnvironment) settings.requestEnvironment.get();
        // AdRequestInfo combines the second read of dataSource.e, dataSource.f,
        // settings.requestEnvironment, the result of dataSource.c() and settings.adUnitId, in that
        // order.
        com.google.android.gms.internal.ads.vi requestOptions = dataSource.c();
        String adUnitId = (String) settings.adUnitId.get();
        AdRequestInfo adRequestInfo = new AdRequestInfo(adRequestTarget, requestName, requestEnvironment, requestOptions, adUnitId);
        ContextEmitter contextEmitter = (ContextEmitter) contextProvider.get();
        int listenerSetSize = ImmutableListenerSet.DEFAULT_SIZE;
        // Sized 2 to match the one addAll and one add that follow: the app component's base
        // listeners and one CacheListener.
        ListenerSetBuilder listenerBuilder = new ListenerSetBuilder(2);
        listenerBuilder.addAll(settings.appComponent.baseListeners);
        com.google.android.gms.internal.ads.kg adsCache = (com.google.android.gms.internal.ads.kg) settings.adsCache.get();
        // The CacheListener pairs the resolved adsCache with the shared executor instance.
        ListeningExecutor listeningExecutor = SharedExecutors.INSTANCE;
        Objects.requireNonNull(listeningExecutor, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.add(new CacheListener(adsCache, listeningExecutor));
        ImmutableListenerSet listeners = listenerBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listeners);
        // Eight values in order: request context, target, banner emitter, sink emitter, trace
        // context, request info, context emitter and listener group.
        AdRequestBundle requestBundle = new AdRequestBundle(requestContext, requestTarget, bannerEmitter, sinkEmitter, traceContext, adRequestInfo, contextEmitter, listenerGroup);
        Context context = (Context) settings.context.get();
        SessionInfo sessionInfo = sessionFactory.sessionInfo;
        // Sized 3 to match the three calls below: the listeners the session module returns for the
        // resolved reporter, then single listeners for the factory and timer emitters.
        ListenerSetBuilder sessionListenerBuilder = new ListenerSetBuilder(3);
        // listenersFor receives reporterProvider's resolved value; a null result stops the build
        // with NullPointerException before any listener is added.
        Set reporterListeners = sessionFactory.listenersFor((ReporterEmitter) reporterProvider.get());
        Objects.requireNonNull(reporterListeners, "Cannot return null from a non-@Nullable @Provides method");
        sessionListenerBuilder.addAll(reporterListeners);
        sessionListenerBuilder.add(SessionModule.listenerForFactory((FactoryEmitter) factoryProvider.get()));
        sessionListenerBuilder.add(SessionModule.listenerForTimer((TimerEmitter) timerHolder.get()));
        ImmutableListenerSet sessionListeners = sessionListenerBuilder.build();
        SessionListenerGroup sessionListenerGroup = new SessionListenerGroup(sessionListeners);
        // adConfig is a plain field of the session module, checked for null like the data-source
        // fields.
        com.google.android.gms.internal.ads.rf adConfig = sessionFactory.adConfig;
        Objects.requireNonNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
        StoreSource storeSource = (StoreSource) storeProvider.get();
        AdTracker adTracker = (AdTracker) config.adTracker.get();
        HostEmitter hostEmitter = (HostEmitter) hostHolder.get();
        // The remaining arguments come from storeProvider, config.adTracker and hostHolder, each
        // resolved on this call.
        return new com.google.android.gms.internal.ads.qf(requestBundle, context, sessionInfo, sessionListenerGroup, adConfig, storeSource, adTracker, hostEmitter);
    }

    @Override
    public final NetworkClient getNetworkClient() {
        // networkClientProvider pairs storeHolder and hostListenerHolder.
        return (NetworkClient) networkClientProvider.get();
    }

    @Override
    public final AdRenderer getAdRenderer() {
        // Resolves appHolder, the wrapped RendererComponentFactory binding.
        return (AdRenderer) appHolder.get();
    }
}
