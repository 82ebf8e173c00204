// Stand-in for ReportBus's observer of the log service's replies, called on the main looper.
package com.eltator.reportbus.async.observer;

public interface IReportObserver {
    void onDataArrived(String data);

    void onHeartArrived(String heart);
}
