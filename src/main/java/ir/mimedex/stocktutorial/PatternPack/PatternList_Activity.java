/*
 * Shows a list of candle entries from the candle repository, filtered by radio groups in the
 * navigation drawer header and by a search box in the toolbar. onCreate loads saved settings
 * first, then wires the toolbar, the drawer, the filter views and the search box, attaches the
 * layout manager, and finally loads data. getViews must run before MakeRecycleView because it
 * creates the RecyclerView and layout manager that step attaches. Every filter or setting change
 * writes one of the shared fields (blBullish, blBearish, Legit, Count, strSearch, Persian,
 * VIEW_TYPE) and then calls setDataToRecycler, which queries again with all of them and rebuilds
 * the adapter.
 */
package ir.mimedex.stocktutorial.PatternPack;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.google.android.material.navigation.NavigationView;

import ir.mimedex.stocktutorial.BasePack.BaseActivity;
import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.Candle.CandleList_RecycleView_Adapter;
import ir.mimedex.stocktutorial.DataBase.entitiy.Candle_Entitiy;
import ir.mimedex.stocktutorial.DataBase.repository.Candle_Repository;
import ir.mimedex.stocktutorial.Public.MySpinnerAdapter;
import ir.mimedex.stocktutorial.Public.SnackBarClass;
import ir.mimedex.stocktutorial.Public.uiClass;
import ir.mimedex.stocktutorial.R;
import ir.mimedex.stocktutorial.SP_Pack.SharePerformance_Helper;
import ir.mimedex.stocktutorial.Tutrials.Tutrial_candles_activity;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Implements the radio-group listener itself so one handler serves both the count group and the
 * legit group.
 */
