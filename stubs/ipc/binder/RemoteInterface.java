// Stands in for the ads SDK (Google Mobile Ads, not served): a remote interface that a binder proxy implements.
package ipc.binder;

public interface RemoteInterface {
}
