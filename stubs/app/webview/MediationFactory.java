// Stands in for the ads SDK (Google Mobile Ads, not served): makes the mediation.
package app.webview;

public class MediationFactory extends DependencyProvider {
    public MediationFactory(StaticFactory spec, DependencyProvider policy,
            DependencyProvider request, DependencyProvider pipelineConfig, LoggingSource logging,
            DependencyProvider mediationConfig, DependencyProvider banner, SettingFactory handler,
            DependencyProvider rendererConfig, DependencyProvider mediationState, int index) {
    }
}
