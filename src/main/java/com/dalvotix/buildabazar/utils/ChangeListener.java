/*
 * Single-method callback that hands one string to the implementer on each change.
 */
package com.dalvotix.buildabazar.utils;

public interface ChangeListener {
    void onChange(String data);
}
