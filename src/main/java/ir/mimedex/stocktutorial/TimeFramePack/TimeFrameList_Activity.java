/*
 * Lists time frames from TimeFrame_Repository with a checkbox per row, filtered by the toolbar
 * search box, and returns the ticked ones to the strategy that started it. The check button
 * collects the names of ticked rows into a JSON array string, returns it with RESULT_OK under
 * BUNDLE_KEY_CHOISED_TIMEFRAME, and finishes.
 */
package ir.mimedex.stocktutorial.TimeFramePack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import ir.mimedex.stocktutorial.DataBase.entitiy.TimeFrame_Entitiy;
import ir.mimedex.stocktutorial.DataBase.repository.TimeFrame_Repository;
import ir.mimedex.stocktutorial.Public.uiClass;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeFrameList_Activity extends BaseActivity {

    /**
     * Receives a new adapter each time the observed list changes.
     */
    private RecyclerView myRecycler;
    private AutofitTextView tvToolbarTitle;
    /**
     * choiseItemAndBack loops over this manager's item count, which follows the current adapter's
     * rows.
     */
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * The latest list delivered by the observer; choiseItemAndBack reads names from it by position.
     */
    private List<TimeFrame_Entitiy> timeFrame_entitiys;
    /**
     * The LiveData being observed now, kept so it can be detached before a new search replaces it.
     */
    private LiveData<List<TimeFrame_Entitiy>> listLiveData;
    private AutoCompleteTextView autocompleteView;
    private MenuItem item_search;
    /**
     * The current filter, where null means the box is empty. It is passed unchanged to the
     * repository.
     */
    private String strSearch = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        // Order matters here. getToolbar finds autocompleteView, which getSearchView needs, and
        // getViews finds myRecycler, which setDataToRecycler fills.
        getToolbar();
        getViews();
        getSearchView();
        setDataToRecycler();
    }

    private void getToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        autocompleteView = toolbar.findViewById(R.id.autocompleteView);
        tvToolbarTitle.setText(R.string.TimeFrameTitle);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar has just run.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void getViews() {
        FloatingActionButton btnAdd = findViewById(R.id.btnAdd);
        // The shared layout's button shows a check icon on this screen, and a click returns the
        // selection.
        btnAdd.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_black_24dp));
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choiseItemAndBack();
            }
        });
        myRecycler = findViewById(R.id.myRecycler);
        mLayoutManager = new LinearLayoutManager(this);
        // The RecyclerView's own size does not change when its items change.
        myRecycler.setHasFixedSize(true);
        myRecycler.setLayoutManager(mLayoutManager);
    }

    private void choiseItemAndBack() {
        JSONArray array = new JSONArray();
        // Position i refers to the same row in the adapter and in timeFrame_entitiys, because both
        // come from the same delivered list.
        for (int i = 0; i < mLayoutManager.getItemCount(); i++) {
            if (((TimeFrame_RecycleView_Adapter) myRecycler.getAdapter()).isChecked(i)) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // For example, ticking the rows named A and C gives the array
                    // [{"Name":"A"},{"Name":"C"}].
                    jsonObject.put("Name", timeFrame_entitiys.get(i).getName());
                    array.put(jsonObject);
                } catch (JSONException e) {
                    // A failed put leaves that row out, and the loop goes on.
                    e.printStackTrace();
                }
            }
        }
        Intent returnIntent = new Intent();
        // The array goes back as a JSON string, and with no rows ticked it is "[]".
        returnIntent.putExtra(Constant_String.BUNDLE_KEY_CHOISED_TIMEFRAME, array.toString());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.strategy_menu, menu);
        // Kept for ShowOrHidSearchBox, and it stays null until the menu is created.
        item_search = menu.findItem(R.id.action_search);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Opens the box when it is hidden and closes it when it is shown.
            ShowOrHidSearchBox(autocompleteView.getVisibility() != View.VISIBLE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getSearchView() {
        autocompleteView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor's default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    uiClass.hideKeyboard(TimeFrameList_Activity.this);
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
                // Clearing the box sets the filter back to null rather than an empty string.
                strSearch = s.length() > 0 ? s.toString() : null;
                setDataToRecycler();
            }
        });
    }

    private void setDataToRecycler() {
        // Detaches the previous query so that its later updates cannot overwrite the new results.
        if (listLiveData != null)
            listLiveData.removeObservers(this);
        // A new repository is made on every call, and its LiveData delivers the filtered rows.
        listLiveData = new TimeFrame_Repository(getApplication()).getAllTimeFrames(strSearch);
        listLiveData.observe(this, new Observer<List<TimeFrame_Entitiy>>() {
            @Override
            public void onChanged(List<TimeFrame_Entitiy> timeFrame_entitiys) {
                TimeFrameList_Activity.this.timeFrame_entitiys = timeFrame_entitiys;
                // Storing the list before the adapter is set keeps positions aligned for
                // choiseItemAndBack.
                myRecycler.setAdapter(new TimeFrame_RecycleView_Adapter(timeFrame_entitiys));
            }
        });
    }

    private void ShowOrHidSearchBox(boolean blShow) {
        if (blShow) {
            autocompleteView.setVisibility(View.VISIBLE);
            // The box takes focus first so that showKeyboard finds it as the focused view.
            autocompleteView.requestFocus();
            uiClass.showKeyboard(this);
            tvToolbarTitle.setVisibility(View.GONE);
            // item_search is set in onCreateOptionsMenu, which must have run before this toggle.
            item_search.setIcon(R.drawable.ic_close_black_24dp);
        } else {
            // Clearing the text fires afterTextChanged, which resets the filter.
            autocompleteView.setText("");
            autocompleteView.setVisibility(View.GONE);
            uiClass.hideKeyboard(this);
            tvToolbarTitle.setVisibility(View.VISIBLE);
            item_search.setIcon(R.drawable.ic_search_black_24dp);
        }
    }
}
