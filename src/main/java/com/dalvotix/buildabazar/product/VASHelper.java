/*
 * Records chosen value-added-service variants per group id and turns them into a cart bundle.
 * addVas and removeVas edit a map from id to variant list that holds no duplicates, and a
 * single-choice add replaces that id's previous choice. getCartBundle wraps the primary variant,
 * the last bag id given and one BundleItem of quantity 1 per recorded variant, grouped by id.
 */
package com.dalvotix.buildabazar.product;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.BundleItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartBundle;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartBundleWrapper;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartPrimaryItem;

import java.util.ArrayList;
import java.util.HashMap;

public class VASHelper {
    private HashMap<Integer,ArrayList<String>> vasVariants=new HashMap<>();
    /**
     * Overwritten by every addVas, so the bundle carries the bag id of the most recent add.
     */
    private int bagId;
    /**
     * The last single-choice variant per id: a single-choice add removes the previous one of that id.
     */
    private HashMap<Integer,String> lastVasVariants=new HashMap<>();

    public void addVas(int id,int bagId,String variant,boolean multiple){
        this.bagId=bagId;
        if(vasVariants.get(id)==null)
        {
            vasVariants.put(id,new ArrayList<String >());
        }
        if(multiple)
            addVasVariant(vasVariants.get(id),variant);
        else {
          // Example: single-choice adds of "A" then "B" for id 5 leave [B], with B remembered as
          // the last choice.
          String last=lastVasVariants.get(id);
          if(last!=null)  vasVariants.get(id).remove(last);
          addVasVariant(vasVariants.get(id),variant);
          lastVasVariants.put(id,variant);
        }
    }
    public void removeVas(int id,String variant){
        ArrayList<String> variants = vasVariants.get(id);
        if(variants!=null)
            removeVasVariant(variants,variant);
    }

    private void removeVasVariant(ArrayList<String> variants, String variant) {
        if(variants.contains(variant))
            variants.remove(variant);
    }

    private void addVasVariant(ArrayList<String> variants, String variant) {
        if(!variants.contains(variant)) variants.add(variant);
    }

    public CartBundleWrapper getCartBundle(String variantId,int quantity) {
        // Null only when no id was ever added. An id whose variants were all removed keeps an
        // empty list and still yields a bundle.
        if(vasVariants.isEmpty()) return null;
        CartBundle cartBundle= new CartBundle();
        cartBundle.setPrimary(new CartPrimaryItem(variantId,quantity));
        cartBundle.setId(bagId);
        HashMap<Integer,ArrayList<BundleItem>> group=new HashMap<>();
        HashMap<Integer,ArrayList<String>> vasVariants=this.vasVariants;
        // Example: {5: [A, B], 7: [C]} becomes group {5: [A×1, B×1], 7: [C×1]}.
        for(int id:vasVariants.keySet()){
            ArrayList<BundleItem> bundles=new ArrayList<>();
            for(String variant:vasVariants.get(id)){
                BundleItem item=new BundleItem(variant,1);
                bundles.add(item);
            }
            group.put(id,bundles);
        }
        cartBundle.setGroup(group);
        CartBundleWrapper bundleWrapper=new CartBundleWrapper();
        bundleWrapper.setBundle(cartBundle);
        return bundleWrapper;
    }
}
