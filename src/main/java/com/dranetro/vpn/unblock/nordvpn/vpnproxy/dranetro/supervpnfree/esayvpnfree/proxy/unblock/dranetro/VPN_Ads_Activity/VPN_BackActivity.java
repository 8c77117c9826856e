/*
 * Exit-confirmation screen. onCreate may load one interstitial and one native ad for the network
 * named in AdConfig, then wires three buttons: one finishes this activity and those beneath it,
 * one opens the app's store listing, and one returns to VPN_MainActivity. The back key is ignored,
 * so the buttons are the way off this screen.
 */
package com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.AdManager;
import app.ads2.AdConfig;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import androidx.appcompat.app.AppCompatActivity;

public class VPN_BackActivity extends AppCompatActivity {

    /**
     * Back is ignored, so the user has to choose one of the three buttons.
     */
    @Override
    public void onBackPressed() {
        // Do nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vpn_activity_back);

        // With ads off, both ad passes are skipped, but the buttons below are still wired.
        if (AdConfig.adsEnabled) {

            if (AdConfig.adNetwork.equals("admob1")) {

                // An interstitial loads only when backInterstitial is exactly "on"; Test mode uses
                // a fixed unit id, and live mode skips the load if admob1InterstitialId is empty.
                if (AdConfig.backInterstitial.equals("on")) {

                    String adUnitId;

                    if (AdConfig.adMode.equals("Test")) {

                        adUnitId = "ca-app-pub-3940256099942544/1033173712";

                        // admob1 uses loadInterstitialWithFallback, admob3 uses loadInterstitial
                        // and fb uses loadInterstitialAdSimple.
                        AdManager.loadInterstitialWithFallback(this, adUnitId);

                    } else {

                        if (!AdConfig.admob1InterstitialId.equals("")) {

                            adUnitId = AdConfig.admob1InterstitialId;

                            AdManager.loadInterstitialWithFallback(this, adUnitId);
                        }

                    }

                }

            } else if (AdConfig.adNetwork.equals("admob3")) {

                if (AdConfig.backInterstitial.equals("on")) {

                    String adUnitId;

                    if (AdConfig.adMode.equals("Test")) {

                        adUnitId = "ca-app-pub-3940256099942544/1033173712";

                        AdManager.loadInterstitial(this, adUnitId);

                    } else {

                        if (!AdConfig.admob3InterstitialId.equals("")) {

                            adUnitId = AdConfig.admob3InterstitialId;

                            AdManager.loadInterstitial(this, adUnitId);
                        }

                    }

                }

            } else if (AdConfig.adNetwork.equals("fb")) {

                if (AdConfig.backInterstitial.equals("on")) {

                    String adUnitId;

                    if (AdConfig.adMode.equals("Test")) {

                        adUnitId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";

                        AdManager.loadInterstitialAdSimple(this, adUnitId);

                    } else {

                        if (!AdConfig.fbInterstitialId.equals("")) {

                            adUnitId = AdConfig.fbInterstitialId;

                            AdManager.loadInterstitialAdSimple(this, adUnitId);
                        }

                    }

                }

            }


            // The native pass runs whether or not an interstitial was requested; an unrecognised
            // network loads nothing.
            if (AdConfig.adNetwork.equals("admob1")) {

                TemplateView templateView = findViewById(R.id.ll_native);
                AdManager.loadNativeAd(this, templateView);

            } else if (AdConfig.adNetwork.equals("admob3")) {

                TemplateView templateView = findViewById(R.id.ll_native);
                AdManager.loadNativeAdAlt(this, templateView);

            } else if (AdConfig.adNetwork.equals("fb")) {

                TemplateView templateView = findViewById(R.id.ll_native);
                NativeAdLayout adLayout = findViewById(R.id.ll_fb_native);
                // fb receives both its own layout and the shared template view.
                AdManager.loadNativeBannerAd(this, adLayout, templateView);

            }

        }

        // Looked up after setContentView so that the ids resolve in vpn_activity_back.
        yesLayout = findViewById(R.id.yes);
        rateLayout = findViewById(R.id.rate);
        noLayout = findViewById(R.id.no);

        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VPN_BackActivity.this.finish();
                // finishAffinity also finishes the activities below this one in the task that
                // share its affinity.
                VPN_BackActivity.this.finishAffinity();
            }
        });

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store URL is built from the installed package name, and this screen stays
                // open behind the viewer.
                String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });

        noLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main screen and finishes, so this screen does not stay on the stack.
                startActivity(new Intent(VPN_BackActivity.this, VPN_MainActivity.class));
                finish();
            }
        });


    }

    /**
     * Assigned in onCreate and used only to attach the three click listeners.
     */
    public RelativeLayout rateLayout, yesLayout, noLayout;
}
