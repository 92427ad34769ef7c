/*
 * Retrofit base callback with a single done hook. Every response first posts the dismiss events
 * for the loading, screen, saves, compare and recycler indicators. done then runs only for an HTTP
 * success whose status is "success". All failures are reported only as bus events, never to the
 * subclass.
 */
package com.dalvotix.buildabazar.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.events.CompareDismiss;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.NetworkError;
import com.dalvotix.buildabazar.events.RecyclerDismiss;
import com.dalvotix.buildabazar.events.SavesDismiss;
import com.dalvotix.buildabazar.events.ScreenDismiss;
import com.dalvotix.buildabazar.events.ShowError;
import com.dalvotix.buildabazar.events.UserDismiss;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

abstract public class ErrorCallback<T> implements Callback<T> {
    private String TAG = "ErrorCallback";

    abstract public void done(T response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Event.bus.post(new DismisLoading());
        Event.bus.post(new ScreenDismiss());
        Event.bus.post(new SavesDismiss());
        Event.bus.post(new CompareDismiss());
        Event.bus.post(new RecyclerDismiss());
        if (response.isSuccessful()) {
            ResponseBase responseBase = (ResponseBase) response.body();
            // Requires a non-null body with a non-null status on a successful response; either
            // being null throws here.
            if (responseBase.getStatus().trim().equalsIgnoreCase("success")) {
                Log.v(TAG, "Success");
                Gson gson = ApiFactory.instance.gBuilder.create();
                // The body is serialized with the app's Gson setup only so it can be logged at
                // verbose level.
                String s = gson.toJson(response.body());
                Log.v(TAG,s);
                done(response.body());
            } else {
                Log.v(TAG, "Failed in success block");
                Gson gson = ApiFactory.instance.gBuilder.create();
                gson.toJson(response.body());
                // For any status other than success, the error field is flattened by
                // Utils.handleError and shown, and done is not called.
                Event.bus.post(new ShowError(Utils.handleError(responseBase.getError())));
            }
        } else {
            Log.v(TAG, "Failed dues to non 200");
            // For non-2xx codes the error body is parsed as a ResponseBase and its status text
            // becomes the message. ShowError(null) is posted when there is no body, it cannot be
            // read, or it is not valid JSON.
            if(response.errorBody()==null){
                Event.bus.post(new ShowError(null));
            }else{
                String finalError = null;
                try {
                    // string() consumes the error body, so it can be read only once.
                    finalError = response.errorBody().string();
                    Gson gson = new Gson();
                    ResponseBase error = gson.fromJson(finalError, ResponseBase.class);
                    Event.bus.post(new ShowError(error == null ? null : error.getStatus()));
                } catch (IOException e) {
                    e.printStackTrace();
                    Event.bus.post(new ShowError(null));
                }
                catch (JsonSyntaxException js){
                    js.printStackTrace();
                    Event.bus.post(new ShowError(null));
                }
            }


        }
    }



    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.v(TAG, "onFailure");
        t.printStackTrace();
        Event.bus.post(new DismisLoading());
        Event.bus.post(new ScreenDismiss());
        Event.bus.post(new SavesDismiss());
        Event.bus.post(new CompareDismiss());
        Event.bus.post(new RecyclerDismiss());
        // A transport failure also posts UserDismiss, which the response path does not.
        Event.bus.post(new UserDismiss());
        // IOException covers connectivity problems such as no network or a timeout, reported as
        // NetworkError. Anything else shows its localized message.
        if (t instanceof IOException) {
            Event.bus.post(new NetworkError());
        } else {
            Event.bus.post(new ShowError(t.getLocalizedMessage()));
        }
    }
}
