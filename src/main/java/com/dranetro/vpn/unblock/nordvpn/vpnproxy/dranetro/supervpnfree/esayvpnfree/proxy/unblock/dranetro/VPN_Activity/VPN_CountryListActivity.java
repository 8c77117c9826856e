/*
 * Shows a vertical list of countries from CountryData.countries and hands the tapped one back to
 * the screen that opened it as an activity result. On creation it may show an interstitial and a
 * banner. The AdManager call is picked by AdConfig.platform ("admob1", "admob3" or "fb") and
 * AdConfig.mode, where "Test" uses a fixed test id and any other mode uses the configured id,
 * skipped when that id is empty. CountryAdapter calls onCountrySelected with the tapped item,
 * which may show another interstitial, returns the name and finishes.
 */
package com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads2.AdConfig;
import app.splash.BackPressClickListener;

import adapter.CountryAdapter;
import data.CountryData;
import model.Country;

import java.util.ArrayList;
import java.util.List;

public class VPN_CountryListActivity extends AppCompatActivity implements CountryAdapter.Listener {
    public ProgressBar progressBar;
    public CountryAdapter adapter;
    public RecyclerView countryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_country_list);

        // Nothing is shown when ads are off or the platform is not one of the three names. In live
        // mode an empty id also skips the ad.
        if(AdConfig.adsEnabled) {
            if (AdConfig.platform.equals("admob1")) {
                if (AdConfig.mode.equals("Test")) {
                    String videoAdId = "ca-app-pub-3940256099942544/1033173712";// ADMOB TEST ID (use for test)
                    AdManager.showInterstitialWithCounter(this, videoAdId);
                } else {
                    if(!AdConfig.admob1InterstitialId.equals("")) {
                        String videoAdId = AdConfig.admob1InterstitialId;// ADMOB LIVE ID (use for live)
                        AdManager.showInterstitialWithCounter(this, videoAdId);
                    }
                }
            }else if (AdConfig.platform.equals("admob3")) {
                if (AdConfig.mode.equals("Test")) {
                    String videoAdId = "ca-app-pub-3940256099942544/1033173712";// ADMOB TEST ID (use for test)
                    AdManager.showInterstitialWithCounterAlt(this, videoAdId);
                } else {
                    if(!AdConfig.admob3InterstitialId.equals("")) {
                        String videoAdId = AdConfig.admob3InterstitialId;// ADMOB LIVE ID (use for live)
                        AdManager.showInterstitialWithCounterAlt(this, videoAdId);
                    }
                }
            } else if (AdConfig.platform.equals("fb")) {
                if (AdConfig.mode.equals("Test")) {
                    String videoAdId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";// FB TEST ID (use for test)
                    AdManager.loadInterstitialAdAndShow(this, videoAdId);
                } else {
                    if(!AdConfig.fbInterstitialId.equals("")) {
                        String videoAdId = AdConfig.fbInterstitialId;// FB LIVE ID (use for live)
                        AdManager.loadInterstitialAdAndShow(this, videoAdId);
                    }
                }
            }
        }

        // The banner goes into fl_banner. Unlike the interstitial block, this does not look at
        // mode, only at whether the platform's banner id is non-empty. The loaders receive only
        // the container, not the id.
        if(AdConfig.adsEnabled) {
            if(AdConfig.platform.equals("admob1")) {
                if(!AdConfig.admobBannerId1.equals("")) {
                    FrameLayout fl_banner = findViewById(R.id.fl_banner);
                    AdManager.loadAdmobBanner(this, fl_banner);
                }
            } else if (AdConfig.platform.equals("admob3")) {
                if(!AdConfig.admobBannerId3.equals("")) {
                    FrameLayout fl_banner = findViewById(R.id.fl_banner);
                    AdManager.loadAdmobBannerAlt(this, fl_banner);
                }
            } else if (AdConfig.platform.equals("fb")) {
                if(!AdConfig.fbBannerId.equals("")) {
                    FrameLayout fl_banner = findViewById(R.id.fl_banner);
                    AdManager.loadAdView(this, fl_banner);
                }
            }
        }

        findViewById(R.id.ll_back).setOnClickListener(new BackPressClickListener(this));

        progressBar = findViewById(R.id.regions_progress);
        countryList = findViewById(R.id.regions_recycler_view);
        // Fixed size tells RecyclerView that changes to the items do not change the list view's
        // own size, so it can skip remeasuring itself.
        countryList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false);
        countryList.setLayoutManager(layoutManager);
        adapter = new CountryAdapter(this, this);
        countryList.setAdapter(adapter);
        // The countries are already in memory, so the progress bar is hidden and the list shown at
        // once, with no loading step in between.
        progressBar.setVisibility(View.GONE);
        countryList.setVisibility(View.VISIBLE);
        List<Country> countries = CountryData.countries;
        ArrayList<Country> list = new ArrayList<>();
        // The adapter is handed the list before it is filled. Because it holds this same object,
        // the added items appear once notifyDataSetChanged runs. Copying into a new ArrayList
        // keeps adapter changes from touching CountryData.countries.
        adapter.items = list;
        list.addAll(countries);
        adapter.notifyDataSetChanged();
    }

    /**
     * Back finishes this screen with no result set, which returns to the VPN_MainActivity that
     * opened it.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * A null country is ignored and the screen stays open. Otherwise the same platform and mode
     * choice as in onCreate picks the interstitial call, and then the result is set and the screen
     * finishes.
     */
    @Override
    public void onCountrySelected(Country country) {
        if (country != null) {

            if(AdConfig.adsEnabled) {
                if (AdConfig.platform.equals("admob1")) {
                    if (AdConfig.mode.equals("Test")) {
                        String videoAdId = "ca-app-pub-3940256099942544/1033173712";// ADMOB TEST ID (use for test)
                        AdManager.showInterstitialWithCounter(this, videoAdId);
                    } else {
                        if(!AdConfig.admob1InterstitialId.equals("")) {
                            String videoAdId = AdConfig.admob1InterstitialId;// ADMOB LIVE ID (use for live)
                            AdManager.showInterstitialWithCounter(this, videoAdId);
                        }
                    }
                }else if (AdConfig.platform.equals("admob3")) {
                    if (AdConfig.mode.equals("Test")) {
                        String videoAdId = "ca-app-pub-3940256099942544/1033173712";// ADMOB TEST ID (use for test)
                        AdManager.showInterstitialWithCounterAlt(this, videoAdId);
                    } else {
                        if(!AdConfig.admob3InterstitialId.equals("")) {
                            String videoAdId = AdConfig.admob3InterstitialId;// ADMOB LIVE ID (use for live)
                            AdManager.showInterstitialWithCounterAlt(this, videoAdId);
                        }
                    }
                } else if (AdConfig.platform.equals("fb")) {
                    if (AdConfig.mode.equals("Test")) {
                        String videoAdId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";// FB TEST ID (use for test)
                        AdManager.loadInterstitialAdAndShow(this, videoAdId);
                    } else {
                        if(!AdConfig.fbInterstitialId.equals("")) {
                            String videoAdId = AdConfig.fbInterstitialId;// FB LIVE ID (use for live)
                            AdManager.loadInterstitialAdAndShow(this, videoAdId);
                        }
                    }
                }
            }

            // Only country.getName() travels back, under the "country" extra, so the caller must
            // look the country up again by that name.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("country", country.getName());
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }
}
