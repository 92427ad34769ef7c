package com.dalvotix.buildabazar.product;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.util.Log;

import br.com.zbra.androidlinq.Linq;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.ResponseBase;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.compare.CompareHeader;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.compare.CompareResponse;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.Product;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.productlist.ProductDetail;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.ShowError;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.utils.ErrorCallback;
import com.dalvotix.buildabazar.utils.Event;
import com.dalvotix.buildabazar.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shared holder for at most two products being compared, keyed by slot, plus their fetched details
 * and the compare data echoed back to the server on each add.
 */
public class CompareHelper {

    /**
     * Single shared instance; the private constructor keeps all callers on this one state.
     */
    public static final CompareHelper instance = new CompareHelper();

    // SubSet of keys to be shown in the comparison layout
    public LinkedHashMap<String, ArrayList<String>> keySet = new LinkedHashMap<>();
    private UpdateListener updateListener;
    private ErrorListener error;
    /**
     * Keys are slot positions. compare() uses them as indexes into an array sized to this map's
     * size, so they must run from 0 to size-1.
     */
    private HashMap<Integer, ProductPojo> comparables = new HashMap<>();
    private HashMap<Integer, ProductDetail> productDetails = new HashMap<>();

    private String TAG = "CompareHelper";

    private CompareHelper() {
    }

    public HashMap<Integer, ProductPojo> getComparables() {
        return comparables;
    }

    public HashMap<Integer, ProductDetail> getProductDetails() {
        return productDetails;
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;

    }

    /**
     * Fetches the variant's details first, because the add call needs its browse node and its
     * ProductPojo.
     */
    public void addToCompare(final int position, final String variant_id) {
        //check if product can be added to compare
        if (!canAdd(variant_id)) {
            if (error != null)
                error.onError(ErrorListener.CANT_COMPARE);
            return;
        }
        //show loading panel
        Event.bus.post(new ShowLoading());
        //Fetch details for product
        Call<Product> call = ApiFactory.instance.produceProductDetailsService().getProductDetail(variant_id);
        call.enqueue(new ErrorCallback<Product>() {
            @Override
            public void done(final Product myData) {
                final String browseNode;
                ProductPojo pp;
                // Takes the second browse node when more than one exists, otherwise the first.
                // compare() repeats this rule.
                if (myData.getResult().getBrowse_nodes().size() > 1)
                    browseNode = myData.getResult().getBrowse_nodes().get(1).getBrowse_node_id();
                else
                    browseNode = myData.getResult().getBrowse_nodes().get(0).getBrowse_node_id();
                // The variant is matched ignoring case against the requested id.
                pp = Linq.stream(myData.getResult().getVariants())
                        .where(productPojo -> productPojo.getVariant_id().equalsIgnoreCase(variant_id))
                        .first();
                // Loading is dismissed here because callAddApi posts its own ShowLoading.
                Event.bus.post(new DismisLoading());
                addToCompare(position, pp, browseNode);
            }
        });

    }

    /**
     * The two-item cap is checked before the API call, but the slot is chosen only when the call
     * completes.
     */
    public void addToCompare(ProductPojo pp, final String browseNode) {
        //check if product can be added to compare
        if (!canAdd(pp.getVariant_id())) {
            if (error != null)
                error.onError(ErrorListener.CANT_COMPARE);
            return;
        }
        //only allow adding 2 items
        if (comparables.size() >= 2) {
            if (error != null)
                error.onError(ErrorListener.MORE_THAN_2);
            return;
        }
        final ProductPojo finalPp = pp;
        Runnable function = new Runnable() {
            @Override
            public void run() {

                // Fills the lowest free slot. If slot 0 was removed while slot 1 is still filled,
                // the new item goes to 0.
                for (int i = 0; i < 2; i++) {
                    if (comparables.get(i) == null) {
                        put(i, finalPp);
                        break;
                    }
                }
                update();
            }
        };
        callAddApi(pp, browseNode, function);
    }

    /**
     * API call to compare service to add a new item to the comparison list
     *
     * @param pp           ProductPojo of product to be added
     * @param browseNode   Browse Node of category of the product
     * @param function     Callback asynchronous call on successful api call
     */
    private void callAddApi(ProductPojo pp, final String browseNode, final Runnable function) {
        // The first add, with no header and nothing in the list, creates an empty header and sends
        // an empty string. Later adds send the header's current data.
        String data = "";
        if (compareHeader == null && comparables.size() < 1) {
            compareHeader = new CompareHeader(new LinkedHashMap<String, ArrayList<String>>());
        } else {
            data = ApiFactory.instance.gBuilder.create().toJson(compareHeader.getDataToCompare(), LinkedHashMap.class);
            try {
                // An empty map serializes as "{}" and is sent as is. Otherwise it is wrapped as
                // {"product_compare_data": {...}}.
                if (!data.equals("{}")) {
                    JSONObject temmp = new JSONObject();
                    temmp.accumulate("product_compare_data", new JSONObject(data));
                    data = temmp.toString();
                }
            } catch (JSONException e) {
                // On a JSON failure, the unwrapped serialization is sent.
                e.printStackTrace();
            }
        }
        Log.v(TAG, "callAddApi:" + data);
        //show loading panel
        Event.bus.post(new ShowLoading());
        //call to api
        Call<ResponseBase> call2 = ApiFactory.instance.produceCompareService().addToCompare(pp.getVariant_id(), browseNode, data);
        call2.enqueue(new ErrorCallback<ResponseBase>() {
            @Override
            public void done(ResponseBase responseBase) {
                // The server's compare data replaces the local copy, so the next add echoes it
                // back. The slot is filled only after this.
                compareHeader.setDataToCompare(responseBase.getHeaders().getDataToCompare());
                String dta = ApiFactory.instance.gBuilder.create().toJson(responseBase);
                Log.v(TAG, "done:" + dta);
                function.run();
            }
        });
    }

