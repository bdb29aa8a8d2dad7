/*
 * Drives the candle pattern list and the single pattern screen. The list test applies type and
 * count filters and searches, switches the title language and saves a view type from a dialog,
 * then starts a new list to show those choices persist. The detail test builds a candle by hand
 * and passes it in the intent, so the screen is checked without the database.
 */
package ir.mimedex.stocktutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.DataBase.entitiy.Candle_Entitiy;
import ir.mimedex.stocktutorial.PatternPack.PatternList_Activity;
import ir.mimedex.stocktutorial.PatternPack.Pattern_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class PatternTest extends AppTestBase {

    @Test
    public void patternListFiltersSearchesSwitchesLanguageAndKeepsItsViewType() {
        // Titles start in Persian: row 0 is the Persian name of Hammer.
        PatternList_Activity activity = start(PatternList_Activity.class);
        RecyclerView list = rows(activity, R.id.myRecycler, 6);
        assertEquals("چکش", rowText(list, 0, R.id.tvTitle));

        // The radio helper comes from CandleListTest; bearish with a count of 3 leaves one row,
        // Evening Star.
        CandleListTest.check(activity, R.id.rbTypeBearish);
        CandleListTest.check(activity, R.id.rbCount3);
        list = rows(activity, R.id.myRecycler, 1);
        assertEquals("ستاره عصرگاهی", rowText(list, 0, R.id.tvTitle));
        // When the older filters' query finishes last, the list still follows the newest filters.
        queriesFinishNewestFirst(() -> {
            // Both filters return to All, and the newest choice must win even though the older
            // query finishes last, giving all 6 rows.
            CandleListTest.check(activity, R.id.rbTypeAll);
            CandleListTest.check(activity, R.id.tbCountAll);
        });
        rows(activity, R.id.myRecycler, 6);

        // The first click opens search and the text narrows to one row; the second click closes it
        // and all 6 rows return.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        ((AutoCompleteTextView) activity.findViewById(R.id.autocompleteView)).setText("Engulfing");
        rows(activity, R.id.myRecycler, 1);
        shadowOf(activity).clickMenuItem(R.id.action_search);
        rows(activity, R.id.myRecycler, 6);

        shadowOf(activity).clickMenuItem(R.id.nav_lang);
        // Polled until row 0 reads Hammer in English, since the titles change only after the list
        // reloads.
        waitFor(() -> "Hammer".equals(rowText(rows(activity, R.id.myRecycler, 6), 0, R.id.tvTitle)));

        shadowOf(activity).clickMenuItem(R.id.nav_type);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinner_showType)).setSelection(0);
        // Idling lets the spinner's selection reach its listener before Save is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.btnSave).performClick();

        // A fresh activity shows English titles and a row layout carrying tvStatus and
        // tvFullDitails, so both the language and the view type were stored.
        PatternList_Activity again = start(PatternList_Activity.class);
        list = rows(again, R.id.myRecycler, 6);
        assertEquals("Hammer", rowText(list, 0, R.id.tvTitle));
        assertEquals("قیمت باز و بسته شدن تقریباً برابر", rowText(list, 2, R.id.tvStatus));
        assertNotNull(row(list, 2).findViewById(R.id.tvFullDitails));
    }

    @Test
    public void patternScreenShowsTheCandlePassedIn() {
        Candle_Entitiy candle = new Candle_Entitiy("ستاره عصرگاهی", "Evening Star", "سه کندل", "شرح کامل", "candle_evening_star",
                "example_bearish_chart", "برگشت روند به نزولی", "تأیید با کندل سوم", 3, 5, 4, true, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pattern_Activity.class);
        intent.putExtra(Constant_String.BUNDLE_KEY_CANDLE, candle);
        // Built with the intent so the activity's getIntent carries the candle.
        Pattern_Activity activity = Robolectric.buildActivity(Pattern_Activity.class, intent).setup().get();

        assertEquals("ستاره عصرگاهی", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Evening Star", ((TextView) activity.findViewById(R.id.tvTitleEnglish)).getText().toString());
        assertEquals("شرح کامل", ((TextView) activity.findViewById(R.id.tvFullDitails)).getText().toString());
        assertEquals("تأیید با کندل سوم", ((TextView) activity.findViewById(R.id.tvConfirmation)).getText().toString());
        // The image comes from the entity's drawable name, so "candle_evening_star" must match a
        // drawable resource name.
        assertEquals(R.drawable.candle_evening_star, shadowOf(((ImageView) activity.findViewById(R.id.ivPic)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_bearish, shadowOf(((ImageView) activity.findViewById(R.id.ivMode)).getDrawable()).getCreatedFromResId());
    }
}
