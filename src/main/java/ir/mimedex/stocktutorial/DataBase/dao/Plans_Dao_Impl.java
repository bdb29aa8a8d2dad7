/*
 * Stores and reads trading-plan rows of table tblPlans through Room, implementing Plans_Dao. The
 * constructor builds four reusable statement helpers tied to the given RoomDatabase: an
 * insert-or-replace adapter, a delete-by-Id adapter, an update-by-Id adapter and a shared
 * delete-everything statement. Each write method runs its helper inside a transaction that commits
 * only if setTransactionSuccessful is reached before endTransaction, so an exception rolls the
 * write back. The two read methods return LiveData computed on the database's query executor; each
 * registers a weak invalidation observer on tblplans and maps every cursor row into a 23-field
 * Plans_Entitiy, so a later write to that table makes active observers receive a fresh list.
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

import ir.mimedex.stocktutorial.DataBase.entitiy.Plans_Entitiy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Plans_Dao_Impl implements Plans_Dao {
  // The single database that every adapter, statement, transaction and query in this class goes
  // through; the adapters are created from it in the constructor, so it must be set first.
  private final RoomDatabase __db;

  // Binds all 23 entity fields into the INSERT OR REPLACE statement; used for both single and list
  // inserts.
  private final EntityInsertionAdapter __insertionAdapterOfPlans_Entitiy;

  // Binds only the Id into a DELETE ... WHERE Id = ? statement.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlans_Entitiy;

  // Binds all 23 fields plus the Id again as the 24th argument for the WHERE clause of the update.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPlans_Entitiy;

  // Reusable statement without arguments that clears the table; must be acquired and released
  // around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public Plans_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a row that conflicts on a unique constraint such as a duplicate key is
    // replaced instead of making the insert fail.
    this.__insertionAdapterOfPlans_Entitiy = new EntityInsertionAdapter<Plans_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 23, so bind below must use
        // exactly the same order; adding or moving a column means changing both together.
        return "INSERT OR REPLACE INTO `tblPlans`(`Id`,`Name`,`WhyAmITrading`,`Approach`,`Goals_Mounthly`,`Goals_Yearly`,`Goals_LongTerm`,`Objectives`,`Markets`,`TimeFrames`,`Setups`,`Entry`,`Stop`,`Exit`,`RiskManagement`,`Pre_MarketActivities`,`Post_MarketActivities`,`Tools`,`Review`,`Education`,`Discipline`,`GoldnRules`,`Choased`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plans_Entitiy value) {
        // Each nullable string goes through bindNull rather than bindString, because bindString is
        // not given a null value; the same pattern repeats for positions 2 to 22.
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
        if (value.getWhyAmITrading() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWhyAmITrading());
        }
        if (value.getApproach() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApproach());
        }
        if (value.getGoals_Mounthly() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGoals_Mounthly());
        }
        if (value.getGoals_Yearly() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGoals_Yearly());
        }
        if (value.getGoals_LongTerm() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoals_LongTerm());
        }
        if (value.getObjectives() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObjectives());
        }
        if (value.getMarkets() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMarkets());
        }
        if (value.getTimeFrames() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeFrames());
        }
        if (value.getSetups() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSetups());
        }
        if (value.getEntry() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEntry());
        }
        if (value.getStop() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStop());
        }
        if (value.getExit() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExit());
        }
        if (value.getRiskManagement() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRiskManagement());
        }
        if (value.getPre_MarketActivities() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPre_MarketActivities());
        }
        if (value.getPost_MarketActivities() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPost_MarketActivities());
        }
        if (value.getTools() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTools());
        }
        if (value.getReview() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReview());
        }
        if (value.getEducation() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEducation());
        }
        if (value.getDiscipline() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDiscipline());
        }
        if (value.getGoldnRules() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGoldnRules());
        }
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0, and the readers turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isChoased() ? 1 : 0;
        stmt.bindLong(23, _tmp);
      }
    };
    // Only the Id identifies the row to delete; every other field of the passed entity is ignored.
    // A null Id binds NULL, and in SQL `Id` = NULL is never true, so nothing is deleted.
    this.__deletionAdapterOfPlans_Entitiy = new EntityDeletionOrUpdateAdapter<Plans_Entitiy>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tblPlans` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plans_Entitiy value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // OR ABORT makes a constraint violation abort this statement and throw, which the update
    // method's transaction then rolls back. An entity whose Id matches no row changes nothing and
    // raises no error.
    this.__updateAdapterOfPlans_Entitiy = new EntityDeletionOrUpdateAdapter<Plans_Entitiy>(__db) {
      @Override
      public String createQuery() {
        // Id is both set (slot 1) and matched (slot 24) from the same getter, so the row keeps its
        // Id and only the other 22 columns effectively change.
        return "UPDATE OR ABORT `tblPlans` SET `Id` = ?,`Name` = ?,`WhyAmITrading` = ?,`Approach` = ?,`Goals_Mounthly` = ?,`Goals_Yearly` = ?,`Goals_LongTerm` = ?,`Objectives` = ?,`Markets` = ?,`TimeFrames` = ?,`Setups` = ?,`Entry` = ?,`Stop` = ?,`Exit` = ?,`RiskManagement` = ?,`Pre_MarketActivities` = ?,`Post_MarketActivities` = ?,`Tools` = ?,`Review` = ?,`Education` = ?,`Discipline` = ?,`GoldnRules` = ?,`Choased` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plans_Entitiy value) {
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
        if (value.getWhyAmITrading() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWhyAmITrading());
        }
        if (value.getApproach() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApproach());
        }
        if (value.getGoals_Mounthly() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGoals_Mounthly());
        }
        if (value.getGoals_Yearly() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGoals_Yearly());
        }
        if (value.getGoals_LongTerm() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoals_LongTerm());
        }
        if (value.getObjectives() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObjectives());
        }
        if (value.getMarkets() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMarkets());
        }
        if (value.getTimeFrames() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeFrames());
        }
        if (value.getSetups() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSetups());
        }
        if (value.getEntry() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEntry());
        }
        if (value.getStop() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStop());
        }
        if (value.getExit() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExit());
        }
        if (value.getRiskManagement() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRiskManagement());
        }
        if (value.getPre_MarketActivities() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPre_MarketActivities());
        }
        if (value.getPost_MarketActivities() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPost_MarketActivities());
        }
        if (value.getTools() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTools());
        }
        if (value.getReview() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReview());
        }
        if (value.getEducation() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEducation());
        }
        if (value.getDiscipline() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDiscipline());
        }
        if (value.getGoldnRules() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGoldnRules());
        }
        final int _tmp;
        _tmp = value.isChoased() ? 1 : 0;
        stmt.bindLong(23, _tmp);
        // Slot 24 is the WHERE `Id` = ? placeholder, which comes after the 23 SET placeholders.
        if (value.getId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getId());
        }
      }
    };
    // SQLite table names are case-insensitive, so the lowercase tblplans here addresses the same
    // table as tblPlans in the adapters.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblplans";
        return _query;
      }
    };
  }

  // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
  // the insert back; endTransaction runs in every case so the transaction is never left open.
  @Override
  public void insert(final Plans_Entitiy entitiy) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlans_Entitiy.insert(entitiy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All elements are written in one transaction: a failure on any element also undoes the elements
  // already inserted. Because of OR REPLACE, two elements with the same key leave only the later
  // one; an empty list commits an empty transaction.
  @Override
  public void insertAll(final List<Plans_Entitiy> planses) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlans_Entitiy.insert(planses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The number of deleted rows returned by handle is discarded, so callers cannot tell whether a
  // row was found.
  @Override
  public void delete(final Plans_Entitiy entitiy) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlans_Entitiy.handle(entitiy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insert; a constraint failure under OR ABORT throws out of this
  // method after the rollback.
  @Override
  public void update(final Plans_Entitiy entitiy) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPlans_Entitiy.handle(entitiy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction and released in finally after endTransaction,
  // so it goes back to the shared statement even when the delete throws.
  @Override
  public void deleteAll() {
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

  // The boolean is bound as 1 or 0 and compared with LIKE; with no wildcard characters this
  // matches rows whose Choased text form equals the digit, e.g. status true binds 1 and returns
  // rows stored with Choased 1 by the insert adapter.
  @Override
  public LiveData<List<Plans_Entitiy>> getSelectedPlan(boolean status) {
    final String _sql = "SELECT * from tblplans where Choased like ?";
    // Acquires a pooled query with one argument slot; the slot is bound once here and reused by
    // every recomputation, and the query is handed back in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = status?1:0;
    _statement.bindLong(_argIndex, _tmp);
    // ComputableLiveData runs compute on the database's query executor when the LiveData becomes
    // active and again after each invalidate call, publishing each new list to observers.
    return new ComputableLiveData<List<Plans_Entitiy>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Plans_Entitiy> compute() {
        // The observer is created and registered on the first compute only; registering it weakly
        // means the tracker does not keep this LiveData alive, and invalidate schedules a new
        // compute after any write to tblplans.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tblplans") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the same bound query on every recompute, so results always reflect the status
        // passed when this LiveData was created.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per compute, so the column order of SELECT
          // * does not matter; a missing column makes getColumnIndexOrThrow throw
          // IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfWhyAmITrading = _cursor.getColumnIndexOrThrow("WhyAmITrading");
          final int _cursorIndexOfApproach = _cursor.getColumnIndexOrThrow("Approach");
          final int _cursorIndexOfGoalsMounthly = _cursor.getColumnIndexOrThrow("Goals_Mounthly");
          final int _cursorIndexOfGoalsYearly = _cursor.getColumnIndexOrThrow("Goals_Yearly");
          final int _cursorIndexOfGoalsLongTerm = _cursor.getColumnIndexOrThrow("Goals_LongTerm");
          final int _cursorIndexOfObjectives = _cursor.getColumnIndexOrThrow("Objectives");
          final int _cursorIndexOfMarkets = _cursor.getColumnIndexOrThrow("Markets");
          final int _cursorIndexOfTimeFrames = _cursor.getColumnIndexOrThrow("TimeFrames");
          final int _cursorIndexOfSetups = _cursor.getColumnIndexOrThrow("Setups");
          final int _cursorIndexOfEntry = _cursor.getColumnIndexOrThrow("Entry");
          final int _cursorIndexOfStop = _cursor.getColumnIndexOrThrow("Stop");
          final int _cursorIndexOfExit = _cursor.getColumnIndexOrThrow("Exit");
          final int _cursorIndexOfRiskManagement = _cursor.getColumnIndexOrThrow("RiskManagement");
          final int _cursorIndexOfPreMarketActivities = _cursor.getColumnIndexOrThrow("Pre_MarketActivities");
          final int _cursorIndexOfPostMarketActivities = _cursor.getColumnIndexOrThrow("Post_MarketActivities");
          final int _cursorIndexOfTools = _cursor.getColumnIndexOrThrow("Tools");
          final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("Review");
          final int _cursorIndexOfEducation = _cursor.getColumnIndexOrThrow("Education");
          final int _cursorIndexOfDiscipline = _cursor.getColumnIndexOrThrow("Discipline");
          final int _cursorIndexOfGoldnRules = _cursor.getColumnIndexOrThrow("GoldnRules");
          final int _cursorIndexOfChoased = _cursor.getColumnIndexOrThrow("Choased");
          // Pre-sized to the row count; an empty table yields an empty list, never null.
          final List<Plans_Entitiy> _result = new ArrayList<Plans_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Plans_Entitiy _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpWhyAmITrading;
            _tmpWhyAmITrading = _cursor.getString(_cursorIndexOfWhyAmITrading);
            final String _tmpApproach;
            _tmpApproach = _cursor.getString(_cursorIndexOfApproach);
            final String _tmpGoals_Mounthly;
            _tmpGoals_Mounthly = _cursor.getString(_cursorIndexOfGoalsMounthly);
            final String _tmpGoals_Yearly;
            _tmpGoals_Yearly = _cursor.getString(_cursorIndexOfGoalsYearly);
            final String _tmpGoals_LongTerm;
            _tmpGoals_LongTerm = _cursor.getString(_cursorIndexOfGoalsLongTerm);
            final String _tmpObjectives;
            _tmpObjectives = _cursor.getString(_cursorIndexOfObjectives);
            final String _tmpMarkets;
            _tmpMarkets = _cursor.getString(_cursorIndexOfMarkets);
            final String _tmpTimeFrames;
            _tmpTimeFrames = _cursor.getString(_cursorIndexOfTimeFrames);
            final String _tmpSetups;
            _tmpSetups = _cursor.getString(_cursorIndexOfSetups);
            final String _tmpEntry;
            _tmpEntry = _cursor.getString(_cursorIndexOfEntry);
            final String _tmpStop;
            _tmpStop = _cursor.getString(_cursorIndexOfStop);
            final String _tmpExit;
            _tmpExit = _cursor.getString(_cursorIndexOfExit);
            final String _tmpRiskManagement;
            _tmpRiskManagement = _cursor.getString(_cursorIndexOfRiskManagement);
            final String _tmpPre_MarketActivities;
            _tmpPre_MarketActivities = _cursor.getString(_cursorIndexOfPreMarketActivities);
            final String _tmpPost_MarketActivities;
            _tmpPost_MarketActivities = _cursor.getString(_cursorIndexOfPostMarketActivities);
            final String _tmpTools;
            _tmpTools = _cursor.getString(_cursorIndexOfTools);
            final String _tmpReview;
            _tmpReview = _cursor.getString(_cursorIndexOfReview);
            final String _tmpEducation;
            _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
            final String _tmpDiscipline;
            _tmpDiscipline = _cursor.getString(_cursorIndexOfDiscipline);
            final String _tmpGoldnRules;
            _tmpGoldnRules = _cursor.getString(_cursorIndexOfGoldnRules);
            final boolean _tmpChoased;
            final int _tmp;
            // Reverses the insert adapter's encoding: 0 becomes false and any other integer
            // becomes true; a NULL column reads as 0 here and so as false.
            _tmp = _cursor.getInt(_cursorIndexOfChoased);
            _tmpChoased = _tmp != 0;
            // Arguments follow the entity constructor's parameter order, which matches the table's
            // column order; a reordered constructor would silently put values into the wrong
            // fields.
            _item = new Plans_Entitiy(_tmpId,_tmpName,_tmpWhyAmITrading,_tmpApproach,_tmpGoals_Mounthly,_tmpGoals_Yearly,_tmpGoals_LongTerm,_tmpObjectives,_tmpMarkets,_tmpTimeFrames,_tmpSetups,_tmpEntry,_tmpStop,_tmpExit,_tmpRiskManagement,_tmpPre_MarketActivities,_tmpPost_MarketActivities,_tmpTools,_tmpReview,_tmpEducation,_tmpDiscipline,_tmpGoldnRules,_tmpChoased);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even if reading a row throws, so each compute releases its cursor.
          _cursor.close();
        }
      }

      // Returns the pooled query once this object is garbage-collected, since the query must stay
      // usable for every recompute until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Returns every row with no WHERE clause and no ORDER BY, so the list order is whatever SQLite
  // returns.
  @Override
  public LiveData<List<Plans_Entitiy>> getPlans() {
    final String _sql = "SELECT * from tblplans";
    // Zero argument slots because the query has no placeholders; it is still pooled and released
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Plans_Entitiy>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Plans_Entitiy> compute() {
        // Lazy one-time weak registration on tblplans, identical to getSelectedPlan, so any write
        // through this DAO triggers a reload of the full list.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tblplans") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Column lookup, row mapping and Choased decoding below follow the same rules as in
        // getSelectedPlan.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
          final int _cursorIndexOfWhyAmITrading = _cursor.getColumnIndexOrThrow("WhyAmITrading");
          final int _cursorIndexOfApproach = _cursor.getColumnIndexOrThrow("Approach");
          final int _cursorIndexOfGoalsMounthly = _cursor.getColumnIndexOrThrow("Goals_Mounthly");
          final int _cursorIndexOfGoalsYearly = _cursor.getColumnIndexOrThrow("Goals_Yearly");
          final int _cursorIndexOfGoalsLongTerm = _cursor.getColumnIndexOrThrow("Goals_LongTerm");
          final int _cursorIndexOfObjectives = _cursor.getColumnIndexOrThrow("Objectives");
          final int _cursorIndexOfMarkets = _cursor.getColumnIndexOrThrow("Markets");
          final int _cursorIndexOfTimeFrames = _cursor.getColumnIndexOrThrow("TimeFrames");
          final int _cursorIndexOfSetups = _cursor.getColumnIndexOrThrow("Setups");
          final int _cursorIndexOfEntry = _cursor.getColumnIndexOrThrow("Entry");
          final int _cursorIndexOfStop = _cursor.getColumnIndexOrThrow("Stop");
          final int _cursorIndexOfExit = _cursor.getColumnIndexOrThrow("Exit");
          final int _cursorIndexOfRiskManagement = _cursor.getColumnIndexOrThrow("RiskManagement");
          final int _cursorIndexOfPreMarketActivities = _cursor.getColumnIndexOrThrow("Pre_MarketActivities");
          final int _cursorIndexOfPostMarketActivities = _cursor.getColumnIndexOrThrow("Post_MarketActivities");
          final int _cursorIndexOfTools = _cursor.getColumnIndexOrThrow("Tools");
          final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("Review");
          final int _cursorIndexOfEducation = _cursor.getColumnIndexOrThrow("Education");
          final int _cursorIndexOfDiscipline = _cursor.getColumnIndexOrThrow("Discipline");
          final int _cursorIndexOfGoldnRules = _cursor.getColumnIndexOrThrow("GoldnRules");
          final int _cursorIndexOfChoased = _cursor.getColumnIndexOrThrow("Choased");
          final List<Plans_Entitiy> _result = new ArrayList<Plans_Entitiy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Plans_Entitiy _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpWhyAmITrading;
            _tmpWhyAmITrading = _cursor.getString(_cursorIndexOfWhyAmITrading);
            final String _tmpApproach;
            _tmpApproach = _cursor.getString(_cursorIndexOfApproach);
            final String _tmpGoals_Mounthly;
            _tmpGoals_Mounthly = _cursor.getString(_cursorIndexOfGoalsMounthly);
            final String _tmpGoals_Yearly;
            _tmpGoals_Yearly = _cursor.getString(_cursorIndexOfGoalsYearly);
            final String _tmpGoals_LongTerm;
            _tmpGoals_LongTerm = _cursor.getString(_cursorIndexOfGoalsLongTerm);
            final String _tmpObjectives;
            _tmpObjectives = _cursor.getString(_cursorIndexOfObjectives);
            final String _tmpMarkets;
            _tmpMarkets = _cursor.getString(_cursorIndexOfMarkets);
            final String _tmpTimeFrames;
            _tmpTimeFrames = _cursor.getString(_cursorIndexOfTimeFrames);
            final String _tmpSetups;
            _tmpSetups = _cursor.getString(_cursorIndexOfSetups);
            final String _tmpEntry;
            _tmpEntry = _cursor.getString(_cursorIndexOfEntry);
            final String _tmpStop;
            _tmpStop = _cursor.getString(_cursorIndexOfStop);
            final String _tmpExit;
            _tmpExit = _cursor.getString(_cursorIndexOfExit);
            final String _tmpRiskManagement;
            _tmpRiskManagement = _cursor.getString(_cursorIndexOfRiskManagement);
            final String _tmpPre_MarketActivities;
            _tmpPre_MarketActivities = _cursor.getString(_cursorIndexOfPreMarketActivities);
            final String _tmpPost_MarketActivities;
            _tmpPost_MarketActivities = _cursor.getString(_cursorIndexOfPostMarketActivities);
            final String _tmpTools;
            _tmpTools = _cursor.getString(_cursorIndexOfTools);
            final String _tmpReview;
            _tmpReview = _cursor.getString(_cursorIndexOfReview);
            final String _tmpEducation;
            _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
            final String _tmpDiscipline;
            _tmpDiscipline = _cursor.getString(_cursorIndexOfDiscipline);
            final String _tmpGoldnRules;
            _tmpGoldnRules = _cursor.getString(_cursorIndexOfGoldnRules);
            final boolean _tmpChoased;
            final int _tmp;
            // A nonzero value means true, as in the other reader.
            _tmp = _cursor.getInt(_cursorIndexOfChoased);
            _tmpChoased = _tmp != 0;
            _item = new Plans_Entitiy(_tmpId,_tmpName,_tmpWhyAmITrading,_tmpApproach,_tmpGoals_Mounthly,_tmpGoals_Yearly,_tmpGoals_LongTerm,_tmpObjectives,_tmpMarkets,_tmpTimeFrames,_tmpSetups,_tmpEntry,_tmpStop,_tmpExit,_tmpRiskManagement,_tmpPre_MarketActivities,_tmpPost_MarketActivities,_tmpTools,_tmpReview,_tmpEducation,_tmpDiscipline,_tmpGoldnRules,_tmpChoased);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor is closed whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back only when this LiveData's computation object is collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