    /**
     * API call to compare service to add a new item to the comparison list
     *
     * @param pp           ProductPojo of product to be added
     * @param position     Position of the item in the comparison list
     * @param browseNode   Browse Node of category of the product
     */
    public void addToCompare(final int position, final ProductPojo pp, final String browseNode) {
        //check if product can be added to compare
        if (!canAdd(pp.getVariant_id())) {
            if (error != null)
                error.onError(ErrorListener.CANT_COMPARE);
            return;
        }
        Runnable function = new Runnable() {
            @Override
            public void run() {
                put(position, pp);
                update();
            }
        };
        callAddApi(pp, browseNode, function);
    }


    /**
     * Check if the product has not already been added to the comparison list
     *
     * @param variant_id Variant id of product to be added
     * @return true if the item can be added to the list
     */
    private boolean canAdd(String variant_id) {
        // Ids are compared trimmed and ignoring case, so " AB1 " and "ab1" count as the same
        // product.
        return Linq.stream(comparables.values())
                .where(productPojo -> productPojo.getVariant_id()
                        .trim()
                        .equalsIgnoreCase(variant_id.trim()))
                .toList()
                .size() == 0;
    }

    //Put item to map at position
    private void put(int i, ProductPojo pp) {
        comparables.put(i, pp);
    }

    /**
     * Remove a product from the comparison list
     *
     * @param position Position in the comparison list
     */
    public void removeFromCompare(int position) {
        // Read before removal so the variant id can be stripped from every compare-data list, and
        // so later adds do not send it.
        ProductPojo tempProduct = comparables.get(position);
        // Remove variant from compare_data too;
        if (compareHeader != null) {
            for (String key : compareHeader.getDataToCompare().keySet()) {
                compareHeader.getDataToCompare().get(key).remove(tempProduct.getVariant_id());
            }
        }
        comparables.remove(position);
        productDetails.remove(position);
        update();
    }

    /**
     * Empty the comparison list
     */
    public void removeAll() {
        comparables.clear();
        productDetails.clear();
        compareHeader = null;
        update();

    }

    /**
     * Needs at least two products. A browse node without "_" is replaced by one taken from the
     * first filled slot in map iteration order.
     */
    public void compare(final String b, final Runnable function) {
        String browseNode = b;
        if (comparables.size() <= 1) {
            if (error != null)
                error.onError(ErrorListener.EMPTY_COMPARE);
            return;
        }
        if (!b.contains("_")) {
            for (int i : comparables.keySet()) {
                if (comparables.get(i) != null) {
                    ProductPojo myData = comparables.get(i);
                    if (myData.getBrowse_nodes().size() > 1)
                        browseNode = myData.getBrowse_nodes().get(1).getBrowse_node_id();
                    else
                        browseNode = myData.getBrowse_nodes().get(0).getBrowse_node_id();
                    break;
                }
            }
        }
        final String finalBrowseNode = browseNode;


        // Network calls run synchronously in doInBackground. A null result means success; any
        // other string is posted as an error.
        @SuppressLint("StaticFieldLeak") final AsyncTask<String, Void, String> asyncTask = new AsyncTask<String, Void, String>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Event.bus.post(new ShowLoading());
            }

            @Override
            protected String doInBackground(String... strings) {
                try {
                    Response<CompareResponse> response = ApiFactory.instance.produceCompareService().getSearchResultsForBrowseNode(finalBrowseNode).execute();
                    // For a failed response, the status from the parsed error body is shown, or a
                    // fixed message when there is no body.
                    if (!response.isSuccessful()) {
                        if (response.errorBody() != null) {
                            try {
                                String dta = response.errorBody().string();
                                ResponseBase res = new Gson().fromJson(dta, ResponseBase.class);
                                return res.getStatus();
                            } catch (IOException | JsonSyntaxException e) {
                                e.printStackTrace();
                                return e.getMessage();
                            }
                        }
                        return "Compare keys not received";
                    }
                    if (response.body().getError() != null)
                        return Utils.handleError(response.body().getError());
                    // Details are fetched one after another and stored both by slot and by array
                    // index.
                    ProductDetail[] comparablePd = new ProductDetail[comparables.size()];
                    for (int i : comparables.keySet()) {
                        ProductPojo myData2 = comparables.get(i);
                        Response<Product> prodResponse = ApiFactory.instance.produceProductDetailsService().getProductDetail(myData2.getVariant_id()).execute();
                        if (!prodResponse.isSuccessful() || prodResponse.body() == null)
                            return "Product details not received";
                        comparablePd[i] = prodResponse.body().getResult();
                        productDetails.put(i, comparablePd[i]);
                    }
                    // The return value is unused here; the result is read through the keySet
                    // field.
                    createKeysSubset(response, comparablePd);
                } catch (IOException e) {
                    e.printStackTrace();
                    return e.getMessage();
                }
                return null;
            }

