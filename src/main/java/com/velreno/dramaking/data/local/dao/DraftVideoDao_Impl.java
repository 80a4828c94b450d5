/*
 * Stores, updates, deletes and reads draft video records in the draft_video table through a Room
 * database. Each write opens a transaction, marks it successful only after the statement has run,
 * and ends it in a finally block, so an exception rolls the write back. Both read methods turn
 * every cursor row into a new DraftVideoModel by copying the six string columns. The image column
 * goes through one shared ImageConverter in both directions: a Bitmap becomes a byte array on
 * write, and the blob becomes a Bitmap on read.
 */
package com.velreno.dramaking.data.local.dao;

import android.database.Cursor;
import android.graphics.Bitmap;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velreno.dramaking.data.local.daoModel.DraftVideoModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DraftVideoDao_Impl implements DraftVideoDao {
  /**
   * Every method runs against this database, and each write is wrapped in one of its transactions.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so an inserted row that conflicts with an existing row on a uniqueness
   * constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDraftVideoModel;

  /**
   * Finds the row to update by videoPath, not by id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDraftVideoModel;

  /**
   * Shared statements are reused across calls, and each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearDraft;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVideoByVidePath;

  /**
   * One converter instance serves writes, where a Bitmap becomes bytes, and reads, where bytes
   * become a Bitmap.
   */
  private final DraftVideoModel.ImageConverter __imageConverter = new DraftVideoModel.ImageConverter();

  public DraftVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDraftVideoModel = new EntityInsertionAdapter<DraftVideoModel>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders follow this column order, so bind positions 1 to 7 below must
        // match it exactly.
        return "INSERT OR REPLACE INTO `draft_video`(`id`,`videoPath`,`songId`,`songName`,`songPath`,`descriptions`,`image`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftVideoModel value) {
        // Each nullable string binds SQL NULL explicitly rather than passing null to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getVideoPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoPath());
        }
        if (value.getSongId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSongId());
        }
        if (value.getSongName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSongName());
        }
        if (value.getSongPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSongPath());
        }
        if (value.getDescriptions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptions());
        }
        final byte[] _tmp;
        // If the converter returns null, the image column is stored as NULL instead of a blob.
        _tmp = __imageConverter.fromBitmap(value.getImage());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindBlob(7, _tmp);
        }
      }
    };
    this.__updateAdapterOfDraftVideoModel = new EntityDeletionOrUpdateAdapter<DraftVideoModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement, and the eighth placeholder is
        // the WHERE key.
        return "UPDATE OR ABORT `draft_video` SET `id` = ?,`videoPath` = ?,`songId` = ?,`songName` = ?,`songPath` = ?,`descriptions` = ?,`image` = ? WHERE `videoPath` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftVideoModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getVideoPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoPath());
        }
        if (value.getSongId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSongId());
        }
        if (value.getSongName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSongName());
        }
        if (value.getSongPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSongPath());
        }
        if (value.getDescriptions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptions());
        }
        final byte[] _tmp;
        _tmp = __imageConverter.fromBitmap(value.getImage());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindBlob(7, _tmp);
        }
        // Parameter 8 repeats the model's own videoPath, so the SET can never change a row's
        // videoPath; moving a draft to a new path needs a delete followed by an insert. A null
        // path binds NULL, and in SQL "videoPath = NULL" matches no row, so nothing is updated.
        if (value.getVideoPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoPath());
        }
      }
    };
    this.__preparedStmtOfClearDraft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every draft row is removed.
        final String _query = "delete from draft_video";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVideoByVidePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from draft_video WHERE videoPath =?";
        return _query;
      }
    };
  }

  @Override
  public void insertToDraft(DraftVideoModel videoModel) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDraftVideoModel.insert(videoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDraft(DraftVideoModel videoModel) {
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity. If no row has the same videoPath, nothing
      // changes and no error is raised.
      __updateAdapterOfDraftVideoModel.handle(videoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearDraft() {
    // The statement is acquired before the transaction begins and released after it ends, in the
    // finally block, so it returns for reuse even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDraft.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDraft.release(_stmt);
    }
  }

  @Override
  public void deleteVideoByVidePath(String videoPath) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoByVidePath.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // As with the update, binding NULL here means the comparison never matches, so a null path
      // deletes nothing.
      if (videoPath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, videoPath);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVideoByVidePath.release(_stmt);
    }
  }

  @Override
  public List<DraftVideoModel> selectDraftVideo(String videoPath) {
    final String _sql = "SELECT * from draft_video WHERE videoPath = ?";
    // The second argument gives the number of bind parameters. The pooled query object goes back
    // to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoPath);
    }
    // This read runs without an explicit transaction, unlike the writes.
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch fails before any
      // row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVideoPath = _cursor.getColumnIndexOrThrow("videoPath");
      final int _cursorIndexOfSongId = _cursor.getColumnIndexOrThrow("songId");
      final int _cursorIndexOfSongName = _cursor.getColumnIndexOrThrow("songName");
      final int _cursorIndexOfSongPath = _cursor.getColumnIndexOrThrow("songPath");
      final int _cursorIndexOfDescriptions = _cursor.getColumnIndexOrThrow("descriptions");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      // Capacity is set from the row count so the list does not grow while rows are added.
      final List<DraftVideoModel> _result = new ArrayList<DraftVideoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DraftVideoModel _item;
        _item = new DraftVideoModel();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVideoPath;
        _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        _item.setVideoPath(_tmpVideoPath);
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _item.setSongId(_tmpSongId);
        final String _tmpSongName;
        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        _item.setSongName(_tmpSongName);
        final String _tmpSongPath;
        _tmpSongPath = _cursor.getString(_cursorIndexOfSongPath);
        _item.setSongPath(_tmpSongPath);
        final String _tmpDescriptions;
        _tmpDescriptions = _cursor.getString(_cursorIndexOfDescriptions);
        _item.setDescriptions(_tmpDescriptions);
        final Bitmap _tmpImage;
        final byte[] _tmp;
        // A NULL image column yields a null array, and the resulting Bitmap then depends on how
        // the converter handles null.
        _tmp = _cursor.getBlob(_cursorIndexOfImage);
        _tmpImage = __imageConverter.toBitmap(_tmp);
        _item.setImage(_tmpImage);
        _result.add(_item);
      }
      // When no row matches, the result is an empty list, never null.
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even if mapping throws partway
      // through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DraftVideoModel> getAllDraft() {
    final String _sql = "SELECT * from draft_video";
    // Zero bind arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVideoPath = _cursor.getColumnIndexOrThrow("videoPath");
      final int _cursorIndexOfSongId = _cursor.getColumnIndexOrThrow("songId");
      final int _cursorIndexOfSongName = _cursor.getColumnIndexOrThrow("songName");
      final int _cursorIndexOfSongPath = _cursor.getColumnIndexOrThrow("songPath");
      final int _cursorIndexOfDescriptions = _cursor.getColumnIndexOrThrow("descriptions");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final List<DraftVideoModel> _result = new ArrayList<DraftVideoModel>(_cursor.getCount());
      // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
      while(_cursor.moveToNext()) {
        final DraftVideoModel _item;
        _item = new DraftVideoModel();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVideoPath;
        _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        _item.setVideoPath(_tmpVideoPath);
        final String _tmpSongId;
        _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
        _item.setSongId(_tmpSongId);
        final String _tmpSongName;
        _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        _item.setSongName(_tmpSongName);
        final String _tmpSongPath;
        _tmpSongPath = _cursor.getString(_cursorIndexOfSongPath);
        _item.setSongPath(_tmpSongPath);
        final String _tmpDescriptions;
        _tmpDescriptions = _cursor.getString(_cursorIndexOfDescriptions);
        _item.setDescriptions(_tmpDescriptions);
        final Bitmap _tmpImage;
        final byte[] _tmp;
        // Decoding the image for every row means a large table builds one Bitmap per draft.
        _tmp = _cursor.getBlob(_cursorIndexOfImage);
        _tmpImage = __imageConverter.toBitmap(_tmp);
        _item.setImage(_tmpImage);
        _result.add(_item);
      }
      // An empty table gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
