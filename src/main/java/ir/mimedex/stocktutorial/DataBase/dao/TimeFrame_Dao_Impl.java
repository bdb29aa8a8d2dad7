/*
 * Maps TimeFrame_Entitiy objects to and from rows of the tblTimeFrame table through a Room
 * database. The constructor builds one prepared adapter or shared statement per write; each write
 * method runs inside its own transaction and sets it successful before ending it, so a thrown
 * exception rolls the change back. The two read methods bind the search text once, then return
 * LiveData that reruns the query on the database's query executor each time tblTimeFrame changes.
 * Each reread maps columns back into entities, with Liked stored as an integer.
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

import ir.mimedex.stocktutorial.DataBase.entitiy.TimeFrame_Entitiy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimeFrame_Dao_Impl implements TimeFrame_Dao {
  // Shared by every adapter, transaction and query below; all of them must use this same database
  // for transactions and invalidation to line up.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTimeFrame_Entitiy;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTimeFrame_Entitiy;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTimeFrame_Entitiy;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TimeFrame_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeFrame_Entitiy = new EntityInsertionAdapter<TimeFrame_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // A new row that clashes with an existing unique key replaces the old row instead of
        // failing, so inserting the same entity twice leaves one row.
        return "INSERT OR REPLACE INTO `tblTimeFrame`(`Name`,`Explanation`,`Popular`,`Liked`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeFrame_Entitiy value) {
        // A null Name is sent as SQL NULL through bindNull instead of being passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExplanation());
        }
        stmt.bindLong(3, value.getPopular());
        final int _tmp;
        // Liked is stored as 1 or 0; the read methods turn any nonzero value back into true.
        _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfTimeFrame_Entitiy = new EntityDeletionOrUpdateAdapter<TimeFrame_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // Only the Name is bound, so a row is deleted whenever its Name matches, whatever its
        // other columns hold.
        return "DELETE FROM `tblTimeFrame` WHERE `Name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeFrame_Entitiy value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfTimeFrame_Entitiy = new EntityDeletionOrUpdateAdapter<TimeFrame_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // Name appears twice: placeholder 1 sets it and placeholder 5 selects the row. Both come
        // from the same getName call, so an update can never rename a row. On a constraint clash
        // the statement aborts instead of replacing.
        return "UPDATE OR ABORT `tblTimeFrame` SET `Name` = ?,`Explanation` = ?,`Popular` = ?,`Liked` = ? WHERE `Name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeFrame_Entitiy value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getExplanation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExplanation());
        }
        stmt.bindLong(3, value.getPopular());
        final int _tmp;
        _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Placeholder 5 is the WHERE key; a null Name binds NULL here, and NULL = NULL is never
        // true in SQL, so no row is updated.
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM tblTimeFrame";
        return _query;
      }
    };
  }

  @Override
  public void insert(TimeFrame_Entitiy timeframe) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimeFrame_Entitiy.insert(timeframe);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<TimeFrame_Entitiy> timeframe) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure partway leaves none of its rows
      // inserted.
      __insertionAdapterOfTimeFrame_Entitiy.insert(timeframe);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TimeFrame_Entitiy timeframe) {
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored; an entity with no matching Name is a silent no-op.
      __deletionAdapterOfTimeFrame_Entitiy.handle(timeframe);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TimeFrame_Entitiy timeframe) {
    __db.beginTransaction();
    try {
      // Like delete, this matches on Name only, and an unmatched Name changes nothing without any
      // error.
      __updateAdapterOfTimeFrame_Entitiy.handle(timeframe);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it returns for reuse even when execution fails.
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
  public LiveData<List<TimeFrame_Entitiy>> getAllTimeFrames(String inputData) {
    // The same text is tested against both Name and Explanation, and the caller must supply any
    // wildcards. For example, "%week%" matches either column containing week, while "week" matches
    // only an exact value. Results are sorted by Popular, highest first.
    final String _sql = "SELECT * from tblTimeFrame where Name like ? OR Explanation like ? order by Popular DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // With null, both LIKE tests evaluate to NULL, so the query returns an empty list.
    if (inputData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inputData);
    }
    _argIndex = 2;
    if (inputData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inputData);
    }
    // compute runs on the query executor, not the caller's thread; getLiveData exposes the
    // results, and invalidate schedules a fresh compute.
    return new ComputableLiveData<List<TimeFrame_Entitiy>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TimeFrame_Entitiy> compute() {
        // The observer is created and registered only on the first compute. Because it is added as
        // a weak observer, this object's field is what keeps it alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tblTimeFrame") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The statement bound above is reused on every recompute, so the search text stays fixed
        // for the life of this LiveData.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("Explanation");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          final int _cursorIndexOfIsLiked = _cursor.getColumnIndexOrThrow("Liked");
          // The list is presized to the cursor's row count, since each row yields exactly one
          // entity.
          final List<TimeFrame_Entitiy> _result = new ArrayList<TimeFrame_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TimeFrame_Entitiy _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpExplanation;
            _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
            final int _tmpPopular;
            _tmpPopular = _cursor.getInt(_cursorIndexOfPopular);
            final boolean _tmpLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            // Any nonzero Liked value reads back as true, matching the 1 or 0 written by the
            // adapters.
            _tmpLiked = _tmp != 0;
            _item = new TimeFrame_Entitiy(_tmpName,_tmpExplanation,_tmpPopular,_tmpLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object only when this instance is garbage collected, because
        // every recompute needs it until then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<TimeFrame_Entitiy>> getTimeFrameById(String inputData) {
    // The match uses LIKE on Name, not equality, so a wildcard argument can return several rows;
    // they are sorted by Popular, highest first.
    final String _sql = "SELECT * from tblTimeFrame where Name like ? order by Popular DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (inputData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inputData);
    }
    return new ComputableLiveData<List<TimeFrame_Entitiy>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<TimeFrame_Entitiy> compute() {
        // This uses the same lazy, one-time weak observer as getAllTimeFrames, so any change to
        // tblTimeFrame reruns the query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tblTimeFrame") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("Explanation");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          final int _cursorIndexOfIsLiked = _cursor.getColumnIndexOrThrow("Liked");
          final List<TimeFrame_Entitiy> _result = new ArrayList<TimeFrame_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TimeFrame_Entitiy _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpExplanation;
            _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
            final int _tmpPopular;
            _tmpPopular = _cursor.getInt(_cursorIndexOfPopular);
            final boolean _tmpLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpLiked = _tmp != 0;
            _item = new TimeFrame_Entitiy(_tmpName,_tmpExplanation,_tmpPopular,_tmpLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Kept until collection for the same reason as in getAllTimeFrames, since each recompute
        // binds nothing new and reuses this statement.
        _statement.release();
      }
    }.getLiveData();
  }
}
