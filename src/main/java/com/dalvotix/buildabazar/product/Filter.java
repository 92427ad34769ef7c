/*
 * Mutable row model for a filter list, holding a code, a display name, a selection flag and a
 * count. The no-argument constructor leaves code and name null, selected false and count 0.
 */
package com.dalvotix.buildabazar.product;

/**
 * One filter row: a facet title (count = selected values) or one of its values (count = matching
 * products).
 */
public class Filter {
    private String code;
    private String name;
    private boolean selected;
    /**
     * Unlike the other fields, this one is package-private, so classes in this package can read or
     * write it directly without going through the accessors.
     */
    int count;

    public Filter() {
    }

    public Filter(String code, String name, boolean selected, int count) {
        this.code = code;
        this.name = name;
        this.selected = selected;
        this.count = count;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
