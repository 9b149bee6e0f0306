// Stands in for the ads SDK (Google Mobile Ads, not served): the root component of the ads code.
package app.webview;

public class RootComponent {
    public DependencyProvider adConfigSource;
    public DependencyProvider appMeasurementSource;
    public DependencyProvider applicationSource;
    public DependencyProvider asyncSource;
    public DependencyProvider authSource;
    public DependencyProvider cacheReaderSource;
    public DependencyProvider cacheSource;
    public DependencyProvider clockSource;
    public DependencyProvider consentSource;
    public DependencyProvider consentStateSource;
    public DependencyProvider dispatcherSource;
    public DependencyProvider eventSource;
    public DependencyProvider executorSource;
    public DependencyProvider extraHandlerSource;
    public DependencyProvider filterSource;
    public DependencyProvider firstPartySource;
    public DependencyProvider handlerSource;
    public DependencyProvider inspectorSource;
    public DependencyProvider interstitialSource;
    public DependencyProvider launchSource;
    public DependencyProvider loadEventBus;
    public DependencyProvider loadListenerSource;
    public DependencyProvider loadStateSource;
    public DependencyProvider loaderSource;
    public DependencyProvider mediationConfigSource;
    public DependencyProvider mediationSource;
    public DependencyProvider mediationStateSource;
    public DependencyProvider monitorSource;
    public DependencyProvider networkCallSource;
    public DependencyProvider networkConfigSource;
    public DependencyProvider networkDomSource;
    public DependencyProvider networkHandlerSource;
    public DependencyProvider networkStateSource;
    public DependencyProvider pipelineSource;
    public DependencyProvider providerSource;
    public DependencyProvider registrySource;
    public DependencyProvider renderInBrowserSource;
    public DependencyProvider rendererConfigSource;
    public DependencyProvider rendererSource;
    public DependencyProvider requestSource;
    public DependencyProvider routerSource;
    public DependencyProvider sdkVersionSource;
    public DependencyProvider setSource;
    public DependencyProvider storageSource;
    public DependencyProvider strategySource;
    public DependencyProvider thirdPartySource;
    public DependencyProvider viewabilitySource;

    public static AppContextSource contextSource(RootComponent component) {
        return null;
    }

    public static DeviceInfoSource deviceSource(RootComponent component) {
        return null;
    }

    public static LoggingSource loggingSource(RootComponent component) {
        return null;
    }

    public static DependencyProvider sharedSource(RootComponent component) {
        return null;
    }

    public static DependencyProvider configSource(RootComponent component) {
        return null;
    }

    public static DependencyProvider networkSource(RootComponent component) {
        return null;
    }
}
