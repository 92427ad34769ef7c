/*
 * View model for the compare bar. It shows slot images taken from CompareHelper, starts
 * CompareSearch to fill a slot, adds the returned variant, starts the comparison and turns the
 * helper's error codes into ShowError events. init registers this instance as the helper's update
 * and error listener and loads the current slots. The host must pass its onActivityResult calls to
 * this class for picked products to be added.
 */
package com.dalvotix.axiom.compare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalvotix.axiom.R;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.autocomplete.AutoCompleteVariant;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.events.ShowError;
import com.dalvotix.buildabazar.product.CompareHelper;
import com.dalvotix.buildabazar.utils.Event;

import java.util.HashMap;

public class CompareVm implements CompareHelper.UpdateListener, CompareHelper.ErrorListener {
    private Fragment fragment;
    private Context context;
    private String browseNode;
    private String browseNodeUrl;
    public ObservableBoolean isCompare = new ObservableBoolean(false);
    /**
     * Starts with four slots, but setHash replaces the array with one of two slots.
     */
    public ObservableField<String[]> urls = new ObservableField<>(new String[4]);
    /**
     * Request code used by add and matched in onActivityResult.
     */
    public static final int CODE = 619;
    private Activity activity;

    public CompareVm(Fragment fragment, String browseNode,String browseNodeUrl){
        this.fragment = fragment;
        this.context = fragment.getContext();
        init(browseNode, browseNodeUrl);
    }

    public void init(String browseNode,String browseNodeUrl){
        this.browseNode = browseNode;
        this.browseNodeUrl = browseNodeUrl;
        CompareHelper.instance.setUpdateListener(this);
        CompareHelper.instance.setError(this);
        setHash(CompareHelper.instance.getComparables());
    }

    public void add(View v){
        // The clicked view's tag must hold its slot index as an Integer, which CompareSearch sends
        // back with the chosen product.
        Intent intent = CompareSearch.newIntent(context,(Integer)v.getTag(),browseNodeUrl);
        // With no activity set, the fragment starts the search, so the result arrives in the
        // fragment, which must forward it here.
        if(activity != null)
        activity.startActivityForResult(intent, CODE);
        else
        fragment.startActivityForResult(intent, CODE);
    }

    public void remove(View v){
        CompareHelper.instance.removeFromCompare((Integer) v.getTag());
    }

    public void compare(View v){
        // The Runnable, once the helper runs it, opens ComparisonActivity.
        CompareHelper.instance.compare(browseNode, new Runnable() {
            @Override
            public void run() {
                context.startActivity(ComparisonActivity.newIntent(context));
            }
        });
    }

    @Override
    public void onUpdate(HashMap<Integer,ProductPojo> map) {
        setHash(map);
    }

    private void setHash(HashMap<Integer,ProductPojo> map){
        // Slot keys must be 0 or 1, and a key of 2 would overflow the array; e.g. {1: p} gives
        // [null, p's image URL], and an empty slot stays null.
        String[] ints = new String[2];
        for (Integer integer : map.keySet()) {
            ints[integer] = map.get(integer).getDefaultImage().getUrl();
        }
        urls.set(ints);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled search or missing data adds nothing.
        if(requestCode == CODE && resultCode == Activity.RESULT_OK && data!=null){
            AutoCompleteVariant result = CompareSearch.getProduct(data);
            int pos = CompareSearch.getPosition(data);
            // pos is -1 when the result carried no position.
            CompareHelper.instance.addToCompare(pos,result.getVariant_id());
        }
    }

    public void close(View view) {
        isCompare.set(false);
    }

    public void noAdd(View v){

    }

    @Override
    public void onError(int error) {
        // Codes 1, 2 and 3 each post their own message; any other code is ignored.
        if(error == 1){
            Event.bus.post(new ShowError(context.getString(R.string.g_cannot_compare)));
        }else if(error == 2){
            Event.bus.post(new ShowError(context.getString(R.string.g_empty_compare)));
        }else if(error == 3){
            Event.bus.post(new ShowError(context.getString(R.string.g_more_than_2)));
        }
    }
}
