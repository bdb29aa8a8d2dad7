/*
 * Stores and reads Strategy_Entitiy objects as rows of the tblStrategy table through a
 * RoomDatabase, implementing the Strategy_Dao operations. The constructor builds reusable
 * statement adapters for four writes: insert-or-replace, delete by Id, full-row update by Id, and
 * delete-all. Each write method wraps exactly one adapter call in its own transaction. The two
 * getAllStrategy overloads bind their arguments once and return LiveData. Its compute step runs
 * the query on the database's query executor and maps every row into a new entity. It runs again
 * whenever the invalidation tracker reports a write to tblstrategy.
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

import ir.mimedex.stocktutorial.DataBase.entitiy.Strategy_Entitiy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Strategy_Dao_Impl implements Strategy_Dao {
  // Every adapter, transaction, cursor and invalidation observer in this class goes through this
  // one database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert and insertAll, so the statement text
  // is prepared only when first needed rather than per call.
  private final EntityInsertionAdapter __insertionAdapterOfStrategy_Entitiy;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStrategy_Entitiy;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStrategy_Entitiy;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public Strategy_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStrategy_Entitiy = new EntityInsertionAdapter<Strategy_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with an existing row on a unique or
        // primary key deletes that row and takes its place, so a duplicate never raises an error.
        // The sixteen placeholders are filled by position in bind below, so the column list here
        // and the bind indices must change together.
        return "INSERT OR REPLACE INTO `tblStrategy`(`Id`,`Name`,`Tools`,`Style`,`BuyCandle`,`SellCandle`,`EntryPoint`,`Market`,`TimeFrame`,`BuySignal`,`SellSignal`,`ExiteSignal`,`Tips`,`ExamplePicture`,`Popular`,`Liked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Strategy_Entitiy value) {
        // Each nullable String is bound as SQL NULL when absent, so bindString only ever receives
        // a non-null value. Each index is the 1-based placeholder position in the column list
        // above.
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
        if (value.getTools() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTools());
        }
        if (value.getStyle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStyle());
        }
        if (value.getBuyCandle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBuyCandle());
        }
        if (value.getSellCandle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSellCandle());
        }
        if (value.getEntryPoint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEntryPoint());
        }
        if (value.getMarket() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMarket());
        }
        if (value.getTimeFrame() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeFrame());
        }
        if (value.getBuySignal() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBuySignal());
        }
        if (value.getSellSignal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSellSignal());
        }
        if (value.getExiteSignal() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExiteSignal());
        }
        if (value.getTips() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTips());
        }
        if (value.getExamplePicture() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExamplePicture());
        }
        // Popular is an int widened to long for binding, so no value is lost.
        stmt.bindLong(15, value.getPopular());
        final int _tmp;
        // Liked is stored as an integer, true as 1 and false as 0; the read path turns any nonzero
        // value back into true.
        _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(16, _tmp);
      }
    };
    // Deletion matches on Id alone, so every other field of the passed entity is ignored.
    this.__deletionAdapterOfStrategy_Entitiy = new EntityDeletionOrUpdateAdapter<Strategy_Entitiy>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tblStrategy` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Strategy_Entitiy value) {
        // A null Id binds NULL, and `Id = NULL` is never true in SQL, so nothing is deleted and no
        // error is raised.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfStrategy_Entitiy = new EntityDeletionOrUpdateAdapter<Strategy_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement and undoes its changes if a constraint fails.
        // Placeholders 1 to 16 overwrite every column, including Id, and placeholder 17 is the
        // WHERE key.
        return "UPDATE OR ABORT `tblStrategy` SET `Id` = ?,`Name` = ?,`Tools` = ?,`Style` = ?,`BuyCandle` = ?,`SellCandle` = ?,`EntryPoint` = ?,`Market` = ?,`TimeFrame` = ?,`BuySignal` = ?,`SellSignal` = ?,`ExiteSignal` = ?,`Tips` = ?,`ExamplePicture` = ?,`Popular` = ?,`Liked` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Strategy_Entitiy value) {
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
        if (value.getTools() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTools());
        }
        if (value.getStyle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStyle());
        }
        if (value.getBuyCandle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBuyCandle());
        }
        if (value.getSellCandle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSellCandle());
        }
        if (value.getEntryPoint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEntryPoint());
        }
        if (value.getMarket() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMarket());
        }
        if (value.getTimeFrame() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeFrame());
        }
        if (value.getBuySignal() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBuySignal());
        }
        if (value.getSellSignal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSellSignal());
        }
        if (value.getExiteSignal() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExiteSignal());
        }
        if (value.getTips() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTips());
        }
        if (value.getExamplePicture() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExamplePicture());
        }
        stmt.bindLong(15, value.getPopular());
        final int _tmp;
        _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        // The WHERE key is the entity's own Id, so a row can be found only by the Id it already
        // has, and the SET of Id writes back the same value. A null Id matches no row and nothing
        // changes.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
      }
    };
    // This statement has no WHERE clause, so it removes every row of the table. The shared
    // statement is acquired and released around each deleteAll call so its compiled form can be
    // reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblStrategy";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Strategy_Entitiy strategy) {
    // setTransactionSuccessful must run before endTransaction for the insert to be committed. If
    // the adapter throws, that call is skipped and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStrategy_Entitiy.insert(strategy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Strategy_Entitiy> strategy) {
    __db.beginTransaction();
    try {
      // Every element is inserted with the same statement inside one transaction, so a failure
      // partway rolls back the whole list. An empty list writes nothing.
      __insertionAdapterOfStrategy_Entitiy.insert(strategy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Strategy_Entitiy strategy) {
    __db.beginTransaction();
    try {
      // handle binds the entity's Id and runs the DELETE. A missing row is not an error.
      __deletionAdapterOfStrategy_Entitiy.handle(strategy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Strategy_Entitiy strategy) {
    __db.beginTransaction();
    try {
      // If no row has this Id, the UPDATE changes zero rows and completes without error, so
      // callers cannot use it to add a row.
      __updateAdapterOfStrategy_Entitiy.handle(strategy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction. This order returns it for reuse even when the delete throws.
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
  public LiveData<List<Strategy_Entitiy>> getAllStrategy(int popular, String name) {
    // `Popular like ?` compares the bound integer as text. With popular 1, only rows whose Popular
    // is exactly 1 match, because a plain number carries no % or _ wildcard. `Name like ?` ignores
    // ASCII case, and matches a substring only if the argument holds wildcards, for example
    // "%abc%". Rows come back highest Popular first.
    final String _sql = "SELECT * from tblstrategy where(Popular like ? AND Name like ? ) order by Popular DESC";
    // The pooled query object has two argument slots. It returns to the pool only in finalize
    // below, so its bound values stay valid for every rerun of compute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, popular);
    _argIndex = 2;
    // A null name binds NULL, and `Name like NULL` is never true, so every result list is then
    // empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // ComputableLiveData runs compute on the query executor, not the caller's thread. It runs when
    // the LiveData first becomes active and again after each invalidate, and each new list goes to
    // observers.
    return new ComputableLiveData<List<Strategy_Entitiy>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Strategy_Entitiy> compute() {
        // The observer is created and registered only on the first compute. The tracker holds it
        // weakly, so this field is what keeps it alive. Any write to tblstrategy calls invalidate,
        // which schedules a new compute with the same bound arguments.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tblstrategy") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in finally whether mapping the rows succeeds or throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query rather than once per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if a named column is absent from
          // the result.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfTools = _cursor.getColumnIndexOrThrow("Tools");
          final int _cursorIndexOfStyle = _cursor.getColumnIndexOrThrow("Style");
          final int _cursorIndexOfBuyCandle = _cursor.getColumnIndexOrThrow("BuyCandle");
          final int _cursorIndexOfSellCandle = _cursor.getColumnIndexOrThrow("SellCandle");
          final int _cursorIndexOfEntryPoint = _cursor.getColumnIndexOrThrow("EntryPoint");
          final int _cursorIndexOfMarket = _cursor.getColumnIndexOrThrow("Market");
          final int _cursorIndexOfTimeFrame = _cursor.getColumnIndexOrThrow("TimeFrame");
          final int _cursorIndexOfBuySignal = _cursor.getColumnIndexOrThrow("BuySignal");
          final int _cursorIndexOfSellSignal = _cursor.getColumnIndexOrThrow("SellSignal");
          final int _cursorIndexOfExiteSignal = _cursor.getColumnIndexOrThrow("ExiteSignal");
          final int _cursorIndexOfTips = _cursor.getColumnIndexOrThrow("Tips");
          final int _cursorIndexOfExamplePicture = _cursor.getColumnIndexOrThrow("ExamplePicture");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          final int _cursorIndexOfLiked = _cursor.getColumnIndexOrThrow("Liked");
          // getCount sizes the list up front. An empty result yields an empty list, never null.
          final List<Strategy_Entitiy> _result = new ArrayList<Strategy_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Strategy_Entitiy _item;
            final String _tmpId;
            // getString returns null for a NULL cell, so fields written as NULL by bind come back
            // as null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTools;
            _tmpTools = _cursor.getString(_cursorIndexOfTools);
            final String _tmpStyle;
            _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            final String _tmpBuyCandle;
            _tmpBuyCandle = _cursor.getString(_cursorIndexOfBuyCandle);
            final String _tmpSellCandle;
            _tmpSellCandle = _cursor.getString(_cursorIndexOfSellCandle);
            final String _tmpEntryPoint;
            _tmpEntryPoint = _cursor.getString(_cursorIndexOfEntryPoint);
            final String _tmpMarket;
            _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
            final String _tmpTimeFrame;
            _tmpTimeFrame = _cursor.getString(_cursorIndexOfTimeFrame);
            final String _tmpBuySignal;
            _tmpBuySignal = _cursor.getString(_cursorIndexOfBuySignal);
            final String _tmpSellSignal;
            _tmpSellSignal = _cursor.getString(_cursorIndexOfSellSignal);
            final String _tmpExiteSignal;
            _tmpExiteSignal = _cursor.getString(_cursorIndexOfExiteSignal);
            final String _tmpTips;
            _tmpTips = _cursor.getString(_cursorIndexOfTips);
            final String _tmpExamplePicture;
            _tmpExamplePicture = _cursor.getString(_cursorIndexOfExamplePicture);
            final int _tmpPopular;
            _tmpPopular = _cursor.getInt(_cursorIndexOfPopular);
            final boolean _tmpLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiked);
            // Any nonzero Liked value reads as true, which matches the 1 or 0 written by the
            // adapters.
            _tmpLiked = _tmp != 0;
            // The arguments follow the constructor's parameter order, which matches the column
            // order of the write statements.
            _item = new Strategy_Entitiy(_tmpId,_tmpName,_tmpTools,_tmpStyle,_tmpBuyCandle,_tmpSellCandle,_tmpEntryPoint,_tmpMarket,_tmpTimeFrame,_tmpBuySignal,_tmpSellSignal,_tmpExiteSignal,_tmpTips,_tmpExamplePicture,_tmpPopular,_tmpLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this source object is finalized, so the bound
      // statement stays usable as long as an observer can still trigger a recompute.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Strategy_Entitiy>> getAllStrategy(String name) {
    // This overload filters on Name only and has no Popular condition, with the same ordering and
    // the same LIKE rules as the two-argument one.
    final String _sql = "SELECT * from tblstrategy Where (Name like ?) order by Popular DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the other overload, a null name binds NULL and the list stays empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return new ComputableLiveData<List<Strategy_Entitiy>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Strategy_Entitiy> compute() {
        // The same lazy observer setup as the other overload: it is registered once, held weakly,
        // and reruns compute after any write to tblstrategy.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tblstrategy") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfTools = _cursor.getColumnIndexOrThrow("Tools");
          final int _cursorIndexOfStyle = _cursor.getColumnIndexOrThrow("Style");
          final int _cursorIndexOfBuyCandle = _cursor.getColumnIndexOrThrow("BuyCandle");
          final int _cursorIndexOfSellCandle = _cursor.getColumnIndexOrThrow("SellCandle");
          final int _cursorIndexOfEntryPoint = _cursor.getColumnIndexOrThrow("EntryPoint");
          final int _cursorIndexOfMarket = _cursor.getColumnIndexOrThrow("Market");
          final int _cursorIndexOfTimeFrame = _cursor.getColumnIndexOrThrow("TimeFrame");
          final int _cursorIndexOfBuySignal = _cursor.getColumnIndexOrThrow("BuySignal");
          final int _cursorIndexOfSellSignal = _cursor.getColumnIndexOrThrow("SellSignal");
          final int _cursorIndexOfExiteSignal = _cursor.getColumnIndexOrThrow("ExiteSignal");
          final int _cursorIndexOfTips = _cursor.getColumnIndexOrThrow("Tips");
          final int _cursorIndexOfExamplePicture = _cursor.getColumnIndexOrThrow("ExamplePicture");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          final int _cursorIndexOfLiked = _cursor.getColumnIndexOrThrow("Liked");
          // The list is sized from the row count, and an empty result gives an empty list.
          final List<Strategy_Entitiy> _result = new ArrayList<Strategy_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Strategy_Entitiy _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTools;
            _tmpTools = _cursor.getString(_cursorIndexOfTools);
            final String _tmpStyle;
            _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            final String _tmpBuyCandle;
            _tmpBuyCandle = _cursor.getString(_cursorIndexOfBuyCandle);
            final String _tmpSellCandle;
            _tmpSellCandle = _cursor.getString(_cursorIndexOfSellCandle);
            final String _tmpEntryPoint;
            _tmpEntryPoint = _cursor.getString(_cursorIndexOfEntryPoint);
            final String _tmpMarket;
            _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
            final String _tmpTimeFrame;
            _tmpTimeFrame = _cursor.getString(_cursorIndexOfTimeFrame);
            final String _tmpBuySignal;
            _tmpBuySignal = _cursor.getString(_cursorIndexOfBuySignal);
            final String _tmpSellSignal;
            _tmpSellSignal = _cursor.getString(_cursorIndexOfSellSignal);
            final String _tmpExiteSignal;
            _tmpExiteSignal = _cursor.getString(_cursorIndexOfExiteSignal);
            final String _tmpTips;
            _tmpTips = _cursor.getString(_cursorIndexOfTips);
            final String _tmpExamplePicture;
            _tmpExamplePicture = _cursor.getString(_cursorIndexOfExamplePicture);
            final int _tmpPopular;
            _tmpPopular = _cursor.getInt(_cursorIndexOfPopular);
            final boolean _tmpLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp != 0;
            _item = new Strategy_Entitiy(_tmpId,_tmpName,_tmpTools,_tmpStyle,_tmpBuyCandle,_tmpSellCandle,_tmpEntryPoint,_tmpMarket,_tmpTimeFrame,_tmpBuySignal,_tmpSellSignal,_tmpExiteSignal,_tmpTips,_tmpExamplePicture,_tmpPopular,_tmpLiked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The single-argument query is returned to the pool here, under the same lifetime rule as
      // the other overload.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
