package com.kaopu.dkpplugin.ysdk;

import android.content.Context;

/**
 * Stand-in for the aggregator's anti-addiction plug-in: keeps whether the certification screen is
 * to show on its own at first start.
 */
public class KaopuDkpManager {
    public static boolean autoAntiAddict;

    public static void setAutoAntiAddict(Context context, boolean auto) {
        autoAntiAddict = auto;
        System.out.println("KaopuDkpManager.setAutoAntiAddict " + auto);
    }
}
