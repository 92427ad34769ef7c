/*
 * Empty public class; its instances hold no state, only a distinct type.
 */
package com.dalvotix.buildabazar.events;

public class ScreenLoading {
}
