/*
 * Shows one candle pattern that the launching intent carries as a parcelable under
 * Constant_String.BUNDLE_KEY_CANDLE. onCreate sets up the toolbar, then reads the extras into
 * candle_entitiy, then fills every view from it, so getBundle must run before setViews. Picture
 * names stored on the entity are turned into drawable ids at runtime. The entity's bullish and
 * bearish flags together choose one of three trend icons, or none.
 */
package ir.mimedex.stocktutorial.PatternPack;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ir.mimedex.stocktutorial.BasePack.BaseActivity;
import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.DataBase.entitiy.Candle_Entitiy;
import ir.mimedex.stocktutorial.R;

import me.grantland.widget.AutofitTextView;

public class Pattern_Activity extends BaseActivity {

    private Candle_Entitiy candle_entitiy;
    /**
     * Title view inside the toolbar; getToolbar finds it and setViews later writes the pattern
     * name into it.
     */
    private AutofitTextView tvToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candle);

        getToolbar();
        getBundle();
        setViews();

    }

    private void getToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        tvToolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        // Any exception from the action bar calls is swallowed, so the navigation click listener
        // below is still installed.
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

    /**
     * Returns whether the intent had extras; when it has none, candle_entitiy is left unset.
     */
    private boolean getBundle() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            candle_entitiy = extras.getParcelable(Constant_String.BUNDLE_KEY_CANDLE);
            return true;
        }
        return false;
    }

    private void setViews() {

        AutofitTextView tvTitle = findViewById(R.id.tvTitle);
        AutofitTextView tvTitleEnglish = findViewById(R.id.tvTitleEnglish);
        AutofitTextView tvStatus = findViewById(R.id.tvStatus);
        TextView tvFullDetails = findViewById(R.id.tvFullDitails);
        TextView tvExampleTitle = findViewById(R.id.tvExampleTitle);
        TextView tvConfirmation = findViewById(R.id.tvConfirmation);
        ImageView ivPic = findViewById(R.id.ivPic);
        ImageView ivMode = findViewById(R.id.ivMode);
        ImageView ivExample = findViewById(R.id.ivExample);


        // getIdentifier looks up a drawable by the name held on the entity and yields 0 when no
        // drawable of that name exists in this package.
        int listImage = getResources().getIdentifier(candle_entitiy.getPicture(), "drawable", getPackageName());
        int ExampleImage = getResources().getIdentifier(candle_entitiy.getExamplePicture(), "drawable", getPackageName());

        tvExampleTitle.setText(R.string.example_title);
        tvToolbarTitle.setText(candle_entitiy.getName());
        tvConfirmation.setText(candle_entitiy.getConfirmation());
        tvTitle.setText(candle_entitiy.getName());
        tvTitleEnglish.setText(candle_entitiy.getEnglishName());
        tvStatus.setText(candle_entitiy.getFuture());
        ivPic.setImageResource(listImage);
        ivExample.setImageResource(ExampleImage);
        tvFullDetails.setText(candle_entitiy.getFullDitails());

        // The two flags give four cases: only bearish, only bullish, both, or neither, and in the
        // last case the icon is cleared.
        if (candle_entitiy.isBearish() && !candle_entitiy.isBullish()) {
            ivMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_bearish));
        } else if (candle_entitiy.isBullish() && !candle_entitiy.isBearish()) {
            ivMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_builish));
        } else if (candle_entitiy.isBullish() && candle_entitiy.isBearish()) {
            ivMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_bearish_builish));
        } else {
            ivMode.setImageDrawable(null);
        }


    }
}
