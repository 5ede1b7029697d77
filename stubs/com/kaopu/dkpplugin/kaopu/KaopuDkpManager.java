package com.kaopu.dkpplugin.kaopu;

import android.content.Context;

/**
 * Stand-in for the aggregator's customer-service plug-in: openService prints the request that the
 * window would open with and keeps it in lastService, as "serverId|serverName|roleId|roleName|text|vipLevel".
 */
public class KaopuDkpManager {
    public static String lastService;

    public static void openService(Context context, String serverId, String serverName, String roleId,
                                   String roleName, String text, String vipLevel) {
        lastService = serverId + "|" + serverName + "|" + roleId + "|" + roleName + "|" + text + "|" + vipLevel;
        System.out.println("KaopuDkpManager.openService " + lastService);
    }
}
