/*
 * Provides the concrete Room database behind DramaKingDb, which holds one table, draft_video.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and checks that table, and
 * runs registered callbacks when the database is created or opened. The framework's open helper
 * factory then builds the SQLite helper from that callback. Writes to draft_video are tracked so
 * observers can refresh, clearAllTables empties the table off the main thread, and one
 * DraftVideoDao instance is created lazily and shared.
 */
package com.velreno.dramaking.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velreno.dramaking.data.local.dao.DraftVideoDao;
import com.velreno.dramaking.data.local.dao.DraftVideoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DramaKingDb_Impl extends DramaKingDb {
  // Volatile so that a DAO published inside the synchronized block is seen fully built by threads
  // that read it without locking.
  private volatile DraftVideoDao _draftVideoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 10 and the two hash strings passed after the delegate are what RoomOpenHelper
    // checks against the stored schema when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // videoPath is the only NOT NULL column and the primary key, so a second draft with the
        // same path conflicts with the first; the image is stored as raw bytes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_video` (`id` TEXT, `videoPath` TEXT NOT NULL, `songId` TEXT, `songName` TEXT, `songPath` TEXT, `descriptions` TEXT, `image` BLOB, PRIMARY KEY(`videoPath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 records the schema identity; this string must equal the first hash passed to
        // RoomOpenHelper, or opening an existing file will not match.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"98c9392d9ba3c5ea0d3182a9ffa10060\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `draft_video`");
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
        // The database is recorded and invalidation tracking is started before any user onOpen
        // callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the schema this code expects, with videoPath at primary-key position 1 and the
        // other columns at 0, then compares it with the table as it exists after a migration.
        final HashMap<String, TableInfo.Column> _columnsDraftVideo = new HashMap<String, TableInfo.Column>(7);
        _columnsDraftVideo.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsDraftVideo.put("videoPath", new TableInfo.Column("videoPath", "TEXT", true, 1));
        _columnsDraftVideo.put("songId", new TableInfo.Column("songId", "TEXT", false, 0));
        _columnsDraftVideo.put("songName", new TableInfo.Column("songName", "TEXT", false, 0));
        _columnsDraftVideo.put("songPath", new TableInfo.Column("songPath", "TEXT", false, 0));
        _columnsDraftVideo.put("descriptions", new TableInfo.Column("descriptions", "TEXT", false, 0));
        _columnsDraftVideo.put("image", new TableInfo.Column("image", "BLOB", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftVideo = new TableInfo("draft_video", _columnsDraftVideo, _foreignKeysDraftVideo, _indicesDraftVideo);
        final TableInfo _existingDraftVideo = TableInfo.read(_db, "draft_video");
        // Any difference, such as a column whose type or nullability was changed, stops the open
        // with both schemas printed.
        if (! _infoDraftVideo.equals(_existingDraftVideo)) {
          throw new IllegalStateException("Migration didn't properly handle draft_video(com.velreno.dramaking.data.local.daoModel.DraftVideoModel).\n"
                  + " Expected:\n" + _infoDraftVideo + "\n"
                  + " Found:\n" + _existingDraftVideo);
        }
      }
    }, "98c9392d9ba3c5ea0d3182a9ffa10060", "16a9b822c9b4e3877476c4d577ab057d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are told about changes to draft_video through this tracker.
    return new InvalidationTracker(this, "draft_video");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `draft_video`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs only after the transaction has ended, and VACUUM is skipped while an
      // outer transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DraftVideoDao draftVideoDao() {
    // Double-checked locking: the fast path reads without a lock, and the second null check stops
    // two threads from each creating a DAO.
    if (_draftVideoDao != null) {
      return _draftVideoDao;
    } else {
      synchronized(this) {
        if(_draftVideoDao == null) {
          _draftVideoDao = new DraftVideoDao_Impl(this);
        }
        return _draftVideoDao;
      }
    }
  }
}
