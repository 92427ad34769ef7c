/*
 * Handles taps on the FAQ screen's device entries. Every handler opens the same
 * FaqsWebviewFragment, with no per-device argument, in the activity's R.id.content container.
 * Navigation uses a fragment transaction obtained from the tapped view's activity and pushed onto
 * the back stack.
 */
package com.dalvotix.axiom.more.customer_service.faq;

import android.databinding.BaseObservable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;

public class FaqsViewModel extends BaseObservable {
    private Fragment fragment;
    private FragmentTransaction fragmentTransaction;
    private AppCompatActivity appCompatActivity;

    public FaqsViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each tap creates a new web view fragment, so repeated taps stack separate back-stack
     * entries.
     */
    public void onClickAppleIphone(View view) {
        commitFragmentTransaction(view, R.id.content, FaqsWebviewFragment.newInstance());
    }
    public void onClickAppleIpad(View view) {
        commitFragmentTransaction(view, R.id.content, FaqsWebviewFragment.newInstance());
    }
    public void onClickNokiaLumia(View view) {
        commitFragmentTransaction(view, R.id.content, FaqsWebviewFragment.newInstance());
    }

    public void onClickSony(View view) {
        commitFragmentTransaction(view, R.id.content, FaqsWebviewFragment.newInstance());
    }

    public void onClickBlackBerry(View view) {
        commitFragmentTransaction(view, R.id.content, FaqsWebviewFragment.newInstance());
    }

    public void onClickSamsung(View view) {
        commitFragmentTransaction(view, R.id.content, FaqsWebviewFragment.newInstance());
    }

    /**
     * Replaces the container's fragment and records the step on the back stack under the new
     * fragment's class name, so Back returns to this list.
     */
    private void commitFragmentTransaction(View view, int containerViewId, BaseFragment fragment) {
        fragmentTransaction = getFragmentTransaction(view);
        fragmentTransaction.replace(containerViewId, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getName()).commit();
    }

    private FragmentTransaction getFragmentTransaction(View view) {
        // The view's context must itself be an AppCompatActivity; otherwise this cast throws
        // ClassCastException.
        appCompatActivity = (AppCompatActivity) view.getContext();
        return appCompatActivity.getSupportFragmentManager().beginTransaction();
    }
}
