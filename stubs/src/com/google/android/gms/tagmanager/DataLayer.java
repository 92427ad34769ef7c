// Stand-in for Google Tag Manager's DataLayer (play-services-tagmanager, not served by any registry
// reachable here): analytics only, so pushes are kept in memory and sent nowhere.
package com.google.android.gms.tagmanager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataLayer {

    private final List<Map<String, Object>> pushed = new ArrayList<>();

    DataLayer() {
    }

    /** Builds a mutable map from alternating String keys and values. */
    public static Map<String, Object> mapOf(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("mapOf needs an even number of arguments");
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static List<Object> listOf(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    /** Keeps a copy of the map, with "event" set to the name when one is given. */
    public synchronized void pushEvent(String event, Map<String, Object> update) {
        Map<String, Object> copy = new HashMap<>(update);
        if (event != null) copy.put("event", event);
        pushed.add(copy);
    }

    public synchronized void push(Map<String, Object> update) {
        pushed.add(new HashMap<>(update));
    }

    /** Stand-in only: what was pushed so far, oldest first. */
    public synchronized List<Map<String, Object>> getPushed() {
        return new ArrayList<>(pushed);
    }
}
