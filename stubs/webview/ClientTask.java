// Stands in for the ads SDK (Google Mobile Ads, not served): a task of the asset cache client.
package webview;

public class ClientTask implements Runnable {
    public ClientTask(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
