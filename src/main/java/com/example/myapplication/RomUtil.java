/*
 * Tells which vendor ROM the device runs by reading one system property per ROM. A check is true
 * only when that property has a non-empty value, so a property that cannot be read counts as
 * absent.
 */
package com.example.myapplication;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 判断手机ROM：每个ROM都有自己的系统属性，有值即是该ROM
 */
public class RomUtil {

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getProp("ro.miui.ui.version.name"));
    }

    public static boolean isEmui() {
        return !TextUtils.isEmpty(getProp("ro.build.version.emui"));
    }

    public static boolean isOppo() {
        return !TextUtils.isEmpty(getProp("ro.build.version.opporom"));
    }

    public static boolean isVivo() {
        return !TextUtils.isEmpty(getProp("ro.vivo.os.version"));
    }

    /**
     * Reads a system property through the hidden SystemProperties class, as NotchTools does. Any
     * reflection failure gives "".
     */
    private static String getProp(String name) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            // SystemProperties.get is static, so the object handed to invoke as receiver is
            // ignored.
            return (String) get.invoke(systemProperties, name);
        } catch (Exception e) {
            return "";
        }
    }
}
