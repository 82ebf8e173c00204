// Stand-in for the game SDK's device id helper: ANDROID_ID.
package com.eltator.gamesdk.statistics.util;

import android.content.Context;
import android.provider.Settings;

public class Util {

    public static String getDeviceParams(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
