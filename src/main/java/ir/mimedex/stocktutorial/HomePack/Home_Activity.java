/*
 * Shows the home screen: a vertical list of entries read from the activity repository, a toolbar
 * title, and a press-back-twice-to-exit guard. onCreate sets up the toolbar, then binds the
 * RecyclerView to a LinearLayoutManager, and only then starts observing the repository. Each
 * emission builds a fresh Home_RecycleView_Adapter over the new list. The back-press flag is
 * shared between onBackPressed and a delayed Runnable that clears it.
 */
package ir.mimedex.stocktutorial.HomePack;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.BasePack.BaseActivity;
import ir.mimedex.stocktutorial.DataBase.entitiy.Activitys_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Candle_Entitiy;
import ir.mimedex.stocktutorial.DataBase.repository.Activitys_Repository;
import ir.mimedex.stocktutorial.Public.SnackBarClass;
import ir.mimedex.stocktutorial.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class Home_Activity extends BaseActivity {
    private RecyclerView myRecycler;
    private AutofitTextView tvToolbarTitle;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private String TAG= Home_Activity.class.getSimpleName();
    private Candle_Entitiy candle_entitiy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getToolbar();
        // setViews must run before MakeRecycleView, because it looks up myRecycler and creates the
        // mLayoutManager that MakeRecycleView installs.
        setViews();
        MakeRecycleView();
        setDataToRecycler();

    }

    private void getToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        tvToolbarTitle =toolbar.findViewById(R.id.toolbar_title);
        tvToolbarTitle.setText(R.string.app_name);
        try {
            setSupportActionBar(toolbar);
            // Hides the action bar's own title so only the custom toolbar_title text is shown.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }catch (Exception ex){}


    }

    private void setViews() {
        myRecycler=findViewById(R.id.myRecycler);
        mLayoutManager = new LinearLayoutManager(this);
    }

    private void MakeRecycleView() {
        myRecycler.setHasFixedSize(true);
        myRecycler.setLayoutManager(mLayoutManager);
    }

    private void setDataToRecycler() {

        Activitys_Repository activitys_repository = new Activitys_Repository(getApplication());
        // The observer is bound to this activity's lifecycle, so onChanged runs only while the
        // activity is active and is removed when it is destroyed.
        activitys_repository.getAllActivitys().observe(this, new Observer<List<Activitys_Entitiy>>() {
            @Override
            public void onChanged(List<Activitys_Entitiy> activitys_entitiys) {
                mAdapter = new Home_RecycleView_Adapter(Home_Activity.this,activitys_entitiys);
                myRecycler.setAdapter(mAdapter);
            }
        });

    }

    /**
     * True for 2000 ms after a first back press; a second press within that window falls through
     * to the normal back handling and leaves the screen.
     */
    boolean doubleBackToExitPressedOnce;

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        SnackBarClass.showMessage(this, R.string.doubleclick_for_exite);

        // Clears the flag 2000 ms after the first press. For example, presses at 0 s and 1.5 s
        // exit, while presses at 0 s and 2.5 s only show the message twice.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 2000);
    }

}