            @Override
            protected void onPostExecute(final String s) {
                super.onPostExecute(s);
                Event.bus.post(new DismisLoading());
                if (s == null)
                    function.run();
                else
                    Event.bus.post(new ShowError(s));
            }

        };
        asyncTask.execute();
    }

    /**
     * Create a subset of the category's comparable keys which are present in the products in the comparison list
     *
     * @param rawFeatures Response of keys for the given category
     * @param result      ProductDetail of the products in the comparison list
     * @return Subset of the comparable keys present in the products' feature groups
     */
    private LinkedHashMap<String, ArrayList<String>> createKeysSubset(Response<CompareResponse> rawFeatures, ProductDetail[] result) {
        ArrayList<ArrayList<Object>> comparableKeys = rawFeatures.body().getResult().getComparableKeys();
        // Key - feature group, Values - features of the group
        LinkedHashMap<String, ArrayList<String>> keySet2 = new LinkedHashMap<>();
        ArrayList<String> allKeys = new ArrayList<>();
        // Init keySet
        for (ArrayList<Object> i : comparableKeys) {
            String key = (String) i.get(0);
            ArrayList<String> value = new ArrayList<>();
            if (i.size() > 1) {
                value = (ArrayList<String>) i.get(1);
            }
            // A group with no feature list gets the "__more__" placeholder.
            if (value.isEmpty()) {
                value.add("__more__");
            }
            keySet2.put(key, value);
        }

        for (ProductDetail pd : result) {
            Set<String> featuregroups = pd.getFeature_groups().keySet();
            addToFlattenedKeys(allKeys, featuregroups);
            for (String key : featuregroups) {
                addToFlattenedKeys(allKeys, pd.getFeature_groups().get(key).keySet());
            }
        }
        // Shallow clone: iterating it while removing from keySet2 avoids
        // ConcurrentModificationException. The inner lists stay shared, so each list is cloned
        // again before removing from it.
        LinkedHashMap<String, ArrayList<String>> keySetClone = (LinkedHashMap<String, ArrayList<String>>) keySet2.clone();

        ArrayList<String> allKeysClone = new ArrayList<>();
        // Lowercased so group and feature names match ignoring case.
        for (String s : allKeys) {
            allKeysClone.add(s.toLowerCase());
        }

        for (String s : keySetClone.keySet()) {
            if (!allKeysClone.contains(s.toLowerCase())) {
                keySet2.remove(s);
            } else {
                ArrayList<String> tempClone = (ArrayList) keySetClone.get(s).clone();
                for (String u : tempClone) {
                    if (!"__more__".equals(u) && !allKeysClone.contains(u.toLowerCase())) {
                        keySet2.get(s).remove(u);
                    }
                }
            }
        }
        // The field is replaced only after the subset is fully built.
        keySet = keySet2;
        return keySet2;
    }

    /**
     * Function to add the keys to the list irrespective of the group, dropping anything after ':'
     *
     * @param allKeys List in which values to be added
     * @param fg      Keys to be added
     */
    private void addToFlattenedKeys(ArrayList<String> allKeys, Set<String> fg) {
        // "Size:inch" becomes "Size". Exact-case duplicates are skipped.
        for (String s : fg) {
            if (s.contains(":")) {
                s = s.split(":")[0];
            }
            if (!allKeys.contains(s))
                allKeys.add(s);
        }
    }

    /**
     * Notify the update listener with the current comparison list.
     */
    private void update() {
        // The listener receives the live map, not a copy.
        if (updateListener != null)
            updateListener.onUpdate(comparables);
    }

    /**
     * Get error callback listener to get error messages
     */
    public ErrorListener getError() {
        return error;
    }

    /**
     * Set the error handler
     */
    public void setError(ErrorListener error) {
        this.error = error;
    }

    /**
     * Null until the first add creates it.
     */
    private CompareHeader compareHeader;

    /**
     * Codes passed to onError.
     */
    public interface ErrorListener {

        //use these values as reference codes
        int CANT_COMPARE = 1;
        int EMPTY_COMPARE = 2;
        int MORE_THAN_2 = 3;

        void onError(int err);

    }

    public interface UpdateListener {
        void onUpdate(HashMap<Integer, ProductPojo> comparables);
    }

}
