/*
 * Converts the current Gregorian date to the Solar Hijri calendar and formats it three ways:
 * compact digits, dash-separated, and day with month name. Each public method builds a fresh
 * SolarCalendar, whose constructor does the whole conversion and leaves year, month, day and names
 * in its fields; the methods only read those fields. For 21 March 2019 the results are 13980101,
 * 1398-1-01, and 01 followed by the first month's name and 1398.
 */
package ir.mimedex.stocktutorial.Public;

import java.util.Date;
import java.util.Locale;

public class Utilities {

    public static String getCurrentShamsidate() {
        // Numbers are formatted with this fixed locale rather than the device's default one.
        Locale locale = new Locale("en_US");
        // SolarCalendar is an inner class, so a static method needs an enclosing Utilities
        // instance to construct it.
        Utilities utilities = new Utilities();
        SolarCalendar s=utilities.new SolarCalendar();
        String strDate = String.valueOf(s.year) + String.format(locale,"%02d",s.month)+ String.format(locale,"%02d",s.date) ;

        return strDate;
    }

    public static String getCurrentShamsidateInText() {
        Locale locale = new Locale("en_US");
        Utilities utilities = new Utilities();
        SolarCalendar s=utilities.new SolarCalendar();
        // Only the day is zero-padded here; month 1 prints as 1.
        String strDate = String.valueOf(s.year) + "-" + s.month+ "-"+ String.format(locale,"%02d",s.date) ;

        return strDate;
    }

    public static String getCurrentShamsidateInTextMountString() {
        Locale locale = new Locale("en_US");
        Utilities utilities = new Utilities();
        SolarCalendar s=utilities.new SolarCalendar();
        String strDate =  String.format(locale,"%02d",s.date) + " " +s.strMonth + " "+String.valueOf(s.year) ;

        return strDate;
    }


    /**
     * Fields are set once, by the constructor; date holds the day of the month, not a Date.
     */
    private class SolarCalendar{
        public String strMonth = "";
        int date;
        int month;
        int year;
        public String strWeekDay = "";

        public SolarCalendar(){
            calcSolarCalendar(new Date());
        }

        public SolarCalendar(Date date){
            calcSolarCalendar(date);
        }

        private void calcSolarCalendar(Date date){
            int gy;
            int gm;
            int gd;
            // Cumulative days before each Gregorian month, for common and leap years.
            int gdm[] = {0,31,59,90,120,151,181,212,243,273,304,334};
            int gdm2[] = {0,31,60,91,121,152,182,213,244,274,305,335};
            int gdd;
            int yearStart = 79;
            int day;
            // Date counts years from 1900 and months from 0, hence the adjustments.
            gy = date.getYear() + 1900;
            gm = date.getMonth() + 1;
            gd = date.getDate();

            day = date.getDay();
            // Day of the Gregorian year; the Solar year begins after yearStart days
            if((gy%4) == 0){
                gdd = gdm2[gm-1] + gd;
                // Before 1996 a leap year's Solar year starts one day later, after 80 days.
                if(gy < 1996)
                    yearStart = 80;
            }
            else{
                gdd = gdm[gm-1] + gd;
            }
            // Example: 21 March 2019 gives gdd 59 + 21 = 80, past yearStart 79, so gdd becomes 1
            // and the result is day 1 of month 1 of 1398.
            if(gdd > yearStart){
                gdd = gdd - yearStart;
                if(gdd <= 186){
                    // Example: gdd 62 gives month 2, day 31; gdd 40 gives month 2, day 9.
                    if((gdd%31) != 0){
                        month = (gdd/31) + 1;
                        gdd = gdd%31;
                    }
                    else{
                        month = (gdd/31);
                        gdd = 31;
                    }
                    gy = gy - 621;
                    year = gy;
                }
                else{
                    // Months 7 to 12 have 30 days each after the first 186. Example: gdd 216
                    // leaves 30, which divides evenly, so the result is month 7, day 30.
                    gdd = gdd - 186;
                    if((gdd%30) != 0){
                        month = (gdd/30) + 7;
                        gdd = gdd%30;
                    }
                    else{
                        month = (gdd/30) + 6;
                        gdd = 30;
                    }
                    gy = gy - 621;
                    year = gy;
                }
            }
            else{
                // Days up to yearStart belong to the end of the previous Solar year. Example: 1
                // January 2019 gives gdd 1, offset 10, so 11 becomes month 10, day 11, and the
                // year is 2019 - 622 = 1397.
                int offset;
                // The offset is 11 in a year just after a Gregorian leap year past 1996, and 10
                // otherwise.
                if(gy > 1996 && ((gy%4) == 1)){
                    offset = 11;
                }
                else{
                    offset = 10;
                }
                gdd = gdd + offset;
                if((gdd%30) != 0){
                    month = (gdd/30) + 10;
                    gdd = gdd%30;
                }
                else{
                    month = (gdd/30) + 9;
                    gdd = 30;
                }
                gy = gy - 622;
                year = gy;
            }

            // Picks the month name for months 1 to 12; any other value would leave strMonth empty.
            switch(month){
                case 1:
                    strMonth = "فروردين";
                    break;
                case 2:
                    strMonth = "ارديبهشت";
                    break;
                case 3:
                    strMonth = "خرداد";
                    break;
                case 4:
                    strMonth = "تير";
                    break;
                case 5:
                    strMonth = "مرداد";
                    break;
                case 6:
                    strMonth = "شهريور";
                    break;
                case 7:
                    strMonth = "مهر";
                    break;
                case 8:
                    strMonth = "آبان";
                    break;
                case 9:
                    strMonth = "آذر";
                    break;
                case 10:
                    strMonth = "دي";
                    break;
                case 11:
                    strMonth = "بهمن";
                    break;
                case 12:
                    strMonth = "اسفند";
                    break;
            }

            this.date = gdd;

            // Date.getDay counts weekdays from 0 for Sunday to 6 for Saturday; the matching name
            // goes to strWeekDay.
            switch(day){
                case 0:
                    strWeekDay = "يکشنبه";
                    break;
                case 1:
                    strWeekDay = "دوشنبه";
                    break;
                case 2:
                    strWeekDay = "سه شنبه";
                    break;
                case 3:
                    strWeekDay = "چهارشنبه";
                    break;
                case 4:
                    strWeekDay = "پنج شنبه";
                    break;
                case 5:
                    strWeekDay = "جمعه";
                    break;
                case 6:
                    strWeekDay = "شنبه";
                    break;
            }
        }
    }
}
