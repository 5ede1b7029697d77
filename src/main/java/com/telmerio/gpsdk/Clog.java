/*
 * Logs debug text at error level, but only while isdebug is true.
 */
package com.telmerio.gpsdk;

import android.util.Log;

public class Clog {
  private static boolean isdebug = false;
  public static void d(String tag,String text){
    if (isdebug) {
      Log.e("kaopu_"+tag, text);
    }
  }
}
