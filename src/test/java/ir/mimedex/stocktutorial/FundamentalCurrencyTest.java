/*
 * Drives the fundamentals and currency screens under Robolectric, opening each list from the home
 * screen or directly. The tests check seeded row text and correlation icons, search through the
 * action_search menu and the autocomplete box, and open a detail screen from a row. Each test uses
 * queriesFinishNewestFirst so an older search's result arrives last, then checks the list still
 * matches the latest input.
 */
package ir.mimedex.stocktutorial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.CurrencyPack.CurrencyList_Activity;
import ir.mimedex.stocktutorial.CurrencyPack.Currency_Activity;
import ir.mimedex.stocktutorial.FundamentalPack.FundamentalList_Activity;
import ir.mimedex.stocktutorial.FundamentalPack.Fundamental_Activity;
import ir.mimedex.stocktutorial.HomePack.Home_Activity;

import org.junit.Test;

public class FundamentalCurrencyTest extends AppTestBase {

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The search box is opened before typing; clicking action_search again closes it, which the
     * currency test relies on to clear the filter.
     */
    private static void search(Activity activity, String text) {
        shadowOf(activity).clickMenuItem(R.id.action_search);
        ((AutoCompleteTextView) activity.findViewById(R.id.autocompleteView)).setText(text);
    }

    @Test
    public void fundamentalsListSearchesShowsCorrelationAndOpensDetails() {
        Home_Activity home = start(Home_Activity.class);
        // Home row 1 is the fundamentals section.
        row(rows(home, R.id.myRecycler, 7), 1).performClick();
        FundamentalList_Activity list = follow(home, FundamentalList_Activity.class);

        RecyclerView rows = rows(list, R.id.myRecycler, 4);
        assertEquals("نرخ بهره", rowText(rows, 0, R.id.tvTitle));
        assertEquals("IR", rowText(rows, 0, R.id.tvAbbreviation));
        // The first row carries the positive correlation icon and the third the negative one.
        assertEquals(R.drawable.ic_corolation_plus, shadowOf(((ImageView) row(rows, 0).findViewById(R.id.ivMode)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_corolation_mines, shadowOf(((ImageView) row(rows, 2).findViewById(R.id.ivMode)).getDrawable()).getCreatedFromResId());

        // When an older text's query finishes last, the list still follows the newest text.
        queriesFinishNewestFirst(() -> {
            // "نرخ" would match more than one fundamental while "بیکاری" matches one, so seeing
            // one row proves the newest text won.
            search(list, "نرخ");
            ((AutoCompleteTextView) list.findViewById(R.id.autocompleteView)).setText("بیکاری");
        });
        rows = rows(list, R.id.myRecycler, 1);
        row(rows, 0).performClick();
        Fundamental_Activity details = follow(list, Fundamental_Activity.class);
        assertEquals("نرخ بیکاری", textOf(details, R.id.tvTitle));
        // These detail view ids are spelled as the layout declares them.
        assertEquals("UR", textOf(details, R.id.tvAbbreviatio));
        assertEquals("افزایش بیکاری نشانه ضعف اقتصاد است و پول ملی را تضعیف می‌کند.", textOf(details, R.id.tvExplantion));
        assertEquals(R.drawable.ic_corolation_mines, shadowOf(((ImageView) details.findViewById(R.id.ivMode)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void currencyListSearchesClearsAndOpensDetails() {
        CurrencyList_Activity list = start(CurrencyList_Activity.class);
        RecyclerView rows = rows(list, R.id.myRecycler, 4);
        assertEquals("دلار آمریکا", rowText(rows, 0, R.id.tvTitle));
        assertEquals("USD", rowText(rows, 0, R.id.tvAbbreviation));

        // The yen search narrows the list to EUR alone.
        search(list, "یورو");
        assertEquals("EUR", rowText(rows(list, R.id.myRecycler, 1), 0, R.id.tvAbbreviation));
        // When the search's query finishes after the cleared box's, the whole list still shows.
        queriesFinishNewestFirst(() -> {
            ((AutoCompleteTextView) list.findViewById(R.id.autocompleteView)).setText("ین");
            // The box is filled and then the search is closed; the closed search's full list must
            // win over the yen filter, giving 4 rows.
            shadowOf(list).clickMenuItem(R.id.action_search);
        });
        rows = rows(list, R.id.myRecycler, 4);

        // Row 2 is the yen. On the detail screen tvTitle holds the currency code and tvAbbreviatio
        // the Persian name, the reverse of the list rows.
        row(rows, 2).performClick();
        Currency_Activity details = follow(list, Currency_Activity.class);
        assertEquals("JPY", textOf(details, R.id.tvTitle));
        assertEquals("ین ژاپن", textOf(details, R.id.tvAbbreviatio));
        assertEquals("پول ژاپن و یک ارز امن در زمان بحران.", textOf(details, R.id.tvExplantion));
    }
}
