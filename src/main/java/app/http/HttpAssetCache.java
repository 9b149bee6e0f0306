/*
 * Fetches an HTTP asset from a bound cache service. loadAssets packs the URL and headers into a
 * request parcel, connects a service client, and blocks on a transformed, time-limited future for
 * a file descriptor. The descriptor carries a length-prefixed marshalled parcel, which becomes an
 * AssetResponse, null, or a thrown AssetCacheError. Both fields serve two roles: getLogger reads
 * loggerName as a class name and caches a Logger, while loadAssets reads it as a Context and
 * stores the service client in logger, so the constructor used decides which method can work.
 */
package app.http;

import services.ServiceRegistry;

import config.ConfigRegistry;

import logging.DebugLog;

import io.IoUtils;

import concurrent.ObservableFuture;

import android.content.Context;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import webview.AssetCacheError;
import webview.AssetNetwork;
import webview.AssetRequest;
import webview.AssetResponse;
import webview.CacheRequestParcel;
import webview.CacheResponseParcel;
import webview.CacheServiceClient;
import webview.ClientLog;
import webview.ClientTask;
import webview.ConnectionCallback;
import webview.ConnectionFailureCallback;
import webview.ExecutorPool;
import app.webview.AdFlags;
import app.webview.Flag;
import app.webview.FutureUtils;
import app.webview.TaskExecutor;
import webview.RequestTransform;
import webview.SettableResult;
import webview.TransformedFuture;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class HttpAssetCache implements AssetNetwork {
    /**
     * Holds the cached Logger or, once loadAssets runs, the CacheServiceClient; volatile so the
     * unlocked read in getLogger sees a fully published value.
     */
    public volatile Object logger;
    public final Object loggerName;

    /**
     * Double-checked locking: the second read under the lock keeps two threads from both creating
     * and storing a Logger. Needs loggerName to be a String, which only the Class constructor
     * gives.
     */
    public final Logger getLogger() {
        Logger cached = (Logger) this.logger;
        if (cached != null) {
            return cached;
        }
        synchronized (this) {
            Logger current = (Logger) this.logger;
            if (current != null) {
                return current;
            }
            Logger created = Logger.getLogger((String) this.loggerName);
            this.logger = created;
            return created;
        }
    }

    /**
     * Blocks the caller until the service answers. Returns null if the wait is interrupted or
     * fails, the descriptor is null or unreadable, or the header arrays differ in length. Throws
     * AssetCacheError if the service reports an error.
     */
    @Override
    public final AssetResponse loadAssets(AssetRequest request) {
        try {
            ServiceRegistry registry = ServiceRegistry.instance;
            Map<String, String> headers = request.getHeaders();
            int size = headers.size();
            // Parallel arrays filled in the map's iteration order, so names[i] pairs with
            // values[i]; an empty map gives two empty arrays.
            String[] headerNames = new String[size];
            String[] headerValues = new String[size];
            int i = 0;
            for (Map.Entry next : headers.entrySet()) {
                headerNames[i] = (String) next.getKey();
                headerValues[i] = (String) next.getValue();
                i++;
            }
            CacheRequestParcel cacheRequest = new CacheRequestParcel(request.url, headerNames, headerValues);
            registry.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ParcelFileDescriptor parcelFileDescriptor;
            try {
                SettableResult result = new SettableResult();
                ConnectionCallback connectionCallback = new ConnectionCallback(this, result, 11);
                ConnectionFailureCallback failureCallback = new ConnectionFailureCallback(4, result, 0);
                // The client takes loggerName as a Context, so this path needs the Context
                // constructor; it replaces whatever logger held before.
                this.logger = new CacheServiceClient((Context) this.loggerName, registry.looperProvider.getLooper(), connectionCallback, failureCallback, 1);
                ((CacheServiceClient) this.logger).connect();
                RequestTransform transform = new RequestTransform(cacheRequest);
                TaskExecutor executor = ExecutorPool.defaultExecutor;
                TransformedFuture transformed = FutureUtils.transform(result, transform, executor);
                Flag timeoutFlag = AdFlags.remoteCacheTimeoutMs;
                // The wait is bounded by the remoteCacheTimeoutMs flag, read as an Integer and
                // taken as milliseconds.
                ObservableFuture future = FutureUtils.withTimeout(transformed, ((Integer) ConfigRegistry.instance.flagReader.getValue(timeoutFlag)).intValue(), TimeUnit.MILLISECONDS, ExecutorPool.scheduler);
                future.addListener(new ClientTask(10, this), executor);
                parcelFileDescriptor = (ParcelFileDescriptor) future.get();
            } catch (InterruptedException | ExecutionException e) {
                ServiceRegistry.instance.clock.getClass();
                DebugLog.log("Http assets remote cache took " + (SystemClock.elapsedRealtime() - elapsedRealtime) + "ms");
                return null;
            } catch (Throwable th) {
                ServiceRegistry.instance.clock.getClass();
                DebugLog.log("Http assets remote cache took " + (SystemClock.elapsedRealtime() - elapsedRealtime) + "ms");
                throw th;
            }
            registry.clock.getClass();
            DebugLog.log("Http assets remote cache took " + (SystemClock.elapsedRealtime() - elapsedRealtime) + "ms");
            CacheResponseParcel response = null;
            if (parcelFileDescriptor == null) {
                ClientLog.logMessage("File descriptor is empty, returning null.");
            } else {
                // Expected layout: a 4-byte big-endian length, then that many bytes of marshalled
                // parcel. Closing this stream also closes the descriptor.
                DataInputStream dataInputStream = new DataInputStream(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor));
                int readInt = 0;
                byte[] bytes;
                try {
                    readInt = dataInputStream.readInt();
                    bytes = new byte[readInt];
                    // Example: a prefix of 120 reads exactly 120 bytes. A stream that ends sooner
                    // makes readFully throw EOFException, so bytes becomes null and the method
                    // returns null.
                    dataInputStream.readFully(bytes, 0, readInt);
                } catch (IOException e2) {
                    ClientLog.logError("Could not read from parcel file descriptor", e2);
                    bytes = null;
                } finally {
                    IoUtils.closeQuietly(dataInputStream);
                }
                if (bytes != null) {
                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.unmarshall(bytes, 0, readInt);
                        // unmarshall leaves the position at the end of the data, so it is reset to
                        // 0 before the CREATOR reads.
                        parcel.setDataPosition(0);
                        response = CacheResponseParcel.CREATOR.createFromParcel(parcel);
                    } finally {
                        // Recycled in finally so the pooled Parcel is returned even if
                        // createFromParcel throws.
                        parcel.recycle();
                    }
                }
            }
            if (response == null) {
                return null;
            }
            if (!response.isError) {
                String[] names = response.headerNames;
                int length = names.length;
                String[] values = response.headerValues;
                // Unequal name and value counts give null rather than a guessed pairing.
                if (length == values.length) {
                    HashMap hashMap = new HashMap();
                    int index = 0;
                    while (true) {
                        String[] currentNames = response.headerNames;
                        if (index >= currentNames.length) {
                            break;
                        }
                        // A repeated header name keeps only its last value.
                        hashMap.put(currentNames[index], response.headerValues[index]);
                        index++;
                    }
                    int statusCode = response.statusCode;
                    byte[] data = response.data;
                    boolean notModified = response.notModified;
                    return new AssetResponse(statusCode, data, hashMap, AssetResponse.toHeaderList(hashMap), notModified);
                }
                return null;
            }
            String errorMessage = response.errorMessage;
            throw new AssetCacheError(errorMessage);
        } catch (Throwable thrown) {
            // So AssetCacheError and any other throwable from this method reach the caller
            // unwrapped and undeclared.
            throw rethrow(thrown);
        }
    }

    public HttpAssetCache(Class cls) {
        this.loggerName = cls.getName();
    }

    public HttpAssetCache() {
        this.loggerName = new CopyOnWriteArraySet();
    }

    /**
     * Stores the Context that loadAssets hands to the service client.
     */
    public HttpAssetCache(Context context) {
        this.loggerName = context;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
