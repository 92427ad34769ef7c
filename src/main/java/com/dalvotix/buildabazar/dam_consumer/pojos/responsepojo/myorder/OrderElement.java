/*
 * Holds one order summary from an order list: its number, status, total, items and confirmation
 * time. getConfirmedAtDate reformats that time for display.
 */
package com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.myorder;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.Cost;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OrderElement {

    private String number;

    private String site_status;
    private Cost total;
    private ArrayList<Order_Items> order_items;
    private String confirmed_at;

    public ArrayList<Order_Items> getOrder_items() {
        return order_items;
    }

    public void setOrder_items(ArrayList<Order_Items> order_items) {
        this.order_items = order_items;
    }

    /**
     * Exposes the site_status field under the name status. The field itself keeps the name
     * site_status.
     */
    public String getStatus() {
        return site_status;
    }

    public void setStatus(String status) {
        this.site_status = status;
    }

    public String getConfirmed_at() {
        return confirmed_at;
    }

    public void setConfirmed_at(String confirmed_at) {
        this.confirmed_at = confirmed_at;
    }

    /**
     * Unlike OrderDetail, this pattern leaves Z unquoted, so the parser expects a numeric zone
     * offset such as +0530 and applies it. If parsing throws ParseException, the stack trace is
     * printed and the current time, preset below, is formatted as dd/MM/yy instead.
     */
    public String getConfirmedAtDate() {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        Date date = new Date();
        try {
            date = format.parse(confirmed_at);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        format = new SimpleDateFormat("dd/MM/yy");
        return format.format(date);
    }

    public Cost getTotal() {
        return total;
    }

    public void setTotal(Cost total) {
        this.total = total;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
