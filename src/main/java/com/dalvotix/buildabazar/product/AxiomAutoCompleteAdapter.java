package com.dalvotix.buildabazar.product;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

/**
 * Suggestion titles in their given order, followed by one footer row. The footer row handles its
 * own click, so item clicks only ever report title positions.
 */
public class AxiomAutoCompleteAdapter extends ArrayAdapter<String> {

    public interface OnFooterClickListener {
        void onFooterClick();
    }

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_FOOTER = 1;

    private final int rowLayout;
    private final String footerText;
    private OnFooterClickListener footerClickListener;

    public AxiomAutoCompleteAdapter(Context context, @LayoutRes int rowLayout, String[] titles, String footerText) {
        super(context, rowLayout, titles);
        this.rowLayout = rowLayout;
        this.footerText = footerText;
    }

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        this.footerClickListener = listener;
    }

    private boolean isFooter(int position) {
        return position == super.getCount();
    }

    @Override
    public int getCount() {
        return super.getCount() + 1;
    }

    @Override
    public String getItem(int position) {
        return isFooter(position) ? footerText : super.getItem(position);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : TYPE_TITLE;
    }

    /**
     * The row layout is either a TextView itself or holds one with id android.R.id.text1.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
            if (isFooter(position)) {
                row.setOnClickListener(v -> {
                    if (footerClickListener != null) {
                        footerClickListener.onFooterClick();
                    }
                });
            }
        }
        TextView text = row instanceof TextView ? (TextView) row : (TextView) row.findViewById(android.R.id.text1);
        text.setText(getItem(position));
        return row;
    }

    /**
     * The titles are already the server's matches; filtering keeps every row in place so positions
     * still match the product list they came from.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.count = getCount();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }
}
