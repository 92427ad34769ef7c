/*
 * Holds a filter as a code and value pair. Two filters are equal only when both fields match.
 * hashCode sums the two string hashes, so equal filters always get equal hashes, and toString
 * shows only the code.
 */
package com.dalvotix.buildabazar.dam_consumer;

public class FilterQueries {
    private String code;
    private String value;

    public FilterQueries(String code, String value) {
        this.code = code;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        FilterQueries other = (FilterQueries) obj;
        return other.code.equals(this.code) && other.value.equals(this.value);
    }

    @Override
    public int hashCode() {
        // Summing the hashes keeps hashCode consistent with equals, but swapping code and value
        // gives the same hash.
        return code.hashCode() + value.hashCode();
    }

    @Override
    public String toString() {
        return code;
    }


}
