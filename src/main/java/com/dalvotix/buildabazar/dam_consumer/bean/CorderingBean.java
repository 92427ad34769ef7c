/*
 * Carries one selectable option with a value, a type, display text and an HTML form, plus a
 * selection flag that starts false. A copy constructor duplicates all five fields, and
 * writeToParcel writes them out in a fixed order.
 */
package com.dalvotix.buildabazar.dam_consumer.bean;

import android.os.Parcel;

import java.io.Serializable;

public class CorderingBean implements Serializable {

    private String value, type, displayText,display_html;
    private boolean selectedState;

    public boolean getSelectedState() {
        return selectedState;
    }

    public void setSelectedState(boolean selectedState) {
        this.selectedState = selectedState;
    }

    /**
     * The parameter order differs from the field order: display text comes first, value second,
     * then type and display_html.
     */
    public CorderingBean(String displayText, String value, String type, String display_html ) {
        setDisplayText(displayText);
        setValue(value);
        setDisplay_html(display_html);
        setType(type);
        setSelectedState(false);
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDisplay_html() {
        return display_html;
    }

    public void setDisplay_html(String display_html) {
        this.display_html = display_html;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Writes value, type, display_html and displayText in that order, then the flag as one byte (1
     * or 0), so any reader must use the same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(type);
        dest.writeString(display_html);
        dest.writeString(displayText);
        dest.writeByte((byte) (selectedState ? 1 : 0));
    }

    public CorderingBean() {
    }

    /**
     * Copies each field from the source, so a later change to the copy's selection flag leaves the
     * source unchanged; a null source throws NullPointerException.
     */
    public CorderingBean(CorderingBean memory) {
        setDisplayText(memory.getDisplayText());
        setValue(memory.getValue());
        setDisplay_html(memory.getDisplay_html());
        setType(memory.getType());
        setSelectedState(memory.getSelectedState());
    }

}
