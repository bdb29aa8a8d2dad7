/*
 * Checks the database layer directly, using repository reads for results and raw SQL through the
 * base class's count, text and db helpers for what is actually stored. The first test checks that
 * every table is seeded with fixed row counts and that a later open keeps a user's edit. The
 * second and third tests check the repository read methods: filtering, search and lookup by id.
 * The last test checks insert-as-replace, update and delete. Writes land asynchronously, so each
 * write check waits until the table shows the change before asserting on it.
 */
package ir.mimedex.stocktutorial;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.entitiy.Candle_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Market_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Plans_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Strategy_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.TimeFrame_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Tools_Entitiy;
import ir.mimedex.stocktutorial.DataBase.repository.Candle_Repository;
import ir.mimedex.stocktutorial.DataBase.repository.Currency_Repository;
import ir.mimedex.stocktutorial.DataBase.repository.Fundamental_Repository;
import ir.mimedex.stocktutorial.DataBase.repository.Market_Repository;
import ir.mimedex.stocktutorial.DataBase.repository.Plans_Repository;
import ir.mimedex.stocktutorial.DataBase.repository.Strategy_Repository;
import ir.mimedex.stocktutorial.DataBase.repository.TimeFrame_Repository;
import ir.mimedex.stocktutorial.DataBase.repository.Tools_Repository;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class DatabaseTest extends AppTestBase {

    /**
     * Ids of seeded rows, used to overwrite a known market and to query tools by parent and by id;
     * they must match the seeded data exactly.
     */
    private static final String FOREX = "8d7c9a40-6f1e-4b2a-9c3d-1e2f3a4b5c62";
    private static final String OSCILLATORS = "5e6f7a8b-1c2d-4e3f-9a0b-2c3d4e5f6a01";
    private static final String MACD = "5e6f7a8b-1c2d-4e3f-9a0b-2c3d4e5f6a22";

    /**
     * Passed to every repository constructor below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstOpenSeedsEveryTableFromRaw() throws Exception {
        // Paired with rows by index, so tblActivitys must hold 7 rows and tblCurrency 4; the two
        // arrays must keep the same length and order.
        String[] tables = {"tblCandles", "tblMarket", "tblStrategy", "tblTimeFrame", "tblTools", "tblActivitys", "tblPlans", "tblFundamental", "tblCurrency"};
        int[] rows = {6, 4, 2, 4, 6, 7, 2, 4, 4};
        // Counting starts only once tblCurrency holds its 4 rows, so the loop reads a seeded
        // database rather than one still being filled.
        waitFor(() -> count("SELECT count(*) FROM tblCurrency") == 4);
        for (int i = 0; i < tables.length; i++) {
            // The table name is the assertion message, so a failure names the table whose count
            // differs.
            assertEquals(tables[i], rows[i], count("SELECT count(*) FROM " + tables[i]));
        }
        // JSON keys reach their columns, booleans included.
        assertEquals(2, count("SELECT count(*) FROM tblTools WHERE isParent = 1 AND ParentId = '0'"));
        // count returns the single selected value, so a stored true boolean reads back as 1.
        assertEquals(1, count("SELECT Bullish FROM tblCandles WHERE EnglishName = 'Hammer'"));
        assertEquals(1, count("SELECT Choased FROM tblPlans WHERE Name = 'پلن معاملاتی اصلی'"));

        // A later open, as on the app's next start, keeps what the user saved.
        db().execSQL("UPDATE tblPlans SET Approach = ? WHERE Choased = 1", new Object[]{"معامله خلاف روند"});
        // The count after closing goes through a fresh open; still seeing 4 currencies shows the
        // seed did not add its rows a second time.
        closeDatabase();
        assertEquals(4, count("SELECT count(*) FROM tblCurrency"));
        CountDownLatch openTasksDone = new CountDownLatch(1);
        // The serial executor runs tasks one at a time in submission order, so once this no-op
        // runs, anything queued on it before has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(openTasksDone::countDown);
        // The await result is ignored; after 10 seconds the test goes on and the next assertion
        // decides.
        openTasksDone.await(10, TimeUnit.SECONDS);
        assertEquals("معامله خلاف روند", text("SELECT Approach FROM tblPlans WHERE Choased = 1"));
    }

    @Test
    public void candleFiltersNarrowByTypeLegitCountAndSearch() {
        Candle_Repository candles = new Candle_Repository(app);
        // With 0, 0, true, true and null every seeded candle comes back in seeded order; 0 in
        // either int argument and null search apply no narrowing.
        assertEquals(List.of("Hammer", "Shooting Star", "Doji", "Bullish Engulfing", "Evening Star", "Rising Three Methods"),
                names(candles.getAllCandles(0, 0, true, true, null)));
        // true,false keeps the three bullish candles and false,true the two bearish ones; Doji
        // appears only when both flags are true.
        assertEquals(List.of("Hammer", "Bullish Engulfing", "Rising Three Methods"), names(candles.getAllCandles(0, 0, true, false, null)));
        assertEquals(List.of("Shooting Star", "Evening Star"), names(candles.getAllCandles(0, 0, false, true, null)));
        // The first int narrows on its own: 2 gives Shooting Star and Doji, and 4 with bearish
        // only leaves Evening Star.
        assertEquals(List.of("Shooting Star", "Doji"), names(candles.getAllCandles(2, 0, true, true, null)));
        assertEquals(List.of("Evening Star"), names(candles.getAllCandles(4, 0, false, true, null)));
        // The second int also narrows alone: 5 gives Rising Three Methods, and 1 with bullish only
        // leaves Hammer.
        assertEquals(List.of("Rising Three Methods"), names(candles.getAllCandles(0, 5, true, true, null)));
        assertEquals(List.of("Hammer"), names(candles.getAllCandles(0, 1, true, false, null)));
        // Both ints apply together: 2 with 1 still keeps both rows, while 4 with 3 leaves only
        // Evening Star.
        assertEquals(List.of("Shooting Star", "Doji"), names(candles.getAllCandles(2, 1, true, true, null)));
        assertEquals(List.of("Evening Star"), names(candles.getAllCandles(4, 3, false, true, null)));
        // The search matches a fragment of the English name ("oji") or the Persian name, as the
        // Persian name finds Hammer.
        assertEquals(List.of("Doji"), names(candles.getAllCandles(0, 0, true, true, "oji")));
        assertEquals(List.of("Hammer"), names(candles.getAllCandles(0, 0, true, true, "چکش")));
    }

    @Test
    public void listReadsSearchAndFindById() {
        Market_Repository markets = new Market_Repository(app);
        assertEquals(4, value(markets.getAllMarkets(null)).size());
        assertEquals("بورس تهران", value(markets.getAllMarkets(null)).get(0).getName());
        // A bare fragment is enough; the repository supplies the wildcards for market search.
        assertEquals("فارکس", value(markets.getAllMarkets("فارک")).get(0).getName());
        assertEquals("فارکس", value(markets.getMarketById(FOREX)).get(0).getName());

        TimeFrame_Repository timeFrames = new TimeFrame_Repository(app);
        // H4 is expected before H1, so a change to this query's ordering breaks the assertion.
        assertEquals(List.of("H4", "H1"), names(timeFrames.getAllTimeFrames("H"), TimeFrame_Entitiy::getName));
        assertEquals("روزانه", value(timeFrames.getTimeFrameById("D1")).get(0).getExplanation());

        Tools_Repository tools = new Tools_Repository(app);
        assertEquals(2, value(tools.getMainCategory()).size());
        // Only the children of the oscillators parent are returned, in the order RSI then
        // Stochastic.
        assertEquals(List.of("RSI", "Stochastic"), names(tools.getActivityByParentID(OSCILLATORS), Tools_Entitiy::getEnglishName));
        assertEquals(List.of("MACD"), names(tools.getToolsById(MACD), Tools_Entitiy::getEnglishName));
        // Name or explanation: the moving average by name, MACD by its explanation.
        assertEquals(List.of("Moving Average", "MACD"), names(tools.getAllTools("%میانگین%"), Tools_Entitiy::getEnglishName));

        Fundamental_Repository fundamentals = new Fundamental_Repository(app);
        // "Rate" matches two fundamentals, so the search is not limited to a single row.
        assertEquals(2, value(fundamentals.getAllFundamentals("Rate")).size());
        assertEquals("CPI", value(fundamentals.getFundamentalById("3b1f0c52-7a4e-4d6b-8f21-5c9e0a7d3e14")).get(0).getAbbreviation());

        Currency_Repository currencies = new Currency_Repository(app);
        // Currencies are searched by their Persian name; "ین" matches the yen.
        assertEquals("JPY", value(currencies.getAllCurrency("ین")).get(0).getCurrencyName());
        assertEquals(4, value(currencies.getAllCurrency(null)).size());
        assertEquals("EUR", value(currencies.getCurrency("c0a80121-1d2e-4f3a-8b4c-5d6e7f8091a2")).get(0).getCurrencyName());

        Strategy_Repository strategies = new Strategy_Repository(app);
        assertEquals(2, value(strategies.getAllStrategy(null)).size());
        assertEquals("واگرایی آر اس آی", value(strategies.getAllStrategy("واگرایی")).get(0).getName());

        Plans_Repository plans = new Plans_Repository(app);
        assertEquals(2, value(plans.getPlans()).size());
        // Only plans whose Choased flag is set come back: one of the two seeded plans.
        assertEquals(List.of("پلن معاملاتی اصلی"), names(plans.getSelectedPlan(true), Plans_Entitiy::getName));
    }

    @Test
    public void writesReplaceUpdateAndDelete() {
        // Writes start only after seeding is complete, so the counts below compare against the
        // seeded totals.
        waitFor(() -> count("SELECT count(*) FROM tblCurrency") == 4);
        Market_Repository markets = new Market_Repository(app);
        // The new entity reuses FOREX's id, so insert replaces that row: the count stays 4 while
        // Name and Liked take the new values.
        markets.insert(new Market_Entitiy(FOREX, "فارکس جهانی", "0", "00:00", "24:00", "", "", "", "ic_market_forex", 3, true));
        waitFor(() -> "فارکس جهانی".equals(text("SELECT Name FROM tblMarket WHERE Id = ?", FOREX)));
        assertEquals(4, count("SELECT count(*) FROM tblMarket"));
        assertEquals(1, count("SELECT Liked FROM tblMarket WHERE Id = ?", FOREX));

        Strategy_Repository strategies = new Strategy_Repository(app);
        // The first strategy of an unfiltered read; its id and untouched fields are checked after
        // the update.
        Strategy_Entitiy first = value(strategies.getAllStrategy(null)).get(0);
        first.setName("تقاطع سریع");
        strategies.update(first);
        waitFor(() -> "تقاطع سریع".equals(text("SELECT Name FROM tblStrategy WHERE Id = ?", first.getId())));
        // Fields the test did not change, such as Tools, keep their stored values through update.
        assertEquals(first.getTools(), text("SELECT Tools FROM tblStrategy WHERE Id = ?", first.getId()));

        strategies.delete(first);
        // Deleting one of the two seeded strategies leaves one row.
        waitFor(() -> count("SELECT count(*) FROM tblStrategy") == 1);
        assertEquals(0, count("SELECT count(*) FROM tblStrategy WHERE Id = ?", first.getId()));
    }

    /**
     * Maps each item of the unwrapped list through name, keeping the list's order.
     */
    private static <T> List<String> names(LiveData<List<T>> liveData, Function<T, String> name) {
        List<String> names = new ArrayList<>();
        value(liveData).forEach(item -> names.add(name.apply(item)));
        return names;
    }

    /**
     * Candle results are compared by English name.
     */
    private static List<String> names(LiveData<List<Candle_Entitiy>> liveData) {
        return names(liveData, Candle_Entitiy::getEnglishName);
    }
}
