package app.splash;

import android.widget.Toast;

import com.anchorfree.sdk.SessionConfig;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_MyApplication;

import app.ads.AdManager;
import app.ads2.AdConfig;
import e3.k4_2;
import e3.q7_2;
import w3.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class VpnStartCallback implements u3.a<Boolean> {
    public final VPN_MainActivity activity;

    public VpnStartCallback(VPN_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(n_2 vpnException) {
        activity.showError(vpnException);
    }

    @Override
    public void b(Boolean result) {
        // On false no session is started; a toast only asks the user to restart.
        if (result) {
            if (AdConfig.adsEnabled) {

                // Ads are preloaded only with videoMode "videoon" and a non-empty id for the
                // active provider.
                if (AdConfig.videoMode.equals("videoon")) {
                    if (AdConfig.adProvider.equals("admob1")) {
                        if (!AdConfig.admob1RewardedId.equals(""))
                            AdManager.loadAdmobRewardedAdSecondary(activity);
                    } else if (AdConfig.adProvider.equals("admob3")) {
                        if (!AdConfig.admob3RewardedId.equals(""))
                            AdManager.loadAdmobRewardedAdTertiary(activity);
                    } else if (AdConfig.adProvider.equals("fb")) {
                        if (!AdConfig.fbRewardedId.equals(""))
                            AdManager.loadRewardedVideoAd(activity);
                    }
                }
            }

            List<String> groups = new ArrayList<>();
            groups.add("hydra");
            groups.add("openvpn_tcp");
            groups.add("openvpn_udp");
            List<String> wlDomains = new LinkedList<>();
            wlDomains.add("*wtfismyip.com");
            q7_2 session = VPN_MyApplication.vpnClient.a();
            SessionConfig.b builder = new SessionConfig.b();
            builder.d = "m_ui";
            // Cleared first so the list holds exactly these three groups.
            builder.o.clear();
            builder.o.addAll(groups);
            builder.i = "hydra";
            // Uses the country chosen in the activity.
            builder.b(activity.countryCode);
            Map<String, Object> emptyOptions = Collections.emptyMap();
            // Adds a "bypass" entry with no options for domains matching "*wtfismyip.com".
            builder.b.add(new l3.a.c_2("bypass", emptyOptions, wlDomains));
            SessionConfig c = builder.a();
            ((k4_2) session).a(c, new VpnConnectCallback(this));
        } else Toast.makeText(activity, "Restart DORA VPN", Toast.LENGTH_SHORT).show();
    }
}
