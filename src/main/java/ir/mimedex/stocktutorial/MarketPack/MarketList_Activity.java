/*
 * Lists markets from the market repository in a RecyclerView with a checkbox per row, filtered by
 * text typed into a toolbar search box, and returns the checked ones to the caller. Every change
 * to the search text sets strSearch and re-queries through setDataToRecycler, whose observer
 * replaces market_entitiys and the adapter. The check button collects the ids of checked rows into
 * a JSON array string, returns it as a RESULT_OK extra under BUNDLE_KEY_CHOISED_MARKET, and
 * finishes. In onCreate, getToolbar must find autocompleteView before getSearchView attaches
 * listeners to it.
 */
package ir.mimedex.stocktutorial.MarketPack;

import android.app.Activity;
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.mimedex.stocktutorial.BasePack.BaseActivity;
import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.DataBase.entitiy.Market_Entitiy;
import ir.mimedex.stocktutorial.DataBase.repository.Market_Repository;
import ir.mimedex.stocktutorial.Public.uiClass;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketList_Activity extends BaseActivity {

    private RecyclerView myRecycler;
    private AutofitTextView tvToolbarTitle;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    /**
     * The latest list delivered by the observer. choiseItemAndBack reads ids from it by adapter
     * position, so it must match what the current adapter shows.
     */
    private List<Market_Entitiy> market_entitiys;
    /**
     * The query now observed; a new search stops observing it, so an older search's list cannot
     * replace the current one.
     */
    private LiveData<List<Market_Entitiy>> listLiveData;
    private String TAG=MarketList_Activity.class.getSimpleName();

    private AutoCompleteTextView autocompleteView;
    private MenuItem item_search;
    /**
     * Null means no filter. It holds the box text only while that text is non-empty.
     */
    private String strSearch=null;
    /**
     * Passed to each new adapter; nothing in this class changes it.
     */
    private boolean blMultiSelect=false;
    private FloatingActionButton btnAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        getToolbar();
        getViews();
        btnCommands();
        getSearchView();
        MakeRecycleView();
        setDataToRecycler();

    }

    private void getToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        tvToolbarTitle =toolbar.findViewById(R.id.toolbar_title);
        autocompleteView = toolbar.findViewById(R.id.autocompleteView);
        tvToolbarTitle.setText(R.string.MarketTitle);
        try {
            setSupportActionBar(toolbar);
            // Shows the up arrow. Its click is routed to onBackPressed below, so it leaves without
            // setting RESULT_OK.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }catch (Exception ex){}

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void getViews() {
        btnAdd=findViewById(R.id.btnAdd);
        // The add button is reused as a confirm button, so its icon is replaced with a check mark.
        btnAdd.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_black_24dp));
        myRecycler=findViewById(R.id.myRecycler);
        mLayoutManager = new LinearLayoutManager(this);

    }

    private void btnCommands() {

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choiseItemAndBack();
            }
        });

    }

    private void choiseItemAndBack() {

        JSONArray array = new JSONArray();
        // Walks every adapter position and reads the ticked state that the adapter keeps, so rows
        // scrolled out of view count too.
        for (int i=0; i< mLayoutManager.getItemCount(); i++){

            if (((Market_RecycleView_Adapter) mAdapter).isChecked(i)) {

                try {
                    JSONObject jsonObject = new JSONObject();
                    // Each checked row adds one {"Id": ...} object, in position order. If no row
                    // is checked, the returned extra is "[]".
                    jsonObject.put("Id",market_entitiys.get(i).getId());
                    array.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        String markets=array.toString();
        Intent returnIntent = new Intent();
        returnIntent.putExtra(Constant_String.BUNDLE_KEY_CHOISED_MARKET,markets);
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates strategy_menu; only its action_search item is handled here. Keeping that item
        // lets ShowOrHidSearchBox swap its icon.
        getMenuInflater().inflate(R.menu.strategy_menu, menu);
        item_search=menu.findItem(R.id.action_search);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d("Dashboard","onOptionsItemSelected");
        if (item.getItemId() == R.id.action_search){
            toggleSearchView();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getSearchView() {

        autocompleteView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard, because filtering already happened as
                // the text changed. Returning false lets the default editor action still run.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    uiClass.hideKeyboard(MarketList_Activity.this);
                }
                return false;
            }
        });
        autocompleteView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text resets the filter to null, so the repository is asked for all
                // markets.
                if(autocompleteView.getText().length()>0){
                    strSearch = autocompleteView.getText().toString();
                }else {
                    strSearch = null;
                }
                // Re-queries on every text change, including the clear done by
                // ShowOrHidSearchBox(false).
                setDataToRecycler();
            }
        });

    }

    private void MakeRecycleView() {
        myRecycler.setHasFixedSize(true);
        myRecycler.setLayoutManager(mLayoutManager);
    }

    private void setDataToRecycler() {

        Market_Repository market_repository = new Market_Repository(getApplication());
        if (listLiveData != null)
            listLiveData.removeObservers(this);
        listLiveData = market_repository.getAllMarkets(strSearch);
        listLiveData.observe(this, new Observer<List<Market_Entitiy>>() {
            @Override
            public void onChanged(List<Market_Entitiy> market_entitiys) {
                MarketList_Activity.this.market_entitiys=market_entitiys;
                mAdapter = new Market_RecycleView_Adapter(MarketList_Activity.this,market_entitiys,blMultiSelect);
                myRecycler.setAdapter(mAdapter);
            }
        });

    }


    private void toggleSearchView() {
        // The box's visibility is the only search state, so no separate flag has to be kept in
        // step.
        if (autocompleteView.getVisibility() == View.VISIBLE) {
            ShowOrHidSearchBox(false);
        } else {
            ShowOrHidSearchBox(true);
        }
    }

    private void ShowOrHidSearchBox(boolean blShow) {
        try {
            if (blShow) {
                autocompleteView.setVisibility(View.VISIBLE);
                // Focus is requested before showing the keyboard so typed text goes into the
                // search box.
                autocompleteView.requestFocus();
                uiClass.showKeyboard(MarketList_Activity.this);
                tvToolbarTitle.setVisibility(View.GONE);
                item_search.setIcon(R.drawable.ic_close_black_24dp);

            } else {
                // Clearing the text before hiding the box fires afterTextChanged, which resets
                // strSearch to null and reloads the full list.
                autocompleteView.setText("");
                autocompleteView.setVisibility(View.GONE);
                uiClass.hideKeyboard(MarketList_Activity.this);
                tvToolbarTitle.setVisibility(View.VISIBLE);
                // Restores the search icon, which was swapped to a close icon while the box was
                // open.
                item_search.setIcon(R.drawable.ic_search_black_24dp);
            }
        }catch (Exception ex){}
    }

}
