/*
 * Holds the ImageView it was built from, so the image carousel adapter can load pictures into it.
 */
package com.dalvotix.axiom.productdetail;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView img;

        public ImageHolder(ImageView itemView) {
            super(itemView);
            img = itemView;
        }
    }
