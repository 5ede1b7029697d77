package com.kaopu.supersdk.utils;

/** Stand-in for the aggregator SDK's log: prints each line. */
public class LogUtil {
    public static void out(String text) {
        System.out.println("KPSuperSDK: " + text);
    }
}
