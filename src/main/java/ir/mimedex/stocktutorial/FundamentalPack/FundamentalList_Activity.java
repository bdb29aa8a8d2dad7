/*
 * Lists fundamental factors from the database in a RecyclerView, with a toolbar search box that
 * narrows the list as the user types. Each text change sets strSearch and calls setDataToRecycler,
 * which observes the repository's LiveData and installs a new adapter for every emitted list. The
 * floating button gathers the Ids of rows whose checkbox is ticked into a JSON array and returns
 * it as the activity result. The search menu item, created only in onCreateOptionsMenu, toggles
 * the search box open and closed.
 */
package ir.mimedex.stocktutorial.FundamentalPack;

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
import ir.mimedex.stocktutorial.DataBase.entitiy.Fundamental_Entitiy;
import ir.mimedex.stocktutorial.DataBase.repository.Fundamental_Repository;
import ir.mimedex.stocktutorial.Public.uiClass;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FundamentalList_Activity extends BaseActivity {

    private String TAG=FundamentalList_Activity.class.getSimpleName();

    private FloatingActionButton btnAdd;
    private RecyclerView myRecycler;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private AutoCompleteTextView autocompleteView;
    private AutofitTextView tvToolbarTitle;
    private MenuItem item_search;

    /**
     * Passed to every new adapter; nothing in this class changes it from false.
     */
    private boolean blMultiSelect=false;

    /**
     * Current filter text, null whenever the search box is empty, and passed unchanged to the
     * repository.
     */
    private String strSearch=null;

    /**
     * The last list delivered by the LiveData. choiseItemAndBack indexes it by row position, which
     * lines up because the adapter is built from this same list.
     */
    private List<Fundamental_Entitiy> fundamental_entitiys;
    private LiveData<List<Fundamental_Entitiy>> listLiveData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);

        // Order matters here. getViews must set btnAdd before btnCommands attaches its listener,
        // and getToolbar must find autocompleteView before getSearchView uses it. The layout
        // manager must also be on the RecyclerView before the first data arrives.
        getToolbar();
        getViews();
        btnCommands();
        getSearchView();
        MakeRecycleView();
        setDataToRecycler();

    }

    private void getToolbar(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        autocompleteView = toolbar.findViewById(R.id.autocompleteView);

        tvToolbarTitle.setText(R.string.FundamentalFactorsTitle);

        // Failures in action bar setup are swallowed, leaving the custom toolbar title in place.
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }catch (Exception ex){}

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void getViews(){

        btnAdd=findViewById(R.id.btnAdd);
        btnAdd.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_black_24dp));
        hideBtn(View.GONE);

        myRecycler=findViewById(R.id.myRecycler);
        mLayoutManager = new LinearLayoutManager(this);

    }

    private void hideBtn(int Status){
        btnAdd.setVisibility(Status);
    }

    private void btnCommands(){

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiseItemAndBack();
            }
        });
    }

    /**
     * Walks every adapter position, finds that row's view and, if its checkbox is ticked, adds the
     * matching entity's Id. With rows 1 and 3 ticked holding Ids 7 and 12, the result is
     * [{"Id":7},{"Id":12}]. The string is returned under BUNDLE_KEY_CHOISED_MARKET with RESULT_OK,
     * and the activity finishes.
     */
    private void choiseItemAndBack(){
        JSONArray jsonArray=new JSONArray();

        for (int i=0;i<mLayoutManager.getItemCount();i++){

            View v=mLayoutManager.findViewByPosition(i);

            CheckBox checkBox=v.findViewById(R.id.checkbox);
            if (checkBox.isChecked()){

                try {
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("Id",fundamental_entitiys.get(i).getId());

                    jsonArray.put(jsonObject);

                }catch (JSONException ex){
                    ex.printStackTrace();
                }
            }

        }

        String strJson=jsonArray.toString();

        Intent intent=new Intent();
        intent.putExtra(Constant_String.BUNDLE_KEY_CHOISED_MARKET,strJson);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.strategy_menu, menu);

        // Kept so ShowOrHidSearchBox can swap the icon; it stays null until the menu has been
        // created.
        item_search=menu.findItem(R.id.action_search);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d("Dashboard","onOptionsItemSelected");

        switch (item.getItemId()){
            case R.id.action_search:
                toggleSearchView();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    private void getSearchView(){
        autocompleteView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // The search key only closes the keyboard, since filtering already happens on each
                // text change. Returning false in both branches lets the default editor handling
                // run as well.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){

                    uiClass.hideKeyboard(FundamentalList_Activity.this);
                    return false;
                }

                return  false;
            }
        });

        autocompleteView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box maps to null rather than an empty string, so the repository gets
                // the same value as on the first load.
                if (autocompleteView.getText().length() > 0) {

                    strSearch=autocompleteView.getText().toString();
                }
                else
                    strSearch=null;

                // Re-queries on every keystroke, so typing "ab" queries for "a" and then for "ab".
                setDataToRecycler();
            }
        });
    }

    private void MakeRecycleView(){

        // Fixed size tells RecyclerView that item changes never alter its own size, so the parent
        // layout is not redone for them.
        myRecycler.setHasFixedSize(true);
        myRecycler.setLayoutManager(mLayoutManager);
    }

    private void setDataToRecycler(){

        // Each call creates a new repository and a new observer tied to this activity's lifecycle,
        // so delivery stops when the activity is destroyed. The previous query is no longer
        // observed. Every emitted list gets a fresh adapter instead of updating the old one.
        Fundamental_Repository fundamental_repository=new Fundamental_Repository(getApplication());
        if (listLiveData != null)
            listLiveData.removeObservers(FundamentalList_Activity.this);
        listLiveData = fundamental_repository.getAllFundamentals(strSearch);
        listLiveData.observe(FundamentalList_Activity.this, new Observer<List<Fundamental_Entitiy>>() {
            @Override
            public void onChanged(List<Fundamental_Entitiy> fundamental_entitiys1) {

                fundamental_entitiys=fundamental_entitiys1;
                mAdapter=new Fundamental_RecycleView_Adapter(FundamentalList_Activity.this,fundamental_entitiys1,blMultiSelect);
                myRecycler.setAdapter(mAdapter);

            }
        });
    }

    private void toggleSearchView() {
        if (autocompleteView.getVisibility() == View.VISIBLE)
            ShowOrHidSearchBox(false);
        else
            ShowOrHidSearchBox(true);
    }


    /**
     * Hiding clears the text first, which fires afterTextChanged, resets strSearch to null and
     * reloads the full list. The try block also covers item_search still being null before the
     * menu exists.
     */
    private void ShowOrHidSearchBox(boolean bl) {
        try {
            if (bl) {
                autocompleteView.setVisibility(View.VISIBLE);
                autocompleteView.requestFocus();
                uiClass.showKeyboard(this);

                tvToolbarTitle.setVisibility(View.GONE);

                item_search.setIcon(R.drawable.ic_close_black_24dp);
            }
            else {
                autocompleteView.setText("");
                autocompleteView.setVisibility(View.GONE);
                uiClass.hideKeyboard(this);

                tvToolbarTitle.setVisibility(View.VISIBLE);

                item_search.setIcon(R.drawable.ic_search_black_24dp);
            }

        }catch (Exception ex){}
    }

}
