/*
 * Shows the recent search keywords stored in AppSharedPrefs in the fragment's list, in reverse of
 * the order the preferences return them. It also shows or hides the list, its header and the clear
 * button as the activity's search view opens and closes. getSearchedKeywords is the entry point:
 * it reads and reverses the keywords, installs the search view listener, then builds the list
 * through showKeywords. Tapping a row runs a new search for that keyword, and clear wipes the
 * stored keywords. Every method reaches views through fragment.binding, so the fragment must have
 * inflated its binding first.
 */
package com.dalvotix.axiom.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvotix.axiom.MainActivity;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.SearchedKeywordRowBinding;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.axiom.utils.DividerItemDecoration;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.product.Search;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.Collections;

public class ProductSearchViewModel {

    private static String TAG=ProductSearchViewModel.class.getSimpleName();
    SearchProductFragment fragment;

    ProductSearchViewModel(SearchProductFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The adapter reads listKeywords by position on every bind and for its count, so the list
     * passed in is the live data source for the rows.
     */
    public void showKeywords(RecyclerView rv, ArrayList<String> listKeywords) {
        BindingRecyclerAdapter<SearchedKeywordRowBinding> bindingRecyclerAdapter =
                new BindingRecyclerAdapter<SearchedKeywordRowBinding>(R.layout.searched_keyword_row) {
                    @Override
                    public void setBinding(SearchedKeywordRowBinding binding,int position) {
                        binding.setTitle(listKeywords.get(position));
                        binding.getRoot().setOnClickListener(
                                view -> {
                                    // Each tap builds a new Search and searches for the keyword
                                    // shown in this row.
                                    new Search().search(listKeywords.get(position));
                                });
                    }

                    @Override
                    public int getItemCount() {
                        return listKeywords.size();
                    }
                };
        LinearLayoutManager linearlayout = new LinearLayoutManager(rv.getContext(), LinearLayoutManager.VERTICAL, false);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(linearlayout);
        // The divider is added only when no adapter is set yet, so calling this again on the same
        // RecyclerView does not stack a second divider.
        if (rv.getAdapter() == null)
            rv.addItemDecoration(new DividerItemDecoration(rv.getContext(), R.drawable.divider));
        rv.setAdapter(bindingRecyclerAdapter);
    }

    public void getSearchedKeywords(MainActivity mainActivity) {
        fragment.binding.rvSearchKeywords.setVisibility(View.VISIBLE);
        ArrayList<String> list=AppSharedPrefs.getSearchKeyWords();
        // Reverses the returned list in place, so the rows appear in the opposite order to the one
        // stored in the preferences.
        Collections.reverse(list);
        // With saved keywords the clear button is offered; with none there is nothing to list, so
        // the search view is opened straight away for typing.
        if(list.size()>0)
        {
           fragment.binding.searchBtnClear.setVisibility(View.VISIBLE);
        }
        else
        {
            mainActivity.search.showSearch(true);
        }
        // The listener is installed before the list is filled, so opening the search view hides
        // the recent-search views from the first open onward.
        setSearchListener(mainActivity);
        showKeywords(fragment.binding.rvSearchKeywords, list);
    }

    private void setSearchListener(MainActivity mainActivity)
    {
        mainActivity.search.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                // While the search view is open, the recent list, its header and the clear button
                // are all hidden.
                fragment.binding.rvSearchKeywords.setVisibility(View.GONE);
                fragment.binding.layoutRecentSearchHeader.setVisibility(View.GONE);
                fragment.binding.searchBtnClear.setVisibility(View.GONE);
            }

            @Override
            public void onSearchViewClosed() {
                // Drops the search view's suggestion adapter when it closes.
                mainActivity.search.setAdapter(null);
                fragment.binding.layoutRecentSearchHeader.setVisibility(View.VISIBLE);
                // Re-reads the preferences instead of using the shown list, so the list and clear
                // button come back only if keywords are stored at the moment of closing.
                if(AppSharedPrefs.getSearchKeyWords().size()>0) {
                    fragment.binding.searchBtnClear.setVisibility(View.VISIBLE);
                    fragment.binding.rvSearchKeywords.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Takes a View so the layout can bind it as a click handler; it removes the stored keywords,
     * empties the list and hides the button.
     */
    public void clear(View view)
    {
        AppSharedPrefs.clearSearchKeyWords();
        fragment.binding.rvSearchKeywords.setAdapter(null);
        fragment.binding.searchBtnClear.setVisibility(View.GONE);
    }
}
