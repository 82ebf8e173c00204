// Stand-in for ReportBus's settings; it holds no cache, so skipMemoryCache changes nothing.
package com.eltator.reportbus;

import com.eltator.reportbus.util.UrlConfig;

public class BusDriver {
    boolean debug, skipSession;
    UrlConfig urlConfig;

    public static class Builder {
        private final BusDriver driver = new BusDriver();

        public Builder setDebug(boolean debug) {
            driver.debug = debug;
            return this;
        }

        public Builder skipMemoryCache(boolean skip) {
            return this;
        }

        public Builder setSkipSession(boolean skip) {
            driver.skipSession = skip;
            return this;
        }

        public Builder setUrlConfig(UrlConfig urlConfig) {
            driver.urlConfig = urlConfig;
            return this;
        }

        public BusDriver build() {
            return driver;
        }
    }
}
