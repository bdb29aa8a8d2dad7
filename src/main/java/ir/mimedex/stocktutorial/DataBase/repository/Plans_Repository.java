/*
 * Manages plan records in the Room database, with reads that return LiveData and writes that run
 * on background threads. Each write method (insert, update and delete) creates a matching
 * AsyncTask holding the DAO taken in the constructor. Its doInBackground then calls the same-named
 * DAO method with the one entity passed in. These calls return at once, before the database
 * changes.
 */
package ir.mimedex.stocktutorial.DataBase.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.dao.Plans_Dao;
import ir.mimedex.stocktutorial.DataBase.entitiy.Plans_Entitiy;
import ir.mimedex.stocktutorial.DataBase.room.RoomDatabase;

import java.util.List;

public class Plans_Repository {

    private Plans_Dao plans_dao;

    public Plans_Repository(@NonNull Application application) {
        RoomDatabase db= RoomDatabase.getDatabase(application);
        plans_dao = db.plans_dao();
    }

    public   LiveData<List<Plans_Entitiy>> getPlans() {
        return plans_dao.getPlans();
    }

    /**
     * The boolean goes to the DAO as is; which rows match it is decided by the DAO query.
     */
    public   LiveData<List<Plans_Entitiy>> getSelectedPlan(boolean selected) {
        return plans_dao.getSelectedPlan(selected);
    }

    public  void insert(Plans_Entitiy data) {
        new insertAsyncTask(plans_dao).execute(data);
    }

    private static class insertAsyncTask extends AsyncTask<Plans_Entitiy, Void, Void> {

        private Plans_Dao mAsyncTaskDao;

        insertAsyncTask(Plans_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Plans_Entitiy... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    public  void update(Plans_Entitiy data) {
        // Returns immediately; the DAO update runs later in the task's doInBackground.
        new updateAsyncTask(plans_dao).execute(data);
    }

    private static class updateAsyncTask extends AsyncTask<Plans_Entitiy, Void, Void> {

        private Plans_Dao mAsyncTaskDao;

        updateAsyncTask(Plans_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Plans_Entitiy... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }

    public  void  delete(Plans_Entitiy data) {
        new deleteAsyncTask(plans_dao).execute(data);
    }

    private static class deleteAsyncTask extends AsyncTask<Plans_Entitiy, Void, Void> {

        private Plans_Dao mAsyncTaskDao;

        deleteAsyncTask(Plans_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Plans_Entitiy... params) {
            // Deletes only the first argument; delete passes one entity.
            mAsyncTaskDao.delete(params[0]);
            return null;
        }
    }



}
