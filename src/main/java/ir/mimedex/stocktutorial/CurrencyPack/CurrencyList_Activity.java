/*
 * Lists currencies from Currency_Repository in a RecyclerView, filtered by text typed into a
 * search box inside the toolbar. onCreate builds the toolbar, views and listeners first, then
 * attaches the layout manager, then starts observing the query. Every text change re-queries. The
 * LiveData observer replaces the adapter with a new one over each delivered list. A floating
 * button collects checked rows into a JSON array of ids and returns it as the activity result. The
 * menu's search item toggles the box and swaps its own icon.
 */
package ir.mimedex.stocktutorial.CurrencyPack;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.mimedex.stocktutorial.BasePack.BaseActivity;
import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.DataBase.entitiy.Currency_Entitiy;
import ir.mimedex.stocktutorial.DataBase.repository.Currency_Repository;
import ir.mimedex.stocktutorial.Public.uiClass;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CurrencyList_Activity extends BaseActivity {

    private String TAG = CurrencyList_Activity.class.getSimpleName();

    private FloatingActionButton btnAdd;
    private RecyclerView myRecycler;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private AutofitTextView tvToolbarTitle;
    private AutoCompleteTextView myAutocompleteView;
    private MenuItem item_search;

    private List<Currency_Entitiy> currency_entitiys;
    private LiveData<List<Currency_Entitiy>> listLiveData;
    /**
     * Passed unchanged to getAllCurrency. It starts as "%%". afterTextChanged replaces it with the
     * raw typed text, or with null when the box is emptied. No wildcards are added here.
     */
    private String strSearch = "%%";

    /**
     * Never changed in this class; it is handed to every adapter created.
     */
    private boolean blMultiSelect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        getToolbar();
        // getViews must run before btnCommands and MakeRecycleView, which use btnAdd, myRecycler
        // and mLayoutManager.
        getViews();
        btnCommands();
        getSearchView();
        MakeRecycleView();
        setDataToRecycler();
    }

    private void getToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        myAutocompleteView = toolbar.findViewById(R.id.autocompleteView);
        tvToolbarTitle.setText(R.string.CurrencyTitle);
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        } catch (Exception exception) {
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void getViews() {
        btnAdd = findViewById(R.id.btnAdd);
        btnAdd.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_black_24dp));
        // The button starts hidden. Within this class hideBtn is only ever called with GONE.
        hideBtn(View.GONE);

        myRecycler = findViewById(R.id.myRecycler);
        mLayoutManager = new LinearLayoutManager(this);
    }

    private void hideBtn(int visibility) {
        btnAdd.setVisibility(visibility);
    }

    private void btnCommands() {
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choiseItemAndBack();
            }
        });
    }

    /**
     * Walks positions from 0 to itemCount - 1 and reads each row's checkbox. The ids of checked
     * rows are collected by index. For example, if rows 0 and 2 are checked, the result is
     * [{"Id":a},{"Id":c}] with a and c taken from currency_entitiys. This relies on
     * currency_entitiys being the list the current adapter was built from, which onChanged keeps
     * in step.
     */
    private void choiseItemAndBack() {

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mLayoutManager.getItemCount(); i++) {
            View view = mLayoutManager.findViewByPosition(i);
            CheckBox cbItemChecked = view.findViewById(R.id.checkbox);
            if (cbItemChecked.isChecked()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Id", currency_entitiys.get(i).getId());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        String finalResult = jsonArray.toString();

        Intent intent = new Intent();
        // The JSON string is returned under the market key rather than the currency key, so the
        // caller must read BUNDLE_KEY_CHOISED_MARKET.
        intent.putExtra(Constant_String.BUNDLE_KEY_CHOISED_MARKET, finalResult);
        // RESULT_OK plus finish hands the intent back to the activity that started this one for a
        // result.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.strategy_menu, menu);
        // Kept so ShowOrHidSearchBox can swap its icon. It is null until the menu has been
        // created.
        item_search = menu.findItem(R.id.action_search);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d("Dashboard", "onOptionsItemSelected");
        switch (item.getItemId()) {
            case R.id.action_search:
                toggleSearchView();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void getSearchView() {
        myAutocompleteView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard, because filtering already happens on
                // every text change. Returning false leaves any default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    uiClass.hideKeyboard(CurrencyList_Activity.this);
                }
                return false;
            }
        });
        myAutocompleteView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box sets the filter to null rather than back to "%%". Either way, every
                // edit triggers a fresh query.
                if (myAutocompleteView.getText().length() > 0) {
                    strSearch = myAutocompleteView.getText().toString();
                } else {
                    strSearch = null;
                }
                setDataToRecycler();
            }
        });
    }

    private void MakeRecycleView() {
        // setHasFixedSize tells the RecyclerView that content changes do not alter its own size,
        // so it can skip re-measuring itself.
        myRecycler.setHasFixedSize(true);
        myRecycler.setLayoutManager(mLayoutManager);
    }

    /**
     * Each call builds a new repository and observes the query with this activity as lifecycle
     * owner, so delivery stops once the activity is destroyed. The previous query is no longer
     * observed, so only the current search text's list reaches the screen. The observer stores
     * the list before swapping in a new adapter, keeping index lookups in choiseItemAndBack
     * aligned with the rows shown.
     */
    private void setDataToRecycler() {
        Currency_Repository currency_repository = new Currency_Repository(getApplication());
        if (listLiveData != null)
            listLiveData.removeObservers(this);
        listLiveData = currency_repository.getAllCurrency(strSearch);
        listLiveData.observe(this, new Observer<List<Currency_Entitiy>>() {
            @Override
            public void onChanged(List<Currency_Entitiy> currency_entitiys) {
                CurrencyList_Activity.this.currency_entitiys = currency_entitiys;
                mAdapter = new Curency_RecycleView_Adapter(CurrencyList_Activity.this, currency_entitiys, blMultiSelect);
                myRecycler.setAdapter(mAdapter);
            }
        });
    }

    /**
     * The box's visibility is the only toggle state: if the box is visible it is hidden, otherwise
     * it is shown.
     */
    private void toggleSearchView() {
        if (myAutocompleteView.getVisibility() == View.VISIBLE)
            ShowOrHidSearchBox(false);
        else
            ShowOrHidSearchBox(true);
    }

    private void ShowOrHidSearchBox(boolean bl) {
        try {
            if (bl) {
                myAutocompleteView.setVisibility(View.VISIBLE);
                myAutocompleteView.requestFocus();
                uiClass.showKeyboard(this);
                tvToolbarTitle.setVisibility(View.GONE);
                item_search.setIcon(R.drawable.ic_close_black_24dp);
            } else {
                // Clearing the text fires afterTextChanged, which sets strSearch to null and
                // re-queries. Closing the box therefore also resets the filter.
                myAutocompleteView.setText("");
                myAutocompleteView.setVisibility(View.GONE);
                uiClass.hideKeyboard(this);
                tvToolbarTitle.setVisibility(View.VISIBLE);
                item_search.setIcon(R.drawable.ic_search_black_24dp);
            }
        } catch (Exception ex) {

        }
    }

}
