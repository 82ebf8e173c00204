/*
 * Connects the AbstractReport lifecycle hooks to ReportBus. initLogReport configures the bus, and
 * onCreateReport pushes game parameters, OAID and session settings, registers an observer and
 * sends SDK_START. Login and logout switch the bus online and offline and record that in isLogin.
 * onReport forwards events, except SDK_SESSION, which updates the sessionTime and skipSession
 * fields and pushes them to the bus; because onCreateReport also reads those fields, a session
 * update received earlier still applies when an activity is created. The observer acts on
 * heartbeat replies by showing a notice, logging the user out or ending the process.
 */
package com.eltator.logreport.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.eltator.gamesdk.TwAPI;
import com.eltator.gamesdk.dialog.TwAntiOauthNoticeDialog;
import com.eltator.gamesdk.net.service.BaseService;
import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.gamesdk.statistics.util.ToastUtils;
import com.eltator.gamesdk.utils.JsonUtils;
import com.eltator.gamesdk.utils.TwLogUtils;
import com.eltator.logreport.action.ReportAction;
import com.eltator.report.base.AbstractReport;
import com.eltator.reportbus.BusDriver;
import com.eltator.reportbus.ReportBus;
import com.eltator.reportbus.async.observer.IReportObserver;
import com.eltator.reportbus.util.Logger;
import com.eltator.reportbus.util.UrlConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe: 日志服务的上报统计
 */
public final class BusReporter extends AbstractReport {

    /**
     * Set in onLoginReport and cleared in onLogoutResult; it is read only when a session update
     * arrives, to decide whether to call onLine again.
     */
    private boolean isLogin = false;
    private boolean skipSession = true;
    private long sessionTime = 1000 * 60;

    @Override
    public void initLogReport(Application application) {
        super.initLogReport(application);
        // The builder starts with session skipping on, and onCreateReport later applies the
        // skipSession field. In the callback, s logs a success line and f passes the failure
        // message to TwLogUtils.
        ReportBus.init(application, new BusDriver.Builder()
                .setDebug(true)
                .skipMemoryCache(true)
                .setSkipSession(true)
                .setUrlConfig(UrlConfig.createUriConfig(BaseService.EVENT_TRACE, BaseService.HEART)).build(), new ReportBus.i() {
            @Override
            public void s() {
                Logger.i("BusReporter 初始化成功");
            }

            @Override
            public void f(String msg) {
                TwLogUtils.i(msg);
            }
        });
    }

    @Override
    public void onCreateReport(final Activity context, Bundle savedInstanceState) {
        super.onCreateReport(context, savedInstanceState);
        ReportBus.setGameParam(new GameParam());
        ReportBus.setOaid(TwBaseInfo.gOAId);
        ReportBus.skipSession(skipSession);
        ReportBus.setSessionTime(sessionTime);

        // Bound to the main looper, so the delayed exit below runs on the main thread whichever
        // thread delivers the heartbeat.
        final Handler handler = new Handler(Looper.getMainLooper());

        ReportBus.addBusObserver(new IReportObserver() {
            @Override
            public void onDataArrived(String data) {
                Logger.i("ReportBus :" + data);
            }

            @Override
            public void onHeartArrived(String heart) {
                if (heart != null) {
                    HeartResult heartResult = JsonUtils.fromJson(heart, HeartResult.class);
                    // Commands are ignored once the activity captured in onCreateReport is
                    // finishing, or when parsing the heartbeat gives null.
                    if (context != null && !context.isFinishing() &&
                            heartResult != null) {
                        // This only turns skipping on; a value other than 1 leaves the bus as it
                        // is, and the skipSession field is not changed.
                        if (heartResult.getSkipSession() == 1) {
                            ReportBus.skipSession(true);
                        }
                        //根据心跳返回的指令处理：弹窗、退出登录或退出应用
                        if (!TextUtils.isEmpty(heartResult.getPlayero())) {
                            // A command other than these three strings is ignored, and so is a
                            // dialog command that has no wrapper.
                            if (heartResult.getPlayero().equals("dialog")) {
                                if (heartResult.getWrapper() != null) {
                                    TwAntiOauthNoticeDialog.show(context
                                            , heartResult.getWrapper().getAntiOauthContent()
                                            , heartResult.getWrapper().getMsge());
                                }
                            } else if (heartResult.getPlayero().equals("user_logout")) {
                                //退出登录
                                ToastUtils.toastLongShow(context, "亲爱的玩家，您好！账号异常，如有需要请联系客服");
                                TwAPI.getInstance().logout(context);
                            } else if (heartResult.getPlayero().equals("app_logout")) {
                                //6秒后自动退出应用
                                ToastUtils.toastLongShow(context, "亲爱的玩家，您好！账号异常，如有需要请联系客服");
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        System.exit(0);
                                    }
                                }, 6000);
                            }
                        }
                    }

                }
                Logger.i("heart:" + heart);
            }
        });
        ReportBus.onBus(ReportAction.SDK_START);
    }

    @Override
    public void onLoginReport(String uid, String unique) {
        super.onLoginReport(uid, unique);
        Logger.i(unique);
        ReportBus.setUserUniqueId(unique, uid);
        ReportBus.onLine();
        isLogin = true;
    }

    @Override
    public void onLogoutResult() {
        super.onLogoutResult();
        ReportBus.offLine();
        isLogin = false;
    }

    @Override
    public void onReport(String action, Object... args) {
        super.onReport(action, args);
        if (action != null && action.equals(ReportAction.SDK_SESSION)) {
            Logger.i("SDK_SESSION");
            try {
                // args[0] must be a JSONObject. A missing or non-numeric SDK_SESSION key throws
                // JSONException, which is logged and leaves both fields unchanged; other failures,
                // such as empty args or another type, are not caught here.
                sessionTime = ((JSONObject) args[0]).getLong(ReportAction.SDK_SESSION);
                // Sessions are skipped only when shorter than one minute: 30000 gives true, and
                // 60000 gives false.
                skipSession = sessionTime < 60 * 1000;
                ReportBus.skipSession(skipSession);
                ReportBus.setSessionTime(sessionTime);
                if (isLogin) {
                    ReportBus.onLine();
                }
            } catch (JSONException e) {
                Logger.i(e.getMessage());
            }
            return;
        }
        // Only the first argument is sent, and it must be a JSONObject; null or empty args send
        // the action with no data.
        ReportBus.onBus(action, args == null || args.length == 0 ? null : (JSONObject) args[0]);
    }

    @Override
    public void onIntervalReport(String action, Object... args) {
        super.onIntervalReport(action, args);
        ReportBus.onIntervalBus(action, args == null || args.length == 0 ? null : (JSONObject) args[0]);
    }


}
