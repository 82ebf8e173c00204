// Stand-in for the game SDK's service addresses: the base is the system property tw.log.server.
package com.eltator.gamesdk.net.service;

public class BaseService {
    private static final String BASE = System.getProperty("tw.log.server", "http://localhost:8080");
    public static final String EVENT_TRACE = BASE + "/event";
    public static final String HEART = BASE + "/heart";
}
