/*
 * Builds a fixed graph of providers for ad signal collection and exposes one result, the
 * SignalResponse returned by getResponse. The constructor takes two provider bundles, an ad
 * configuration and a response module. It builds each binding from bindings created before it:
 * single providers go into multi-input factories, groups of providers are gathered by SetFactory
 * from two lists, and most results are wrapped in DoubleCheckProvider. All fields are public and
 * final, so the graph cannot change once the constructor returns. requestConfigSource, a provider
 * over the ad configuration, is the input shared most widely.
 */
package ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Extends BaseSignalComponent and supplies its getResponse; every other field is an intermediate
 * binding kept so that later bindings in the constructor can take it as input.
 */
public final class AdSignalsComponent extends BaseSignalComponent {
    /**
     * Shared bundle that supplies the executors, factories, counter, timer, limiter, collector and
     * clock source read by many bindings below; it is the constructor's first argument.
     */
    public final SignalComponent2 componentProviders;
    /**
     * Supplies cookieProvider, clockProvider and the chain* providers; almost every SetFactory
     * below takes one or more of its chain* providers.
     */
    public final ProviderModule componentCookieModule;
    /**
     * Created inside the constructor rather than passed in, so each component has its own
     * instance; it is passed to requestProvider, moduleContextProvider and moduleEventProvider.
     */
    public final com.google.android.gms.internal.ads.yr adSignalsConfigContributionsModule;
    /**
     * The caller's ad configuration, which requestConfigSource, signalStoreV and signalStoreW each
     * read.
     */
    public final com.google.android.gms.internal.ads.xi adConfiguration;
    /**
     * Used by scheduleHelperY, scheduleHelperZ, signalProviderF1 and signalProviderL1, each built
     * from this same object.
     */
    public final ResponseModule responseModule;
    /**
     * This module and the next are also created in the constructor; they go only into
     * ResponseBundleProvider and ConfigBundleProvider respectively, the bindings behind
     * signalProviderQ1 and signalProviderP1.
     */
    public final com.google.android.gms.internal.ads.da_2 responseBundleModule;
    public final com.google.android.gms.internal.ads.qg configBundleModule;
    public final Provider requestConfigSource;
    public final Provider contextProvider;
    public final Provider requestProvider;
    public final Provider configProvider;
    public final Provider clockProvider;
    public final Provider signalProviderM;
    public final Provider signalProviderN;
    public final Provider signalProviderO;
    public final Provider signalProviderP;
    public final Provider signalProviderQ;
    public final Provider signalSetModule;
    public final Provider signalProviderS;
    public final Provider signalProviderT;
    public final Provider signalProviderU;
    public final Provider signalStoreV;
    public final Provider signalStoreW;
    public final Provider signalProviderX;
    public final Provider scheduleHelperY;
    public final Provider scheduleHelperZ;
    /**
     * Built from fourteen inputs; signalProviderZ, G0, P0, composedSignalProvider and G1 each pair
     * it with CommonBindings under a different kind number.
     */
    public final Provider signalProviderY;
    public final Provider signalProviderZ;
    public final Provider signalProviderA0;
    public final Provider signalProviderB0;
    public final Provider signalProviderC0;
    public final Provider signalProviderD0;
    public final Provider signalProviderE0;
    public final Provider signalProviderF0;
    public final Provider signalProviderG0;
    public final Provider signalProviderH0;
    public final Provider signalProviderI0;
    public final Provider signalProviderJ0;
    public final Provider signalProviderK0;
    public final Provider signalProviderL0;
    public final Provider signalProviderM0;
    public final Provider signalProviderN0;
    public final Provider signalProviderO0;
    public final Provider signalProviderP0;
    public final Provider signalProviderQ0;
    public final Provider signalProviderR0;
    /**
     * Backs getResponse and also feeds signalProviderE1, so the response value and the
     * response-module bindings F1 and L1 draw on one provider.
     */
    public final Provider signalProviderS0;
    public final Provider signalProviderT0;
    public final Provider signalProviderU0;
    public final Provider signalProviderV0;
    public final Provider signalProviderW0;
    public final Provider signalProviderX0;
    public final Provider signalProviderY0;
    public final Provider signalProviderZ0;
    public final Provider signalProviderA1;
    public final Provider signalProviderB1;
    public final Provider signalProviderC1;
    public final Provider signalProviderD1;
    public final Provider signalProviderE1;
    public final Provider signalProviderF1;
    public final Provider moduleContextProvider;
    public final Provider composedSignalProvider;
    public final Provider listenerSetModule;
    public final Provider listenerProvider;
    public final Provider eventSourceProvider;
    public final Provider moduleEventProvider;
    public final Provider backgroundSignalProvider;
    public final Provider eventListenerSetModule;
    public final Provider eventListenerProvider;
    public final Provider extraListenerSetModule;
    public final Provider extraListenerProvider;
    public final Provider combinedSignalProvider;
    public final Provider combinedListenerSetModule;
    public final Provider combinedListenerProvider;
    public final Provider executorSignalProvider;
    public final Provider signalProviderG1;
    public final Provider signalProviderH1;
    public final Provider signalProviderI1;
    public final Provider signalProviderJ1;
    public final Provider collectorSetModule;
    public final Provider signalProviderK1;
    public final Provider signalProviderL1;
    public final Provider signalProviderM1;
    public final Provider signalProviderN1;
    public final Provider signalProviderO1;
    public final Provider signalProviderP1;
    public final Provider signalProviderQ1;
    public final Provider bundleSetModule;
    public final Provider componentSignalProviderR1;
    public final Provider signalProviderS1;

