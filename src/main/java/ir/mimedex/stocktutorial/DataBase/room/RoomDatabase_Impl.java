/*
 * Defines the SQLite schema for nine content tables and wires them into the superclass's open,
 * create, validate, change-tracking and clearing steps. createOpenHelper hands a delegate to
 * RoomOpenHelper, which calls createAllTables on a fresh database, validateMigration after an
 * upgrade, and onOpen each time the file is opened. onOpen stores the open database and starts
 * invalidation tracking before any user callbacks run, so DAO queries and observers depend on that
 * order. The DAO getters lazily build one implementation object per database instance, shared
 * across threads through volatile fields and double-checked locking. clearAllTables empties every
 * content table in one transaction and then compacts the file.
 */
package ir.mimedex.stocktutorial.DataBase.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ir.mimedex.stocktutorial.DataBase.dao.Activitys_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.Activitys_Dao_Impl;
import ir.mimedex.stocktutorial.DataBase.dao.Candle_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.Candle_Dao_Impl;
import ir.mimedex.stocktutorial.DataBase.dao.Currency_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.Currency_Dao_Impl;
import ir.mimedex.stocktutorial.DataBase.dao.Fundamental_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.Fundamental_Dao_Impl;
import ir.mimedex.stocktutorial.DataBase.dao.Market_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.Market_Dao_Impl;
import ir.mimedex.stocktutorial.DataBase.dao.Plans_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.Plans_Dao_Impl;
import ir.mimedex.stocktutorial.DataBase.dao.Strategy_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.Strategy_Dao_Impl;
import ir.mimedex.stocktutorial.DataBase.dao.TimeFrame_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.TimeFrame_Dao_Impl;
import ir.mimedex.stocktutorial.DataBase.dao.Tools_Dao;
import ir.mimedex.stocktutorial.DataBase.dao.Tools_Dao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database whose table list appears in five places that must agree: the CREATE
 * statements, the DROP statements, the expected TableInfo maps, the invalidation tracker's table
 * names and the DELETE statements in clearAllTables; adding or renaming a table means editing all
 * five.
 */
@SuppressWarnings("unchecked")
public final class RoomDatabase_Impl extends RoomDatabase {
  /**
   * Cached DAO instance, null until the first candle_dao call; volatile so the unsynchronized null
   * check in the getter sees a fully built object published by another thread.
   */
  private volatile Candle_Dao _candleDao;

  /**
   * Filled once by market_dao under the instance lock and then returned without locking.
   */
  private volatile Market_Dao _marketDao;

  /**
   * Filled once by strategy_dao; same lazy, lock-guarded pattern as the other DAO fields.
   */
  private volatile Strategy_Dao _strategyDao;

  /**
   * Filled once by timeFrame_dao.
   */
  private volatile TimeFrame_Dao _timeFrameDao;

  /**
   * Filled once by tools_dao.
   */
  private volatile Tools_Dao _toolsDao;

  /**
   * Filled once by activitys_dao.
   */
  private volatile Activitys_Dao _activitysDao;

  /**
   * Filled once by plans_dao.
   */
  private volatile Plans_Dao _plansDao;

  /**
   * Filled once by fundamental_dao.
   */
  private volatile Fundamental_Dao _fundamentalDao;

  /**
   * Filled once by currency_dao.
   */
  private volatile Currency_Dao _currencyDao;