public class PatternList_Activity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private String TAG = PatternList_Activity.class.getSimpleName();
    private LiveData<List<Candle_Entitiy>> listLiveData;
    private SharePerformance_Helper Sp_Helper;
    /**
     * Layout choice handed to each new list adapter; 0 and 1 match the two spinner positions. It
     * is loaded from shared preferences and changed live by the spinner before Save stores it.
     */
    private int VIEW_TYPE = Constant_String.VIEW_TYPE_CLASSIC;

    private AutofitTextView tvToolbarTitle;               //Toolbar title
    private MenuItem item_search;                         //Menuitem for searchbox
    private AutoCompleteTextView autocompleteView;        //AutoCompleteTextView for searchbox
    private DrawerLayout mDrawerLayout;                   //the main draer layout
    private NavigationView navigationView;                //navigation view
    private RecyclerView myRecycler;                      //the main recylcer
    private RecyclerView.LayoutManager mLayoutManager;    //the layout type
    private RecyclerView.Adapter mAdapter;                //the adapter

    private MaterialMenuDrawable materialMenu;           // Nav Menu in toolbar
    private boolean isDrawerOpened;                      // is Drawer open or not

    private RadioButton rbTypeAll, rbTypeBullish, rbTypeBearish, tbCountAll, rbCount1, rbCount2, rbCount3, rbCount4
            , rblegit1, rblegit2, rblegit3, rblegit4, rblegit5;
    private RadioGroup rdgType, rdgLegit, rdgCount;

    /**
     * Chooses which name language the adapter shows; toggled by the language menu item and saved
     * to shared preferences.
     */
    private boolean Persian = true;                 //lang
    /**
     * Both true means no bullish or bearish restriction; rdgType's listener rewrites them.
     */
    private boolean blBullish = true , blBearish = true;
    /**
     * Search text for the query; it is set back to null whenever the box is empty.
     */
    private String strSearch = null;
    /**
     * Set from the checked radio buttons in onCheckedChanged and passed straight to getAllCandles.
     */
    private int Legit = 0 , Count = 0;
    /**
     * Nothing in this class changes it, so every adapter built here receives false.
     */
    private  boolean blMultiSelect = false;



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candle_list);

        // Must run first: Sp_Helper is used by later handlers, and Persian and VIEW_TYPE are read
        // by setDataToRecycler.
        getSetting();
        getToolbar();
        getNavigationView();
        getViews();
        getSearchView();
        MakeRecycleView();

        // First load uses the field defaults: both types, Legit 0, Count 0 and no search text.
        setDataToRecycler();

    }


    private void getSetting(){

        Sp_Helper = new SharePerformance_Helper(this);
        Persian = Sp_Helper.getPersian(TAG);
        // Relies on Sp_Helper having been created on the line above.
        VIEW_TYPE = getVIEW_TYPE();
    }


    private void getToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        autocompleteView = toolbar.findViewById(R.id.autocompleteView);
        tvToolbarTitle.setText(R.string.CandleList);

        try{setSupportActionBar(toolbar);}catch(Exception e){}
        // Hides the default action bar title so only the custom AutofitTextView title shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Drawer Hamberger Menu icon setup
        materialMenu = new MaterialMenuDrawable(this, Color.WHITE, MaterialMenuDrawable.Stroke.THIN);
        // Lets the burger icon animate in the mirrored direction for right-to-left layouts.
        materialMenu.setRTLEnabled(true);
        toolbar.setNavigationIcon(materialMenu);

    }

    private void getNavigationView(){
        Log.d("Dashboard","getNavigationView");

        mDrawerLayout = findViewById(R.id.drawer_layout);

        navigationView = findViewById(R.id.nav_view);


        // handle drawer
        mDrawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // While opening, the offset runs 0 to 1. Once opened, the value becomes 2 -
                // slideOffset, so closing (slideOffset 1 down to 0) drives it from 1 up to 2,
                // carrying the animation forward rather than reversing it.
                materialMenu.setTransformationOffset(
                        MaterialMenuDrawable.AnimationState.BURGER_ARROW,
                        isDrawerOpened ? 2 - slideOffset : slideOffset);
            }

            public void onDrawerOpened(View drawerView) {
                // Flags change only when the drawer is fully open or closed, so the offset formula
                // switches only at those ends.
                isDrawerOpened = true;
            }

            public void onDrawerClosed(View drawerView) {
                isDrawerOpened = false;
            }

            public void onDrawerStateChanged(int newState) {}
        });

    }

    @SuppressLint("WrongConstant")
    private void ShowMessageInSnackBar(int MessageId, int duration) {
        SnackBarClass.showMessage(this, MessageId);

    }

    //inflate and set menu
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        // Kept so ShowOrHidSearchBox can swap its icon; it stays null until the menu has been
        // created.
        item_search = menu.findItem(R.id.action_search);

        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d("Dashboard","onOptionsItemSelected");

        switch(item.getItemId()) {

            case R.id.action_search:
                toggleSearchView();
                return true;

            case R.id.nav_lang:

                changeLang();
                return true;

            case R.id.nav_type:

                chanegViewType();
                return true;

            case R.id.nav_candles_tutrial:

                showTutrial();
                return true;


            // The toolbar navigation icon toggles the drawer at the start edge; a failure to open
            // is only logged.
            case android.R.id.home: {
                // Nav Menu in toolbar click
                if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    try {
                        mDrawerLayout.openDrawer(GravityCompat.START);
                    } catch (Exception e) {
                        Log.e("OPEN_DRAWBLE","" + e);
                    }
                }

                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void showTutrial(){
        Intent i = new Intent(PatternList_Activity.this, Tutrial_candles_activity.class);
        startActivity(i);
    }

    /**
     * Builds a dialog whose spinner previews a layout by changing VIEW_TYPE and an icon right
     * away. Only Save writes VIEW_TYPE to preferences and reloads the list; Cancel just dismisses.
     */
    private void chanegViewType() {

        LayoutInflater inflater = LayoutInflater.from(PatternList_Activity.this);
        final View v = inflater.inflate(R.layout.dialog_choise_view_type, null);

        final AlertDialog alertDialog = new AlertDialog.Builder(PatternList_Activity.this).create();
        alertDialog.setView(v);

        AutofitTextView tvToolbarTitle = v.findViewById(R.id.toolbar_title);
        Button btnCansel = v.findViewById(R.id.btnCansel);
        Button btnSave = v.findViewById(R.id.btnSave);
        Spinner spinner_showType = v.findViewById(R.id.spinner_showType);
        ImageView ivViewType = v.findViewById(R.id.ivViewType);

        makeSpinner(spinner_showType , ivViewType);

        tvToolbarTitle.setText(R.string.choise_view_type_dialog_title);

        btnCansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spinner already set VIEW_TYPE, so the saved choice is read back.
                VIEW_TYPE = getVIEW_TYPE();
                alertDialog.dismiss();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stores the VIEW_TYPE last set by the spinner, then reloads so the new adapter is
                // built with it.
                Sp_Helper.setSpinnerViewTypeLocation(VIEW_TYPE , TAG);

                setDataToRecycler();

                alertDialog.dismiss();
            }
        });

        alertDialog.show();

    }

    /**
     * Spinner entries are listed so that positions 0 and 1 are exactly the VIEW_TYPE values.
     */
    private void makeSpinner(Spinner spinner, final ImageView iv) {

        List<String> namelist = new ArrayList<String>();

        namelist.add("کلاسیک");
        namelist.add("مدرن");

        MySpinnerAdapter adapter = new MySpinnerAdapter(this, android.R.layout.simple_spinner_item, namelist , 5);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
        try {
            // Re-reads the saved position so the spinner opens at it; any exception here is
            // ignored.
            VIEW_TYPE = getVIEW_TYPE();
            spinner.setSelection(VIEW_TYPE);
        }catch (Exception e){}

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position becomes VIEW_TYPE directly, e.g. picking the second entry
                // sets it to 1.
                changeViewType(i ,iv );
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Returns the saved spinner position that serves as the layout choice.
     */
    public int getVIEW_TYPE(){

        return Sp_Helper.getSpinnerViewTypeLocation(TAG);

    }

    /**
     * Only positions 0 and 1 change the preview icon; any other value still updates VIEW_TYPE.
     */
    private void changeViewType(int Location  , ImageView ivViewType ) {


        VIEW_TYPE = Location;

        if (VIEW_TYPE == Constant_String.VIEW_TYPE_CLASSIC){
            ivViewType.setImageDrawable(getResources().getDrawable(R.drawable.ic_view_type_stock_classic));
        }else if (VIEW_TYPE == Constant_String.VIEW_TYPE_MODERN){
            ivViewType.setImageDrawable(getResources().getDrawable(R.drawable.ic_view_type_stock_modern));
        }
    }


    /**
     * Flips the language, saves it, and reloads so a new adapter shows names in the other
     * language.
     */
    private void changeLang() {

        if (Persian){
            Persian = false;
        } else Persian = true;

        Sp_Helper.setPersian(Persian , TAG);
        setDataToRecycler();
    }



    private void getViews(){

        // The filter radio buttons live in the navigation view's first header, so they are looked
        // up through it rather than through the activity.
        View header = navigationView.getHeaderView(0);

        TextView tvType = header.findViewById(R.id.tvType);
        TextView tvLegitTitle = header.findViewById(R.id.tvLegitTitle);
        TextView tvCandleCount = header.findViewById(R.id.tvCandleCount);

        rbTypeAll = header.findViewById(R.id.rbTypeAll);
        rbTypeBullish = header.findViewById(R.id.rbTypeBullish);
        rbTypeBearish = header.findViewById(R.id.rbTypeBearish);

        rblegit1 = header.findViewById(R.id.rblegit1);
        rblegit2 = header.findViewById(R.id.rblegit2);
        rblegit3 = header.findViewById(R.id.rblegit3);
        rblegit4 = header.findViewById(R.id.rblegit4);
        rblegit5 = header.findViewById(R.id.rblegit5);

        tbCountAll = header.findViewById(R.id.tbCountAll);
        rbCount1 = header.findViewById(R.id.rbCount1);
        rbCount2 = header.findViewById(R.id.rbCount2);
        rbCount3 = header.findViewById(R.id.rbCount3);
        rbCount4 = header.findViewById(R.id.rbCount4);



        rdgType = header.findViewById(R.id.rdgType);
        rdgLegit = header.findViewById(R.id.rdgLegit);
        rdgCount = header.findViewById(R.id.rdgCount);


        // Picking rbTypeAll clears both restrictions. Otherwise only the checked button's flag is
        // true; e.g. checking rbTypeBearish gives blBullish false and blBearish true.
        rdgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rbTypeAll){
                    blBullish = true;
                    blBearish = true;
                }else {
                    blBullish = rbTypeBullish.isChecked();
                    blBearish = rbTypeBearish.isChecked();
                }

                setDataToRecycler();

            }
        });

        // Count and legit groups share the activity's onCheckedChanged; their button ids are
        // distinct, so one switch serves both.
        rdgCount.setOnCheckedChangeListener(this);
        rdgLegit.setOnCheckedChangeListener(this);


        // Created here because MakeRecycleView, called next in onCreate, uses both.
        myRecycler = findViewById(R.id.myRecycler);
        mLayoutManager = new LinearLayoutManager(this);
    }

    private void getSearchView() {

        // The search action only hides the keyboard; returning false leaves any default handling
        // in place.
        autocompleteView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Identifier of the action. This will be either the identifier you supplied,
                // or EditorInfo.IME_NULL if being called due to the enter key being pressed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    uiClass.hideKeyboard(PatternList_Activity.this);

                }
                return false;
            }
        });

        // Every edit queries again; an empty box sets strSearch to null, so the query then runs
        // with no search text.
        autocompleteView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {


                if (autocompleteView.getText().length() > 0) {

                    strSearch = autocompleteView.getText().toString();

                } else strSearch = null;
                setDataToRecycler();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });


    }

    /**
     * Attaches the layout manager made in getViews, so it must run after getViews.
     */
    private void MakeRecycleView() {

        // use a linear layout manager
        myRecycler.setHasFixedSize(true);

        myRecycler.setLayoutManager(mLayoutManager);

    }

    /**
     * Makes a repository and observes the LiveData for the current filter fields, with this
     * activity as lifecycle owner, after it stops observing the previous filters' LiveData, so
     * only the current filters' data reaches the list. On each emission a new
     * CandleList_RecycleView_Adapter is built from the current Persian, VIEW_TYPE and
     * blMultiSelect, so changes to those fields show only after a new call.
     */
    private void setDataToRecycler() {

        Candle_Repository P_R = new Candle_Repository(getApplication());

        if (listLiveData != null)
            listLiveData.removeObservers(this);
        listLiveData = P_R.getAllCandles(Legit , Count ,blBullish , blBearish,strSearch);
        listLiveData.observe(this, new Observer<List<Candle_Entitiy>>() {


            @Override
            public void onChanged(@Nullable List<Candle_Entitiy> list) {

                mAdapter = new CandleList_RecycleView_Adapter(PatternList_Activity.this, list, Persian , VIEW_TYPE , blMultiSelect);
                myRecycler.setAdapter(mAdapter);

            }
        });


    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Count buttons give 0, 1, 2, 3 and 5, and legit buttons give 0, 2, 3, 4 and 5; e.g.
        // checking rbCount4 sets Count to 5. An unmatched id leaves both values unchanged, but the
        // list still reloads.
        switch (i){
            case R.id.tbCountAll : Count = 0 ; break;
            case R.id.rbCount1 : Count = 1 ; break;
            case R.id.rbCount2 : Count = 2 ; break;
            case R.id.rbCount3 : Count = 3 ; break;
            case R.id.rbCount4 : Count = 5 ; break;

            case R.id.rblegit1 : Legit = 0 ; break;
            case R.id.rblegit2 : Legit = 2 ; break;
            case R.id.rblegit3 : Legit = 3 ; break;
            case R.id.rblegit4 : Legit = 4 ; break;
            case R.id.rblegit5 : Legit = 5 ; break;
        }
        setDataToRecycler();
    }

    /**
     * The search box's current visibility decides which way the toggle goes.
     */
    private void toggleSearchView() {

        if (autocompleteView.getVisibility() == View.VISIBLE) {
            ShowOrHidSearchBox(false);


        } else {
            ShowOrHidSearchBox(true);


        }
    }


    /**
     * Showing hides the title and turns the menu icon into a close icon. Hiding clears the text
     * first, which makes the TextWatcher set strSearch to null and reload the unsearched list. Any
     * exception is swallowed.
     */
    private void ShowOrHidSearchBox(boolean Show){
        try {
            if (Show){
                autocompleteView.setVisibility(View.VISIBLE);
                autocompleteView.requestFocus();
                uiClass.showKeyboard(PatternList_Activity.this);

                tvToolbarTitle.setVisibility(View.GONE);
                item_search.setIcon(R.drawable.ic_close_black_24dp);

            }else {
                autocompleteView.setText("");
                autocompleteView.setVisibility(View.GONE);
                uiClass.hideKeyboard(PatternList_Activity.this);

                tvToolbarTitle.setVisibility(View.VISIBLE);
                item_search.setIcon(R.drawable.ic_search_black_24dp);

            }
        }catch (Exception e){}
    }




}
