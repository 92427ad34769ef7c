/*
 * Activity that lets the user choose add-on services for one cart item and adds them to the cart.
 * newIntent passes the MyCartItem as a serializable extra. onCreate shows the item's title and
 * image and builds one ItemVas row for each group of each bundle tagged "addon" on the current
 * variant. Choices made in the rows are collected in a VASHelper. On click they become a
 * CartBundleWrapper that is handed to MyCart with the main item's id, and the activity closes.
 */
package com.dalvotix.axiom.mycart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import br.com.zbra.androidlinq.Linq;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.AddDamageInsuranceBinding;
import com.dalvotix.axiom.productdetail.ItemVas;
import com.dalvotix.buildabazar.dam_consumer.MyCart;
import com.dalvotix.buildabazar.dam_consumer.model.MyCartItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartBundleWrapper;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Group;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Product;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductBundle;
import com.dalvotix.buildabazar.product.VASHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class AddDamageInsurance extends Activity implements View.OnClickListener {

    private AddDamageInsuranceBinding binding;
    private MyCartItem item;
    /**
     * Extra key written by newIntent and read in onCreate.
     */
    private static String CART_ITEM = "cart_item";
    /**
     * Variant whose bundles supply the add-on rows; onCreate sets it from the cart item.
     */
    public ObservableField<ProductPojo> currentVariant = new ObservableField<>();
    private static String VAS = "vas";
    private VASHelper vasHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.add_damage_insurance);
        // The extra must be present: the lines below dereference item without a check, so start
        // this activity through newIntent.
        item = (MyCartItem) getIntent().getSerializableExtra(CART_ITEM);
        // One helper collects add and remove choices from every row; onClick reads it once.
        vasHelper = new VASHelper();

        currentVariant.set(item.getCurrentVariant());

        binding.setTitle(item.getProduct().getResult().getTitle());
        binding.setProductUrl(currentVariant.get().getDefaultImage().getUrl());
        binding.setAdd(this);

        setUpBundle();
    }

    private void setUpBundle() {
        // Clears existing rows first, so running setUpBundle again does not duplicate them.
        binding.container.removeAllViews();
        // Only bundles whose tags string equals "addon" exactly (case-sensitive) qualify; every
        // group in such a bundle gets its own row carrying that bundle's bag id.
        for (ProductBundle bundle : Linq.stream(currentVariant.get().getBundles())
                .where(it -> it.getTags().equals("addon")).toList()) {
            for (Group group : bundle.getGroups()) {
                setUpVAS(bundle.getBagId(), group);
            }
        }
    }

    private void setUpVAS(int bagId, Group group) {
        // Row callbacks forward each choice to the shared helper, keyed by bag id, group id and
        // vas id.
        final ItemVas vas = new ItemVas(binding.container, bagId, group, new ItemVas.VAS() {

            @Override
            public void add(int bagId, int groupId, String vasId, boolean isContinued) {
                vasHelper.addVas(bagId, groupId, vasId, isContinued);
            }

            @Override
            public void remove(int bagId, String vasId) {
                vasHelper.removeVas(bagId, vasId);
            }
        });

        vas.open(null);
        binding.container.addView(vas.view());
    }

    @Override
    public void onClick(View view) {
        // The wrapper is built from the current variant id and the item's quantity. The main
        // item's id tells MyCart which cart line receives it.
        CartBundleWrapper wrapper = vasHelper.getCartBundle(item.getCurrentVariant().getVariant_id(), item.count);
        MyCart.instance.addDamageInsurance(wrapper, item.getMainItem().getId());
        // Closes the activity without returning a result to the caller.
        finish();
    }

    public static Intent newIntent(Context context, MyCartItem item) {
        Intent intent = new Intent(context, AddDamageInsurance.class);
        intent.putExtra(CART_ITEM, item);
        return intent;
    }

    /**
     * Picks the variant whose id, as a string, equals variantId ignoring case; if several match,
     * the last one wins. For example, ids 11 and 12 with "12" select the second. If nothing
     * matches and no variant was set before, it falls back to the first, and an empty list then
     * makes get(0) throw. An earlier value is kept when nothing matches.
     */
    private void setCurrentVariant(String variantId, Product product) {
        ArrayList<ProductPojo> variants = product.getResult().getVariants();
        for (ProductPojo data : variants) {
            if ((data.getVariant_id() + "").equalsIgnoreCase(variantId)) {
                currentVariant.set(data);
            }
        }
        if (currentVariant.get() == null) {
            currentVariant.set(variants.get(0));
        }
    }

    /**
     * Callback that receives a bundle and an id. It extends Serializable, so an implementation can
     * travel in an Intent or Bundle.
     */
    public interface VAS extends Serializable {
        void add(CartBundleWrapper bundle, String id);
    }

}
