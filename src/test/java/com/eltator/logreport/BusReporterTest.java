/*
 * Robolectric tests that drive BusReporter against an in-process LogServer and check what that
 * service receives and how replies are handled. Reports are sent in the background, so each check
 * first calls flush. flush queues a marker event and waits until the service has logged it, which
 * relies on reports leaving in the order they were queued. The server and its received and
 * commands collections are static and shared by every test. setUp and flush empty received, so
 * each test sees only its own traffic. Heartbeat replies are handled on the paused main looper and
 * run only when a test idles it.
 */
package com.eltator.logreport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.logreport.action.ReportAction;
import com.eltator.logreport.sdk.BusReporter;
import com.eltator.logreport.sdk.GameParam;
import com.eltator.logservice.LogServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusReporterTest {
    /**
     * Built once when the class loads, so the URL property is set before any test runs. Port 0
     * lets the OS pick a free port.
     */
    static final LogServer server = start();
    /**
     * The toast both logout commands are expected to show.
     */
    static final String TOAST = "亲爱的玩家，您好！账号异常，如有需要请联系客服";
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity and reporter.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final BusReporter reporter = new BusReporter();
    /**
     * What the service got during setUp, including the SDK start event.
     */
    List<String> started;

    static LogServer start() {
        try {
            LogServer server = new LogServer(0);
            // The actual port is read back from the bound server, because 0 was only a request for
            // any free port.
            System.setProperty("tw.log.server", "http://localhost:" + server.http.getAddress().getPort());
            return server;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Before
    public void setUp() throws Exception {
        // Set before init so the start event carries "app1" as its appid.
        TwBaseInfo.gAppId = "app1";
        reporter.initLogReport(activity.getApplication());
        reporter.onCreateReport(activity, null);
        // Draining here means each test starts with an empty received list.
        started = flush();
    }

    @After
    public void tearDown() {
        // Logging out stops the heartbeat, as logoutStopsHeartbeat checks, so beats from one test
        // do not reach the next.
        reporter.onLogoutResult();
        activity.finish();
    }

    /** Sends a marker event after the work queued so far and returns what the service got before it. */
    List<String> flush() throws Exception {
        reporter.onReport("mark");
        // Polls at most 200 × 50 ms, that is 10 s. If the marker still has not arrived, the
        // assertion below fails.
        for (int i = 0; i < 200 && find(server.received, "event", "mark").isEmpty(); i++) {
            Thread.sleep(50);
        }
        // Copied before clearing, so later arrivals do not change the list this returns.
        List<String> got = new ArrayList<>(server.received);
        server.received.clear();
        assertFalse(find(got, "event", "mark").isEmpty());
        return got;
    }

    /** The bodies of what the service got at kind (event or heart), with that event code or any. */
    static List<JSONObject> find(List<String> got, String kind, String code) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (String line : got) {
            // Each line is "kind body", such as "heart {...}". The text after the first space is
            // parsed as JSON.
            JSONObject body = new JSONObject(line.substring(line.indexOf(' ') + 1));
            if (line.startsWith(kind + " ") && (code == null || code.equals(body.optString("event")))) {
                found.add(body);
            }
        }
        return found;
    }

    void session(long ms) throws Exception {
        // The interval setting is sent as an SDK_SESSION report whose data holds the milliseconds
        // under that same key.
        reporter.onReport(ReportAction.SDK_SESSION, new JSONObject().put(ReportAction.SDK_SESSION, ms));
    }

    /** Queues a heartbeat command, brings a heartbeat with it and runs the reply on the main looper. */
    void command(String json) throws Exception {
        // A 60 s interval gives one immediate beat, and the next one falls far outside the test.
        session(60000);
        flush();
        // The service answers the next heartbeat with this queued text.
        server.commands.add(json);
        reporter.onLoginReport("u1", "q1");
        // Exactly one beat means the queued command was taken as that beat's reply.
        assertEquals(1, find(flush(), "heart", null).size());
        // Runs the reply handler, which was posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startSendsSdkStartWithGameParams() throws Exception {
        JSONObject start = find(started, "event", ReportAction.SDK_START).get(0);
        assertEquals("app1", start.getString("appid"));
        assertEquals("android", start.getString("os"));
    }

    @Test
    public void gameParamsAreBuiltOnce() {
        GameParam param = new GameParam();
        HashMap<String, String> params = param.getGameParams();
        assertEquals(new HashSet<>(Arrays.asList(("appid app_key kdVersion sdkversion sdkVersionCode mtype"
                + " agent_id placeid os version appVersion appVersionCode devicebrand model systemversion mnos"
                + " uuid memory cpu_name cpu_count cpu_max_frequency disk_size remain_disk_size resolution")
                .split(" "))), params.keySet());
        assertSame(params, param.getGameParams());
    }

    @Test
    public void reportSendsCodeWithItsData() throws Exception {
        reporter.onReport(ReportAction.SDK_VIEW_OPEN_LOGIN, new JSONObject().put("page", "login"));
        reporter.onReport(ReportAction.SDK_VIEW_CLOSE_LOGIN);
        List<String> got = flush();
        // The test expects these two actions to go out as event codes 30 and 40. Given data is
        // nested under "data", and a report without data has no "data" key.
        assertEquals("login", find(got, "event", "30").get(0).getJSONObject("data").getString("page"));
        assertFalse(find(got, "event", "40").get(0).has("data"));
    }

    @Test
    public void intervalReportDropsRepeat() throws Exception {
        reporter.onIntervalReport(ReportAction.SDK_ACTION_CLICK_FLOAT, new JSONObject());
        reporter.onIntervalReport(ReportAction.SDK_ACTION_CLICK_FLOAT, new JSONObject());
        // The second call falls within the interval and is dropped, so code 150 arrives once.
        assertEquals(1, find(flush(), "event", "150").size());
    }

    @Test
    public void sessionSettingsTurnHeartbeatOnAndOff() throws Exception {
        reporter.onLoginReport("u1", "q1");
        flush();
        session(60000);
        List<String> got = flush();
        JSONObject beat = find(got, "heart", null).get(0);
        assertEquals("u1", beat.getString("uid"));
        assertEquals("q1", beat.getString("unique"));
        reporter.onReport(ReportAction.SDK_SESSION, new JSONObject());
        got.addAll(flush());
        session(30000);
        got.addAll(flush());
        // Across all three settings only the first beat arrives. None of the settings is forwarded
        // as an event.
        assertEquals(1, find(got, "heart", null).size());
        assertTrue(find(got, "event", ReportAction.SDK_SESSION).isEmpty());
    }

    @Test
    public void logoutStopsHeartbeat() throws Exception {
        reporter.onLoginReport("u1", "q1");
        flush();
        reporter.onLogoutResult();
        // After logout, even a new session setting brings no beat.
        session(60000);
        assertTrue(find(flush(), "heart", null).isEmpty());
    }

    @Test
    public void dialogCommandShowsNotice() throws Exception {
        command("{\"playero\":\"dialog\",\"wrapper\":{\"antiOauthContent\":\"rest now\",\"msge\":\"Notice\"}}");
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The wrapper's antiOauthContent becomes the dialog message and msge becomes its title.
        assertEquals("rest now", dialog.getMessage().toString());
        assertEquals("Notice", dialog.getTitle().toString());
    }

    @Test
    public void userLogoutCommandLogsOut() throws Exception {
        command("{\"playero\":\"user_logout\"}");
        assertEquals(TOAST, ShadowToast.getTextOfLatestToast());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TwLogUtils");
        // The TwAPI stub's logout only writes this log line, so the last TwLogUtils entry proves
        // logout was called.
        assertEquals("TwAPI logout", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void appLogoutCommandPostsExit() throws Exception {
        command("{\"playero\":\"app_logout\"}");
        assertEquals(TOAST, ShadowToast.getTextOfLatestToast());
        // app_logout leaves a task scheduled 6000 ms ahead. The paused looper's clock does not
        // move, so the difference is exact.
        assertEquals(6000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()
                - SystemClock.uptimeMillis());
    }

    @Test
    public void skipSessionCommandStopsHeartbeat() throws Exception {
        command("{\"skipSession\":1}");
        reporter.onLoginReport("u1", "q1");
        // With skipSession set by the reply, a later login brings no beat.
        assertTrue(find(flush(), "heart", null).isEmpty());
    }

    @Test
    public void unparsedReplyOrFinishingActivityShowsNothing() throws Exception {
        // Text that does not parse is ignored. After the activity finishes, even a valid
        // user_logout reply shows no toast.
        command("not json");
        activity.finish();
        command("{\"playero\":\"user_logout\"}");
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
