// Stand-in for ReportBus's logger: Log.i while the driver's debug is on.
package com.eltator.reportbus.util;

import android.util.Log;

public class Logger {
    public static boolean debug;

    public static void i(String msg) {
        if (debug) {
            Log.i("ReportBus", String.valueOf(msg));
        }
    }
}
