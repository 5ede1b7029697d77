/*
 * Decides whether the screen has a notch, picking a check by ROM through RomUtil: a system
 * property or vendor class read by reflection, a package-manager feature, or, on any other ROM at
 * API 28 and above, the platform DisplayCutout. Each check gets its class loader, window or
 * resources from MainActivity.mainView, so it must run after MainActivity.onCreate has set that
 * field. The reflection checks log or ignore failures and report no notch. getNotchSizeAtHuawei
 * and getStatusBarHeight give pixel sizes and return zeros when the lookup fails.
 */
package com.example.myapplication;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 判断是否是刘海屏
 */
public class NotchTools {
    //vivo刘海屏配置
    public static final int VIVO_NOTCH = 0x00000020;//是否有刘海

    /**
     * The first RomUtil match decides the answer; the platform cutout is read only when no ROM
     * matched, and such devices below API 28 always report false.
     */
    public static boolean hasNotchScreen() {
        Log.e("model",Build.MODEL);
        if(RomUtil.isMiui()){
            Log.e("ifhasNotch miui",String.valueOf(hasNotch(MainActivity.mainView)));
            return hasNotch(MainActivity.mainView);
        }
        else if(RomUtil.isEmui()){
            Log.e("ifhasNotch emui",String.valueOf(hasNotchAtHuawei()));
            return hasNotchAtHuawei();
        }
        else if(RomUtil.isOppo()){
            Log.e("ifhasNotch oppo",String.valueOf(hasNotchAtOPPO()));
            return hasNotchAtOPPO();
        }
        else if(RomUtil.isVivo()){
            Log.e("ifhasNotch vivo",String.valueOf(hasNotchAtVivo()));
            return hasNotchAtVivo();
        }
         else if (Build.VERSION.SDK_INT <Build.VERSION_CODES.P) {
            Log.e("<Build.VERSION_CODES.P","false");
            return false;
        } else {
            // A cutout is read from the root window insets of the decor view, and a cutout with no
            // bounding rectangles counts the same as no cutout.
            DisplayCutout cutout = MainActivity.mainView.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            //无刘海时getDisplayCutout返回null
            List<Rect> toplist = cutout == null ? null : cutout.getBoundingRects();
            if(toplist == null || toplist.size() == 0){
                Log.e("Build.VERSION_CODES.P","false");
                return false;
            }
            else{
                Log.e("Build.VERSION_CODES.P","true");
                return true;
            }
        }
    }

    /**
     * 小米刘海屏判断.
     *
     * @param context
     * @return true 表示有刘海
     */
    public static boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            // SystemProperties is a hidden class, so it is loaded by name and getInt is invoked
            // with default 0; only a value of exactly 1 counts as a notch, and any failure leaves
            // ret false.
            ClassLoader cl = context.getClassLoader();
            Class SystemProperties = cl.loadClass("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("getInt", String.class, int.class);
            ret = (int) get.invoke(SystemProperties, "ro.miui.notch", 0) == 1;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
        }
        return ret;
    }

    /**
     * 判断是否刘海屏 - 华为
     */
    public static boolean hasNotchAtHuawei() {
        try {
            ClassLoader classLoader = MainActivity.mainView.getClassLoader();
            // This class exists only on its vendor's ROM; elsewhere ClassNotFoundException is
            // logged and the method returns false.
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            return (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtHuawei Exception");
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 获取刘海尺寸：width、height
     * int[0]值为刘海宽度 int[1]值为刘海高度
     */
    public static int[] getNotchSizeAtHuawei() {
        // Starts as {0, 0}, so callers get zero width and height when the class or method is
        // missing; the return in finally hands back whichever array is current.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader classLoader = MainActivity.mainView.getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "getNotchSizeAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "getNotchSizeAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "getNotchSizeAtHuawei Exception");
        } finally {
            return ret;
        }
    }


    /**
     * 判断vivo是否有凹槽屏
     */
    public static boolean hasNotchAtVivo() {
        try {
            ClassLoader classLoader = MainActivity.mainView.getClassLoader();
            // Asks the vendor feature class whether the feature numbered VIVO_NOTCH is supported;
            // a missing class or method is logged and yields false.
            Class FtFeature = classLoader.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            return (boolean) get.invoke(FtFeature, VIVO_NOTCH);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtVivo Exception");
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 判断oppo是否有凹槽屏
     */
    public static boolean hasNotchAtOPPO() {
        // Needs no reflection: the ROM lists the notch as a system feature, so a device without
        // the feature gets false.
        return MainActivity.mainView.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");

    }

    /**
     * 获取状态栏高度（像素）
     *
     * @return >0 success; 0 fail
     */
    public static int getStatusBarHeight() {
        int result = 0;
        // Looks up the framework dimen "status_bar_height" by name; an identifier of 0 means not
        // found and 0 is returned, otherwise the value is converted to pixels for the current
        // display.
        int resourceId = MainActivity.mainView.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = MainActivity.mainView.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
