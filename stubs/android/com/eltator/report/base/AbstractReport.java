// Stand-in for the game SDK's report plug-in base: the hooks that the SDK calls, empty.
package com.eltator.report.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class AbstractReport {

    public void initLogReport(Application application) {
    }

    public void onCreateReport(Activity activity, Bundle savedInstanceState) {
    }

    public void onLoginReport(String uid, String unique) {
    }

    public void onLogoutResult() {
    }

    public void onReport(String action, Object... args) {
    }

    public void onIntervalReport(String action, Object... args) {
    }
}
