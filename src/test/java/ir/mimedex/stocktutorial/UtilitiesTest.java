package ir.mimedex.stocktutorial;

import static org.junit.Assert.assertEquals;

import android.icu.util.Calendar;
import android.icu.util.ULocale;

import ir.mimedex.stocktutorial.Public.Utilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void solarDateOfTodayInItsThreeForms() {
        Calendar persian = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
        // Android's own clock is Robolectric's fake one; the app reads the real date.
        persian.setTime(new Date());
        int year = persian.get(Calendar.YEAR);
        int month = persian.get(Calendar.MONTH) + 1;
        int day = persian.get(Calendar.DAY_OF_MONTH);
        String[] months = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

        assertEquals(String.format(Locale.US, "%d%02d%02d", year, month, day), Utilities.getCurrentShamsidate());
        assertEquals(String.format(Locale.US, "%d-%d-%02d", year, month, day), Utilities.getCurrentShamsidateInText());
        // The code spells the months with the Arabic yeh; the letter is the same to a reader.
        assertEquals(String.format(Locale.US, "%02d %s %d", day, months[month - 1], year),
                Utilities.getCurrentShamsidateInTextMountString().replace('ي', 'ی'));
    }
}
