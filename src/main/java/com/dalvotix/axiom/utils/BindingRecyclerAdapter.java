package com.dalvotix.axiom.utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Inflates every row from one data-binding layout; subclasses fill a row in setBinding and report
 * the row count in getItemCount.
 */
public abstract class BindingRecyclerAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter<BindingRecyclerAdapter.BindingHolder> {

    private final int layoutId;
    private Context context;

    public BindingRecyclerAdapter(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void setBinding(T binding, int position);

    /**
     * The context of the list the rows are created in; null until the first row exists.
     */
    public Context getContext() {
        return context;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BindingHolder holder, int position) {
        setBinding((T) holder.binding, position);
        holder.binding.executePendingBindings();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
