/*
 * Serves candle records from the shared Room database, choosing among DAO query overloads from two
 * count filters, two sort flags and a search term. getAllCandles turns the term into a wildcard
 * pattern and then returns the LiveData of exactly one DAO query. insert hands one entity to an
 * AsyncTask so the DAO write happens on a background thread.
 */
package ir.mimedex.stocktutorial.DataBase.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.dao.Candle_Dao;
import ir.mimedex.stocktutorial.DataBase.entitiy.Candle_Entitiy;
import ir.mimedex.stocktutorial.DataBase.room.RoomDatabase;

import java.util.List;

public class Candle_Repository {

    private Candle_Dao candle_dao;

    public Candle_Repository(@NonNull Application application) {
        RoomDatabase db = RoomDatabase.getDatabase(application);
        candle_dao = db.candle_dao();
    }

    public LiveData<List<Candle_Entitiy>> getAllCandles(int popular_c, int trend_c, boolean desc , boolean asc , String search) {
        // wrap the search term as a LIKE pattern
        if(search == null)
            search = "%%";
        else
            search= "%"+search+"%";
        // Branches are tested in order: popular only, then trend only, then both. Anything else,
        // including both counts zero or a negative count, falls to the unfiltered queries. For
        // example, popular_c=3 with trend_c=0 takes this branch, while popular_c=3 with trend_c=-1
        // reaches the final else.
        if (popular_c > 0 && trend_c == 0) {
            // When asc and desc are both true, the overload without sort flags is used. Otherwise
            // both flags go to the DAO, so false/false also passes flags.
            if (asc && desc)
                return candle_dao.getAllCandles_popular(popular_c,search);
            else
                return candle_dao.getAllCandles_popular(popular_c, desc, asc,search);
        }
        if (trend_c > 0 && popular_c==0) {
            if (asc && desc)
                return candle_dao.getAllCandles_count(trend_c,search);
            else
                return candle_dao.getAllCandles_count(trend_c, desc, asc,search);
        } else if (popular_c > 0 && trend_c>0) {
            if (asc && desc)
                return candle_dao.getAllCandles(popular_c, trend_c,search);
            else
                return candle_dao.getAllCandles(popular_c, trend_c, desc, asc,search);
        } else
        if (asc && desc)
            return candle_dao.getAllCandles(search);
        else
            return candle_dao.getAllCandles(desc, asc , search);
    }

    public void insert(Candle_Entitiy data) {
        new insertAsyncTask(candle_dao).execute(data);
    }

    private static class insertAsyncTask extends AsyncTask<Candle_Entitiy, Void, Void> {

        private Candle_Dao mAsyncTaskDao;

        insertAsyncTask(Candle_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Candle_Entitiy... params) {
            // Writes only the first argument; insert supplies one entity.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    private static class updateAsyncTask extends AsyncTask<Candle_Entitiy, Void, Void> {

        private Candle_Dao mAsyncTaskDao;

        updateAsyncTask(Candle_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Candle_Entitiy... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }
}
