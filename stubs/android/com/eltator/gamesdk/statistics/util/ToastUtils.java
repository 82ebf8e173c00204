// Stand-in for the game SDK's toast helper.
package com.eltator.gamesdk.statistics.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void toastLongShow(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
