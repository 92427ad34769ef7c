/*
 * A registry linking widget type names to layout ids and layout ids to view classes. Screen uses
 * it to filter widgets, choose view types and construct holders.
 */
package com.dalvotix.buildabazar.dam_consumer.home;

import java.util.HashMap;

public class WidgetConfig {
    private HashMap<String, Integer> layoutTypes = new HashMap<>();
    private HashMap<Integer, Class> layoutClass = new HashMap<>();
    /**
     * Re-adding a tag overwrites its layout. When two tags use one layout, the class added last
     * wins.
     */
    public void add(String tag, Class viewClass , int layout){
        layoutTypes.put(tag, layout);
        layoutClass.put(layout , viewClass);

    }

    public boolean has(String tag){
        return layoutTypes.containsKey(tag);
    }

    public int get(String tag){
        // Unboxing throws NullPointerException for an unregistered tag, so callers check has
        // first.
        return layoutTypes.get(tag);
    }
    public Class get(int layout){
        return layoutClass.get(layout);
    }

}
