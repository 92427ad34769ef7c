package com.dalvotix.buildabazar.utils;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class Event {

    /**
     * Posts made off the main thread are handed to the main Looper, so subscribers always run on
     * the main thread.
     */
    public static final Bus bus = new Bus(ThreadEnforcer.MAIN) {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void post(final Object event) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.post(event);
            } else {
                handler.post(() -> super.post(event));
            }
        }
    };
}
