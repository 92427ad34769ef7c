/*
 * Data-binding adapters that give a Spinner a two-way "sValue" string attribute. bind:items fills
 * it with trimmed strings, bind:sValue selects the matching item, and a user selection fires the
 * inverse-binding listener so captureSelectedValue reads the new selection back. Items must be
 * bound before a value can be selected, because selection looks the value up in the adapter that
 * bindItems sets.
 */
package com.dalvotix.axiom.utils;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

public class SpinnerBindingUtil {

    static String TAG = "SpinnerBindingUtil";

    @BindingAdapter("bind:items")
    public static void bindItems(Spinner spinner, ArrayList<String> entries) {
        if (entries == null)
            return;
        Log.v(TAG, "Entries: " + entries.size());
        // Entries are copied and trimmed, so " Red " shows and matches as "Red", and the caller's
        // list is left unchanged; a null element would throw on trim().
        ArrayList<String> list = new ArrayList<>();
        for(String s: entries){
            list.add(s.trim());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    @BindingAdapter(value = {"bind:sValue", "bind:sValueAttrChanged"}, requireAll = false)
    public static void bindSpinnerData(Spinner pAppCompatSpinner, String newSelectedValue, final InverseBindingListener selectedValueAttrChanged) {
        Log.v(TAG, "bindSpinnerData" + selectedValueAttrChanged);
        Log.v(TAG, "newSelectedValue" + newSelectedValue);
        // Each binding replaces the spinner's listener. A selection, including one made by
        // setSelection below, calls onChange, which makes data binding read the value through
        // captureSelectedValue.
        pAppCompatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (selectedValueAttrChanged != null) {
                    selectedValueAttrChanged.onChange();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if(newSelectedValue!=null) {
            // Skipped until bindItems has set an ArrayAdapter on this spinner. The value is
            // trimmed to match the trimmed items.
            ArrayAdapter<CharSequence> adapter = (ArrayAdapter<CharSequence>)
                    pAppCompatSpinner.getAdapter();
            if (adapter != null)
                pAppCompatSpinner.setSelection(adapter.getPosition(newSelectedValue.trim()), true);
        }
    }

    @InverseBindingAdapter(attribute = "bind:sValue", event = "bind:sValueAttrChanged")
    public static String captureSelectedValue(Spinner pAppCompatSpinner) {
        Log.v(TAG, "captureSelectedValue");
        // The cast holds because bindItems fills the adapter with Strings; with nothing selected,
        // getSelectedItem returns null.
        return (String) pAppCompatSpinner.getSelectedItem();
    }

}
