/*
 * Drives the app from the home list into the tools browser and the trading-plan screen, checking
 * what each shows and how it reacts to clicks, back, search and edits. Each test starts
 * Home_Activity, clicks one of its rows and follows the activity that click launches; AppTestBase
 * helpers fetch recycler rows, read their text, wait for updates and query the database. The plan
 * test keeps an order: edit a row, see save appear, click save, then poll the table before
 * checking the rest.
 */
package ir.mimedex.stocktutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.HomePack.Home_Activity;
import ir.mimedex.stocktutorial.PlanPack.Plan_Activity;
import ir.mimedex.stocktutorial.ToolsPack.ToolsList_Activity;

import org.junit.Test;

public class ToolsAndPlanTest extends AppTestBase {

    @Test
    public void homeToolsRowBrowsesCategoriesTheirToolsAndSearch() {
        Home_Activity home = start(Home_Activity.class);
        row(rows(home, R.id.myRecycler, 7), 2).performClick();
        ToolsList_Activity tools = follow(home, ToolsList_Activity.class);

        // The tools list offers no add button.
        assertEquals(View.GONE, tools.findViewById(R.id.btnAdd).getVisibility());
        RecyclerView rows = rows(tools, R.id.myRecycler, 2);
        assertEquals("اندیکاتورهای روند", rowText(rows, 1, R.id.tvTitle));
        row(rows, 1).performClick();
        // Opening a category reloads the list later, so the test waits until the first title is
        // the category's first tool.
        waitFor(() -> "میانگین متحرک".equals(rowText(rows(tools, R.id.myRecycler, 2), 0, R.id.tvTitle)));
        // Rows are fetched again because the category click replaced the list's contents.
        rows = rows(tools, R.id.myRecycler, 2);
        assertEquals("مکدی", rowText(rows, 1, R.id.tvTitle));
        row(rows, 0).performClick();
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.checkbox).getVisibility());

        // Back from a category's tools returns to the category list instead of closing the
        // activity.
        tools.onBackPressed();
        waitFor(() -> "اسیلاتورها".equals(rowText(rows(tools, R.id.myRecycler, 2), 0, R.id.tvTitle)));
        assertTrue(!tools.isFinishing());

        shadowOf(tools).clickMenuItem(R.id.action_search);
        // When an older text's query finishes last, the list still follows the newest text.
        queriesFinishNewestFirst(() -> {
            ((AutoCompleteTextView) tools.findViewById(R.id.autocompleteView)).setText("ر");
            ((AutoCompleteTextView) tools.findViewById(R.id.autocompleteView)).setText("میانگین");
        });
        assertEquals("میانگین متحرک", rowText(rows(tools, R.id.myRecycler, 2), 0, R.id.tvTitle));
    }

    @Test
    public void planShowsItsFieldsAndSavesAnEditedRow() {
        Home_Activity home = start(Home_Activity.class);
        row(rows(home, R.id.myRecycler, 7), 4).performClick();
        Plan_Activity plan = follow(home, Plan_Activity.class);

        RecyclerView rows = rows(plan, R.id.recyclerview, 20);
        assertEquals("پلن معاملاتی اصلی", ((TextView) plan.findViewById(R.id.tvTitleEnglish)).getText().toString());
        assertEquals("چرا من معامله می‌کنم:", rowText(rows, 0, R.id.tvCloumnOne));
        assertEquals("کسب درآمد دوم و استقلال مالی", rowText(rows, 0, R.id.etCloumnTwo));
        View save = plan.findViewById(R.id.btnSave);
        // Save stays hidden until a field changes.
        assertEquals(View.GONE, save.getVisibility());

        ((EditText) row(rows, 12).findViewById(R.id.etCloumnTwo)).setText("حداکثر نیم درصد ریسک");
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        // The write lands after the click, so the test polls the chosen plan's column.
        waitFor(() -> "حداکثر نیم درصد ریسک".equals(text("SELECT RiskManagement FROM tblPlans WHERE Choased = 1")));
        // The untouched field keeps its stored value.
        assertEquals("کسب درآمد دوم و استقلال مالی", text("SELECT WhyAmITrading FROM tblPlans WHERE Choased = 1"));
        assertEquals(View.GONE, save.getVisibility());
        assertEquals(plan.getString(R.string.saveing_is_don), ((TextView) plan.findViewById(R.id.snackbar_text)).getText().toString());

        // The edit icon toggles the title between its text view and an edit field holding the same
        // text.
        plan.findViewById(R.id.ivEdithTitle).performClick();
        assertEquals("پلن معاملاتی اصلی", ((EditText) plan.findViewById(R.id.etTitleEnglish)).getText().toString());
        assertEquals(View.GONE, plan.findViewById(R.id.tvTitleEnglish).getVisibility());
        plan.findViewById(R.id.ivEdithTitle).performClick();
        assertEquals(View.VISIBLE, plan.findViewById(R.id.tvTitleEnglish).getVisibility());
    }
}
