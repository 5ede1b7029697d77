/*
 * Gives every test a newly started MainActivity. startGame resets the static singletons, the Unity
 * message list and the channel.* properties, then runs the activity from create through resume. It
 * keeps the process-wide GPApi as channel. logIn and the unity helpers let tests sign in and read
 * what Unity got.
 */
package com.example.myapplication;

import com.flamingo.sdk.access.GPApi;
import com.flamingo.sdk.access.GPApiFactory;
import com.telmerio.gpsdk.GPSDKSDK;
import com.telmerio.gpsdk.KPSuperCallBackManager;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Starts MainActivity from the manifest as a new game: the singletons of the plug-in and the
 * channel stand-in, which outlive one test in the JVM, start over, and no account is given.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected GPApi channel;

    @Before
    public void startGame() {
        ReflectionHelpers.setStaticField(MainActivity.class, "isAuth", false);
        ReflectionHelpers.setStaticField(GPSDKSDK.class, "instance", null);
        ReflectionHelpers.setStaticField(KPSuperCallBackManager.class, "callBackManager", null);
        // With api cleared, GPApiFactory makes a new GPApi during setup; channel is read only
        // after setup, so it is the object the activity used.
        ReflectionHelpers.setStaticField(GPApiFactory.class, "api", null);
        // messages is static and outlives a test, so without this a test would see earlier tests'
        // messages.
        UnityPlayer.messages.clear();
        System.clearProperty("channel.uin");
        System.clearProperty("channel.token");
        System.clearProperty("channel.age");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        channel = (GPApi) GPApiFactory.getGPApi();
    }

    /** Auth, then login as the account uin with token. */
    protected void logIn(String uin, String token) {
        System.setProperty("channel.uin", uin);
        System.setProperty("channel.token", token);
        activity.OnAuth();
        activity.OnLogin();
    }

    protected List<String> unity() {
        return UnityPlayer.messages;
    }

    protected String lastUnity() {
        // Throws IndexOutOfBoundsException when Unity has received nothing yet.
        return unity().get(unity().size() - 1);
    }
}
