/*
 * Checks what starting MainActivity sets up: the window's cutout mode and system UI flags, the
 * plug-in's anti-addiction flag, forwarding of every lifecycle callback to the channel, and the
 * Application's MultiDex hook. It also covers the device facts and ROM checks behind
 * hasNotchScreen. ROM tests fake vendor properties with ShadowSystemProperties, and one test
 * lowers Build.VERSION.SDK_INT to reach the pre-API-28 path.
 */
package com.example.myapplication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.kaopu.dkpplugin.ysdk.KaopuDkpManager;
import com.kaopu.supersdk.api.KPSuperApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

public class StartTest extends GameTestBase {

    @Test
    public void startAndEveryLifecycleCallReachTheChannel() {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, attributes.layoutInDisplayCutoutMode);
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        assertTrue(KaopuDkpManager.autoAntiAddict);

        // Takes the activity through a second resume and a new intent before ending it. Together
        // with setup's onCreate and onResume, this yields the expected call list in order.
        controller.pause().stop().restart().resume().newIntent(new Intent());
        activity.onActivityResult(7, 1, null);
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("onCreate", "onResume", "onPause", "onStop", "onRestart", "onResume",
                        "onNewIntent", "onActivityResult 7 1", "onPause", "onStop", "onDestroy"),
                channel.calls);
    }

    @Test
    public void applicationHooksInstallMultiDex() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof KPSuperApplication);
        // A MultiDex log entry shows the Application's install step ran under the test runner.
        assertFalse(ShadowLog.getLogsForTag("MultiDex").isEmpty());
    }

    @Test
    public void deviceFactsForUnity() {
        assertEquals(Build.VERSION.RELEASE, activity.GetAndroidVersion());
        assertFalse(activity.hasNotchScreen());
        // With no vendor property set, the Huawei notch size is expected as {0, 0}.
        assertArrayEquals(new int[]{0, 0}, NotchTools.getNotchSizeAtHuawei());
        assertTrue(NotchTools.getStatusBarHeight() > 0);
    }

    @Test
    public void romUtilTellsEachRom() {
        String[] properties = {"ro.miui.ui.version.name", "ro.build.version.emui", "ro.build.version.opporom", "ro.vivo.os.version"};
        for (int rom = 0; rom < properties.length; rom++) {
            ShadowSystemProperties.reset();
            ShadowSystemProperties.override(properties[rom], "V1");
            boolean[] found = {RomUtil.isMiui(), RomUtil.isEmui(), RomUtil.isOppo(), RomUtil.isVivo()};
            for (int other = 0; other < found.length; other++) {
                // Each pass sets only one ROM's property to "V1", so only that ROM's check may be
                // true. The message names the property and the index of the failing check.
                assertEquals(properties[rom] + " -> " + other, rom == other, found[other]);
            }
        }
    }

    @Test
    public void hasNotchScreenAsksTheRomFirst() {
        // On MIUI the notch is expected to come from ro.miui.notch, and on an Oppo ROM from a
        // package-manager feature flag.
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V12");
        ShadowSystemProperties.override("ro.miui.notch", "1");
        assertTrue(activity.hasNotchScreen());

        ShadowSystemProperties.reset();
        ShadowSystemProperties.override("ro.build.version.opporom", "V7");
        shadowOf(activity.getPackageManager()).setSystemFeature("com.oppo.feature.screen.heteromorphism", true);
        assertTrue(activity.hasNotchScreen());
    }

    @Test
    public void beforeApi28OppoAndVivoHideTheBars() {
        int sdk = Build.VERSION.SDK_INT;
        int hidden = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        try {
            // SDK_INT is a static final field rewritten by reflection, so finally must restore it
            // or later tests would run at API 27.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O_MR1);
            for (String property : new String[]{"ro.build.version.opporom", "ro.vivo.os.version"}) {
                ShadowSystemProperties.reset();
                ShadowSystemProperties.override(property, "V1");
                MainActivity started = Robolectric.buildActivity(MainActivity.class).create().get();
                // The activity is only created, not resumed, and its decor view must carry exactly
                // the five hiding flags.
                assertEquals(property, hidden, started.getWindow().getDecorView().getSystemUiVisibility());
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
