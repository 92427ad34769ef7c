/*
 * A carousel of banners. bindData builds a CarousalAdapter from the widget's tabs and publishes it
 * through the observable adapter field. The "carousalAdapter" binding adapter then attaches it to
 * a SnappyRecyclerView with a horizontal layout and starts auto-scrolling. Each tab's inner widget
 * is drawn by a banner holder from getBanner or getSquareBanner, chosen by the outer widget's
 * showPager flag. Promotion impressions are deduplicated by link id in a static list shared by
 * every carousel.
 */
package com.dalvotix.buildabazar.dam_consumer.home;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.CarousalTab;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.Widget;
import com.dalvotix.buildabazar.utils.SnappyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CarouselWidgetView extends WidgetView {

    private static String TAG = CarouselWidgetView.class.getSimpleName();
    public ObservableField<CarousalAdapter> adapter = new ObservableField<>();
    /**
     * Holds the item count at bind time. It is set once per bindData and is not updated
     * afterwards.
     */
    public ObservableInt size = new ObservableInt(0);
    public abstract BannerWidgetView getBanner(ViewGroup parent);
    public  abstract BannerWidgetView getSquareBanner(ViewGroup parent);
    /**
     * The outer widget from the last bindData. onCreateViewHolder reads it rather than the
     * adapter's own widget.
     */
    protected Widget w;

    public CarouselWidgetView(ViewDataBinding binding) {
        super(binding);
    }


    @Override
    public void bindData( ViewDataBinding binding, Object data) {
        if(handlerId() != 0 ) binding.setVariable(handlerId() , this);
        w = (Widget) data;
        setCaraousalAdapter(w);
    }

    private void setCaraousalAdapter(Widget widget) {
        this.adapter.set(new CarousalAdapter(widget));
        size.set(adapter.get().getItemCount());
    }
    /**
     * Static, so ids recorded by any carousel persist for the life of the process. Nothing here
     * ever removes them.
     */
    private static List<String> impressions = new ArrayList<>();
    /**
     * Runs each time the bound adapter changes. It installs a fresh horizontal layout manager
     * before attaching the adapter and starting auto-scroll.
     */
    @BindingAdapter("bind:carousalAdapter")
    public static void bindRecyclerView(SnappyRecyclerView rv, CarousalAdapter adapter) {

        LinearLayoutManager llm = new LinearLayoutManager(rv.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);
        rv.startAutoScroll();
    }

    public class CarousalAdapter extends  RecyclerView.Adapter<BannerWidgetView>{

        private Widget widget;

        public CarousalAdapter(Widget widget){
            this.widget = widget;
            // Copies each tab's title onto its inner widget's data, changing the response objects.
            // The banner's click then uses the tab title as the promotion name.
            ArrayList<CarousalTab> tabs = this.widget.getData().getTabs();
            for(int i = 0 ; i < tabs.size() ; i++){
                tabs.get(i).getWidget().getData().setTitle(tabs.get(i).getTitle());
            }
        }

        @Override
        public BannerWidgetView onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored, so every holder in one carousel is the same banner kind.
            if(w.getData().isShowPager())
                return getBanner(parent);
            else return getSquareBanner(parent);
        }

        /**
         * Returns without recording anything when the link is empty or has no '='. For example,
         * "browse_node=7" records id "7" and reports it only the first time.
         */
        public void callPromossionScroollGTMEvent(int position){
            CarousalTab carousalTab = widget.getData().getTabs().get(position);
            String title = carousalTab.getTitle();
            String link =  carousalTab.getWidget().getData().getLink();
            if (TextUtils.isEmpty(link)) return;
            if(link.split("=").length <= 1) return;
            String id = link.split("=")[1];
            if(impressions.contains(id)){
                // item already seen by user
            }else{
                Log.d(TAG, "callPromossionScroollGTMEvent: "+id);
                GtmAnalytics.instance.promotion(title,id,carousalTab.getWidget().getType() ,"Top Carousel Widget\u200B",false);
            }
            // The id is appended even when it is already present, so the list keeps growing with
            // repeats.
            impressions.add(id);
        }

        @Override
        public void onBindViewHolder(BannerWidgetView holder, int position) {
            // Only the first tab's impression is reported while binding. Binding any other
            // position sends nothing.
            if (position == 0)
                callPromossionScroollGTMEvent(position);
            // The holder receives the tab's inner widget, not the carousel widget.
            holder.bindData(holder.binding,widget.getData().getTabs().get(position).getWidget());
        }

        @Override
        public int getItemCount() {
            return widget.getData().getTabs().size();
        }
    }
}
