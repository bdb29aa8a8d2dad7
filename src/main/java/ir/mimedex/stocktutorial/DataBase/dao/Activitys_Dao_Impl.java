/*
 * Implements the activity record operations on the tblActivitys table of a RoomDatabase. The
 * constructor builds one insert adapter, one delete adapter, one update adapter and a shared
 * DELETE statement, all from the same database handle. Each write method runs its adapter or
 * statement inside its own begin, mark-successful, end transaction on that handle. getAllActivitys
 * returns LiveData whose compute step runs on the database's query executor. On its first run it
 * registers a table observer, then reads every row ordered by Popular ascending and maps each row
 * to an Activitys_Entitiy. Later writes to the table trigger the observer, and the list is read
 * again.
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

import ir.mimedex.stocktutorial.DataBase.entitiy.Activitys_Entitiy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Every write marks its transaction successful only after the statement returns, so a throw leaves
 * endTransaction to roll the change back.
 */
@SuppressWarnings("unchecked")
public final class Activitys_Dao_Impl implements Activitys_Dao {
  /**
   * Used for transactions, reads, the query executor and the invalidation tracker, and passed to
   * every statement holder below.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll, binding one entity per execution.
   */
  private final EntityInsertionAdapter<Activitys_Entitiy> __insertionAdapterOfActivitys_Entitiy;

  /**
   * Deletes by Id alone; the other fields of the passed entity play no part.
   */
  private final EntityDeletionOrUpdateAdapter<Activitys_Entitiy> __deletionAdapterOfActivitys_Entitiy;

  /**
   * Rewrites all six columns of the row whose Id equals the entity's Id.
   */
  private final EntityDeletionOrUpdateAdapter<Activitys_Entitiy> __updateAdapterOfActivitys_Entitiy;

  /**
   * Parameterless statement that deleteAll acquires and releases on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Creates the statement holders once per object; the bind positions inside each must stay in
   * step with the column list its SQL names.
   */
  public Activitys_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivitys_Entitiy = new EntityInsertionAdapter<Activitys_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when the new row clashes with an existing one on a unique or primary key,
        // the old row is removed and this one written, so inserting an existing record overwrites
        // it.
        return "INSERT OR REPLACE INTO `tblActivitys`(`Id`,`Name`,`Explanation`,`Icon`,`Background`,`Popular`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Activitys_Entitiy value) {
        // Null string fields go through bindNull instead of bindString; positions 1 to 5 follow
        // the column order Id, Name, Explanation, Icon, Background.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExplanation());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackground());
        }
        // Popular comes from an int getter, so it is never null and is widened to long for
        // binding.
        stmt.bindLong(6, value.getPopular());
      }
    };
    // Only the Id is bound; an entity with a null Id matches no row, since Id = NULL is never true
    // in SQL.
    this.__deletionAdapterOfActivitys_Entitiy = new EntityDeletionOrUpdateAdapter<Activitys_Entitiy>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tblActivitys` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Activitys_Entitiy value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // OR ABORT makes a constraint conflict fail the statement, so the exception leaves update
    // before setTransactionSuccessful and the transaction rolls back.
    this.__updateAdapterOfActivitys_Entitiy = new EntityDeletionOrUpdateAdapter<Activitys_Entitiy>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tblActivitys` SET `Id` = ?,`Name` = ?,`Explanation` = ?,`Icon` = ?,`Background` = ?,`Popular` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Activitys_Entitiy value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExplanation());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackground());
        }
        stmt.bindLong(6, value.getPopular());
        // The Id is bound twice: slot 1 rewrites the Id column with its own value and slot 7 picks
        // the row. For Id "a1", both slots hold "a1", so the key never changes; a null Id updates
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    // Has no parameters, so one compiled statement can serve every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblActivitys";
        return _query;
      }
    };
  }

  /**
   * One entity per transaction; if the insert throws, the write is rolled back.
   */
  @Override
  public void insert(Activitys_Entitiy products) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivitys_Entitiy.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list shares one transaction, so a failure on any element leaves none of the list
   * written; an empty list writes nothing.
   */
  @Override
  public void insertAll(List<Activitys_Entitiy> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivitys_Entitiy.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An entity whose Id has no row changes nothing and raises no error.
   */
  @Override
  public void delete(Activitys_Entitiy products) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfActivitys_Entitiy.handle(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An entity with no matching Id updates no row and is not inserted.
   */
  @Override
  public void update(Activitys_Entitiy products) {
    __db.beginTransaction();
    try {
      __updateAdapterOfActivitys_Entitiy.handle(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement returns to its holder even when the delete throws.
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

  /**
   * Returns at once; the query runs later on the query executor while the LiveData is active, and
   * again after each change to tblActivitys.
   */
  @Override
  public LiveData<List<Activitys_Entitiy>> getAllActivitys() {
    final String _sql = "SELECT * from tblActivitys order by Popular ASC";
    // Pooled query with zero bind arguments, reused by every recompute and released only in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Activitys_Entitiy>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Activitys_Entitiy> compute() {
        // Created on the first compute and kept in a field, so later runs do not register it
        // again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tblActivitys") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Ignores which tables changed and only marks the data stale, which schedules
              // another compute.
              invalidate();
            }
          };
          // Registered weakly; the _observer field is what keeps it reachable while this source
          // lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute reruns the full query, so each emitted list is a fresh snapshot.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name once per query; getColumnIndexOrThrow throws if the
          // result lacks a column.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("Explanation");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("Icon");
          final int _cursorIndexOfBackground = _cursor.getColumnIndexOrThrow("Background");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<Activitys_Entitiy> _result = new ArrayList<Activitys_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Activitys_Entitiy _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpExplanation;
            _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpBackground;
            _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            final int _tmpPopular;
            _tmpPopular = _cursor.getInt(_cursorIndexOfPopular);
            // Constructor arguments follow the same field order the insert binds.
            _item = new Activitys_Entitiy(_tmpId,_tmpName,_tmpExplanation,_tmpIcon,_tmpBackground,_tmpPopular);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when reading a column throws.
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
}
