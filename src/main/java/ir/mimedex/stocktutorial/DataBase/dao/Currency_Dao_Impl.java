/*
 * Implements the currency record operations on the tblCurrency table of a RoomDatabase. Like the
 * activity implementation, it prebuilds insert, delete and update adapters and a shared DELETE
 * statement, and wraps each write in its own transaction. The two reads bind their arguments into
 * a pooled query before returning LiveData. That LiveData runs the query on the database's query
 * executor and maps each row into a seven-field Currency_Entitiy. getAllCurrency matches a LIKE
 * pattern against either name column and orders by Popular, and getCurrency selects by Id. Each
 * read registers a table observer on its first compute, so later writes to the table cause a fresh
 * read.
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

import ir.mimedex.stocktutorial.DataBase.entitiy.Currency_Entitiy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each write marks its transaction successful only after the statement returns, so any exception
 * rolls that write back in endTransaction.
 */
@SuppressWarnings("unchecked")
public final class Currency_Dao_Impl implements Currency_Dao {
  /**
   * Shared by every statement holder, both reads' executor and observers, and all transactions.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll; each execution binds one entity's seven columns.
   */
  private final EntityInsertionAdapter<Currency_Entitiy> __insertionAdapterOfCurrency_Entitiy;

  /**
   * Deletes by Id alone; the other fields of the passed entity are not read.
   */
  private final EntityDeletionOrUpdateAdapter<Currency_Entitiy> __deletionAdapterOfCurrency_Entitiy;

  /**
   * Rewrites all seven columns of the row whose Id equals the entity's Id.
   */
  private final EntityDeletionOrUpdateAdapter<Currency_Entitiy> __updateAdapterOfCurrency_Entitiy;