  /**
   * Builds the SQLite open helper whose callback routes create, open and upgrade events into the
   * delegate below; the helper itself comes from the factory in the configuration, so the concrete
   * SQLite implementation is chosen by the caller.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate for schema version 1. The first hash string after the delegate is the identity hash
    // that RoomOpenHelper compares against the one stored in room_master_table; it must equal the
    // value written by createAllTables, or opening an existing file is treated as a schema
    // mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs once for a brand-new file. Every content table uses IF NOT EXISTS and a single NOT
      // NULL TEXT primary key with no foreign keys or indices, which is exactly what
      // validateMigration later expects.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The candle table is keyed by EnglishName rather than an Id column, so two rows with the
        // same English name overwrite or conflict instead of coexisting; the INTEGER columns are
        // NOT NULL, so they must always be given a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblCandles` (`Name` TEXT, `EnglishName` TEXT NOT NULL, `Ditails` TEXT, `FullDitails` TEXT, `Picture` TEXT, `ExamplePicture` TEXT, `Future` TEXT, `Confirmation` TEXT, `Candle_Count` INTEGER NOT NULL, `Position` INTEGER NOT NULL, `Popular` INTEGER NOT NULL, `Bearish` INTEGER NOT NULL, `Bullish` INTEGER NOT NULL, PRIMARY KEY(`EnglishName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblMarket` (`Id` TEXT NOT NULL, `Name` TEXT, `ParentId` TEXT, `Start` TEXT, `End` TEXT, `Close` TEXT, `Busy` TEXT, `Explanation` TEXT, `Picture` TEXT, `Popular` INTEGER NOT NULL, `Liked` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblStrategy` (`Id` TEXT NOT NULL, `Name` TEXT, `Tools` TEXT, `Style` TEXT, `BuyCandle` TEXT, `SellCandle` TEXT, `EntryPoint` TEXT, `Market` TEXT, `TimeFrame` TEXT, `BuySignal` TEXT, `SellSignal` TEXT, `ExiteSignal` TEXT, `Tips` TEXT, `ExamplePicture` TEXT, `Popular` INTEGER NOT NULL, `Liked` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // Time frames are keyed by Name, so the name itself is the unique identifier for a row
        // here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblTimeFrame` (`Name` TEXT NOT NULL, `Explanation` TEXT, `Popular` INTEGER NOT NULL, `Liked` INTEGER NOT NULL, PRIMARY KEY(`Name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblTools` (`Id` TEXT NOT NULL, `Name` TEXT, `EnglishName` TEXT, `ParentId` TEXT, `Explanation` TEXT, `BuySignal` TEXT, `SellSignal` TEXT, `Tips` TEXT, `Icon` TEXT, `ExamplePicture` TEXT, `Popular` INTEGER NOT NULL, `isParent` INTEGER NOT NULL, `Liked` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblActivitys` (`Id` TEXT NOT NULL, `Name` TEXT, `Explanation` TEXT, `Icon` TEXT, `Background` TEXT, `Popular` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // The widest table, with 22 nullable TEXT columns and one NOT NULL INTEGER; its
        // expected-column map below is sized 23 to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblPlans` (`Id` TEXT NOT NULL, `Name` TEXT, `WhyAmITrading` TEXT, `Approach` TEXT, `Goals_Mounthly` TEXT, `Goals_Yearly` TEXT, `Goals_LongTerm` TEXT, `Objectives` TEXT, `Markets` TEXT, `TimeFrames` TEXT, `Setups` TEXT, `Entry` TEXT, `Stop` TEXT, `Exit` TEXT, `RiskManagement` TEXT, `Pre_MarketActivities` TEXT, `Post_MarketActivities` TEXT, `Tools` TEXT, `Review` TEXT, `Education` TEXT, `Discipline` TEXT, `GoldnRules` TEXT, `Choased` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblFundamental` (`Id` TEXT NOT NULL, `Name` TEXT, `EnglishName` TEXT, `Abbreviation` TEXT, `Explanation` TEXT, `Corelation` INTEGER NOT NULL, `Popular` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblCurrency` (`Id` TEXT NOT NULL, `CurrencyName` TEXT, `PersianName` TEXT, `Explanation` TEXT, `Corolation` TEXT, `FundamentalTools` TEXT, `Popular` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // Metadata table holding the schema identity hash that RoomOpenHelper reads when the file
        // is reopened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single metadata row, so rerunning this never
        // adds a second hash row; the hash literal must match the one passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"80a682acb9ae2d5924e86102a783c29d\")");
      }

      // Drops the nine content tables but not room_master_table; after a drop the table set is
      // recreated by createAllTables, which rewrites the metadata row with INSERT OR REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tblCandles`");
        _db.execSQL("DROP TABLE IF EXISTS `tblMarket`");
        _db.execSQL("DROP TABLE IF EXISTS `tblStrategy`");
        _db.execSQL("DROP TABLE IF EXISTS `tblTimeFrame`");
        _db.execSQL("DROP TABLE IF EXISTS `tblTools`");
        _db.execSQL("DROP TABLE IF EXISTS `tblActivitys`");
        _db.execSQL("DROP TABLE IF EXISTS `tblPlans`");
        _db.execSQL("DROP TABLE IF EXISTS `tblFundamental`");
        _db.execSQL("DROP TABLE IF EXISTS `tblCurrency`");
      }

      // Called only when the file is first created, after the tables exist; it forwards the event
      // to every callback registered on the superclass, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so the loop is skipped rather than
        // failing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on every open, including right after creation or upgrade.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database on the superclass before anything else, because the
        // invalidation tracker and the callbacks below work through it.
        mDatabase = _db;
        // Sets up change tracking on this connection before user onOpen callbacks run, so queries
        // a callback issues already participate in invalidation.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // After an upgrade, reads the live schema of each table and compares it with the expected
      // definition, failing on the first table that differs. TableInfo.Column takes name, declared
      // type, not-null flag and primary-key position, where 0 means not part of the key and 1 the
      // first key column. Example: if an upgrade left Popular in tblCandles nullable, the expected
      // column has not-null true, the read one false, equals fails and IllegalStateException
      // reports both definitions.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Initial capacity 13 equals the number of candle columns put below; the map is keyed by
        // column name, so a duplicate name would silently replace the earlier entry.
        final HashMap<String, TableInfo.Column> _columnsTblCandles = new HashMap<String, TableInfo.Column>(13);
        _columnsTblCandles.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsTblCandles.put("EnglishName", new TableInfo.Column("EnglishName", "TEXT", true, 1));
        _columnsTblCandles.put("Ditails", new TableInfo.Column("Ditails", "TEXT", false, 0));
        _columnsTblCandles.put("FullDitails", new TableInfo.Column("FullDitails", "TEXT", false, 0));
        _columnsTblCandles.put("Picture", new TableInfo.Column("Picture", "TEXT", false, 0));
        _columnsTblCandles.put("ExamplePicture", new TableInfo.Column("ExamplePicture", "TEXT", false, 0));
        _columnsTblCandles.put("Future", new TableInfo.Column("Future", "TEXT", false, 0));
        _columnsTblCandles.put("Confirmation", new TableInfo.Column("Confirmation", "TEXT", false, 0));
        _columnsTblCandles.put("Candle_Count", new TableInfo.Column("Candle_Count", "INTEGER", true, 0));
        _columnsTblCandles.put("Position", new TableInfo.Column("Position", "INTEGER", true, 0));
        _columnsTblCandles.put("Popular", new TableInfo.Column("Popular", "INTEGER", true, 0));
        _columnsTblCandles.put("Bearish", new TableInfo.Column("Bearish", "INTEGER", true, 0));
        _columnsTblCandles.put("Bullish", new TableInfo.Column("Bullish", "INTEGER", true, 0));
        // Empty foreign-key and index sets, so an upgrade that adds any foreign key or index to
        // this table also fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCandles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCandles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCandles = new TableInfo("tblCandles", _columnsTblCandles, _foreignKeysTblCandles, _indicesTblCandles);
        // Reads the table's current columns, foreign keys and indices from the open database for
        // comparison.
        final TableInfo _existingTblCandles = TableInfo.read(_db, "tblCandles");
        // A mismatch stops validation here, so the later tables are not checked until this one is
        // fixed.
        if (!_infoTblCandles.equals(_existingTblCandles)) {
          throw new IllegalStateException("Migration didn't properly handle tblCandles(ir.mimedex.stocktutorial.DataBase.entitiy.Candle_Entitiy).\n"
                  + " Expected:\n" + _infoTblCandles + "\n"
                  + " Found:\n" + _existingTblCandles);
        }
        // Market table: Id is the single key column and only Popular and Liked are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTblMarket = new HashMap<String, TableInfo.Column>(11);
        _columnsTblMarket.put("Id", new TableInfo.Column("Id", "TEXT", true, 1));
        _columnsTblMarket.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsTblMarket.put("ParentId", new TableInfo.Column("ParentId", "TEXT", false, 0));
        _columnsTblMarket.put("Start", new TableInfo.Column("Start", "TEXT", false, 0));
        _columnsTblMarket.put("End", new TableInfo.Column("End", "TEXT", false, 0));
        _columnsTblMarket.put("Close", new TableInfo.Column("Close", "TEXT", false, 0));
        _columnsTblMarket.put("Busy", new TableInfo.Column("Busy", "TEXT", false, 0));
        _columnsTblMarket.put("Explanation", new TableInfo.Column("Explanation", "TEXT", false, 0));
        _columnsTblMarket.put("Picture", new TableInfo.Column("Picture", "TEXT", false, 0));
        _columnsTblMarket.put("Popular", new TableInfo.Column("Popular", "INTEGER", true, 0));
        _columnsTblMarket.put("Liked", new TableInfo.Column("Liked", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMarket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblMarket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblMarket = new TableInfo("tblMarket", _columnsTblMarket, _foreignKeysTblMarket, _indicesTblMarket);
        final TableInfo _existingTblMarket = TableInfo.read(_db, "tblMarket");
        if (!_infoTblMarket.equals(_existingTblMarket)) {
          throw new IllegalStateException("Migration didn't properly handle tblMarket(ir.mimedex.stocktutorial.DataBase.entitiy.Market_Entitiy).\n"
                  + " Expected:\n" + _infoTblMarket + "\n"
                  + " Found:\n" + _existingTblMarket);
        }
        // Strategy table: 16 columns, keyed by Id.
        final HashMap<String, TableInfo.Column> _columnsTblStrategy = new HashMap<String, TableInfo.Column>(16);
        _columnsTblStrategy.put("Id", new TableInfo.Column("Id", "TEXT", true, 1));
        _columnsTblStrategy.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsTblStrategy.put("Tools", new TableInfo.Column("Tools", "TEXT", false, 0));
        _columnsTblStrategy.put("Style", new TableInfo.Column("Style", "TEXT", false, 0));
        _columnsTblStrategy.put("BuyCandle", new TableInfo.Column("BuyCandle", "TEXT", false, 0));
        _columnsTblStrategy.put("SellCandle", new TableInfo.Column("SellCandle", "TEXT", false, 0));
        _columnsTblStrategy.put("EntryPoint", new TableInfo.Column("EntryPoint", "TEXT", false, 0));
        _columnsTblStrategy.put("Market", new TableInfo.Column("Market", "TEXT", false, 0));
        _columnsTblStrategy.put("TimeFrame", new TableInfo.Column("TimeFrame", "TEXT", false, 0));
        _columnsTblStrategy.put("BuySignal", new TableInfo.Column("BuySignal", "TEXT", false, 0));
        _columnsTblStrategy.put("SellSignal", new TableInfo.Column("SellSignal", "TEXT", false, 0));
        _columnsTblStrategy.put("ExiteSignal", new TableInfo.Column("ExiteSignal", "TEXT", false, 0));
        _columnsTblStrategy.put("Tips", new TableInfo.Column("Tips", "TEXT", false, 0));
        _columnsTblStrategy.put("ExamplePicture", new TableInfo.Column("ExamplePicture", "TEXT", false, 0));
        _columnsTblStrategy.put("Popular", new TableInfo.Column("Popular", "INTEGER", true, 0));
        _columnsTblStrategy.put("Liked", new TableInfo.Column("Liked", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblStrategy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblStrategy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblStrategy = new TableInfo("tblStrategy", _columnsTblStrategy, _foreignKeysTblStrategy, _indicesTblStrategy);
        final TableInfo _existingTblStrategy = TableInfo.read(_db, "tblStrategy");
        if (!_infoTblStrategy.equals(_existingTblStrategy)) {
          throw new IllegalStateException("Migration didn't properly handle tblStrategy(ir.mimedex.stocktutorial.DataBase.entitiy.Strategy_Entitiy).\n"
                  + " Expected:\n" + _infoTblStrategy + "\n"
                  + " Found:\n" + _existingTblStrategy);
        }
        // Time-frame table: Name carries primary-key position 1, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTblTimeFrame = new HashMap<String, TableInfo.Column>(4);
        _columnsTblTimeFrame.put("Name", new TableInfo.Column("Name", "TEXT", true, 1));
        _columnsTblTimeFrame.put("Explanation", new TableInfo.Column("Explanation", "TEXT", false, 0));
        _columnsTblTimeFrame.put("Popular", new TableInfo.Column("Popular", "INTEGER", true, 0));
        _columnsTblTimeFrame.put("Liked", new TableInfo.Column("Liked", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTimeFrame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTimeFrame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblTimeFrame = new TableInfo("tblTimeFrame", _columnsTblTimeFrame, _foreignKeysTblTimeFrame, _indicesTblTimeFrame);
        final TableInfo _existingTblTimeFrame = TableInfo.read(_db, "tblTimeFrame");
        if (!_infoTblTimeFrame.equals(_existingTblTimeFrame)) {
          throw new IllegalStateException("Migration didn't properly handle tblTimeFrame(ir.mimedex.stocktutorial.DataBase.entitiy.TimeFrame_Entitiy).\n"
                  + " Expected:\n" + _infoTblTimeFrame + "\n"
                  + " Found:\n" + _existingTblTimeFrame);
        }
        // Tools table: isParent and Liked are NOT NULL integers alongside Popular.
        final HashMap<String, TableInfo.Column> _columnsTblTools = new HashMap<String, TableInfo.Column>(13);
        _columnsTblTools.put("Id", new TableInfo.Column("Id", "TEXT", true, 1));
        _columnsTblTools.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsTblTools.put("EnglishName", new TableInfo.Column("EnglishName", "TEXT", false, 0));
        _columnsTblTools.put("ParentId", new TableInfo.Column("ParentId", "TEXT", false, 0));
        _columnsTblTools.put("Explanation", new TableInfo.Column("Explanation", "TEXT", false, 0));
        _columnsTblTools.put("BuySignal", new TableInfo.Column("BuySignal", "TEXT", false, 0));
        _columnsTblTools.put("SellSignal", new TableInfo.Column("SellSignal", "TEXT", false, 0));
        _columnsTblTools.put("Tips", new TableInfo.Column("Tips", "TEXT", false, 0));
        _columnsTblTools.put("Icon", new TableInfo.Column("Icon", "TEXT", false, 0));
        _columnsTblTools.put("ExamplePicture", new TableInfo.Column("ExamplePicture", "TEXT", false, 0));
        _columnsTblTools.put("Popular", new TableInfo.Column("Popular", "INTEGER", true, 0));
        _columnsTblTools.put("isParent", new TableInfo.Column("isParent", "INTEGER", true, 0));
        _columnsTblTools.put("Liked", new TableInfo.Column("Liked", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTools = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTools = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblTools = new TableInfo("tblTools", _columnsTblTools, _foreignKeysTblTools, _indicesTblTools);
        final TableInfo _existingTblTools = TableInfo.read(_db, "tblTools");
        if (!_infoTblTools.equals(_existingTblTools)) {
          throw new IllegalStateException("Migration didn't properly handle tblTools(ir.mimedex.stocktutorial.DataBase.entitiy.Tools_Entitiy).\n"
                  + " Expected:\n" + _infoTblTools + "\n"
                  + " Found:\n" + _existingTblTools);
        }
        // Activities table: six columns with Popular as the only NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsTblActivitys = new HashMap<String, TableInfo.Column>(6);
        _columnsTblActivitys.put("Id", new TableInfo.Column("Id", "TEXT", true, 1));
        _columnsTblActivitys.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsTblActivitys.put("Explanation", new TableInfo.Column("Explanation", "TEXT", false, 0));
        _columnsTblActivitys.put("Icon", new TableInfo.Column("Icon", "TEXT", false, 0));
        _columnsTblActivitys.put("Background", new TableInfo.Column("Background", "TEXT", false, 0));
        _columnsTblActivitys.put("Popular", new TableInfo.Column("Popular", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblActivitys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblActivitys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblActivitys = new TableInfo("tblActivitys", _columnsTblActivitys, _foreignKeysTblActivitys, _indicesTblActivitys);
        final TableInfo _existingTblActivitys = TableInfo.read(_db, "tblActivitys");
        if (!_infoTblActivitys.equals(_existingTblActivitys)) {
          throw new IllegalStateException("Migration didn't properly handle tblActivitys(ir.mimedex.stocktutorial.DataBase.entitiy.Activitys_Entitiy).\n"
                  + " Expected:\n" + _infoTblActivitys + "\n"
                  + " Found:\n" + _existingTblActivitys);
        }
        // Plans table: Choased is the only NOT NULL column besides the Id key.
        final HashMap<String, TableInfo.Column> _columnsTblPlans = new HashMap<String, TableInfo.Column>(23);
        _columnsTblPlans.put("Id", new TableInfo.Column("Id", "TEXT", true, 1));
        _columnsTblPlans.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsTblPlans.put("WhyAmITrading", new TableInfo.Column("WhyAmITrading", "TEXT", false, 0));
        _columnsTblPlans.put("Approach", new TableInfo.Column("Approach", "TEXT", false, 0));
        _columnsTblPlans.put("Goals_Mounthly", new TableInfo.Column("Goals_Mounthly", "TEXT", false, 0));
        _columnsTblPlans.put("Goals_Yearly", new TableInfo.Column("Goals_Yearly", "TEXT", false, 0));
        _columnsTblPlans.put("Goals_LongTerm", new TableInfo.Column("Goals_LongTerm", "TEXT", false, 0));
        _columnsTblPlans.put("Objectives", new TableInfo.Column("Objectives", "TEXT", false, 0));
        _columnsTblPlans.put("Markets", new TableInfo.Column("Markets", "TEXT", false, 0));
        _columnsTblPlans.put("TimeFrames", new TableInfo.Column("TimeFrames", "TEXT", false, 0));
        _columnsTblPlans.put("Setups", new TableInfo.Column("Setups", "TEXT", false, 0));
        _columnsTblPlans.put("Entry", new TableInfo.Column("Entry", "TEXT", false, 0));
        _columnsTblPlans.put("Stop", new TableInfo.Column("Stop", "TEXT", false, 0));
        _columnsTblPlans.put("Exit", new TableInfo.Column("Exit", "TEXT", false, 0));
        _columnsTblPlans.put("RiskManagement", new TableInfo.Column("RiskManagement", "TEXT", false, 0));
        _columnsTblPlans.put("Pre_MarketActivities", new TableInfo.Column("Pre_MarketActivities", "TEXT", false, 0));
        _columnsTblPlans.put("Post_MarketActivities", new TableInfo.Column("Post_MarketActivities", "TEXT", false, 0));
        _columnsTblPlans.put("Tools", new TableInfo.Column("Tools", "TEXT", false, 0));
        _columnsTblPlans.put("Review", new TableInfo.Column("Review", "TEXT", false, 0));
        _columnsTblPlans.put("Education", new TableInfo.Column("Education", "TEXT", false, 0));
        _columnsTblPlans.put("Discipline", new TableInfo.Column("Discipline", "TEXT", false, 0));
        _columnsTblPlans.put("GoldnRules", new TableInfo.Column("GoldnRules", "TEXT", false, 0));
        _columnsTblPlans.put("Choased", new TableInfo.Column("Choased", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblPlans = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblPlans = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblPlans = new TableInfo("tblPlans", _columnsTblPlans, _foreignKeysTblPlans, _indicesTblPlans);
        final TableInfo _existingTblPlans = TableInfo.read(_db, "tblPlans");
        if (!_infoTblPlans.equals(_existingTblPlans)) {
          throw new IllegalStateException("Migration didn't properly handle tblPlans(ir.mimedex.stocktutorial.DataBase.entitiy.Plans_Entitiy).\n"
                  + " Expected:\n" + _infoTblPlans + "\n"
                  + " Found:\n" + _existingTblPlans);
        }
        // Fundamental table: Corelation is declared INTEGER NOT NULL here.
        final HashMap<String, TableInfo.Column> _columnsTblFundamental = new HashMap<String, TableInfo.Column>(7);
        _columnsTblFundamental.put("Id", new TableInfo.Column("Id", "TEXT", true, 1));
        _columnsTblFundamental.put("Name", new TableInfo.Column("Name", "TEXT", false, 0));
        _columnsTblFundamental.put("EnglishName", new TableInfo.Column("EnglishName", "TEXT", false, 0));
        _columnsTblFundamental.put("Abbreviation", new TableInfo.Column("Abbreviation", "TEXT", false, 0));
        _columnsTblFundamental.put("Explanation", new TableInfo.Column("Explanation", "TEXT", false, 0));
        _columnsTblFundamental.put("Corelation", new TableInfo.Column("Corelation", "INTEGER", true, 0));
        _columnsTblFundamental.put("Popular", new TableInfo.Column("Popular", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblFundamental = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblFundamental = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblFundamental = new TableInfo("tblFundamental", _columnsTblFundamental, _foreignKeysTblFundamental, _indicesTblFundamental);
        final TableInfo _existingTblFundamental = TableInfo.read(_db, "tblFundamental");
        if (!_infoTblFundamental.equals(_existingTblFundamental)) {
          throw new IllegalStateException("Migration didn't properly handle tblFundamental(ir.mimedex.stocktutorial.DataBase.entitiy.Fundamental_Entitiy).\n"
                  + " Expected:\n" + _infoTblFundamental + "\n"
                  + " Found:\n" + _existingTblFundamental);
        }
        // Currency table: its Corolation column is TEXT and nullable, unlike Corelation in the
        // fundamental table, and each check uses its own type.
        final HashMap<String, TableInfo.Column> _columnsTblCurrency = new HashMap<String, TableInfo.Column>(7);
        _columnsTblCurrency.put("Id", new TableInfo.Column("Id", "TEXT", true, 1));
        _columnsTblCurrency.put("CurrencyName", new TableInfo.Column("CurrencyName", "TEXT", false, 0));
        _columnsTblCurrency.put("PersianName", new TableInfo.Column("PersianName", "TEXT", false, 0));
        _columnsTblCurrency.put("Explanation", new TableInfo.Column("Explanation", "TEXT", false, 0));
        _columnsTblCurrency.put("Corolation", new TableInfo.Column("Corolation", "TEXT", false, 0));
        _columnsTblCurrency.put("FundamentalTools", new TableInfo.Column("FundamentalTools", "TEXT", false, 0));
        _columnsTblCurrency.put("Popular", new TableInfo.Column("Popular", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCurrency = new TableInfo("tblCurrency", _columnsTblCurrency, _foreignKeysTblCurrency, _indicesTblCurrency);
        final TableInfo _existingTblCurrency = TableInfo.read(_db, "tblCurrency");
        if (!_infoTblCurrency.equals(_existingTblCurrency)) {
          throw new IllegalStateException("Migration didn't properly handle tblCurrency(ir.mimedex.stocktutorial.DataBase.entitiy.Currency_Entitiy).\n"
                  + " Expected:\n" + _infoTblCurrency + "\n"
                  + " Found:\n" + _existingTblCurrency);
        }
      }
    }, "80a682acb9ae2d5924e86102a783c29d", "711bf79e8567c8da1af1e1a13bfeb22d");
    // Passes the database name from the configuration; with a null name the framework helper opens
    // an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory creates the helper but does not open the database; the callback above runs only
    // when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers the nine content tables for change tracking; these names must match the CREATE
   * statements exactly, or observers of a mistyped table are never notified and the tracker
   * rejects unknown names.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "tblCandles","tblMarket","tblStrategy","tblTimeFrame","tblTools","tblActivitys","tblPlans","tblFundamental","tblCurrency");
  }

  /**
   * Deletes all rows from every content table while keeping their schemas and the metadata row,
   * then checkpoints and vacuums to shrink the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the VACUUM below block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes share one transaction, so either every table is emptied or, if one
      // statement throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tblCandles`");
      _db.execSQL("DELETE FROM `tblMarket`");
      _db.execSQL("DELETE FROM `tblStrategy`");
      _db.execSQL("DELETE FROM `tblTimeFrame`");
      _db.execSQL("DELETE FROM `tblTools`");
      _db.execSQL("DELETE FROM `tblActivitys`");
      _db.execSQL("DELETE FROM `tblPlans`");
      _db.execSQL("DELETE FROM `tblFundamental`");
      _db.execSQL("DELETE FROM `tblCurrency`");
      // Marks success only after the last delete; if any execSQL throws, this is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction even when a delete throws, so the connection is not left holding it.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint copies logged pages into the main file; the returned
      // cursor is closed immediately since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction; if the caller had an outer transaction open,
      // the ended inner one leaves inTransaction true and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single candle DAO for this database. Example: two threads call it first at once,
   * both see null, one takes the lock and creates the object; the second then takes the lock,
   * finds it non-null and returns the same instance.
   */
  @Override
  public Candle_Dao candle_dao() {
    if (_candleDao != null) {
      return _candleDao;
    } else {
      // Locks on the database object itself, so all DAO getters share one lock; creation is cheap,
      // so contention only occurs on first use.
      synchronized(this) {
        // Second null check inside the lock keeps a thread that waited on the lock from building a
        // second instance.
        if(_candleDao == null) {
          _candleDao = new Candle_Dao_Impl(this);
        }
        return _candleDao;
      }
    }
  }

