/*
 * HTML widget that uses handler id 36; bindData ignores the data, so binding leaves the layout
 * unchanged.
 */
package com.dalvotix.axiom.home;

import android.databinding.ViewDataBinding;

import com.dalvotix.buildabazar.dam_consumer.home.WidgetView;

public class Html extends WidgetView {


    public Html(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public int handlerId() {
        return 36;
    }


    @Override
    public void bindData(ViewDataBinding binding, Object d) {


    }

}
