/*
 * Last waiting screen in the startup chain, with the same native ad choice by platform as the two
 * before it. It counts down six seconds while showing the remaining time, then opens
 * VPN_MainActivity and finishes. onDestroy cancels the timer, so leaving early never opens the
 * main screen. Together with the earlier screens, the full chain runs 7 + 4 + 6 = 17 seconds.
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

public class VPN_Start3 extends AppCompatActivity {
    public TextView countdownText;
    public CountDownTimer countdown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_start3);

        if(AdConfig.adsEnabled) {
            if (AdConfig.platform.equals("admob1")) {
                // The admob branches load into ll_native1 alone, while fb also gets ll_fb_native1.
                AdManager.loadNativeAd(this, findViewById(R.id.ll_native1));
            } else if (AdConfig.platform.equals("admob3")) {
                AdManager.loadNativeAdAlt(this, findViewById(R.id.ll_native1));
            } else if (AdConfig.platform.equals("fb")) {
                AdManager.loadNativeBannerAd(this, findViewById(R.id.ll_fb_native1),findViewById(R.id.ll_native1));
            }
        }

        countdownText = findViewById(R.id.ll_count);
        // The timer ticks every 1000 ms over 6000 ms. Integer division truncates, so 5200 ms left
        // displays as 5.
        countdown = new CountDownTimer(6000, 1000) {
            public void onTick(long millisUntilFinished) {
                countdownText.setText( "Please wait...\nIt takes up to " + millisUntilFinished / 1000L + " Sec.");
            }
            public void onFinish() {
                // Finishing here means Back from VPN_MainActivity does not return to the waiting
                // screens.
                Intent intent = new Intent(VPN_Start3.this, VPN_MainActivity.class);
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
