// Stand-in for the game SDK's app info, which the SDK fills at its start.
package com.eltator.gamesdk.net.status;

public class TwBaseInfo {
    public static String gAppId, gAppKey, gChannelId, gOAId;
}
