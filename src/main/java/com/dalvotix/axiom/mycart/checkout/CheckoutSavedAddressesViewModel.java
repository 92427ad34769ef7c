/*
 * Provides the adapter for the saved-address list through an observable field the layout binds to,
 * and tracks which row is selected. Each row gets fixed display text, a selected flag computed
 * from selectedItemPosition and a click listener that moves the selection and refreshes only the
 * affected rows.
 */
package com.dalvotix.axiom.mycart.checkout;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.view.View;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.ItemSavedAddressBinding;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;

public class CheckoutSavedAddressesViewModel extends BaseObservable {
    public ObservableField<BindingRecyclerAdapter<ItemSavedAddressBinding>> adapter = new ObservableField<>();
    CheckoutSavedAddressesFragment fragment;
    /**
     * Starts at 0, so the first row is shown as selected before any click.
     */
    public ObservableField<Integer> selectedItemPosition = new ObservableField<>(0);

    public CheckoutSavedAddressesViewModel(CheckoutSavedAddressesFragment fragment) {
        this.fragment = fragment;
    }

    public void setAdapter() {
        adapter.set(new BindingRecyclerAdapter<ItemSavedAddressBinding>(R.layout.item_saved_address) {

            @Override
            public int getItemCount() {
                // The list always shows four rows, positions 0 to 3.
                return 4;
            }

            @Override
            public void setBinding(ItemSavedAddressBinding binding, int position) {
                binding.setTitle("Marula Cafe");
                binding.setStreet("38 Rd, Avenue London - 1234");
                binding.setCountry("UNITED LONDON");
                binding.setMobileNumber("8234 9234");
                // The stored Integer is unboxed for the comparison, so the field must never hold
                // null.
                if (position == selectedItemPosition.get())
                    binding.setIsSelected(true);
                else
                    binding.setIsSelected(false);

                binding.setOnAddressClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the old and new rows are rebound: with row 0 selected, tapping row
                        // 2 stores 2, then refreshes rows 0 and 2 so their selected flags swap;
                        // tapping the selected row refreshes it twice with no change.
                        int preSelectedPosition = selectedItemPosition.get();
                        selectedItemPosition.set(position);
                        notifyItemChanged(preSelectedPosition);
                        notifyItemChanged(position);
                    }
                });
            }
        });
    }
}
