/*
 * Builds the pager from a PagerSnapHelper and a Handler task that re-posts itself. init attaches
 * the snap helper and a scroll listener, and both the listener and the auto-scroll step find the
 * current item through getSnappedPosition. Once startAutoScroll sets the autoScroll flag, nothing
 * clears it, so the timer is armed again on every attach to a window and cancelled on every
 * detach.
 */
package com.dalvotix.buildabazar.utils;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal pager: each swipe snaps to one item, the snapped adapter position goes to the
 * listener, and startAutoScroll moves on one item every few seconds.
 */
public class SnappyRecyclerView extends RecyclerView {

    public interface SnapListner {
        void onSnap(int position);
    }

    /**
     * Milliseconds between automatic moves, that is 4 seconds.
     */
    private static final long AUTO_SCROLL_DELAY = 4000;

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * A Handler created without a Looper binds to the Looper of the thread that constructs the
     * view, so the next task runs on that thread.
     */
    private final Handler handler = new Handler();
    private SnapListner snapListner;
    private boolean autoScroll;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            Adapter adapter = getAdapter();
            // With zero or one item there is nowhere to move, but the task still re-posts itself
            // below.
            if (adapter != null && adapter.getItemCount() > 1) {
                int position = getSnappedPosition();
                // Wraps from the last item back to the first. With 5 items and item 4 snapped, (4
                // + 1) % 5 gives 0. With no snapped view, it scrolls to 0.
                smoothScrollToPosition(position == NO_POSITION ? 0 : (position + 1) % adapter.getItemCount());
            }
            // Re-posting on every run keeps the loop going until removeCallbacks in
            // startAutoScroll or onDetachedFromWindow cancels it.
            handler.postDelayed(this, AUTO_SCROLL_DELAY);
        }
    };

    public SnappyRecyclerView(Context context) {
        super(context);
        init();
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reports only once scrolling has stopped, so a fling gives one position instead
                // of every position it passes.
                if (newState == SCROLL_STATE_IDLE && snapListner != null) {
                    int position = getSnappedPosition();
                    if (position != NO_POSITION) {
                        snapListner.onSnap(position);
                    }
                }
            }
        });
    }

    private int getSnappedPosition() {
        if (getLayoutManager() == null) {
            return NO_POSITION;
        }
        // findSnapView may return null, for example when the list has no children; that case maps
        // to NO_POSITION.
        View view = snapHelper.findSnapView(getLayoutManager());
        return view == null ? NO_POSITION : getChildAdapterPosition(view);
    }

    public void setSnapListner(SnapListner snapListner) {
        this.snapListner = snapListner;
    }

    /**
     * Calling it again restarts the timer rather than adding a second one.
     */
    public void startAutoScroll() {
        autoScroll = true;
        handler.removeCallbacks(next);
        handler.postDelayed(next, AUTO_SCROLL_DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending step so a detached view stops scrolling and the handler no longer
        // holds this view.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
