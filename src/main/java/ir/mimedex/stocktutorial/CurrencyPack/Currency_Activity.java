/*
 * Shows the details of one currency entity, normally sent by Curency_RecycleView_Adapter. onCreate
 * sets the layout, configures the toolbar, reads the entity from the intent extras and fills three
 * text views. setViews dereferences the entity without a check, so the intent must carry it under
 * BUNDLE_KEY_CHOISED_CURRENCY.
 */
package ir.mimedex.stocktutorial.CurrencyPack;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ir.mimedex.stocktutorial.BasePack.BaseActivity;
import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.DataBase.entitiy.Currency_Entitiy;
import ir.mimedex.stocktutorial.R;

import me.grantland.widget.AutofitTextView;

public class Currency_Activity extends BaseActivity {

    private Currency_Entitiy currency_entitiy;


    private AutofitTextView tvToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency);
        getToolbar();
        getBundle();
        setViews();
    }

    private void getToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);

        // Any exception during action bar setup is swallowed, and the navigation listener is still
        // attached afterwards.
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

    /**
     * Returns true whenever any extras exist, even if the currency key is absent and the field
     * ends up null. onCreate ignores the result.
     */
    private boolean getBundle() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            currency_entitiy = arguments.getParcelable(Constant_String.BUNDLE_KEY_CHOISED_CURRENCY);
            return true;
        } else {
            return false;
        }
    }

    private void setViews() {
        AutofitTextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvExplantion = findViewById(R.id.tvExplantion);
        TextView tvAbbreviatio = findViewById(R.id.tvAbbreviatio);

        // The title view gets the currency name and the abbreviation view gets the Persian name.
        // The list row assigns these the other way round.
        tvTitle.setText(currency_entitiy.getCurrencyName());
        tvAbbreviatio.setText(currency_entitiy.getPersianName());
        tvExplantion.setText(currency_entitiy.getExplanation());
    }

}
