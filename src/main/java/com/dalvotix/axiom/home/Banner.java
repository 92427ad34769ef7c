/*
 * Banner widget that gives its base class two binding variable ids: 96 for the image and 36 for
 * the handler.
 */
package com.dalvotix.axiom.home;

import android.databinding.ViewDataBinding;

import com.dalvotix.buildabazar.dam_consumer.home.BannerWidgetView;

public class Banner extends BannerWidgetView {


    public Banner(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public int getImageVariable() {
        return 96;
    }

    @Override
    public int handlerId() {
        return 36;
    }
}
