/*
 * Gives callers access to stored activity records through the DAO that RoomDatabase.getDatabase
 * supplies for the given Application. Reads hand back the DAO's LiveData list directly, so the
 * caller observes it rather than receiving a ready list. Writes are wrapped in an AsyncTask so the
 * DAO insert runs on a background thread rather than the caller's.
 */
package ir.mimedex.stocktutorial.DataBase.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.dao.Activitys_Dao;
import ir.mimedex.stocktutorial.DataBase.entitiy.Activitys_Entitiy;
import ir.mimedex.stocktutorial.DataBase.room.RoomDatabase;

import java.util.List;

public class Activitys_Repository {

    /**
     * Set once in the constructor and shared by every read and by each task created for a write.
     */
    private Activitys_Dao activitys_dao;

    public Activitys_Repository(@NonNull Application application) {
        RoomDatabase db = RoomDatabase.getDatabase(application);
        activitys_dao = db.activitys_dao();
    }

    public LiveData<List<Activitys_Entitiy>> getAllActivitys() {
        return activitys_dao.getAllActivitys();
    }

    public void insert(Activitys_Entitiy data) {
        new insertAsyncTask(activitys_dao).execute(data);
    }

    private static class insertAsyncTask extends AsyncTask<Activitys_Entitiy, Void, Void> {

        private Activitys_Dao mAsyncTaskDao;

        insertAsyncTask(Activitys_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Activitys_Entitiy... params) {
            // Only the first argument is written; insert passes exactly one entity per task.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    private static class updateAsyncTask extends AsyncTask<Activitys_Entitiy, Void, Void> {

        private Activitys_Dao mAsyncTaskDao;

        updateAsyncTask(Activitys_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Activitys_Entitiy... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }
}
