/*
 * Shows the details of one candle entity handed over in the launching intent. onCreate sets the
 * layout, wires the toolbar, reads the entity from the extras and then fills the views from it.
 * The order matters: setViews dereferences the entity that getBundle assigns. It also writes into
 * the toolbar title view that getToolbar looks up. Picture fields hold drawable resource names,
 * which are resolved to ids at runtime.
 */
package ir.mimedex.stocktutorial.Candle;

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

public class Candle_Activity extends BaseActivity {

    /**
     * Assigned only in getBundle. setViews uses it without a null check, so it must be set before
     * setViews runs.
     */
    private Candle_Entitiy candle_entitiy;

    /**
     * Custom title view inside the toolbar. setViews gives it the candle name, because the
     * built-in action bar title is hidden.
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

        // Action bar setup is wrapped so that any exception, such as getSupportActionBar returning
        // null, is swallowed. The navigation listener below is still attached either way.
        try {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        } catch (Exception exception) {
        }
        // The up arrow behaves exactly like the system back action.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Returns true whenever the intent has any extras, even if nothing is stored under the candle
     * key and the field becomes null. On false the field is left untouched. onCreate ignores the
     * result.
     */
    private boolean getBundle() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            candle_entitiy = arguments.getParcelable(Constant_String.BUNDLE_KEY_CANDLE);
            return true;
        } else {
            return false;
        }
    }

    private void setViews() {
        AutofitTextView tvTitle = findViewById(R.id.tvTitle);
        AutofitTextView tvTitleEnglish = findViewById(R.id.tvTitleEnglish);
        AutofitTextView tvStatus = findViewById(R.id.tvStatus);
        TextView tvFullDitails = findViewById(R.id.tvFullDitails);
        TextView tvExampleTitle = findViewById(R.id.tvExampleTitle);
        TextView tvConfirmation = findViewById(R.id.tvConfirmation);
        ImageView ivPic = findViewById(R.id.ivPic);
        ImageView ivMode = findViewById(R.id.ivMode);
        ImageView ivExample = findViewById(R.id.ivExample);

        // getIdentifier looks up the stored name among this package's drawable resources and
        // returns 0 when no resource has that name.
        int drawbleId = getResources().getIdentifier(candle_entitiy.getPicture(), "drawable", getPackageName());
        int drawbleExampleId = getResources().getIdentifier(candle_entitiy.getExamplePicture(), "drawable", getPackageName());

        tvExampleTitle.setText(R.string.example_title);
        tvToolbarTitle.setText(candle_entitiy.getName());
        tvConfirmation.setText(candle_entitiy.getConfirmation());
        tvTitle.setText(candle_entitiy.getName());
        tvTitleEnglish.setText(candle_entitiy.getEnglishName());
        tvStatus.setText(candle_entitiy.getFuture());
        ivPic.setImageResource(drawbleId);
        ivExample.setImageResource(drawbleExampleId);
        tvFullDitails.setText(candle_entitiy.getFullDitails());

        // The two flags choose one of four outcomes. Bearish only gives ic_bearish and bullish
        // only gives ic_builish. Both flags set gives the combined icon, and neither clears the
        // image.
        if (candle_entitiy.isBearish() && !candle_entitiy.isBullish())
            ivMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_bearish));
        else if (candle_entitiy.isBullish() && !candle_entitiy.isBearish())
            ivMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_builish));
        else if (candle_entitiy.isBullish() && candle_entitiy.isBearish())
            ivMode.setImageDrawable(getResources().getDrawable(R.drawable.ic_bearish_builish));
        else
            ivMode.setImageDrawable(null);
    }
}
