/*
 * Maps the Fundamental_Dao calls onto SQL for tblFundamental through Room helper objects that the
 * constructor builds once on the given database. These are an insert adapter, a delete adapter, an
 * update adapter and a reusable DELETE-all statement. The insert and update both fill their first
 * seven slots through __bindColumns, so the two stay in the same column order. Each write follows
 * the sequence beginTransaction, adapter call, setTransactionSuccessful, then endTransaction in
 * finally. Each read binds its arguments into a RoomSQLiteQuery and passes it to __query, which
 * turns it into observable LiveData.
 */
package ir.mimedex.stocktutorial.DataBase.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.mimedex.stocktutorial.DataBase.entitiy.Fundamental_Entitiy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Data access for tblFundamental on a RoomDatabase; each write runs inside its own transaction, and
 * each read returns LiveData that re-queries whenever tblFundamental changes.
 */
@SuppressWarnings("unchecked")
public final class Fundamental_Dao_Impl implements Fundamental_Dao {
  /**
   * The single database that every adapter, statement and query below is created on and runs
   * against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Fundamental_Entitiy> __insertionAdapterOfFundamental_Entitiy;

  private final EntityDeletionOrUpdateAdapter<Fundamental_Entitiy> __deletionAdapterOfFundamental_Entitiy;

  private final EntityDeletionOrUpdateAdapter<Fundamental_Entitiy> __updateAdapterOfFundamental_Entitiy;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public Fundamental_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFundamental_Entitiy = new EntityInsertionAdapter<Fundamental_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing unique or primary key replaces the
        // old row instead of failing, so insert and insertAll also overwrite existing entries.
        return "INSERT OR REPLACE INTO `tblFundamental`(`Id`,`Name`,`EnglishName`,`Abbreviation`,`Explanation`,`Corelation`,`Popular`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fundamental_Entitiy value) {
        __bindColumns(stmt, value);
      }
    };
    // Deletes by Id alone, and every other field of the passed entity is ignored.
    this.__deletionAdapterOfFundamental_Entitiy = new EntityDeletionOrUpdateAdapter<Fundamental_Entitiy>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tblFundamental` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fundamental_Entitiy value) {
        // A null Id binds SQL NULL, and `Id = NULL` is never true, so no row is deleted and no
        // error is raised.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfFundamental_Entitiy = new EntityDeletionOrUpdateAdapter<Fundamental_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // update so the transaction rolls back.
        return "UPDATE OR ABORT `tblFundamental` SET `Id` = ?,`Name` = ?,`EnglishName` = ?,`Abbreviation` = ?,`Explanation` = ?,`Corelation` = ?,`Popular` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fundamental_Entitiy value) {
        __bindColumns(stmt, value);
        // Slot 8 repeats the Id for the WHERE clause; a null Id updates no row.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    // One compiled statement is shared across calls, and deleteAll must acquire it and release it
    // each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblFundamental";
        return _query;
      }
    };
  }

  /**
   * Binds the seven columns in table order to slots 1 to 7, for both the insert and the update.
   */
  private static void __bindColumns(SupportSQLiteStatement stmt, Fundamental_Entitiy value) {
    // The five text fields fill slots 1 to 5 by array position, for example Abbreviation at index
    // 3 goes to slot 4. Each field is checked so that a null is written as SQL NULL.
    final String[] _texts = {value.getId(), value.getName(), value.getEnglishName(), value.getAbbreviation(), value.getExplanation()};
    for (int _i = 0; _i < _texts.length; _i++) {
      if (_texts[_i] == null) {
        stmt.bindNull(_i + 1);
      } else {
        stmt.bindString(_i + 1, _texts[_i]);
      }
    }
    final int _tmp;
    // The flag is stored as an integer, 1 for true and 0 for false, and a read turns any nonzero
    // value back into true.
    _tmp = value.isCorelation() ? 1 : 0;
    stmt.bindLong(6, _tmp);
    // Popular is stored as a number, and getAllFundamentals orders by it in descending order.
    stmt.bindLong(7, value.getPopular());
  }

  @Override
  public void insert(Fundamental_Entitiy fundamental) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFundamental_Entitiy.insert(fundamental);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Fundamental_Entitiy> list) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception partway leaves none of the rows
      // written.
      __insertionAdapterOfFundamental_Entitiy.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Fundamental_Entitiy fundamental) {
    __db.beginTransaction();
    try {
      // handle binds this entity's Id and runs the DELETE, and an Id with no row simply affects
      // zero rows.
      __deletionAdapterOfFundamental_Entitiy.handle(fundamental);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Fundamental_Entitiy fundamental) {
    __db.beginTransaction();
    try {
      // The match uses the entity's current Id, so an Id with no row updates nothing and raises no
      // error.
      __updateAdapterOfFundamental_Entitiy.handle(fundamental);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Fundamental_Entitiy>> getAllFundamentals(String serchVal) {
    // Both slots take the same value, so a row matches when either name fits.
    final String _sql = "SELECT * from tblFundamental where Name like ? OR EnglishName like ? order by Popular DESC";
    // The SQL has two placeholders, so two argument slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    for (int _argIndex = 1; _argIndex <= 2; _argIndex++) {
      // A null search binds NULL, and `LIKE NULL` matches nothing, so the list is empty. No % is
      // added here, so "bond" matches only a whole name, while "%bond%" matches it anywhere.
      if (serchVal == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, serchVal);
      }
    }
    return __query(_statement);
  }

  @Override
  public LiveData<List<Fundamental_Entitiy>> getFundamentalById(String id) {
    // A list is built even for one Id, and no match gives an empty list rather than null.
    final String _sql = "SELECT * from tblFundamental where Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return __query(_statement);
  }

  /**
   * Runs the bound statement on the query executor and again after every change to tblFundamental.
   */
  private LiveData<List<Fundamental_Entitiy>> __query(final RoomSQLiteQuery _statement) {
    // compute runs on the database's query executor, not on the thread that called the read
    // method.
    return new ComputableLiveData<List<Fundamental_Entitiy>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Fundamental_Entitiy> compute() {
        // The observer is registered only on the first compute and reused after that. The tracker
        // holds it weakly, so it does not keep this LiveData alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tblFundamental") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the value stale so that compute runs again and delivers a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name, so the order of SELECT * does not matter, and a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfEnglishName = _cursor.getColumnIndexOrThrow("EnglishName");
          final int _cursorIndexOfAbbreviation = _cursor.getColumnIndexOrThrow("Abbreviation");
          final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("Explanation");
          final int _cursorIndexOfCorelation = _cursor.getColumnIndexOrThrow("Corelation");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          // The list is sized to the row count up front, and zero rows give an empty list.
          final List<Fundamental_Entitiy> _result = new ArrayList<Fundamental_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Fundamental_Entitiy _item;
            // The arguments follow the constructor's parameter order, and Corelation reads back as
            // true for any nonzero stored value.
            _item = new Fundamental_Entitiy(_cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfEnglishName),
                _cursor.getString(_cursorIndexOfAbbreviation),
                _cursor.getString(_cursorIndexOfExplanation),
                _cursor.getInt(_cursorIndexOfCorelation) != 0,
                _cursor.getInt(_cursorIndexOfPopular));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a row mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query stays bound for every re-run after an invalidation, so it goes back to Room's
        // pool only when this object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }
}
