/*
 * Loads a named screen from the server and shows its widgets in a vertical RecyclerView. setUp
 * posts ScreenLoading, fetches the content and keeps the first section's widgets whose type
 * WidgetConfig registered. It then publishes a ScreenRecyclerAdapter through the observable
 * adapter field, which the "screenAdapter" binding adapter attaches. The adapter consults
 * WidgetConfig twice: it maps the type name to a layout id used as the view type, then maps that
 * layout id to a view class built reflectively with the inflated binding.
 */
package com.dalvotix.buildabazar.dam_consumer.home;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.WebPage;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.Widget;
import com.dalvotix.buildabazar.events.ScreenLoading;
import com.dalvotix.buildabazar.utils.ErrorCallback;
import com.dalvotix.buildabazar.utils.Event;

import java.util.ArrayList;
import java.util.Iterator;

public class Screen extends BaseObservable {

    private String screenName;
    private WidgetConfig widgetConfig;
    public ObservableField<ScreenRecyclerAdapter> adapter = new ObservableField<>();

    //Given the screen name, and widget layouts for each widgetType, this class is responsible to boot up the screen.
    // adapter is a Observable field set when the screen content is successfully fetched from server.
    public Screen(String screenName, WidgetConfig widgetConfig){
        this.screenName = screenName;
        this.widgetConfig = widgetConfig;
    }


    /**
     * Runs whenever the adapter field changes, and sets a fresh vertical layout manager each time.
     */
    @BindingAdapter("bind:screenAdapter")
    public static void bindRecyclerView(RecyclerView rv, ScreenRecyclerAdapter adapter) {
        LinearLayoutManager llm = new LinearLayoutManager(rv.getContext(), LinearLayoutManager.VERTICAL, false);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);
    }


    /**
     * Calling this again issues a new request, and the response replaces the current adapter.
     */
    public void setUp() {
        Event.bus.post(new ScreenLoading());
        ApiFactory.instance.produceScreenLayoutService().getScreenContent(screenName).enqueue(new ErrorCallback<WebPage>() {
            @Override
            public void done(WebPage returnedObject) {
                // Only the first section is used, and any later sections are ignored.
                ArrayList<Widget> widgets = returnedObject.getResult().getSections().get(0).getWidgets();
                // A widget type that the screen did not register has no layout, so it is left out.
                for (Iterator<Widget> it = widgets.iterator(); it.hasNext(); )
                    if (!widgetConfig.has(it.next().getType())) it.remove();
                setUpAdapter(widgets);
            }
        });
    }

    private void setUpAdapter(ArrayList<Widget> widgets) {
        adapter.set(new ScreenRecyclerAdapter(widgets));
    }

    public class ScreenRecyclerAdapter extends RecyclerView.Adapter<WidgetView>{

        /**
         * This initial list is replaced by the constructor argument.
         */
        ArrayList<Widget> widgets = new ArrayList<>();

        public ScreenRecyclerAdapter(ArrayList<Widget> widgets){
            this.widgets = widgets;
        }

        @Override
        public int getItemViewType(int position) {
            Widget widget = widgets.get(position);
            // The view type is the layout resource id itself. Types sharing one layout share the
            // view class registered last for it.
            return widgetConfig.get(widget.getType());
        }

        @Override
        public WidgetView onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The view type is inflated directly as a layout resource.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
            Class viewClass = widgetConfig.get(viewType);
            try {
                // Each registered class needs a public constructor taking ViewDataBinding. If
                // construction fails, the stack trace is printed and null is returned.
                return (WidgetView) viewClass.getConstructor(ViewDataBinding.class).newInstance(binding);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onBindViewHolder(WidgetView holder, int position) {
            Widget widget = widgets.get(position);
            // This type match ignores case, while WidgetConfig lookups are case-sensitive.
            if((widget.getType().equalsIgnoreCase("BannerWidget") || widget.getType().equalsIgnoreCase("CarouselWidget")) && !TextUtils.isEmpty(widget.getData().getLink())){
                String type = widget.getType();
                String id;
                String section;
                String link = widget.getData().getLink();
                // For example, "static_page=about" gives id "about". A link with no '=' falls back
                // to the title, or to an empty string.
                if(link.split("=").length > 1) {
                    id = link.split("=")[1];
                }else if(widget.getData().getTitle() != null){
                    id = widget.getData().getTitle();
                }else {
                    id = "";
                }

                // The last widget is labeled as the bottom section and all others as below the
                // carousel. The promotion is sent on every bind, with no deduplication.
                if(position == widgets.size() - 1){
                    section = "Homepage Bottom\u200B";
                }else {
                    section = "Below Carousel Widget\u200B";
                }

                GtmAnalytics.instance.promotion(id,id,type,section,false);
            }
            holder.bindData(holder.binding, widget);

        }

        @Override
        public int getItemCount() {
            return widgets.size();
        }

    }
}
