/*
 * Shows a paged product list for either a category URL or a search term, backed by
 * ProductListViewModel and a data-bound layout. newInstance stores the URL and the search and
 * comparable flags as arguments. onCreateView builds the binding and view model once, wires
 * property callbacks that keep the toolbar title and compare view model in step, resets paging and
 * filters, and fetches the first page. onViewCreated attaches an endless-scroll listener that asks
 * the view model for further pages, while Otto event handlers show and hide the two progress bars.
 * Results from the filter, compare and login screens come back through onActivityResult and are
 * routed by request code.
 */
package com.dalvotix.axiom.productlist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.compare.CompareVm;
import com.dalvotix.axiom.databinding.ProductListBinding;
import com.dalvotix.axiom.databinding.SortingOptionsBinding;
import com.dalvotix.axiom.productlist.filter.FilterActivity;
import com.dalvotix.axiom.utils.EndlessListenerRecyclerView;
import com.dalvotix.buildabazar.analytics.GtmAnalytics;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.RecyclerDismiss;
import com.dalvotix.buildabazar.events.RecyclerLoading;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.product.FilterHelper;
import com.squareup.otto.Subscribe;

public class ProductListFragment extends BaseFragment
{
    /**
     * Argument keys written by newInstance and read back through getArguments; FILTER_CODE is the
     * request code for the filter screen.
     */
    private final static String URL_TERM = "url_term";
    private final static String SEARCH = "search";
    private final static String IS_COMPARABLE = "is_comparable";
    private final static int FILTER_CODE = 344;

    ProductListViewModel vm;

    ProductListBinding binding;

    EndlessListenerRecyclerView endlessListener;

    /**
     * Stays null until a browse node id is known, then is rebuilt whenever that id changes.
     */
    public CompareVm compareVm;
    RelativeLayout bottomLayout;
    /**
     * The root view is cached so that a recreated fragment view reuses the same binding, view
     * model and loaded list instead of fetching again.
     */
    View rootView;

