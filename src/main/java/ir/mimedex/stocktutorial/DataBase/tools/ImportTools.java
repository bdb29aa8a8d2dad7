/*
 * Turns the app's bundled raw JSON resources into entity lists for seeding the database.
 * getDataFromResurce reads one resource fully into a String. Each typed getter pairs a fixed raw
 * resource with an entity class and hands that text to Gson, with a TypeToken for an ArrayList of
 * that class. Nothing is cached, so every call re-reads and re-parses its file using the Resources
 * the caller passes in.
 */
package ir.mimedex.stocktutorial.DataBase.tools;

import android.content.res.Resources;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.mimedex.stocktutorial.DataBase.entitiy.Activitys_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Candle_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Currency_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Fundamental_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Market_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Plans_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Strategy_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.TimeFrame_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Tools_Entitiy;
import ir.mimedex.stocktutorial.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ImportTools {

    private  static  String TAG =ImportTools.class.getSimpleName();


    /**
     * Decodes the resource as UTF-8 and appends it to a StringWriter in chunks of at most 1024
     * chars. A 2500-char file takes at least three reads, such as 1024, 1024 and 452, before read
     * returns -1. An IOException mid-read is only logged, so the caller gets whatever was read
     * before it, possibly an empty String. The input stream is closed in finally on both paths.
     */
    public static String getDataFromResurce(Resources resources,int id){

        String json = null;

        InputStream is = resources.openRawResource(id);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
            int n;
            // n is the count actually filled, so only buffer[0..n) is written; the rest of the
            // buffer may hold chars from an earlier pass.
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e(TAG,"Error writing/reading from the JSON file.", e);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                Log.e(TAG,"Error closing the input stream.", e);
            }
        }
        json = writer.toString();

        return  json;
    }

    public static List<Candle_Entitiy> getCandles(Resources resources){

        String json = getDataFromResurce(resources,R.raw.candle_data);

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop.
        // That lets Gson build Candle_Entitiy objects rather than generic maps.
        Type listType = new TypeToken<ArrayList<Candle_Entitiy>>() {}.getType();
        // Gson returns null for empty text, as after a failed read, and throws on malformed JSON.
        // A resource holding [] yields an empty list.
        List<Candle_Entitiy> yourList = gson.fromJson(json, listType);
        return  yourList;
    }

    /**
     * Same pattern as getCandles; only the raw resource id and the entity type change, and each
     * entity's fields must match the keys in its file.
     */
    public static List<Market_Entitiy> getMarkets(Resources resources){

        String json = getDataFromResurce(resources,R.raw.market_data);

        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Market_Entitiy>>() {}.getType();
        List<Market_Entitiy> yourList = gson.fromJson(json, listType);
        return  yourList;
    }

    public static List<Strategy_Entitiy> getStrategy(Resources resources){

        // Reads the resource stategy_data, spelled as it appears in the R class.
        String json = getDataFromResurce(resources,R.raw.stategy_data);

        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Strategy_Entitiy>>() {}.getType();
        List<Strategy_Entitiy> yourList = gson.fromJson(json, listType);
        return  yourList;
    }
    public static List<TimeFrame_Entitiy> getTimeFrame(Resources resources){

        String json = getDataFromResurce(resources,R.raw.time_frame_data);

        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<TimeFrame_Entitiy>>() {}.getType();
        List<TimeFrame_Entitiy> yourList = gson.fromJson(json, listType);
        return  yourList;
    }

    public static List<Tools_Entitiy> getTools(Resources resources){

        String json = getDataFromResurce(resources,R.raw.tools_data);

        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Tools_Entitiy>>() {}.getType();
        List<Tools_Entitiy> yourList = gson.fromJson(json, listType);
        return  yourList;
    }

    public static List<Activitys_Entitiy> getActivitys(Resources resources){

        String json = getDataFromResurce(resources,R.raw.activitys_data);

        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Activitys_Entitiy>>() {}.getType();
        List<Activitys_Entitiy> yourList = gson.fromJson(json, listType);
        return  yourList;
    }


    public static List<Plans_Entitiy> getPlans(Resources resources){

        String json = getDataFromResurce(resources,R.raw.plans_data);

        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Plans_Entitiy>>() {}.getType();
        List<Plans_Entitiy> yourList = gson.fromJson(json, listType);
        return  yourList;
    }

    public static List<Fundamental_Entitiy> getFundamentals(Resources resources){

        String json = getDataFromResurce(resources,R.raw.fundamental_data);

        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Fundamental_Entitiy>>() {}.getType();
        List<Fundamental_Entitiy> yourList = gson.fromJson(json, listType);
        return  yourList;
    }

    public static List<Currency_Entitiy> getCurrencys(Resources resources){

        String json = getDataFromResurce(resources,R.raw.currency_data);

        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Currency_Entitiy>>() {}.getType();
        List<Currency_Entitiy> yourList = gson.fromJson(json, listType);
        return  yourList;
    }

}