  /**
   * Lazily creates and returns the single market DAO, using the same double-checked locking as
   * candle_dao.
   */
  @Override
  public Market_Dao market_dao() {
    if (_marketDao != null) {
      return _marketDao;
    } else {
      synchronized(this) {
        if(_marketDao == null) {
          _marketDao = new Market_Dao_Impl(this);
        }
        return _marketDao;
      }
    }
  }

  /**
   * Lazily creates and returns the single strategy DAO; the unlocked read of the volatile field is
   * the fast path after the first call.
   */
  @Override
  public Strategy_Dao strategy_dao() {
    if (_strategyDao != null) {
      return _strategyDao;
    } else {
      synchronized(this) {
        if(_strategyDao == null) {
          _strategyDao = new Strategy_Dao_Impl(this);
        }
        return _strategyDao;
      }
    }
  }

  /**
   * Lazily creates and returns the single time-frame DAO, bound to this database instance.
   */
  @Override
  public TimeFrame_Dao timeFrame_dao() {
    if (_timeFrameDao != null) {
      return _timeFrameDao;
    } else {
      synchronized(this) {
        if(_timeFrameDao == null) {
          _timeFrameDao = new TimeFrame_Dao_Impl(this);
        }
        return _timeFrameDao;
      }
    }
  }

