// Stand-in for ReportBus's addresses of the log service.
package com.eltator.reportbus.util;

public class UrlConfig {
    public final String eventUrl, heartUrl;

    private UrlConfig(String eventUrl, String heartUrl) {
        this.eventUrl = eventUrl;
        this.heartUrl = heartUrl;
    }

    public static UrlConfig createUriConfig(String eventUrl, String heartUrl) {
        return new UrlConfig(eventUrl, heartUrl);
    }
}
