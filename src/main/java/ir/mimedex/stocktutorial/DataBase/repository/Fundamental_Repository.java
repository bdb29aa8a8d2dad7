/*
 * Exposes fundamental records stored in the Room database: a pattern search, a lookup by id and a
 * background insert. The field named timeFrame_dao holds the DAO from db.fundamental_dao(), and
 * every method here goes through it. Reads return its LiveData, and insert runs the DAO write
 * inside an AsyncTask.
 */
package ir.mimedex.stocktutorial.DataBase.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.dao.Fundamental_Dao;
import ir.mimedex.stocktutorial.DataBase.entitiy.Fundamental_Entitiy;
import ir.mimedex.stocktutorial.DataBase.room.RoomDatabase;

import java.util.List;

public class Fundamental_Repository {

    private Fundamental_Dao timeFrame_dao;

    public Fundamental_Repository(@NonNull Application application) {
        RoomDatabase db= RoomDatabase.getDatabase(application);
        timeFrame_dao = db.fundamental_dao();
    }

    public   LiveData<List<Fundamental_Entitiy>> getAllFundamentals(String id) {
        // Null becomes "%%" and any other value is enclosed in wildcards, so "abc" becomes
        // "%abc%", a pattern for finding the text anywhere inside a value.
        if(id== null)
            id= "%%";
        else
            id= "%"+id+"%";
        return  timeFrame_dao.getAllFundamentals(id);
    }

    public   LiveData<List<Fundamental_Entitiy>> getFundamentalById(String id) {
        // Unlike getAllFundamentals, the id is passed on without wildcards.
        return  timeFrame_dao.getFundamentalById(id);
    }

    public  void insert(Fundamental_Entitiy data) {
        new insertAsyncTask(timeFrame_dao).execute(data);
    }

    private static class insertAsyncTask extends AsyncTask<Fundamental_Entitiy, Void, Void> {

        private Fundamental_Dao mAsyncTaskDao;

        insertAsyncTask(Fundamental_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Fundamental_Entitiy... params) {
            // Only the first argument is stored; insert passes one.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    private static class updateAsyncTask extends AsyncTask<Fundamental_Entitiy, Void, Void> {

        private Fundamental_Dao mAsyncTaskDao;

        updateAsyncTask(Fundamental_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Fundamental_Entitiy... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }

}
