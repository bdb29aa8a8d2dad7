/*
 * Supplies time frame records from the Room database through the DAO taken from
 * RoomDatabase.getDatabase in the constructor. getAllTimeFrames builds a wildcard pattern before
 * querying, and getTimeFrameById does not; both return the DAO's LiveData. insert wraps the DAO
 * write in an AsyncTask so it runs away from the calling thread.
 */
package ir.mimedex.stocktutorial.DataBase.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.dao.TimeFrame_Dao;
import ir.mimedex.stocktutorial.DataBase.entitiy.TimeFrame_Entitiy;
import ir.mimedex.stocktutorial.DataBase.room.RoomDatabase;

import java.util.List;

public class TimeFrame_Repository {

    private TimeFrame_Dao timeFrame_dao;

    public TimeFrame_Repository(@NonNull Application application) {
        RoomDatabase db= RoomDatabase.getDatabase(application);
        timeFrame_dao = db.timeFrame_dao();
    }

    public   LiveData<List<TimeFrame_Entitiy>> getAllTimeFrames(String id) {
        // With id null the DAO receives "%%"; with "ab" it receives "%ab%", so the filter looks
        // for the text inside a value rather than for an exact id.
        if(id== null)
            id= "%%";
        else
            id= "%"+id+"%";
        return  timeFrame_dao.getAllTimeFrames(id);
    }

    public   LiveData<List<TimeFrame_Entitiy>> getTimeFrameById(String id) {
        return  timeFrame_dao.getTimeFrameById(id);
    }

    public  void insert(TimeFrame_Entitiy data) {
        new insertAsyncTask(timeFrame_dao).execute(data);
    }

    private static class insertAsyncTask extends AsyncTask<TimeFrame_Entitiy, Void, Void> {

        private TimeFrame_Dao mAsyncTaskDao;

        insertAsyncTask(TimeFrame_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final TimeFrame_Entitiy... params) {
            // Saves the first entity only; insert passes one.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    private static class updateAsyncTask extends AsyncTask<TimeFrame_Entitiy, Void, Void> {

        private TimeFrame_Dao mAsyncTaskDao;

        updateAsyncTask(TimeFrame_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final TimeFrame_Entitiy... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }

}
