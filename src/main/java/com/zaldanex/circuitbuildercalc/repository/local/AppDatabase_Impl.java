/*
 * Room's concrete database for the two scheme tables. createOpenHelper() supplies a RoomOpenHelper
 * delegate that creates, drops, opens and validates schema version 2, and the DAO getters lazily
 * build one implementation of each DAO per database object. clearAllTables() empties both tables
 * in one transaction and then compacts the file. The hash literal stored in room_master_table must
 * stay equal to the first hash handed to RoomOpenHelper, because Room compares the two on open.
 */
package com.zaldanex.circuitbuildercalc.repository.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a DAO published inside the synchronized block is seen fully built by threads that
  // read it on the unlocked fast path.
  private volatile SchemesDao _schemesDao;

  private volatile MySchemesDao _mySchemesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 is the schema version this code expects; the two hash strings after the delegate are
    // what Room checks against the stored identity hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schemes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `fav` INTEGER NOT NULL, `isFree` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_schemes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `elements` TEXT NOT NULL)");
        // room_master_table holds the identity hash that Room reads on later opens; INSERT OR
        // REPLACE at a fixed id keeps it to a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4f6dbca13e114d759b2387fbd04039e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on destructive migration: only the two data tables are dropped, then each
        // registered callback is told; with no callbacks the loop is skipped.
        _db.execSQL("DROP TABLE IF EXISTS `schemes_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_schemes_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries or observes tables finds them ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of schemes_table: five non-null columns, id at primary-key position 1 and
        // the rest 0, no foreign keys or indices. This is compared with what TableInfo.read()
        // finds in the file.
        final HashMap<String, TableInfo.Column> _columnsSchemesTable = new HashMap<String, TableInfo.Column>(5);
        _columnsSchemesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchemesTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchemesTable.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchemesTable.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchemesTable.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchemesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchemesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchemesTable = new TableInfo("schemes_table", _columnsSchemesTable, _foreignKeysSchemesTable, _indicesSchemesTable);
        final TableInfo _existingSchemesTable = TableInfo.read(_db, "schemes_table");
        // Example: a file whose schemes_table lacks isFree reads back four columns, equals()
        // fails, and the result carries both descriptions; my_schemes_table is then never checked.
        if (!_infoSchemesTable.equals(_existingSchemesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "schemes_table(com.zaldanex.circuitbuildercalc.models.data.Scheme).\n"
                  + " Expected:\n" + _infoSchemesTable + "\n"
                  + " Found:\n" + _existingSchemesTable);
        }
        // Same check for my_schemes_table; reaching the end means both tables matched.
        final HashMap<String, TableInfo.Column> _columnsMySchemesTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMySchemesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchemesTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchemesTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchemesTable.put("elements", new TableInfo.Column("elements", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMySchemesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMySchemesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMySchemesTable = new TableInfo("my_schemes_table", _columnsMySchemesTable, _foreignKeysMySchemesTable, _indicesMySchemesTable);
        final TableInfo _existingMySchemesTable = TableInfo.read(_db, "my_schemes_table");
        if (!_infoMySchemesTable.equals(_existingMySchemesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_schemes_table(com.zaldanex.circuitbuildercalc.models.data.MyScheme).\n"
                  + " Expected:\n" + _infoMySchemesTable + "\n"
                  + " Found:\n" + _existingMySchemesTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d4f6dbca13e114d759b2387fbd04039e", "93b29354d747fe5ee923d469b3ba8363");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only the two named tables are tracked for
    // invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "schemes_table","my_schemes_table");
  }

  @Override
  public void clearAllTables() {
    // Keeps this off the main thread, since the deletes, checkpoint and VACUUM below run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE empties rows but keeps the tables; with AUTOINCREMENT, SQLite does not reset its
      // stored sequence, so later ids continue past the highest one used.
      _db.execSQL("DELETE FROM `schemes_table`");
      _db.execSQL("DELETE FROM `my_schemes_table`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete throws; if setTransactionSuccessful() was not reached, both deletes
      // roll back together.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so compaction is skipped when this call is
      // nested in an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SchemesDao.class, SchemesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MySchemesDao.class, MySchemesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations; Arrays.asList over an empty array gives a fixed-size list, so
    // adding to the result throws.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public SchemesDao schemesDao() {
    // Double-checked lazy creation: the unlocked read serves the common case, and the second null
    // test inside the lock stops two threads from each building a DAO. The lock is the database
    // object, which mySchemesDao() shares.
    if (_schemesDao != null) {
      return _schemesDao;
    } else {
      synchronized(this) {
        if(_schemesDao == null) {
          _schemesDao = new SchemesDao_Impl(this);
        }
        return _schemesDao;
      }
    }
  }

  @Override
  public MySchemesDao mySchemesDao() {
    if (_mySchemesDao != null) {
      return _mySchemesDao;
    } else {
      synchronized(this) {
        if(_mySchemesDao == null) {
          _mySchemesDao = new MySchemesDao_Impl(this);
        }
        return _mySchemesDao;
      }
    }
  }
}
