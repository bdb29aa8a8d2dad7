/*
 * Reads currency records from the Room database held by RoomDatabase.getDatabase and writes new
 * ones off the main thread. The constructor fetches the DAO once. getAllCurrency and getCurrency
 * return the DAO's LiveData after any pattern wrapping. insert starts a fresh AsyncTask for each
 * entity, so the DAO call runs in doInBackground.
 */
package ir.mimedex.stocktutorial.DataBase.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import ir.mimedex.stocktutorial.DataBase.dao.Currency_Dao;
import ir.mimedex.stocktutorial.DataBase.entitiy.Currency_Entitiy;
import ir.mimedex.stocktutorial.DataBase.room.RoomDatabase;

import java.util.List;

/**
 * Repository for currencies, with a search by name and a lookup by id.
 */
public class Currency_Repository {

    private Currency_Dao currency_dao;

    public Currency_Repository(@NonNull Application application) {
        RoomDatabase db = RoomDatabase.getDatabase(application);
        currency_dao = db.currency_dao();
    }

    /**
     * Wraps search for a LIKE match. For example, "x" becomes "%x%", and null becomes "%%", which
     * matches any non-null value.
     */
    public LiveData<List<Currency_Entitiy>> getAllCurrency(String search) {
        if(search == null)
            search = "%%";
        else
            search = "%"+search+"%";
        return currency_dao.getAllCurrency(search);
    }
    /**
     * The id goes to the DAO as given, with no wildcards added, unlike getAllCurrency; a null id
     * is passed through unchanged.
     */
    public LiveData<List<Currency_Entitiy>> getCurrency(String id) {
        return currency_dao.getCurrency(id);
    }

    public void insert(Currency_Entitiy data) {
        // Each call creates a new task, since an AsyncTask instance can be executed only once; the
        // call returns before the row is stored.
        new insertAsyncTask(currency_dao).execute(data);
    }

    private static class insertAsyncTask extends AsyncTask<Currency_Entitiy, Void, Void> {

        private Currency_Dao mAsyncTaskDao;

        insertAsyncTask(Currency_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Currency_Entitiy... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    private static class updateAsyncTask extends AsyncTask<Currency_Entitiy, Void, Void> {

        private Currency_Dao mAsyncTaskDao;

        updateAsyncTask(Currency_Dao x_Dao) {
            mAsyncTaskDao = x_Dao;
        }

        @Override
        protected Void doInBackground(final Currency_Entitiy... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }
}
