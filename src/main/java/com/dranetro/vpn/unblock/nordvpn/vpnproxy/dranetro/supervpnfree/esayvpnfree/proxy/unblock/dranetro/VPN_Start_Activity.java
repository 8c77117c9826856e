/*
 * Runs the launch screen with four buttons. When ads are enabled, onCreate first loads an
 * interstitial and a native ad through AdManager, choosing the loader by ad network, and then
 * wires the click listeners. When canShowAds allows it, the start button sets a flag in the
 * "main_ads" preferences before choosing the next screen, and each branch that opens a screen also
 * finishes this activity. The rate, share and privacy buttons hand off to other apps through view
 * and send intents. Share first writes a banner image to the external cache.
 */
package com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_Start1;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass1;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass2;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass3;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass7;
import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Ads_Activity.AdsClass8;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

import app.ads2.AdConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Launch screen. It loads and shows an ad chosen by AdConfig.adNetwork, then routes the start button
 * by AdConfig.adScreen and startMode.
 */
public class VPN_Start_Activity extends AppCompatActivity {
  public LinearLayout rateButton;
  public LinearLayout shareButton;
  public LinearLayout privacyButton;
  public LinearLayout startButton;

  @Override
  public void onCreate(Bundle savedBundle) {
    super.onCreate(savedBundle);
    setContentView(R.layout.vpn_activity_start);
    // An adNetwork other than "admob1", "admob3" or "fb" loads and shows nothing. In "Test" mode
    // fixed unit IDs are used; otherwise an empty configured ID skips loading.
    if ( AdConfig.enabled) {
          if (AdConfig.adNetwork.equals("admob1")) {
              if (AdConfig.mode.equals("Test")) {
                  AdManager.loadInterstitialWithFallback(VPN_Start_Activity.this, "ca-app-pub-3940256099942544/1033173712");
              } else if (!AdConfig.admob1InterstitialId.equals("")) {
                  AdManager.loadInterstitialWithFallback(VPN_Start_Activity.this, AdConfig.admob1InterstitialId);
              }
          } else if (AdConfig.adNetwork.equals("admob3")) {
              if (AdConfig.mode.equals("Test")) {
                  AdManager.loadInterstitial(VPN_Start_Activity.this, "ca-app-pub-3940256099942544/1033173712");
              } else if (!AdConfig.admob3InterstitialId.equals("")) {
                  AdManager.loadInterstitial(VPN_Start_Activity.this, AdConfig.admob3InterstitialId);
              }
          } else if (AdConfig.adNetwork.equals("fb")) {
              if (AdConfig.mode.equals("Test")) {
                  AdManager.loadInterstitialAdSimple(VPN_Start_Activity.this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
              } else if (!AdConfig.fbInterstitialId.equals("")) {
                  AdManager.loadInterstitialAdSimple(VPN_Start_Activity.this, AdConfig.fbInterstitialId);
              }
          }
      // The native ad loader is chosen by the same network value as the interstitial, but without
      // the Test/ID check; for "fb" both the NativeAdLayout and the TemplateView are handed to the
      // loader.
      if ( AdConfig.adNetwork.equals("admob1")) {
        AdManager.loadNativeAd(this, (TemplateView) findViewById(R.id.ll_native1));
      } else if ( AdConfig.adNetwork.equals("admob3")) {
        AdManager.loadNativeAdAlt(this, (TemplateView) findViewById(R.id.ll_native1));
      } else if ( AdConfig.adNetwork.equals("fb")) {
        AdManager.loadNativeBannerAd(this, (NativeAdLayout) findViewById(R.id.ll_fb_native1), (TemplateView) findViewById(R.id.ll_native1));
      }
    }

    startButton = findViewById(R.id.ll_start);
    startButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent;
        // When canShowAds is false, or ads are disabled, control skips to the default route at the
        // bottom and opens VPN_MainActivity directly.
        if ( AdConfig.canShowAds(VPN_Start_Activity.this)) {
          // lockedState is written before any routing, so it is set even on the branch that
          // returns without opening a screen.
          SharedPreferences.Editor editor = getSharedPreferences("main_ads", MODE_PRIVATE).edit();
          editor.putBoolean("lockedState", true);
          editor.apply();
          if (AdConfig.enabled) {
            Intent adIntent;
            // Values "1" and "3" set adIntent and start it after this block. "2", "6", "7" and "9"
            // start at once. "6" opens AdsClass7, "7" opens AdsClass8, and "9" reuses AdsClass3.
            // Any other value falls through to startMode.
            if ( AdConfig.adScreen.equals("1")) {
              adIntent = new Intent(VPN_Start_Activity.this, AdsClass1.class);
            } else {
              if ( AdConfig.adScreen.equals("2")) {
                intent = new Intent(VPN_Start_Activity.this, AdsClass2.class);
                startActivity(intent);
                finish();
                return;
              } else if ( AdConfig.adScreen.equals("3")) {
                adIntent = new Intent(VPN_Start_Activity.this, AdsClass3.class);
              } else if ( AdConfig.adScreen.equals("6")) {
                intent = new Intent(VPN_Start_Activity.this, AdsClass7.class);
                startActivity(intent);
                finish();
                return;
              } else if ( AdConfig.adScreen.equals("7")) {
                intent = new Intent(VPN_Start_Activity.this, AdsClass8.class);
                startActivity(intent);
                finish();
                return;
              } else if ( AdConfig.adScreen.equals("9")) {
                intent = new Intent(VPN_Start_Activity.this, AdsClass3.class);
                startActivity(intent);
                finish();
                return;
              } else if ( AdConfig.startMode.equals("fristtime")) {
                SharedPreferences sharedPrefs = getSharedPreferences("my_preferences", MODE_PRIVATE);
                // is_first defaults to true when absent, so the first click after install sees
                // true, stores false with a synchronous commit, and routes to VPN_Start1; every
                // later click routes to VPN_MainActivity.
                boolean isFirstTime = sharedPrefs.getBoolean("is_first", true);
                if (isFirstTime) {
                  SharedPreferences.Editor editor2 = sharedPrefs.edit();
                  editor2.putBoolean("is_first", false);
                  editor2.commit();
                }
                if (isFirstTime) {
                  intent = new Intent(VPN_Start_Activity.this, VPN_Start1.class);
                } else {
                  intent = new Intent(VPN_Start_Activity.this, VPN_MainActivity.class);
                }
                startActivity(intent);
                finish();
                return;
              } else if ( AdConfig.startMode.equals("on")) {
                intent = new Intent(VPN_Start_Activity.this, VPN_Start1.class);
                startActivity(intent);
                finish();
                return;
              } else if ( AdConfig.startMode.equals("off")) {
                intent = new Intent(VPN_Start_Activity.this, VPN_MainActivity.class);
                startActivity(intent);
                finish();
                return;
              } else {
                // An unrecognized startMode returns without starting an activity or finishing,
                // which leaves the user on this screen.
                return;
              }
            }
            // Reached only from adScreen "1" or "3", the two branches that assign adIntent without
            // returning.
            startActivity(adIntent);
            finish();
            return;
          }
        }
        // Default route, taken when canShowAds is false or ads are disabled.
        intent = new Intent(VPN_Start_Activity.this, VPN_MainActivity.class);
        startActivity(intent);
        finish();
        return;
      }
    });
    LinearLayout show_pp = findViewById(R.id.lay_pp);
    rateButton = findViewById(R.id.ll_rate);
    shareButton = findViewById(R.id.ll_share);
    privacyButton = findViewById(R.id.ll_pp);
    rateButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Opens the store listing for this app's own package name in whichever app handles the
        // view intent.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
      }
    });
    shareButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Uri uri;
        VPN_Start_Activity activity = VPN_Start_Activity.this;
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.banner);
        // getExternalCacheDir is joined as a string, so the share file lives at "<external
        // cache>/.temp/temp.png".
        String share_dir = activity.getExternalCacheDir() + "/.temp";
        String share_path = share_dir + "/temp.png";
        File dir = new File(share_dir);
        File shareFile = new File(share_path);
        // mkdirs also creates any missing parent directories.
        if (!dir.exists()) {
          dir.mkdir();
          dir.mkdirs();
        }
        // An existing temp.png is reused as is, so a changed banner drawable is not shared until
        // that cache file is deleted; this path also uses a different share text from the one
        // below.
        if (shareFile.exists()) {
          // The authority is the package name plus ".provider"; it must match a FileProvider
          // declared with that authority, or getUriForFile throws.
          uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", shareFile);
          Intent intent = new Intent(Intent.ACTION_SEND);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.putExtra(Intent.EXTRA_TEXT, "Download this App : \n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
          intent.putExtra(Intent.EXTRA_STREAM, uri);
          intent.setType("image/*");
          Intent chooser = Intent.createChooser(intent, "Share with");
          activity.startActivity(chooser);
          return;
        }
        // If writing fails, the exception is only printed and sharing still goes ahead with
        // whatever file exists at share_path.
        try (OutputStream stream = new FileOutputStream(shareFile)) {
          // PNG is lossless, so the quality value 100 has no effect on the output.
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
          stream.flush();
        } catch (Exception e) {
          e.printStackTrace();
        }
        uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", shareFile);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_TEXT, "Check Out This Amazing App At : \n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        Intent chooser = Intent.createChooser(intent, "Share with");
        activity.startActivity(chooser);
        return;
      }
    });
    privacyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The policy page opens in whatever app handles ACTION_VIEW for this URL.
        String url = "https://privacy-policy.example/vpn.html";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
      }
    });
  }
}
