/*
 * Builds the category grid adapter from the saved country config and sends clicks, plus one
 * optional pending navigation, to the Navigator. getCategories must run before onResume, because
 * both the click listeners and onResume read the config field that it sets. sort places browse
 * nodes whose URL has an entry in order at that index and keeps the others in their original order
 * after them.
 */
package com.dalvotix.axiom.categories;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.util.Log;

import br.com.zbra.androidlinq.Linq;

import com.dalvotix.axiom.MainActivity;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.CategoriesItemBinding;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.config.CategoryConfig;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.config.CountryConfig;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search.BrowseNode;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.utils.Event;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoriesViewModel extends BaseObservable{
    /**
     * Observable, so the bound RecyclerView gets each newly set adapter.
     */
    public ObservableField<BindingRecyclerAdapter> categoriesAdapter = new ObservableField<>();
    private String TAG = "SearchProductViewModel";
    private Navigator navigator;
    /**
     * Maps a browse-node URL to its target index in sort; indexes must lie below the map's size,
     * because sort sizes its array to it.
     */
    private HashMap<String, Integer> order = new HashMap<String, Integer>();
    private CategoriesFragment fragment;
    /**
     * Pending navigation target, cleared after its first use in onResume.
     */
    private Object navigation;
    private CountryConfig config;

    CategoriesViewModel(CategoriesFragment fragment, Navigator navigator, Object o){
        this.fragment = fragment;
        this.navigator = navigator;
        this.navigation = o;
    }

    public void getCategories(){
        config = AppSharedPrefs.getSelectedConfig();
        setCategoriesAdapter(config.getCategories());
        // Ends the loading state that the fragment started with ShowLoading.
        Event.bus.post(new DismisLoading());
    }

    /**
     * Example: order {"b":0} and input [a,b,c] give arr [b], leave [a,c] in the input list and
     * return [b,a,c]; matched nodes are removed from the passed list itself.
     */
    private ArrayList<BrowseNode> sort(ArrayList<BrowseNode> browseNodes) {
        BrowseNode[] arr = new BrowseNode[order.size()];
        ArrayList<BrowseNode> copy = new ArrayList<>();
        copy.addAll(browseNodes);

        for (int i = 0; i < copy.size(); i++) {
            BrowseNode browseNode = copy.get(i);

            Integer pos = order.get(browseNode.getUrl());
            if(pos!=null){
                arr[pos] = browseNode;
                browseNodes.remove(browseNode);
            }
        }

        ArrayList<BrowseNode> sorted = new ArrayList<>();
        for (BrowseNode browseNode : arr) {
            if(browseNode!=null)
                sorted.add(browseNode);
        }

        for (BrowseNode browseNode : browseNodes) {
            sorted.add(browseNode);
        }

        return sorted;
    }

    private void setCategoriesAdapter(ArrayList<CategoryConfig> categories) {
        Log.v(TAG,"categories:"+ categories.size());
        // Each call replaces the adapter; it reads the captured categories list by position, so
        // that list must keep its size while shown.
        categoriesAdapter.set(new BindingRecyclerAdapter<CategoriesItemBinding>(R.layout.categories_item) {
            @Override
            public void setBinding(CategoriesItemBinding binding, int position) {
                CategoryConfig categoryConfig = categories.get(position);
                binding.setTitle(categoryConfig.getName().toUpperCase());
                Log.v(TAG,"CAT_URL: "+ categoryConfig.getBrowseNodeUrl());
                // Image address built from the browse-node URL, e.g. "phones" gives staticUrl +
                // "categories/phones.png".
                binding.setUrl(ApiFactory.staticUrl + "categories/" + categoryConfig.getBrowseNodeUrl() + ".png");
                // The listener reads the config field when clicked, not when bound.
                binding.setListener(v -> navigator.clickedCategory(categoryConfig, config));
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        });
    }


    public void onResume() {
        // Only a String target is matched, by equals against each category's browse-node URL; if
        // nothing matches, no navigation happens, but the target is still cleared.
        if(navigation!=null && navigation instanceof String){
            CategoryConfig category = Linq.stream(config.getCategories()).where(v -> v.getBrowseNodeUrl().equals(navigation)).firstOrDefault(null);
            if (category != null)
                navigator.clickedCategory(category, config);
            // Clearing the target stops the same navigation from repeating on later resumes.
            navigation=null;
            ((MainActivity) fragment.getActivity()).tabLayout.getTabAt(((MainActivity) fragment.getActivity()).tabLayout.getSelectedTabPosition()).setTag(null);
        }
    }

    public interface Navigator{
        void clickedCategory(CategoryConfig Node, CountryConfig countryConfig);
    }
}
