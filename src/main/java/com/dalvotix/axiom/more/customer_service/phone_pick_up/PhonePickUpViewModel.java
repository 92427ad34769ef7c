/*
 * Handles the phone pick-up screen's actions. onSend opens a confirmation dialog whose OK button
 * only dismisses it, and onClickRepairStatus swaps the repair status screen into the activity's
 * content container. Navigation goes through commitFragmentTransaction, which gets a transaction
 * from the activity behind the clicked view.
 */
package com.dalvotix.axiom.more.customer_service.phone_pick_up;

import android.app.Dialog;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.customer_service.repair_status.RepairStatusFragment;

public class PhonePickUpViewModel extends BaseObservable {

    private ObservableField<String> date = new ObservableField<>("");

    private AppCompatActivity appCompatActivity;
    private FragmentTransaction fragmentTransaction;
    private Fragment fragment;

    public PhonePickUpViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onSend(View view) {

        showDialog();
    }

    private void showDialog() {

        // The dialog takes fragment.getActivity() as its context, so this must run while the
        // fragment is attached to an activity.
        Dialog dialog = new Dialog(fragment.getActivity());
        dialog.setContentView(R.layout.ppu_send_request_dialog);

        Button dialogOk = (Button) dialog.findViewById(R.id.dialog_button_ok);

        dialogOk.setOnClickListener(view -> {

            dialog.dismiss();
        });

        dialog.show();
    }

    public void onDatePick(View view) {
    }

    public void onClickRepairStatus(View view) {

        commitFragmentTransaction(view, R.id.content, RepairStatusFragment.newInstance());
    }

    private void commitFragmentTransaction(View view, int container, BaseFragment baseFragment) {
        fragmentTransaction = getFragmentTransaction(view);
        fragmentTransaction.replace(container, baseFragment);
        // Adding to the back stack under the new fragment's class name lets the back button
        // restore this screen instead of leaving the activity.
        fragmentTransaction.addToBackStack(baseFragment.getClass().getName()).commit();
    }

    private FragmentTransaction getFragmentTransaction(View view) {
        // The clicked view's context must be an AppCompatActivity; any other context makes this
        // cast throw ClassCastException.
        appCompatActivity = (AppCompatActivity) view.getContext();
        return appCompatActivity.getSupportFragmentManager().beginTransaction();
    }

}
