/*
 * Acts as the game SDK once against a running log service, printing Robolectric's log output to
 * stdout. It fills the base info, creates the reporter, sets a 60 s heartbeat, logs in, and sends
 * one view event and one interval event. It then waits about 3 s while running main-looper work,
 * and logs out at the end so the heartbeat stops.
 */
package com.eltator.logreport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.logreport.action.ReportAction;
import com.eltator.logreport.sdk.BusReporter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game SDK's part once against the log service at tw.log.server (default
 * http://localhost:8080). Run: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        // Sends Robolectric's Log output to the console.
        ShadowLog.stream = System.out;
        TwBaseInfo.gAppId = "1001";
        TwBaseInfo.gAppKey = "example-key";
        TwBaseInfo.gChannelId = "1";
        TwBaseInfo.gOAId = "example-oaid";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BusReporter reporter = new BusReporter();
        reporter.initLogReport(activity.getApplication());
        reporter.onCreateReport(activity, null);
        reporter.onReport(ReportAction.SDK_SESSION, new JSONObject().put(ReportAction.SDK_SESSION, 60000));
        reporter.onLoginReport("10001", "player-10001");
        reporter.onReport(ReportAction.SDK_VIEW_OPEN_LOGIN, new JSONObject().put("page", "login"));
        reporter.onIntervalReport(ReportAction.SDK_ACTION_CLICK_FLOAT, new JSONObject().put("x", 1));
        // 30 × 100 ms: the sleeps let background sends finish, and idle runs the replies posted to
        // the main looper.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        reporter.onLogoutResult();
    }
}
