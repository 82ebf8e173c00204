// Stand-in for the game SDK's notice dialog: an AlertDialog with one button that closes it.
package com.eltator.gamesdk.dialog;

import android.app.Activity;
import android.app.AlertDialog;

public class TwAntiOauthNoticeDialog {

    public static void show(Activity activity, String content, String msg) {
        new AlertDialog.Builder(activity).setTitle(msg).setMessage(content)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
