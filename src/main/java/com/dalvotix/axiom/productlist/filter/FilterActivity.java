/*
 * Shows the top-level filter screen: it binds a FilterVm to the layout, logs the screen view, and
 * sends the close button to back navigation. The sub-filter screen edits the shared FilterHelper
 * singleton, so the screen refreshes from that singleton every time it comes back to the
 * foreground.
 */
package com.dalvotix.axiom.productlist.filter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.ActivityFilterBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.product.FilterHelper;

public class FilterActivity extends AppCompatActivity {

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, FilterActivity.class);
        return intent;
    }
    private static final String FILTER = "filter";
    ActivityFilterBinding binding;
    FilterVm vm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        binding.close.setOnClickListener(view -> {

            onBackPressed();

        });
        // The view model keeps this activity so its apply and remove actions can set the result
        // and finish it.
        vm = new FilterVm(this);
        binding.setVm(vm);
        GtmAnalytics.instance.logScreen("Filter");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from FilterSelctActivity, so the selected
        // count and the category rows always reflect the current FilterHelper state rather than
        // what was there at creation.
        int c = FilterHelper.instance.getFiltersSelected();
        vm.setAdapter();
        vm.fcount.set(c);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
