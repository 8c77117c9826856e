/*
 * Boots the app under Robolectric from the build's manifest and checks that the runtime's
 * Application is the same object as VPN_MyApplication.appContext. It also checks that the
 * package's launch intent resolves to VPN_SplashActivity and that the label the package manager
 * reports equals the app_name string.
 */
package com.dranetro.vpn.unblock.nordvpn.vpnproxy.dranetro.supervpnfree.esayvpnfree.proxy.unblock.dranetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's manifest and resources load: the Application it names starts, the launcher resolves. */
@RunWith(RobolectricTestRunner.class)
public class ManifestSmokeTest {

    @Test
    public void manifestApplicationStartsAndLauncherResolves() {
        Context context = RuntimeEnvironment.getApplication();
        assertSame(context, VPN_MyApplication.appContext);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The expected class is built from the package name, so the launcher must sit in the
        // VPN_Activity subpackage of the application id.
        assertEquals(context.getPackageName() + ".VPN_Activity.VPN_SplashActivity",
                launch.getComponent().getClassName());
        assertEquals(context.getString(R.string.app_name),
                context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
    }
}
