/*
 * UI-thread task that copies the main activity's current country into its views. The name falls
 * back to "UNKNOWN" when it is null. The flag comes from the drawable resource named after
 * countryCode.
 */
package app.splash;

import com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro.VPN_Activity.VPN_MainActivity;

public final class MainStatusRunnable implements Runnable {
    public final VPN_MainActivity.CountryInfoUpdater owner;

    public MainStatusRunnable(VPN_MainActivity.CountryInfoUpdater owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.mainActivity.countryText.setText(this.owner.mainActivity.countryName != null ? this.owner.mainActivity.countryName : "UNKNOWN");
        // getIdentifier returns 0 when no drawable has that name, for any countryCode without a
        // matching image.
        this.owner.mainActivity.countryFlag.setImageResource(this.owner.mainActivity.getResources().getIdentifier("drawable/" + this.owner.mainActivity.countryCode, "drawable", this.owner.mainActivity.getPackageName()));
    }
}
