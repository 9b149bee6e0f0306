package app.webview;

import java.util.Map;

import async.PendingResult;
import client.ClientRegistry;

/**
 * Collects signals from the sources whose keys are listed in a flag.
 */
public final class SignalCollector implements SignalSource {
    public final Map signalMap;

    public final TaskExecutor executor;

    public final SignalListener collector;

    public SignalCollector(Map signalMap, BackgroundExecutor executor, SignalListener collector) {
        this.signalMap = signalMap;
        this.executor = executor;
        this.collector = collector;
    }

    /**
     * Chains each configured signal source onto the pending result.
     *
     * @param adConfig The request to collect signals for.
     * @return The pending result of the collection.
     */
    @Override
    public final PendingResult collectSignals(RequestParams adConfig) {
        this.collector.onSignalsRequested(adConfig);
        // The chain starts from a failure, so with no matching keys the caller and the callback
        // both receive this SignalException.
        FutureResult bundle = FutureUtils.immediateFailure(new SignalException(3));

        Flag signalsKey = AdFlags.signalSourceKeys;
        // Keys are comma-separated and trimmed. Unknown or blank keys are skipped, and a null flag
        // value throws.
        for (String signalKey : ((String) ClientRegistry.instance.flagStore.get(signalsKey)).split(",")) {
            SourceProvider signalSelector = (SourceProvider) this.signalMap.get(signalKey.trim());

            if (signalSelector != null) {
                // Sources are chained in the order they are listed, each attached to recover from
                // a SignalException of the step before.
                bundle = FutureUtils.recover(bundle, SignalException.class,
                        new IndexedFunction(signalSelector, 7, adConfig), this.executor);
            }
        }

        // The callback runs on the shared callback executor, not on the background executor used
        // for the sources.
        FutureUtils.addCallback(bundle, new IndexedCallback(15, this),
                AdExecutors.callbackExecutor);

        return bundle;
    }
}
