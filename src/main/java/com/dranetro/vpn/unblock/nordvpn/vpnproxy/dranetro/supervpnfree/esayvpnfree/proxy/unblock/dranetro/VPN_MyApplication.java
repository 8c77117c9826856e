/*
 * Sets up process-wide state at application start: onCreate stores the context in appContext,
 * opens the app's preferences file into AppSettings.preferences, writes one value, then calls
 * setupVpnSdk. That method builds the client and initializes the SDK. It then creates the
 * notification channel that the SDK's notification config names, registers three transport
 * settings with VpnEventCallback.callback, and sets the log level.
 */
package com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;

import vpnsdk.TransportSettings;
import vpnsdk.VpnSdk;
import vpnsdk.VpnSdkClient;

import java.util.ArrayList;

import settings.AppSettings;

import callbacks.VpnEventCallback;

/**
 * appContext and sdk are static and stay null until onCreate runs.
 */
public class VPN_MyApplication extends Application {
    public static Context appContext;
    public static VpnSdkClient sdk;

    public void setupVpnSdk() {
        ClientInfo.Builder builder = ClientInfo.newBuilder();
        builder.baseUrl("https://awebhtpo3u8g5t.ecoweb-network.com/");
        builder.carrierId("YOUR_CARRIER_ID");
        sdk = VpnSdk.getInstance(builder.build());
        VpnSdk.initialize();
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The ID "global-vpn-pro" must equal the channelId passed to updateNotification below,
            // or on API 26 and later the VPN notification would name a channel that was never
            // created.
            NotificationChannel notificationChannel = new NotificationChannel("global-vpn-pro", getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("VPN Active");
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
        // Transports are registered in this order: hydra first, then OpenVPN over TCP, then
        // OpenVPN over UDP.
        ArrayList<TransportSettings> transports = new ArrayList<>();
        transports.add(AppSettings.hydraTransport());
        transports.add(AppSettings.openVpnTcpTransport());
        transports.add(AppSettings.openVpnUdpTransport());
        VpnSdk.updateTransports(transports, VpnEventCallback.callback);
        VpnSdk.updateNotification(NotificationConfig.newBuilder().title(getResources().getString(R.string.app_name)).channelId("global-vpn-pro").build());
        VpnSdk.setLogLevel(2);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        String packageName = getPackageName();
        // The file name is the package name followed by "_preferences", opened in private mode;
        // the field is assigned before putValue and setupVpnSdk run.
        AppSettings.preferences = getSharedPreferences((TextUtils.isEmpty(packageName) ? getPackageName() : packageName) + "_preferences", android.content.Context.MODE_PRIVATE);
        // This runs on every launch, so any earlier value stored under "pw1" is overwritten each
        // time.
        AppSettings.putValue("pw1", "YOUR_PASSWORD_PLACEHOLDER");
        setupVpnSdk();
    }
}
