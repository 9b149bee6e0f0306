/*
 * Wires one ad service scope from a parent RootComponent and a set of modules passed to the
 * constructor. The constructor reads sources from the parent, builds factories and provider
 * wrappers in dependency order, and assigns the results to public final fields or to locals that
 * it passes straight into later factories. The main chain runs from the request, consent, policy
 * and renderer providers, through renderRouter and the connection, asset, network and DOM
 * factories, into adPipeline. After construction, getAdSource reads from adPipeline, while
 * getHostConfig and getSessionConfig return values held by the appContext and lifecycle modules.
 */
package app.webview;

import java.util.LinkedHashMap;

/** Builds and holds the dependency graph for one ad service scope. */
public final class AdServiceComponent extends BaseAdComponent {
  /**
   * Java runs this field initializer before the constructor body, so self already points at this
   * component when the constructor passes it to ValueProvider.of during renderer wiring.
   */
  public final AdServiceComponent self = this;

  /**
   * Every tg-prefixed local in the constructor is another name for this same object, and most
   * Source arguments below are read from it.
   */
  public final RootComponent parentComponent;

  /**
   * Passed to RequestFactory, both ContextBoundFactory calls, AppContextFactory, LoadEventFactory,
   * DispatcherFactory and RewardedPolicy; getHostConfig also reads its hostConfig field.
   */
  public final AppContextModule appContext;

  public final RequestFactory requestFactory;

  /**
   * Built from parentComponent.dispatcherSource and reused by rendererFactory, AuthFactory, the
   * pipeline config QuadFactory, ConnectionRequestFactory, the network ConfigFactory and
   * DomFactory.
   */
  public final DependencyProvider dispatcher;

  public final DependencyProvider handlerProvider;

  public final RendererFactory rendererFactory;

  public final RendererRegistry rendererRegistry;

  public final DependencyProvider placementProvider;

  /**
   * Every LifecycleFactory in the constructor wraps this module, each with a different integer,
   * and placementProvider and GatewayFactory take it too; getSessionConfig returns its
   * sessionConfig.
   */
  public final LifecycleModule lifecycle;

  public final DependencyProvider clockProvider;

  public final DependencyProvider bannerSource;

  /**
   * Receives two string-keyed maps: first the two-entry map for setAppMeasurementNPA and
   * setInspectorServerData, then the nine-entry map built with ProviderMapBuilder; the pipeline
   * gets this object directly.
   */
  public final WebViewSettings webViewSettings;

  public final DependencyProvider loadTimeout;

  public final DependencyProvider fullscreenLauncher;

  public final ModuleBoundFactory sessionStarter;

  /**
   * Combined with generatorProvider by timeoutProvider, autoplayProvider, sizeProvider, sdkConfig
   * and two locals, each with its own integer.
   */
  public final DependencyProvider signalsProvider;

  public final DependencyProvider timeoutProvider;

  public final DependencyProvider mediationProvider;

  public final DependencyProvider sdkVersionProvider;

  public final DependencyProvider prefetchProvider;

  public final AdConfigFactory rewardListener;

  public final LifecycleFactory configCollector;

  public final DependencyProvider adRouter;

  public final RenderRouter renderRouter;

  public final DependencyProvider adDispatcher;

  public final DependencyProvider viewabilityProvider;

  /**
   * getAdSource reads from this provider; its factory takes thirteen inputs gathered across the
   * whole constructor.
   */
  public final DependencyProvider adPipeline;

  public final DependencyProvider adPipelineConfig;

  public final AdConfigFactory bidProvider;

  public final DependencyProvider interstitialProvider;

  public final DualFactory backgroundLoader;

  public final UserAgentProvider userAgentProvider;

  public final DependencyProvider adRequestProvider;

  public final DependencyProvider sessionTracker;

  /**
   * Read by storageLoader, the storage MultiDependencyFactory and six AdStorageFactory instances
   * that use the integers 0 through 5 once each.
   */
  public final DependencyProvider adStorage;

  /**
   * Also reached through the local aliases rendererProvider5, bannerDispatcherProvider and
   * bannerDispatcherProvider1, so sessionTracker, renderRouter, the Rtb and third-party renderers,
   * RendererCallFactory, DomFactory and adPipeline all share this one instance.
   */
  public final DependencyProvider consentProvider;

  /**
   * Feeds the setCookie setting, userAgentProvider, adRequestProvider, sessionTracker,
   * viewability, PublicKeyFactory and several renderer factories, some of them under the aliases
   * rendererProvider7 and renderProvider1.
   */
  public final DependencyProvider policyProvider;

  public final DependencyProvider webViewFactory;

  public final StorageLoader storageLoader;

  public final TopicsBridge topicsBridge;

  public final DependencyProvider bannerProvider;

  public final DependencyProvider adSizeProvider;

  public final DependencyProvider sdkConfig;

  /**
   * Wrapped by nine AdConfigFactory instances that use the integers 0 through 8 once each. Some
   * are kept in fields, and others go into provider sets through addAll.
   */
  public final DependencyProvider adConfig;

  public final DependencyProvider sizeProvider;

  public final DependencyProvider timeProvider;

  public final DependencyProvider adLoader;

  public final CacheStore cacheStore;

  public final AdConfigFactory loaderRegistry;

  public final DependencyProvider pendingQueue;

  public final AdConfigFactory loadEventProvider;

  public final LifecycleFactory pingSender;

  public final DependencyProvider autoplayProvider;

  public final LifecycleFactory timerSource;

  public final LifecycleFactory counterStore;

  public final DependencyProvider viewController;

  public final LifecycleFactory eventLog;

  public final LifecycleFactory retryPolicy;

  public final LifecycleFactory fetchStore;

  public final LifecycleFactory metricsSink;

  public final LifecycleFactory errorTracker;

  public final LifecycleFactory logger;

  public final AdConfigFactory clickHandler;

  public final LifecycleFactory consentStore;

  public final LifecycleFactory flagStore;

  public final AdStorageFactory visibilityTracker;

  public final LifecycleFactory cacheTracker;

  public final RewardedPolicy rewardedPolicy;

  public final LifecycleFactory keyStore;

  public final LifecycleFactory lastLoadSink;

  public final LifecycleFactory cookieStore;

  public final AdStorageFactory dismissHandler;

  public final AdStorageFactory impressionTracker;

  public final AdConfigFactory delayLoader;

