/*
 * Base Retrofit callback that counts a call as successful only when HTTP succeeded and the body's
 * status reads "success", ignoring case and surrounding spaces; only then does done get the body.
 * Every other outcome posts a ShowError event and calls error, so subclasses use error to undo UI
 * state.
 */
package com.dalvotix.buildabazar.utils;

import android.util.Log;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.events.ShowError;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

abstract public class BabCallBack<T> implements Callback<T> {
    private String TAG = "BabCallBack";

    abstract public void done(T response);
    abstract public void error();


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            // T must be a ResponseBase subtype, or this cast throws.
            ResponseBase responseBase = (ResponseBase) response.body();
            if (responseBase != null && responseBase.getStatus() != null
                    && responseBase.getStatus().trim().equalsIgnoreCase("success")) {
                Log.v(TAG, "Success");
                done(response.body());
            } else {
                Log.v(TAG, "Failed in success block");
                // The server's error field, whether a string or a list, is flattened into one
                // message by handleError.
                Event.bus.post(new ShowError(handleError(responseBase != null ? responseBase.getError() : null)));
                error();
            }
        } else {
            Log.v(TAG, "Failed dues to non 200");
            Event.bus.post(new ShowError("Something went wrong..."));
            error();
        }
    }

    public String handleError(Object error){
        String errors ="";
        //If array then call recursively
        if(error instanceof ArrayList){
           for(Object o:(ArrayList)error){
                errors+="\n"+handleError(o);
           }
            if(errors.isEmpty())
                return errors;
            return errors.substring(1,errors.length());
        }
        else{
            return (String)error;
        }
    }
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.v(TAG, "onFailure");
        t.printStackTrace();
        // Here error runs before ShowError is posted, the reverse of the order in onResponse.
        error();
        Event.bus.post(new ShowError(t.getMessage()));
    }
}
