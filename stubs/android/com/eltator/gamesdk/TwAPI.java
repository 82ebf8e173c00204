// Stand-in for the game SDK's API: logout only logs.
package com.eltator.gamesdk;

import android.app.Activity;

import com.eltator.gamesdk.utils.TwLogUtils;

public class TwAPI {
    private static final TwAPI INSTANCE = new TwAPI();

    public static TwAPI getInstance() {
        return INSTANCE;
    }

    public void logout(Activity activity) {
        TwLogUtils.i("TwAPI logout");
    }
}
