/*
 * Shows a searchable list of the nationality strings in RegisterViewModel.arrnatlts and returns
 * the one the user taps to whoever started this screen for a result. Each change to the search
 * text filters the list adapter. Tapping a row puts the row's text into a result intent under
 * "nat", sets RESULT_OK and closes the screen; RegistrationActivity reads that extra.
 */
package com.dalvotix.axiom.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalvotix.axiom.R;
import com.dalvotix.buildabazar.user.RegisterViewModel;

public class NationalityActivity extends AppCompatActivity {

    private SearchView searchView;

    private ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nationality);

        searchView = (SearchView) findViewById(R.id.sv);

        // Focusing the field and turning off iconified mode opens the search box expanded and
        // ready for typing, not collapsed to an icon.
        searchView.requestFocus();
        searchView.setIconified(false);

        lv = (ListView) findViewById(R.id.lv);

        final ArrayAdapter<String> arrayAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, RegisterViewModel.arrnatlts);

        lv.setAdapter(arrayAdapter);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the default handling; filtering has already
                // happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // ArrayAdapter filters asynchronously, and an empty query brings back the full
                // list.
                arrayAdapter.getFilter().filter(s);
                return true;
            }
        });

        lv.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // The item is read through the parent, so the position refers to the filtered list.
            // Appending "" turns the item into a String for the extra.
            intent.putExtra("nat", parent.getItemAtPosition(position) + "");
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View empty = findViewById(R.id.tempty);
        ListView list = (ListView) findViewById(R.id.lv);
        list.setEmptyView(empty);
    }
}
