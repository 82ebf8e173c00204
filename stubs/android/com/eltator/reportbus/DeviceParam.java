// Stand-in for ReportBus's device readings, taken from Android through the Inspector's application.
package com.eltator.reportbus;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class DeviceParam {

    private static Application app() {
        return Inspector.getInspector().getApplication();
    }

    private static PackageInfo packageInfo() {
        try {
            return app().getPackageManager().getPackageInfo(app().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    public static String getOs() {
        return "android";
    }

    public static String getAppVersionName() {
        return packageInfo().versionName;
    }

    public static String getAppVersionCode() {
        return String.valueOf(packageInfo().versionCode);
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getCpuHardWare() {
        return Build.HARDWARE;
    }

    public static String getNetWordType() {
        NetworkInfo info = ((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info == null ? "none" : info.getTypeName();
    }

    public static String getMemoy() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return String.valueOf(info.totalMem);
    }

    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static String getCpuMaxFrequency() {
        try (BufferedReader reader = new BufferedReader(
                new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        } catch (IOException e) {
            return "";
        }
    }

    public static String getDiskSize() {
        return String.valueOf(new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes());
    }

    public static String getRemainDiskSize() {
        return String.valueOf(new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes());
    }

    public static String getResolution() {
        DisplayMetrics metrics = app().getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
