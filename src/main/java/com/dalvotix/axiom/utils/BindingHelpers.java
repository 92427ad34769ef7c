/*
 * Supplies the static adapters that data binding calls for the bind: attributes in layouts. They
 * cover image loading through Picasso, selection state, strike and underline paint flags,
 * RecyclerView managers and adapters, spacing decorations, and partly bold or clickable text. The
 * image adapters share load, which turns a blank url into null before Picasso sees it. The list
 * adapters install a layout manager only while none is set, so a rebind just swaps the adapter.
 * setSpacing removes earlier Spacing decorations before it adds a new one.
 */
package com.dalvotix.axiom.utils;

import android.databinding.BindingAdapter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.axiom.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Static binding adapters used by the layouts. Values may still be null or empty on the first
 * bind, and every adapter runs again on rebinds, so none of them stacks managers or decorations.
 */
public class BindingHelpers {

    /**
     * Example: "  " trims to empty and is sent as null, the same as a null url; any other string
     * reaches Picasso unchanged.
     */
    private static RequestCreator load(ImageView view, String url) {
        // Picasso rejects an empty path; a null one just clears the view.
        return Picasso.with(view.getContext()).load(url == null || url.trim().isEmpty() ? null : url);
    }

    @BindingAdapter("bind:imageUrl")
    public static void setImageUrl(ImageView view, String url) {
        load(view, url).into(view);
    }

    /**
     * Same loading as setImageUrl under another attribute name.
     */
    @BindingAdapter("bind:bannerUrl")
    public static void setBannerUrl(ImageView view, String url) {
        load(view, url).into(view);
    }

    /**
     * Same loading again under the sBanner attribute.
     */
    @BindingAdapter("bind:sBanner")
    public static void setSBanner(ImageView view, String url) {
        load(view, url).into(view);
    }

    @BindingAdapter("bind:profileUrl")
    public static void setProfileUrl(ImageView view, String url) {
        // A user with no picture sees the avatar placeholder.
        load(view, url).placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar).into(view);
    }

    @BindingAdapter({"bind:url", "bind:errid"})
    public static void setUrl(ImageView view, String url, int errorRes) {
        RequestCreator request = load(view, url);
        // errid 0 means no fallback image, so the request gets neither a placeholder nor an error
        // drawable.
        if (errorRes != 0) {
            request.placeholder(errorRes).error(errorRes);
        }
        request.into(view);
    }

    @BindingAdapter("bind:selectable")
    public static void selectable(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("bind:strike")
    public static void strike(TextView view, boolean strike) {
        // Sets or clears only the strike-through bit, so other paint flags such as underline
        // survive either way.
        if (strike) {
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            view.setPaintFlags(view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @BindingAdapter("bind:underline")
    public static void underline(TextView view, boolean underline) {
        // Same bit handling for underline, leaving strike-through untouched.
        if (underline) {
            view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            view.setPaintFlags(view.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    @BindingAdapter("bind:productListAdapter")
    public static void productListAdapter(RecyclerView rv, RecyclerView.Adapter adapter) {
        // A manager set in the layout or by an earlier bind is kept; a null adapter is still
        // passed to setAdapter.
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), LinearLayoutManager.VERTICAL, false));
        }
        rv.setAdapter(adapter);
    }

    @BindingAdapter("bind:hListAdapter")
    public static void hListAdapter(RecyclerView rv, RecyclerView.Adapter adapter) {
        // Same as productListAdapter but horizontal.
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        rv.setAdapter(adapter);
    }

    @BindingAdapter("bind:categoryAdapter")
    public static void categoryAdapter(RecyclerView rv, BindingRecyclerAdapter adapter) {
        if (rv.getLayoutManager() == null) {
            // Two fixed columns.
            rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 2));
        }
        rv.setAdapter(adapter);
    }

    @BindingAdapter({"bind:gridAdapter", "bind:span", "bind:spacing"})
    public static void gridAdapter(RecyclerView rv, BindingRecyclerAdapter adapter, int span, int spacing) {
        // span and the spacing decoration take effect only at the first bind; after that the
        // manager is no longer null, and later values only lead to setAdapter.
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new GridLayoutManager(rv.getContext(), span));
            rv.addItemDecoration(new GridSpacingItemDecoration(span, spacing, true));
        }
        rv.setAdapter(adapter);
    }

    @BindingAdapter("bind:divider")
    public static void setDivider(RecyclerView rv, int space) {
        // divider gives a gap below each row of a vertical list; hDivider gives one to the right
        // in a horizontal list.
        setSpacing(rv, new Spacing(0, space));
    }

    @BindingAdapter("bind:hDivider")
    public static void setHDivider(RecyclerView rv, int space) {
        setSpacing(rv, new Spacing(space, 0));
    }

    private static void setSpacing(RecyclerView rv, Spacing spacing) {
        // Walks backwards so removing an index does not shift the indexes still to be checked.
        for (int i = rv.getItemDecorationCount() - 1; i >= 0; i--) {
            if (rv.getItemDecorationAt(i) instanceof Spacing) {
                rv.removeItemDecorationAt(i);
            }
        }
        rv.addItemDecoration(spacing);
    }

    /**
     * Gap after every row but the last: to the right in a horizontal list, below in a vertical one.
     */
    private static class Spacing extends RecyclerView.ItemDecoration {
        private final int right;
        private final int bottom;

        Spacing(int right, int bottom) {
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // NO_POSITION covers a view being removed, and position < count - 1 skips the last
            // item. Example: with 5 items, positions 0 to 3 get the gap and 4 gets none.
            if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
                outRect.set(0, 0, right, bottom);
            }
        }
    }

    /**
     * Text from index start up to end characters before its end is bold, or a link to listener
     * when one is given.
     */
    @BindingAdapter({"bind:spanText", "bind:spanStart", "bind:spanEnd", "bind:spanClick"})
    public static void setText(TextView view, String text, int start, int end, final View.OnClickListener listener) {
        if (text == null) {
            view.setText(null);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        // Clamps start into 0..length; end counts back from the end but never goes before from.
        // Example: "Terms apply" (11 chars) with start 0 and end 6 gives from 0 and to 5, spanning
        // "Terms".
        int from = Math.min(Math.max(start, 0), text.length());
        int to = Math.max(from, text.length() - end);
        if (listener != null) {
            spannable.setSpan(clickable(listener), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what lets the ClickableSpan receive taps.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }

    /**
     * The view's own text (from the layout) becomes a link to listener.
     */
    @BindingAdapter("bind:privacyClick")
    public static void setPrivacySpannableText(TextView view, final View.OnClickListener listener) {
        // Uses the text the view already holds, so that text must be set before this adapter runs;
        // a null listener leaves it as plain text.
        SpannableString spannable = new SpannableString(view.getText().toString());
        if (listener != null) {
            spannable.setSpan(clickable(listener), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setText(spannable);
    }

    private static ClickableSpan clickable(final View.OnClickListener listener) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Passes the tapped TextView to the listener.
                listener.onClick(widget);
            }
        };
    }
}
