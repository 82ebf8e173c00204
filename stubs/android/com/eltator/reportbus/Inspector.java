// Stand-in for ReportBus's holder of the application given to ReportBus.init.
package com.eltator.reportbus;

import android.app.Application;

public class Inspector {
    private static final Inspector INSPECTOR = new Inspector();
    Application application;

    public static Inspector getInspector() {
        return INSPECTOR;
    }

    public Application getApplication() {
        return application;
    }
}