  /**
   * Lazily creates and returns the single tools DAO.
   */
  @Override
  public Tools_Dao tools_dao() {
    if (_toolsDao != null) {
      return _toolsDao;
    } else {
      synchronized(this) {
        if(_toolsDao == null) {
          _toolsDao = new Tools_Dao_Impl(this);
        }
        return _toolsDao;
      }
    }
  }

  /**
   * Lazily creates and returns the single activities DAO.
   */
  @Override
  public Activitys_Dao activitys_dao() {
    if (_activitysDao != null) {
      return _activitysDao;
    } else {
      synchronized(this) {
        if(_activitysDao == null) {
          _activitysDao = new Activitys_Dao_Impl(this);
        }
        return _activitysDao;
      }
    }
  }

  /**
   * Lazily creates and returns the single plans DAO.
   */
  @Override
  public Plans_Dao plans_dao() {
    if (_plansDao != null) {
      return _plansDao;
    } else {
      synchronized(this) {
        if(_plansDao == null) {
          _plansDao = new Plans_Dao_Impl(this);
        }
        return _plansDao;
      }
    }
  }

  /**
   * Lazily creates and returns the single fundamental DAO.
   */
  @Override
  public Fundamental_Dao fundamental_dao() {
    if (_fundamentalDao != null) {
      return _fundamentalDao;
    } else {
      synchronized(this) {
        if(_fundamentalDao == null) {
          _fundamentalDao = new Fundamental_Dao_Impl(this);
        }
        return _fundamentalDao;
      }
    }
  }

  /**
   * Lazily creates and returns the single currency DAO, the last of the nine getters.
   */
  @Override
  public Currency_Dao currency_dao() {
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = new Currency_Dao_Impl(this);
        }
        return _currencyDao;
      }
    }
  }
}
