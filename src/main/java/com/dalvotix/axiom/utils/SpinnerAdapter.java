/*
 * Spinner adapter base: a subclass supplies the binding variable id, and each row is inflated from
 * the given layout with data binding and has that variable set to the matching list item. Count
 * and items come straight from the list passed to the constructor, which is kept by reference, not
 * copied.
 */
package com.dalvotix.axiom.utils;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class SpinnerAdapter extends BaseAdapter {

    private int layout ;
    private ArrayList array;

    SpinnerAdapter(int layout, ArrayList array) {
        this.layout = layout;
        this.array = array;
    }

    public abstract int getVariable();

    @Override
    public int getCount() {
        return array.size();
    }

    @Override
    public Object getItem(int position) {
        return array.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),layout, parent, false);

        View spinnerView = viewBinding.getRoot();
        viewBinding.setVariable(getVariable(),array.get(position));

        return spinnerView;
    }
}
