/*
 * Maps the Tools_Dao calls onto SQL for tblTools. The constructor builds an insert adapter, a
 * delete adapter, an update adapter and a shared DELETE-all statement, all on one database. The
 * insert and update fill their first thirteen slots through __bindColumns, and writes follow the
 * beginTransaction, call, setTransactionSuccessful, endTransaction sequence. The parameterized
 * reads build their query through __bound, which puts the same value in every slot.
 * getMainCategory passes a fixed query with no slots. Every read ends in __query, which returns
 * LiveData that re-runs the query after each change to tblTools.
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

import ir.mimedex.stocktutorial.DataBase.entitiy.Tools_Entitiy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Data access for tblTools on a RoomDatabase; each write runs inside its own transaction, and
 * each read returns LiveData that re-queries whenever tblTools changes.
 */
@SuppressWarnings("unchecked")
public final class Tools_Dao_Impl implements Tools_Dao {
  /**
   * The single database that every adapter, statement and query is tied to.
   */
  private final RoomDatabase __db;

  /**
   * Writes all thirteen columns, replacing any row with a clashing key.
   */
  private final EntityInsertionAdapter<Tools_Entitiy> __insertionAdapterOfTools_Entitiy;

  /**
   * Deletes by Id only, and the other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Tools_Entitiy> __deletionAdapterOfTools_Entitiy;

  /**
   * Rewrites all thirteen columns of the row matched by Id in slot 14.
   */
  private final EntityDeletionOrUpdateAdapter<Tools_Entitiy> __updateAdapterOfTools_Entitiy;

  /**
   * One compiled DELETE statement reused by deleteAll through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public Tools_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTools_Entitiy = new EntityInsertionAdapter<Tools_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert with an existing unique or primary key overwrite that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `tblTools`(`Id`,`Name`,`EnglishName`,`ParentId`,`Explanation`,`BuySignal`,`SellSignal`,`Tips`,`Icon`,`ExamplePicture`,`Popular`,`isParent`,`Liked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tools_Entitiy value) {
        __bindColumns(stmt, value);
      }
    };
    // The DELETE matches on Id alone.
    this.__deletionAdapterOfTools_Entitiy = new EntityDeletionOrUpdateAdapter<Tools_Entitiy>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tblTools` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tools_Entitiy value) {
        // A null Id binds NULL, and `Id = NULL` never matches, so nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTools_Entitiy = new EntityDeletionOrUpdateAdapter<Tools_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT raises on a constraint violation, so update skips setTransactionSuccessful and
        // the change rolls back.
        return "UPDATE OR ABORT `tblTools` SET `Id` = ?,`Name` = ?,`EnglishName` = ?,`ParentId` = ?,`Explanation` = ?,`BuySignal` = ?,`SellSignal` = ?,`Tips` = ?,`Icon` = ?,`ExamplePicture` = ?,`Popular` = ?,`isParent` = ?,`Liked` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tools_Entitiy value) {
        __bindColumns(stmt, value);
        // Slot 14 repeats the Id for the WHERE clause; a null Id updates no row.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
    // The statement is compiled once and handed out through acquire and release in deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblTools";
        return _query;
      }
    };
  }

  /**
   * Binds the thirteen columns in table order to slots 1 to 13, for both the insert and the update.
   */
  private static void __bindColumns(SupportSQLiteStatement stmt, Tools_Entitiy value) {
    // The ten text fields fill slots 1 to 10 by position, for example Icon at index 8 goes to slot
    // 9. Nulls are written as SQL NULL.
    final String[] _texts = {value.getId(), value.getName(), value.getEnglishName(), value.getParentId(), value.getExplanation(), value.getBuySignal(), value.getSellSignal(), value.getTips(), value.getIcon(), value.getExamplePicture()};
    for (int _i = 0; _i < _texts.length; _i++) {
      if (_texts[_i] == null) {
        stmt.bindNull(_i + 1);
      } else {
        stmt.bindString(_i + 1, _texts[_i]);
      }
    }
    // Popular fills slot 11 as a number, and the searches order by it in descending order.
    stmt.bindLong(11, value.getPopular());
    final int _tmp;
    // Both flags are stored as 1 or 0, and the reads treat any nonzero value as true.
    _tmp = value.isParent() ? 1 : 0;
    stmt.bindLong(12, _tmp);
    final int _tmp_1;
    _tmp_1 = value.isLiked() ? 1 : 0;
    stmt.bindLong(13, _tmp_1);
  }