  /**
   * Order matters here: later steps read final fields by simple name, and Java rejects any read of
   * a blank final before its assignment, so moving an assignment below its first use stops
   * compilation. The signalsFactory, lifecycleOwner, fullscreenAdActivityFactory and the two proxy
   * arguments are each used at exactly one point.
   */
  public AdServiceComponent(RootComponent parentComponent, SignalsFactoryModule signalsFactory, LifecycleOwnerModule lifecycleOwner,
      LifecycleModule lifecycle, AppContextModule appContext, FullscreenActivityFactory fullscreenAdActivityFactory,
      ExternalPermissionUtilProxy externalPermissionUtilProxy, SdkIdentifierProxy sdkIdentifierProxy) {
    this.parentComponent = parentComponent;
    this.appContext = appContext;
    this.lifecycle = lifecycle;
    // Built first because a large share of the later factories, including adPipeline, take it as
    // an argument.
    this.requestFactory = new RequestFactory(appContext);
    DependencyProvider callRegistry = parentComponent.dispatcherSource;
    this.dispatcher = CachedProvider.of(new SingleDependencyFactory(callRegistry, 17));
    this.handlerProvider = CachedProvider.of(new WrapperFactory(requestFactory, 23));
    StaticFactory entryPoint = StaticFactories.ENTRY_POINT;
    // renderDelegate feeds rendererFactory, loaderProvider, mediationProvider and the storage
    // MultiDependencyFactory.
    DependencyProvider renderDelegate = CachedProvider.of(new RendererDelegateFactory(parentComponent.mediationSource, parentComponent.eventSource, requestFactory, handlerProvider, entryPoint, 6));
    // This single generator instance goes as an argument to many of the factories below.
    GeneratorProvider generatorProvider = ProviderChecks.GENERATOR;
    rendererFactory = new RendererFactory(parentComponent.rendererSource, parentComponent.applicationSource, parentComponent.executorSource, requestFactory, entryPoint, dispatcher, renderDelegate);
    rendererRegistry = new RendererRegistry(parentComponent.applicationSource);
    clockProvider = CachedProvider.of(SharedFactories.CLOCK);
    StaticFactory dataProducer = StaticFactories.DATA_PRODUCER;
    // bannerSource later feeds signalsProvider, the signal source factory and MediationFactory.
    bannerSource = CachedProvider.of(new RendererDelegateFactory(parentComponent.applicationSource, rendererRegistry, parentComponent.executorSource, dataProducer, clockProvider, 5));
    DependencyProvider renderers = CachedProvider.of(SharedFactories.SIGNALS);
    DependencyProvider mediation = CachedProvider.of(SharedFactories.RENDERER);
    int sizeHint = ProviderMap.SIZE_HINT;
    // Go by the keys rather than the local names: the local called renderers holds the SIGNALS
    // provider, and the one called mediation holds the RENDERER provider.
    LinkedHashMap rendererMap = MapUtil.newLinkedHashMap(2);
    rendererMap.put(SourceType.SIGNALS, renderers);
    rendererMap.put(SourceType.RENDERER, mediation);
    ProviderMap mediation2 = new ProviderMap(rendererMap);
    SignalSourceFactory generatorParams = new SignalSourceFactory(bannerSource, mediation2);
    DependencyProvider adParams = CachedProvider.of(new DualFactory(generatorProvider, generatorParams, 15));
    // The two counts given to builder equal the single add calls and the addAll calls that follow.
    // Here that is two adds and no addAll, and the same match holds for every ProviderSet built in
    // this constructor.
    ProviderSetBuilder loaderParams = ProviderSet.builder(2, 0);
    loaderParams.add(SharedFactories.PRIMARY_LOADER);
    loaderParams.add(SharedFactories.SECONDARY_LOADER);
    ProviderSet mediationParams = loaderParams.build();
    DependencyProvider loaderProvider = CachedProvider.of(new TripleFactory(renderDelegate, mediationParams, parentComponent.loaderSource, 28));
    ProviderSetBuilder loaderParams1 = ProviderSet.builder(1, 0);
    loaderParams1.add(SharedFactories.DEFAULT_LOADER);
    ProviderSet loaderParams11 = loaderParams1.build();
    // loaderProvider1 is also handed to sdkVersionProvider later on.
    DependencyProvider loaderProvider1 = CachedProvider.of(new WrapperFactory(clockProvider, 24));
    DependencyProvider loaderProvider2 = CachedProvider.of(new LinkedFactory(loaderParams11, loaderProvider1, 1));
    DependencyProvider loaderProvider3 = ProviderOps.shared.combineWith(loaderProvider, generatorProvider, loaderProvider2, 27);
    adConfig = CachedProvider.of(new DualFactory(parentComponent.adConfigSource, parentComponent.rendererSource, 20));
    AdConfigFactory loaderProvider4 = new AdConfigFactory(adConfig, 8);
    timeProvider = CachedProvider.of(SharedFactories.TIME);
    // The cache chain goes CacheProducer to cacheStore to CacheReader to TimedCacheReader, which
    // uses timeProvider. cacheStore is kept as a field because RenderProviderFactory reads it
    // again.
    CacheProducer producer = new CacheProducer(parentComponent.applicationSource);
    cacheStore = new CacheStore(producer, parentComponent.cacheSource);
    CacheReader loaderParams2 = new CacheReader(cacheStore, parentComponent.cacheReaderSource);
    TimedCacheReader loaderParams3 = new TimedCacheReader(timeProvider, loaderParams2);
    DependencyProvider loaderProvider5 = CachedProvider.of(new LinkedFactory(loaderParams3, generatorProvider, 4));
    // builder(2, 2) matches the two add calls (loaderProvider3, loaderProvider5) and the two
    // addAll calls (adParams, loaderProvider4), which are interleaved below.
    ProviderSetBuilder loaderParams4 = ProviderSet.builder(2, 2);
    loaderParams4.addAll(adParams);
    loaderParams4.add(loaderProvider3);
    loaderParams4.addAll(loaderProvider4);
    loaderParams4.add(loaderProvider5);
    ProviderSet mediationParams1 = loaderParams4.build();
    AdapterSetFactory provider = new AdapterSetFactory(mediationParams1);
    // consentProvider comes from the loader set through AdapterSetFactory, so everything added to
    // mediationParams1 ends up behind it.
    consentProvider = CachedProvider.of(new HandlerFactory(generatorProvider, parentComponent.consentSource, provider, 16));
    // This first settings map is a plain two-entry LinkedHashMap wrapped in ProviderMap, built
    // separately from the nine-entry map below.
    SettingFactory rendererProvider = new SettingFactory(parentComponent.appMeasurementSource, 10);
    SettingFactory rendererProvider1 = new SettingFactory(parentComponent.inspectorSource, 7);
    LinkedHashMap rendererProvider2 = MapUtil.newLinkedHashMap(2);
    rendererProvider2.put("setAppMeasurementNPA", rendererProvider);
    rendererProvider2.put("setInspectorServerData", rendererProvider1);
    ProviderMap rendererProvider3 = new ProviderMap(rendererProvider2);
    AppContextSource renderParams = RootComponent.contextSource(parentComponent);
    // policyProvider must exist before the setCookie setting, userAgentProvider and the renderer
    // factories are built, because all of them take it.
    policyProvider = CachedProvider.of(new ContextBoundFactory(appContext, renderParams, 1));
    SettingFactory rendererProvider4 = new SettingFactory(policyProvider, 11);
    // This local alias refers to the same consentProvider object and does not create a new
    // provider.
    DependencyProvider rendererProvider5 = consentProvider;
    SettingFactory rendererProvider6 = new SettingFactory(parentComponent.renderInBrowserSource, 9);
    DeviceInfoSource renderParams1 = RootComponent.deviceSource(parentComponent);
    DependencyProvider rendererProvider7 = policyProvider;
    // contentUrlOptedOutSetting is the only settings entry wrapped in CachedProvider.of.
    // setPrivacyPreservingApiConsent wraps a static factory instead, and the other seven are bare
    // SettingFactory objects.
    DependencyProvider rendererProvider8 = CachedProvider.of(new SettingFactory(renderParams1, 3));
    DeviceInfoSource renderParams2 = RootComponent.deviceSource(parentComponent);
    SettingFactory rendererProvider10 = new SettingFactory(renderParams2, 4);
    AppContextSource renderParams3 = RootComponent.contextSource(parentComponent);
    SettingFactory rendererProvider11 = new SettingFactory(renderParams3, 8);
    SettingFactory rendererProvider12 = new SettingFactory(parentComponent.inspectorSource, 5);
    SettingFactory rendererProvider13 = new SettingFactory(parentComponent.inspectorSource, 12);
    DependencyProvider rendererProvider14 = ProviderWrapper.wrap(StaticFactories.PRIVACY_CONSENT);
    AppContextSource renderParams4 = RootComponent.contextSource(parentComponent);
    // topicsBridge is kept in a field because viewProvider in the apis set takes it as well as the
    // Topics setting.
    topicsBridge = new TopicsBridge(renderParams4);
    SettingFactory rendererProvider16 = new SettingFactory(topicsBridge, 6);
    // Setting handlers keyed by message name.
    ProviderMapBuilder rendererProvider17 = new ProviderMapBuilder(9);
    // The keys are exact string literals, and WebViewSettings receives them unchanged inside
    // mediation3.
    rendererProvider17.put("setCookie", rendererProvider4);
    rendererProvider17.put("setRenderInBrowser", rendererProvider6);
    rendererProvider17.put("contentUrlOptedOutSetting", rendererProvider8);
    rendererProvider17.put("contentVerticalOptedOutSetting", rendererProvider10);
    rendererProvider17.put("setAppMeasurementConsentConfig", rendererProvider11);
    rendererProvider17.put("setInspectorGesture", rendererProvider12);
    rendererProvider17.put("setTestMode", rendererProvider13);
    rendererProvider17.put("setPrivacyPreservingApiConsent", rendererProvider14);
    rendererProvider17.put("invokeGetTopicsApiWithRecordObservation", rendererProvider16);
    ProviderMap mediation3 = rendererProvider17.build();
    webViewSettings = new WebViewSettings(rendererProvider3, mediation3);
    // loadEvents is used only by fullscreenLauncher.
    LoadEventSource loadEvents = new LoadEventSource(parentComponent.loadListenerSource, parentComponent.loadStateSource, parentComponent.authSource, parentComponent.sdkVersionSource);
    // loadTimeout is reused by fullscreenLauncher, the recursive renderer,
    // ConnectionRequestFactory and adPipeline.
    loadTimeout = CachedProvider.of(new ContextBoundFactory(appContext, handlerProvider, 0));
    DependencyProvider renderer = RootComponent.sharedSource(parentComponent);
    // fullscreenLauncher later feeds viewabilityProvider, the recursive renderer, spaProvider and
    // ConnectionRequestFactory, the last two under the alias loadTimeoutProvider1.
    fullscreenLauncher = CachedProvider.of(new FullscreenLauncherFactory(fullscreenAdActivityFactory, renderer, loadEvents, loadTimeout, parentComponent.launchSource, 3));
    AppContextSource requestParams = RootComponent.contextSource(parentComponent);
    // eventPublisher goes to both sessionStarter and the storage MultiDependencyFactory.
    DependencyProvider eventPublisher = CachedProvider.of(new LinkedFactory(requestParams, parentComponent.eventSource, 21));
    sessionStarter = new ModuleBoundFactory(signalsFactory, eventPublisher, 4);
    // The same permission proxy wrapper is used by signalsProvider and by permissionProvider in
    // the apis set.
    ValueProvider permissionProxyProvider = ValueProvider.ofNullable(externalPermissionUtilProxy);
    signalsProvider = CachedProvider.of(new DualFactory(bannerSource, permissionProxyProvider, 16));
    // timeoutProvider and contextProvider9 are built by the same pair call on the same inputs and
    // differ only in the integer, 10 against 14.
    timeoutProvider = ProviderOps.shared.pair(signalsProvider, generatorProvider, 10);
    mediationProvider = CachedProvider.of(new DualFactory(renderDelegate, parentComponent.mediationSource, 17));
    sdkVersionProvider = CachedProvider.of(new HandlerFactory(loaderProvider1, parentComponent.sdkVersionSource, parentComponent.eventSource, 1));
    // prefetchProvider and contextProvider10 use identical combineWith inputs with integers 25 and
    // 24, and webViewFactory takes the same three inputs through TripleFactory.
    prefetchProvider = ProviderOps.shared.combineWith(mediationProvider, generatorProvider, sdkVersionProvider, 25);
    rewardListener = new AdConfigFactory(adConfig, 1);
    configCollector = new LifecycleFactory(lifecycle, 5);
    interstitialProvider = CachedProvider.of(new TripleFactory(parentComponent.inspectorSource, requestFactory, handlerProvider, 29));
    // backgroundLoader and clockProvider4 are uncached DualFactory objects over
    // interstitialProvider and differ only in the integer, 24 against 23.
    backgroundLoader = new DualFactory(interstitialProvider, generatorProvider, 24);
    userAgentProvider = new UserAgentProvider(policyProvider);
    adRequestProvider = CachedProvider.of(new DualFactory(rendererProvider7, userAgentProvider, 29));
    sessionTracker = CachedProvider.of(new DualFactory(rendererProvider5, rendererProvider7, 27));
    // From here through viewProvider, the locals feed the apis set either directly or through one
    // another. loadErrorProvider is also reused by CancellerFactory, and the adStorage and
    // storageLoader fields assigned in this stretch are read elsewhere.
    SingleDependencyFactory coroutineProvider = new SingleDependencyFactory(generatorProvider, 3);
    DependencyProvider call = RootComponent.configSource(parentComponent);
    LinkedFactory coroutineHandler = new LinkedFactory(coroutineProvider, call, 13);
    DependencyProvider flagProvider = RootComponent.sharedSource(parentComponent);
    DependencyProvider contextProvider = CachedProvider.of(new TripleFactory(flagProvider, parentComponent.eventSource, requestFactory, 11));
    // adStorage must be assigned before storageLoader and the storage MultiDependencyFactory, both
    // of which take it.
    adStorage = ProviderOps.shared.chain(RootComponent.sharedSource(parentComponent), contextProvider, 8);
    storageLoader = new StorageLoader(adStorage);
    AppContextSource storageParams = RootComponent.contextSource(parentComponent);
    MultiDependencyFactory storageProvider = new MultiDependencyFactory(storageParams, storageLoader, parentComponent.storageSource, adStorage, eventPublisher, requestFactory, renderDelegate, parentComponent.routerSource, 5);
    AppContextSource strategyContext = RootComponent.contextSource(parentComponent);
    QuadFactory clockProvider1 = new QuadFactory(parentComponent.strategySource, requestFactory, strategyContext, parentComponent.clockSource, 18);
    DependencyProvider callProvider = RootComponent.sharedSource(parentComponent);
    LinkedFactory strategyProvider = new LinkedFactory(callProvider, requestFactory, 7);
    ProviderSetBuilder executorParams = ProviderSet.builder(1, 0);
    executorParams.add(entryPoint);
    ProviderSet parameters = executorParams.build();
    // tg is simply a shorter name for this.parentComponent; the later tg locals are the same
    // object under other names.
    RootComponent tg = this.parentComponent;
    AppContextSource coroutineProvider1 = RootComponent.contextSource(tg);
    HandlerFactory handlerProvider1 = new HandlerFactory(generatorProvider, coroutineProvider1, parameters, 9);
    QuadFactory asyncProvider = new QuadFactory(generatorProvider, tg.monitorSource, tg.registrySource, tg.asyncSource, 19);
    LinkedFactory executorProvider = new LinkedFactory(policyProvider, generatorProvider, 15);
    SingleDependencyFactory executorProvider1 = new SingleDependencyFactory(parameters, 0);
    AppContextFactory appContextProvider = new AppContextFactory(appContext);
    SingleDependencyFactory loadTimeoutProvider = new SingleDependencyFactory(appContextProvider, 8);
    AppContextSource producer1 = RootComponent.contextSource(tg);
    LinkedFactory contextProvider1 = new LinkedFactory(producer1, generatorProvider, 14);
    AppContextSource callProvider1 = RootComponent.contextSource(tg);
    HandlerFactory coroutineProvider2 = new HandlerFactory(userAgentProvider, adRequestProvider, callProvider1, 10);
    SingleDependencyFactory permissionProvider = new SingleDependencyFactory(permissionProxyProvider, 9);
    LoggingSource registryProvider = RootComponent.loggingSource(tg);
    QuadFactory callProvider2 = new QuadFactory(generatorProvider, requestFactory, registryProvider, tg.eventSource, 20);
    AppContextSource clockContext = RootComponent.contextSource(tg);
    LinkedFactory strategyProvider1 = new LinkedFactory(generatorProvider, clockContext, 10);
    AppContextSource renderParams5 = RootComponent.contextSource(tg);
    DependencyProvider renderParams6 = CachedProvider.of(new HandlerFactory(tg.requestSource, renderParams5, generatorProvider, 0));
    LinkedFactory requestProvider = new LinkedFactory(renderParams6, generatorProvider, 8);
    AppContextSource callProvider3 = RootComponent.contextSource(tg);
    LoggingSource registryProvider1 = RootComponent.loggingSource(tg);
    QuadFactory provider1 = new QuadFactory(generatorProvider, callProvider3, registryProvider1, tg.providerSource, 26);
    AppContextSource storageParams1 = RootComponent.contextSource(tg);
    LinkedFactory handlerProvider2 = new LinkedFactory(generatorProvider, storageParams1, 20);
    SingleDependencyFactory pingProvider = new SingleDependencyFactory(generatorProvider, 6);
    AppContextSource flagProvider1 = RootComponent.contextSource(tg);
    HandlerFactory handlerProvider3 = new HandlerFactory(tg.filterSource, generatorProvider, flagProvider1, 11);
    SingleDependencyFactory delayProvider = new SingleDependencyFactory(generatorProvider, 5);
    SingleDependencyFactory contextProvider2 = new SingleDependencyFactory(tg.renderInBrowserSource, 7);
    LinkedFactory clockProvider2 = new LinkedFactory(generatorProvider, tg.clockSource, 9);
    // Built in this stretch but used twice: by the viewability factory in the apis set and by
    // CancellerFactory for the Rtb renderer.
    DependencyProvider loadErrorProvider = CachedProvider.of(new WrapperFactory(tg.monitorSource, 26));
    DependencyProvider spec = RootComponent.configSource(tg);
    ViewabilityFactory consentProvider2 = new ViewabilityFactory(generatorProvider, spec, entryPoint, tg.consentStateSource, policyProvider, requestFactory, loadErrorProvider, tg.monitorSource, tg.viewabilitySource, 2);
    AppContextSource contextProvider3 = RootComponent.contextSource(tg);
    LinkedFactory dispatcherProvider = new LinkedFactory(generatorProvider, contextProvider3, 19);
    ValueProvider sdkIdentifierProvider = ValueProvider.ofNullable(sdkIdentifierProxy);
    SingleDependencyFactory pingProvider1 = new SingleDependencyFactory(sdkIdentifierProvider, 2);
    LinkedFactory clockProvider3 = new LinkedFactory(clockProvider, handlerProvider, 18);
    QuadFactory loadEventProvider1 = new QuadFactory(generatorProvider, tg.loadEventBus, requestFactory, entryPoint, 22);
    LinkedFactory cacheProvider = new LinkedFactory(generatorProvider, tg.inspectorSource, 17);
    DependencyProvider delayConfig = RootComponent.configSource(tg);
    ComposedFactory timerProvider = new ComposedFactory(generatorProvider, delayConfig, entryPoint, policyProvider, requestFactory, tg.rendererSource, 7);
    LinkedFactory parserProvider = new LinkedFactory(generatorProvider, requestFactory, 16);
    AppContextSource requestParams1 = RootComponent.contextSource(tg);
    DependencyProvider spec1 = RootComponent.configSource(tg);
    QuadFactory socketProvider = new QuadFactory(requestParams1, tg.clockSource, spec1, generatorProvider, 21);
    HandlerFactory setBuilder = new HandlerFactory(generatorProvider, requestFactory, tg.setSource, 8);
    AppContextSource engineProvider = RootComponent.contextSource(tg);
    WrapperFactory handshakeProvider = new WrapperFactory(engineProvider, 29);
    AppContextSource viewFactory = RootComponent.contextSource(tg);
    LoggingSource registryProvider2 = RootComponent.loggingSource(tg);
    QuadFactory provider2 = new QuadFactory(viewFactory, generatorProvider, requestFactory, registryProvider2, 25);
    SingleDependencyFactory cacheProvider1 = new SingleDependencyFactory(generatorProvider, 1);
    DeviceInfoSource spec2 = RootComponent.deviceSource(tg);
    AppContextSource spec3 = RootComponent.contextSource(tg);
    DependencyProvider policyProvider1 = RootComponent.configSource(tg);
    ComposedFactory viewProvider = new ComposedFactory(spec2, spec3, generatorProvider, policyProvider1, topicsBridge, requestFactory, 8);
    // The apis set gets one addAll (coroutineHandler) and thirty-seven add calls, matching
    // builder(37, 1). Two of those calls add parent sources directly, strategySource and
    // extraHandlerSource.
    ProviderSetBuilder apis = ProviderSet.builder(37, 1);
    apis.addAll(coroutineHandler);
    apis.add(storageProvider);
    apis.add(clockProvider1);
    apis.add(strategyProvider);
    apis.add(handlerProvider1);
    apis.add(asyncProvider);
    apis.add(executorProvider);
    apis.add(executorProvider1);
    apis.add(loadTimeoutProvider);
    apis.add(contextProvider1);
    apis.add(coroutineProvider2);
    apis.add(permissionProvider);
    apis.add(callProvider2);
    apis.add(strategyProvider1);
    apis.add(requestProvider);
    apis.add(provider1);
    apis.add(this.parentComponent.strategySource);
    apis.add(handlerProvider2);
    apis.add(this.parentComponent.extraHandlerSource);
    apis.add(pingProvider);
    apis.add(handlerProvider3);
    apis.add(delayProvider);
    apis.add(contextProvider2);
    apis.add(clockProvider2);
    apis.add(consentProvider2);
    apis.add(dispatcherProvider);
    apis.add(pingProvider1);
    apis.add(clockProvider3);
    apis.add(loadEventProvider1);
    apis.add(cacheProvider);
    apis.add(timerProvider);
    apis.add(parserProvider);
    apis.add(socketProvider);
    apis.add(setBuilder);
    apis.add(handshakeProvider);
    apis.add(provider2);
    apis.add(cacheProvider1);
    apis.add(viewProvider);
    ProviderSet encryptionParams3 = apis.build();
    RootComponent tg3 = this.parentComponent;
    AppContextSource encryptParams4 = RootComponent.contextSource(tg3);
    // AuthFactory is the only consumer of the apis set, and renderRouter is its only consumer.
    AuthFactory authProvider = new AuthFactory(encryptParams4, encryptionParams3, dispatcher, tg3.authSource);
    DependencyProvider providerRef = RootComponent.sharedSource(tg3);
    // adRouter is reused through SettingFactory with integer 19 for the renderRouter interceptor
    // set and with integer 18 for adSizeProvider.
    adRouter = CachedProvider.of(new QuadFactory(providerRef, tg3.routerSource, requestFactory, handlerProvider, 5));
    DependencyProvider providerRef1 = CachedProvider.of(new SettingFactory(adRouter, 19));
    // builder(0, 1) matches the single addAll of providerRef1; registryProvider3 is then wrapped
    // around this one-member set.
    ProviderSetBuilder interceptorParams = ProviderSet.builder(0, 1);
    interceptorParams.addAll(providerRef1);
    ProviderSet interceptorParams1 = interceptorParams.build();
    DependencyProvider registryProvider3 = CachedProvider.of(new WrapperFactory(interceptorParams1, 3));
    RootComponent tg4 = this.parentComponent;
    LoggingSource contextProvider4 = RootComponent.loggingSource(tg4);
    DeviceInfoSource clientProvider = RootComponent.deviceSource(tg4);
    // renderRouter gathers consent, logging, user agent, rendererRegistry, request and session
    // providers, device info, the clock, auth, requestFactory and the interceptor registry. It
    // goes to RenderProviderFactory and directly into adPipeline.
    renderRouter = new RenderRouter(rendererProvider5, contextProvider4, userAgentProvider, rendererRegistry, adRequestProvider, sessionTracker, clientProvider, clockProvider, authProvider, requestFactory, registryProvider3);
    AppContextSource contextProvider5 = RootComponent.contextSource(tg4);
    DeviceInfoSource clientProvider1 = RootComponent.deviceSource(tg4);
    RenderProviderFactory renderProvider = new RenderProviderFactory(contextProvider5, renderRouter, timeProvider, cacheStore, clientProvider1);
    DeviceInfoSource clientProvider2 = RootComponent.deviceSource(tg4);
    // adDispatcher appears twice with generatorProvider: through dispatcherProvider1 with integer
    // 2 for the placement set, and through adLoader with integer 3.
    adDispatcher = CachedProvider.of(new LinkedFactory(renderProvider, clientProvider2, 5));
    DependencyProvider dispatcherProvider1 = CachedProvider.of(new LinkedFactory(adDispatcher, generatorProvider, 2));
    // builder(5, 2) matches five add calls and the two addAll calls for rewardListener and
    // configCollector.
    ProviderSetBuilder placementParamsBuilder = ProviderSet.builder(5, 2);
    placementParamsBuilder.add(sessionStarter);
    placementParamsBuilder.add(timeoutProvider);
    placementParamsBuilder.add(prefetchProvider);
    placementParamsBuilder.addAll(rewardListener);
    placementParamsBuilder.addAll(configCollector);
    placementParamsBuilder.add(backgroundLoader);
    placementParamsBuilder.add(dispatcherProvider1);
    ProviderSet placementParams = placementParamsBuilder.build();
    // placementProvider reaches ConnectionRequestFactory only, under the alias delayProvider1.
    placementProvider = CachedProvider.of(new ModuleBoundFactory(lifecycle, placementParams, 1));
    LoadEventFactory loadEventProvider2 = new LoadEventFactory(appContext);
    DependencyProvider loadErrorProvider1 = CachedProvider.of(SharedFactories.LOAD_ERROR);
    RootComponent tg1 = this.parentComponent;
    LoggingSource renderParams7 = RootComponent.loggingSource(tg1);
    DependencyProvider localeProvider = RootComponent.sharedSource(tg1);
    // viewabilityProvider goes to spaProvider and ConnectionRequestFactory under the alias
    // intentProvider.
    viewabilityProvider = CachedProvider.of(new ViewabilityFactory(fullscreenLauncher, renderParams7, storageLoader, tg1.storageSource, policyProvider, loadEventProvider2, loadErrorProvider1, localeProvider, tg1.requestSource, 3));
    // Fields assigned after this point, adPipeline among them, are still null in the object self
    // refers to. This wrapper reaches the Rtb renderer through messageProvider, the first-party
    // renderer and the third-party renderer through registryProvider4.
    ValueProvider externalRendererProxy = ValueProvider.of(self);
    DependencyProvider renderProvider1 = policyProvider;
    MessageFactory messageProvider = new MessageFactory(renderProvider1, externalRendererProxy);
    RootComponent tg2 = this.parentComponent;
    DependencyProvider monitorProvider = tg2.monitorSource;
    CancellerFactory cancellerProvider = new CancellerFactory(loadErrorProvider, monitorProvider);
    DependencyProvider bannerDispatcherProvider = consentProvider;
    // This renderer takes consent, the interstitial source, messages and the canceller, and it
    // becomes the Rtb entry of the app-open renderer map.
    QuadFactory socketProvider1 = new QuadFactory(bannerDispatcherProvider, tg2.interstitialSource, messageProvider, cancellerProvider, 1);
    AppContextSource encryptParams5 = RootComponent.contextSource(tg2);
    DependencyProvider spec4 = RootComponent.configSource(tg2);
    QuadFactory encryptProvider = new QuadFactory(encryptParams5, spec4, tg2.pipelineSource, dispatcher, 0);
    // adPipelineConfig is read only by MediationFactory when building renderers1.
    adPipelineConfig = CachedProvider.of(encryptProvider);
    SettingFactory handlerProvider4 = new SettingFactory(tg2.handlerSource, 20);
    StaticFactory spec5 = StaticFactories.MEDIATION_SPEC;
    LoggingSource contextProvider6 = RootComponent.loggingSource(tg2);
    DependencyProvider delayProvider1 = placementProvider;
    DependencyProvider intentProvider = viewabilityProvider;
    DependencyProvider renderers1 = CachedProvider.of(new MediationFactory(spec5, renderProvider1, tg2.requestSource, adPipelineConfig, contextProvider6, tg2.mediationConfigSource, bannerSource, handlerProvider4, tg2.rendererConfigSource, tg2.mediationStateSource, 1));
    LoggingSource contextProvider7 = RootComponent.loggingSource(tg2);
    StaticFactory spec6 = StaticFactories.RENDERER_SPEC;
    // The first-party renderer gets the mediation renderers from renderers1 along with the self
    // wrapper and the policy provider.
    MultiDependencyFactory handlerProvider5 = new MultiDependencyFactory(externalRendererProxy, renderProvider1, tg2.firstPartySource, renderers1, requestFactory, contextProvider7, spec6, tg2.rendererConfigSource, 2);
    DispatcherFactory dispatcherProvider2 = new DispatcherFactory(appContext);
    GatewayFactory gatewayProvider = new GatewayFactory(lifecycle);
    // The recursive renderer reuses fullscreenLauncher and loadTimeout, adding a fresh
    // DispatcherFactory on appContext and a GatewayFactory on lifecycle.
    RendererDelegateFactory renderProvider2 = new RendererDelegateFactory(tg2.rendererSource, dispatcherProvider2, gatewayProvider, fullscreenLauncher, loadTimeout, 11);
    HandlerFactory registryProvider4 = new HandlerFactory(renderProvider1, externalRendererProxy, generatorProvider, 2);
    ThirdPartyRendererFactory apiProvider = new ThirdPartyRendererFactory(bannerDispatcherProvider, tg2.interstitialSource, tg2.thirdPartySource, registryProvider4);
    // App-open interstitial renderers keyed by renderer type.
    ProviderMapBuilder controllerProvider = new ProviderMapBuilder(4);
    controllerProvider.put("RtbRendererAppOpenInterstitial", socketProvider1);
    controllerProvider.put("FirstPartyRendererAppOpenInterstitial", handlerProvider5);
    controllerProvider.put("RecursiveRendererAppOpenInterstitial", renderProvider2);
    controllerProvider.put("ThirdPartyRendererAppOpenInterstitial", apiProvider);
    ProviderMap viewProvider1 = controllerProvider.build();
    // viewProvider2 wraps the four-entry renderer map, and both spaProvider and
    // ConnectionRequestFactory receive this same instance.
    DependencyProvider viewProvider2 = CachedProvider.of(new SettingFactory(viewProvider1, 16));
    RootComponent tg5 = this.parentComponent;
    DependencyProvider attemptProvider = RootComponent.configSource(tg5);
    DependencyProvider loadTimeoutProvider1 = fullscreenLauncher;
    RendererSelectorFactory spaProvider = new RendererSelectorFactory(attemptProvider, viewProvider2, loadTimeoutProvider1, intentProvider);
    AppContextSource encryptParams6 = RootComponent.contextSource(tg5);
    DependencyProvider onPermissionProvider = RootComponent.configSource(tg5);
    DependencyProvider loadTimeoutProvider2 = loadTimeout;
    // ConnectionRequestFactory takes eleven positional arguments, several under aliases such as
    // delayProvider1 for placementProvider and intentProvider for viewabilityProvider, so check
    // each position against its field when editing.
    ConnectionRequestFactory connectionRequestProvider = new ConnectionRequestFactory(encryptParams6, bannerDispatcherProvider, loadTimeoutProvider1, delayProvider1, intentProvider, tg5.launchSource, viewProvider2, onPermissionProvider, loadTimeoutProvider2, dispatcher, spaProvider);
    // mediationParams2 is built from two add calls, an AdStorageFactory with integer 5 and a
    // cached signals pair with integer 12, matching builder(2, 0).
    AdStorageFactory monitorProvider1 = new AdStorageFactory(adStorage, 5);
    DependencyProvider timeProvider1 = CachedProvider.of(new DualFactory(signalsProvider, generatorProvider, 12));
    ProviderSetBuilder controllerParams2 = ProviderSet.builder(2, 0);
    controllerParams2.add(monitorProvider1);
    controllerParams2.add(timeProvider1);
    ProviderSet encryptionParams5 = controllerParams2.build();
    DependencyProvider mediationParams2 = CachedProvider.of(new WrapperFactory(encryptionParams5, 2));
    // This pipeline input comes from a literal null, not from any constructor argument.
    ValueProvider contextProvider8 = ValueProvider.ofNullable(null);
    RootComponent tg6 = this.parentComponent;
    AppContextSource providerRef2 = RootComponent.contextSource(tg6);
    AssetLoader loaderProvider6 = new AssetLoader(providerRef2);
    HandlerSource handlerProvider6 = new HandlerSource(tg6.networkHandlerSource);
    AppContextSource registryProvider5 = RootComponent.contextSource(tg6);
    StaticFactory spec7 = StaticFactories.NETWORK_SPEC;
    StaticFactory spec8 = StaticFactories.NETWORK_FALLBACK_SPEC;
    DependencyProvider viewProvider3 = RootComponent.networkSource(tg6);
    // nameProvider2 feeds both AssetFactory and NameFactory, so the asset path and the Network
    // config share one instance.
    MultiDependencyFactory nameProvider2 = new MultiDependencyFactory(registryProvider5, generatorProvider, spec7, tg6.networkConfigSource, handlerProvider6, tg6.networkStateSource, spec8, viewProvider3, 1);
    DependencyProvider controllerProvider1 = RootComponent.networkSource(tg6);
    AppContextSource encryptParams7 = RootComponent.contextSource(tg6);
    LoggingSource renderParams8 = RootComponent.loggingSource(tg6);
    AssetFactory assetProvider2 = new AssetFactory(loaderProvider6, nameProvider2, controllerProvider1, encryptParams7, renderParams8);
    PublicKeyFactory publicKeyProvider = new PublicKeyFactory(policyProvider);
    NameFactory nameProvider3 = new NameFactory(publicKeyProvider, nameProvider2);
    AppContextSource encryptParams8 = RootComponent.contextSource(tg6);
    DependencyProvider bindingProvider = RootComponent.configSource(tg6);
    // This ConfigFactory is the only entry, keyed Network, in the map handed to
    // NetworkHandlerFactory.
    ConfigFactory configProvider = new ConfigFactory(encryptParams8, requestFactory, nameProvider3, generatorProvider, bindingProvider, timeProvider, dispatcher, 2);
    LinkedHashMap mediation4 = MapUtil.newLinkedHashMap(1);
    mediation4.put("Network", configProvider);
    KeyedProviderMap mediation5 = new KeyedProviderMap(mediation4);
    AdStorageFactory triggerProvider = new AdStorageFactory(adStorage, 4);
    DependencyProvider contextProvider9 = ProviderOps.shared.pair(signalsProvider, generatorProvider, 14);
    RootComponent tg7 = this.parentComponent;
    AppContextSource builderParams = RootComponent.contextSource(tg7);
    LoggingSource registryProvider6 = RootComponent.loggingSource(tg7);
    DeviceInfoSource registryProvider7 = RootComponent.deviceSource(tg7);
    DependencyProvider providerRef3 = RootComponent.networkSource(tg7);
    DependencyProvider registryProvider8 = tg7.registrySource;
    DependencyProvider validatorProvider = CachedProvider.of(new ComposedFactory(builderParams, requestFactory, registryProvider6, registryProvider7, registryProvider8, providerRef3, 1));
    // This is the only use of the lifecycleOwner argument; it binds that module to the cached
    // validator provider.
    DependencyProvider array = CachedProvider.of(new ModuleBoundFactory(lifecycleOwner, validatorProvider, 0));
    DependencyProvider contextProvider10 = ProviderOps.shared.combineWith(mediationProvider, generatorProvider, sdkVersionProvider, 24);
    AdConfigFactory planProvider = new AdConfigFactory(adConfig, 4);
    LifecycleFactory channelProvider = new LifecycleFactory(lifecycle, 14);
    DualFactory clockProvider4 = new DualFactory(interstitialProvider, generatorProvider, 23);
    AppContextSource hostProvider = RootComponent.contextSource(tg7);
    FilterFactory filterProvider = new FilterFactory(hostProvider, tg7.filterSource);
    DependencyProvider accessProvider = CachedProvider.of(new DualFactory(filterProvider, generatorProvider, 28));
    // builder(6, 2) matches six add calls and the addAll calls for planProvider and
    // channelProvider.
    ProviderSetBuilder interceptorParams2 = ProviderSet.builder(6, 2);
    interceptorParams2.add(triggerProvider);
    interceptorParams2.add(contextProvider9);
    interceptorParams2.add(array);
    interceptorParams2.add(contextProvider10);
    interceptorParams2.addAll(planProvider);
    interceptorParams2.addAll(channelProvider);
    interceptorParams2.add(clockProvider4);
    interceptorParams2.add(accessProvider);
    ProviderSet formatterParams = interceptorParams2.build();
    // formatter is shared by NetworkHandlerFactory and DomFactory.
    FormatterFactory formatter = new FormatterFactory(formatterParams);
    NetworkHandlerFactory handlerProvider7 = new NetworkHandlerFactory(mediation5, formatter);
    RootComponent tg8 = this.parentComponent;
    AppContextSource providerRef4 = RootComponent.contextSource(tg8);
    DependencyProvider mediator = RootComponent.configSource(tg8);
    RendererSource rendererProvider18 = new RendererSource(providerRef4, mediator);
    RendererHandlerFactory handlerProvider8 = new RendererHandlerFactory(rendererProvider18);
    DependencyProvider bannerDispatcherProvider1 = consentProvider;
    RendererCallFactory callProvider5 = new RendererCallFactory(handlerProvider8, bannerDispatcherProvider1);
    AppContextSource providerRef5 = RootComponent.contextSource(tg8);
    DependencyProvider mediator1 = RootComponent.configSource(tg8);
    NameSource nameProvider4 = new NameSource(providerRef5, mediator1);
    AppContextSource encryptParams9 = RootComponent.contextSource(tg8);
    // The arguments are positional, and spec8 and spec7 appear here in the opposite order to their
    // use in nameProvider2.
    ConfigFactory rendererProvider19 = new ConfigFactory(encryptParams9, tg8.networkDomSource, tg8.networkCallSource, spec8, handlerProvider6, generatorProvider, spec7, 3);
    CallFactory callProvider6 = new CallFactory(nameProvider4, rendererProvider19);
    RequestFactory foregroundProvider2 = requestFactory;
    LoggingSource contextProvider11 = RootComponent.loggingSource(tg8);
    DependencyProvider contextProvider12 = RootComponent.networkSource(tg8);
    AppContextSource encryptParams10 = RootComponent.contextSource(tg8);
    // DomFactory reuses formatter, the renderer-call path and the shared consent, request,
    // logging, network and dispatcher inputs.
    DomFactory domProvider2 = new DomFactory(formatter, callProvider6, bannerDispatcherProvider1, foregroundProvider2, contextProvider11, contextProvider12, dispatcher, encryptParams10);
    // All thirteen inputs must already be assigned here, which is why this comes after every
    // branch of the graph.
    adPipeline = CachedProvider.of(new AdPipelineFactory(rendererFactory, foregroundProvider2, bannerDispatcherProvider1, webViewSettings, connectionRequestProvider, mediationParams2, contextProvider8, assetProvider2, renderRouter, handlerProvider7, loadTimeoutProvider2, callProvider5, domProvider2));
    DependencyProvider configProvider1 = adConfig;
    // The fields assigned from here on are not read by adPipeline or by the three methods. Apart
    // from the locals built just before pendingQueue and viewController, their order among
    // themselves does not matter.
    delayLoader = new AdConfigFactory(configProvider1, 2);
    cacheTracker = new LifecycleFactory(lifecycle, 0);
    DependencyProvider monitorProvider2 = adStorage;
    impressionTracker = new AdStorageFactory(monitorProvider2, 1);
    clickHandler = new AdConfigFactory(configProvider1, 0);
    errorTracker = new LifecycleFactory(lifecycle, 8);
    rewardedPolicy = new RewardedPolicy(appContext);
    dismissHandler = new AdStorageFactory(monitorProvider2, 2);
    DependencyProvider spec9 = signalsProvider;
    autoplayProvider = CachedProvider.of(new DualFactory(spec9, generatorProvider, 11));
    loadEventProvider = new AdConfigFactory(configProvider1, 7);
    metricsSink = new LifecycleFactory(lifecycle, 7);
    cookieStore = new LifecycleFactory(lifecycle, 13);
    visibilityTracker = new AdStorageFactory(monitorProvider2, 0);
    sizeProvider = CachedProvider.of(new DualFactory(spec9, generatorProvider, 9));
    bidProvider = new AdConfigFactory(configProvider1, 6);
    lastLoadSink = new LifecycleFactory(lifecycle, 4);
    consentStore = new LifecycleFactory(lifecycle, 17);
    keyStore = new LifecycleFactory(lifecycle, 19);
    logger = new LifecycleFactory(lifecycle, 16);
    // Of the six AdStorageFactory objects, bannerProvider is the only one wrapped in
    // CachedProvider.of.
    bannerProvider = CachedProvider.of(new AdStorageFactory(monitorProvider2, 3));
    adSizeProvider = CachedProvider.of(new SettingFactory(adRouter, 18));
    sdkConfig = CachedProvider.of(new DualFactory(spec9, generatorProvider, 13));
    webViewFactory = CachedProvider.of(new TripleFactory(mediationProvider, generatorProvider, sdkVersionProvider, 26));
    loaderRegistry = new AdConfigFactory(configProvider1, 3);
    eventLog = new LifecycleFactory(lifecycle, 9);
    flagStore = new LifecycleFactory(lifecycle, 1);
    adLoader = CachedProvider.of(new LinkedFactory(adDispatcher, generatorProvider, 3));
    AdConfigFactory providerRef6 = new AdConfigFactory(configProvider1, 5);
    LifecycleFactory waiterProvider = new LifecycleFactory(lifecycle, 15);
    // builder(0, 2) matches the addAll calls for the AdConfigFactory with integer 5 and the
    // LifecycleFactory with integer 15.
    ProviderSetBuilder interceptorParams3 = ProviderSet.builder(0, 2);
    interceptorParams3.addAll(providerRef6);
    interceptorParams3.addAll(waiterProvider);
    ProviderSet pendingParams = interceptorParams3.build();
    pendingQueue = CachedProvider.of(new WrapperFactory(pendingParams, 1));
    pingSender = new LifecycleFactory(lifecycle, 2);
    fetchStore = new LifecycleFactory(lifecycle, 20);
    counterStore = new LifecycleFactory(lifecycle, 6);
    LifecycleFactory bannerProvider1 = new LifecycleFactory(lifecycle, 11);
    // builder(0, 1) matches the single addAll of the LifecycleFactory with integer 11, and that
    // set is then wrapped by viewController.
    ProviderSetBuilder controllerParams = ProviderSet.builder(0, 1);
    controllerParams.addAll(bannerProvider1);
    ProviderSet bannerParams1 = controllerParams.build();
    viewController = CachedProvider.of(new SettingFactory(bannerParams1, 26));
    timerSource = new LifecycleFactory(lifecycle, 18);
    retryPolicy = new LifecycleFactory(lifecycle, 3);
  }

  /**
   * The cast throws ClassCastException if the pipeline provider yields anything that is not an
   * AdSource.
   */
  @Override
  public final AdSource getAdSource() {
    return (AdSource) adPipeline.get();
  }

  @Override
  public final HostConfig getHostConfig() {
    HostConfig editor = appContext.hostConfig;
    // Fails if the module supplied no value.
    ProviderChecks.requireProvided(editor);
    return editor;
  }

  /**
   * Unlike getHostConfig, this method applies no requireProvided check and returns the module's
   * field as it stands.
   */
  @Override
  public final SessionConfig getSessionConfig() {
    return lifecycle.sessionConfig;
  }
}
