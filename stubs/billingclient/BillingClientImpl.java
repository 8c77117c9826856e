// Stand-in for the Play Billing client implementation (BillingClientImpl; obfuscated m4.d_2, which
// is a thin subclass). The app inlines the library's own connect, query, buy, acknowledge, consume
// and end-connection code and reads the client's state directly, under the readable names in
// VPN_Premium_Activity and the obfuscated ones in BillingManager / PurchaseUpdateListener; both
// names are kept here (a field under two names is set once, in the constructor).
// The store behind the client is reached through BillingServiceConnection. This device has no
// store the client can talk to: the connection reports billing unavailable, so the client never
// becomes ready, offers no products and holds no purchases.
package billingclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;

import logging.Logger;
import m4.g_2;
import m4.o_2;
import m4.r_2;

public class BillingClientImpl extends m4.c_2 {

    /**
     * Test hook, never set by the app: the products (SkuDetails JSON) a test's own store offers.
     * While it is null (always, outside a test) there is no store.
     */
    public static List<String> testStoreProducts;

    // Client state: 0 disconnected, 1 connecting, 2 connected, 3 closed.
    public int a_4;

    public final Context context, e;
    public final String libraryVersion, b;
    public final Handler uiHandler, c;
    public final r_2 broadcastManager, d;
    public final boolean pendingPurchasesEnabled;

    public BillingServiceConnection serviceConnection;
    // The connected store (the products it offers), or null.
    public Object service;
    public ExecutorService executorService;

    // What the connected store supports; set when it connects.
    public boolean subscriptionsSupported, extraBuyIntentParamsSupported, multiItemPurchaseSupported,
            billingApiV9Supported, billingApiV15Supported, offerIdTokenSupported, k;

    public BillingClientImpl(String libraryVersion, boolean enablePendingPurchases, Context context,
                             PurchasesUpdatedListener listener) {
        Context appContext = context.getApplicationContext();
        this.context = this.e = appContext;
        this.libraryVersion = this.b = libraryVersion != null ? libraryVersion : "stand-in";
        this.uiHandler = this.c = new Handler(Looper.getMainLooper());
        this.broadcastManager = this.d = new r_2(appContext, listener);
        this.pendingPurchasesEnabled = enablePendingPurchases;
    }

    @Override
    public boolean isReady() {
        return a_4 == 2 && service != null && serviceConnection != null;
    }

    public boolean a() {
        return isReady();
    }

    public Handler b() {
        return uiHandler;
    }

    /** The result to report when a task could not be started. */
    public g_2 d() {
        return (a_4 == 0 || a_4 == 3) ? o_2.l : o_2.j;
    }

    public Future e(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return executeAsync(task, timeoutMillis, onTimeout, handler);
    }

    /**
     * Runs the task on the client's worker thread; if it has not finished after (about) the
     * timeout, it is cancelled and onTimeout runs on the handler's thread. Null if it cannot run.
     */
    public Future<?> executeAsync(Callable<?> task, long timeoutMillis, final Runnable onTimeout, Handler handler) {
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "BillingClient");
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
        final Future<?> future;
        try {
            future = executorService.submit(task);
        } catch (RejectedExecutionException ex) {
            Logger.warn("BillingClient", "Async task could not start: " + ex);
            return null;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    Logger.warn("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }

    /** Reports a purchase-flow result (no purchases) to the app's purchases listener, on the main thread. */
    public void notifyResult(final BillingResult result) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                broadcastManager.b.a.onPurchasesUpdated(result, null);
            }
        });
    }
}