  @Override
  public void insert(Tools_Entitiy tools_entitiy) {
    // If the adapter throws, the success mark is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTools_Entitiy.insert(tools_entitiy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Tools_Entitiy> list) {
    __db.beginTransaction();
    try {
      // The list is written in one transaction, so all the rows or none of them are stored.
      __insertionAdapterOfTools_Entitiy.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Tools_Entitiy tools_entitiy) {
    __db.beginTransaction();
    try {
      // An Id with no matching row deletes nothing and raises no error.
      __deletionAdapterOfTools_Entitiy.handle(tools_entitiy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Tools_Entitiy tools_entitiy) {
    __db.beginTransaction();
    try {
      // An Id with no matching row updates nothing and raises no error.
      __updateAdapterOfTools_Entitiy.handle(tools_entitiy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally, so it goes back
    // even when the delete throws.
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
  public LiveData<List<Tools_Entitiy>> getMainCategory() {
    // The top-level categories are the rows whose ParentId holds the text '0'.
    final String _sql = "SELECT * from tblTools WHERE ParentId = '0'";
    // The SQL has no placeholders, so the query is acquired with zero arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public LiveData<List<Tools_Entitiy>> getAllTools(String inputData) {
    // Name and Explanation are both searched with the same value. A caller must add any %
    // wildcards: "%trend%" finds the word anywhere, while "trend" needs the whole field to match.
    final String _sql = "SELECT * from tblTools where Name like ? OR Explanation like ? order by Popular DESC";
    return __query(__bound(_sql, 2, inputData));
  }

  @Override
  public LiveData<List<Tools_Entitiy>> getToolsById(String inputData) {
    // Sorting cannot change much here, because the filter is on a single Id.
    final String _sql = "SELECT * from tblTools where Id = ? order by Popular DESC";
    return __query(__bound(_sql, 1, inputData));
  }

  @Override
  public LiveData<List<Tools_Entitiy>> getToolsByParentID(String inputData) {
    // With no wildcards in inputData, LIKE acts as an equality test that ignores ASCII case, so
    // "a1" also matches ParentId "A1".
    final String _sql = "SELECT * from tblTools where ParentId like ? order by Popular DESC";
    return __query(__bound(_sql, 1, inputData));
  }

  /**
   * Acquires the query and binds the same value to each of its argCount slots.
   */
  private static RoomSQLiteQuery __bound(String _sql, int argCount, String inputData) {
    // The query must be acquired with exactly as many arguments as the SQL has ? placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, argCount);
    for (int _argIndex = 1; _argIndex <= argCount; _argIndex++) {
      // A null value binds NULL in every slot, and both `= NULL` and `LIKE NULL` match nothing, so
      // the list is empty.
      if (inputData == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, inputData);
      }
    }
    return _statement;
  }

  /**
   * Runs the bound statement on the query executor and again after every change to tblTools.
   */
  private LiveData<List<Tools_Entitiy>> __query(final RoomSQLiteQuery _statement) {
    // compute runs on the database's query executor, not on the thread that called the read
    // method.
    return new ComputableLiveData<List<Tools_Entitiy>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Tools_Entitiy> compute() {
        // The observer is created and registered only on the first compute, and the tracker holds
        // it weakly.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tblTools") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the value stale so that compute runs again with the same bound query.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name, so their order in SELECT * does not matter, and a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfEnglishName = _cursor.getColumnIndexOrThrow("EnglishName");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("ParentId");
          final int _cursorIndexOfExplanation = _cursor.getColumnIndexOrThrow("Explanation");
          final int _cursorIndexOfBuySignal = _cursor.getColumnIndexOrThrow("BuySignal");
          final int _cursorIndexOfSellSignal = _cursor.getColumnIndexOrThrow("SellSignal");
          final int _cursorIndexOfTips = _cursor.getColumnIndexOrThrow("Tips");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("Icon");
          final int _cursorIndexOfExamplePicture = _cursor.getColumnIndexOrThrow("ExamplePicture");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          final int _cursorIndexOfIsParent = _cursor.getColumnIndexOrThrow("isParent");
          final int _cursorIndexOfLiked = _cursor.getColumnIndexOrThrow("Liked");
          // The list is presized to the row count, and an empty result gives an empty list, not
          // null.
          final List<Tools_Entitiy> _result = new ArrayList<Tools_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tools_Entitiy _item;
            // The arguments follow Tools_Entitiy's constructor order, and isParent and Liked each
            // become true for any nonzero value.
            _item = new Tools_Entitiy(_cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfEnglishName),
                _cursor.getString(_cursorIndexOfParentId),
                _cursor.getString(_cursorIndexOfExplanation),
                _cursor.getString(_cursorIndexOfBuySignal),
                _cursor.getString(_cursorIndexOfSellSignal),
                _cursor.getString(_cursorIndexOfTips),
                _cursor.getString(_cursorIndexOfIcon),
                _cursor.getString(_cursorIndexOfExamplePicture),
                _cursor.getInt(_cursorIndexOfPopular),
                _cursor.getInt(_cursorIndexOfIsParent) != 0,
                _cursor.getInt(_cursorIndexOfLiked) != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether the mapping finishes or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query stays in use for every re-run, so it goes back to Room's pool only when
        // this object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }
}
