/*
 * Shows the product detail screen for a catalog id and source screen passed through newInstance
 * arguments. The binding and view model are created once and the root view is reused, while
 * onCreateView asks the view model for product detail each time it runs. Changes to the view
 * model's currentVariant drive setUpCurrentVariantData, which refreshes the title, compare model,
 * compare button, image position and buy button text. setUpVas builds ItemVas groups whose
 * selections call back into the view model. Bus events switch the loading state, and activity
 * results are routed by request code.
 */
package com.dalvotix.axiom.productdetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import br.com.zbra.androidlinq.Linq;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.compare.CompareVm;
import com.dalvotix.axiom.databinding.ProductdetailFragmentBinding;
import com.dalvotix.axiom.productlist.NotiFyAvailable;
import com.dalvotix.buildabazar.dam_consumer.AppSharedPrefs;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Group;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductImageDetail;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.user.User;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class ProductDetailFragment extends BaseFragment implements View.OnClickListener {
    ProductDetailViewModel vm;
    ProductdetailFragmentBinding binding = null;
    private View rootView;
    private String TAG = "ProductDetailFragment";
    private String title = "";
    private static final String SCREEN_NAME = "screen";
    private static final String CAT_ID = "cat";
    public CompareVm compareVm;

    public static ProductDetailFragment newInstance(String catId, String screen) {
        Bundle args = new Bundle();
        args.putString(CAT_ID, catId);
        args.putString(SCREEN_NAME, screen);
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing rootView keeps the view model and variant callback from being created or
        // registered again when the fragment's view is recreated.
        if (this.rootView == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.productdetail_fragment, container, false);
            this.rootView = this.binding.getRoot();
            this.vm = new ProductDetailViewModel(this);
            this.binding.setVm(this.vm);
            binding.getRoot().findViewById(R.id.v_bundle).setOnClickListener(this);
            this.vm.currentVariant.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    setUpCurrentVariantData();
                }
            });
        }
        // Runs on every onCreateView, so product detail is requested again each time the view is
        // shown, even when the root view is reused.
        vm.productDetail(getArguments().getString(CAT_ID), getArguments().getString(SCREEN_NAME));
        this.binding.rv.setSnapListner(position -> {
            binding.pi.select(position);
        });
        // The notify action reads the variant id at tap time, so it follows the variant selected
        // at that moment.
        this.binding.pdcardInstock.setProductAvailableListener(view -> NotiFyAvailable.notifyWhenAvailable(this, this.vm.currentVariant.get().getVariant_id()));

        return this.rootView;
    }

    private void setUpCurrentVariantData() {

        // The variant callback can fire after the fragment is detached; getString and the binding
        // calls below need it to be added.
        if (!isAdded()) {
            return;
        }
        this.title = this.vm.currentVariant.get().getTitle().toUpperCase();
        this.setTitle(this.title);
        String categoryId = "", url = "";
        // The second browse node is preferred when there are two or more, e.g. nodes [A, B, C] use
        // B; a single node [A] uses A.
        if (vm.currentVariant.get().getBrowse_nodes().size() > 1) {
            categoryId = vm.currentVariant.get().getBrowse_nodes().get(1).getBrowse_node_id();
            url = vm.currentVariant.get().getBrowse_nodes().get(1).getUrl();
        } else {
            categoryId = vm.currentVariant.get().getBrowse_nodes().get(0).getBrowse_node_id();
            url = vm.currentVariant.get().getBrowse_nodes().get(0).getUrl();
        }
        compareVm = new CompareVm(this, categoryId, url);
        binding.setCompare(compareVm);
        // The compare button is shown only when a second browse node exists and its url is not in
        // the config's exclude_compare list.
        if (vm.currentVariant.get().getBrowse_nodes().size() > 1) {
            if (AppSharedPrefs.getSelectedConfig().getExclude_compare().contains(vm.currentVariant.get().getBrowse_nodes().get(1).getUrl())) {
                binding.btnCompare.setVisibility(View.GONE);
            } else {
                binding.btnCompare.setVisibility(View.VISIBLE);
            }
        } else binding.btnCompare.setVisibility(View.GONE);
        String imgId = this.vm.currentVariant.get().getDefault_image_id();

        // Scrolls the image carousel to the index of the variant's default image; if no id
        // matches, the carousel does not move.
        int position = 0;
        for (ProductImageDetail img : vm.catImages.get()) {
            if (img.getId().equalsIgnoreCase(imgId)) {
                this.scrollTo(position);
                break;
            }
            position++;
        }
        //Set Product Status
        if (vm.currentVariant.get().getBuyable().getValue().equalsIgnoreCase("add_to_cart")) {
            binding.setTxtbtnBuy(getString(R.string.g_buy_now));
        } else if (vm.currentVariant.get().getBuyable().getValue().equalsIgnoreCase("out_of_stock")) {
            binding.setTxtbtnBuy(getString(R.string.g_out_stock));
        } else {
            binding.setTxtbtnBuy(vm.currentVariant.get().getBuyable().getText());
        }
    }

    public void scrollTo(int i) {
        this.binding.rv.smoothScrollToPosition(i);
    }

    public void setUpVas(int bagId, ArrayList<Group> vas) {
        binding.vas.removeAllViews();
        // Groups are sorted by display title only for the "en" language code; other languages keep
        // the order given.
        if (AppSharedPrefs.getLanguageCode().equals("en")) {
            vas = (ArrayList<Group>) Linq.stream(vas).orderBy(s -> s.getDisplayTitle()).toList();
        }
        for (Group g : vas) {
            Log.v(TAG, "Title: " + g.getDisplayTitle());
            // Each group gets its own ItemVas, and its add and remove calls go straight to the
            // view model with the same bag id.
            ItemVas v = new ItemVas(binding.vas, bagId, g, new ItemVas.VAS() {
                @Override
                public void add(int groupId, int bagId, String variantId, boolean b) {
                    vm.addVas(groupId, bagId, variantId, b);
                }

                @Override
                public void remove(int groupId, String variantId) {
                    vm.removeVas(groupId, variantId);
                }
            });
            binding.vas.addView(v.view());
        }
    }

    @Subscribe
    public void showLoading(ShowLoading show) {
        this.vm.isLoading.set(true);
    }

    @Subscribe
    public void dismissLoading(DismisLoading dismis) {
        this.vm.isLoading.set(false);
        // Clears FLAG_NOT_TOUCHABLE so the window accepts touches again once loading ends.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 620 and 621 repeat addComment and save only when User reports a logged-in user, and 623
        // reads a variant_id extra, ignoring results with no data or extras.
        switch (requestCode) {
            case 619:
                compareVm.onActivityResult(requestCode, resultCode, data);
                break;
            case 620:
                if (User.instance.isLoggedIn())
                    vm.addComment(binding.addReviews.addReviewBtnAddComment);
                break;
            case 621:
                if (User.instance.isLoggedIn())
                    vm.save(binding.prodFavImg);
                break;
            case 623:
                if (data != null && data.getExtras() != null)
                    NotiFyAvailable.notifyWhenAvailable(this, data.getExtras().getString("variant_id"));
                break;
        }
    }


    @Override
    public boolean onBackPress() {
        // Back first leaves compare mode and consumes the event; only when compare is off or not
        // yet created does the base class handle it.
        if (compareVm != null) {
            if (compareVm.isCompare.get()) {
                compareVm.isCompare.set(false);
                return true;
            }
        }
        return super.onBackPress();
    }

    @Override
    public void onClick(View v) {
        // Only the bundle view is registered with this listener, in onCreateView.
        if (v.getId() == R.id.v_bundle) {
            vm.isBundlesOpen.set(true);
            scrollToBundle();
        }
    }

    /**
     * Scrolls the scroll view so the bundle section's top edge comes into view after it is opened.
     */
    private void scrollToBundle() {
        int scroll = binding.bundleAccess.getRoot().getTop();
        binding.sv.smoothScrollTo(0, scroll);
    }
}
