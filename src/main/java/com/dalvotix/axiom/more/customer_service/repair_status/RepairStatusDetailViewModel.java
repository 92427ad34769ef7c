/*
 * Backs the repair detail screen. setDetailAdapter wraps a list of RepairStatusDetailModel in a
 * BindingRecyclerAdapter and publishes it through the observable detailAdapter field. isLoading is
 * an observable flag that the owning fragment sets and clears on loading events.
 */
package com.dalvotix.axiom.more.customer_service.repair_status;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.RepairStatusDetailItemBinding;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;

import java.util.ArrayList;

public class RepairStatusDetailViewModel extends BaseObservable {

    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableField<BindingRecyclerAdapter> detailAdapter = new ObservableField<>();

    private AppCompatActivity appCompatActivity;
    private FragmentTransaction fragmentTransaction;
    private Fragment fragment;

    public RepairStatusDetailViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onSearch(View view) {



    }

    /**
     * Setting the ObservableField notifies bound observers, so each call replaces the shown
     * adapter rather than updating the old one.
     */
    public void setDetailAdapter(ArrayList<RepairStatusDetailModel> detailModels){

        detailAdapter.set(new BindingRecyclerAdapter<RepairStatusDetailItemBinding>(R.layout.repair_status_detail_item) {

            @Override
            public void setBinding(RepairStatusDetailItemBinding binding, int position) {

                // The adapter keeps a reference to detailModels and reads it on each bind, so its
                // item count and contents follow that list at binding time. For a three-row list,
                // positions 0 to 2 each bind that row's title, value and index.
                RepairStatusDetailModel model = detailModels.get(position);

                binding.setTitle(model.getTitle());
                binding.setValue(model.getValue());
                binding.setPosition(position);
            }

            @Override
            public int getItemCount() {
                return detailModels.size();
            }

        });
    }

    private void commitFragmentTransaction(View view, int container, BaseFragment baseFragment) {
        fragmentTransaction = getFragmentTransaction(view);
        fragmentTransaction.replace(container, baseFragment);
        fragmentTransaction.addToBackStack(baseFragment.getClass().getName()).commit();
    }

    private FragmentTransaction getFragmentTransaction(View view) {
        // The view's context must be an AppCompatActivity; otherwise this cast throws.
        appCompatActivity = (AppCompatActivity) view.getContext();
        return appCompatActivity.getSupportFragmentManager().beginTransaction();
    }
}
