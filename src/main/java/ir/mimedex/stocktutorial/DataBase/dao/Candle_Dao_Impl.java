/*
 * Stores, removes and queries candle pattern rows in the SQLite table tblCandles through Room, and
 * implements the Candle_Dao interface. The constructor builds four reusable statement helpers: an
 * insert-or-replace adapter, a delete adapter, an update adapter and a shared delete-everything
 * statement. Each write method wraps its helper in its own database transaction. Every read method
 * binds its filter values into one pooled query and returns LiveData that reruns that query
 * whenever tblCandles is invalidated. All reads map each row back to a Candle_Entitiy in the same
 * thirteen-column order and sort by Position.
 */
package ir.mimedex.stocktutorial.DataBase.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.mimedex.stocktutorial.DataBase.entitiy.Candle_Entitiy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Every write and read goes through the single RoomDatabase given to the constructor, so all
 * adapters and queries share its connection, transactions and invalidation tracker.
 */
public final class Candle_Dao_Impl implements Candle_Dao {
  /**
   * The database used for transactions, queries, the background query executor and table-change
   * notifications; it is final and set once in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT OR REPLACE helper; both insert and insertAll use it, so a single candle and a
   * batch follow the same conflict rule.
   */
  private final EntityInsertionAdapter<Candle_Entitiy> __insertionAdapterOfCandle_Entitiy;

  /**
   * Delete helper keyed on EnglishName; only that one column of the entity decides which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<Candle_Entitiy> __deletionAdapterOfCandle_Entitiy;

  /**
   * Update helper that rewrites all thirteen columns of the row whose EnglishName matches the
   * entity's own EnglishName.
   */
  private final EntityDeletionOrUpdateAdapter<Candle_Entitiy> __updateAdapterOfCandle_Entitiy;

