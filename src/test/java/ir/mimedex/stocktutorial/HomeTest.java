package ir.mimedex.stocktutorial;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.mimedex.stocktutorial.HomePack.Home_Activity;

import org.junit.Test;

public class HomeTest extends AppTestBase {

    @Test
    public void launcherShowsTitleAndSeededSectionsInPopularOrder() {
        Home_Activity home = start(Home_Activity.class);

        assertEquals(home.getString(R.string.app_name), ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = rows(home, R.id.myRecycler, 7);
        assertEquals("کندل‌ها", rowText(list, 0, R.id.tvTitle));
        assertEquals("عوامل بنیادی", rowText(list, 1, R.id.tvTitle));
        assertEquals("ارزها", rowText(list, 6, R.id.tvTitle));
        assertEquals("الگوهای شمعی و معنای هر کدام", rowText(list, 0, R.id.tvStatus));
    }
}
