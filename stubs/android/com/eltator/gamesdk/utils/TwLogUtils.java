// Stand-in for the game SDK's logger.
package com.eltator.gamesdk.utils;

import android.util.Log;

public class TwLogUtils {

    public static void i(String msg) {
        Log.i("TwLogUtils", String.valueOf(msg));
    }
}