    /**
     * Returns whatever signalProviderS0 yields, cast to SignalResponse; S0 wraps a
     * SingleInputFactory over the nine-provider set signalProviderR0, so any other value type
     * coming out of that chain ends in a ClassCastException here.
     */
    @Override
    public final SignalResponse getResponse() {
        return (SignalResponse) this.signalProviderS0.get();
    }

    /**
     * Assigns every field in dependency order: Java requires each final field to be assigned
     * before it is read through this, so moving a line above the bindings it uses stops
     * compilation. Later lines read this.componentProviders and this.componentCookieModule, which
     * are the same objects as the signalComponent2 and providerModule arguments.
     */
    public AdSignalsComponent(SignalComponent2 signalComponent2, ProviderModule providerModule, com.google.android.gms.internal.ads.xi adConfiguration, ResponseModule responseModule) {
        this.componentProviders = signalComponent2;
        this.componentCookieModule = providerModule;
        this.adSignalsConfigContributionsModule = new com.google.android.gms.internal.ads.yr(3);
        this.adConfiguration = adConfiguration;
        this.responseModule = responseModule;
        this.responseBundleModule = new com.google.android.gms.internal.ads.da_2(8);
        this.configBundleModule = new com.google.android.gms.internal.ads.qg(5);
        // Left unwrapped, this provider is passed to twelve bindings below, more than any other
        // input.
        this.requestConfigSource = new RequestConfigProvider(adConfiguration);
        Provider binding = new ThreeInputFactory(providerModule.cookieProvider, this.requestConfigSource, signalComponent2.signalGateway, 16);
        Object unset = DoubleCheckProvider.UNSET;
        // The conditional wraps a binding in DoubleCheckProvider unless it already is one, so no
        // binding is wrapped twice; every wrapped binding below repeats this idiom.
        this.contextProvider = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // contextProvider feeds two bindings keyed to adSignalsConfigContributionsModule:
        // requestProvider here and moduleContextProvider further down.
        binding = new ModuleProvider(this.adSignalsConfigContributionsModule, this.contextProvider);
        this.requestProvider = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // configProvider and clockProvider need only the gatekeeper and request config;
        // configProvider is reused by O and P, and clockProvider by M, Q, Q0 and M1.
        binding = new SingleInputFactory(signalComponent2.signalGatekeeper, 2);
        this.configProvider = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        binding = new WrappedInputFactory(this.requestConfigSource, 0);
        this.clockProvider = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // signalProviderM combines request config, the response factory, clockProvider and the
        // default executor; N and O build on it, and P builds on both.
        binding = new FourInputFactory(this.requestConfigSource, signalComponent2.responseFactory, this.clockProvider, Defaults.DEFAULT_EXECUTOR, 1);
        this.signalProviderM = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        binding = new TwoInputFactory(signalComponent2.requestFactory, this.signalProviderM, 3);
        this.signalProviderN = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        binding = new ThreeInputFactory(this.signalProviderM, this.configProvider, FallbackBindings.INSTANCE, 2);
        this.signalProviderO = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // P is read by Q, Q0 and M1, each paired with CommonBindings and clockProvider under kinds
        // 4, 3 and 5, and is also passed directly into the final pipeline.
        binding = new FiveInputFactory(this.configProvider, this.signalProviderN, signalComponent2.backgroundExecutor, this.signalProviderO, signalComponent2.clientSettings, 1);
        this.signalProviderP = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        binding = new ThreeInputFactory(this.signalProviderP, CommonBindings.INSTANCE, this.clockProvider, 4);
        this.signalProviderQ = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        int baseCount = SetFactory.BASE_COUNT;
        // Each set is assembled from two lists whose initial capacities equal the number of
        // providers added to them; here one goes into the first list (requestProvider) and three
        // into the second.
        List primaryList = new ArrayList<>(1);
        List secondaryList = new ArrayList<>(3);
        secondaryList.add(providerModule.chainTransformer);
        secondaryList.add(providerModule.chainValidator);
        primaryList.add(this.requestProvider);
        secondaryList.add(this.signalProviderQ);
        this.signalSetModule = new SetFactory(primaryList, secondaryList);
        binding = new SingleInputFactory(this.signalSetModule, 5);
        this.signalProviderS = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // A shared singleton is wrapped like any other binding; signalProviderT then pairs with
        // the background executor in eight separate factory calls below.
        binding = StaticBindings.INSTANCE;
        this.signalProviderT = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        binding = new PairedInputFactory(this.signalProviderT, signalComponent2.backgroundExecutor, 8);
        this.signalProviderU = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // Both stores read the same adConfiguration as requestConfigSource and are left unwrapped;
        // W feeds only signalProviderX, while V feeds Y, C0 and D0.
        this.signalStoreV = new RequestInfoProvider(adConfiguration);
        this.signalStoreW = new RequestExtrasProvider(adConfiguration);
        binding = new FiveInputFactory(signalComponent2.signalCounter, signalComponent2.signalTimer, this.requestConfigSource, this.signalStoreW, providerModule.clockProvider, 12);
        this.signalProviderX = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // Both schedule bindings come from responseModule and go straight into the fourteen-input
        // signalProviderY.
        this.scheduleHelperY = new ScheduleHelper(responseModule);
        this.scheduleHelperZ = new ScheduleGate(responseModule);
        // signalProviderY needs signalProviderX and both schedule bindings, which is why those are
        // created just before it.
        binding = new FourteenInputFactory(signalComponent2.requestFactory, CommonBindings.INSTANCE, signalComponent2.backgroundExecutor, signalComponent2.scheduledExecutorProvider, this.signalStoreV, this.requestConfigSource, providerModule.chainRouter, this.signalProviderX, this.scheduleHelperY, this.scheduleHelperZ, signalComponent2.clockSource, providerModule.chainMaker, signalComponent2.signalEncoder, providerModule.clockProvider, 0);
        this.signalProviderY = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // One of several derived bindings, along with G0, O0, P0, U0, B1, G1 and
        // composedSignalProvider, built without the DoubleCheckProvider idiom.
        this.signalProviderZ = new TwoInputFactory(this.signalProviderY, CommonBindings.INSTANCE, 6);
        // A new list pair is allocated before each SetFactory, so adds for a later set never reach
        // the lists handed to an earlier one; this set takes three providers in its first list and
        // two in its second.
        primaryList = new ArrayList<>(3);
        secondaryList = new ArrayList<>(2);
        primaryList.add(providerModule.chainNormalizer);
        secondaryList.add(providerModule.chainEncoder);
        secondaryList.add(providerModule.chainDecoder);
        primaryList.add(this.signalProviderU);
        primaryList.add(this.signalProviderZ);
        this.signalProviderA0 = new SetFactory(primaryList, secondaryList);
        // B0 wraps the five-provider set A0. It is read twice: by eventSourceProvider through
        // SignalFactory kind 5, which casts its value to EventSource, and by the final pipeline.
        binding = new WrappedInputFactory(this.signalProviderA0, 6);
        this.signalProviderB0 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // C0 and D0 share the request factory, decoder, signalStoreV, request config and counter.
        // The pair is then combined with CommonBindings four times, under kinds 13, 14, 12 and 11,
        // giving E0, J0, combinedSignalProvider and J1.
        binding = new SixInputFactory(signalComponent2.requestFactory, signalComponent2.signalDecoder, signalComponent2.signalLimiter, this.signalStoreV, this.requestConfigSource, signalComponent2.signalCounter, 2);
        this.signalProviderC0 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        binding = new SevenInputFactory(signalComponent2.requestFactory, signalComponent2.signalDecoder, this.signalStoreV, this.requestConfigSource, signalComponent2.signalCounter, signalComponent2.signalCollector, providerModule.adapterProvider, 4);
        this.signalProviderD0 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        binding = new ThreeInputFactory(this.signalProviderC0, CommonBindings.INSTANCE, this.signalProviderD0, 13);
        this.signalProviderE0 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        binding = new TwoInputFactory(this.signalProviderT, signalComponent2.backgroundExecutor, 8);
        this.signalProviderF0 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        this.signalProviderG0 = new PairedInputFactory(this.signalProviderY, CommonBindings.INSTANCE, 5);
        primaryList = new ArrayList<>(5);
        secondaryList = new ArrayList<>(2);
        // H0 gathers five providers in its first list (two chain providers plus E0, F0 and G0) and
        // two in its second; I0 wraps it and is the first argument of the final pipeline.
        primaryList.add(providerModule.chainParser);
        primaryList.add(providerModule.chainFormatter);
        secondaryList.add(providerModule.chainSerializer);
        secondaryList.add(providerModule.chainDeserializer);
        primaryList.add(this.signalProviderE0);
        primaryList.add(this.signalProviderF0);
        primaryList.add(this.signalProviderG0);
        this.signalProviderH0 = new SetFactory(primaryList, secondaryList);
        binding = new WrappedInputFactory(this.signalProviderH0, 5);
        this.signalProviderI0 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        binding = new ThreeInputFactory(this.signalProviderC0, CommonBindings.INSTANCE, this.signalProviderD0, 14);
        this.signalProviderJ0 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        binding = new PairedInputFactory(this.signalProviderT, signalComponent2.backgroundExecutor, 9);
        this.signalProviderK0 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        binding = new PairedInputFactory(this.signalProviderT, signalComponent2.backgroundExecutor, 11);
        this.signalProviderL0 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        primaryList = new ArrayList<>(1);
        secondaryList = new ArrayList<>(1);
        secondaryList.add(providerModule.chainSigner);
        primaryList.add(this.signalProviderL0);
        // A one-and-one set that feeds N0 together with request config; N0 in turn feeds O0 and
        // B1, so it reaches both R0 and C1.
        this.signalProviderM0 = new SetFactory(primaryList, secondaryList);
        binding = new TwoInputFactory(this.signalProviderM0, this.requestConfigSource, 12);
        this.signalProviderN0 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        this.signalProviderO0 = new TwoInputFactory(this.signalProviderN0, CommonBindings.INSTANCE, 4);
        this.signalProviderP0 = new TwoInputFactory(this.signalProviderY, CommonBindings.INSTANCE, 7);
        binding = new ThreeInputFactory(this.signalProviderP, CommonBindings.INSTANCE, this.clockProvider, 3);
        this.signalProviderQ0 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // The set behind getResponse holds six providers in its first list (two chain providers
        // plus J0, K0, O0 and P0) and three in its second (two chain providers plus Q0), nine in
        // all.
        primaryList = new ArrayList<>(6);
        secondaryList = new ArrayList<>(3);
        primaryList.add(this.componentCookieModule.chainCompressor);
        primaryList.add(this.componentCookieModule.chainDecompressor);
        secondaryList.add(this.componentCookieModule.chainCipherBridge);
        secondaryList.add(this.componentCookieModule.chainHasher);
        primaryList.add(this.signalProviderJ0);
        primaryList.add(this.signalProviderK0);
        primaryList.add(this.signalProviderO0);
        primaryList.add(this.signalProviderP0);
        secondaryList.add(this.signalProviderQ0);
        this.signalProviderR0 = new SetFactory(primaryList, secondaryList);
        // S0 must exist before E1 below, which takes it as an input.
        binding = new SingleInputFactory(this.signalProviderR0, 4);
        this.signalProviderS0 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // T0 pairs request config with the component timer; U0 wraps it with CommonBindings and
        // becomes the only first-list entry of V0, which W0 then wraps.
        binding = new TwoInputFactory(this.requestConfigSource, this.componentProviders.signalTimer, 13);
        this.signalProviderT0 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        this.signalProviderU0 = new TwoInputFactory(this.signalProviderT0, CommonBindings.INSTANCE, 5);
        primaryList = new ArrayList<>(1);
        secondaryList = new ArrayList<>(1);
        secondaryList.add(this.componentCookieModule.chainVerifier);
        primaryList.add(this.signalProviderU0);
        this.signalProviderV0 = new SetFactory(primaryList, secondaryList);
        binding = new WrappedInputFactory(this.signalProviderV0, 9);
        this.signalProviderW0 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        binding = new TwoInputFactory(this.signalProviderT, this.componentProviders.backgroundExecutor, 11);
        this.signalProviderX0 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // Y0 holds X0 and one chain provider; Z0 wraps it and is the last argument of the final
        // pipeline.
        primaryList = new ArrayList<>(1);
        secondaryList = new ArrayList<>(1);
        secondaryList.add(this.componentCookieModule.chainChecker);
        primaryList.add(this.signalProviderX0);
        this.signalProviderY0 = new SetFactory(primaryList, secondaryList);
        binding = new SingleInputFactory(this.signalProviderY0, 7);
        this.signalProviderZ0 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        binding = new TwoInputFactory(this.signalProviderT, this.componentProviders.backgroundExecutor, 10);
        this.signalProviderA1 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        this.signalProviderB1 = new PairedInputFactory(this.signalProviderN0, CommonBindings.INSTANCE, 3);
        primaryList = new ArrayList<>(2);
        secondaryList = new ArrayList<>(1);
        secondaryList.add(this.componentCookieModule.chainCallback);
        primaryList.add(this.signalProviderA1);
        primaryList.add(this.signalProviderB1);
        this.signalProviderC1 = new SetFactory(primaryList, secondaryList);
        binding = new WrappedInputFactory(this.signalProviderC1, 7);
        this.signalProviderD1 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // E1 combines request config, the response set S0 and the set D1. responseModule then
        // wraps it twice, as F1 through ModuleProvider and as L1 through ResponseModuleProvider,
        // and these two land in different sets, listenerSetModule and N1.
        binding = new ThreeInputFactory(this.requestConfigSource, this.signalProviderS0, this.signalProviderD1, 9);
        this.signalProviderE1 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        this.signalProviderF1 = new ModuleProvider(responseModule, this.signalProviderE1);
        binding = new ModuleInputFactory(this.adSignalsConfigContributionsModule, this.contextProvider, 1);
        this.moduleContextProvider = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        this.composedSignalProvider = new PairedInputFactory(this.signalProviderY, CommonBindings.INSTANCE, 7);
        // Largest set here: six providers in the first list and four in the second, with F1
        // linking it to the response chain; SetListenerFactory kind 2 turns it into
        // listenerProvider.
        primaryList = new ArrayList<>(6);
        secondaryList = new ArrayList<>(4);
        primaryList.add(this.componentCookieModule.chainOpener);
        primaryList.add(this.componentCookieModule.chainCloser);
        primaryList.add(this.componentCookieModule.chainLoader);
        secondaryList.add(this.componentCookieModule.chainSaver);
        secondaryList.add(this.componentCookieModule.chainReader);
        secondaryList.add(this.componentCookieModule.chainWriter);
        primaryList.add(this.componentCookieModule.chainFilter);
        secondaryList.add(this.signalProviderF1);
        primaryList.add(this.moduleContextProvider);
        primaryList.add(this.composedSignalProvider);
        this.listenerSetModule = new SetFactory(primaryList, secondaryList);
        binding = new SetListenerFactory(this.listenerSetModule, 2);
        this.listenerProvider = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // SignalFactory kind 5 reads B0 on each call and wraps the EventSource it returns;
        // moduleEventProvider then joins it to the config-contributions module.
        binding = new SignalFactory(this.signalProviderB0, 5);
        this.eventSourceProvider = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        this.moduleEventProvider = new ModuleInputFactory(this.adSignalsConfigContributionsModule, this.eventSourceProvider, 0);
        binding = new PairedInputFactory(this.signalProviderT, this.componentProviders.backgroundExecutor, 10);
        this.backgroundSignalProvider = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        primaryList = new ArrayList<>(2);
        secondaryList = new ArrayList<>(1);
        secondaryList.add(this.componentCookieModule.chainMerger);
        primaryList.add(this.moduleEventProvider);
        primaryList.add(this.backgroundSignalProvider);
        this.eventListenerSetModule = new SetFactory(primaryList, secondaryList);
        // Of the three listener bindings built from sets (kinds 2, 3 and 4), only
        // eventListenerProvider is passed into the final pipeline.
        binding = new SetListenerFactory(this.eventListenerSetModule, 3);
        this.eventListenerProvider = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // Collections.emptyList() fills the side that gets no providers, so SetFactory still
        // receives two lists; this set holds chainSplitter alone.
        primaryList = Collections.emptyList();
        secondaryList = new ArrayList<>(1);
        secondaryList.add(this.componentCookieModule.chainSplitter);
        this.extraListenerSetModule = new SetFactory(primaryList, secondaryList);
        binding = new SetBackedProvider(this.extraListenerSetModule);
        this.extraListenerProvider = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        binding = new ThreeInputFactory(this.signalProviderC0, CommonBindings.INSTANCE, this.signalProviderD0, 12);
        this.combinedSignalProvider = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        primaryList = new ArrayList<>(1);
        secondaryList = Collections.emptyList();
        primaryList.add(this.combinedSignalProvider);
        this.combinedListenerSetModule = new SetFactory(primaryList, secondaryList);
        binding = new SetListenerFactory(this.combinedListenerSetModule, 4);
        this.combinedListenerProvider = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        binding = new TwoInputFactory(this.signalProviderT, this.componentProviders.backgroundExecutor, 9);
        this.executorSignalProvider = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        this.signalProviderG1 = new PairedInputFactory(this.signalProviderY, CommonBindings.INSTANCE, 6);
        primaryList = new ArrayList<>(2);
        secondaryList = new ArrayList<>(1);
        secondaryList.add(this.componentCookieModule.chainReset);
        primaryList.add(this.executorSignalProvider);
        primaryList.add(this.signalProviderG1);
        this.signalProviderH1 = new SetFactory(primaryList, secondaryList);
        // H1 is read through SetCollectorProvider, and K1 then combines that collector with the
        // single-entry collectorSetModule, CommonBindings and the scheduled executor.
        this.signalProviderI1 = new SetCollectorProvider(this.signalProviderH1);
        binding = new ThreeInputFactory(this.signalProviderC0, CommonBindings.INSTANCE, this.signalProviderD0, 11);
        this.signalProviderJ1 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        primaryList = new ArrayList<>(1);
        secondaryList = Collections.emptyList();
        primaryList.add(this.signalProviderJ1);
        this.collectorSetModule = new SetFactory(primaryList, secondaryList);
        binding = new FourInputFactory(this.signalProviderI1, this.collectorSetModule, CommonBindings.INSTANCE, this.componentProviders.scheduledExecutorProvider, 7);
        this.signalProviderK1 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        this.signalProviderL1 = new ResponseModuleProvider(responseModule, this.signalProviderE1);
        binding = new ThreeInputFactory(this.signalProviderP, CommonBindings.INSTANCE, this.clockProvider, 5);
        this.signalProviderM1 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // N1 has an empty first list and three second-list entries: a chain provider, L1 and M1;
        // O1 joins it with cookieProvider and request config.
        primaryList = Collections.emptyList();
        secondaryList = new ArrayList<>(3);
        secondaryList.add(this.componentCookieModule.chainSpare);
        secondaryList.add(this.signalProviderL1);
        secondaryList.add(this.signalProviderM1);
        this.signalProviderN1 = new SetFactory(primaryList, secondaryList);
        binding = new ThreeInputFactory(this.componentCookieModule.cookieProvider, this.signalProviderN1, this.requestConfigSource, 17);
        this.signalProviderO1 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // P1 must come before Q1 because ResponseBundleProvider takes P1 as an input; O1, P1 and
        // Q1 all feed the final pipeline.
        binding = new ConfigBundleProvider(this.configBundleModule, this.componentCookieModule.cookieProvider, this.componentProviders.responseFactory, this.requestConfigSource, this.componentProviders.signalIdentity);
        this.signalProviderP1 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        binding = new ResponseBundleProvider(this.responseBundleModule, this.componentCookieModule.cookieProvider, this.signalProviderP1);
        this.signalProviderQ1 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        primaryList = Collections.emptyList();
        secondaryList = new ArrayList<>(1);
        secondaryList.add(this.componentCookieModule.chainSpareTwo);
        this.bundleSetModule = new SetFactory(primaryList, secondaryList);
        // R1 wraps a set that holds only chainSpareTwo and is passed to the final pipeline.
        binding = new WrappedInputFactory(this.bundleSetModule, 8);
        this.componentSignalProviderR1 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
        // The pipeline takes seventeen inputs, among them the late bindings O1, P1, Q1, R1 and Z0,
        // so it has to be the last assignment in the constructor.
        binding = new SignalPipelineFactory(this.signalProviderI0, this.signalProviderB0, this.componentCookieModule.chainLast, this.eventListenerProvider, this.componentCookieModule.chainTail, this.componentProviders.backgroundExecutor, this.signalProviderO1, this.signalProviderP, this.signalProviderQ1, this.signalProviderP1, this.componentProviders.clockSource, this.componentSignalProviderR1, this.componentProviders.signalCounter, this.componentProviders.signalTimer, this.componentProviders.signalLimiter, this.componentProviders.signalCollector, this.signalProviderZ0);
        this.signalProviderS1 = !(binding instanceof DoubleCheckProvider) ? new DoubleCheckProvider(binding) : binding;
    }
}
