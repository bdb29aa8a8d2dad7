/*
 * Drives the strategy list and editor. The tests cover rating display and search, the long-press
 * menu with its show, delete and cancel paths, creating and editing strategies saved to
 * tblStrategy, and choosing markets, time frames and tools in picker activities. Each picker's
 * result is handed back with receiveResult, because the Robolectric activities do not return
 * results to each other on their own. The last test repeats search, save and delete rounds to
 * check that the list keeps matching the table.
 */
package ir.mimedex.stocktutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.HomePack.Home_Activity;
import ir.mimedex.stocktutorial.MarketPack.MarketList_Activity;
import ir.mimedex.stocktutorial.StrategyPack.StrategyList_Activity;
import ir.mimedex.stocktutorial.StrategyPack.Strategy_Activity;
import ir.mimedex.stocktutorial.TimeFramePack.TimeFrameList_Activity;
import ir.mimedex.stocktutorial.ToolsPack.ToolsList_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StrategyTest extends AppTestBase {

    /**
     * Id of the seeded strategy at list row 0; the update and market tests read its row by this
     * id.
     */
    private static final String MA_CROSS = "a1b2c3d4-0001-4a5b-8c9d-0e1f2a3b4c01";

    private static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the seeded strategy at the given row of the strategy list.
     */
    private static Strategy_Activity openStrategy(int position) {
        // Each call starts a new list and waits for the two seeded rows before clicking.
        StrategyList_Activity list = start(StrategyList_Activity.class);
        row(rows(list, R.id.myRecycler, 2), position).performClick();
        return follow(list, Strategy_Activity.class);
    }

    /**
     * Hands the finished picker's result back to the strategy that started it.
     */
    private static void returnResult(Strategy_Activity strategy, Activity picker) {
        // The picker must have finished with RESULT_OK before its result is passed on.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric's receiveResult matches the picker's start intent to the strategy's pending
        // request, so the picker must be one this strategy started for a result.
        shadowOf(strategy).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /**
     * Searches for a text that finds one strategy, then one that finds none, and closes the search.
     */
    private static void searchAndClose(StrategyList_Activity list) {
        AutoCompleteTextView search = list.findViewById(R.id.autocompleteView);
        shadowOf(list).clickMenuItem(R.id.action_search);
        search.setText("واگرایی");
        rows(list, R.id.myRecycler, 1);
        search.setText("بی‌نام");
        rows(list, R.id.myRecycler, 0);
        shadowOf(list).clickMenuItem(R.id.action_search);
    }

    /**
     * Waits for the list to show the table's rows, then lets every pending query deliver and checks
     * that the list still shows them.
     */
    private static RecyclerView showsEveryStrategy(StrategyList_Activity list, int expected) {
        // The table count is awaited first, so the list is compared with rows that are already
        // stored.
        waitFor(() -> count("SELECT count(*) FROM tblStrategy") == expected);
        rows(list, R.id.myRecycler, expected);
        // A 300 ms wall-clock pause lets late query results arrive; the final rows call checks
        // that none of them replaced the list with a stale one.
        long settle = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settle);
        return rows(list, R.id.myRecycler, expected);
    }

    @Test
    public void listShowsStrategiesWithRatingSearchesAndAddsNew() {
        StrategyList_Activity list = start(StrategyList_Activity.class);
        RecyclerView rows = rows(list, R.id.myRecycler, 2);
        assertEquals("تقاطع میانگین متحرک", rowText(rows, 0, R.id.tvTitle));
        // The rating shows the seeded Popular value of 4.
        assertEquals(4f, ((RatingBar) row(rows, 0).findViewById(R.id.ratingBar)).getRating(), 0f);

        shadowOf(list).clickMenuItem(R.id.action_search);
        ((AutoCompleteTextView) list.findViewById(R.id.autocompleteView)).setText("واگرایی");
        assertEquals("واگرایی آر اس آی", rowText(rows(list, R.id.myRecycler, 1), 0, R.id.tvTitle));

        // The add button opens an empty editor titled "استراتژی جدید".
        list.findViewById(R.id.btnAdd).performClick();
        Strategy_Activity strategy = follow(list, Strategy_Activity.class);
        assertEquals("استراتژی جدید", textOf(strategy, R.id.toolbar_title));
    }

    @Test
    public void longPressOffersShowDeleteAndCancel() {
        StrategyList_Activity list = start(StrategyList_Activity.class);
        RecyclerView rows = rows(list, R.id.myRecycler, 2);

        // Long-pressing row 1 opens a menu dialog; Cancel closes it and starts no activity.
        row(rows, 1).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.btnCansel).performClick();
        assertFalse(menu.isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());

        row(rows, 1).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnShow).performClick();
        assertEquals("واگرایی آر اس آی", textOf(follow(list, Strategy_Activity.class), R.id.toolbar_title));

        row(rows, 1).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnDelete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button of the delete confirmation keeps both rows.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(2, count("SELECT count(*) FROM tblStrategy"));

        row(rows, 1).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming deletes row 1, leaving the moving-average strategy and a Delete_succesfull
        // snackbar.
        rows = rows(list, R.id.myRecycler, 1);
        assertEquals("تقاطع میانگین متحرک", rowText(rows, 0, R.id.tvTitle));
        assertEquals(list.getString(R.string.Delete_succesfull), textOf(list, R.id.snackbar_text));
    }

    @Test
    public void newStrategyIsEditedInPlaceAndSavedAsANewRow() {
        StrategyList_Activity list = start(StrategyList_Activity.class);
        rows(list, R.id.myRecycler, 2);
        list.findViewById(R.id.btnAdd).performClick();
        Strategy_Activity strategy = follow(list, Strategy_Activity.class);

        // Each edit icon toggles: the first click opens its edit box, and the second copies the
        // typed text to the label, as tvTitleEnglish shows; that text is stored as Name.
        strategy.findViewById(R.id.ivEdithTitle).performClick();
        ((EditText) strategy.findViewById(R.id.etTitleEnglish)).setText("شکست مقاومت");
        strategy.findViewById(R.id.ivEdithTitle).performClick();
        assertEquals("شکست مقاومت", textOf(strategy, R.id.tvTitleEnglish));
        // The buy card toggles etBuy the same way; its text is stored as BuySignal.
        strategy.findViewById(R.id.cardview_Buy).performClick();
        ((EditText) strategy.findViewById(R.id.etBuy)).setText("بسته شدن بالای مقاومت");
        strategy.findViewById(R.id.cardview_Buy).performClick();
        strategy.findViewById(R.id.ivTips).performClick();
        ((EditText) strategy.findViewById(R.id.etTips)).setText("با حجم");
        strategy.findViewById(R.id.ivTips).performClick();
        ((RatingBar) strategy.findViewById(R.id.ratingBar)).setRating(2);

        // The first save of a new strategy inserts a third row and shows saveing_is_don.
        shadowOf(strategy).clickMenuItem(R.id.action_save);
        waitFor(() -> count("SELECT count(*) FROM tblStrategy") == 3);
        assertEquals("بسته شدن بالای مقاومت", text("SELECT BuySignal FROM tblStrategy WHERE Name = 'شکست مقاومت'"));
        assertEquals("با حجم", text("SELECT Tips FROM tblStrategy WHERE Name = 'شکست مقاومت'"));
        assertEquals(2, count("SELECT Popular FROM tblStrategy WHERE Name = 'شکست مقاومت'"));
        assertEquals(strategy.getString(R.string.saveing_is_don), textOf(strategy, R.id.snackbar_text));
        // The list behind the open editor already shows the third row.
        rows(list, R.id.myRecycler, 3);

        // Saved again with an edit box still open: the typed text goes into the same row.
        strategy.findViewById(R.id.ivTips).performClick();
        ((EditText) strategy.findViewById(R.id.etTips)).setText("با حجم بالا");
        // The tips box is still open when saving; its text is saved anyway, into the same row
        // since the count stays 3, and updating_is_don shows because the first save made this an
        // existing row.
        shadowOf(strategy).clickMenuItem(R.id.action_save);
        waitFor(() -> "با حجم بالا".equals(text("SELECT Tips FROM tblStrategy WHERE Name = 'شکست مقاومت'")));
        assertEquals(3, count("SELECT count(*) FROM tblStrategy"));
        assertEquals(strategy.getString(R.string.updating_is_don), textOf(strategy, R.id.snackbar_text));
    }

    @Test
    public void openedStrategyIsUpdatedInItsRow() {
        Strategy_Activity strategy = openStrategy(0);
        // The seeded entry text is shown before editing.
        assertEquals("پس از بسته شدن کندل بالای میانگین ۵۰", textOf(strategy, R.id.tvEntry));

        strategy.findViewById(R.id.ivEntry).performClick();
        ((EditText) strategy.findViewById(R.id.etEntry)).setText("پس از پولبک به میانگین");
        strategy.findViewById(R.id.ivEntry).performClick();
        shadowOf(strategy).clickMenuItem(R.id.action_save);

        // The update goes to MA_CROSS's row: the count stays 2 and the untouched Popular keeps 4.
        waitFor(() -> "پس از پولبک به میانگین".equals(text("SELECT EntryPoint FROM tblStrategy WHERE Id = ?", MA_CROSS)));
        assertEquals(2, count("SELECT count(*) FROM tblStrategy"));
        assertEquals(4, count("SELECT Popular FROM tblStrategy WHERE Id = ?", MA_CROSS));
        assertEquals(strategy.getString(R.string.updating_is_don), textOf(strategy, R.id.snackbar_text));
    }

    @Test
    public void chosenMarketsShowInTheStrategyAndAreSaved() {
        Strategy_Activity strategy = openStrategy(0);
        // The seeded strategy starts with one market, Forex.
        assertEquals("فارکس", rowText(rows(strategy, R.id.recyclerview_Market, 1), 0, R.id.tvTitle));

        strategy.findViewById(R.id.cardview_Market).performClick();
        MarketList_Activity markets = follow(strategy, MarketList_Activity.class);
        shadowOf(markets).clickMenuItem(R.id.action_search);
        ((AutoCompleteTextView) markets.findViewById(R.id.autocompleteView)).setText("ار");
        // "ار" matches two markets, with the digital currency market second.
        RecyclerView rows = rows(markets, R.id.myRecycler, 2);
        assertEquals("ارز دیجیتال", rowText(rows, 1, R.id.tvTitle));
        // When the search's query finishes after the cleared box's, the whole list still shows.
        queriesFinishNewestFirst(() -> {
            ((AutoCompleteTextView) markets.findViewById(R.id.autocompleteView)).setText("طلا");
            // "طلا" is typed and then the search is closed; the closed search's full list must
            // win, giving 4 rows.
            shadowOf(markets).clickMenuItem(R.id.action_search);
        });
        rows = rows(markets, R.id.myRecycler, 4);
        // Ticks rows 0 and 2, the Tehran exchange and gold.
        row(rows, 0).performClick();
        row(rows, 2).performClick();
        // On a small screen the ticked rows have scrolled out of view when the user confirms.
        showOnlyTheEnd(rows);
        assertNull(row(rows, 0));
        markets.findViewById(R.id.btnAdd).performClick();
        returnResult(strategy, markets);

        RecyclerView chosen = strategy.findViewById(R.id.recyclerview_Market);
        waitFor(() -> "طلا".equals(rowText(rows(strategy, R.id.recyclerview_Market, 2), 1, R.id.tvTitle)));
        assertEquals("بورس تهران", rowText(chosen, 0, R.id.tvTitle));
        assertEquals(R.drawable.ic_market_gold, shadowOf(((ImageView) row(chosen, 1).findViewById(R.id.ivPic)).getDrawable()).getCreatedFromResId());

        shadowOf(strategy).clickMenuItem(R.id.action_save);
        // The Market column becomes a JSON array of the chosen ids; Forex, ending 5c62, is gone,
        // so the picker's choice replaces the old list rather than adding to it.
        waitFor(() -> text("SELECT Market FROM tblStrategy WHERE Id = ?", MA_CROSS).contains("5c63"));
        assertEquals("[{\"Id\":\"8d7c9a40-6f1e-4b2a-9c3d-1e2f3a4b5c61\"},{\"Id\":\"8d7c9a40-6f1e-4b2a-9c3d-1e2f3a4b5c63\"}]",
                text("SELECT Market FROM tblStrategy WHERE Id = ?", MA_CROSS));
    }

    @Test
    public void chosenTimeFramesShowWithTheirExplanations() {
        Strategy_Activity strategy = openStrategy(0);

        strategy.findViewById(R.id.cardview_TimeFrame).performClick();
        TimeFrameList_Activity timeFrames = follow(strategy, TimeFrameList_Activity.class);
        // All 4 time frames show before searching.
        rows(timeFrames, R.id.myRecycler, 4);
        shadowOf(timeFrames).clickMenuItem(R.id.action_search);
        // When an older text's query finishes last, the list still follows the newest text.
        queriesFinishNewestFirst(() -> {
            ((AutoCompleteTextView) timeFrames.findViewById(R.id.autocompleteView)).setText("D");
            ((AutoCompleteTextView) timeFrames.findViewById(R.id.autocompleteView)).setText("H");
        });
        // "H" was typed last, so H4 and H1 remain, with H4's explanation in row 0.
        RecyclerView rows = rows(timeFrames, R.id.myRecycler, 2);
        assertEquals("چهار ساعته", rowText(rows, 0, R.id.tvAbbreviation));
        row(rows, 1).performClick();
        timeFrames.findViewById(R.id.btnAdd).performClick();
        // The picker returns its choice as a JSON array keyed by Name: picking row 1 gives H1.
        assertEquals("[{\"Name\":\"H1\"}]", shadowOf(timeFrames).getResultIntent().getStringExtra(Constant_String.BUNDLE_KEY_CHOISED_TIMEFRAME));
        returnResult(strategy, timeFrames);

        RecyclerView chosen = strategy.findViewById(R.id.recyclerview_TimeFrame);
        waitFor(() -> "H1".equals(rowText(rows(strategy, R.id.recyclerview_TimeFrame, 1), 0, R.id.tvTitle)));
        // The chosen time frame shows its explanation under its name.
        assertEquals("یک ساعته", rowText(chosen, 0, R.id.tvStatus));
    }

    @Test
    public void chosenToolsShowWithTheirNamesAndIcons() {
        Strategy_Activity strategy = openStrategy(0);

        strategy.findViewById(R.id.cardview_Tools).performClick();
        ToolsList_Activity tools = follow(strategy, ToolsList_Activity.class);
        // The tools picker first lists the 2 main categories, oscillators first.
        RecyclerView rows = rows(tools, R.id.myRecycler, 2);
        assertEquals("اسیلاتورها", rowText(rows, 0, R.id.tvTitle));
        row(rows, 0).performClick();
        // Clicking a category replaces the list with its children; polled until Stochastic's
        // Persian name is at row 1.
        waitFor(() -> "استوکاستیک".equals(rowText(rows(tools, R.id.myRecycler, 2), 1, R.id.tvTitle)));
        // Picks RSI, whose id (ending 6a11) is returned in a JSON array keyed by Id.
        row(rows(tools, R.id.myRecycler, 2), 0).performClick();
        tools.findViewById(R.id.btnAdd).performClick();
        assertEquals("[{\"Id\":\"5e6f7a8b-1c2d-4e3f-9a0b-2c3d4e5f6a11\"}]",
                shadowOf(tools).getResultIntent().getStringExtra(Constant_String.BUNDLE_KEY_CHOISED_TOOLS));
        returnResult(strategy, tools);

        RecyclerView chosen = strategy.findViewById(R.id.recyclerview_Tools);
        // The chosen tool shows its Persian name and the ic_tool_rsi icon.
        waitFor(() -> "شاخص قدرت نسبی".equals(rowText(rows(strategy, R.id.recyclerview_Tools, 1), 0, R.id.tvTitle)));
        assertEquals(R.drawable.ic_tool_rsi, shadowOf(((ImageView) row(chosen, 0).findViewById(R.id.ivPic)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listFollowsTheTableAfterSearchesASaveAndADelete() {
        Home_Activity home = start(Home_Activity.class);
        // Home row 3 is the strategy section.
        row(rows(home, R.id.myRecycler, 7), 3).performClick();
        StrategyList_Activity list = follow(home, StrategyList_Activity.class);
        rows(list, R.id.myRecycler, 2);

        // Each of 3 rounds mixes searches with a save and a delete, so a stale search result or
        // late query would leave the list out of step with the table.
        for (int round = 0; round < 3; round++) {
            searchAndClose(list);
            searchAndClose(list);
            list.findViewById(R.id.btnAdd).performClick();
            Strategy_Activity strategy = follow(list, Strategy_Activity.class);
            strategy.findViewById(R.id.ivEdithTitle).performClick();
            ((EditText) strategy.findViewById(R.id.etTitleEnglish)).setText("شکست مقاومت");
            strategy.findViewById(R.id.ivEdithTitle).performClick();
            shadowOf(strategy).clickMenuItem(R.id.action_save);
            // The editor is left through its toolbar navigation before the list is checked.
            clickNavigation(strategy);
            RecyclerView rows = showsEveryStrategy(list, 3);
            assertEquals("شکست مقاومت", rowText(rows, 2, R.id.tvTitle));

            searchAndClose(list);
            // The new strategy sits at position 2, after the two seeded rows.
            row(showsEveryStrategy(list, 3), 2).performLongClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnDelete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            rows = showsEveryStrategy(list, 2);
            // After the delete, row 1 is again the seeded RSI divergence strategy.
            assertEquals("واگرایی آر اس آی", rowText(rows, 1, R.id.tvTitle));
        }
    }
}
