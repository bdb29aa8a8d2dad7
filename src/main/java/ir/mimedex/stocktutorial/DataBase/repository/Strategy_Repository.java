/*
 * Handles strategy records in the Room database: a searchable LiveData list plus insert, update
 * and delete. The DAO is fetched once in the constructor from RoomDatabase.getDatabase and shared
 * by the read and the three task types. Each write constructs its own AsyncTask, which calls the
 * DAO in doInBackground, so the public method returns before the database changes.
 */
package ir.mimedex.stocktutorial.DataBase.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.dao.Strategy_Dao;
import ir.mimedex.stocktutorial.DataBase.entitiy.Strategy_Entitiy;
import ir.mimedex.stocktutorial.DataBase.room.RoomDatabase;

import java.util.List;

public class Strategy_Repository {

    private Strategy_Dao strategy_dao;

    public Strategy_Repository(@NonNull Application application) {
        RoomDatabase db= RoomDatabase.getDatabase(application);
        strategy_dao = db.strategy_dao();
    }

    public   LiveData<List<Strategy_Entitiy>> getAllStrategy(String  search) {
        // The term is wrapped in % on both sides, for example "trend" becomes "%trend%". Null is
        // replaced by "%%", so an absent term still yields a pattern rather than a null argument.
        if(search== null)
            search="%%";
        else
            search= "%"+search+"%";
        return strategy_dao.getAllStrategy(search);
    }


    public  void insert(Strategy_Entitiy data) {
        // One task per call, because an AsyncTask can be executed only once.
        new insertAsyncTask(strategy_dao).execute(data);
    }

    private static class insertAsyncTask extends AsyncTask<Strategy_Entitiy, Void, Void> {

        private Strategy_Dao mAsyncTaskDao;

        insertAsyncTask(Strategy_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Strategy_Entitiy... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    public  void update(Strategy_Entitiy data) {
        new updateAsyncTask(strategy_dao).execute(data);
    }

    private static class updateAsyncTask extends AsyncTask<Strategy_Entitiy, Void, Void> {

        private Strategy_Dao mAsyncTaskDao;

        updateAsyncTask(Strategy_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Strategy_Entitiy... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }

    public  void  delete(Strategy_Entitiy data) {
        new deleteAsyncTask(strategy_dao).execute(data);
    }

    private static class deleteAsyncTask extends AsyncTask<Strategy_Entitiy, Void, Void> {

        private Strategy_Dao mAsyncTaskDao;

        deleteAsyncTask(Strategy_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Strategy_Entitiy... params) {
            // Only params[0] is deleted; delete passes exactly one entity.
            mAsyncTaskDao.delete(params[0]);
            return null;
        }
    }

}
