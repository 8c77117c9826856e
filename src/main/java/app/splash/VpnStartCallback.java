/*
 * Handles the answer to whether a VPN connection may start. On true, it may preload a rewarded ad,
 * then builds a session config for the main activity's countryCode. It starts the VPN with a
 * VpnConnectCallback, which reads the activity from this object. On false it shows a restart
 * toast, and errors go to showError.
 */
package app.splash;

import android.widget.Toast;

import com.anchorfree.sdk.SessionConfig;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_MyApplication;

import app.ads.AdManager;
import app.ads2.AdConfig;
import callbacks.ResultCallback;
import errors.VpnException;
import vpnsdk.DomainRule;
import vpnsdk.VpnService;
import vpnsdk.VpnSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class VpnStartCallback implements ResultCallback<Boolean> {
    public final VPN_MainActivity activity;

    public VpnStartCallback(VPN_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VpnException vpnException) {
        activity.showError(vpnException);
    }

    @Override
    public void onResult(Boolean result) {
        if (result) {
            // A rewarded ad is preloaded only when ads are enabled, videoMode is "videoon" and the
            // chosen network has a rewarded id other than ""; the connection below is started
            // either way.
            if (AdConfig.adsEnabled) {

                if (AdConfig.videoMode.equals("videoon")) {
                    if (AdConfig.adNetwork.equals("admob1")) {
                        if (!AdConfig.admob1RewardedId.equals(""))
                            AdManager.loadAdmob1RewardedAd(activity);
                    } else if (AdConfig.adNetwork.equals("admob3")) {
                        if (!AdConfig.admob3RewardedId.equals(""))
                            AdManager.loadAdmob3RewardedAd(activity);
                    } else if (AdConfig.adNetwork.equals("fb")) {
                        if (!AdConfig.fbRewardedId.equals(""))
                            AdManager.loadRewardedVideoAd(activity);
                    }
                }
            }

            // Transport groups used as fallbacks; hydra is also set below as the primary
            // transport.
            List<String> groups = new ArrayList<>();
            groups.add("hydra");
            groups.add("openvpn_tcp");
            groups.add("openvpn_udp");
            // Domains in this list are attached to a rule of type "bypass" in the session config.
            List<String> wlDomains = new LinkedList<>();
            wlDomains.add("*wtfismyip.com");
            VpnSession session = VPN_MyApplication.sdk.getVpn();
            SessionConfig.Builder builder = new SessionConfig.Builder();
            builder.reason = "m_ui";
            // The fallback list is cleared before adding, so only these three groups remain,
            // whatever the builder held before.
            builder.fallbackTransports.clear();
            builder.fallbackTransports.addAll(groups);
            builder.transport = "hydra";
            builder.country(activity.countryCode);
            // The rule carries no options, only its type and the domain list.
            Map<String, Object> emptyOptions = Collections.emptyMap();
            builder.domainRules.add(new DomainRule("bypass", emptyOptions, wlDomains));
            // The session is cast to VpnService to call start, so getVpn() must return an object
            // of that type or the cast throws.
            SessionConfig config = builder.build();
            ((VpnService) session).start(config, new VpnConnectCallback(this));
        } else Toast.makeText(activity, "Restart DORA VPN", Toast.LENGTH_SHORT).show();
    }
}
