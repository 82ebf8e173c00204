// Stand-in for the game SDK's JSON helper, on Gson: null when the text does not parse.
package com.eltator.gamesdk.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
