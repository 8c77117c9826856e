/*
 * Waiting screen that loads a native ad by AdConfig.platform and counts down seven seconds while
 * showing the remaining time. When the countdown ends it opens VPN_Start2 and finishes, continuing
 * the startup chain. onDestroy cancels the timer, so leaving early stops the chain.
 */
package com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads2.AdConfig;

public class VPN_Start1 extends AppCompatActivity {
    public TextView countdownText;
    public CountDownTimer countdown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_start1);

        if(AdConfig.adsEnabled) {
            if (AdConfig.platform.equals("admob1")) {
                // The fb branch gets two containers, ll_fb_native1 and ll_native1, while the admob
                // loaders get only ll_native1.
                AdManager.loadNativeAd(this, findViewById(R.id.ll_native1));
            } else if (AdConfig.platform.equals("admob3")) {
                AdManager.loadNativeAdAlt(this, findViewById(R.id.ll_native1));
            } else if (AdConfig.platform.equals("fb")) {
                AdManager.loadNativeBannerAd(this, findViewById(R.id.ll_fb_native1),findViewById(R.id.ll_native1));
            }
        }

        countdownText = findViewById(R.id.ll_count);
        // The timer ticks every 1000 ms over 7000 ms. Integer division truncates the remaining
        // time, so 6500 ms left displays as 6.
        countdown = new CountDownTimer(7000, 1000) {
            public void onTick(long millisUntilFinished) {
                countdownText.setText( "Please wait...\nIt takes up to " + millisUntilFinished / 1000L + " Sec.");
            }
            public void onFinish() {
                // Finishing after starting the next screen removes this one, so Back from
                // VPN_Start2 does not come here.
                Intent intent = new Intent(VPN_Start1.this, VPN_Start2.class);
                startActivity(intent);
                finish();
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // The countdown goes with the screen, so it opens nothing once the user has left.
        countdown.cancel();
        super.onDestroy();
    }
}
