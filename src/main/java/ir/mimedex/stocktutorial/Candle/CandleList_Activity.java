/*
 * Shows the candle list screen: it reads the saved language and layout choice, builds the toolbar,
 * drawer and search box, and then fills a RecyclerView from Candle_Repository. The radio groups in
 * the drawer header, the search text and the menu actions each write a shared filter or display
 * field and then call setDataToRecycler. That call queries again with Legit, Count, blBullish,
 * blBearish and strSearch, and builds a fresh CandleList_RecycleView_Adapter from Persian,
 * ViewType and blMultiSelect. The setup calls in onCreate must run in their set order, because
 * later steps use views and helpers that earlier steps found.
 */
package ir.mimedex.stocktutorial.Candle;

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

public class CandleList_Activity extends BaseActivity implements
        RadioGroup.OnCheckedChangeListener {
    private String TAG = CandleList_Activity.class.getSimpleName();
    private LiveData<List<Candle_Entitiy>> listLiveData;
    private SharePerformance_Helper Sp_Helper;
    private boolean isDrawerOpened;
    private DrawerLayout mDrawerLayout;
    private NavigationView navigationView;
    private MaterialMenuDrawable materialMenu;
    private AutofitTextView tvToolbarTitle;
    private AutoCompleteTextView autocompleteView;
    private MenuItem item_search;
    private RadioGroup rdgType, rdgLegit, rdgCount;
    private RadioButton rbTypeAll, rbTypeBullish, rbTypeBearish;
    private RadioButton rblegit1, rblegit2, rblegit3, rblegit4, rblegit5;
    private RadioButton tbCountAll, rbCount1, rbCount2, rbCount3, rbCount4;
    private RecyclerView myRecycler;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * The layout index handed to the adapter. It is loaded from preferences in getSetting, and the
     * spinner in the view-type dialog overwrites it.
     */
    private int ViewType = Constant_String.VIEW_TYPE_CLASSIC;
    // shares
    private boolean Persian = true;
    // filters
    private boolean blBullish = true;
    /**
     * Both type flags start true, so the first query includes bullish and bearish candles. The
     * type radio group rewrites them together.
     */
    private boolean blBearish = true;
    /**
     * Null means no text filter. The search watcher stores null, never an empty string, when the
     * box is cleared.
     */
    private String strSearch = null;
    /**
     * Set only through the mapping in onCheckedChanged and passed straight to getAllCandles.
     */
    private int Legit = 0;
    private int Count = 0;
    /**
     * Passed to every adapter; nothing in this class sets it to true, so the row checkboxes stay
     * hidden.
     */
    private boolean blMultiSelect = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candle_list);
        // Order matters. Sp_Helper and the saved settings must exist before any adapter is built.
        // The toolbar lookup finds autocompleteView for getSearchView. getNavigationView finds
        // navigationView, whose header getViews reads. getViews creates myRecycler and
        // mLayoutManager, which MakeRecycleView wires together before the first data load.
        getSetting();
        getToolbar();
        getNavigationView();
        getViews();
        getSearchView();
        MakeRecycleView();
        setDataToRecycler();
    }


    private void getSetting() {
        Sp_Helper = new SharePerformance_Helper(this);
        // TAG is passed along with the read. Persian picks which name field the adapter shows.
        Persian = Sp_Helper.getPersian(TAG);
        ViewType = getVIEW_TYPE();

    }


    private void getToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        autocompleteView = toolbar.findViewById(R.id.autocompleteView);

        tvToolbarTitle.setText(R.string.CandleList);
        try {
            setSupportActionBar(toolbar);
        } catch (Exception e) {

        }
        // The toolbar title is drawn in tvToolbarTitle, so the action bar's own title is turned
        // off to avoid showing it twice.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        materialMenu = new MaterialMenuDrawable(this, Color.WHITE, MaterialMenuDrawable.Stroke.THIN);
        materialMenu.setRTLEnabled(true);
        toolbar.setNavigationIcon(materialMenu);
    }


    private void getNavigationView() {
        Log.d("Dashboard", "getNavigationView");
        mDrawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        // Drives the burger/arrow icon from the drawer's slide and keeps isDrawerOpened, which the
        // slide maths needs.
        mDrawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // While opening, slideOffset runs 0 to 1, so the icon goes from offset 0 to 1.
                // Once open, closing runs slideOffset 1 to 0, and 2 - slideOffset gives 1 to 2, so
                // the animation keeps going forward instead of playing back.
                materialMenu.setTransformationOffset(
                        MaterialMenuDrawable.AnimationState.BURGER_ARROW,
                        isDrawerOpened ? 2 - slideOffset : slideOffset
                );
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                isDrawerOpened = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                isDrawerOpened = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    private void ShowMessageInSnackBar(int message, int SnackPos) {
        SnackBarClass.showMessage(this, message);
    }

    /**
     * Menu items
     */


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        // Kept so ShowOrHidSearchBox can switch this item's icon between search and close.
        item_search = menu.findItem(R.id.action_search);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.d("Dashboard", "onOptionsItemSelected");
        switch (item.getItemId()) {
            case android.R.id.home: {
                // The home button toggles the drawer at the start edge, so one tap opens it and
                // the next closes it.
                if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                } else {

                    try {
                        mDrawerLayout.openDrawer(GravityCompat.START);
                    } catch (Exception e) {
                        Log.e("OPEN_DRAWBLE", "" + e);
                    }
                }

                return true;
            }

            case R.id.action_search: {
                toggleSearchView();

                return true;
            }
            // The tutorial, view type and language actions come from the inflated home_menu, so
            // they arrive here like the other option items.
            case R.id.nav_candles_tutrial:
                showTutrial();
                return true;
            case R.id.nav_type:
                chanegViewType();
                return true;
            case R.id.nav_lang:
                changeLang();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void showTutrial() {
        Intent tutrialIntent = new Intent(this, Tutrial_candles_activity.class);
        startActivity(tutrialIntent);

    }


    /**
     * View Type
     * 0-classic
     * 1-modern
     */

    private void chanegViewType() {
        // The dialog uses custom Cancel and Save buttons in its own layout, not AlertDialog's
        // built-in buttons.
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_choise_view_type, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setView(dialogView);

        final AutofitTextView tvToolbarTitle = dialogView.findViewById(R.id.toolbar_title);
        final Button btnCancel = dialogView.findViewById(R.id.btnCansel);
        final Button btnSave = dialogView.findViewById(R.id.btnSave);
        final Spinner spinner_showType = dialogView.findViewById(R.id.spinner_showType);
        final ImageView ivViewType = dialogView.findViewById(R.id.ivViewType);

        // Filling the spinner also preselects the saved view type and sets the preview image. Each
        // spinner pick writes the activity's ViewType field at once.
        makeSpinner(spinner_showType, ivViewType);
        tvToolbarTitle.setText(R.string.choise_view_type_dialog_title);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner already set ViewType, so the saved choice is read back.
                ViewType = getVIEW_TYPE();
                alertDialog.dismiss();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the ViewType the spinner last set. The adapter is then rebuilt so the rows
                // are inflated again with the chosen layout.
                Sp_Helper.setSpinnerViewTypeLocation(ViewType, TAG);

                setDataToRecycler();
                alertDialog.dismiss();
            }
        });
        alertDialog.show();


    }

    private void makeSpinner(Spinner spinner_showType, final ImageView ivViewType) {

        // addSpinner
        List<String> SpinnerItems = new ArrayList<>();
        SpinnerItems.add("کلاسیک");
        SpinnerItems.add("مدرن");
        int spinnerTextColor = 5;
        MySpinnerAdapter spinnerGenderAdapter = new MySpinnerAdapter(this, android.R.layout.simple_spinner_item, SpinnerItems, spinnerTextColor);
        /**********************************
         * apply adapter to spinner
         */
        spinnerGenderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_showType.setAdapter(spinnerGenderAdapter);
        try {
            // Reads the stored value again so the spinner opens on the saved choice: index 0 is
            // the classic item and 1 the modern item, in the order added above.
            ViewType = getVIEW_TYPE();
            spinner_showType.setSelection(ViewType);
        } catch (Exception e) {

        }
        spinner_showType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                changeViewType(position, ivViewType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });
    }

    private void changeViewType(int Type, ImageView ivViewType) {
        // Only 0 and 1 change the preview image; any other index still updates ViewType but leaves
        // the image as it was.
        ViewType = Type;
        if (ViewType == Constant_String.VIEW_TYPE_CLASSIC) {
            ivViewType.setImageDrawable(getResources().getDrawable(R.drawable.ic_view_type_stock_classic));
        } else if (ViewType == Constant_String.VIEW_TYPE_MODERN) {
            ivViewType.setImageDrawable(getResources().getDrawable(R.drawable.ic_view_type_stock_modern));
        }
    }

    public int getVIEW_TYPE() {
        return Sp_Helper.getSpinnerViewTypeLocation(TAG);
    }


    /**
     * Flips the flag, saves it, and reloads, so the adapter switches between getName and
     * getEnglishName for every title.
     */
    private void changeLang() {
        if (this.Persian) {
            this.Persian = false;
        } else {
            this.Persian = true;
        }
        Sp_Helper.setPersian(this.Persian, TAG);
        setDataToRecycler();
    }


    /**
     * getViews
     */
    private void getViews() {
        // The filter radio groups live in the navigation drawer's first header view, not in the
        // activity layout.
        View headerView = navigationView.getHeaderView(0);
        TextView tvType = headerView.findViewById(R.id.tvType);
        TextView tvLegitTitle = headerView.findViewById(R.id.tvLegitTitle);
        TextView tvCandleCount = headerView.findViewById(R.id.tvCandleCount);
        rbTypeAll = headerView.findViewById(R.id.rbTypeAll);
        rbTypeBullish = headerView.findViewById(R.id.rbTypeBullish);
        rbTypeBearish = headerView.findViewById(R.id.rbTypeBearish);
        rblegit1 = headerView.findViewById(R.id.rblegit1);
        rblegit2 = headerView.findViewById(R.id.rblegit2);
        rblegit3 = headerView.findViewById(R.id.rblegit3);
        rblegit4 = headerView.findViewById(R.id.rblegit4);
        rblegit5 = headerView.findViewById(R.id.rblegit5);
        tbCountAll = headerView.findViewById(R.id.tbCountAll);
        rbCount1 = headerView.findViewById(R.id.rbCount1);
        rbCount2 = headerView.findViewById(R.id.rbCount2);
        rbCount3 = headerView.findViewById(R.id.rbCount3);
        rbCount4 = headerView.findViewById(R.id.rbCount4);
        rdgType = headerView.findViewById(R.id.rdgType);
        rdgLegit = headerView.findViewById(R.id.rdgLegit);
        rdgCount = headerView.findViewById(R.id.rdgCount);

        rdgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For a specific type, the flags copy the two buttons' checked states; picking
                // Bullish gives blBullish true and blBearish false. "All" sets both true.
                if (checkedId != R.id.rbTypeAll) {
                    blBullish = rbTypeBullish.isChecked();
                    blBearish = rbTypeBearish.isChecked();

                } else {
                    blBullish = true;
                    blBearish = true;
                }

                setDataToRecycler();

            }
        });

        // The count and legit groups share the activity's onCheckedChanged, which tells them apart
        // by the checked button's id.
        rdgCount.setOnCheckedChangeListener(this);
        rdgLegit.setOnCheckedChangeListener(this);
        myRecycler = findViewById(R.id.myRecycler);
        mLayoutManager = new LinearLayoutManager(this);

    }


    private void getSearchView() {
        autocompleteView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search only hides the keyboard; the list already follows the text through the
                // watcher. Returning false lets the editor's default handling go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    uiClass.hideKeyboard(CandleList_Activity.this);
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

                // Every edit reruns the query, and an empty box becomes null so the repository
                // gets no search term.
                if (autocompleteView.getText().length() > 0) {
                    strSearch = autocompleteView.getText().toString();
                } else {
                    strSearch = null;
                }

                setDataToRecycler();
            }
        });
    }


    /**
     * Recycler View
     */


    private void MakeRecycleView() {
        // Fixed size tells RecyclerView that adapter changes will not resize the list view itself.
        myRecycler.setHasFixedSize(true);
        myRecycler.setLayoutManager(mLayoutManager);
    }

    private void setDataToRecycler() {

        /**
         * افزودن اطلاعات به ریسایکل ویو
         *
         */

        Candle_Repository repository = new Candle_Repository(getApplication());
        // Each call creates a new repository and a new LiveData for the current filters, and stops
        // observing the previous one, so only the current filters' data builds a new adapter.
        if (listLiveData != null)
            listLiveData.removeObservers(this);
        listLiveData = repository.getAllCandles(Legit, Count, blBullish, blBearish, strSearch);
        listLiveData.observe(this, new Observer<List<Candle_Entitiy>>() {
            @Override
            public void onChanged(List<Candle_Entitiy> list_candles) {

                // Persian, ViewType and blMultiSelect are read when the data arrives, so the
                // adapter shows the settings current at that moment.
                mAdapter = new CandleList_RecycleView_Adapter(CandleList_Activity.this,
                        list_candles, Persian, ViewType, blMultiSelect);
                myRecycler.setAdapter(mAdapter);
            }
        });
    }


    /**
     * onChecked RadioButtons
     */


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // One handler for both the legit and count groups. Each case writes only its own field, so
        // the other filter keeps its last value.
        switch (i) {
            // Legit mapping: rblegit1 gives 0, and rblegit2 to rblegit5 give 2 to 5.
            case R.id.rblegit1:
                Legit = 0;
                break;
            case R.id.rblegit2:
                Legit = 2;
                break;
            case R.id.rblegit3:
                Legit = 3;
                break;
            case R.id.rblegit4:
                Legit = 4;
                break;
            case R.id.rblegit5:
                Legit = 5;
                break;
            // Count mapping: tbCountAll gives 0, rbCount1 to rbCount3 give 1 to 3, and rbCount4
            // gives 5.
            case R.id.tbCountAll:
                Count = 0;
                break;
            case R.id.rbCount1:
                Count = 1;
                break;
            case R.id.rbCount2:
                Count = 2;
                break;
            case R.id.rbCount3:
                Count = 3;
                break;
            case R.id.rbCount4:
                Count = 5;
                break;

        }
        // Runs for any checked id, including one that matched no case, so the list is always
        // queried again.
        setDataToRecycler();
    }


    /**
     * show or hide search box in toolbar
     */
    private void toggleSearchView() {
        // Current visibility decides the action, so the search menu item opens the box and then
        // closes it.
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
                autocompleteView.requestFocus();
                uiClass.showKeyboard(CandleList_Activity.this);
                tvToolbarTitle.setVisibility(View.GONE);
                item_search.setIcon(R.drawable.ic_close_black_24dp);
            } else {
                // The text is cleared before hiding. That fires afterTextChanged, which resets
                // strSearch to null and reloads the unfiltered list.
                autocompleteView.setText("");
                autocompleteView.setVisibility(View.GONE);
                uiClass.hideKeyboard(CandleList_Activity.this);
                tvToolbarTitle.setVisibility(View.VISIBLE);
                item_search.setIcon(R.drawable.ic_search_black_24dp);
            }
        } catch (Exception e) {

        }
    }

}
