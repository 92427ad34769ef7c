/*
 * Groups one primary cart line with its child lines, held either as cart entries (CartOrderItem)
 * or as placed-order entries (Order_Items), and derives bundle prices and an add-on flag from
 * them. The two bundle totals add the unit price of the main item to each child's unit price: one
 * sums doubles, the other sums truncated integers. getProduct(Listnr) loads product details by the
 * main item's variant id and caches the result, so later calls answer at once. setCurrentVariant
 * recomputes hasVasItem from the children and the variant's bundles, so it should run after the
 * children are set.
 */
package com.dalvotix.buildabazar.dam_consumer.model;

import br.com.zbra.androidlinq.Linq;

import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.CartOrderItem;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder.Order_Items;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Product;
import com.dalvotix.buildabazar.utils.ErrorCallback;

import java.io.Serializable;
import java.util.ArrayList;

public class MyCartItem implements Serializable{
		/**
		 * Starts at 1; it is public, so it can be changed with or without setCount.
		 */
		public int count = 1;
		private CartOrderItem mainItem;
		private Order_Items mainOrderItem;
		private ArrayList<CartOrderItem> children = new ArrayList<>();
		/**
		 * There is no setter; callers fill this list through the one returned by getChildrenItem.
		 */
		private ArrayList<Order_Items> childrenItems = new ArrayList<>();
		private Product product;
		private ProductPojo currentVariant;
		private boolean hasVasItem = false;


		public ArrayList<CartOrderItem> getChildren() {
			return children;
		}

		public void setChildren(ArrayList<CartOrderItem> children) {
			this.children = children;
		}
		public ArrayList<Order_Items> getChildrenItem() {
			return childrenItems;
		}

		public CartOrderItem getMainItem() {
			return mainItem;
		}
		public void setMainItem(CartOrderItem mainItem) {
			this.mainItem = mainItem;
		}

		public Order_Items getMainOrderItem() {
			return mainOrderItem;
		}
		/**
		 * This overload writes mainOrderItem, not mainItem, and the overload is chosen by argument
		 * type, so a null literal needs a cast.
		 */
		public void setMainItem(Order_Items mainItem) {
			this.mainOrderItem = mainItem;
		}

		/**
		 * Requires mainItem to be set.
		 */
		public Cost getMainItemCost(){
			return mainItem.getUnit_price();
		}
		public Cost getTotalBundleCost(){
			// Sums the full decimal values, so main "100.50" plus child "20" gives 120.5; the
			// currency is taken from the main item alone.
			double val = mainItem.getUnit_price().getDoubleValue();
			for (CartOrderItem item: children) {
				val+= item.getUnit_price().getDoubleValue();
			}
			Cost cost = new Cost();
			cost.setValue(""+val);
			cost.setCurrency(mainItem.getUnit_price().getCurrency());
			return cost;
		}
		public Cost getTotalBundleItemCost(){
			// Cost.getValue drops everything after the dot before parseInt, so "100.75" plus
			// "20.5" gives 120.
			int val = Integer.parseInt(mainOrderItem.getUnit_price().getValue());
			for (Order_Items item: childrenItems) {
				val+= Integer.parseInt(item.getUnit_price().getValue());
			}
			Cost cost = new Cost();
			cost.setValue(""+val);
			cost.setCurrency(mainOrderItem.getUnit_price().getCurrency());
			return cost;
		}
		public boolean hasChildren(){
			return children.size() > 0;
		}

	public boolean hasChildrenItem(){
		return childrenItems.size() > 0;
	}

		public Product getProduct() {
			return product;
		}

		public void setProduct(Product product) {
			this.product = product;
		}
		public void getProduct(Listnr listnr){
			if(product == null) {
				// The request is keyed on mainItem's variant id, so mainItem must be set; the
				// listener is called from done once the product is cached.
				ApiFactory.instance.produceProductDetailsService().getProductDetail(mainItem.getVariant_id()).enqueue(new ErrorCallback<Product>() {
					@Override
					public void done(Product mainPojo) {
						product = mainPojo;
						listnr.product(product);
					}
				});
			}else{
				listnr.product(product);
			}
		}

		public ProductPojo getCurrentVariant() {
			return currentVariant;
		}

		public void setCurrentVariant(ProductPojo currentVariant) {
			this.currentVariant = currentVariant;
			// When children exist, hasVasItem becomes !true, which is false.
			if (hasChildren())
				hasVasItem = !hasChildren();
			else {
				// Without children, the flag is true if any bundle's tags equal "addon", ignoring
				// case; currentVariant must be non-null here.
				if (currentVariant.getBundles() != null)
					hasVasItem = Linq.stream(currentVariant.getBundles())
							.where(productBundle -> productBundle.getTags().equalsIgnoreCase("addon")).toList().size() > 0;
				else
					hasVasItem = false;
			}
		}

		public boolean isHasVasItem() {
			return hasVasItem;
		}

		public void setHasVasItem(boolean hasVasItem) {
			this.hasVasItem = hasVasItem;
		}

	/**
	 * Receives the product from getProduct(Listnr), either cached or just fetched.
	 */
	public interface Listnr{
			public void product(Product product);
		}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}


}
