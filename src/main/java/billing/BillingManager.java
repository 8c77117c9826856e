/*
 * Owns the billing client behind the premium screen. The constructor builds the client with a
 * PurchaseUpdateListener and starts a connection. startConnection binds to the Play Store billing
 * service; once setup reports code 0, it queries owned in-app purchases and then the details of
 * the configured skus, which SkuDetailsListener collects. verifyPurchase checks a purchase's RSA
 * signature, and PurchaseUpdateListener calls it before acknowledging or consuming a purchase.
 */
package billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import m4.c0_2;
import m4.n_2;
import m4.o_2;
import m4.p_2;
import m4.q_2;
import m4.r_2;
import m4.w_2;
import m4.z_2;

public class BillingManager {

	/**
	 * Shared by startConnection and PurchaseUpdateListener, and both cast it to m4.d_2 to call
	 * into it directly.
	 */
	public m4.c_2 billingClient;
	public Context context;
	/**
	 * May be null. PurchaseUpdateListener and SkuDetailsListener check it for null before casting
	 * it to VPN_Premium_Activity.
	 */
	public BillingManager.BillingCallback listener;
	/**
	 * Product IDs whose details are queried after setup succeeds. Each one must be non-empty, or
	 * the query loop throws IllegalArgumentException.
	 */
	public List<String> skus;

	public BillingManager(Context context,
						  BillingCallback listener,
						  List<String> skus) {
		this.context = context;
		this.listener = listener;
		this.skus = skus;

		// The update listener gets this manager so it can verify purchases, reach the client and
		// reconnect.
		PurchaseUpdateListener purchasesUpdatedListener = new PurchaseUpdateListener(this);

		m4.d_2 client = new m4.d_2(null, true, context, purchasesUpdatedListener);
		this.billingClient = client;

		// A connection is started only when client.a() returns false; startConnection checks the
		// same call again.
		if(!client.a()) {
			Log.e("MY_LOG","BillingClient: Start connection...");
			startConnection();
		}

	}

	public final boolean verifyPurchase(final Purchase purchase) {
		// The signed data and signature come from the purchase's a and b fields, and an empty
		// value returns false before any key is parsed.
		String signedData = purchase.a;
		String signature = purchase.b;
		if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty("BASE64_ENCODED_PUBLIC_KEY_PLACEHOLDER") || TextUtils.isEmpty(signature)) {
			Log.e("MY_LOG", "Purchase verification failed: missing data.");
			return false;
		}

		String base64Key = "BASE64_ENCODED_PUBLIC_KEY_PLACEHOLDER";
		PublicKey key;
		// Key parsing failures are not turned into false: a missing RSA provider throws
		// RuntimeException and a malformed key throws IllegalArgumentException, both out to the
		// caller.
		try {
			byte[] decodedKey = Base64.decode(base64Key, Base64.DEFAULT);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			key = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (InvalidKeySpecException e) {
			String message = "Invalid key specification.";
			Log.e("MY_LOG", message);
			throw new IllegalArgumentException(e);
		}

		byte[] signatureBytes;
		// A signature that is not valid Base64 counts as a rejected purchase rather than an error.
		try {
			signatureBytes = Base64.decode(signature, Base64.DEFAULT);
		} catch (IllegalArgumentException e) {
			Log.e("MY_LOG", "Base64 decoding failed.");
			return false;
		}
		try {
			// Verifies with SHA1withRSA over the signed data's bytes in the platform default
			// charset. Only a matching signature returns true, and each caught exception falls
			// through to false.
			Signature signatureAlgorithm = Signature.getInstance("SHA1withRSA");
			signatureAlgorithm.initVerify(key);
			signatureAlgorithm.update(signedData.getBytes());
			if (!signatureAlgorithm.verify(signatureBytes)) {
				Log.e("MY_LOG", "Signature verification failed.");
				return false;
			}
			return true;
		} catch (NoSuchAlgorithmException e) {
			Log.e("MY_LOG", "NoSuchAlgorithmException.");
		} catch (InvalidKeyException e) {
			Log.e("MY_LOG", "Invalid key specification.");
		} catch (SignatureException e) {
			Log.e("MY_LOG", "Signature exception.");
		}
		return false;
	}

