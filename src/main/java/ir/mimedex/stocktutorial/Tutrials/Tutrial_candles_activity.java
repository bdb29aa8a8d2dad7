package ir.mimedex.stocktutorial.Tutrials;

import android.os.Bundle;

import ir.mimedex.stocktutorial.BasePack.BaseActivity;
import ir.mimedex.stocktutorial.Public.ToolbarClass;
import ir.mimedex.stocktutorial.R;

/**
 * The candle tutorial that the candle and pattern lists open from their menu: a toolbar with a
 * back arrow and the tutorial text.
 */
public class Tutrial_candles_activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutrial_candles);
        ToolbarClass.getToolbar_BackButton(this, R.string.tutrial_candles_title);
    }
}
