/*
 * Builds an expandable group of value-added-service options for a bag, one row per variant of a
 * Group. Each row shows the final price minus the bundle discount, a title, an info dialog and a
 * select toggle. Groups marked multiple-buyable let rows toggle on their own. Other groups act
 * like a radio set, tracked through lastSglSel and lastItem. Every change of selection is reported
 * through the VAS callback as add or remove with the group id and variant id, and open() shows or
 * hides the rows.
 */
package com.dalvotix.axiom.productdetail;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.ItemVasBinding;
import com.dalvotix.axiom.databinding.ItemVasMulSlctBinding;
import com.dalvotix.axiom.databinding.ItemVasSnglSlctBinding;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Group;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Item;

public class ItemVas {
    /**
     * Mirrors whether the body is expanded; open() keeps it in step with body visibility.
     */
    public ObservableBoolean slctd = new ObservableBoolean(false);
    public ObservableField title = new ObservableField();
    ItemVasBinding binding;
    /**
     * Binding and item of the row currently selected in a single-choice group, used to clear it
     * when another row is picked.
     */
    ItemVasSnglSlctBinding lastSglSel;
    private Item lastItem;
    private final int bagId;

    public ItemVas(ViewGroup parent, int bagId, Group group, VAS vas) {
        this.bagId = bagId;
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_vas, parent, false);
        this.binding.setVm(this);
        this.title.set(group.getDisplayTitle());
        LinearLayout body = this.binding.body;

        // Rows are added to the body in the order the group returns its variants.
        for (Item item : group.getVariants()) {
            LayoutInflater inflater = LayoutInflater.from(body.getContext());
            if (group.isMultipleItemsBuyable()) {
                ItemVasMulSlctBinding m = DataBindingUtil.inflate(inflater, R.layout.item_vas_mul_slct, body, false);
                // Net price shown in the row, e.g. final price 100 and bundle discount 15 give
                // "85.0" as the cost value before stringValueReverse formats it.
                double val = item.getFinalPrice().getDoubleValue() - item.getBundleDiscount().getDoubleValue();
                Cost cost = new Cost();
                cost.setValue("" + val);
                cost.setCurrency(item.getFinalPrice().getCurrency());
                m.setCost(cost.stringValueReverse());
                m.setSlctd(item.isSelected());
                m.setTtl(item.getTitle());
                m.setInfo(v -> showInfo(item, v));
                m.setSelect(v -> {
                    // Both the binding and the item are flipped from the item's prior state, so
                    // they stay equal after the tap.
                    m.setSlctd(!item.isSelected());
                    item.setSelected(!item.isSelected());
                    // The last argument to add is true for multiple-buyable groups and false for
                    // single-choice groups.
                    if (item.isSelected())
                        vas.add(group.getGroupId(), bagId, item.getVariantId(), true);
                    else
                        vas.remove(group.getGroupId(), item.getVariantId());
                });
                body.addView(m.getRoot());
            } else {
                ItemVasSnglSlctBinding s = DataBindingUtil.inflate(inflater, R.layout.item_vas_sngl_slct, body, false);
                double val = item.getFinalPrice().getDoubleValue() - item.getBundleDiscount().getDoubleValue();
                Cost cost = new Cost();
                cost.setValue("" + val);

                cost.setCurrency(item.getFinalPrice().getCurrency());
                s.setCost(cost.stringValueReverse());

                s.setSlctd(item.isSelected());
                // A variant already selected when the view is built becomes the one to clear on
                // the next pick.
                if (item.isSelected()) {
                    lastSglSel = s;
                    lastItem = item;
                }
                s.setTtl(item.getTitle());
                s.setInfo(v -> showInfo(item, v));
                s.setSelect(v -> {
                    // The previous row is cleared only when the tapped row is unselected; tapping
                    // the selected row just toggles it off.
                    if (!s.getSlctd()) {
                        if (lastSglSel != null) lastSglSel.setSlctd(false);
                        if (lastItem != null) lastItem.setSelected(false);
                    }
                    // Flips the tapped item and makes it the tracked row whether it ended on or
                    // off.
                    boolean selected = !item.isSelected();
                    s.setSlctd(selected);
                    lastSglSel = s;
                    item.setSelected(selected);
                    lastItem = item;
                    // Only the tapped item is sent to add or remove; clearing the previous item
                    // above does not call the callback.
                    if (item.isSelected()) {
                        vas.add(group.getGroupId(), bagId, item.getVariantId(), false);
                    } else vas.remove(group.getGroupId(), item.getVariantId());
                });
                body.addView(s.getRoot());
            }
        }
    }

    private void showInfo(Item item, View v) {
        String mes = "Extend the life of your Phone or Tablet with the 2 year or 3 Year Warranty options.";
        // A few fixed variant ids swap in a different message; every other variant keeps the
        // default text.
        if (item.getVariantId().equals("8687242-33833986326") || item.getVariantId().equals("5501214-63472467256"))
            mes = "Our priority repair allows you to jump the queue and hand it over to our care. Expect VIP treatment, as our technicians do their best to return your fixed device within 24 hours";
        else if (item.getVariantId().equalsIgnoreCase("8687242-32146789462")
                || item.getVariantId().equalsIgnoreCase("5501214-6927165801"))
            mes = "If you drop your phone and the screen breaks. A one-time fee gets you 12 months of coverage and complete peace of mind.";
        new AlertDialog.Builder(v.getContext()).setMessage(mes).show();
    }

    public View view() {
        return this.binding.getRoot();
    }

    /**
     * Toggles the body between GONE and VISIBLE and sets slctd to match, true when it becomes
     * visible.
     */
    public void open(View view) {
        if (this.binding.body.getVisibility() == View.GONE) {
            this.slctd.set(true);
            this.binding.body.setVisibility(View.VISIBLE);
        } else {
            this.slctd.set(false);
            this.binding.body.setVisibility(View.GONE);
        }
    }

    /**
     * Receiver for selection changes; the fragment forwards both methods to its view model.
     */
    public interface VAS {
        void add(int groupId, int bagId, String variantId, boolean b);

        void remove(int groupId, String variantId);
    }
}
