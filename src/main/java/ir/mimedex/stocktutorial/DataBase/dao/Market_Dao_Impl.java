/*
 * Maps the Market_Dao calls onto SQL for tblMarket through an insert adapter and an update adapter
 * that the constructor builds once on the given database. Both adapters fill their first eleven
 * slots through __bindColumns, so the insert and the update share the same column order. Each
 * write runs the beginTransaction, adapter, setTransactionSuccessful and endTransaction sequence,
 * so an exception rolls it back. The two reads bind their single argument and pass the query to
 * __query, whose LiveData re-runs it whenever tblMarket changes.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.mimedex.stocktutorial.DataBase.entitiy.Market_Entitiy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Data access for tblMarket on a RoomDatabase; each write runs inside its own transaction, and
 * each read returns LiveData that re-queries whenever tblMarket changes.
 */
@SuppressWarnings("unchecked")
public final class Market_Dao_Impl implements Market_Dao {
  /**
   * The single database shared by both adapters and by every query.
   */
  private final RoomDatabase __db;

  /**
   * Writes all eleven columns, and an existing key is replaced rather than rejected.
   */
  private final EntityInsertionAdapter<Market_Entitiy> __insertionAdapterOfMarket_Entitiy;

  /**
   * Binds the eleven columns and then the Id again in slot 12 for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Market_Entitiy> __updateAdapterOfMarket_Entitiy;

  public Market_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a clash on a unique or primary key overwrites the stored row, so insert
    // also serves as an overwrite.
    this.__insertionAdapterOfMarket_Entitiy = new EntityInsertionAdapter<Market_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // End is an SQL keyword, so every column name is back-quoted.
        return "INSERT OR REPLACE INTO `tblMarket`(`Id`,`Name`,`ParentId`,`Start`,`End`,`Close`,`Busy`,`Explanation`,`Picture`,`Popular`,`Liked`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Market_Entitiy value) {
        __bindColumns(stmt, value);
      }
    };
    // OR ABORT makes a constraint violation throw, so update never reaches
    // setTransactionSuccessful and the change rolls back.
    this.__updateAdapterOfMarket_Entitiy = new EntityDeletionOrUpdateAdapter<Market_Entitiy>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tblMarket` SET `Id` = ?,`Name` = ?,`ParentId` = ?,`Start` = ?,`End` = ?,`Close` = ?,`Busy` = ?,`Explanation` = ?,`Picture` = ?,`Popular` = ?,`Liked` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Market_Entitiy value) {
        __bindColumns(stmt, value);
        // Slot 12 repeats the Id for the WHERE clause; a null Id updates no row.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
  }

  /**
   * Binds the eleven columns in table order to slots 1 to 11, for both the insert and the update.
   */
  private static void __bindColumns(SupportSQLiteStatement stmt, Market_Entitiy value) {
    // The nine text fields fill slots 1 to 9 in table order, for example Picture at index 8 goes
    // to slot 9. Each one is checked so that null is stored as SQL NULL.
    final String[] _texts = {value.getId(), value.getName(), value.getParentId(), value.getStart(), value.getEnd(), value.getClose(), value.getBusy(), value.getExplanation(), value.getPicture()};
    for (int _i = 0; _i < _texts.length; _i++) {
      if (_texts[_i] == null) {
        stmt.bindNull(_i + 1);
      } else {
        stmt.bindString(_i + 1, _texts[_i]);
      }
    }
    // Popular fills slot 10 as a number, and getAllMarkets orders by it in descending order.
    stmt.bindLong(10, value.getPopular());
    final int _tmp;
    // Liked is stored as 1 or 0, and a read treats any nonzero value as true.
    _tmp = value.isLiked() ? 1 : 0;
    stmt.bindLong(11, _tmp);
  }

  @Override
  public void insert(Market_Entitiy market) {
    // An exception from the adapter skips the success mark, so endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarket_Entitiy.insert(market);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Market_Entitiy> list) {
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any row leaves none of them
      // written.
      __insertionAdapterOfMarket_Entitiy.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Market_Entitiy market) {
    __db.beginTransaction();
    try {
      // Only the row whose Id equals the entity's Id changes, and no match changes nothing without
      // an error.
      __updateAdapterOfMarket_Entitiy.handle(market);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Market_Entitiy>> getAllMarkets(String serchVal) {
    // Only Name is searched here, with one placeholder and so one slot.
    final String _sql = "SELECT * from tblMarket where Name like ? order by Popular DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null value binds NULL, and `LIKE NULL` never matches, so the LiveData delivers an empty
    // list.
    if (serchVal == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serchVal);
    }
    return __query(_statement);
  }

  @Override
  public LiveData<List<Market_Entitiy>> getMarketById(String id) {
    // No match delivers an empty list rather than null.
    final String _sql = "SELECT * from tblMarket where Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return __query(_statement);
  }

  /**
   * Runs the bound statement on the query executor and again after every change to tblMarket.
   */
  private LiveData<List<Market_Entitiy>> __query(final RoomSQLiteQuery _statement) {
    // compute runs on the query executor, off the thread that called the read method.
    return new ComputableLiveData<List<Market_Entitiy>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Market_Entitiy> compute() {
        // The invalidation observer is attached once, on the first compute, and held weakly by the
        // tracker.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tblMarket") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the current value stale so that compute queries again.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so the SELECT * order does not matter, and a missing
          // column throws.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("ParentId");
          final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("Start");
          final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("End");
          final int _cursorIndexOfClose = _cursor.getColumnIndexOrThrow("Close");
          final int _cursorIndexOfBusy = _cursor.getColumnIndexOrThrow("Busy");
          final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("Explanation");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("Picture");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          final int _cursorIndexOfLiked = _cursor.getColumnIndexOrThrow("Liked");
          // The list is presized to the row count, and an empty result gives an empty list.
          final List<Market_Entitiy> _result = new ArrayList<Market_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Market_Entitiy _item;
            // The arguments follow Market_Entitiy's constructor order, and Liked becomes true for
            // any nonzero value.
            _item = new Market_Entitiy(_cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfParentId),
                _cursor.getString(_cursorIndexOfStart),
                _cursor.getString(_cursorIndexOfEnd),
                _cursor.getString(_cursorIndexOfClose),
                _cursor.getString(_cursorIndexOfBusy),
                _cursor.getString(_cursorIndexOfExplanation),
                _cursor.getString(_cursorIndexOfPicture),
                _cursor.getInt(_cursorIndexOfPopular),
                _cursor.getInt(_cursorIndexOfLiked) != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if the mapping throws partway through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query must outlive every re-run, so it returns to Room's pool only when this
        // object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }
}
