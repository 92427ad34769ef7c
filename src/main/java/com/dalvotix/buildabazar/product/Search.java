/*
 * Backs a search box. autocomplete cancels any pending request, then for a non-empty term fetches
 * suggestions into products while isLoading tracks the request. The last term is kept, so search
 * and select can save it to shared preferences and open the product list or a chosen suggestion's
 * detail page.
 */
package com.dalvotix.buildabazar.product;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.GlobalNavigator;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.autocomplete.AutoComplete;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.autocomplete.AutoCompleteVariant;
import com.dalvotix.buildabazar.utils.BabCallBack;

import java.util.ArrayList;

import retrofit2.Call;

public class Search {
    public ObservableField<ArrayList<AutoCompleteVariant>> products=new ObservableField<>();
    public ObservableBoolean isLoading=new ObservableBoolean(false);
    /**
     * The most recent request, cancelled as soon as a newer term arrives.
     */
    private Call<AutoComplete> call;
    private String term;

    public void autocomplete(String term){
        this.term=term;
        // Cancelling before the empty check means clearing the box also stops a pending request.
        if(call!=null)
            call.cancel();
        if(term.isEmpty())
            return;
        // An empty term leaves products as they were and starts no new request.
        isLoading.set(true);
        call= ApiFactory.instance.produceSearchProductService().getAutoCompleteList(term);
        // Captures this request so its callbacks can tell whether a newer one has replaced it.
        // Example: typing "ha" then "ham" cancels the "ha" call; its error() sees current != call
        // and leaves isLoading true for "ham".
        final Call<AutoComplete> current=call;
        call.enqueue(new BabCallBack<AutoComplete>() {
            @Override
            public void done(AutoComplete body) {
                isLoading.set(false);
                products.set(body.getResult().getVariants());
            }
            @Override
            public void error() {
                if(current!=call)
                    return;
                isLoading.set(false);
            }
            @Override
            public void onFailure(Call<AutoComplete> failed, Throwable t) {
                // A call cancelled for a newer term shows no error.
                if(failed.isCanceled())
                    error();
                else
                    super.onFailure(failed, t);
            }
        });
    }
    public String getQuery(){
        return term;
    }


    /**
     * Does nothing for an empty term; otherwise it saves the term before navigating.
     */
    public void search(){
        if(term.isEmpty())return;
        AppSharedPrefs.setSearchKeyWords(term);
        GlobalNavigator.instance.productListFromSearch(term);
    }
    /**
     * Navigates with the given query and, unlike search(), saves nothing.
     */
    public void search(String query){
        GlobalNavigator.instance.productListFromSearch(query);
    }

    /**
     * pos indexes the products list last published by autocomplete.
     */
    public void select(int pos) {
        if(!term.isEmpty())
            AppSharedPrefs.setSearchKeyWords(term);
        String variant_id=products.get().get(pos).getVariant_id();
        GlobalNavigator.instance.productDetail(variant_id, "Search Product");
    }
}
