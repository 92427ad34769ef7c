/*
 * Requests a back-in-stock notification for a product variant on behalf of a fragment. If no user
 * is logged in, it starts the login screen for a result with request code 623 and the variant id
 * in a bundle, so the hosting fragment can carry on after login. Otherwise it posts a ShowLoading
 * event, sends the variant id and the stored user's email to the product details service, and on a
 * successful reply shows a confirmation dialog.
 */
package com.dalvotix.axiom.productlist;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.user.LoginActivity;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.user.User;
import com.dalvotix.buildabazar.utils.ErrorCallback;
import com.dalvotix.buildabazar.utils.Event;

public class NotiFyAvailable
{
    public static void notifyWhenAvailable(final Fragment fragment, String variantId)
    {
        if(!User.instance.isLoggedIn())
        {
            Bundle bundle = new Bundle();
            bundle.putString("variant_id",variantId);
            // The hosting fragment receives request code 623 in onActivityResult and hands it to
            // its view model, which is where the pending variant id comes back into play.
            fragment.startActivityForResult(LoginActivity.newIntent(fragment.getContext(), bundle), 623);
        }
        else
        {
            String email = AppSharedPrefs.getUser().getEmail();
            Event.bus.post(new ShowLoading());
            ApiFactory.instance.produceProductDetailsService().tellMeWhenAvailable(variantId,email).enqueue(new ErrorCallback<ResponseBase>()
            {
                @Override
                public void done(ResponseBase response)
                {
                    // Only the response status is logged; nothing else in the response is read.
                    Log.e("response is",response.getStatus());
                    showDialog(fragment);
                }
            });
        }
    }

    private static void showDialog(Fragment fragment)
    {
        // The reply can arrive after the fragment has left its activity or the activity is
        // closing, and a dialog needs a live activity window, so the confirmation is silently
        // dropped then.
        if(fragment.getActivity() == null || fragment.getActivity().isFinishing())
        {
            return;
        }
        Dialog dialog = new Dialog(fragment.getActivity());
        dialog.setContentView(R.layout.notify_response_layout);
        Button btnOk = dialog.findViewById(R.id.dialog_button_ok);
        btnOk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
               // The OK button's only job is to close the dialog.
               dialog.dismiss();
            }
        });
        dialog.show();

    }
}
