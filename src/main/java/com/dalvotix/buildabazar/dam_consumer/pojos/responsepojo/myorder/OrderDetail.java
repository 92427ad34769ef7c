/*
 * Holds one order's full detail as fields with getters and setters, and adds two derived views.
 * getConfirmedAtDate turns the confirmed_at timestamp text into a short day/month/year string.
 * getTaxCharge builds a new Cost that takes its currency from total and its value from the sum of
 * the tax charges in order_items. Neither helper stores its result, so each call recomputes it
 * from the current fields.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Address;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.cart.ShippingMethod;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OrderDetail {
    private Address billing_address;
    private Address shipping_address;
    private ShippingMethod shipping_method;
    private Cost shipping_charge;
    private ArrayList<Shipment> shipments;
    private String site_status;
    private String confirmed_at;
    private ArrayList<String> payment_methods_used;
    private String instructions;
    private ArrayList<Order_Items> order_items;
    private Cost total;
    private String number;

    /**
     * The pattern quotes 'Z', so the trailing Z is matched as plain text and the time is read in
     * the default time zone. The parsed time is rendered again as dd/MM/yy, which is a two-digit
     * day, month and year separated by slashes. If parsing throws ParseException, the stack trace
     * is printed and the time preset below is formatted instead.
     */
    public String getConfirmedAtDate() {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // Preset to the current time so that a failed parse still yields a formatted string rather
        // than nothing.
        Date date = new Date();
        try {
            date = format.parse(confirmed_at);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        
        format = new SimpleDateFormat("dd/MM/yy");
        return format.format(date);
    }

    public Address getBilling_address() {
        return billing_address;
    }

    public void setBilling_address(Address billing_address) {
        this.billing_address = billing_address;
    }

    public Address getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(Address shipping_address) {
        this.shipping_address = shipping_address;
    }

    public Cost getTotal() {
        return total;
    }

    public void setTotal(Cost total) {
        this.total = total;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public ArrayList<Order_Items> getOrder_items() {
        return order_items;
    }

    public void setOrder_items(ArrayList<Order_Items> order_items) {
        this.order_items = order_items;
    }

    public ArrayList<String> getPayment_methods_used() {
        return payment_methods_used;
    }

    public void setPayment_methods_used(ArrayList<String> payment_methods_used) {
        this.payment_methods_used = payment_methods_used;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public ShippingMethod getShipping_method() {
        return shipping_method;
    }

    public void setShipping_method(ShippingMethod shipping_method) {
        this.shipping_method = shipping_method;
    }

    public ArrayList<Shipment> getShipments() {
        return shipments;
    }

    public void setShipments(ArrayList<Shipment> shipments) {
        this.shipments = shipments;
    }

    public String getSite_status() {
        return site_status;
    }

    public void setSite_status(String site_status) {
        this.site_status = site_status;
    }

    public String getConfirmed_at() {
        return confirmed_at;
    }

    public void setConfirmed_at(String confirmed_at) {
        this.confirmed_at = confirmed_at;
    }

    public Cost getShipping_charge() {
        return shipping_charge;
    }

    public void setShipping_charge(Cost shipping_charge) {
        this.shipping_charge = shipping_charge;
    }

    /**
     * Needs total, order_items and every item's tax charge to be non-null, otherwise a
     * NullPointerException is thrown. Each pass adds the item's tax to the running value and
     * stores the sum back as a String. If a fresh Cost reads as 0, taxes of 1.5 and 2.0 give "1.5"
     * and then "3.5". An empty list leaves the Cost's starting value. The currency comes from the
     * order total alone.
     */
    public Cost getTaxCharge(){
        Cost cost = new Cost();
        cost.setCurrency(total.getCurrency());
        for(int index=0;index<order_items.size();index++){
            cost.setValue(String.valueOf(order_items.get(index).getTax_charge().getDoubleValue()+cost.getDoubleValue()));
        }
        return cost;
    }
}
