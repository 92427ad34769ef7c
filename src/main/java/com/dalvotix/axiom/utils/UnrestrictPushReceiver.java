/*
 * On any broadcast it receives, sets the boolean "shouldShowPrompt" to true in a private
 * preferences file of the same name.
 */
package com.dalvotix.axiom.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class UnrestrictPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = context.getSharedPreferences("shouldShowPrompt", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("shouldShowPrompt",true);
        // commit writes synchronously, so the flag is stored before onReceive returns.
        editor.commit();
    }

}
