/*
 * UI-thread task posted by VpnStateCallback. It shows the main activity's country name, or
 * "UNKNOWN" when the name is null, and the flag drawable named after countryCode.
 */
package app.splash;

public final class StatusUpdateRunnable implements Runnable {
    public final VpnStateCallback owner;

    public StatusUpdateRunnable(VpnStateCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.mainActivity.countryText.setText(owner.owner.mainActivity.countryName != null ? owner.owner.mainActivity.countryName : "UNKNOWN");
        owner.owner.mainActivity.countryFlag.setImageResource(owner.owner.mainActivity.getResources().getIdentifier("drawable/" + owner.owner.mainActivity.countryCode, "drawable", owner.owner.mainActivity.getPackageName()));
    }
}
