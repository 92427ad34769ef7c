/*
 * Carousel widget. Snaps of its RecyclerView drive the page indicator's selection, and the
 * indicator is shown or hidden from the widget data on each bind. Regular and square banner pages
 * come from separate layouts, and both are wrapped in Banner.
 */
package com.dalvotix.axiom.home;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.WidgetbannerBinding;
import com.dalvotix.axiom.databinding.WidgetbannerSquareBinding;
import com.dalvotix.axiom.databinding.WidgetcarousalBinding;
import com.dalvotix.buildabazar.dam_consumer.home.BannerWidgetView;
import com.dalvotix.buildabazar.dam_consumer.home.CarouselWidgetView;

public class Caraousal extends CarouselWidgetView {


    WidgetcarousalBinding binding;

    public Caraousal(ViewDataBinding binding) {
        super(binding);

        this.binding = (WidgetcarousalBinding) binding;

        // Each snap selects the matching indicator item, so the indicator follows scrolling.
        this.binding.rv.setSnapListner(item -> this.binding.pi.select(item));
    }


    @Override
    public void bindData(ViewDataBinding binding, Object data) {
        super.bindData(binding, data);

        // Both branches set visibility, so a rebind with different data never keeps the previous
        // indicator state.
        if(!w.getData().isShowPager()){
            this.binding.pi.setVisibility(View.GONE);
        }else{
            this.binding.pi.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int handlerId() {
        return 36;
    }

    @Override
    public BannerWidgetView getBanner(ViewGroup parent) {
        // Inflated with the parent for layout parameters but not attached; attachment is left to
        // the caller.
        WidgetbannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.widgetbanner, parent, false);
        return new Banner(binding);
    }

    @Override
    public BannerWidgetView getSquareBanner(ViewGroup parent) {
        WidgetbannerSquareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.widgetbanner_square, parent, false);
        return new Banner(binding);
    }
}
