/*
 * Drives CandleList_Activity under Robolectric against the database the app seeds itself. It
 * checks the six rows of the unfiltered list, the drawer filters, the search box, the language and
 * row-layout settings that a later start reads back, and the screens opened from the menu and from
 * a row. Each test starts the activity with start and waits in rows until the adapter holds the
 * expected count. It then reads row views by position, so every expected title and text is a
 * seeded value at a known position.
 */
package ir.mimedex.stocktutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import ir.mimedex.stocktutorial.Candle.CandleList_Activity;
import ir.mimedex.stocktutorial.Candle.Candle_Activity;
import ir.mimedex.stocktutorial.Tutrials.Tutrial_candles_activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class CandleListTest extends AppTestBase {

    /**
     * The candle list, or another screen with the same filters, as a user reaches it.
     */
    static void check(Activity list, int id) {
        // The filter radio buttons sit in the drawer's header view, not in its menu, so they are
        // reached through getHeaderView(0) and clicked without opening the drawer.
        View header = ((NavigationView) list.findViewById(R.id.nav_view)).getHeaderView(0);
        header.findViewById(id).performClick();
    }

    /**
     * Returns the drawable resource id the mode icon was created from, read through its shadow, so
     * icons can be compared as R.drawable ids.
     */
    static int modeIcon(RecyclerView list, int position) {
        return shadowOf(((ImageView) row(list, position).findViewById(R.id.ivMode)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsSeededCandlesInPositionOrderWithModeIcons() {
        CandleList_Activity activity = start(CandleList_Activity.class);

        // rows waits for exactly 6 items and lays the list out 5000 px tall, so every row has a
        // view for row and rowText to read.
        RecyclerView list = rows(activity, R.id.myRecycler, 6);
        assertEquals("چکش", rowText(list, 0, R.id.tvTitle));
        assertEquals("ستاره دنباله‌دار", rowText(list, 1, R.id.tvTitle));
        assertEquals("سه روش افزایشی", rowText(list, 5, R.id.tvTitle));
        // The modern layout by default: no full details in the row.
        assertNull(row(list, 0).findViewById(R.id.tvFullDitails));
        assertEquals(R.drawable.ic_builish, modeIcon(list, 0));
        assertEquals(R.drawable.ic_bearish, modeIcon(list, 1));
        assertEquals(R.drawable.ic_bearish_builish, modeIcon(list, 2));
    }

    @Test
    public void drawerRadioButtonsNarrowTheList() {
        CandleList_Activity activity = start(CandleList_Activity.class);
        rows(activity, R.id.myRecycler, 6);

        // The filters combine. Bullish leaves 3 rows, and adding rblegit4 leaves 1. rbTypeAll
        // still keeps the rblegit4 choice, giving 2. rblegit1 restores all 6, and rbCount4 then
        // leaves 1.
        check(activity, R.id.rbTypeBullish);
        RecyclerView list = rows(activity, R.id.myRecycler, 3);
        assertEquals("پوشای صعودی", rowText(list, 1, R.id.tvTitle));
        check(activity, R.id.rblegit4);
        list = rows(activity, R.id.myRecycler, 1);
        assertEquals("سه روش افزایشی", rowText(list, 0, R.id.tvTitle));
        check(activity, R.id.rbTypeAll);
        list = rows(activity, R.id.myRecycler, 2);
        assertEquals("ستاره عصرگاهی", rowText(list, 0, R.id.tvTitle));
        check(activity, R.id.rblegit1);
        rows(activity, R.id.myRecycler, 6);
        check(activity, R.id.rbCount4);
        list = rows(activity, R.id.myRecycler, 1);
        assertEquals("سه روش افزایشی", rowText(list, 0, R.id.tvTitle));
    }

    @Test
    public void searchBoxFollowsTheTextAndClosingClearsIt() {
        CandleList_Activity activity = start(CandleList_Activity.class);
        rows(activity, R.id.myRecycler, 6);
        AutoCompleteTextView search = activity.findViewById(R.id.autocompleteView);

        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals(View.VISIBLE, search.getVisibility());
        // A Latin search text still finds rows whose shown titles are Persian, here 2 rows.
        search.setText("Star");
        RecyclerView list = rows(activity, R.id.myRecycler, 2);
        assertEquals("ستاره دنباله‌دار", rowText(list, 0, R.id.tvTitle));
        search.setText("دوجی");
        list = rows(activity, R.id.myRecycler, 1);
        assertEquals("دوجی", rowText(list, 0, R.id.tvTitle));
        // When an older text's query finishes last, the list still follows the newest text.
        queriesFinishNewestFirst(() -> {
            search.setText("Star");
            search.setText("Hammer");
        });
        // Only the newest text's result, one row titled for Hammer, may be on screen after the
        // reordered queries finish.
        assertEquals("چکش", rowText(rows(activity, R.id.myRecycler, 1), 0, R.id.tvTitle));

        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals(View.GONE, search.getVisibility());
        // Closing the box also empties it, and the empty text brings the full 6 rows back.
        assertEquals("", search.getText().toString());
        rows(activity, R.id.myRecycler, 6);
    }

    @Test
    public void languageSwitchesTitlesAndIsKeptForTheNextStart() {
        CandleList_Activity activity = start(CandleList_Activity.class);
        rows(activity, R.id.myRecycler, 6);

        shadowOf(activity).clickMenuItem(R.id.nav_lang);
        // The switch reloads asynchronously, so the condition re-reads the laid-out rows on every
        // poll until row 0 shows the English title.
        waitFor(() -> "Hammer".equals(rowText(rows(activity, R.id.myRecycler, 6), 0, R.id.tvTitle)));

        // A fresh start must read the saved language, not inherit it from the first activity
        // object.
        CandleList_Activity again = start(CandleList_Activity.class);
        assertEquals("Hammer", rowText(rows(again, R.id.myRecycler, 6), 0, R.id.tvTitle));
    }

    @Test
    public void savedViewTypeSwitchesRowsAndIsReadBackOnTheNextStart() {
        CandleList_Activity activity = start(CandleList_Activity.class);
        rows(activity, R.id.myRecycler, 6);

        shadowOf(activity).clickMenuItem(R.id.nav_type);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(R.id.spinner_showType);
        // The dialog opens on position 1, the current modern layout; choosing 0 must swap the
        // preview to the classic icon.
        assertEquals(1, spinner.getSelectedItemPosition());
        spinner.setSelection(0);
        // Idling the main looper runs the spinner's selection callback, which updates the preview
        // image.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_view_type_stock_classic,
                shadowOf(((ImageView) dialog.findViewById(R.id.ivViewType)).getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.btnSave).performClick();
        // Saving switches the live list to the classic layout, detected by tvFullDitails appearing
        // in row 0.
        waitFor(() -> row(rows(activity, R.id.myRecycler, 6), 0).findViewById(R.id.tvFullDitails) != null);

        CandleList_Activity again = start(CandleList_Activity.class);
        RecyclerView list = rows(again, R.id.myRecycler, 6);
        // The classic layout, read back on the next start, shows the seeded full description
        // inside the row.
        assertEquals("چکش در انتهای روند نزولی دیده می‌شود. سایه پایینی دست‌کم دو برابر بدنه است و نشان می‌دهد خریداران قیمت را از کف بالا برگردانده‌اند.",
                rowText(list, 0, R.id.tvFullDitails));
    }

    @Test
    public void tutorialOpensFromTheMenuWithABackArrow() {
        CandleList_Activity activity = start(CandleList_Activity.class);

        shadowOf(activity).clickMenuItem(R.id.nav_candles_tutrial);
        Tutrial_candles_activity tutorial = follow(activity, Tutrial_candles_activity.class);
        assertEquals(tutorial.getString(R.string.tutrial_candles_title), ((TextView) tutorial.findViewById(R.id.toolbar_title)).getText().toString());
        ArrayList<View> found = new ArrayList<>();
        // Exactly one view in the window must hold the tutorial text, matched by
        // findViewsWithText.
        tutorial.getWindow().getDecorView().findViewsWithText(found, tutorial.getString(R.string.tutrial_candles_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        clickNavigation(tutorial);
        // The toolbar's back arrow finishes the tutorial rather than leaving it open.
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void tappingACandleOpensItsDetails() {
        CandleList_Activity activity = start(CandleList_Activity.class);
        RecyclerView list = rows(activity, R.id.myRecycler, 6);

        // Position 2 is the doji in the seeded order, so the details screen must show its fields
        // and images.
        row(list, 2).performClick();
        Candle_Activity details = follow(activity, Candle_Activity.class);
        assertEquals("دوجی", ((TextView) details.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Doji", ((TextView) details.findViewById(R.id.tvTitleEnglish)).getText().toString());
        assertEquals("ادامه یا برگشت روند", ((TextView) details.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("جهت کندل بعدی تعیین کننده است.", ((TextView) details.findViewById(R.id.tvConfirmation)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.tvFullDitails)).getText().toString().startsWith("دوجی تردید بازار"));
        assertEquals(R.drawable.candle_doji, shadowOf(((ImageView) details.findViewById(R.id.ivPic)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.example_neutral_chart, shadowOf(((ImageView) details.findViewById(R.id.ivExample)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_bearish_builish, shadowOf(((ImageView) details.findViewById(R.id.ivMode)).getDrawable()).getCreatedFromResId());
    }
}
