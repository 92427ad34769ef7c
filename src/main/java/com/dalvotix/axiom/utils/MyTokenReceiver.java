package com.dalvotix.axiom.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class MyTokenReceiver extends BroadcastReceiver {

    /**
     * Reads the access_token extra from the broadcast and logs only whether it was present.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        // Only report whether a token arrived; the token itself is never logged
        Log.i("Token for FCM", bundle.getString("access_token") != null ? "received" : "missing");
    }

}
