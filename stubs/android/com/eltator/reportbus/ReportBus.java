// Stand-in for the ReportBus library: posts events and heartbeats to the log service on one
// background thread and hands its replies to the observers on the main looper.
package com.eltator.reportbus;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.eltator.reportbus.async.observer.IReportObserver;
import com.eltator.reportbus.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ReportBus {

    public interface i {
        void s();

        void f(String msg);
    }

    private static final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();
    private static final List<IReportObserver> observers = new CopyOnWriteArrayList<>();
    private static final Map<String, Long> intervals = new HashMap<>();
    private static BusDriver driver;
    private static IGameParam gameParam;
    private static String oaid, unique, uid;
    private static volatile boolean skip;
    private static long sessionTime;
    private static ScheduledFuture<?> heart;

    public static void init(Application application, BusDriver busDriver, i callback) {
        if (application == null || busDriver.urlConfig == null) {
            callback.f("ReportBus: application or url config missing");
            return;
        }
        Inspector.getInspector().application = application;
        driver = busDriver;
        Logger.debug = busDriver.debug;
        skip = busDriver.skipSession;
        callback.s();
    }

    public static void setGameParam(IGameParam param) {
        gameParam = param;
    }

    public static void setOaid(String id) {
        oaid = id;
    }

    public static void setUserUniqueId(String userUnique, String userId) {
        unique = userUnique;
        uid = userId;
    }

    public static void skipSession(boolean skipSession) {
        skip = skipSession;
    }

    public static void setSessionTime(long ms) {
        sessionTime = ms;
    }

    public static void addBusObserver(IReportObserver observer) {
        observers.add(observer);
    }

    public static void onBus(String code) {
        onBus(code, null);
    }

    public static void onBus(String code, JSONObject data) {
        worker.execute(task(code, data));
    }

    /** As onBus, but dropped when the same code went out here less than the session time ago. */
    public static void onIntervalBus(String code, JSONObject data) {
        long now = System.currentTimeMillis();
        Long last = intervals.get(code);
        if (last != null && now - last < sessionTime) {
            return;
        }
        intervals.put(code, now);
        onBus(code, data);
    }

    /** Restarts the heartbeat: a beat now, then one each session time. */
    public static synchronized void onLine() {
        offLine();
        heart = worker.scheduleAtFixedRate(task(null, null), 0, sessionTime, TimeUnit.MILLISECONDS);
    }

    public static synchronized void offLine() {
        if (heart != null) {
            heart.cancel(false);
        }
    }

    /** A task that posts an event, or a heartbeat when code is null. */
    private static Runnable task(final String code, final JSONObject data) {
        return new Runnable() {
            @Override
            public void run() {
                if (code == null && skip) {
                    return;
                }
                try {
                    post(code, data);
                } catch (IOException | JSONException e) {
                    Logger.i("ReportBus: " + e);
                }
            }
        };
    }

    private static void post(final String code, JSONObject data) throws IOException, JSONException {
        JSONObject body = new JSONObject();
        if (gameParam != null) {
            for (Map.Entry<String, String> e : gameParam.getGameParams().entrySet()) {
                body.put(e.getKey(), e.getValue());
            }
        }
        body.put("event", code).put("oaid", oaid).put("uid", uid).put("unique", unique)
                .put("time", System.currentTimeMillis()).put("data", data);
        HttpURLConnection connection = (HttpURLConnection) new URL(code == null
                ? driver.urlConfig.heartUrl : driver.urlConfig.eventUrl).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        OutputStream out = connection.getOutputStream();
        out.write(body.toString().getBytes("UTF-8"));
        out.close();
        Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
        final String text = in.hasNext() ? in.next() : "";
        in.close();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (IReportObserver observer : observers) {
                    if (code == null) {
                        observer.onHeartArrived(text);
                    } else {
                        observer.onDataArrived(text);
                    }
                }
            }
        });
    }
}
