package com.dalvotix.axiom.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls loadMore once when the last row comes into view while scrolling down; no further call is
 * made until loadDone.
 */
public abstract class EndlessListenerRecyclerView extends RecyclerView.OnScrollListener {

    private boolean loading;

    public abstract void loadMore();

    public void loadDone() {
        loading = false;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || loading || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            loading = true;
            loadMore();
        }
    }
}