    public static ProductListFragment newInstance(final String url, final boolean isSearch, final boolean isComparable)
    {
        final Bundle args = new Bundle();
        args.putString(URL_TERM, url);
        args.putBoolean(SEARCH, isSearch);
        args.putBoolean(IS_COMPARABLE, isComparable);

        final ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Only the first call builds everything; later calls skip straight to the analytics and
        // compare steps and return the cached view.
        if (rootView == null)
        {
            binding = DataBindingUtil.inflate(inflater, R.layout.product_list, container, false);
            rootView = binding.getRoot();
            bottomLayout=(RelativeLayout)rootView.findViewById(R.id.bottom_layout);
            vm = new ProductListViewModel(this,getArguments().getBoolean(IS_COMPARABLE));
            // Placeholder title shown until the loaded data sets a real one.
            vm.title.set(getString(R.string.t_search).toUpperCase());
            vm.title.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
            {
                @Override
                public void onPropertyChanged(Observable observable, int i)
                {
                    // Search results keep the fixed search title; only category lists mirror the
                    // view model's title into the toolbar.
                    if (!getArguments().getBoolean(SEARCH))
                    {
                        setTitle(vm.title.get());
                        binding.setCompare(compareVm);
                    }
                }
            });

            vm.browseNodeID.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
            {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId)
                {
                    // A new browse node needs a new compare view model built from its id and URL.
                    compareVm = new CompareVm(ProductListFragment.this, vm.browseNodeID.get(), vm.browseNodeUrl.get());
                    binding.setCompare(compareVm);
                }
            });

            vm.hasProducts.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
            {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId)
                {
                    // When the list turns empty, the title falls back to the search title.
                    if(!vm.hasProducts.get())
                    {
                        setTitle(getString(R.string.t_search).toUpperCase());
                    }
                }
            });

            binding.setSorting(v -> {
                sorting();
            });

            binding.setVm(vm);

            // currentPage is static and shared by every list, and FilterHelper is a shared
            // instance, so both are reset before the first fetch; otherwise paging and filters
            // would carry over from a previous list.
            ProductListViewModel.currentPage = 1;
            FilterHelper.instance.reset();
            fetchList();

        }
        GtmAnalytics.instance.logScreen("Product List");

        // This runs on every call, including returns with the cached root, so the compare view
        // model is rebuilt whenever both browse node values are already present.
        if (vm.browseNodeUrl.get() != null && vm.browseNodeID.get() != null)
        {


            compareVm = new CompareVm(ProductListFragment.this, vm.browseNodeID.get(), vm.browseNodeUrl.get());
            binding.setCompare(compareVm);

        }


        return rootView;
    }

    public void setUpEndlessScroller()
    {
        endlessListener = new EndlessListenerRecyclerView()
        {
            @Override
            public void loadMore()
            {
                // The view model calls loadDone once the next page request finishes, telling the
                // listener that this load has ended.
                vm.loadMore(() -> endlessListener.loadDone());
            }
        };

        binding.rv.addOnScrollListener(endlessListener);
    }

    private void sorting()
    {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).
                setTitle(getResources().getString(R.string.pl_sorting)).
                create();
        // This local binding belongs to the dialog and shadows the fragment's binding field.
        SortingOptionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sorting_options, null, false);
        binding.setVm(vm);
        dialog.setView(binding.getRoot());
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.g_ok), (dialogInterface, i) -> {
            // Each radio button's tag holds the sort key that is handed to vm.sort.
            int selectedId = binding.radioGroup.getCheckedRadioButtonId();
            RadioButton rb = binding.radioGroup.findViewById(selectedId);
            vm.sort((String) rb.getTag());
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public String getTitle()
    {
        // Used as the screen title: a fixed label for searches, the view model's title for
        // category lists.
        if (getArguments().getBoolean(SEARCH))
            return getString(R.string.t_search).toUpperCase();
        else
            return vm.title.get();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // The recycler view is reused with the cached root, so the scroll listener is added once.
        if (endlessListener == null)
            setUpEndlessScroller();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode == Activity.RESULT_OK && data != null)
            switch (requestCode)
            {
                case FILTER_CODE:
                    boolean shouldApply = data.getBooleanExtra("apply", false);
                    // The list is fetched again only when the filter screen returns the "apply"
                    // extra as true; a missing extra counts as false.
                    if (shouldApply)
                        fetchList();
                    break;
                case 619:
                    compareVm.onActivityResult(requestCode, resultCode, data);
                    break;
                case 621:
                    vm.onActivityResult(requestCode, resultCode, data);
                    break;
                // login started from NotiFyAvailable
                case 623:
                    vm.onActivityResult(requestCode, resultCode, data);
                    break;
            }
    }

    private void fetchList()
    {
        String url = getArguments().getString(URL_TERM);
        // The stored string is a category URL unless the search flag is set, in which case it is
        // the search term.
        if (!getArguments().getBoolean(SEARCH))
            vm.getProducts(url);
        else
        {
            vm.getProductsForSearch(url);
        }
    }

    /**
     * Otto calls these handlers for posted events; the binding check covers events that arrive
     * before the view has been built.
     */
    @Subscribe
    public void loadingMore(RecyclerLoading progress)
    {
        if (binding != null)
            binding.pbEndless.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void dismissMore(RecyclerDismiss dismiss)
    {
        if (binding != null)
            binding.pbEndless.setVisibility(View.GONE);
    }

    @Subscribe
    public void showLoading(ShowLoading progress)
    {
        if (binding != null)
            binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void dismissLoading(DismisLoading progress)
    {
        if (binding != null)
        {
            binding.progressBar.setVisibility(View.GONE);
            // Besides hiding the spinner, this clears FLAG_NOT_TOUCHABLE so the window accepts
            // touches again once loading ends.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.menu_productlist, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int i = item.getItemId();
        if (i == R.id.m_filter)
        {
            // Filters cannot be opened while the main progress bar is visible, but the item is
            // still reported as handled.
            if (binding.progressBar.getVisibility() != View.VISIBLE)
            {
                // Filter data is prepared in the view model before the filter screen opens, and
                // the result returns under FILTER_CODE.
                vm.setUpFilters();
                startActivityForResult(FilterActivity.newIntent(getContext()), FILTER_CODE);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onBackPress()
    {

        // When compare mode is on, back leaves compare mode and consumes the press instead of
        // leaving the screen.
        if (compareVm != null && compareVm.isCompare.get())
        {
            compareVm.isCompare.set(false);
            return true;
        }

        return super.onBackPress();
    }


    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }
}
