/*
 * Shows the saved strategies in a vertical list that reloads from Strategy_Repository as the user
 * types in a toolbar search box, and offers a button to start a new strategy. onCreate wires the
 * toolbar and its search box first, then the add button and layout manager, then attaches the
 * layout manager and loads the list; each later helper relies on fields set by an earlier one. The
 * search text lives in strSearch, which every reload passes to the repository, and each loaded
 * list replaces the adapter wholesale. The menu's search item switches the toolbar between the
 * title and the search box.
 */
package ir.mimedex.stocktutorial.StrategyPack;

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
import ir.mimedex.stocktutorial.DataBase.entitiy.Strategy_Entitiy;
import ir.mimedex.stocktutorial.DataBase.repository.Strategy_Repository;
import ir.mimedex.stocktutorial.Public.uiClass;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class StrategyList_Activity  extends BaseActivity {
    private String TAG = StrategyList_Activity.class.getSimpleName();

    private RecyclerView myRecycler;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private FloatingActionButton btnAdd;
    private AutoCompleteTextView autocompleteView;
    private AutofitTextView tvToolbarTitle;
    private MenuItem item_search;
    /**
     * Current filter text; it is null, never an empty string, whenever the search box is empty,
     * and it is passed to getAllStrategy as is.
     */
    private String strSearch = null;
    /**
     * Never changed in this class, so every adapter built here receives false.
     */
    private boolean blMultiSelect = false;
    private LiveData<List<Strategy_Entitiy>> listLiveData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);

        // Order matters: getToolbar assigns autocompleteView before getSearchView attaches
        // listeners to it, and getViews creates myRecycler and mLayoutManager before
        // MakeRecycleView uses them.
        getToolbar();
        getViews();
        getSearchView();
        MakeRecycleView();
        // The first load runs with strSearch still null.
        setDataToRecycler();
    }



    private void getToolbar() {
        // Set a Toolbar to replace the ActionBar.
        final Toolbar toolbar = findViewById(R.id.toolbar);
        tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        autocompleteView = toolbar.findViewById(R.id.autocompleteView);
        // show main title
        tvToolbarTitle.setText(R.string.SterategyTitle);
        // Any exception while installing the toolbar as the action bar is ignored, so the title
        // set above and the navigation listener below still apply.
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        } catch (Exception e) {
        }

        // The up arrow behaves like the back key and leaves this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void getViews() {
        btnAdd = findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newStrategy();
            }
        });
        // The add button starts visible; setBtnVisibility is the only place that changes it.
        setBtnVisibility(View.VISIBLE);

        myRecycler = findViewById(R.id.myRecycler);

        mLayoutManager = new LinearLayoutManager(this);



        
    }

    /**
     * Opens Strategy_Activity in new-item mode; unlike the adapter's edit path, no entity is put
     * in the bundle.
     */
    private void newStrategy(){
        Bundle mB = new Bundle();
        mB.putInt(Constant_String.BUNDLE_KEY_COMMAND_TYPE, Constant_String.COMMAND_NEW_ITEM);
        Intent mI = new Intent(this, Strategy_Activity.class);
        mI.putExtras(mB);
        this.startActivity(mI);

    }

    private void setBtnVisibility(int intVisibleStatus) {
        btnAdd.setVisibility(intVisibleStatus);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.strategy_menu, menu);
        // Kept so ShowOrHidSearchBox can swap its icon; it stays null until the options menu has
        // been created.
        item_search = menu.findItem(R.id.action_search);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d("Dashboard", "onOptionsItemSelected");
        int itemId = item.getItemId();
        if (itemId == R.id.action_search) {
            toggleSearchView();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getSearchView() {
        autocompleteView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard, and returning false in both branches
                // leaves the action unconsumed so the system's default handling still runs;
                // filtering itself is driven by the text watcher below.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    uiClass.hideKeyboard(StrategyList_Activity.this);
                    return false;
                }
                return false;
            }
        });

        autocompleteView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Every edit reloads the list: typing "ab" runs two queries, first with "a" and
                // then with "ab"; deleting back to empty sets strSearch to null and runs the query
                // without a filter.
                if (autocompleteView.getText().length() > 0) {
                    strSearch = autocompleteView.getText().toString();

                } else {
                    strSearch = null;
                }

                setDataToRecycler();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void MakeRecycleView() {
        // Tells RecyclerView that changes in adapter contents do not change its own size, so
        // swapping adapters need not resize it.
        myRecycler.setHasFixedSize(true);
        myRecycler.setLayoutManager(mLayoutManager);
    }

    private void setDataToRecycler() {
        // Each call builds a fresh repository and query for the current strSearch, and the
        // observer is tied to this activity's lifecycle. The previous query is no longer observed,
        // so only the current search text's query sets the adapter.
        if (listLiveData != null)
            listLiveData.removeObservers(this);
        listLiveData = new Strategy_Repository(getApplication()).getAllStrategy(strSearch);
        listLiveData.observe(this, new Observer<List<Strategy_Entitiy>>() {
            @Override
            public void onChanged(List<Strategy_Entitiy> entitiyList) {
                // Every emission replaces the adapter with a new one over the latest list instead
                // of updating rows in place.
                mAdapter = new StrategyList_RecycleView_Adapter(StrategyList_Activity.this,entitiyList,blMultiSelect);
                myRecycler.setAdapter(mAdapter);
            }
        });

    }


    private void toggleSearchView() {
        // The box's visibility serves as the toggle state, so no separate flag is kept.
        if (autocompleteView.getVisibility() == View.VISIBLE) {
            ShowOrHidSearchBox(false);
        } else {
            ShowOrHidSearchBox(true);
        }
    }

    private void ShowOrHidSearchBox(boolean bl) {
        try {
            if (bl) {
                autocompleteView.setVisibility(View.VISIBLE);
                // Focus is requested before the keyboard is shown so typing lands in the search
                // box.
                autocompleteView.requestFocus();
                uiClass.showKeyboard(this);
                tvToolbarTitle.setVisibility(View.GONE);
                item_search.setIcon(R.drawable.ic_close_black_24dp);
            } else {
                // Clearing the text before hiding fires afterTextChanged, which resets strSearch
                // to null and reloads the full list.
                autocompleteView.setText("");
                autocompleteView.setVisibility(View.GONE);
                uiClass.hideKeyboard(this);
                tvToolbarTitle.setVisibility(View.VISIBLE);
                item_search.setIcon(R.drawable.ic_search_black_24dp);
            }
        } catch (Exception e) {

        }

    }
}
