/*
 * Carries one heartbeat reply, read from JSON whose keys match these field names. The class has no
 * setters or constructor, so only a reflective parser can fill its private fields.
 */
package com.eltator.logreport.sdk;

/**
 * @describe: 心跳返回的指令，字段名即返回 JSON 的键
 */
public class HeartResult {

    private int skipSession;
    private String playero;
    private Wrapper wrapper;

    public int getSkipSession() {
        return skipSession;
    }

    public String getPlayero() {
        return playero;
    }

    public Wrapper getWrapper() {
        return wrapper;
    }

    public static class Wrapper {
        private String antiOauthContent;
        private String msge;

        public String getAntiOauthContent() {
            return antiOauthContent;
        }

        public String getMsge() {
            return msge;
        }
    }
}