	/**
	 * Builds a setup listener, then either starts a bind or reports an immediate result to that
	 * listener. When a bind starts, the listener is handed to the n_2 connection and is not called
	 * here.
	 */
	public final void startConnection() {
		m4.c_2 client = billingClient;
		m4.e_2 stateListener = new m4.e_2() {

			@Override
			public void a(m4.g_2 billingResult) {
				int responseCode = billingResult.a;

				Log.e("MY_LOG","onBillingSetupFinished: "+billingResult.a);

				// Only code 0 runs the follow-up queries; every other setup result is only logged.
				if (responseCode == 0) {
					// get already purchased skus
					m4.d_2 purchasesClient = (m4.d_2) billingClient;
					Purchase.a purchasesResult;
					if (!purchasesClient.a()) {
						purchasesResult = new Purchase.a(o_2.l, null);
					} else if (TextUtils.isEmpty("inapp")) {
						e6.a.f("BillingClient", "Please provide a valid SKU type.");
						purchasesResult = new Purchase.a(o_2.f, null);
					} else {
						// Owned in-app purchases are fetched through e() and waited on for up to
						// 5000 ms. A timeout or cancellation maps to o_2.m and any other exception
						// to o_2.j, so purchasesResult is always set.
						Future future = purchasesClient.e(new c0_2(purchasesClient, "inapp"), 5000L, null, purchasesClient.c);
						try {
							purchasesResult = (Purchase.a) future.get(5000L, TimeUnit.MILLISECONDS);
						} catch (TimeoutException | CancellationException e) {
							purchasesResult = new Purchase.a(o_2.m, null);
						} catch (Exception e) {
							purchasesResult = new Purchase.a(o_2.j, null);
						}
					}

					if (listener != null) {
						List<Purchase> purchases = purchasesResult.a;
						if (purchases != null) {
							for (final Purchase purchase : purchases) {

							}
						}
					}

					// query sku details from google play
					HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();
					// The query iterates its own copy of the skus passed to the constructor.
					ArrayList<String> skuList = new ArrayList<>(skus);
					SkuDetailsListener skuDetailsListener = new SkuDetailsListener(BillingManager.this, skuDetailsMap);
					m4.d_2 detailsClient = (m4.d_2) billingClient;
					m4.g_2 errorResult;
					if (!detailsClient.a()) {
						errorResult = o_2.l;
					} else if (TextUtils.isEmpty("inapp")) {
						e6.a.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
						errorResult = o_2.f;
					} else {
						ArrayList<p_2> productItems = new ArrayList<>();
						for (String sku : skuList) {
							if (TextUtils.isEmpty(sku)) {
								throw new IllegalArgumentException("SKU must be set.");
							}
							productItems.add(new p_2(sku));
						}
						// A non-null return means the request was scheduled and its result reaches
						// skuDetailsListener later, so the method returns. On null, the client's
						// d() result is passed to the listener instead.
						if (detailsClient.e(new w_2(detailsClient, "inapp", productItems, skuDetailsListener), 30000L, new z_2(skuDetailsListener), detailsClient.b()) != null) {
							return;
						}
						errorResult = detailsClient.d();
					}
					// Paths that did not schedule a query hand their result to the same listener
					// with a null list, so no details are stored.
					skuDetailsListener.a(errorResult, null);

				}
			}

		};

		// connect to the billing service of the Play Store
		m4.d_2 clientImpl = (m4.d_2) client;
		m4.g_2 setupResult;
		if (clientImpl.a()) {
			e6.a.e("BillingClient", "Service connection is valid. No need to re-initialize.");
			setupResult = o_2.k;
		} else if (clientImpl.a_4 == 1) {
			e6.a.f("BillingClient", "Client is already in the process of connecting to billing service.");
			setupResult = o_2.d;
		} else if (clientImpl.a_4 == 3) {
			e6.a.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
			setupResult = o_2.l;
		} else {
			// Setting the connecting state before binding sends a second call into the branch
			// above.
			clientImpl.a_4 = 1;
			r_2 broadcastManager = clientImpl.d;
			q_2 receiver = broadcastManager.b;
			Context receiverContext = broadcastManager.a_4;
			IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
			// receiver.b records the registration, so the purchases-updated receiver is registered
			// only once across reconnects.
			if (!receiver.b) {
				receiverContext.registerReceiver(receiver.c.b, filter);
				receiver.b = true;
			}
			e6.a.e("BillingClient", "Starting in-app billing setup.");
			clientImpl.serviceConnection = new n_2(clientImpl, stateListener);
			Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
			intent.setPackage("com.android.vending");
			// Only the first resolved service is used, and only if it belongs to
			// com.android.vending and has a class name. That turns the implicit bind intent into
			// an explicit one.
			List<ResolveInfo> services = clientImpl.e.getPackageManager().queryIntentServices(intent, 0);
			if (services != null && !services.isEmpty()) {
				ServiceInfo serviceInfo = services.get(0).serviceInfo;
				if (serviceInfo != null) {
					String packageName = serviceInfo.packageName;
					String className = serviceInfo.name;
					String message;
					if ("com.android.vending".equals(packageName) && className != null) {
						ComponentName component = new ComponentName(packageName, className);
						Intent explicitIntent = new Intent(intent);
						explicitIntent.setComponent(component);
						explicitIntent.putExtra("playBillingLibraryVersion", clientImpl.b);
						// After a successful bind the result arrives later through the connection,
						// so nothing is reported here.
						if (clientImpl.e.bindService(explicitIntent, clientImpl.serviceConnection, 1)) {
							e6.a.e("BillingClient", "Service was bonded successfully.");
							return;
						}
						message = "Connection to Billing service is blocked.";
					} else {
						message = "The device doesn't have valid Play Store.";
					}
					e6.a.f("BillingClient", message);
				}
			}
			// Any bind failure resets the state to 0 so that a later startConnection can try
			// again.
			clientImpl.a_4 = 0;
			e6.a.e("BillingClient", "Billing service unavailable on device.");
			setupResult = o_2.c;
		}
		// Each path that started no bind reports its result to the same listener, which runs the
		// queries only for code 0.
		stateListener.a(setupResult);
	}

	/**
	 * Callers cast this callback to VPN_Premium_Activity, so another implementation would throw
	 * ClassCastException there.
	 */
	public interface BillingCallback {
		void onPurchaseSuccess(Purchase purchase);
	}

}
