/*
 * Provides market records from the Room database through the DAO obtained in the constructor,
 * which is kept in the field named timeFrame_dao. getAllMarkets searches with a wildcard pattern,
 * getMarketById passes an id straight through, and both return the DAO's LiveData. insert queues
 * the write on an AsyncTask so it runs off the calling thread.
 */
package ir.mimedex.stocktutorial.DataBase.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.dao.Market_Dao;
import ir.mimedex.stocktutorial.DataBase.entitiy.Market_Entitiy;
import ir.mimedex.stocktutorial.DataBase.room.RoomDatabase;

import java.util.List;

public class Market_Repository {

    private Market_Dao timeFrame_dao;

    public Market_Repository(@NonNull Application application) {
        RoomDatabase db= RoomDatabase.getDatabase(application);
        timeFrame_dao = db.market_dao();
    }

    public   LiveData<List<Market_Entitiy>> getAllMarkets(String id) {
        // A null id turns into "%%"; otherwise the text is framed by % signs, for example "ab"
        // becomes "%ab%", before reaching the DAO.
        if(id== null)
            id= "%%";
        else
            id= "%"+id+"%";
        return  timeFrame_dao.getAllMarkets(id);
    }

    public   LiveData<List<Market_Entitiy>> getMarketById(String id) {
        return  timeFrame_dao.getMarketById(id);
    }

    public  void insert(Market_Entitiy data) {
        new insertAsyncTask(timeFrame_dao).execute(data);
    }

    private static class insertAsyncTask extends AsyncTask<Market_Entitiy, Void, Void> {

        private Market_Dao mAsyncTaskDao;

        insertAsyncTask(Market_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Market_Entitiy... params) {
            // Writes the single entity passed by insert; any extra arguments would be ignored.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    private static class updateAsyncTask extends AsyncTask<Market_Entitiy, Void, Void> {

        private Market_Dao mAsyncTaskDao;

        updateAsyncTask(Market_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Market_Entitiy... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }

}
