package com.dalvotix.axiom.utils;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.view.View;

public class ColorBindingUtil {

    /**
     * Fills a colour swatch from an option value such as "red" or "#FF0000". A value the platform
     * can't read as a colour leaves a light grey swatch; the option's name is shown beside it.
     */
    @BindingAdapter("bind:swatchColor")
    public static void setSwatchColor(View view, String color) {
        int c = Color.LTGRAY;
        if (color != null) {
            try {
                c = Color.parseColor(color.trim());
            } catch (IllegalArgumentException e) {
                // not a colour name or code
            }
        }
        view.setBackgroundColor(c);
    }
}
