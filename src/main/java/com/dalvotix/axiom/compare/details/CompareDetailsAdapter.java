/*
 * Renders one product's comparison sections in a RecyclerView. Position 0 gets an image cell.
 * Every later position gets a table: its header comes from the section's Table, and its rows are
 * built at bind time as two-cell horizontal layouts. onCreateViewHolder records the parent's
 * context, which onBindViewHolder and getTextView then use to create views, so binding relies on a
 * holder having been created first.
 */
package com.dalvotix.axiom.compare.details;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.utils.Utilities;

import java.util.ArrayList;

class CompareDetailsAdapter extends RecyclerView.Adapter {

    private ArrayList<ProductData> productDataList;
    /**
     * Set from the parent in onCreateViewHolder and reused for every view built during binding.
     */
    private Context context;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int IMAGE = 0;
    private final int TABLE = 1;

    CompareDetailsAdapter(ArrayList<ProductData> productDataList) {
        this.productDataList = productDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();

        if (viewType == IMAGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_view, parent, false);
            return new ImageViewHolder(view);
        } else if (viewType == TABLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.table, parent, false);
            return new TableViewHolder(view);
        }

        // Not reached through getItemViewType, which only returns IMAGE or TABLE.
        return null;
    }

    private class TableViewHolder extends RecyclerView.ViewHolder {
        TextView header;
        LinearLayout tableContainer;

        TableViewHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView.findViewById(R.id.table_header);
            tableContainer = (LinearLayout) itemView.findViewById(R.id.linear_layout);
        }
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
        }
    }

    private TextView getTextView(Context context, int color, String data) {
        TextView textView = new TextView(context);
        // Zero width with weight 1 makes the two cells of a row share its width equally, whatever
        // the length of their text.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        // A half-dp margin on each side leaves a 1 dp gap between neighbouring cells (0.5 + 0.5).
        int margins = Utilities.dpToPx(0.5, context);
        layoutParams.setMargins(margins, margins, margins, margins);
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(Color.BLACK);
        textView.setBackgroundColor(color);
        // Both sizes are already converted to pixels, so the text size is set in COMPLEX_UNIT_PX
        // to avoid scaling by density a second time.
        int fontSize = Utilities.dpToPx(6.0, context), padding = Utilities.dpToPx(8.0, context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(data);
        return textView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        } else if (holder instanceof TableViewHolder) {
            TableViewHolder tableViewHolder = (TableViewHolder) holder;
            // Position 0 is always an image holder, so table lookups start at index 1, which skips
            // the table-less first section the model builds.
            ProductData productData = productDataList.get(position);
            tableViewHolder.header.setText(productData.getTable().getHeader());
            ArrayList<Row> rows = productData.getTable().getRowList();

            // Drop the rows added by an earlier bind of this holder.
            for (int i = tableViewHolder.tableContainer.getChildCount() - 1; i >= 0; i--) {
                // Only tagged rows are removed, so children inflated from the layout stay in
                // place. Walking backwards keeps the indices of unvisited children valid after
                // each removal.
                if (tableViewHolder.tableContainer.getChildAt(i).getTag() == TableViewHolder.class)
                    tableViewHolder.tableContainer.removeViewAt(i);
            }

            // Each row becomes a horizontal layout with the row header in the left cell and its
            // value in the right.
            for (int i = 0; i < rows.size(); i++) {
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                // The tag marks the row as created during binding, so the cleanup above finds it
                // on the next bind of a recycled holder.
                linearLayout.setTag(TableViewHolder.class);

                linearLayout.addView(getTextView(context, Color.WHITE, rows.get(i).getHeader()));
                linearLayout.addView(getTextView(context, Color.WHITE, rows.get(i).getValue()));
                tableViewHolder.tableContainer.addView(linearLayout);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For the model's three-section lists this gives one image item and two table items.
        return productDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return IMAGE;
        else
            return TABLE;
    }
}
