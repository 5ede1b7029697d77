/*
 * Drives the app's launcher activity from standard input the way Unity would. Robolectric builds
 * the activity named by the package's launch intent, and each non-blank line is split on '|' into
 * a method name and string arguments. find picks a matching public method, and run invokes it on
 * the one activity instance, so state carries over from one line to the next. Return values and
 * exceptions thrown inside a call are printed, and lines naming no such method are reported and
 * skipped.
 */
package com.example.myapplication;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The start: plays Unity's part and no more. Android (Robolectric) starts the app's launcher
 * activity; then each line of standard input is one call of Unity's: the name of a public method
 * of MainActivity and its string arguments, all separated by '|' (so "OnPay|6|...||..." gives an
 * empty argument). What a call returns is printed; what reaches Unity is printed by UnityPlayer.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launch intent, not from a fixed name, and asSubclass
        // fails at once if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty()) {
                continue;
            }
            // Limit -1 keeps trailing empty fields: "OnPay|6|" gives the two arguments "6" and "",
            // while a plain "OnLogin" gives none.
            String[] parts = line.trim().split("\\|", -1);
            Object[] args = Arrays.copyOfRange(parts, 1, parts.length);
            Method method = find(launcher, parts[0], args.length);
            if (method == null) {
                System.out.println("Unity cannot call " + parts[0] + " with " + args.length + " argument(s)");
                continue;
            }
            try {
                Object result = method.invoke(activity, args);
                if (method.getReturnType() != void.class) {
                    System.out.println(parts[0] + " returned " + result);
                }
            } catch (InvocationTargetException e) {
                System.out.println(parts[0] + " threw " + e.getCause());
            }
        }
    }

    /**
     * Only methods declared on the class itself are searched, not inherited ones. The first public
     * one whose parameters are all String and number count wins.
     */
    private static Method find(Class<?> type, String name, int count) {
        for (Method method : type.getDeclaredMethods()) {
            if (Modifier.isPublic(method.getModifiers()) && method.getName().equals(name) && method.getParameterCount() == count
                    && Arrays.stream(method.getParameterTypes()).allMatch(String.class::equals)) {
                return method;
            }
        }
        return null;
    }
}
