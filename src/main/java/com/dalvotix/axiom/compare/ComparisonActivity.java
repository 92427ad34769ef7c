/*
 * Shows a side-by-side spec comparison of the two products held by CompareHelper. onCreate takes
 * the first two product details and the slot 0 and slot 1 images, logs the comparison and then
 * builds the sections. setUpComparisons makes one collapsible section for each heading in the
 * helper's keySet, with a subtitle and a value row for each sub-key where at least one product has
 * a value. getProductSpec looks each value up in a product's feature groups and returns the
 * localized placeholder when nothing is found.
 */
package com.dalvotix.axiom.compare;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.ActivityComparisonBinding;
import com.dalvotix.axiom.databinding.ItemComparisonBinding;
import com.dalvotix.axiom.databinding.ItemComparisonSubItemBinding;
import com.dalvotix.axiom.databinding.ItemComparisonSubTitleBinding;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductDetail;
import com.dalvotix.buildabazar.product.CompareHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ComparisonActivity extends AppCompatActivity {
    ActivityComparisonBinding binding;
    ProductDetail productOne, productTwo;

    public static Intent newIntent(Context context) {
        return new Intent(context, ComparisonActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comparison);
        setSupportActionBar(binding.toolbar);
        binding.txtTitle.setText(getString(R.string.cm_compare).toUpperCase());
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        // get(0) and get(1) require the helper to hold at least two product details.
        productOne = CompareHelper.instance.getProductDetails().get(0);
        productTwo = CompareHelper.instance.getProductDetails().get(1);
        GtmAnalytics.instance.customEvent("Compare", "User Engagement", "Product Comparison" , productOne.getTitle() + " | " +  productTwo.getTitle(), "Compare");
        // The images come from the comparables at keys 0 and 1, so both slots must be filled.
        binding.setImgOne(CompareHelper.instance.getComparables().get(0).getDefaultImage().getUrl());
        binding.setImgTwo(CompareHelper.instance.getComparables().get(1).getDefaultImage().getUrl());
        binding.setNameOne(productOne.getTitle());
        binding.setNameTwo(productTwo.getTitle());
        setUpComparisons();
    }

    private void setUpComparisons() {
        // Clearing first keeps a second run from duplicating sections.
        binding.content.removeAllViews();
        for (String title : CompareHelper.instance.keySet.keySet()) {
            LayoutInflater inflater = LayoutInflater.from(this);
            ItemComparisonBinding comparisonBinding = DataBindingUtil.inflate(inflater, R.layout.item_comparison, binding.content, false);
            comparisonBinding.setTitle(title);
            // Tapping the header flips the section's slctd flag.
            comparisonBinding.setOpenClose(v -> {
                comparisonBinding.setSlctd(!comparisonBinding.getSlctd());
            });
            for (String set : CompareHelper.instance.keySet.get(title)) {
                ItemComparisonSubTitleBinding subTitleBinding = DataBindingUtil.inflate(inflater, R.layout.item_comparison_sub_title, comparisonBinding.subCat, false);
                subTitleBinding.setTitle(set);
                ItemComparisonSubItemBinding comparisonSubItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_comparison_sub_item, comparisonBinding.subCat, false);
                String one = getProductSpec(productOne, title, set);
                String two = getProductSpec(productTwo, title, set);
                comparisonSubItemBinding.setItemOne(one);
                comparisonSubItemBinding.setItemTwo(two);
                // Missing values equal this placeholder, and the checks compare it ignoring case.
                String na = getResources().getString(R.string.cm_na);
                // The subtitle is skipped for the "__more__" sub-key, while its value row below
                // still follows the same rule; e.g. "4 GB" against the placeholder keeps both
                // rows.
                if (!"__more__".equals(set) && (!one.equalsIgnoreCase(na) || !two.equalsIgnoreCase(na))) {
                    comparisonBinding.subCat.addView(subTitleBinding.getRoot());
                }
                if (!one.equalsIgnoreCase(na) || !two.equalsIgnoreCase(na)) {
                    comparisonBinding.subCat.addView(comparisonSubItemBinding.getRoot());
                }
            }
            // A heading whose every sub-key is missing for both products is left out.
            if (comparisonBinding.subCat.getChildCount() > 0) {
                binding.content.addView(comparisonBinding.getRoot());
            }
        }
    }

    /**
     * Each key is tried exactly, then with ":" appended, then upper-cased, e.g. heading "Display"
     * tries "Display", "Display:" and "DISPLAY", and the sub-key gets the same three tries.
     */
    private String getProductSpec(ProductDetail detail, String heading, String sub) {
        String value = getResources().getString(R.string.cm_na);
        LinkedHashMap<String, Object> map = detail.getFeature_groups().get(heading);
        if (map == null) {
            map = detail.getFeature_groups().get(heading + ":");
        }
        if (map == null) {
            map = detail.getFeature_groups().get(heading.toUpperCase());
        }
        if (map != null) {
            Object value1 = map.get(sub);
            if (value1 == null) {
                value1 = map.get(sub + ":");
            }
            if (value1 == null) {
                value1 = map.get(sub.toUpperCase());
            }
            if (value1 != null) {
                // A String is returned as it is, and any other value is cast to a list of strings.
                if (value1 instanceof String)
                    value = (String) value1;
                else {
                    value = "";
                    // Joins items with newlines and then drops the last one, e.g. ["a","b"] gives
                    // "a\nb" and an empty list gives "".
                    for (String s : (ArrayList<String>) value1) {
                        value += s + "\n";
                    }
                    if (!value.isEmpty())
                        value = value.substring(0, value.length() - 1);
                }
            }
        }
        return value;
    }
}
