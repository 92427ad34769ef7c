/*
 * Base holder for widget rows: it keeps the inflated binding so adapters can pass holder.binding
 * back into bindData, and handlerId names the binding variable that receives the holder, with 0
 * meaning none.
 */
package com.dalvotix.buildabazar.dam_consumer.home;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public abstract class WidgetView extends RecyclerView.ViewHolder {
    protected ViewDataBinding binding;
    public WidgetView(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    public abstract void bindData( ViewDataBinding binding, Object data);
    public abstract int handlerId();
    
}
