/*
 * Checks the launcher screen: the toolbar title, the seven seeded section rows and their order,
 * which rows start which activity, and the two back presses needed to leave within two seconds.
 */
package ir.mimedex.stocktutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.Candle.CandleList_Activity;
import ir.mimedex.stocktutorial.ConstantPack.Constant_String;
import ir.mimedex.stocktutorial.FundamentalPack.FundamentalList_Activity;
import ir.mimedex.stocktutorial.HomePack.Home_Activity;
import ir.mimedex.stocktutorial.PlanPack.Plan_Activity;
import ir.mimedex.stocktutorial.StrategyPack.StrategyList_Activity;
import ir.mimedex.stocktutorial.ToolsPack.ToolsList_Activity;

import org.junit.Test;

import java.time.Duration;

public class HomeTest extends AppTestBase {

    @Test
    public void launcherShowsTitleAndSeededSectionsInPopularOrder() {
        Home_Activity home = start(Home_Activity.class);

        assertEquals(home.getString(R.string.app_name), ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = rows(home, R.id.myRecycler, 7);
        // Row order is fixed: candles first, fundamentals second, currencies last.
        assertEquals("کندل‌ها", rowText(list, 0, R.id.tvTitle));
        assertEquals("عوامل بنیادی", rowText(list, 1, R.id.tvTitle));
        assertEquals("ارزها", rowText(list, 6, R.id.tvTitle));
        assertEquals("الگوهای شمعی و معنای هر کدام", rowText(list, 0, R.id.tvStatus));
    }

    @Test
    public void rowsOpenTheirSectionsAndTheGroupedRowsNothing() {
        Home_Activity home = start(Home_Activity.class);
        RecyclerView list = rows(home, R.id.myRecycler, 7);

        row(list, 0).performClick();
        follow(home, CandleList_Activity.class);
        row(list, 1).performClick();
        follow(home, FundamentalList_Activity.class);
        row(list, 2).performClick();
        ToolsList_Activity tools = follow(home, ToolsList_Activity.class);
        // The tools list is opened in show mode; -1 as the default makes a missing extra fail the
        // check.
        assertEquals(Constant_String.COMMAND_SHOW_ITEM, tools.getIntent().getIntExtra(Constant_String.BUNDLE_KEY_COMMAND_TYPE, -1));
        row(list, 3).performClick();
        follow(home, StrategyList_Activity.class);
        row(list, 4).performClick();
        follow(home, Plan_Activity.class);

        // Rows 5 and 6 start no activity, so no further start is queued.
        row(list, 5).performClick();
        row(list, 6).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        Home_Activity home = start(Home_Activity.class);

        home.onBackPressed();
        // The main looper is idled so the posted snackbar is shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = home.findViewById(R.id.snackbar_text);
        assertEquals(home.getString(R.string.doubleclick_for_exite), snackbar.getText().toString());
        assertFalse(home.isFinishing());

        // Past the two seconds the first press is forgotten.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());

        // A second press inside the window finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