  /**
   * Parameterless statement borrowed and returned by deleteAll on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Statement holders are created once here; each bind method's slot numbers must match the column
   * list in its SQL.
   */
  public Currency_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrency_Entitiy = new EntityInsertionAdapter<Currency_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a new row clashing with an existing one on a unique or primary key replaces
        // it, so re-inserting a known currency overwrites its fields.
        return "INSERT OR REPLACE INTO `tblCurrency`(`Id`,`CurrencyName`,`PersianName`,`Explanation`,`Corolation`,`FundamentalTools`,`Popular`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Currency_Entitiy value) {
        // Null strings go through bindNull; slots 1 to 6 follow Id, CurrencyName, PersianName,
        // Explanation, Corolation, FundamentalTools.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCurrencyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrencyName());
        }
        if (value.getPersianName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersianName());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExplanation());
        }
        if (value.getCorolation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCorolation());
        }
        if (value.getFundamentalTools() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFundamentalTools());
        }
        // Popular comes from an int getter, so it is never null and is bound as a long.
        stmt.bindLong(7, value.getPopular());
      }
    };
    this.__deletionAdapterOfCurrency_Entitiy = new EntityDeletionOrUpdateAdapter<Currency_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // With a null Id, Id = NULL is never true and nothing is deleted.
        return "DELETE FROM `tblCurrency` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Currency_Entitiy value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCurrency_Entitiy = new EntityDeletionOrUpdateAdapter<Currency_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint conflict; the exception skips
        // setTransactionSuccessful, so update rolls back.
        return "UPDATE OR ABORT `tblCurrency` SET `Id` = ?,`CurrencyName` = ?,`PersianName` = ?,`Explanation` = ?,`Corolation` = ?,`FundamentalTools` = ?,`Popular` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Currency_Entitiy value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCurrencyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrencyName());
        }
        if (value.getPersianName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPersianName());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExplanation());
        }
        if (value.getCorolation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCorolation());
        }
        if (value.getFundamentalTools() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFundamentalTools());
        }
        stmt.bindLong(7, value.getPopular());
        // The Id fills both slot 1 and slot 8. For Id "c7", the column is rewritten to "c7" and
        // the row with Id "c7" is the one changed, so the key itself never moves.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    // Has no parameters, so the same compiled statement serves every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblCurrency";
        return _query;
      }
    };
  }

  /**
   * Single entity in its own transaction; a failure leaves the table as it was.
   */
  @Override
  public void insert(Currency_Entitiy products) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrency_Entitiy.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One transaction covers the whole list, so an error on any element writes none of it; an empty
   * list writes nothing.
   */
  @Override
  public void insertAll(List<Currency_Entitiy> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrency_Entitiy.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An entity whose Id has no row deletes nothing and raises no error.
   */
  @Override
  public void delete(Currency_Entitiy products) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCurrency_Entitiy.handle(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An entity with no matching Id changes no row and is not inserted.
   */
  @Override
  public void update(Currency_Entitiy products) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCurrency_Entitiy.handle(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back to its holder even when the delete throws.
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
  public LiveData<List<Currency_Entitiy>> getAllCurrency(String serchVal) {
    // LIKE uses serchVal as given and adds no %, so a substring search needs the caller to wrap
    // it. "%dol%" matches "Dollar", since SQLite LIKE ignores ASCII case, but plain "dol" matches
    // only a whole name "dol". Popular sorts ascending because no direction is given.
    final String _sql = "SELECT * from tblcurrency where( (CurrencyName like ? OR PersianName like ? )) order by Popular";
    // Two placeholders, both filled with the same search value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null search binds NULL; LIKE NULL is never true, so the list comes back empty.
    if (serchVal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serchVal);
    }
    // The same value fills the second slot, so one string is tried against both CurrencyName and
    // PersianName.
    _argIndex = 2;
    if (serchVal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serchVal);
    }
    // Arguments were bound once above, so every recompute reuses this search value; a new search
    // needs a new call.
    return new ComputableLiveData<List<Currency_Entitiy>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Currency_Entitiy> compute() {
        // The observer is built on the first compute only and held in a field, so reruns do not
        // register it again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tblcurrency") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Ignores which tables changed and simply marks the data stale, scheduling another
              // compute.
              invalidate();
            }
          };
          // Registered weakly; the _observer field keeps it reachable while this source is alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute reruns the query, so each emitted list is a new snapshot.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfCurrencyName = _cursor.getColumnIndexOrThrow("CurrencyName");
          final int _cursorIndexOfPersianName = _cursor.getColumnIndexOrThrow("PersianName");
          final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("Explanation");
          final int _cursorIndexOfCorolation = _cursor.getColumnIndexOrThrow("Corolation");
          final int _cursorIndexOfFundamentalTools = _cursor.getColumnIndexOrThrow("FundamentalTools");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          // Sized to the row count; no match yields an empty list, not null.
          final List<Currency_Entitiy> _result = new ArrayList<Currency_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Currency_Entitiy _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCurrencyName;
            _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
            final String _tmpPersianName;
            _tmpPersianName = _cursor.getString(_cursorIndexOfPersianName);
            final String _tmpExplanation;
            _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
            final String _tmpCorolation;
            _tmpCorolation = _cursor.getString(_cursorIndexOfCorolation);
            final String _tmpFundamentalTools;
            _tmpFundamentalTools = _cursor.getString(_cursorIndexOfFundamentalTools);
            final int _tmpPopular;
            _tmpPopular = _cursor.getInt(_cursorIndexOfPopular);
            // Constructor arguments follow the same order as the insert's columns.
            _item = new Currency_Entitiy(_tmpId,_tmpCurrencyName,_tmpPersianName,_tmpExplanation,_tmpCorolation,_tmpFundamentalTools,_tmpPopular);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when a column read throws.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room's shared pool when this source is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same flow as getAllCurrency: bind once, then recompute on the query executor after each table
   * change.
   */
  @Override
  public LiveData<List<Currency_Entitiy>> getCurrency(String Id) {
    // Exact match on Id; the result is a list, empty when no row has that Id.
    final String _sql = "SELECT * from tblcurrency where( Id = ?)";
    // One placeholder, for the Id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null Id binds NULL, and Id = NULL matches no row, so the list is empty.
    if (Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Id);
    }
    return new ComputableLiveData<List<Currency_Entitiy>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Currency_Entitiy> compute() {
        // Registered only on the first compute; later writes to the table invalidate and rerun
        // this read.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tblcurrency") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Weak registration; the _observer field holds the only strong reference kept here.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reruns on each invalidation, so a deleted currency later shows up as an empty list.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfCurrencyName = _cursor.getColumnIndexOrThrow("CurrencyName");
          final int _cursorIndexOfPersianName = _cursor.getColumnIndexOrThrow("PersianName");
          final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("Explanation");
          final int _cursorIndexOfCorolation = _cursor.getColumnIndexOrThrow("Corolation");
          final int _cursorIndexOfFundamentalTools = _cursor.getColumnIndexOrThrow("FundamentalTools");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          // Sized to the row count; zero rows give an empty list.
          final List<Currency_Entitiy> _result = new ArrayList<Currency_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Currency_Entitiy _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCurrencyName;
            _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
            final String _tmpPersianName;
            _tmpPersianName = _cursor.getString(_cursorIndexOfPersianName);
            final String _tmpExplanation;
            _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
            final String _tmpCorolation;
            _tmpCorolation = _cursor.getString(_cursorIndexOfCorolation);
            final String _tmpFundamentalTools;
            _tmpFundamentalTools = _cursor.getString(_cursorIndexOfFundamentalTools);
            final int _tmpPopular;
            _tmpPopular = _cursor.getInt(_cursorIndexOfPopular);
            // Field order matches the insert column order.
            _item = new Currency_Entitiy(_tmpId,_tmpCurrencyName,_tmpPersianName,_tmpExplanation,_tmpCorolation,_tmpFundamentalTools,_tmpPopular);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether or not mapping succeeds.
          _cursor.close();
        }
      }

      // Gives the pooled query back to Room's pool once this source is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
