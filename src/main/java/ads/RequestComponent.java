/*
 * Builds a per-request graph of Provider objects in its constructor and then serves getters that
 * pull finished objects out of it. Most factories are wrapped in a CachingProvider unless they
 * already are one, so those values are built once and shared. The unwrapped ones build a new value
 * on each get. SetFactory instances join two lists, the second always taken from settings or
 * empty, and listener, emitter or set factories turn them into event groups. Assignment order
 * matters because each factory captures earlier fields. providerG2 starts as an empty
 * DelegateProvider and is pointed at the controller last, which closes a dependency cycle.
 */
package ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestComponent extends BaseRequestComponent {
    /**
     * Supplies shared executors, clock, request factory and signal helpers that many factories
     * below capture.
     */
    public final SignalComponent2 module;
    /**
     * Supplies the settings-level providers, including every entry of each SetFactory's second
     * list.
     */
    public final RendererComponent2 settings;
    /**
     * One collector instance is shared by providerF, providerS0 and providerX0, so they all work
     * on the same object.
     */
    public final com.google.android.gms.internal.ads.yr collector;
    /**
     * Each field holds one node of the graph; names follow assignment order and say nothing about
     * what a node builds.
     */
    public final Provider providerD;
    public final Provider providerE;
    public final Provider providerF;
    public final Provider providerG;
    public final Provider providerH;
    public final Provider providerI;
    public final Provider providerJ;
    public final Provider providerK;
    public final Provider providerL;
    public final Provider providerM;
    public final Provider providerN;
    public final Provider providerO;
    public final Provider providerP;
    public final Provider providerQ;
    public final Provider providerR;
    public final Provider providerS;
    public final Provider providerT;
    public final Provider providerU;
    public final Provider providerV;
    public final Provider providerW;
    public final Provider providerX;
    public final Provider providerY;
    public final Provider providerZ;
    public final Provider providerA0;
    public final Provider providerB0;
    public final Provider providerC0;
    public final Provider providerD0;
    public final Provider providerE0;
    public final Provider providerF0;
    public final Provider providerG0;
    public final Provider providerH0;
    public final Provider providerI0;
    public final Provider providerJ0;
    public final Provider providerK0;
    public final Provider providerL0;
    public final Provider providerM0;
    public final Provider providerN0;
    public final Provider providerO0;
    public final Provider providerP0;
    public final Provider providerQ0;
    public final Provider providerR0;
    public final Provider providerS0;
    public final Provider providerT0;
    public final Provider providerU0;
    public final Provider providerV0;
    public final Provider providerW0;
    public final Provider providerX0;
    public final Provider providerY0;
    public final Provider providerZ0;
    public final Provider providerA1;
    public final Provider providerB1;
    public final Provider providerC1;
    public final Provider providerD1;
    public final Provider providerE1;
    public final Provider providerF1;
    public final Provider providerG1;
    public final Provider providerH1;
    public final Provider providerI1;
    public final Provider providerJ1;
    public final Provider providerK1;
    public final Provider providerL1;
    public final Provider providerM1;
    public final Provider providerN1;
    public final Provider providerO1;
    public final Provider providerP1;
    public final Provider providerQ1;
    public final Provider providerR1;
    public final Provider providerS1;
    public final Provider providerT1;
    public final Provider providerU1;
    public final Provider providerV1;
    public final Provider providerW1;
    public final Provider providerX1;
    public final Provider providerY1;
    public final Provider providerZ1;
    public final Provider providerA2;
    public final Provider providerB2;
    public final Provider providerC2;
    public final Provider providerD2;
    public final Provider providerE2;
    public final Provider providerF2;
    public final Provider providerG2;
    public final Provider providerH2;
    public final Provider providerI2;
    public final Provider providerJ2;
    public final Provider providerK2;
    public final Provider providerL2;
    public final Provider providerM2;

    public RequestComponent(SignalComponent2 module, RendererComponent2 settings, com.google.android.gms.internal.ads.xi context, RequestInfo requestInfo, EventModule executor) {
        this.module = module;
        this.settings = settings;
        // Created before any provider so the collector factories below receive the same instance.
        this.collector = new com.google.android.gms.internal.ads.yr(3);
        // providerD is the most widely shared input: E, M, P, T, U, G0, L0, R1, U1, Y1 and A2 all
        // depend on it.
        this.providerD = new ConfigProvider(context);
        Provider providerBLower = settings.providerJLower;
        Provider correlator = module.signalGateway;
        Provider providerE = new TripleFactory(providerBLower, this.providerD, correlator, 16);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // Wrapping only when not already a CachingProvider avoids nesting caches; this idiom
        // repeats for every cached field below.
        this.providerE = providerE instanceof CachingProvider ? providerE : new CachingProvider(providerE);
        Provider providerF = new CollectorFactory(this.collector, this.providerE);
        this.providerF = providerF instanceof CachingProvider ? providerF : new CachingProvider(providerF);
        int setSize = SetFactory.DEFAULT_SIZE;
        int len = 1;
        // The capacities given to these lists match the number of entries added below: one common
        // and two from settings.
        ArrayList commonProviders = new ArrayList(len);
        len = 2;
        ArrayList privacyProviders = new ArrayList(len);
        privacyProviders.add(settings.providerC2);
        privacyProviders.add(settings.providerD2);
        commonProviders.add(this.providerF);
        // providerG joins providerF with settings C2 and D2, and providerH turns that set into the
        // value returned by getSignals.
        providerG = new SetFactory(commonProviders, privacyProviders);
        Provider providerH = new ListenerFactory(providerG, 5);
        this.providerH = providerH instanceof CachingProvider ? providerH : new CachingProvider(providerH);
        // providerI is a single cached source paired with module.backgroundExecutor in J, W, B0,
        // C0, P0, Y0 and J1; those pairings differ only in factory class and final integer.
        Provider providerI = SignalSources.DEFAULT;
        this.providerI = providerI instanceof CachingProvider ? providerI : new CachingProvider(providerI);
        Provider extractor = module.backgroundExecutor;
        Provider providerJ = new DualFactory(this.providerI, extractor, 8);
        this.providerJ = providerJ instanceof CachingProvider ? providerJ : new CachingProvider(providerJ);
        Provider providerK = new SizeProvider(context);
        // K and L are stored unwrapped, so each consumer's get builds a new value from the
        // context.
        this.providerK = providerK;
        Provider providerL = new UnitProvider(context);
        this.providerL = providerL;
        Provider providerM = new MultiFactory(module.signalCounter, module.signalTimer, this.providerD, providerL, settings.providerELower, 12);
        this.providerM = providerM instanceof CachingProvider ? providerM : new CachingProvider(providerM);
        // N and O both read from the same requestInfo and are left uncached.
        this.providerN = new ModuleValueProvider(requestInfo);
        this.providerO = new RequestInfoProvider(requestInfo);
        // providerP depends on a long list of module, settings and local providers; it is cached
        // so that Q, X, I0, T0 and K1, which each pair it with ExecutorModule.INSTANCE, all see
        // one instance.
        Provider providerP = new AdRequestFactory(module.requestFactory, ExecutorModule.INSTANCE, module.backgroundExecutor, module.scheduledExecutorProvider, this.providerK, this.providerD, settings.providerS1, this.providerM, this.providerN, this.providerO, module.clockSource, settings.providerH1b, module.signalEncoder, settings.providerELower, 0);
        this.providerP = providerP instanceof CachingProvider ? providerP : new CachingProvider(providerP);
        this.providerQ = new PairFactory(this.providerP, ExecutorModule.INSTANCE, 6);
        len = 3;
        ArrayList encoderProviders = new ArrayList(len);
        len = 2;
        ArrayList gatewayProviders = new ArrayList(len);
        encoderProviders.add(settings.providerE2);
        gatewayProviders.add(settings.providerF2);
        gatewayProviders.add(settings.providerG2);
        encoderProviders.add(this.providerJ);
        encoderProviders.add(this.providerQ);
        // This set joins settings E2, J and Q with settings F2 and G2; providerS becomes the
        // OpenEvents entry of every bundle and payload.
        providerR = new SetFactory(encoderProviders, gatewayProviders);
        Provider providerS = new ListenerSetFactory(providerR, 6);
        this.providerS = providerS instanceof CachingProvider ? providerS : new CachingProvider(providerS);
        Provider providerT = new SignalSourceFactory(module.requestFactory, module.signalDecoder, module.signalLimiter, this.providerK, this.providerD, module.signalCounter, 2);
        // T and U are cached because four TripleFactory nodes reuse the pair: V, A0, G1 and N1,
        // which differ only in their final integer.
        this.providerT = providerT instanceof CachingProvider ? providerT : new CachingProvider(providerT);
        Provider providerU = new SignalTaskFactory(module.requestFactory, module.signalDecoder, this.providerK, this.providerD, module.signalCounter, module.signalCollector, settings.providerJ, 4);
        this.providerU = providerU instanceof CachingProvider ? providerU : new CachingProvider(providerU);
        Provider providerV = new TripleFactory(this.providerT, ExecutorModule.INSTANCE, this.providerU, 13);
        this.providerV = providerV instanceof CachingProvider ? providerV : new CachingProvider(providerV);
        Provider providerW = new PairFactory(this.providerI, module.backgroundExecutor, 8);
        this.providerW = providerW instanceof CachingProvider ? providerW : new CachingProvider(providerW);
        this.providerX = new DualFactory(this.providerP, ExecutorModule.INSTANCE, 5);
        len = 5;
        ArrayList commonProviders2 = new ArrayList(len);
        len = 2;
        ArrayList privacyProviders2 = new ArrayList(len);
        commonProviders2.add(settings.providerH2);
        commonProviders2.add(settings.providerI2);
        privacyProviders2.add(settings.providerJ2);
        privacyProviders2.add(settings.providerK2);
        commonProviders2.add(this.providerV);
        commonProviders2.add(this.providerW);
        commonProviders2.add(this.providerX);
        // Five common entries (settings H2, I2 and V, W, X) plus settings J2 and K2 make the set
        // behind providerZ, which fills the ClickEvents slot.
        providerY = new SetFactory(commonProviders2, privacyProviders2);
        Provider providerZ = new ListenerSetFactory(providerY, 5);
        this.providerZ = providerZ instanceof CachingProvider ? providerZ : new CachingProvider(providerZ);
        Provider providerA0 = new TripleFactory(this.providerT, ExecutorModule.INSTANCE, this.providerU, 14);
        this.providerA0 = providerA0 instanceof CachingProvider ? providerA0 : new CachingProvider(providerA0);
        Provider providerB0 = new DualFactory(this.providerI, module.backgroundExecutor, 9);
        this.providerB0 = providerB0 instanceof CachingProvider ? providerB0 : new CachingProvider(providerB0);
        Provider providerC0 = new DualFactory(this.providerI, module.backgroundExecutor, 11);
        this.providerC0 = providerC0 instanceof CachingProvider ? providerC0 : new CachingProvider(providerC0);
        Provider supplier = DefaultSignals.INSTANCE;
        // The default signals are cached here and reused by providerE0 and by the controller at
        // the end.
        this.providerD0 = supplier instanceof CachingProvider ? supplier : new CachingProvider(supplier);
        this.providerE0 = new PairFactory(this.providerD0, ExecutorModule.INSTANCE, 16);
        len = 2;
        ArrayList dataProviders = new ArrayList(len);
        len = 1;
        ArrayList currentGateway = new ArrayList(len);
        currentGateway.add(settings.providerP2);
        dataProviders.add(this.providerC0);
        dataProviders.add(this.providerE0);
        // C0 and E0 join settings P2; providerG0 pairs that set with providerD and is cached,
        // while H0 on top of it is not.
        providerF0 = new SetFactory(dataProviders, currentGateway);
        Provider providerG02 = new PairFactory(providerF0, this.providerD, 12);
        this.providerG0 = providerG02 instanceof CachingProvider ? providerG02 : new CachingProvider(providerG02);
        Provider providerH0 = new PairFactory(providerG0, ExecutorModule.INSTANCE, 4);
        this.providerH0 = providerH0;
        Provider providerI0 = new PairFactory(this.providerP, ExecutorModule.INSTANCE, 7);
        this.providerI0 = providerI0;
        len = 6;
        ArrayList commonProviders3 = new ArrayList(len);
        ArrayList privacyProviders3 = new ArrayList(2);
        commonProviders3.add(settings.providerL2);
        commonProviders3.add(settings.providerM2);
        privacyProviders3.add(settings.providerN2);
        privacyProviders3.add(settings.providerO2);
        commonProviders3.add(this.providerA0);
        commonProviders3.add(this.providerB0);
        commonProviders3.add(providerH0);
        commonProviders3.add(providerI0);
        // Six common and two settings entries form the set behind providerK0, which fills the
        // LoadEvents slot and feeds the event router.
        providerJ0 = new SetFactory(commonProviders3, privacyProviders3);
        Provider providerK0 = new ListenerFactory(providerJ0, 4);
        this.providerK0 = providerK0 instanceof CachingProvider ? providerK0 : new CachingProvider(providerK0);
        Provider providerL0 = new PairFactory(this.providerD, module.signalTimer, 13);
        this.providerL0 = providerL0 instanceof CachingProvider ? providerL0 : new CachingProvider(providerL0);
        // L0 pairs providerD with module.signalTimer and is cached; M0 over it is rebuilt on each
        // get.
        this.providerM0 = new PairFactory(this.providerL0, ExecutorModule.INSTANCE, 5);
        len = 1;
        ArrayList contextProviders = new ArrayList(len);
        len = 1;
        ArrayList contextRequester = new ArrayList(len);
        contextRequester.add(settings.providerQ2);
        contextProviders.add(this.providerM0);
        // providerM0 joins settings Q2 to form the set that providerO0 wraps.
        providerN0 = new SetFactory(contextProviders, contextRequester);
        Provider providerO02 = new ListenerSetFactory(providerN0, 9);
        this.providerO0 = providerO02 instanceof CachingProvider ? providerO02 : new CachingProvider(providerO02);
        Provider providerP02 = new PairFactory(this.providerI, module.backgroundExecutor, 11);
        this.providerP0 = providerP02 instanceof CachingProvider ? providerP02 : new CachingProvider(providerP02);
        len = 1;
        ArrayList signalProviders = new ArrayList(len);
        len = 1;
        ArrayList signalRequester = new ArrayList(len);
        signalRequester.add(settings.providerR2);
        signalProviders.add(this.providerP0);
        // P0 joins settings R2; providerR0 wraps this set and fills the ImpressionEvents slot and
        // feeds the event router.
        providerQ0 = new SetFactory(signalProviders, signalRequester);
        Provider providerR02 = new ListenerFactory(providerQ0, 7);
        this.providerR0 = providerR02 instanceof CachingProvider ? providerR02 : new CachingProvider(providerR02);
        // Second user of the shared collector, paired with the same providerE that providerF uses.
        Provider providerS0 = new CollectorListenerFactory(this.collector, this.providerE, 1);
        this.providerS0 = providerS0 instanceof CachingProvider ? providerS0 : new CachingProvider(providerS0);
        this.providerT0 = new DualFactory(this.providerP, ExecutorModule.INSTANCE, 7);
        len = 6;
        ArrayList commonProviders4 = new ArrayList(len);
        len = 3;
        ArrayList privacyProviders4 = new ArrayList(len);
        commonProviders4.add(settings.providerS2);
        commonProviders4.add(settings.providerT2);
        commonProviders4.add(settings.providerU2);
        privacyProviders4.add(settings.providerV2);
        privacyProviders4.add(settings.providerW2);
        privacyProviders4.add(settings.providerX2);
        commonProviders4.add(settings.providerY2);
        commonProviders4.add(this.providerS0);
        commonProviders4.add(this.providerT0);
        // Seven common and three settings entries make the set behind providerV0, which fills the
        // ShowEvents slot and is also passed to the ad loader.
        providerU0 = new SetFactory(commonProviders4, privacyProviders4);
        Provider providerV0 = new EmitterFactory(providerU0, 2);
        this.providerV0 = providerV0 instanceof CachingProvider ? providerV0 : new CachingProvider(providerV0);
        // providerW0 wraps the open-events node S, and providerX0 is the third user of the shared
        // collector, built over W0.
        Provider providerW0 = new WrapperFactory(this.providerS, 5);
        this.providerW0 = providerW0 instanceof CachingProvider ? providerW0 : new CachingProvider(providerW0);
        this.providerX0 = new CollectorListenerFactory(this.collector, this.providerW0, 0);
        Provider providerY0 = new DualFactory(this.providerI, this.module.backgroundExecutor, 10);
        this.providerY0 = providerY0 instanceof CachingProvider ? providerY0 : new CachingProvider(providerY0);
        len = 2;
        ArrayList commonProviders5 = new ArrayList(len);
        len = 1;
        ArrayList privacyProviders5 = new ArrayList(len);
        privacyProviders5.add(this.settings.providerD3);
        commonProviders5.add(this.providerX0);
        commonProviders5.add(this.providerY0);
        // X0 and Y0 join settings D3; providerA1 turns this set into the RenderEvents entry.
        this.providerZ0 = new SetFactory(commonProviders5, privacyProviders5);
        Provider providerA12 = new EmitterFactory(this.providerZ0, 3);
        this.providerA1 = providerA12 instanceof CachingProvider ? providerA12 : new CachingProvider(providerA12);
        // providerB1 reads requestInfo without caching and is captured by C1, D2, F2, H2 to L2 and
        // the controller.
        this.providerB1 = new RequestDataProvider(requestInfo);
        this.providerC1 = new RequestDataWrapper(this.providerB1);
        // The event module, request data and background executor feed D1; its set with settings E3
        // becomes providerF1, the VideoEvents entry.
        this.providerD1 = new EventDispatcherFactory(executor, this.providerC1, this.module.backgroundExecutor);
        ArrayList dispatcherProviders = new ArrayList(1);
        ArrayList dispatcherRequester = new ArrayList(1);
        dispatcherRequester.add(this.settings.providerE3);
        dispatcherProviders.add(this.providerD1);
        this.providerE1 = new SetFactory(dispatcherProviders, dispatcherRequester);
        Provider providerF13 = new EventSetFactory(this.providerE1);
        this.providerF1 = providerF13 instanceof CachingProvider ? providerF13 : new CachingProvider(providerF13);
        Provider providerG13 = new TripleFactory(this.providerT, ExecutorModule.INSTANCE, this.providerU, 12);
        this.providerG1 = providerG13 instanceof CachingProvider ? providerG13 : new CachingProvider(providerG13);
        len = 1;
        // A new list is assigned instead of clearing the old one, so the list already given to
        // providerR keeps its three entries; the same holds at each later reassignment.
        encoderProviders = new ArrayList(len);
        List emptyProviders = Collections.emptyList();
        encoderProviders.add(this.providerG1);
        // The settings list is empty here, so providerH1 holds only G1; providerI1 fills the
        // ClosedEvents slot.
        this.providerH1 = new SetFactory(encoderProviders, emptyProviders);
        Provider providerI12 = new EmitterFactory(this.providerH1, 4);
        this.providerI1 = providerI12 instanceof CachingProvider ? providerI12 : new CachingProvider(providerI12);
        Provider providerJ12 = new PairFactory(this.providerI, this.module.backgroundExecutor, 9);
        this.providerJ1 = providerJ12 instanceof CachingProvider ? providerJ12 : new CachingProvider(providerJ12);
        Provider providerK12 = new DualFactory(this.providerP, ExecutorModule.INSTANCE, 6);
        this.providerK1 = providerK12;
        encoderProviders = new ArrayList(2);
        gatewayProviders = new ArrayList(1);
        gatewayProviders.add(this.settings.providerF3);
        encoderProviders.add(this.providerJ1);
        encoderProviders.add(providerK12);
        // J1 and K1 join settings F3, and providerM1 turns the set into one of the two inputs of
        // providerP1.
        this.providerL1 = new SetFactory(encoderProviders, gatewayProviders);
        this.providerM1 = new SignalSetFactory(this.providerL1);
        Provider providerN12 = new TripleFactory(this.providerT, ExecutorModule.INSTANCE, this.providerU, 11);
        this.providerN1 = providerN12 instanceof CachingProvider ? providerN12 : new CachingProvider(providerN12);
        len = 1;
        encoderProviders = new ArrayList(len);
        List noGateways = Collections.emptyList();
        encoderProviders.add(this.providerN1);
        this.providerO1 = new SetFactory(encoderProviders, noGateways);
        // P1 combines M1, the N1-only set O1, ExecutorModule.INSTANCE and the scheduled executor,
        // and fills the ReportEvents slot.
        Provider providerP12 = new QuadFactory(this.providerM1, this.providerO1, ExecutorModule.INSTANCE, this.module.scheduledExecutorProvider, 7);
        this.providerP1 = providerP12 instanceof CachingProvider ? providerP12 : new CachingProvider(providerP12);
        this.providerQ1 = new FormatProvider(context);
        // The render configuration reads providerD, the format from context, providerL and two
        // settings providers.
        this.providerR1 = new RenderConfigFactory(this.providerD, this.providerQ1, this.settings.providerV, this.providerL, this.settings.providerF);
        ArrayList rendererProviders = new ArrayList(1);
        ArrayList rendererRequester = new ArrayList(1);
        rendererRequester.add(this.settings.providerH3);
        rendererProviders.add(this.settings.providerI3);
        // This set is drawn entirely from settings, I3 and H3, and providerT1 passes it to the ad
        // loader.
        this.providerS1 = new SetFactory(rendererProviders, rendererRequester);
        this.providerT1 = new RendererSetFactory(this.providerS1);
        this.providerU1 = new AdLoaderFactory(this.providerK, this.providerD, this.providerH, this.providerV0, this.settings.providerG3, this.providerR1, this.providerI, this.providerT1);
        // V1, W1 and X1 read three separate values from the same event module and feed the event
        // router below.
        this.providerV1 = new EventSourceProvider(executor);
        this.providerW1 = new EventTargetProvider(executor);
        this.providerX1 = new EventContextProvider(executor);
        // The router joins load, click and impression events K0, Z and R0 with the event module's
        // values and the UI executor; it is cached and wrapped again by the bridge Z1.
        Provider providerY1 = new EventRouterFactory(this.providerV1, this.providerW1, this.providerX1, this.providerK0, this.providerZ, this.providerR0, this.settings.providerJLower, this.providerD, this.module.uiExecutor, this.settings.providerD, 0);
        this.providerY1 = providerY1 instanceof CachingProvider ? providerY1 : new CachingProvider(providerY1);
        this.providerZ1 = new EventBridgeFactory(executor, this.providerY1);
        // A2 caches a wrapper over providerD and is shared by the presenter and the controller.
        Provider providerA2 = new WrapperFactory(this.providerD, 10);
        this.providerA2 = providerA2 instanceof CachingProvider ? providerA2 : new CachingProvider(providerA2);
        // The same provider class as providerN, here built from the event module instead of
        // requestInfo.
        this.providerB2 = new ModuleValueProvider(executor);
        this.providerC2 = new EventHandlerProvider(executor);
        this.providerD2 = new RequestHandlerProvider(this.providerB1);
        Provider providerE2 = new EmitterFactory(this.providerD2, 8);
        this.providerE2 = providerE2 instanceof CachingProvider ? providerE2 : new CachingProvider(providerE2);
        // The presenter is not cached, so the controller and providerL2 each get their own
        // instance on each get.
        this.providerF2 = new AdPresenterFactory(this.module.sdkEnvironment, this.settings.providerD, this.providerA2, this.providerB1, this.providerB2, this.providerC2, this.module.backgroundExecutor, ExecutorModule.INSTANCE, this.providerE2);
        // Created empty so that H2 to L2 can capture it before the controller that depends on them
        // exists.
        this.providerG2 = new DelegateProvider();
        Provider providerH2 = new TripleFactory(this.providerQ1, this.providerG2, this.providerB1, 21);
        this.providerH2 = providerH2 instanceof CachingProvider ? providerH2 : new CachingProvider(providerH2);
        Provider providerI2 = new TripleFactory(this.providerQ1, this.providerG2, this.providerB1, 20);
        this.providerI2 = providerI2 instanceof CachingProvider ? providerI2 : new CachingProvider(providerI2);
        // H2, I2 and J2 take identical inputs and differ only in the final integer, each cached
        // separately.
        Provider providerJ2 = new TripleFactory(this.providerQ1, this.providerG2, this.providerB1, 22);
        this.providerJ2 = providerJ2 instanceof CachingProvider ? providerJ2 : new CachingProvider(providerJ2);
        Provider providerK2 = new PairFactory(this.providerG2, this.providerB1, 18);
        this.providerK2 = providerK2 instanceof CachingProvider ? providerK2 : new CachingProvider(providerK2);
        // L2 combines the request factory, request data, presenter and the still-empty delegate.
        Provider providerL2 = new QuadFactory(this.module.requestFactory, this.providerB1, this.providerF2, this.providerG2, 11);
        this.providerL2 = providerL2 instanceof CachingProvider ? providerL2 : new CachingProvider(providerL2);
        // Kept uncached and passed to the controller directly through the local variable.
        RequestContextFactory requestContext = new RequestContextFactory(requestInfo, this.module.requestFactory, this.settings.providerD);
        this.providerM2 = requestContext;
        // The controller takes nineteen dependencies, among them U1, Z1, F2, A2, H2 to L2, M2, E2
        // and D0; the line below caches it and makes it providerG2's target.
        Provider controller = new AdControllerFactory(this.providerU1, this.module.backgroundExecutor, this.providerB1, this.providerZ1, this.providerF2, this.providerA2, this.settings.providerQ0, this.providerH2, this.providerI2, this.providerJ2, this.providerK2, this.providerL2, requestContext, this.module.clockSource, this.module.uiExecutor, this.module.requestFactory, this.providerE2, this.providerD0, this.module.eventLogger);
        // The controller depends on providerG2 itself, so the cycle is closed through the delegate.
        DelegateProvider.setDelegate(this.providerG2, controller instanceof CachingProvider ? controller : new CachingProvider(controller));
    }

    @Override
    public final AdSignals getSignals() {
        // Returns the one cached signals object, so every call yields the same instance.
        return (AdSignals) this.providerH.get();
    }

    @Override
    public final AdBundle buildBundle() {
        // Nine of the ten entries come from this component's cached providers, so repeated bundles
        // share the same event objects; AppEvents comes from settings.providerC3.
        return new AdBundle((ClickEvents) this.providerZ.get(), (ImpressionEvents) this.providerR0.get(), (LoadEvents) this.providerK0.get(), (OpenEvents) this.providerS.get(), (ShowEvents) this.providerV0.get(), (AppEvents) this.settings.providerC3.get(), (RenderEvents) this.providerA1.get(), (VideoEvents) this.providerF1.get(), (ClosedEvents) this.providerI1.get(), (ReportEvents) this.providerP1.get());
    }

    @Override
    public final com.google.android.gms.internal.ads.sh buildPayload() {
        // Fills sh with the same ten providers in the same order as buildBundle, so both results
        // share the same cached event objects.
        return new com.google.android.gms.internal.ads.sh((ClickEvents) this.providerZ.get(), (ImpressionEvents) this.providerR0.get(), (LoadEvents) this.providerK0.get(), (OpenEvents) this.providerS.get(), (ShowEvents) this.providerV0.get(), (AppEvents) this.settings.providerC3.get(), (RenderEvents) this.providerA1.get(), (VideoEvents) this.providerF1.get(), (ClosedEvents) this.providerI1.get(), (ReportEvents) this.providerP1.get());
    }

    @Override
    public final AdSnapshot getSnapshot() {
        // Reads through the delegate to the cached controller, which the constructor has already
        // set, so every call returns the same instance.
        return (AdSnapshot) this.providerG2.get();
    }
}
