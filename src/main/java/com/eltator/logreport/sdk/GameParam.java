/*
 * Supplies ReportBus with a map of app, channel, SDK and device fields. The map is built on the
 * first call to getGameParams, and every later call returns that same map. Values that can change
 * at run time, such as network type and free disk space, therefore stay as they were read on that
 * first call.
 */
package com.eltator.logreport.sdk;

import com.eltator.gamesdk.base.CommonFunctionUtils;
import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.gamesdk.statistics.util.Util;
import com.eltator.reportbus.DeviceParam;
import com.eltator.reportbus.IGameParam;
import com.eltator.reportbus.Inspector;

import java.util.HashMap;

public class GameParam implements IGameParam {

    /**
     * Null until the first getGameParams call. Callers share this one instance, so any entries
     * they change persist for later calls.
     */
    private HashMap<String, String> gameParams;

    @Override
    public HashMap<String, String> getGameParams() {
        if (gameParams != null) {
            return gameParams;
        }
        gameParams = new HashMap<>();

        gameParams.put("appid", TwBaseInfo.gAppId);
        gameParams.put("app_key", TwBaseInfo.gAppKey);
        // The three SDK version entries are written by hand and must be changed together: 1.5.2
        // matches the code 152.
        gameParams.put("kdVersion", "1.5.2");
        gameParams.put("sdkversion", "1.5.2");
        gameParams.put("sdkVersionCode", String.valueOf(152));
        gameParams.put("mtype", TwBaseInfo.gChannelId);
        gameParams.put("agent_id", CommonFunctionUtils.getAgentId(Inspector.getInspector().getApplication()));
        gameParams.put("placeid", CommonFunctionUtils.getSiteId(Inspector.getInspector().getApplication()));
        gameParams.put("os", DeviceParam.getOs());
        // Read once and stored under both version and appVersion, so the two keys always hold the
        // same value.
        String appVersionName = DeviceParam.getAppVersionName();
        gameParams.put("version", appVersionName);
        gameParams.put("appVersion", appVersionName);
        gameParams.put("appVersionCode", DeviceParam.getAppVersionCode());

        gameParams.put("devicebrand", DeviceParam.getDeviceBrand());
        gameParams.put("model", DeviceParam.getDeviceModel());
        gameParams.put("systemversion", DeviceParam.getSystemVersion());

        gameParams.put("mnos", DeviceParam.getNetWordType());
        gameParams.put("uuid", Util.getDeviceParams(Inspector.getInspector().getApplication()));

        gameParams.put("memory", DeviceParam.getMemoy());

        gameParams.put("cpu_name", DeviceParam.getCpuHardWare());
        gameParams.put("cpu_count", String.valueOf(DeviceParam.getCpuCount()));
        gameParams.put("cpu_max_frequency", DeviceParam.getCpuMaxFrequency());


        gameParams.put("disk_size", DeviceParam.getDiskSize());
        gameParams.put("remain_disk_size", DeviceParam.getRemainDiskSize());
        gameParams.put("resolution", DeviceParam.getResolution());
        return gameParams;
    }
}
