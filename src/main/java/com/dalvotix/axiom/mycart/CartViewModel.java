/*
 * Backs the cart screen. It registers as MyCart's update listener, and each update rebuilds a
 * recycler adapter over MyCart's items and refreshes the item count, the has-items flag and the
 * total. Each row routes quantity changes, removal, save-for-later, the add-on screen and product
 * detail to the MyCart and GlobalNavigator singletons. checkout asks MyCart whether checkout may
 * proceed. If it may, it snapshots the cart items into a static list and then opens login or
 * pushes the checkout fragment. MyCart.cartLoading is set true before each request and false when
 * it completes.
 */
package com.dalvotix.axiom.mycart;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.Log;
import android.view.View;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.CartItemBinding;
import com.dalvotix.axiom.mycart.checkout.CheckoutFragment;
import com.dalvotix.axiom.user.LoginActivity;
import com.dalvotix.axiom.utils.BindingRecyclerAdapter;
import com.dalvotix.buildabazar.analytics.Analytics;
import com.dalvotix.buildabazar.dam_consumer.GlobalNavigator;
import com.dalvotix.buildabazar.dam_consumer.MyCart;
import com.dalvotix.buildabazar.dam_consumer.model.MyCartItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartOrderItem;
import com.dalvotix.buildabazar.user.User;

import java.util.ArrayList;

public class CartViewModel implements MyCart.UpdateListner {

    /**
     * Replaced as a whole on every update so the bound list redraws.
     */
    public ObservableField<BindingRecyclerAdapter> cartAdapter = new ObservableField<>();
    public ObservableField<String> total = new ObservableField<>();
    public ObservableInt items = new ObservableInt(0);
    public ObservableBoolean hasItems = new ObservableBoolean(false);
    private static String TAG = "CartViewModel";
    /**
     * Static snapshot shared by every instance; setCurrentMyCart writes it at checkout and
     * getCurrentMyCart returns it.
     */
    public static ArrayList<MyCartItem> myCartItems = new ArrayList<>();
    private final BaseFragment fragment;

    CartViewModel(BaseFragment fragment) {
        this.fragment = fragment;
        // Registers this instance for MyCart's onUpdate callbacks, which rerun updateCart.
        MyCart.instance.setUpdateListnr(this);
    }

    public static ArrayList<MyCartItem> getCurrentMyCart() {
        return myCartItems;
    }

    public static void setCurrentMyCart(MyCart myCart) {
        // ArrayList.clone is shallow: the snapshot is a separate list, but its MyCartItem objects
        // are the ones MyCart holds.
        myCartItems = (ArrayList) myCart.getMyCartItems().clone();
    }


    /**
     * Rebuilds the adapter, clears the loading flag, then refreshes the counters. hasItems is true
     * only when itemCount is above zero, and a null total is shown as an empty string.
     */
    private void updateCart() {
        setCartAdapter(MyCart.instance.myCartItems);
        MyCart.instance.cartLoading.set(false);
        items.set(MyCart.instance.itemCount());
        if (MyCart.instance.itemCount() > 0) hasItems.set(true);
        else hasItems.set(false);
        Cost cost = MyCart.instance.getCurrentCart().getTotal();
        if (cost != null)
            total.set(cost.getStringDoubleValue());
        else
            total.set("");
    }

    public void getCart() {
        MyCart.instance.cartLoading.set(true);
        // The callback only logs the size of the updated list; updateCart reads everything from
        // MyCart.instance instead.
        MyCart.instance.getCurrentCart((cart, updatedCart) -> {
            Log.v(TAG, "Count: " + updatedCart.size());
            updateCart();
        });
    }

    private void setCartAdapter(final ArrayList<MyCartItem> cartList) {
        cartAdapter.set(new BindingRecyclerAdapter<CartItemBinding>(R.layout.cart_item) {
            @Override
            public void setBinding(final CartItemBinding binding, int position) {
                final MyCartItem cartItem = cartList.get(position);
                String title = cartItem.getMainItem().getTitle();
                String description = "";
                // Each child title is followed by a newline and a space; children "A" and "B" give
                // "A\n B\n ".
                for (CartOrderItem orderItem : cartItem.getChildren()) {
                    description += orderItem.getTitle() + "\n ";
                }
                binding.setProductTitle(title);
                binding.setUrl(cartItem.getMainItem().getImage_url());
                binding.setPrice(cartItem.getTotalBundleCost().getStringDoubleValue());
                binding.setProductDescription(description);
                binding.setQuantity("" + cartItem.count);
                // increment returns the new count, which is shown at once without waiting for a
                // rebind.
                binding.setIncrementListener(view -> binding.setQuantity("" + MyCart.instance.increment(cartItem, cartList)));
                binding.setDecrementListener(view -> {
                    // At a shown quantity of 1, decrement removes the line instead of going to 0;
                    // the check parses the displayed quantity, so it follows the last value shown.
                    if (Integer.parseInt(binding.getQuantity()) == 1) {
                        MyCart.instance.removeFromCart(cartItem);
                        return;
                    }
                    binding.setQuantity("" + MyCart.instance.decrement(cartItem, cartList));
                });

                Log.v(CartViewModel.TAG, "hasVasItem: " + cartItem.isHasVasItem());
                binding.setHasDamageInsurance(cartItem.isHasVasItem());
                binding.setHasChildren(cartItem.hasChildren());
                binding.setDamageListener(v -> CartViewModel.this.showDamageInsurance(cartItem));
                binding.setSaveForListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Records the wishlist analytics event before the item is moved.
                        Analytics.instance.addProductWishList(cartItem.getCurrentVariant());
                        MyCart.instance.moveToSaveList(cartItem);
                    }
                });
                binding.setDeleteListener(view -> MyCart.instance.removeFromCart(cartItem));
                binding.setProduct(v -> {
                    // "Cart" is passed to the product detail screen as the source label.
                    GlobalNavigator.instance.productDetail(cartItem.getMainItem().getVariant_id(), "Cart");
                });


            }

            @Override
            public int getItemCount() {
                return cartList.size();
            }
        });
    }

    private void showDamageInsurance(MyCartItem item) {
        // Uses the fragment's context, so the fragment must be attached when the row is tapped.
        Context context = fragment.getContext();
        context.startActivity(AddDamageInsurance.newIntent(context, item));
    }

    public void checkout(View view) {
        // The loading flag is cleared in both outcomes, proceed and cannotCheckout.
        MyCart.instance.cartLoading.set(true);
        MyCart.instance.checkout(new MyCart.CheckoutLstnr() {
            @Override
            public void proceed() {
                MyCart.instance.cartLoading.set(false);
                // The snapshot is taken before the login check, so it is in place whichever screen
                // opens next.
                setCurrentMyCart(MyCart.instance);
                if (!User.instance.isLoggedIn()) {
                    // A guest is sent to login (flag true) and the checkout fragment is not pushed
                    // from here.
                    fragment.startActivity(LoginActivity.newIntent(fragment.getContext(), true));
                    return;
                }
                fragment.pushFragment(CheckoutFragment.newInstance(false));
            }

            @Override
            public void cannotCheckout() {
                MyCart.instance.cartLoading.set(false);
            }
        });
    }


    @Override
    public void onUpdate() {
        updateCart();
    }
}
