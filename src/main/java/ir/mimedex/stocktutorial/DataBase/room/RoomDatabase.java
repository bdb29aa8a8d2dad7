/*
 * Provides one shared Room database for the app. getDatabase builds it lazily, and each entity
 * table gets its own DAO accessor. The build attaches a callback that starts a background task
 * once Room first creates the file. That task reads every table's seed data from raw JSON
 * resources through ImportTools, then inserts it with each DAO's insertAll. getDatabase stores the
 * Resources handle used for that reading in a static field before building, so getDatabase must
 * run before any open triggers the callback.
 */
package ir.mimedex.stocktutorial.DataBase.room;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ir.mimedex.stocktutorial.DataBase.dao.Activitys_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.Candle_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.Currency_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.Fundamental_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.Market_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.Plans_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.Strategy_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.TimeFrame_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.Tools_Dao;
import ir.mimedex.stocktutorial.DataBase.entitiy.Activitys_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Candle_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Currency_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Fundamental_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Market_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Plans_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Strategy_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.TimeFrame_Entitiy;
import ir.mimedex.stocktutorial.DataBase.entitiy.Tools_Entitiy;
import ir.mimedex.stocktutorial.DataBase.tools.ImportTools;

import java.util.List;

/**
 * Every entity listed here becomes a table. Room checks the stored schema against this version, so
 * adding or changing an entity needs the version raised.
 */
@Database(entities = {
        Candle_Entitiy.class,
        Market_Entitiy.class,
        Strategy_Entitiy.class,
        TimeFrame_Entitiy.class,
        Tools_Entitiy.class,
        Activitys_Entitiy.class,
        Plans_Entitiy.class,
        Fundamental_Entitiy.class,
        Currency_Entitiy.class} , version = 3)
public abstract class RoomDatabase extends androidx.room.RoomDatabase {

    private static String DBName="RestaurantOrdering_DataBase";

    // The single shared instance, set once inside getDatabase's synchronized block. The open
    // callback reads it when it builds PopulateDbAsync.
    private static RoomDatabase INSTANCE;

    // Room generates the bodies of these accessors; PopulateDbAsync takes one of each so it can
    // seed every table.
    public abstract Candle_Dao candle_dao();
    public abstract Market_Dao market_dao();
    public abstract Strategy_Dao strategy_dao();
    public abstract TimeFrame_Dao timeFrame_dao();
    public abstract Tools_Dao tools_dao();
    public abstract Activitys_Dao activitys_dao();
    public abstract Plans_Dao plans_dao();
    public abstract Fundamental_Dao fundamental_dao();
    public abstract Currency_Dao currency_dao();

    // Fills the tables from the raw JSON resources when the database file is first created, so
    // later opens keep what the user saved
    private static androidx.room.RoomDatabase.Callback sRoomDatabaseCallback =
            new androidx.room.RoomDatabase.Callback(){

                @Override
                public void onCreate (@NonNull SupportSQLiteDatabase db){
                    super.onCreate(db);
                    new PopulateDbAsync(INSTANCE).execute();
                }
            };

    // Double-checked locking: the unsynchronized null test skips the lock on later calls. The
    // second test inside the lock stops two threads that both saw null from each building a
    // database.
    public static RoomDatabase getDatabase(final Context context){

        if (INSTANCE == null){

            synchronized (RoomDatabase.class){
                if (INSTANCE == null){

                    // Kept statically for PopulateDbAsync, which has no Context of its own. It
                    // must be set before build, since the open callback reads it.
                    resources=context.getResources();

                    // The application context is passed because the singleton outlives any single
                    // Activity that calls getDatabase.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    RoomDatabase.class, DBName)
                                    .addCallback(sRoomDatabaseCallback)
                                    .build();
                }
            }
        }
        return INSTANCE;
    }

    private static Resources resources;

    // Seeds the tables on an AsyncTask worker thread, since Room by default rejects queries on the
    // main thread.
    private static class PopulateDbAsync extends AsyncTask<Void,Void,Void> {

        private final Candle_Dao candle_dao;
        private final Market_Dao market_dao;
        private final Strategy_Dao strategy_dao;
        private final TimeFrame_Dao timeFrame_dao;
        private final Tools_Dao tools_dao;
        private final Activitys_Dao activitys_dao;
        private final Plans_Dao plans_dao;
        private final Fundamental_Dao fundamental_dao;
        private final Currency_Dao currency_dao;

        /**
         * The DAOs are fetched once here, so doInBackground only works with these fields.
         */
        PopulateDbAsync(RoomDatabase db){

            candle_dao=db.candle_dao();
            market_dao=db.market_dao();
            strategy_dao=db.strategy_dao();
            timeFrame_dao=db.timeFrame_dao();
            tools_dao=db.tools_dao();
            activitys_dao=db.activitys_dao();
            plans_dao=db.plans_dao();
            fundamental_dao=db.fundamental_dao();
            currency_dao=db.currency_dao();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // All nine lists are parsed before anything is inserted, and the inserts then run in a
            // fixed order from candles to currencies. A Gson exception on any file therefore ends
            // the task before any table is written.
            List<Candle_Entitiy> list_all_candels= ImportTools.getCandles(resources);
            List<Market_Entitiy> list_all_markets= ImportTools.getMarkets(resources);
            List<Strategy_Entitiy> list_all_strategys= ImportTools.getStrategy(resources);
            List<TimeFrame_Entitiy> list_all_timeframes= ImportTools.getTimeFrame(resources);
            List<Tools_Entitiy> list_all_tools= ImportTools.getTools(resources);
            List<Activitys_Entitiy> list_all_activitys=ImportTools.getActivitys(resources);
            List<Plans_Entitiy> list_all_plans=ImportTools.getPlans(resources);
            List<Fundamental_Entitiy> list_all_fundamental=ImportTools.getFundamentals(resources);
            List<Currency_Entitiy> list_all_currency=ImportTools.getCurrencys(resources);


            candle_dao.insertAll(list_all_candels);
            market_dao.insertAll(list_all_markets);
            strategy_dao.insertAll(list_all_strategys);
            timeFrame_dao.insertAll(list_all_timeframes);
            tools_dao.insertAll(list_all_tools);
            activitys_dao.insertAll(list_all_activitys);
            plans_dao.insertAll(list_all_plans);
            fundamental_dao.insertAll(list_all_fundamental);
            currency_dao.insertAll(list_all_currency);

            // AsyncTask<Void,Void,Void> still needs a return value, and null is the only Void
            // value.
            return null;
        }
    }
}
