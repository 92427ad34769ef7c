// Stand-in for the MaterialSearchView library (com.miguelcatalan.materialsearchview, not served by
// any registry): a search box built in code, hidden until shown. A text field reports every change
// and submits non-blank text on the keyboard's search/enter action; a list under it shows the
// suggestions adapter. A false from onQueryTextSubmit closes the box.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class MaterialSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    private final EditText text;
    private final ListView suggestions;
    private OnQueryTextListener queryListener;
    private SearchViewListener searchViewListener;
    private boolean open;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a text field and a suggestion list are built here, in code; the library's own
        // layout also has back, clear and voice-search buttons, which this stub lacks.
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);

        text = new EditText(context);
        text.setSingleLine(true);
        text.setInputType(InputType.TYPE_CLASS_TEXT);
        text.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        text.setTextColor(Color.BLACK);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryListener != null) queryListener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) submit();
                return true;
            }
        });

        suggestions = new ListView(context);
        suggestions.setVisibility(GONE);

        column.addView(text, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(suggestions, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    private void submit() {
        String query = text.getText().toString();
        if (query.trim().length() == 0) return;
        if (queryListener == null || !queryListener.onQueryTextSubmit(query)) closeSearch();
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        suggestions.setOnItemClickListener(listener);
    }

    /** A null or empty adapter hides the suggestion list. */
    public void setAdapter(ListAdapter adapter) {
        suggestions.setAdapter(adapter);
        suggestions.setVisibility(open && adapter != null && !adapter.isEmpty() ? VISIBLE : GONE);
    }

    /** A click on the item opens the search box. */
    public void setMenuItem(MenuItem item) {
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                showSearch(true);
                return true;
            }
        });
    }

    /** Shows the box with empty text and the keyboard; animate is ignored. */
    public void showSearch(boolean animate) {
        if (open) return;
        open = true;
        text.setText("");
        setVisibility(VISIBLE);
        text.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
        if (searchViewListener != null) searchViewListener.onSearchViewShown();
    }

    /** Clears the text, hides the suggestions, the keyboard and the box. */
    public void closeSearch() {
        if (!open) return;
        open = false;
        text.setText("");
        suggestions.setVisibility(GONE);
        text.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
        setVisibility(GONE);
        if (searchViewListener != null) searchViewListener.onSearchViewClosed();
    }
}
