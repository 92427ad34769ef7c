/*
 * Shows one filter category's options as a checkbox list with a floating apply button. Title and
 * rows come from FilterHelper through FilterSelectVm, and the apply button commits the selection
 * before closing. Scrolling hides the button and an idle list brings it back.
 */
package com.dalvotix.axiom.productlist.filter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.ActivityFilterSelctBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;

public class FilterSelctActivity extends AppCompatActivity {

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, FilterSelctActivity.class);
        return intent;
    }

    private ActivityFilterSelctBinding binding;
    private FilterSelectVm vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_selct);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        vm = new FilterSelectVm();
        binding.setVm(vm);
        // Must run after setVm so the title and adapter land on observable fields the layout is
        // already watching.
        vm.setUp();
        // Apply commits inside FilterHelper first. finish() then returns to FilterActivity, whose
        // onResume reloads the counts.
        binding.fab.setOnClickListener(view -> {
            vm.apply(view);
            finish();
        });

        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the idle state brings the button back, so it stays hidden for the whole
                // length of a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    binding.fab.show();
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any downward scroll hides the button, and so does an upward scroll while it is
                // visible. So dy=12 hides it, dy=-5 with the button shown hides it, and dy=-5 with
                // it already hidden does nothing.
                if (dy > 0 || (dy < 0 && binding.fab.isShown())) {
                    binding.fab.hide();
                }
            }

        });
        GtmAnalytics.instance.logScreen("Filter Detail");
    }
}
