/*
 * Shows and edits the trading plan that Plans_Repository returns for getSelectedPlan(true). A
 * LiveData observer takes the first plan, puts its name in the title and turns its twenty text
 * fields into key, label and value rows for a TwoCloumns_RecycleView_Adapter. The static
 * changeData, callable from outside the class, keeps a row list in list_data and shows the save
 * button. savecommand then writes each row back into the plan by key, updates it through the
 * repository and hides the button again. Saving relies on the observer having set plans_entitiy
 * and on changeData having set list_data.
 */
package ir.mimedex.stocktutorial.PlanPack;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.mimedex.stocktutorial.BasePack.BaseActivity;
import ir.mimedex.stocktutorial.DataBase.entitiy.Plans_Entitiy;
import ir.mimedex.stocktutorial.DataBase.repository.Plans_Repository;
import ir.mimedex.stocktutorial.Public.SnackBarClass;
import ir.mimedex.stocktutorial.Public.uiClass;
import ir.mimedex.stocktutorial.R;
import ir.mimedex.stocktutorial.TwoCloumnsPack.TwoCloumns_Entitiy;
import ir.mimedex.stocktutorial.TwoCloumnsPack.TwoCloumns_RecycleView_Adapter;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class Plan_Activity extends BaseActivity {
    private String TAG = Plan_Activity.class.getSimpleName();
    /**
     * First plan from the latest observer callback; savecommand changes this same object through
     * its setters and passes it to update.
     */
    private Plans_Entitiy plans_entitiy;
    /**
     * Static so the static changeData and showBtn can reach it; it holds the button of the last
     * created instance until onDestroy lets it go.
     */
    private static FloatingActionButton btnSave;
    /**
     * Rows most recently passed to changeData and read by savecommand; being static, it is shared
     * by every instance of the activity.
     */
    private static List<TwoCloumns_Entitiy> list_data;
    private RecyclerView recyclerview;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutmanager;
    /**
     * Shown plan name; assigned in setViews and written by the observer in makeRecyclerView.
     */
    private AutofitTextView tvTitleEnglish;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan);

        // setViews must come before makeRecyclerView: the observer writes to tvTitleEnglish, and
        // btnSave must be assigned before changeData can show it.
        getToolbar();
        setViews();
        makeRecyclerView();

    }




    private void getToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        AutofitTextView tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        // The toolbar title is fixed from a string resource; the action bar's own title is turned
        // off below so only this view shows one.
        tvToolbarTitle.setText(R.string.myPlan);
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        } catch (Exception e) {
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setViews() {

        EditText etTitleEnglish = findViewById(R.id.etTitleEnglish);
        ImageView ivEdithTitle = findViewById(R.id.ivEdithTitle);
        tvTitleEnglish = findViewById(R.id.tvTitleEnglish);
        btnSave = findViewById(R.id.btnSave);

        // A tap saves the rows last passed to changeData into the loaded plan.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savecommand();
            }
        });
        // Each tap on the icon switches the title between viewing and editing; see EdithCommand.
        ivEdithTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EdithCommand(etTitleEnglish,tvTitleEnglish,ivEdithTitle);
            }
        });

    }


    private void makeRecyclerView() {


        layoutmanager = new LinearLayoutManager(this);



        recyclerview = findViewById(R.id.recyclerview);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // resizing itself when rows change.
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(layoutmanager);



        Plans_Repository dataSource = new Plans_Repository(getApplication());
        // The observer is tied to this activity's lifecycle and runs again whenever the selected
        // plan data changes. Each run builds a new adapter from the stored values, replacing the
        // rows shown so far. A null or empty result leaves the screen as it was.
        dataSource.getSelectedPlan(true).observe(this, new Observer<List<Plans_Entitiy>>() {
            @Override
            public void onChanged(List<Plans_Entitiy> plans_entitiies) {
                if (plans_entitiies != null && plans_entitiies.size() > 0) {
                    plans_entitiy = plans_entitiies.get(0);
                    tvTitleEnglish.setText(plans_entitiy.getName());
                    adapter = new TwoCloumns_RecycleView_Adapter(Plan_Activity.this, makeTwoCloumnEntity(plans_entitiy));
                    recyclerview.setAdapter(adapter);
                }
            }


        });

    }

    /**
     * Switches on the EditText's visibility: when it is GONE, the text is copied into it and it is
     * shown with a clear icon. Otherwise its text is copied back to the TextView, the edit icon
     * returns and the keyboard is hidden. Only the on-screen title changes here; nothing is
     * written to the plan.
     */
    private void EdithCommand(EditText editText,TextView textView,ImageView imageView) {


        if (editText.getVisibility()==View.GONE) {
            editText.setText(textView.getText());
            editText.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);



            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_black_24dp));
        } else
        {   textView.setText(editText.getText());
            editText.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);

                 imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit_black_24dp));
            uiClass.hideKeyboard(this);
        }



    }

    /**
     * Builds one row per plan field in display order. The first value is the key savecommand
     * matches on, the second a Persian label shown to the user, and the third the field's current
     * text. A key here that no case in savecommand matches would be shown but never saved.
     */
    private List<TwoCloumns_Entitiy> makeTwoCloumnEntity(Plans_Entitiy entitiy) {
        List<TwoCloumns_Entitiy> list = new ArrayList<>();

        list.add(new TwoCloumns_Entitiy("WhyAmITrading", "چرا من معامله می‌کنم:", entitiy.getWhyAmITrading()));
        list.add(new TwoCloumns_Entitiy("Approach", "رویکرد من چه هست.", entitiy.getApproach()));
        list.add(new TwoCloumns_Entitiy("Goals_Yearly", "برنامه من چه می باشد.", entitiy.getGoals_Yearly()));
        list.add(new TwoCloumns_Entitiy("Goals_Mounthly", "ماهیانه:", entitiy.getGoals_Mounthly()));
        list.add(new TwoCloumns_Entitiy("Goals_LongTerm", "بلند مدت:", entitiy.getGoals_LongTerm()));
        list.add(new TwoCloumns_Entitiy("Objectives", "هدف من چه هست.", entitiy.getObjectives()));
        list.add(new TwoCloumns_Entitiy("Markets", "چه بازاری در آن محاسبه می‌کنیم.", entitiy.getMarkets()));
        list.add(new TwoCloumns_Entitiy("TimeFrames", "در چه تایم فریمی من معامله می‌کنم.", entitiy.getTimeFrames()));
        list.add(new TwoCloumns_Entitiy("Setups", "چه ابزارهایی استفاده می‌کنم.", entitiy.getSetups()));
        list.add(new TwoCloumns_Entitiy("Entry", "نقاط ورود:", entitiy.getEntry()));
        list.add(new TwoCloumns_Entitiy("Stop", "نقاط خروج من کجا باشد.", entitiy.getStop()));
        list.add(new TwoCloumns_Entitiy("Exit", "حد سود من کجا هست.", entitiy.getExit()));
        list.add(new TwoCloumns_Entitiy("RiskManagement", "مدیریت سرمایه:", entitiy.getRiskManagement()));
        list.add(new TwoCloumns_Entitiy("Pre_MarketActivities", "فعالیت‌های قبل از گشایش بازار:", entitiy.getPre_MarketActivities()));
        list.add(new TwoCloumns_Entitiy("Post_MarketActivities", "فعالیت‌های بعد از گشایش بازار:", entitiy.getPost_MarketActivities()));
        list.add(new TwoCloumns_Entitiy("Tools", "چه ابزارهایی برای کار استفاده می‌کنم.", entitiy.getTools()));
        list.add(new TwoCloumns_Entitiy("Review", "عملیات بررسی:", entitiy.getReview()));
        list.add(new TwoCloumns_Entitiy("Education", "ادامه یادگیری:", entitiy.getEducation()));
        list.add(new TwoCloumns_Entitiy("Discipline", "نظم و وضعیت ذهنی:", entitiy.getDiscipline()));
        list.add(new TwoCloumns_Entitiy("GoldnRules", "نکات طلایی و دستورات معاملاتی:", entitiy.getGoldnRules()));

        return list;
    }

    private void savecommand() {
        // dataTask is the same object as plans_entitiy, not a copy, so the loaded plan is changed
        // in place.
        Plans_Entitiy dataTask = plans_entitiy;

        for (int i = 0; i < list_data.size(); i++) {

            // Matching is by key, so row order does not matter. For example, Goals_Yearly comes
            // before Goals_Mounthly in the list but after it in this switch. A key with no case is
            // skipped.
            switch (list_data.get(i).getKey()) {
                case "WhyAmITrading":
                    // toString turns whatever the second column holds into the String the setter
                    // takes.
                    dataTask.setWhyAmITrading(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "Approach":
                    dataTask.setApproach(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "Goals_Mounthly":
                    dataTask.setGoals_Mounthly(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "Goals_Yearly":
                    dataTask.setGoals_Yearly(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "Goals_LongTerm":
                    dataTask.setGoals_LongTerm(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "Objectives":
                    dataTask.setObjectives(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "Markets":
                    dataTask.setMarkets(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "TimeFrames":
                    dataTask.setTimeFrames(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "Setups":
                    dataTask.setSetups(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "Entry":
                    dataTask.setEntry(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "Stop":
                    dataTask.setStop(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "Exit":
                    dataTask.setExit(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "RiskManagement":
                    dataTask.setRiskManagement(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "Pre_MarketActivities":
                    dataTask.setPre_MarketActivities(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "Post_MarketActivities":
                    dataTask.setPost_MarketActivities(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "Tools":
                    dataTask.setTools(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "Review":
                    dataTask.setReview(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "Education":
                    dataTask.setEducation(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "Discipline":
                    dataTask.setDiscipline(list_data.get(i).getCloumnTwo().toString());
                    break;
                case "GoldnRules":
                    dataTask.setGoldnRules(list_data.get(i).getCloumnTwo().toString());
                    break;
            }
        }
        Plans_Repository planDataSource = new Plans_Repository(getApplication());
        planDataSource.update(dataTask);

        SnackBarClass.showMessage(this, R.string.saveing_is_don);
        // After the update the button stays hidden until changeData is called again.
        showBtn(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        btnSave = null;
    }


    /**
     * Stores the given rows as the list to save; any non-null list shows the save button and null
     * hides it. Call it only while an instance is alive, since showBtn uses the static btnSave.
     */
    public static void changeData(List<TwoCloumns_Entitiy> list_data_) {
        list_data = list_data_;
        if (list_data != null) {
            showBtn(View.VISIBLE);
        } else {
            showBtn(View.GONE);
        }
    }

    private static void showBtn(int visibility) {
        btnSave.setVisibility(visibility);
    }
}
