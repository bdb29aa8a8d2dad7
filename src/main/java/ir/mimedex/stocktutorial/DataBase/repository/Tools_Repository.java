/*
 * Reads tool records from the Room database by parent id, by id and by main category, and inserts
 * new ones. Every read forwards its argument unchanged to the DAO fetched in the constructor and
 * returns the DAO's LiveData. Unlike the other repositories in this package, no wildcard wrapping
 * is applied. insert runs the DAO write inside an AsyncTask on a background thread.
 */
package ir.mimedex.stocktutorial.DataBase.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.dao.Tools_Dao;
import ir.mimedex.stocktutorial.DataBase.entitiy.Tools_Entitiy;
import ir.mimedex.stocktutorial.DataBase.room.RoomDatabase;

import java.util.List;

public class Tools_Repository {

    private Tools_Dao tools_dao;
    private LiveData<List<Tools_Entitiy>> AllTools;

    public Tools_Repository(@NonNull Application application) {
        RoomDatabase db= RoomDatabase.getDatabase(application);
        tools_dao = db.tools_dao();

    }

    public   LiveData<List<Tools_Entitiy>> getAllTools(String tool_parentID) {
        // tool_parentID is not wrapped in % signs, so null or partial values reach the DAO exactly
        // as given.
        return tools_dao.getAllTools(tool_parentID);
    }

    public   LiveData<List<Tools_Entitiy>> getToolsById(String id) {
        return tools_dao.getToolsById(id);
    }

    public  void insert(Tools_Entitiy data) {
        new insertAsyncTask(tools_dao).execute(data);
    }

    private static class insertAsyncTask extends AsyncTask<Tools_Entitiy, Void, Void> {

        private Tools_Dao mAsyncTaskDao;

        insertAsyncTask(Tools_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Tools_Entitiy... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    private static class updateAsyncTask extends AsyncTask<Tools_Entitiy, Void, Void> {

        private Tools_Dao mAsyncTaskDao;

        updateAsyncTask(Tools_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Tools_Entitiy... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }

    public LiveData<List<Tools_Entitiy>> getMainCategory() {
        return tools_dao.getMainCategory();
    }

    public LiveData<List<Tools_Entitiy>> getActivityByParentID(String v) {
        // Forwards v to tools_dao.getToolsByParentID, a different DAO method from the one
        // getAllTools calls.
        return tools_dao.getToolsByParentID(v);
    }
}
