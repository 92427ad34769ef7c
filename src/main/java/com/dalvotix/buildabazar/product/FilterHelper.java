/*
 * Holds search-filter state as a singleton. setFacets takes server facets, counts the groups that
 * already have selected values and builds the query string, while select caches a Filter list per
 * facet code and makes it the current group. Edits to the current group are staged with subSelect
 * and subUnselect and take effect only in apply, which writes them into the cached Filters,
 * refreshes the count on the matching filterTitles entry and rebuilds filtersSelected and request
 * from every cached group.
 */
package com.dalvotix.buildabazar.product;

import br.com.zbra.androidlinq.Linq;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search.Facet;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.search.FacetValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class FilterHelper {

    public static final FilterHelper instance = new FilterHelper();
    public ArrayList<Filter> filterTitles = new ArrayList<>();
    /**
     * Counts facet groups with at least one selected value, not the values themselves.
     */
    int filtersSelected;
    private ArrayList<Facet> facets = new ArrayList<>();
    /**
     * Query string such as "brand[]=x&brand[]=y&", always ending in '&' when not empty.
     */
    private String request;
    /**
     * Filter lists cached per facet code by select; apply and its request string see only the
     * groups cached here.
     */
    private HashMap<String, ArrayList<Filter>> selections = new HashMap<>();
    private HashMap<String, String> selctionTitles = new HashMap<>();
    private String selectionCode = "";
    private String TAG = "FilterHelper";
    /**
     * Codes staged for selection or removal in the current group, applied only by apply.
     */
    private ArrayList<String> subSelects = new ArrayList<>();
    private ArrayList<String> subRemoves = new ArrayList<>();
    public String selectedTitle = "";

    private FilterHelper() {
    }

    public int getFiltersSelected() {
        return filtersSelected;
    }

    public String getRequest() {
        return request;
    }

    public ArrayList<Filter> getSubFilters() {
        if (selectionCode.isEmpty()) {
            return new ArrayList<>();
        }
        return selections.get(selectionCode);
    }

    public void addFacets(ArrayList<Facet> fcts) {
        // The whole combined list is scanned again, so earlier facets are recounted along with the
        // new ones.
        facets.addAll(fcts);
        this.setFacets(facets);
    }

    public void setFacets(ArrayList<Facet> fcts) {
        facets = fcts;
        filtersSelected = 0;
        request = "";
        for (Facet f : facets) {
            ArrayList<FacetValues> t = new ArrayList<>();
            try {
                t = (ArrayList<FacetValues>) Linq.stream(f.getFacet_values())
                        .where(facetValues -> facetValues.getSelected()).toList();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (t.size() > 0) {
                filtersSelected++;
                // This also makes the facet the current group, so after the loop selectionCode is
                // the last facet that has a selection.
                select(f.getCode());
            }
            for (FacetValues fa : t
                    ) {
                String code = fa.getCode();
                // For price ranges the value stands in as the code, matching the Filter codes made
                // in select, so both request builders emit the same parameter.
                if (code.equals("price_range")) {
                    code = fa.getValue();
                }
                request += f.getCode() + "[]=" + code + "&";
            }
        }
    }

    public ArrayList<Filter> select(String code) {
        selectionCode = code;
        // Switching groups discards edits staged for the previous group.
        subRemoves.clear();
        subSelects.clear();
        // A list is built only once per code; later calls return the cached list until remove
        // clears it.
        if (selections.get(code) == null) {
            ArrayList<Filter> flts = new ArrayList<>();
            for (Facet f : facets) {
                if (f.getCode().equalsIgnoreCase(code)) {
                    if (f.getFacet_values() != null){
                        for (FacetValues fa : f.getFacet_values()
                        ) {
                            String actualCode = fa.getCode();
                            if (fa.getCode().equals("price_range")) {
                                actualCode = fa.getValue();
                            }
                            // The count is parsed with Integer.parseInt, which throws
                            // NumberFormatException on a non-numeric count.
                            flts.add(new Filter(actualCode, fa.getValue(), fa.getSelected(), Integer.parseInt(fa.getCount())));
                        }
                    }
                    selections.put(code, flts);
                    selctionTitles.put(code, f.getName());
                    selectedTitle = selctionTitles.get(selectionCode);
                    return selections.get(code);
                }
            }
        }
        //Calculate selected titles
        selectedTitle = selctionTitles.get(selectionCode);
        return selections.get(code);
    }

    public void subSelect(String code) {
        if (selectionCode.isEmpty()) {
            return;
        }
        // Selecting a code again cancels an earlier staged removal of it.
        subRemoves.removeAll(Collections.singletonList(code));
        if (!subSelects.contains(code)) {
            subSelects.add(code);
        }
    }

    public void apply() {
        //Apply changes
        ArrayList<Filter> selections = FilterHelper.instance.selections.get(selectionCode);
        for (Filter f : selections
                ) {
            if (subSelects.contains(f.getCode())) {
                f.setSelected(true);
            }
            // Removal is checked after selection, so a code staged in both lists ends up
            // unselected.
            if (subRemoves.contains(f.getCode())) {
                f.setSelected(false);
            }
        }
        FilterHelper.instance.selections.put(selectionCode, selections);
        // The title's count is zeroed and then recounted; with 3 of 5 values selected it ends at
        // 3.
        for (Filter f3 : filterTitles) {
            if (f3.getCode().equalsIgnoreCase(selectionCode)) {
                f3.setCount(0);
            }
        }
        for (Filter ff : selections) {
            if (ff.isSelected()) {
                for (Filter f3 : filterTitles) {
                    if (f3.getCode().equalsIgnoreCase(selectionCode)) {
                        f3.setCount(f3.count + 1);
                    }
                }
            }
        }
        //Get selected filters
        filtersSelected = 0;
        for (String s :FilterHelper.instance.selections.keySet()
             ) {
            if (Linq.stream(FilterHelper.instance.selections.get(s)).where(filter -> filter.isSelected()).toList().size() > 0 ){
                filtersSelected ++;
            }
        }
        //Generate request string for http api
        request = "";
        // Groups follow HashMap iteration order, so parameter order in the request is not fixed.
        for (String s : FilterHelper.instance.selections.keySet()
                ) {
            ArrayList<Filter> f = FilterHelper.instance.selections.get(s);
            for (Filter f2: f
                    ) {
                if (f2.isSelected()){
                    request+= s + "[]="+f2.getCode() + "&";
                }
            }
        }
    }

    public void subUnselect(String code) {
        if (selectionCode.isEmpty()) {
            return;
        }
        // The code stays in subSelects; apply's ordering makes the removal win.
        subRemoves.add(code);
    }

    public void reset() {
        filterTitles.clear();
        facets.clear();
        request = "";
        remove();
    }


    /**
     * Clears selection state only; facets, filterTitles entries and request are kept.
     */
    public void remove() {
        for (Filter f : filterTitles
                ) {
            f.setCount(0);
        }
        selections.clear();
        selctionTitles.clear();
        selectionCode = "";
        selectedTitle = "";
        subSelects.clear();
        subRemoves.clear();
    }
}
