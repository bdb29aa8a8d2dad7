/*
 * Lists the tools from Tools_Repository: first the main categories, then a tapped category's
 * tools, or every tool whose name or explanation holds the text typed in the toolbar search box.
 * Home opens it with COMMAND_SHOW_ITEM just to browse. Any other command type is choose mode:
 * tools get a checkbox, and the check button returns the ticked tools' ids as a JSON array string
 * with RESULT_OK under BUNDLE_KEY_CHOISED_TOOLS.
 */
package ir.mimedex.stocktutorial.ToolsPack;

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
import ir.mimedex.stocktutorial.DataBase.entitiy.Tools_Entitiy;
import ir.mimedex.stocktutorial.DataBase.repository.Tools_Repository;
import ir.mimedex.stocktutorial.Public.uiClass;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * strSearch and parentId choose what is listed, and each change to them is followed by
 * setDataToRecycler, which builds a fresh adapter from the new query.
 */
public class ToolsList_Activity extends BaseActivity {

    private RecyclerView myRecycler;
    private AutofitTextView tvToolbarTitle;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * The latest list delivered by the observer; choiseItemAndBack reads ids from it by position.
     */
    private List<Tools_Entitiy> tools_entitiys;
    private LiveData<List<Tools_Entitiy>> listLiveData;
    private AutoCompleteTextView autocompleteView;
    private MenuItem item_search;
    /**
     * Null means no text filter: an emptied box is stored as null so the category or main list
     * shows again.
     */
    private String strSearch = null;
    /**
     * The Id of the category whose tools are shown; null while the main categories are shown.
     */
    private String parentId = null;
    /**
     * Read once in onCreate. When the intent has no command extra it defaults to
     * COMMAND_SHOW_ITEM, that is browse mode.
     */
    private int commandType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        // Must be read before getViews, because isChoosing decides whether the check button is
        // shown.
        commandType = getIntent().getIntExtra(Constant_String.BUNDLE_KEY_COMMAND_TYPE, Constant_String.COMMAND_SHOW_ITEM);
        // Order matters. getToolbar sets autocompleteView and tvToolbarTitle, which getSearchView
        // uses, and getViews sets myRecycler, which setDataToRecycler fills.
        getToolbar();
        getViews();
        getSearchView();
        setDataToRecycler();
    }

    private void getToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        autocompleteView = toolbar.findViewById(R.id.autocompleteView);
        tvToolbarTitle.setText(R.string.ToolsTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The arrow goes through onBackPressed, so inside a category it returns to the main
        // categories instead of closing the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void getViews() {
        FloatingActionButton btnAdd = findViewById(R.id.btnAdd);
        btnAdd.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_black_24dp));
        // The add button serves as a confirm button with a check icon, and appears only in choose
        // mode.
        btnAdd.setVisibility(isChoosing() ? View.VISIBLE : View.GONE);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choiseItemAndBack();
            }
        });
        myRecycler = findViewById(R.id.myRecycler);
        mLayoutManager = new LinearLayoutManager(this);
        myRecycler.setHasFixedSize(true);
        myRecycler.setLayoutManager(mLayoutManager);
    }

    /**
     * Walks every position of the current list and pairs each ticked flag with the entity at the
     * same index in tools_entitiys. Both come from the same onChanged delivery. For example, ticks
     * at positions 0 and 2 with ids "5" and "9" give [{"Id":"5"},{"Id":"9"}]. With nothing ticked
     * the result is "[]", still with RESULT_OK.
     */
    private void choiseItemAndBack() {
        JSONArray array = new JSONArray();
        for (int i = 0; i < mLayoutManager.getItemCount(); i++) {
            if (((Tools_RecycleView_Adapter) myRecycler.getAdapter()).isChecked(i)) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Id", tools_entitiys.get(i).getId());
                    array.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra(Constant_String.BUNDLE_KEY_CHOISED_TOOLS, array.toString());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.strategy_menu, menu);
        item_search = menu.findItem(R.id.action_search);
        // item_search is assigned only here, and ShowOrHidSearchBox changes its icon, so the menu
        // must exist before the box is toggled.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // One menu item both opens and closes the box, chosen by the box's current visibility.
            ShowOrHidSearchBox(autocompleteView.getVisibility() != View.VISIBLE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getSearchView() {
        autocompleteView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    uiClass.hideKeyboard(ToolsList_Activity.this);
                }
                // Returning false leaves the default handling of the editor action in place after
                // the keyboard is hidden.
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
                // Typing "ab" gives strSearch "ab" and the query pattern "%ab%". Deleting every
                // character gives null and the unfiltered lists.
                strSearch = s.length() > 0 ? s.toString() : null;
                setDataToRecycler();
            }
        });
    }

    private boolean isChoosing() {
        return commandType != Constant_String.COMMAND_SHOW_ITEM;
    }

    private void setDataToRecycler() {
        Tools_Repository tools_repository = new Tools_Repository(getApplication());
        // Observers on the previous query are dropped, so a later result from an older query
        // cannot replace the adapter of the newer one.
        if (listLiveData != null)
            listLiveData.removeObservers(this);
        // A search takes priority over a category, and a category over the main list. With
        // parentId "3" and text "rsi", getAllTools("%rsi%") runs across all tools.
        if (strSearch != null) {
            listLiveData = tools_repository.getAllTools("%" + strSearch + "%");
        } else if (parentId != null) {
            listLiveData = tools_repository.getActivityByParentID(parentId);
        } else {
            listLiveData = tools_repository.getMainCategory();
        }
        // The observer is tied to the activity's lifecycle. Each delivery, including a repeat
        // after a database change, builds a new adapter whose ticks all start false.
        listLiveData.observe(this, new Observer<List<Tools_Entitiy>>() {
            @Override
            public void onChanged(List<Tools_Entitiy> tools_entitiys) {
                ToolsList_Activity.this.tools_entitiys = tools_entitiys;
                // isChoosing is passed so the adapter shows checkboxes on tools only in choose
                // mode.
                myRecycler.setAdapter(new Tools_RecycleView_Adapter(ToolsList_Activity.this, tools_entitiys, isChoosing()));
            }
        });
    }

    /**
     * Lists the tools of the tapped category; a search in progress is closed first.
     */
    void showCategory(String id) {
        // parentId is set before the box is closed. Clearing the text then reloads with the new
        // category, and the call below loads it once more.
        parentId = id;
        if (autocompleteView.getVisibility() == View.VISIBLE) {
            ShowOrHidSearchBox(false);
        }
        setDataToRecycler();
    }

    /**
     * Back from a category's tools returns to the main categories.
     */
    @Override
    public void onBackPressed() {
        // Only one category level is kept, so a single back from any category reaches the main
        // list.
        if (parentId != null) {
            parentId = null;
            setDataToRecycler();
        } else {
            super.onBackPressed();
        }
    }

    private void ShowOrHidSearchBox(boolean blShow) {
        if (blShow) {
            autocompleteView.setVisibility(View.VISIBLE);
            // The box takes focus before the keyboard is shown, so typing goes into it.
            autocompleteView.requestFocus();
            uiClass.showKeyboard(this);
            tvToolbarTitle.setVisibility(View.GONE);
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