  /**
   * A single statement for wiping tblCandles, compiled lazily and reused across deleteAll calls
   * through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the helper objects and runs no SQL, so constructing this class does not touch the
   * database file; statements are compiled when first used.
   */
  public Candle_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCandle_Entitiy = new EntityInsertionAdapter<Candle_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint is deleted and replaced
        // instead of raising an error, so inserting a candle whose key already exists overwrites
        // it. The thirteen placeholders are filled by bind below in this exact column order, so
        // the two lists must change together.
        return "INSERT OR REPLACE INTO `tblCandles`(`Name`,`EnglishName`,`Ditails`,`FullDitails`,`Picture`,`ExamplePicture`,`Future`,`Confirmation`,`Candle_Count`,`Position`,`Popular`,`Bearish`,`Bullish`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Candle_Entitiy value) {
        // Each text column is bound as SQL NULL when the getter returns null, because bindString
        // does not accept a null value; the same pattern repeats for placeholders 1 through 8.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getEnglishName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnglishName());
        }
        if (value.getDitails() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDitails());
        }
        if (value.getFullDitails() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullDitails());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPicture());
        }
        if (value.getExamplePicture() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExamplePicture());
        }
        if (value.getFuture() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFuture());
        }
        if (value.getConfirmation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConfirmation());
        }
        // Candle_Count, Position and Popular are Java ints, widened to long by bindLong, so any
        // int value fits without loss.
        stmt.bindLong(9, value.getCandle_Count());
        stmt.bindLong(10, value.getPosition());
        stmt.bindLong(11, value.getPopular());
        final int _tmp;
        // SQLite has no boolean type, so Bearish is stored as 1 for true and 0 for false; the read
        // side turns any non-zero value back into true.
        _tmp = value.isBearish() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBullish() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
      }
    };
    this.__deletionAdapterOfCandle_Entitiy = new EntityDeletionOrUpdateAdapter<Candle_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by EnglishName alone. Deleting an entity whose EnglishName matches no
        // row changes nothing and raises no error.
        return "DELETE FROM `tblCandles` WHERE `EnglishName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Candle_Entitiy value) {
        // A null EnglishName binds NULL, and `EnglishName = NULL` is never true in SQL, so
        // deleting such an entity removes no rows, not even rows whose EnglishName is NULL.
        if (value.getEnglishName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnglishName());
        }
      }
    };
    this.__updateAdapterOfCandle_Entitiy = new EntityDeletionOrUpdateAdapter<Candle_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation during the update fail with an exception, leaving
        // earlier changes in the same transaction to the rollback in update. Placeholders 1 to 13
        // are the new values and placeholder 14 is the key in the WHERE clause.
        return "UPDATE OR ABORT `tblCandles` SET `Name` = ?,`EnglishName` = ?,`Ditails` = ?,`FullDitails` = ?,`Picture` = ?,`ExamplePicture` = ?,`Future` = ?,`Confirmation` = ?,`Candle_Count` = ?,`Position` = ?,`Popular` = ?,`Bearish` = ?,`Bullish` = ? WHERE `EnglishName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Candle_Entitiy value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // EnglishName is both a written value and the lookup key. Both come from the same getter,
        // so this update always writes back the name it searched by and cannot rename a row;
        // renaming needs a delete followed by an insert.
        if (value.getEnglishName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnglishName());
        }
        if (value.getDitails() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDitails());
        }
        if (value.getFullDitails() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullDitails());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPicture());
        }
        if (value.getExamplePicture() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExamplePicture());
        }
        if (value.getFuture() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFuture());
        }
        if (value.getConfirmation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConfirmation());
        }
        stmt.bindLong(9, value.getCandle_Count());
        stmt.bindLong(10, value.getPosition());
        stmt.bindLong(11, value.getPopular());
        final int _tmp;
        _tmp = value.isBearish() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBullish() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        // Placeholder 14 is the WHERE key; like the delete adapter, a null EnglishName matches
        // nothing, so the update silently touches zero rows.
        if (value.getEnglishName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnglishName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause and no parameters, so every row of tblCandles is
        // removed each time it runs.
        final String _query = "DELETE FROM tblCandles";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Candle_Entitiy candle_Entitiy) {
    // The insert runs inside a transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls back, so no half-written row remains.
    __db.beginTransaction();
    try {
      // Binds the entity through the insertion adapter's bind and executes it once; a conflicting
      // row is replaced because of OR REPLACE.
      __insertionAdapterOfCandle_Entitiy.insert(candle_Entitiy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Candle_Entitiy> candle_Entitiy) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every candle is stored or, on any
      // failure, none are. An empty list inserts nothing and still commits.
      __insertionAdapterOfCandle_Entitiy.insert(candle_Entitiy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Candle_Entitiy candle_Entitiy) {
    __db.beginTransaction();
    try {
      // handle binds the entity's EnglishName into the delete statement and runs it; the
      // transaction makes the delete all-or-nothing.
      __deletionAdapterOfCandle_Entitiy.handle(candle_Entitiy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Candle_Entitiy candle_Entitiy) {
    __db.beginTransaction();
    try {
      // If the update aborts on a constraint, the exception skips setTransactionSuccessful and the
      // finally block rolls the transaction back.
      __updateAdapterOfCandle_Entitiy.handle(candle_Entitiy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction starts and released only after it
    // ends, so no other deleteAll call can reuse the same compiled statement in between.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is not used; deleting from an
      // empty table simply affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction inside finally, so the statement goes back for reuse
      // even when the delete or the commit throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Filters on popularity, candle count, both trend flags and a name pattern at once. For example
   * (1, 2, true, false, "%doji%") binds 1, 2, 1, 0, "%doji%", "%doji%" and yields rows with
   * Popular 1, Candle_Count 2, Bullish 1, Bearish 0, and "doji" inside Name or EnglishName, sorted
   * by Position.
   */
  @Override
  public LiveData<List<Candle_Entitiy>> getAllCandles(final int poplar, final int count,
      final boolean bullish, final boolean bearish, final String name) {
    // LIKE compares the text forms of both sides, so an integer argument such as 1 matches only
    // values whose text is exactly "1" ("11" does not match). The name pattern may use % and _
    // wildcards. If name is null, both LIKE tests give NULL and no row is returned.
    final String _sql = "SELECT * from tblCandles where(Popular like ? AND Candle_Count like ? AND Bullish like ? AND Bearish like ? AND (Name like ? OR EnglishName like ? )) order by Position";
    // Takes a query object from Room's pool with room for six arguments; the count must equal the
    // number of ? marks in _sql, or the extra placeholders stay unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poplar);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    _argIndex = 3;
    final int _tmp;
    // false binds 0, so passing false does not mean "any value": it keeps only rows whose Bullish
    // column is 0.
    _tmp = bullish ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = bearish ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    // The same name value fills both the Name and EnglishName tests, so a single search string
    // matches either column.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 6;
    // The sixth placeholder repeats the name for the EnglishName LIKE test; the index order here
    // must follow the order of ? marks in _sql.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The query is not run here. ComputableLiveData runs compute on the database's query executor
    // once the LiveData becomes active, and runs it again after each invalidate, so callers
    // observe it instead of reading a value directly.
    return new ComputableLiveData<List<Candle_Entitiy>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Candle_Entitiy> compute() {
        // The observer is created on the first compute only; later recomputations reuse it, so it
        // is never registered twice.
        if (_observer == null) {
          _observer = new Observer("tblCandles") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change reported for tblCandles marks this LiveData stale, which makes it run
              // compute again and post a fresh list.
              invalidate();
            }
          };
          // Registered as a weak observer, so the tracker alone does not keep this LiveData alive;
          // the _observer field holds the strong reference for as long as this object exists.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound statement is run on every recomputation, so the filter values fixed when
        // the method was called stay in force for the lifetime of the returned LiveData.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name because of the SELECT *; getColumnIndexOrThrow fails
          // with an exception if the table lacks one of them, for example after a schema change
          // that drops a column.
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfEnglishName = _cursor.getColumnIndexOrThrow("EnglishName");
          final int _cursorIndexOfDitails = _cursor.getColumnIndexOrThrow("Ditails");
          final int _cursorIndexOfFullDitails = _cursor.getColumnIndexOrThrow("FullDitails");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("Picture");
          final int _cursorIndexOfExamplePicture = _cursor.getColumnIndexOrThrow("ExamplePicture");
          final int _cursorIndexOfFuture = _cursor.getColumnIndexOrThrow("Future");
          final int _cursorIndexOfConfirmation = _cursor.getColumnIndexOrThrow("Confirmation");
          final int _cursorIndexOfCandleCount = _cursor.getColumnIndexOrThrow("Candle_Count");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("Position");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          final int _cursorIndexOfBearish = _cursor.getColumnIndexOrThrow("Bearish");
          final int _cursorIndexOfBullish = _cursor.getColumnIndexOrThrow("Bullish");
          // The list is sized from the cursor's row count, so it does not have to grow while rows
          // are added; an empty result gives an empty list, not null.
          final List<Candle_Entitiy> _result = new ArrayList<Candle_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Candle_Entitiy _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEnglishName;
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
            final String _tmpDitails;
            _tmpDitails = _cursor.getString(_cursorIndexOfDitails);
            final String _tmpFullDitails;
            _tmpFullDitails = _cursor.getString(_cursorIndexOfFullDitails);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            final String _tmpExamplePicture;
            _tmpExamplePicture = _cursor.getString(_cursorIndexOfExamplePicture);
            final String _tmpFuture;
            _tmpFuture = _cursor.getString(_cursorIndexOfFuture);
            final String _tmpConfirmation;
            _tmpConfirmation = _cursor.getString(_cursorIndexOfConfirmation);
            final int _tmpCandle_Count;
            _tmpCandle_Count = _cursor.getInt(_cursorIndexOfCandleCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpPopular;
            _tmpPopular = _cursor.getInt(_cursorIndexOfPopular);
            final boolean _tmpBearish;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBearish);
            // Any non-zero stored value counts as true, the reverse of the 1/0 encoding used when
            // binding.
            _tmpBearish = _tmp != 0;
            final boolean _tmpBullish;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBullish);
            _tmpBullish = _tmp_1 != 0;
            // Arguments are passed in the constructor's order, where Bearish comes before Bullish,
            // matching the column order of the insert statement; swapping them would silently flip
            // the two flags.
            _item = new Candle_Entitiy(_tmpName,_tmpEnglishName,_tmpDitails,_tmpFullDitails,_tmpPicture,_tmpExamplePicture,_tmpFuture,_tmpConfirmation,_tmpCandle_Count,_tmpPosition,_tmpPopular,_tmpBearish,_tmpBullish);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup throws, so the read does not hold
          // database resources after an error.
          _cursor.close();
        }
      }

      // Releasing the pooled query waits until this LiveData object is garbage-collected, because
      // compute may still reuse the statement at any earlier time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Filters only on Popular and the name pattern, leaving candle count and the trend flags
   * unrestricted. For example (1, "%star%") keeps popular-1 rows whose Name or EnglishName
   * contains "star".
   */
  @Override
  public LiveData<List<Candle_Entitiy>> getAllCandles_popular(final int poplar,
      final String name) {
    // Three placeholders: the popularity value and the name pattern twice. A null name returns no
    // rows, as LIKE NULL never matches.
    final String _sql = "SELECT * from tblCandles where(Popular like ? AND (Name like ? OR EnglishName like ? )) order by Position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poplar);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Behaves like the other list readers: the result is recomputed on the query executor after
    // each change to tblCandles.
    return new ComputableLiveData<List<Candle_Entitiy>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Candle_Entitiy> compute() {
        if (_observer == null) {
          _observer = new Observer("tblCandles") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the statement bound above; since it is shared by every recomputation, the
        // popularity and name filters cannot change after the call.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfEnglishName = _cursor.getColumnIndexOrThrow("EnglishName");
          final int _cursorIndexOfDitails = _cursor.getColumnIndexOrThrow("Ditails");
          final int _cursorIndexOfFullDitails = _cursor.getColumnIndexOrThrow("FullDitails");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("Picture");
          final int _cursorIndexOfExamplePicture = _cursor.getColumnIndexOrThrow("ExamplePicture");
          final int _cursorIndexOfFuture = _cursor.getColumnIndexOrThrow("Future");
          final int _cursorIndexOfConfirmation = _cursor.getColumnIndexOrThrow("Confirmation");
          final int _cursorIndexOfCandleCount = _cursor.getColumnIndexOrThrow("Candle_Count");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("Position");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          final int _cursorIndexOfBearish = _cursor.getColumnIndexOrThrow("Bearish");
          final int _cursorIndexOfBullish = _cursor.getColumnIndexOrThrow("Bullish");
          final List<Candle_Entitiy> _result = new ArrayList<Candle_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Candle_Entitiy _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEnglishName;
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
            final String _tmpDitails;
            _tmpDitails = _cursor.getString(_cursorIndexOfDitails);
            final String _tmpFullDitails;
            _tmpFullDitails = _cursor.getString(_cursorIndexOfFullDitails);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            final String _tmpExamplePicture;
            _tmpExamplePicture = _cursor.getString(_cursorIndexOfExamplePicture);
            final String _tmpFuture;
            _tmpFuture = _cursor.getString(_cursorIndexOfFuture);
            final String _tmpConfirmation;
            _tmpConfirmation = _cursor.getString(_cursorIndexOfConfirmation);
            final int _tmpCandle_Count;
            _tmpCandle_Count = _cursor.getInt(_cursorIndexOfCandleCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpPopular;
            _tmpPopular = _cursor.getInt(_cursorIndexOfPopular);
            final boolean _tmpBearish;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBearish);
            _tmpBearish = _tmp != 0;
            final boolean _tmpBullish;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBullish);
            _tmpBullish = _tmp_1 != 0;
            _item = new Candle_Entitiy(_tmpName,_tmpEnglishName,_tmpDitails,_tmpFullDitails,_tmpPicture,_tmpExamplePicture,_tmpFuture,_tmpConfirmation,_tmpCandle_Count,_tmpPosition,_tmpPopular,_tmpBearish,_tmpBullish);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally keeps the cursor from leaking if row mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the three-argument query back to Room's pool only when this LiveData is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Adds both trend flags to the popularity filter. With (0, true, true, "%") only rows with
   * Popular 0 and both Bullish and Bearish stored as 1 come back, since each flag has to match
   * exactly.
   */
  @Override
  public LiveData<List<Candle_Entitiy>> getAllCandles_popular(final int poplar,
      final boolean bullish, final boolean bearish, final String name) {
    // Five placeholders in order: Popular, Bullish, Bearish, then the name pattern for Name and
    // again for EnglishName.
    final String _sql = "SELECT * from tblCandles where(Popular like ? AND Bullish like ? AND Bearish like ? AND (Name like ? OR EnglishName like ? )) order by Position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poplar);
    _argIndex = 2;
    final int _tmp;
    _tmp = bullish ? 1 : 0;
    // true binds 1; the LIKE comparison then keeps rows whose Bullish text is "1".
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1;
    _tmp_1 = bearish ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // Indexes 4 and 5 both take the name, so the acquire count of 5 has to cover them.
    _argIndex = 4;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 5;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return new ComputableLiveData<List<Candle_Entitiy>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Candle_Entitiy> compute() {
        if (_observer == null) {
          _observer = new Observer("tblCandles") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the five-argument query; the flags and name were fixed when the method was called.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfEnglishName = _cursor.getColumnIndexOrThrow("EnglishName");
          final int _cursorIndexOfDitails = _cursor.getColumnIndexOrThrow("Ditails");
          final int _cursorIndexOfFullDitails = _cursor.getColumnIndexOrThrow("FullDitails");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("Picture");
          final int _cursorIndexOfExamplePicture = _cursor.getColumnIndexOrThrow("ExamplePicture");
          final int _cursorIndexOfFuture = _cursor.getColumnIndexOrThrow("Future");
          final int _cursorIndexOfConfirmation = _cursor.getColumnIndexOrThrow("Confirmation");
          final int _cursorIndexOfCandleCount = _cursor.getColumnIndexOrThrow("Candle_Count");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("Position");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          final int _cursorIndexOfBearish = _cursor.getColumnIndexOrThrow("Bearish");
          final int _cursorIndexOfBullish = _cursor.getColumnIndexOrThrow("Bullish");
          final List<Candle_Entitiy> _result = new ArrayList<Candle_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Candle_Entitiy _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEnglishName;
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
            final String _tmpDitails;
            _tmpDitails = _cursor.getString(_cursorIndexOfDitails);
            final String _tmpFullDitails;
            _tmpFullDitails = _cursor.getString(_cursorIndexOfFullDitails);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            final String _tmpExamplePicture;
            _tmpExamplePicture = _cursor.getString(_cursorIndexOfExamplePicture);
            final String _tmpFuture;
            _tmpFuture = _cursor.getString(_cursorIndexOfFuture);
            final String _tmpConfirmation;
            _tmpConfirmation = _cursor.getString(_cursorIndexOfConfirmation);
            final int _tmpCandle_Count;
            _tmpCandle_Count = _cursor.getInt(_cursorIndexOfCandleCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpPopular;
            _tmpPopular = _cursor.getInt(_cursorIndexOfPopular);
            final boolean _tmpBearish;
            // The variables are numbered _tmp_2 and _tmp_3 because _tmp and _tmp_1 already hold
            // the bound flag values earlier in this method; the meaning is the same as in the
            // other readers.
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBearish);
            _tmpBearish = _tmp_2 != 0;
            final boolean _tmpBullish;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBullish);
            _tmpBullish = _tmp_3 != 0;
            _item = new Candle_Entitiy(_tmpName,_tmpEnglishName,_tmpDitails,_tmpFullDitails,_tmpPicture,_tmpExamplePicture,_tmpFuture,_tmpConfirmation,_tmpCandle_Count,_tmpPosition,_tmpPopular,_tmpBearish,_tmpBullish);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The five-argument statement returns to the pool only when this LiveData is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Filters on Candle_Count and the name pattern only. For example (3, "%") returns every candle
   * whose Candle_Count is 3, in Position order; "%" matches any non-null Name or EnglishName.
   */
  @Override
  public LiveData<List<Candle_Entitiy>> getAllCandles_count(final int count, final String name) {
    // Matching Candle_Count by LIKE compares text, so 3 matches a stored 3 but not 30 or 13.
    final String _sql = "SELECT * from tblCandles where(Candle_Count like ? AND (Name like ? OR EnglishName like ? )) order by Position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Recomputes on the query executor whenever tblCandles changes, like the other readers.
    return new ComputableLiveData<List<Candle_Entitiy>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Candle_Entitiy> compute() {
        if (_observer == null) {
          _observer = new Observer("tblCandles") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The count and name bound above stay the same across every recomputation.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfEnglishName = _cursor.getColumnIndexOrThrow("EnglishName");
          final int _cursorIndexOfDitails = _cursor.getColumnIndexOrThrow("Ditails");
          final int _cursorIndexOfFullDitails = _cursor.getColumnIndexOrThrow("FullDitails");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("Picture");
          final int _cursorIndexOfExamplePicture = _cursor.getColumnIndexOrThrow("ExamplePicture");
          final int _cursorIndexOfFuture = _cursor.getColumnIndexOrThrow("Future");
          final int _cursorIndexOfConfirmation = _cursor.getColumnIndexOrThrow("Confirmation");
          final int _cursorIndexOfCandleCount = _cursor.getColumnIndexOrThrow("Candle_Count");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("Position");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          final int _cursorIndexOfBearish = _cursor.getColumnIndexOrThrow("Bearish");
          final int _cursorIndexOfBullish = _cursor.getColumnIndexOrThrow("Bullish");
          final List<Candle_Entitiy> _result = new ArrayList<Candle_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Candle_Entitiy _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEnglishName;
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
            final String _tmpDitails;
            _tmpDitails = _cursor.getString(_cursorIndexOfDitails);
            final String _tmpFullDitails;
            _tmpFullDitails = _cursor.getString(_cursorIndexOfFullDitails);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            final String _tmpExamplePicture;
            _tmpExamplePicture = _cursor.getString(_cursorIndexOfExamplePicture);
            final String _tmpFuture;
            _tmpFuture = _cursor.getString(_cursorIndexOfFuture);
            final String _tmpConfirmation;
            _tmpConfirmation = _cursor.getString(_cursorIndexOfConfirmation);
            final int _tmpCandle_Count;
            _tmpCandle_Count = _cursor.getInt(_cursorIndexOfCandleCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpPopular;
            _tmpPopular = _cursor.getInt(_cursorIndexOfPopular);
            final boolean _tmpBearish;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBearish);
            _tmpBearish = _tmp != 0;
            final boolean _tmpBullish;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBullish);
            _tmpBullish = _tmp_1 != 0;
            _item = new Candle_Entitiy(_tmpName,_tmpEnglishName,_tmpDitails,_tmpFullDitails,_tmpPicture,_tmpExamplePicture,_tmpFuture,_tmpConfirmation,_tmpCandle_Count,_tmpPosition,_tmpPopular,_tmpBearish,_tmpBullish);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even after an error.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The three-argument query is returned to the pool on collection.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Combines candle count, both trend flags and the name. For example (1, false, true, "%")
   * returns one-candle patterns stored with Bullish 0 and Bearish 1.
   */
  @Override
  public LiveData<List<Candle_Entitiy>> getAllCandles_count(final int count,
      final boolean bullish, final boolean bearish, final String name) {
    // The placeholder order is Candle_Count, Bullish, Bearish, then the name twice; the bind
    // indexes below follow this order.
    final String _sql = "SELECT * from tblCandles where(Candle_Count like ? AND Bullish like ? AND Bearish like ? AND (Name like ? OR EnglishName like ? )) order by Position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    final int _tmp;
    _tmp = bullish ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1;
    // false binds 0 here, so this filter only ever keeps rows whose Bearish is stored as 0 or as
    // true, never both.
    _tmp_1 = bearish ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 5;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return new ComputableLiveData<List<Candle_Entitiy>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Candle_Entitiy> compute() {
        if (_observer == null) {
          _observer = new Observer("tblCandles") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the same five-argument statement on each recomputation.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfEnglishName = _cursor.getColumnIndexOrThrow("EnglishName");
          final int _cursorIndexOfDitails = _cursor.getColumnIndexOrThrow("Ditails");
          final int _cursorIndexOfFullDitails = _cursor.getColumnIndexOrThrow("FullDitails");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("Picture");
          final int _cursorIndexOfExamplePicture = _cursor.getColumnIndexOrThrow("ExamplePicture");
          final int _cursorIndexOfFuture = _cursor.getColumnIndexOrThrow("Future");
          final int _cursorIndexOfConfirmation = _cursor.getColumnIndexOrThrow("Confirmation");
          final int _cursorIndexOfCandleCount = _cursor.getColumnIndexOrThrow("Candle_Count");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("Position");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          final int _cursorIndexOfBearish = _cursor.getColumnIndexOrThrow("Bearish");
          final int _cursorIndexOfBullish = _cursor.getColumnIndexOrThrow("Bullish");
          final List<Candle_Entitiy> _result = new ArrayList<Candle_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Candle_Entitiy _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEnglishName;
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
            final String _tmpDitails;
            _tmpDitails = _cursor.getString(_cursorIndexOfDitails);
            final String _tmpFullDitails;
            _tmpFullDitails = _cursor.getString(_cursorIndexOfFullDitails);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            final String _tmpExamplePicture;
            _tmpExamplePicture = _cursor.getString(_cursorIndexOfExamplePicture);
            final String _tmpFuture;
            _tmpFuture = _cursor.getString(_cursorIndexOfFuture);
            final String _tmpConfirmation;
            _tmpConfirmation = _cursor.getString(_cursorIndexOfConfirmation);
            final int _tmpCandle_Count;
            _tmpCandle_Count = _cursor.getInt(_cursorIndexOfCandleCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpPopular;
            _tmpPopular = _cursor.getInt(_cursorIndexOfPopular);
            final boolean _tmpBearish;
            // _tmp_2 holds the stored Bearish value; the names avoid the _tmp and _tmp_1 already
            // used for binding.
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBearish);
            _tmpBearish = _tmp_2 != 0;
            final boolean _tmpBullish;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBullish);
            _tmpBullish = _tmp_3 != 0;
            _item = new Candle_Entitiy(_tmpName,_tmpEnglishName,_tmpDitails,_tmpFullDitails,_tmpPicture,_tmpExamplePicture,_tmpFuture,_tmpConfirmation,_tmpCandle_Count,_tmpPosition,_tmpPopular,_tmpBearish,_tmpBullish);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a column is missing or mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The five-argument query goes back to the pool on collection.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Filters on popularity, candle count and the name, leaving both trend flags free. For example
   * (1, 2, "%") yields popular-1 rows made of two candles, in Position order.
   */
  @Override
  public LiveData<List<Candle_Entitiy>> getAllCandles(final int poplar, final int count,
      final String name) {
    // Four placeholders: Popular, Candle_Count, then the name for Name and EnglishName.
    final String _sql = "SELECT * from tblCandles where(Popular like ? AND Candle_Count like ? AND (Name like ? OR EnglishName like ? )) order by Position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poplar);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 4;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Reruns compute on the query executor after each tblCandles change, through the observer
    // registered below.
    return new ComputableLiveData<List<Candle_Entitiy>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Candle_Entitiy> compute() {
        if (_observer == null) {
          _observer = new Observer("tblCandles") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The bound popularity, count and name stay fixed for this LiveData's lifetime.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfEnglishName = _cursor.getColumnIndexOrThrow("EnglishName");
          final int _cursorIndexOfDitails = _cursor.getColumnIndexOrThrow("Ditails");
          final int _cursorIndexOfFullDitails = _cursor.getColumnIndexOrThrow("FullDitails");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("Picture");
          final int _cursorIndexOfExamplePicture = _cursor.getColumnIndexOrThrow("ExamplePicture");
          final int _cursorIndexOfFuture = _cursor.getColumnIndexOrThrow("Future");
          final int _cursorIndexOfConfirmation = _cursor.getColumnIndexOrThrow("Confirmation");
          final int _cursorIndexOfCandleCount = _cursor.getColumnIndexOrThrow("Candle_Count");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("Position");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          final int _cursorIndexOfBearish = _cursor.getColumnIndexOrThrow("Bearish");
          final int _cursorIndexOfBullish = _cursor.getColumnIndexOrThrow("Bullish");
          final List<Candle_Entitiy> _result = new ArrayList<Candle_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Candle_Entitiy _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEnglishName;
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
            final String _tmpDitails;
            _tmpDitails = _cursor.getString(_cursorIndexOfDitails);
            final String _tmpFullDitails;
            _tmpFullDitails = _cursor.getString(_cursorIndexOfFullDitails);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            final String _tmpExamplePicture;
            _tmpExamplePicture = _cursor.getString(_cursorIndexOfExamplePicture);
            final String _tmpFuture;
            _tmpFuture = _cursor.getString(_cursorIndexOfFuture);
            final String _tmpConfirmation;
            _tmpConfirmation = _cursor.getString(_cursorIndexOfConfirmation);
            final int _tmpCandle_Count;
            _tmpCandle_Count = _cursor.getInt(_cursorIndexOfCandleCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpPopular;
            _tmpPopular = _cursor.getInt(_cursorIndexOfPopular);
            final boolean _tmpBearish;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBearish);
            _tmpBearish = _tmp != 0;
            final boolean _tmpBullish;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBullish);
            _tmpBullish = _tmp_1 != 0;
            _item = new Candle_Entitiy(_tmpName,_tmpEnglishName,_tmpDitails,_tmpFullDitails,_tmpPicture,_tmpExamplePicture,_tmpFuture,_tmpConfirmation,_tmpCandle_Count,_tmpPosition,_tmpPopular,_tmpBearish,_tmpBullish);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally keeps the cursor from leaking on failure.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The four-argument query returns to the pool when this LiveData is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Searches by name pattern only. Passing "%" returns every row whose Name or EnglishName is
   * non-null; a plain word without wildcards matches only that exact text, ignoring ASCII case.
   */
  @Override
  public LiveData<List<Candle_Entitiy>> getAllCandles(final String name) {
    // Two placeholders, both taking the same name value, one for each LIKE test.
    final String _sql = "SELECT * from tblCandles Where (Name like ? OR EnglishName like ? ) order by Position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Same live-query setup as the filtered readers; only the WHERE clause differs.
    return new ComputableLiveData<List<Candle_Entitiy>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Candle_Entitiy> compute() {
        if (_observer == null) {
          _observer = new Observer("tblCandles") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the two-argument statement again on each recomputation.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfEnglishName = _cursor.getColumnIndexOrThrow("EnglishName");
          final int _cursorIndexOfDitails = _cursor.getColumnIndexOrThrow("Ditails");
          final int _cursorIndexOfFullDitails = _cursor.getColumnIndexOrThrow("FullDitails");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("Picture");
          final int _cursorIndexOfExamplePicture = _cursor.getColumnIndexOrThrow("ExamplePicture");
          final int _cursorIndexOfFuture = _cursor.getColumnIndexOrThrow("Future");
          final int _cursorIndexOfConfirmation = _cursor.getColumnIndexOrThrow("Confirmation");
          final int _cursorIndexOfCandleCount = _cursor.getColumnIndexOrThrow("Candle_Count");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("Position");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          final int _cursorIndexOfBearish = _cursor.getColumnIndexOrThrow("Bearish");
          final int _cursorIndexOfBullish = _cursor.getColumnIndexOrThrow("Bullish");
          final List<Candle_Entitiy> _result = new ArrayList<Candle_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Candle_Entitiy _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEnglishName;
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
            final String _tmpDitails;
            _tmpDitails = _cursor.getString(_cursorIndexOfDitails);
            final String _tmpFullDitails;
            _tmpFullDitails = _cursor.getString(_cursorIndexOfFullDitails);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            final String _tmpExamplePicture;
            _tmpExamplePicture = _cursor.getString(_cursorIndexOfExamplePicture);
            final String _tmpFuture;
            _tmpFuture = _cursor.getString(_cursorIndexOfFuture);
            final String _tmpConfirmation;
            _tmpConfirmation = _cursor.getString(_cursorIndexOfConfirmation);
            final int _tmpCandle_Count;
            _tmpCandle_Count = _cursor.getInt(_cursorIndexOfCandleCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpPopular;
            _tmpPopular = _cursor.getInt(_cursorIndexOfPopular);
            final boolean _tmpBearish;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBearish);
            _tmpBearish = _tmp != 0;
            final boolean _tmpBullish;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBullish);
            _tmpBullish = _tmp_1 != 0;
            _item = new Candle_Entitiy(_tmpName,_tmpEnglishName,_tmpDitails,_tmpFullDitails,_tmpPicture,_tmpExamplePicture,_tmpFuture,_tmpConfirmation,_tmpCandle_Count,_tmpPosition,_tmpPopular,_tmpBearish,_tmpBullish);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, whatever happens during mapping.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The two-argument query is released back to the pool on collection.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Filters on the two trend flags and the name. For example (true, false, "%") returns rows with
   * Bullish 1 and Bearish 0; there is no way to ask for "either" flag value through this method.
   */
  @Override
  public LiveData<List<Candle_Entitiy>> getAllCandles(final boolean bullish,
      final boolean bearish, final String name) {
    // Four placeholders: Bullish, Bearish, then the name pattern twice.
    final String _sql = "SELECT * from tblCandles where( Bullish like ? AND Bearish like ? AND (Name like ? OR EnglishName like ? )) order by Position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final int _tmp;
    _tmp = bullish ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = bearish ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 4;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Reruns the query on the query executor whenever tblCandles is invalidated.
    return new ComputableLiveData<List<Candle_Entitiy>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Candle_Entitiy> compute() {
        if (_observer == null) {
          _observer = new Observer("tblCandles") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The flags and name bound above apply to every recomputation.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfEnglishName = _cursor.getColumnIndexOrThrow("EnglishName");
          final int _cursorIndexOfDitails = _cursor.getColumnIndexOrThrow("Ditails");
          final int _cursorIndexOfFullDitails = _cursor.getColumnIndexOrThrow("FullDitails");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("Picture");
          final int _cursorIndexOfExamplePicture = _cursor.getColumnIndexOrThrow("ExamplePicture");
          final int _cursorIndexOfFuture = _cursor.getColumnIndexOrThrow("Future");
          final int _cursorIndexOfConfirmation = _cursor.getColumnIndexOrThrow("Confirmation");
          final int _cursorIndexOfCandleCount = _cursor.getColumnIndexOrThrow("Candle_Count");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("Position");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("Popular");
          final int _cursorIndexOfBearish = _cursor.getColumnIndexOrThrow("Bearish");
          final int _cursorIndexOfBullish = _cursor.getColumnIndexOrThrow("Bullish");
          final List<Candle_Entitiy> _result = new ArrayList<Candle_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Candle_Entitiy _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpEnglishName;
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
            final String _tmpDitails;
            _tmpDitails = _cursor.getString(_cursorIndexOfDitails);
            final String _tmpFullDitails;
            _tmpFullDitails = _cursor.getString(_cursorIndexOfFullDitails);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            final String _tmpExamplePicture;
            _tmpExamplePicture = _cursor.getString(_cursorIndexOfExamplePicture);
            final String _tmpFuture;
            _tmpFuture = _cursor.getString(_cursorIndexOfFuture);
            final String _tmpConfirmation;
            _tmpConfirmation = _cursor.getString(_cursorIndexOfConfirmation);
            final int _tmpCandle_Count;
            _tmpCandle_Count = _cursor.getInt(_cursorIndexOfCandleCount);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpPopular;
            _tmpPopular = _cursor.getInt(_cursorIndexOfPopular);
            final boolean _tmpBearish;
            final int _tmp_2;
            // _tmp_2 and _tmp_3 hold the stored flags here because _tmp and _tmp_1 were used for
            // binding at the top of the method.
            _tmp_2 = _cursor.getInt(_cursorIndexOfBearish);
            _tmpBearish = _tmp_2 != 0;
            final boolean _tmpBullish;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBullish);
            _tmpBullish = _tmp_3 != 0;
            // As in every reader, Bearish is passed before Bullish to match the constructor's
            // order.
            _item = new Candle_Entitiy(_tmpName,_tmpEnglishName,_tmpDitails,_tmpFullDitails,_tmpPicture,_tmpExamplePicture,_tmpFuture,_tmpConfirmation,_tmpCandle_Count,_tmpPosition,_tmpPopular,_tmpBearish,_tmpBullish);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The four-argument query is released only on collection, since compute may reuse it until
        // then.
        _statement.release();
      }
    }.getLiveData();
  }
}
