/*
 * Lets the user search products in one browse node and returns the chosen variant, with the
 * compare slot it is for, to the caller. Callers build the launch intent with newIntent and read
 * the result with getProduct and getPosition. Text longer than two characters triggers an
 * autocomplete request, and the reply fills products and the list with their titles. Tapping a row
 * returns that variant with RESULT_OK. The activity is on the bus only while resumed, so it shows
 * ShowError messages in a Snackbar only then.
 */
package com.dalvotix.axiom.compare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import br.com.zbra.androidlinq.Linq;

import com.dalvotix.axiom.R;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.autocomplete.AutoComplete;
import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.autocomplete.AutoCompleteVariant;
import com.dalvotix.buildabazar.events.ShowError;
import com.dalvotix.buildabazar.utils.BabCallBack;
import com.dalvotix.buildabazar.utils.Event;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CompareSearch extends AppCompatActivity {
    /**
     * POS travels both ways: the launch intent carries it and the result copies it back; PRODUCT
     * is present only in the result.
     */
    private static final String POS = "position";
    private static final String BROWSE_NODE = "node";
    private static final String PRODUCT = "prduct";
    private LinearLayout container;
    private ListView lv;
    private SearchView searchView;
    private ProgressBar pb;
    private ArrayAdapter<String> arrayAdapter;
    /**
     * Row order matches this list, because the adapter is built from its titles in the same order,
     * so a click position indexes it directly.
     */
    private ArrayList<AutoCompleteVariant> products;
    /**
     * Latest request, kept so that the next qualifying keystroke can cancel it.
     */
    private Call<AutoComplete> call;
    private String TAG = "CompareSearch";

    public static Intent newIntent(Context context, int pos,String node){
        Intent intent = new Intent(context,CompareSearch.class);
        intent.putExtra(POS,pos);
        intent.putExtra(BROWSE_NODE,node);
        return intent;
    }

    public static AutoCompleteVariant getProduct(Intent intent){
      return (AutoCompleteVariant) intent.getSerializableExtra(PRODUCT);
    }

    public static int getPosition(Intent intent){
        // Returns -1 when the intent has no position.
        return intent.getIntExtra(POS,-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keep the pairs balanced, so error
        // events reach the activity only while it is in the foreground.
        Event.bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Event.bus.unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_search);
        container = (LinearLayout) findViewById(R.id.container);
        lv = (ListView) findViewById(R.id.lv);
        searchView = (SearchView) findViewById(R.id.sv);
        pb = (ProgressBar) findViewById(R.id.pb);
        searchView.requestFocus();
        // Starts with the search field expanded and focused, so typing can begin at once.
        searchView.setIconified(false);


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing of its own; only text changes start searches.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // At least three characters are needed, e.g. "tv" starts no search and "tvs" does;
                // shorter text leaves the previous results shown.
                if(newText.length()>2)
                search(newText);
                return true;
            }
        });


        lv.setOnItemClickListener((parent, view, position, id) ->{
            Intent intent = new Intent();
            // Rows exist only after a reply has set products, so the position always falls inside
            // it.
            intent.putExtra(PRODUCT,products.get(position));
            // The slot index is copied unchanged from the launching intent.
            intent.putExtra(POS,getIntent().getIntExtra(POS,-1));
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    /**
     * Each qualifying keystroke cancels the earlier request and starts a new one, so only the
     * latest reply sets both products and the list.
     */
    private void search(String s) {
        // Hides the list and shows the spinner until the reply or the error.
        showProgress();
        String node = getIntent().getStringExtra(BROWSE_NODE);
        if (call != null)
            call.cancel();
        call = ApiFactory.instance.produceSearchProductService().getAutoCompleteList(node,s);
        call.enqueue(new BabCallBack<AutoComplete>() {
            @Override
            public void done(AutoComplete result) {
                hideProgress();
                // products is replaced before the new adapter is set, so click positions match the
                // new rows.
                products = result.getResult().getVariants();
                setAdapter(Linq.stream(products).select(v->v.getTitle()).toList());
            }

            @Override
            public void error() {
                // On error the list comes back showing the earlier results.
                hideProgress();
            }

            @Override
            public void onFailure(Call<AutoComplete> failed, Throwable t) {
                // A call cancelled for a newer text is neither an error nor the end of loading.
                if (!failed.isCanceled())
                    super.onFailure(failed, t);
            }
        });
    }

    private void showProgress(){
        pb.setVisibility(View.VISIBLE);
        lv.setVisibility(View.GONE);

    }

    private void hideProgress(){
        pb.setVisibility(View.GONE);
        lv.setVisibility(View.VISIBLE);
    }

    private void setAdapter(List<String> list){
        // A fresh adapter for each reply replaces the rows completely.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_dropdown_item_1line, list);
        lv.setAdapter(adapter);
    }

    @Subscribe
    public void showError(ShowError event) {
        // A null event falls back to the generic error text.
        if(event==null) {
            Snackbar.make(container, getString(R.string.g_went_wrong), Snackbar.LENGTH_SHORT).show();
        }
        else {
            Log.v(TAG,"showError:" + event.getError());
            Snackbar.make(container, event.getError(), Snackbar.LENGTH_SHORT).show();
        }
    }
}
