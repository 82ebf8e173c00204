// Stand-in for the game SDK's helpers: the application's meta-data agent_id and site_id.
package com.eltator.gamesdk.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class CommonFunctionUtils {

    public static String getAgentId(Context context) {
        return metaData(context, "agent_id");
    }

    public static String getSiteId(Context context) {
        return metaData(context, "site_id");
    }

    private static String metaData(Context context, String key) {
        try {
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            Object value = data == null ? null : data.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
