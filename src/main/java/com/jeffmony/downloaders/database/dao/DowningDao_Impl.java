/*
 * Stores and reads rows of the `t_m3u8_downing` SQLite table as M3u8DownloadingInfo objects
 * through Room. The constructor builds three statement adapters on one database handle: one
 * inserts all 22 columns, one deletes by id, and one rewrites all 22 columns of the row with the
 * same id. The insert, delete and update methods each wrap their adapter call in a transaction of
 * their own. The five read methods each run one SELECT, copy every row into a new
 * M3u8DownloadingInfo through its setters, then close the cursor and release the pooled query in
 * that order. The column order in each SQL string and the bind indexes that fill it must stay in
 * step.
 */
package com.jeffmony.downloaders.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jeffmony.downloaders.database.table.M3u8DownloadingInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Each DowningDao method maps to one fixed SQL statement. The class holds no state besides the
 * database handle and the three adapters, which are built once in the constructor and reused on
 * every call.
 */
@SuppressWarnings("unchecked")
public final class DowningDao_Impl implements DowningDao {
    /**
     * Database handle shared by every method. It opens and ends the write transactions and runs
     * the read queries, and the adapters below are created around the same handle, so all reads
     * and writes reach one database.
     */
    private final RoomDatabase __db;
    /**
     * Turns one M3u8DownloadingInfo into one INSERT row. Its createQuery text and its bind indexes
     * are used together on each insert call, so neither can change without the other.
     */
    private final EntityInsertionAdapter<M3u8DownloadingInfo> __insertionAdapterOfM3u8DownloadingInfo;
    /**
     * Deletes the row whose id equals the object's id. Only getId is read, so every other field of
     * the object passed in has no effect on which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<M3u8DownloadingInfo> __deletionAdapterOfM3u8DownloadingInfo;
    /**
     * Overwrites every column of the row found by the object's id with the object's current field
     * values, id included.
     */
    private final EntityDeletionOrUpdateAdapter<M3u8DownloadingInfo> __updateAdapterOfM3u8DownloadingInfo;

    /**
     * Only stores the handle and creates the three adapters around it. Each adapter pairs a SQL
     * string with a bind method that fills its placeholders from one entity.
     */
    public DowningDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfM3u8DownloadingInfo = new EntityInsertionAdapter<M3u8DownloadingInfo>(__db) {
            @Override
            public String createQuery() {
                // Names 22 columns in a fixed order, and placeholder N is filled by bind index N
                // below, so adding, removing or moving a column means changing both places. The id
                // is the 16th placeholder and passes through nullif(?, 0): an id of 0 is stored as
                // NULL and any other value is stored as itself, e.g. id 0 gives NULL and id 12
                // gives 12. OR ABORT makes a constraint clash, such as a repeated key, fail the
                // statement with an exception rather than replace the existing row.
                return "INSERT OR ABORT INTO `t_m3u8_downing`(`video_task_id`,`video_url`,`videoVo_json`,`vod_main_name`,`vod_name`,`vod_poster`,`merge_sum`,`merge_curr`,`vod_group_id`,`mime_type`,`download_time`,`percent`,`task_state`,`video_type`,`cached_length`,`id`,`total_length`,`cached_ts`,`total_ts`,`completed`,`file_name`,`file_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?)";
            }

            // Fills the 22 insert placeholders in the same order as the column list: string fields
            // at 1–6, 9, 10, 21 and 22, numbers at 7, 8 and 11–19, and the boolean at 20.
            @Override
            public void bind(SupportSQLiteStatement stmt, M3u8DownloadingInfo value) {
                // Each nullable string is tested first so that a null field is written as SQL NULL
                // through bindNull instead of being passed to bindString; the same pattern repeats
                // for every String getter below.
                if (value.getVideo_task_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVideo_task_id());
                }
                if (value.getVideo_url() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getVideo_url());
                }
                if (value.getVideoVo_json() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVideoVo_json());
                }
                if (value.getVod_main_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVod_main_name());
                }
                if (value.getVod_name() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getVod_name());
                }
                if (value.getVod_poster() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getVod_poster());
                }
                // merge_sum and merge_curr come from primitive getters, so they can never be null
                // and are always bound as numbers, 0 included.
                stmt.bindLong(7, value.getMerge_sum());
                stmt.bindLong(8, value.getMerge_curr());
                if (value.getVod_group_id() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getVod_group_id());
                }
                if (value.getMime_type() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMime_type());
                }
                stmt.bindLong(11, value.getDownload_time());
                // percent is a float widened to double for bindDouble; the readers narrow it back
                // with getFloat, so a value such as 0.5f comes back unchanged.
                stmt.bindDouble(12, value.getPercent());
                stmt.bindLong(13, value.getTask_state());
                stmt.bindLong(14, value.getVideo_type());
                stmt.bindLong(15, value.getCached_length());
                // Placeholder 16 is the one the SQL wraps in nullif, so an entity still holding 0
                // here is stored with a NULL id rather than 0; delete and update later use this
                // same getter to find the row.
                stmt.bindLong(16, value.getId());
                stmt.bindLong(17, value.getTotal_length());
                stmt.bindLong(18, value.getCached_ts());
                stmt.bindLong(19, value.getTotal_ts());
                final int _tmp;
                // SQLite has no boolean type, so completed is stored as 1 for true and 0 for
                // false; every reader below turns any nonzero value back into true.
                _tmp = value.getCompleted() ? 1 : 0;
                stmt.bindLong(20, _tmp);
                // file_name and file_path fill placeholders 21 and 22, the last two in the list;
                // another column would need a 23rd placeholder in both the SQL text and this
                // method.
                if (value.getFile_name() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getFile_name());
                }
                if (value.getFile_path() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getFile_path());
                }
            }
        };
        this.__deletionAdapterOfM3u8DownloadingInfo = new EntityDeletionOrUpdateAdapter<M3u8DownloadingInfo>(__db) {
            @Override
            public String createQuery() {
                // Matches on id alone. If no row has that id, the statement changes nothing and
                // raises no error; a row equal in every other field but with a different id is
                // kept.
                return "DELETE FROM `t_m3u8_downing` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, M3u8DownloadingInfo value) {
                // Placeholder 1 is the only one, so only the id is read. The insert method here
                // does not copy a stored id back into the object, so an object still holding 0
                // after insert matches no row stored under another id.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfM3u8DownloadingInfo = new EntityDeletionOrUpdateAdapter<M3u8DownloadingInfo>(__db) {
            @Override
            public String createQuery() {
                // Sets all 22 columns, id among them, then selects the row with a 23rd placeholder
                // on id. Both the SET id and the WHERE id take getId, so the id column keeps its
                // value and the row is never moved to another key. UPDATE OR ABORT throws on a
                // constraint clash; an id with no row matches nothing and the statement returns
                // without error.
                return "UPDATE OR ABORT `t_m3u8_downing` SET `video_task_id` = ?,`video_url` = ?,`videoVo_json` = ?,`vod_main_name` = ?,`vod_name` = ?,`vod_poster` = ?,`merge_sum` = ?,`merge_curr` = ?,`vod_group_id` = ?,`mime_type` = ?,`download_time` = ?,`percent` = ?,`task_state` = ?,`video_type` = ?,`cached_length` = ?,`id` = ?,`total_length` = ?,`cached_ts` = ?,`total_ts` = ?,`completed` = ?,`file_name` = ?,`file_path` = ? WHERE `id` = ?";
            }

            // Placeholders 1–22 follow exactly the insert binding's order because the SET list
            // names the columns in the same sequence; keep the two methods identical when a column
            // changes.
            @Override
            public void bind(SupportSQLiteStatement stmt, M3u8DownloadingInfo value) {
                if (value.getVideo_task_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVideo_task_id());
                }
                if (value.getVideo_url() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getVideo_url());
                }
                if (value.getVideoVo_json() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVideoVo_json());
                }
                if (value.getVod_main_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVod_main_name());
                }
                if (value.getVod_name() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getVod_name());
                }
                if (value.getVod_poster() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getVod_poster());
                }
                stmt.bindLong(7, value.getMerge_sum());
                stmt.bindLong(8, value.getMerge_curr());
                if (value.getVod_group_id() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getVod_group_id());
                }
                if (value.getMime_type() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMime_type());
                }
                stmt.bindLong(11, value.getDownload_time());
                stmt.bindDouble(12, value.getPercent());
                stmt.bindLong(13, value.getTask_state());
                stmt.bindLong(14, value.getVideo_type());
                stmt.bindLong(15, value.getCached_length());
                // Placeholder 16 is the SET value for id and, with no nullif here, is written as
                // is; since it equals placeholder 23, the row's id stays the same.
                stmt.bindLong(16, value.getId());
                stmt.bindLong(17, value.getTotal_length());
                stmt.bindLong(18, value.getCached_ts());
                stmt.bindLong(19, value.getTotal_ts());
                final int _tmp;
                // Same 1/0 mapping as the insert, so a row updated with completed false reads back
                // as false.
                _tmp = value.getCompleted() ? 1 : 0;
                stmt.bindLong(20, _tmp);
                if (value.getFile_name() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getFile_name());
                }
                if (value.getFile_path() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getFile_path());
                }
                // Placeholder 23 is the WHERE id; it reads the same getId as placeholder 16, so
                // within one call the two match, e.g. id 5 yields SET id = 5 WHERE id = 5.
                stmt.bindLong(23, value.getId());
            }
        };
    }

    /**
     * Adds one new row from the object; the object keeps its own id, since nothing here reads the
     * stored id back into it.
     */
    @Override
    public void insert(M3u8DownloadingInfo downing) {
        // Runs the insert in its own transaction. setTransactionSuccessful is reached only if the
        // adapter returns, so when OR ABORT throws, endTransaction in the finally block rolls the
        // work back and the exception passes on to the caller.
        __db.beginTransaction();
        try {
            __insertionAdapterOfM3u8DownloadingInfo.insert(downing);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs on every path, success or throw, so the transaction begun above
            // is never left open on this connection.
            __db.endTransaction();
        }
    }

    /**
     * Removes the row with the object's id inside one transaction; deleting an id that isn't
     * present leaves the table as it was and still commits.
     */
    @Override
    public void delete(M3u8DownloadingInfo downing) {
        __db.beginTransaction();
        try {
            // handle returns how many rows were affected, but the count is not kept, so a caller
            // cannot tell from this method whether a row was actually removed.
            __deletionAdapterOfM3u8DownloadingInfo.handle(downing);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites the stored row whose id matches the object's; as with delete, an id with no row
     * changes nothing and raises nothing.
     */
    @Override
    public void update(M3u8DownloadingInfo downing) {
        __db.beginTransaction();
        try {
            // The whole row is replaced from the object, so any field the object holds as null or
            // 0 is written as NULL or 0, whatever the row held before; load the row first when
            // only some fields should change.
            __updateAdapterOfM3u8DownloadingInfo.handle(downing);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns every row as a new list, in whatever order SQLite yields since the query has no
     * ORDER BY; an empty table gives an empty list, never null.
     */
    @Override
    public List<M3u8DownloadingInfo> getAll() {
        // The table name is upper case here and lower case in the write statements; SQLite matches
        // table names without regard to case, so both name the same table.
        final String _sql = "SELECT * FROM T_M3U8_DOWNING";
        // acquire hands out a pooled query object with 0 argument slots; it goes back to the pool
        // through release in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The read runs outside any transaction, so two separate reads by a caller may see a write
        // from another thread land between them.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop. SELECT * returns
            // whatever columns the table has, and getColumnIndexOrThrow throws if any of these 22
            // is missing, so a table without one of them fails before any row is copied.
            final int _cursorIndexOfVideoTaskId = _cursor.getColumnIndexOrThrow("video_task_id");
            final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
            final int _cursorIndexOfVideoVoJson = _cursor.getColumnIndexOrThrow("videoVo_json");
            final int _cursorIndexOfVodMainName = _cursor.getColumnIndexOrThrow("vod_main_name");
            final int _cursorIndexOfVodName = _cursor.getColumnIndexOrThrow("vod_name");
            final int _cursorIndexOfVodPoster = _cursor.getColumnIndexOrThrow("vod_poster");
            final int _cursorIndexOfMergeSum = _cursor.getColumnIndexOrThrow("merge_sum");
            final int _cursorIndexOfMergeCurr = _cursor.getColumnIndexOrThrow("merge_curr");
            final int _cursorIndexOfVodGroupId = _cursor.getColumnIndexOrThrow("vod_group_id");
            final int _cursorIndexOfMimeType = _cursor.getColumnIndexOrThrow("mime_type");
            final int _cursorIndexOfDownloadTime = _cursor.getColumnIndexOrThrow("download_time");
            final int _cursorIndexOfPercent = _cursor.getColumnIndexOrThrow("percent");
            final int _cursorIndexOfTaskState = _cursor.getColumnIndexOrThrow("task_state");
            final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("video_type");
            final int _cursorIndexOfCachedLength = _cursor.getColumnIndexOrThrow("cached_length");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTotalLength = _cursor.getColumnIndexOrThrow("total_length");
            final int _cursorIndexOfCachedTs = _cursor.getColumnIndexOrThrow("cached_ts");
            final int _cursorIndexOfTotalTs = _cursor.getColumnIndexOrThrow("total_ts");
            final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("completed");
            final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
            final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
            // Sized from getCount so the list needn't grow while rows are added.
            final List<M3u8DownloadingInfo> _result = new ArrayList<M3u8DownloadingInfo>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and the loop body is skipped for an empty result.
            while (_cursor.moveToNext()) {
                final M3u8DownloadingInfo _item;
                // A fresh object is built for each row, so items in the returned list share no
                // state; every field is filled from its column through the matching setter.
                _item = new M3u8DownloadingInfo();
                final String _tmpVideo_task_id;
                // getString yields null for a NULL column, so a string field stored as null comes
                // back null and callers must allow for it.
                _tmpVideo_task_id = _cursor.getString(_cursorIndexOfVideoTaskId);
                _item.setVideo_task_id(_tmpVideo_task_id);
                final String _tmpVideo_url;
                _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
                _item.setVideo_url(_tmpVideo_url);
                final String _tmpVideoVo_json;
                _tmpVideoVo_json = _cursor.getString(_cursorIndexOfVideoVoJson);
                _item.setVideoVo_json(_tmpVideoVo_json);
                final String _tmpVod_main_name;
                _tmpVod_main_name = _cursor.getString(_cursorIndexOfVodMainName);
                _item.setVod_main_name(_tmpVod_main_name);
                final String _tmpVod_name;
                _tmpVod_name = _cursor.getString(_cursorIndexOfVodName);
                _item.setVod_name(_tmpVod_name);
                final String _tmpVod_poster;
                _tmpVod_poster = _cursor.getString(_cursorIndexOfVodPoster);
                _item.setVod_poster(_tmpVod_poster);
                final int _tmpMerge_sum;
                _tmpMerge_sum = _cursor.getInt(_cursorIndexOfMergeSum);
                _item.setMerge_sum(_tmpMerge_sum);
                final int _tmpMerge_curr;
                _tmpMerge_curr = _cursor.getInt(_cursorIndexOfMergeCurr);
                _item.setMerge_curr(_tmpMerge_curr);
                final String _tmpVod_group_id;
                _tmpVod_group_id = _cursor.getString(_cursorIndexOfVodGroupId);
                _item.setVod_group_id(_tmpVod_group_id);
                final String _tmpMime_type;
                _tmpMime_type = _cursor.getString(_cursorIndexOfMimeType);
                _item.setMime_type(_tmpMime_type);
                final long _tmpDownload_time;
                _tmpDownload_time = _cursor.getLong(_cursorIndexOfDownloadTime);
                _item.setDownload_time(_tmpDownload_time);
                final float _tmpPercent;
                // Read with getFloat to match the float setter, undoing the widening done when the
                // value was bound with bindDouble.
                _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
                _item.setPercent(_tmpPercent);
                final int _tmpTask_state;
                _tmpTask_state = _cursor.getInt(_cursorIndexOfTaskState);
                _item.setTask_state(_tmpTask_state);
                final int _tmpVideo_type;
                _tmpVideo_type = _cursor.getInt(_cursorIndexOfVideoType);
                _item.setVideo_type(_tmpVideo_type);
                final long _tmpCached_length;
                _tmpCached_length = _cursor.getLong(_cursorIndexOfCachedLength);
                _item.setCached_length(_tmpCached_length);
                final int _tmpId;
                // The id is read with getInt to fit the entity's setter; this is the value delete
                // and update later bind to find the row.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpTotal_length;
                _tmpTotal_length = _cursor.getLong(_cursorIndexOfTotalLength);
                _item.setTotal_length(_tmpTotal_length);
                final int _tmpCached_ts;
                _tmpCached_ts = _cursor.getInt(_cursorIndexOfCachedTs);
                _item.setCached_ts(_tmpCached_ts);
                final int _tmpTotal_ts;
                _tmpTotal_ts = _cursor.getInt(_cursorIndexOfTotalTs);
                _item.setTotal_ts(_tmpTotal_ts);
                final boolean _tmpCompleted;
                final int _tmp;
                // Any nonzero stored value reads as true, e.g. 1 gives true, 0 gives false, and 2
                // would also give true.
                _tmp = _cursor.getInt(_cursorIndexOfCompleted);
                _tmpCompleted = _tmp != 0;
                _item.setCompleted(_tmpCompleted);
                final String _tmpFile_name;
                _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
                _item.setFile_name(_tmpFile_name);
                final String _tmpFile_path;
                _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
                _item.setFile_path(_tmpFile_path);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released, both on success and after
            // a throw, so a failed column lookup leaks neither.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds rows by exact video_task_id; nothing here stops several rows sharing one task id, so a
     * list is returned rather than one object.
     */
    @Override
    public List<M3u8DownloadingInfo> getByTaskId(String taskId) {
        final String _sql = "SELECT * FROM T_M3U8_DOWNING WHERE video_task_id=? ";
        // Pooled query with one argument slot, filled at index 1 below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null taskId binds SQL NULL, and video_task_id = NULL is never true in SQL, so a null
        // argument always yields an empty list, even when some rows store a NULL task id.
        if (taskId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, taskId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // The column lookups and the row-to-object copy below repeat getAll step for step; a
            // change to the table's columns has to be made in all five read methods.
            final int _cursorIndexOfVideoTaskId = _cursor.getColumnIndexOrThrow("video_task_id");
            final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
            final int _cursorIndexOfVideoVoJson = _cursor.getColumnIndexOrThrow("videoVo_json");
            final int _cursorIndexOfVodMainName = _cursor.getColumnIndexOrThrow("vod_main_name");
            final int _cursorIndexOfVodName = _cursor.getColumnIndexOrThrow("vod_name");
            final int _cursorIndexOfVodPoster = _cursor.getColumnIndexOrThrow("vod_poster");
            final int _cursorIndexOfMergeSum = _cursor.getColumnIndexOrThrow("merge_sum");
            final int _cursorIndexOfMergeCurr = _cursor.getColumnIndexOrThrow("merge_curr");
            final int _cursorIndexOfVodGroupId = _cursor.getColumnIndexOrThrow("vod_group_id");
            final int _cursorIndexOfMimeType = _cursor.getColumnIndexOrThrow("mime_type");
            final int _cursorIndexOfDownloadTime = _cursor.getColumnIndexOrThrow("download_time");
            final int _cursorIndexOfPercent = _cursor.getColumnIndexOrThrow("percent");
            final int _cursorIndexOfTaskState = _cursor.getColumnIndexOrThrow("task_state");
            final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("video_type");
            final int _cursorIndexOfCachedLength = _cursor.getColumnIndexOrThrow("cached_length");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTotalLength = _cursor.getColumnIndexOrThrow("total_length");
            final int _cursorIndexOfCachedTs = _cursor.getColumnIndexOrThrow("cached_ts");
            final int _cursorIndexOfTotalTs = _cursor.getColumnIndexOrThrow("total_ts");
            final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("completed");
            final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
            final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
            final List<M3u8DownloadingInfo> _result = new ArrayList<M3u8DownloadingInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final M3u8DownloadingInfo _item;
                _item = new M3u8DownloadingInfo();
                final String _tmpVideo_task_id;
                // Values are copied in the same column order as getAll; each getter and setter
                // pair must keep the column's type, String here, int or long for the numeric
                // columns.
                _tmpVideo_task_id = _cursor.getString(_cursorIndexOfVideoTaskId);
                _item.setVideo_task_id(_tmpVideo_task_id);
                final String _tmpVideo_url;
                _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
                _item.setVideo_url(_tmpVideo_url);
                final String _tmpVideoVo_json;
                _tmpVideoVo_json = _cursor.getString(_cursorIndexOfVideoVoJson);
                _item.setVideoVo_json(_tmpVideoVo_json);
                final String _tmpVod_main_name;
                _tmpVod_main_name = _cursor.getString(_cursorIndexOfVodMainName);
                _item.setVod_main_name(_tmpVod_main_name);
                final String _tmpVod_name;
                _tmpVod_name = _cursor.getString(_cursorIndexOfVodName);
                _item.setVod_name(_tmpVod_name);
                final String _tmpVod_poster;
                _tmpVod_poster = _cursor.getString(_cursorIndexOfVodPoster);
                _item.setVod_poster(_tmpVod_poster);
                final int _tmpMerge_sum;
                _tmpMerge_sum = _cursor.getInt(_cursorIndexOfMergeSum);
                _item.setMerge_sum(_tmpMerge_sum);
                final int _tmpMerge_curr;
                _tmpMerge_curr = _cursor.getInt(_cursorIndexOfMergeCurr);
                _item.setMerge_curr(_tmpMerge_curr);
                final String _tmpVod_group_id;
                _tmpVod_group_id = _cursor.getString(_cursorIndexOfVodGroupId);
                _item.setVod_group_id(_tmpVod_group_id);
                final String _tmpMime_type;
                _tmpMime_type = _cursor.getString(_cursorIndexOfMimeType);
                _item.setMime_type(_tmpMime_type);
                final long _tmpDownload_time;
                _tmpDownload_time = _cursor.getLong(_cursorIndexOfDownloadTime);
                _item.setDownload_time(_tmpDownload_time);
                final float _tmpPercent;
                _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
                _item.setPercent(_tmpPercent);
                final int _tmpTask_state;
                _tmpTask_state = _cursor.getInt(_cursorIndexOfTaskState);
                _item.setTask_state(_tmpTask_state);
                final int _tmpVideo_type;
                _tmpVideo_type = _cursor.getInt(_cursorIndexOfVideoType);
                _item.setVideo_type(_tmpVideo_type);
                final long _tmpCached_length;
                _tmpCached_length = _cursor.getLong(_cursorIndexOfCachedLength);
                _item.setCached_length(_tmpCached_length);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpTotal_length;
                _tmpTotal_length = _cursor.getLong(_cursorIndexOfTotalLength);
                _item.setTotal_length(_tmpTotal_length);
                final int _tmpCached_ts;
                _tmpCached_ts = _cursor.getInt(_cursorIndexOfCachedTs);
                _item.setCached_ts(_tmpCached_ts);
                final int _tmpTotal_ts;
                _tmpTotal_ts = _cursor.getInt(_cursorIndexOfTotalTs);
                _item.setTotal_ts(_tmpTotal_ts);
                final boolean _tmpCompleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCompleted);
                _tmpCompleted = _tmp != 0;
                _item.setCompleted(_tmpCompleted);
                final String _tmpFile_name;
                _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
                _item.setFile_name(_tmpFile_name);
                final String _tmpFile_path;
                _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
                _item.setFile_path(_tmpFile_path);
                _result.add(_item);
            }
            // Returns an empty list, not null, when no row has the given task id, so callers can
            // test isEmpty directly.
            return _result;
        } finally {
            // Same cleanup order as getAll: the cursor first, then the pooled query.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows whose video_url equals the argument; the value is compared with = against
     * the whole stored string, so a URL differing in any character, such as a trailing slash, does
     * not match.
     */
    @Override
    public List<M3u8DownloadingInfo> getByUrl(String Url) {
        final String _sql = "SELECT * FROM T_M3U8_DOWNING WHERE video_url=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null Url binds SQL NULL, which = never matches, so the result is always an empty list
        // for null.
        if (Url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, Url);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Fails with an exception here, before the loop, if the table lacks any of the 22
            // expected columns.
            final int _cursorIndexOfVideoTaskId = _cursor.getColumnIndexOrThrow("video_task_id");
            final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
            final int _cursorIndexOfVideoVoJson = _cursor.getColumnIndexOrThrow("videoVo_json");
            final int _cursorIndexOfVodMainName = _cursor.getColumnIndexOrThrow("vod_main_name");
            final int _cursorIndexOfVodName = _cursor.getColumnIndexOrThrow("vod_name");
            final int _cursorIndexOfVodPoster = _cursor.getColumnIndexOrThrow("vod_poster");
            final int _cursorIndexOfMergeSum = _cursor.getColumnIndexOrThrow("merge_sum");
            final int _cursorIndexOfMergeCurr = _cursor.getColumnIndexOrThrow("merge_curr");
            final int _cursorIndexOfVodGroupId = _cursor.getColumnIndexOrThrow("vod_group_id");
            final int _cursorIndexOfMimeType = _cursor.getColumnIndexOrThrow("mime_type");
            final int _cursorIndexOfDownloadTime = _cursor.getColumnIndexOrThrow("download_time");
            final int _cursorIndexOfPercent = _cursor.getColumnIndexOrThrow("percent");
            final int _cursorIndexOfTaskState = _cursor.getColumnIndexOrThrow("task_state");
            final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("video_type");
            final int _cursorIndexOfCachedLength = _cursor.getColumnIndexOrThrow("cached_length");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTotalLength = _cursor.getColumnIndexOrThrow("total_length");
            final int _cursorIndexOfCachedTs = _cursor.getColumnIndexOrThrow("cached_ts");
            final int _cursorIndexOfTotalTs = _cursor.getColumnIndexOrThrow("total_ts");
            final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("completed");
            final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
            final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
            // Capacity from getCount; with no matching URL the count is 0 and an empty list is
            // returned.
            final List<M3u8DownloadingInfo> _result = new ArrayList<M3u8DownloadingInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final M3u8DownloadingInfo _item;
                _item = new M3u8DownloadingInfo();
                final String _tmpVideo_task_id;
                _tmpVideo_task_id = _cursor.getString(_cursorIndexOfVideoTaskId);
                _item.setVideo_task_id(_tmpVideo_task_id);
                final String _tmpVideo_url;
                _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
                _item.setVideo_url(_tmpVideo_url);
                final String _tmpVideoVo_json;
                _tmpVideoVo_json = _cursor.getString(_cursorIndexOfVideoVoJson);
                _item.setVideoVo_json(_tmpVideoVo_json);
                final String _tmpVod_main_name;
                _tmpVod_main_name = _cursor.getString(_cursorIndexOfVodMainName);
                _item.setVod_main_name(_tmpVod_main_name);
                final String _tmpVod_name;
                _tmpVod_name = _cursor.getString(_cursorIndexOfVodName);
                _item.setVod_name(_tmpVod_name);
                final String _tmpVod_poster;
                _tmpVod_poster = _cursor.getString(_cursorIndexOfVodPoster);
                _item.setVod_poster(_tmpVod_poster);
                final int _tmpMerge_sum;
                // Primitive columns use getInt or getLong according to the entity's field type;
                // merge counters and task_state are ints, lengths and download_time are longs.
                _tmpMerge_sum = _cursor.getInt(_cursorIndexOfMergeSum);
                _item.setMerge_sum(_tmpMerge_sum);
                final int _tmpMerge_curr;
                _tmpMerge_curr = _cursor.getInt(_cursorIndexOfMergeCurr);
                _item.setMerge_curr(_tmpMerge_curr);
                final String _tmpVod_group_id;
                _tmpVod_group_id = _cursor.getString(_cursorIndexOfVodGroupId);
                _item.setVod_group_id(_tmpVod_group_id);
                final String _tmpMime_type;
                _tmpMime_type = _cursor.getString(_cursorIndexOfMimeType);
                _item.setMime_type(_tmpMime_type);
                final long _tmpDownload_time;
                _tmpDownload_time = _cursor.getLong(_cursorIndexOfDownloadTime);
                _item.setDownload_time(_tmpDownload_time);
                final float _tmpPercent;
                _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
                _item.setPercent(_tmpPercent);
                final int _tmpTask_state;
                _tmpTask_state = _cursor.getInt(_cursorIndexOfTaskState);
                _item.setTask_state(_tmpTask_state);
                final int _tmpVideo_type;
                _tmpVideo_type = _cursor.getInt(_cursorIndexOfVideoType);
                _item.setVideo_type(_tmpVideo_type);
                final long _tmpCached_length;
                _tmpCached_length = _cursor.getLong(_cursorIndexOfCachedLength);
                _item.setCached_length(_tmpCached_length);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpTotal_length;
                _tmpTotal_length = _cursor.getLong(_cursorIndexOfTotalLength);
                _item.setTotal_length(_tmpTotal_length);
                final int _tmpCached_ts;
                _tmpCached_ts = _cursor.getInt(_cursorIndexOfCachedTs);
                _item.setCached_ts(_tmpCached_ts);
                final int _tmpTotal_ts;
                _tmpTotal_ts = _cursor.getInt(_cursorIndexOfTotalTs);
                _item.setTotal_ts(_tmpTotal_ts);
                final boolean _tmpCompleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCompleted);
                _tmpCompleted = _tmp != 0;
                _item.setCompleted(_tmpCompleted);
                final String _tmpFile_name;
                _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
                _item.setFile_name(_tmpFile_name);
                final String _tmpFile_path;
                _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
                _item.setFile_path(_tmpFile_path);
                _result.add(_item);
            }
            // The list holds new objects, so changing them has no effect on the table until update
            // is called with one.
            return _result;
        } finally {
            // Close and release run even if a setter throws partway through a row.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row whose vod_group_id equals the argument; the space before = in the SQL text
     * has no effect on the match.
     */
    @Override
    public List<M3u8DownloadingInfo> getByGroupId(String groupId) {
        final String _sql = "SELECT * FROM T_M3U8_DOWNING WHERE vod_group_id =? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null groupId binds SQL NULL and therefore matches no row, not even rows whose
        // vod_group_id is NULL.
        if (groupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfVideoTaskId = _cursor.getColumnIndexOrThrow("video_task_id");
            final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
            final int _cursorIndexOfVideoVoJson = _cursor.getColumnIndexOrThrow("videoVo_json");
            final int _cursorIndexOfVodMainName = _cursor.getColumnIndexOrThrow("vod_main_name");
            final int _cursorIndexOfVodName = _cursor.getColumnIndexOrThrow("vod_name");
            final int _cursorIndexOfVodPoster = _cursor.getColumnIndexOrThrow("vod_poster");
            final int _cursorIndexOfMergeSum = _cursor.getColumnIndexOrThrow("merge_sum");
            final int _cursorIndexOfMergeCurr = _cursor.getColumnIndexOrThrow("merge_curr");
            // vod_group_id is read back like any other column, so each returned item carries the
            // group id it was found by.
            final int _cursorIndexOfVodGroupId = _cursor.getColumnIndexOrThrow("vod_group_id");
            final int _cursorIndexOfMimeType = _cursor.getColumnIndexOrThrow("mime_type");
            final int _cursorIndexOfDownloadTime = _cursor.getColumnIndexOrThrow("download_time");
            final int _cursorIndexOfPercent = _cursor.getColumnIndexOrThrow("percent");
            final int _cursorIndexOfTaskState = _cursor.getColumnIndexOrThrow("task_state");
            final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("video_type");
            final int _cursorIndexOfCachedLength = _cursor.getColumnIndexOrThrow("cached_length");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTotalLength = _cursor.getColumnIndexOrThrow("total_length");
            final int _cursorIndexOfCachedTs = _cursor.getColumnIndexOrThrow("cached_ts");
            final int _cursorIndexOfTotalTs = _cursor.getColumnIndexOrThrow("total_ts");
            final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("completed");
            final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
            final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
            final List<M3u8DownloadingInfo> _result = new ArrayList<M3u8DownloadingInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final M3u8DownloadingInfo _item;
                _item = new M3u8DownloadingInfo();
                final String _tmpVideo_task_id;
                _tmpVideo_task_id = _cursor.getString(_cursorIndexOfVideoTaskId);
                _item.setVideo_task_id(_tmpVideo_task_id);
                final String _tmpVideo_url;
                _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
                _item.setVideo_url(_tmpVideo_url);
                final String _tmpVideoVo_json;
                _tmpVideoVo_json = _cursor.getString(_cursorIndexOfVideoVoJson);
                _item.setVideoVo_json(_tmpVideoVo_json);
                final String _tmpVod_main_name;
                _tmpVod_main_name = _cursor.getString(_cursorIndexOfVodMainName);
                _item.setVod_main_name(_tmpVod_main_name);
                final String _tmpVod_name;
                _tmpVod_name = _cursor.getString(_cursorIndexOfVodName);
                _item.setVod_name(_tmpVod_name);
                final String _tmpVod_poster;
                _tmpVod_poster = _cursor.getString(_cursorIndexOfVodPoster);
                _item.setVod_poster(_tmpVod_poster);
                final int _tmpMerge_sum;
                _tmpMerge_sum = _cursor.getInt(_cursorIndexOfMergeSum);
                _item.setMerge_sum(_tmpMerge_sum);
                final int _tmpMerge_curr;
                _tmpMerge_curr = _cursor.getInt(_cursorIndexOfMergeCurr);
                _item.setMerge_curr(_tmpMerge_curr);
                final String _tmpVod_group_id;
                _tmpVod_group_id = _cursor.getString(_cursorIndexOfVodGroupId);
                _item.setVod_group_id(_tmpVod_group_id);
                final String _tmpMime_type;
                _tmpMime_type = _cursor.getString(_cursorIndexOfMimeType);
                _item.setMime_type(_tmpMime_type);
                final long _tmpDownload_time;
                _tmpDownload_time = _cursor.getLong(_cursorIndexOfDownloadTime);
                _item.setDownload_time(_tmpDownload_time);
                final float _tmpPercent;
                _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
                _item.setPercent(_tmpPercent);
                final int _tmpTask_state;
                _tmpTask_state = _cursor.getInt(_cursorIndexOfTaskState);
                _item.setTask_state(_tmpTask_state);
                final int _tmpVideo_type;
                _tmpVideo_type = _cursor.getInt(_cursorIndexOfVideoType);
                _item.setVideo_type(_tmpVideo_type);
                final long _tmpCached_length;
                _tmpCached_length = _cursor.getLong(_cursorIndexOfCachedLength);
                _item.setCached_length(_tmpCached_length);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpTotal_length;
                _tmpTotal_length = _cursor.getLong(_cursorIndexOfTotalLength);
                _item.setTotal_length(_tmpTotal_length);
                final int _tmpCached_ts;
                _tmpCached_ts = _cursor.getInt(_cursorIndexOfCachedTs);
                _item.setCached_ts(_tmpCached_ts);
                final int _tmpTotal_ts;
                _tmpTotal_ts = _cursor.getInt(_cursorIndexOfTotalTs);
                _item.setTotal_ts(_tmpTotal_ts);
                final boolean _tmpCompleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCompleted);
                _tmpCompleted = _tmp != 0;
                _item.setCompleted(_tmpCompleted);
                final String _tmpFile_name;
                _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
                _item.setFile_name(_tmpFile_name);
                final String _tmpFile_path;
                _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
                _item.setFile_path(_tmpFile_path);
                _result.add(_item);
            }
            // Returns an empty list when the group has no rows, never null.
            return _result;
        } finally {
            // Cursor closed first, then the pooled query returned.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows whose task_state is not equal to the argument. The SQL uses !=, so passing
     * 3 against stored states 1, 3 and 5 returns the rows holding 1 and 5. A row with a NULL
     * task_state would be left out as well, since NULL != 3 is not true; the write adapters here
     * always bind a number for it.
     */
    @Override
    public List<M3u8DownloadingInfo> getByState(int state) {
        final String _sql = "SELECT * FROM T_M3U8_DOWNING WHERE task_state !=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // state is a primitive int, so there is no null branch; it is bound with bindLong at the
        // single slot.
        _statement.bindLong(_argIndex, state);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfVideoTaskId = _cursor.getColumnIndexOrThrow("video_task_id");
            final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
            final int _cursorIndexOfVideoVoJson = _cursor.getColumnIndexOrThrow("videoVo_json");
            final int _cursorIndexOfVodMainName = _cursor.getColumnIndexOrThrow("vod_main_name");
            final int _cursorIndexOfVodName = _cursor.getColumnIndexOrThrow("vod_name");
            final int _cursorIndexOfVodPoster = _cursor.getColumnIndexOrThrow("vod_poster");
            final int _cursorIndexOfMergeSum = _cursor.getColumnIndexOrThrow("merge_sum");
            final int _cursorIndexOfMergeCurr = _cursor.getColumnIndexOrThrow("merge_curr");
            final int _cursorIndexOfVodGroupId = _cursor.getColumnIndexOrThrow("vod_group_id");
            final int _cursorIndexOfMimeType = _cursor.getColumnIndexOrThrow("mime_type");
            final int _cursorIndexOfDownloadTime = _cursor.getColumnIndexOrThrow("download_time");
            final int _cursorIndexOfPercent = _cursor.getColumnIndexOrThrow("percent");
            final int _cursorIndexOfTaskState = _cursor.getColumnIndexOrThrow("task_state");
            final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("video_type");
            final int _cursorIndexOfCachedLength = _cursor.getColumnIndexOrThrow("cached_length");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTotalLength = _cursor.getColumnIndexOrThrow("total_length");
            final int _cursorIndexOfCachedTs = _cursor.getColumnIndexOrThrow("cached_ts");
            final int _cursorIndexOfTotalTs = _cursor.getColumnIndexOrThrow("total_ts");
            final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("completed");
            final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
            final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
            final List<M3u8DownloadingInfo> _result = new ArrayList<M3u8DownloadingInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final M3u8DownloadingInfo _item;
                _item = new M3u8DownloadingInfo();
                final String _tmpVideo_task_id;
                _tmpVideo_task_id = _cursor.getString(_cursorIndexOfVideoTaskId);
                _item.setVideo_task_id(_tmpVideo_task_id);
                final String _tmpVideo_url;
                _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
                _item.setVideo_url(_tmpVideo_url);
                final String _tmpVideoVo_json;
                _tmpVideoVo_json = _cursor.getString(_cursorIndexOfVideoVoJson);
                _item.setVideoVo_json(_tmpVideoVo_json);
                final String _tmpVod_main_name;
                _tmpVod_main_name = _cursor.getString(_cursorIndexOfVodMainName);
                _item.setVod_main_name(_tmpVod_main_name);
                final String _tmpVod_name;
                _tmpVod_name = _cursor.getString(_cursorIndexOfVodName);
                _item.setVod_name(_tmpVod_name);
                final String _tmpVod_poster;
                _tmpVod_poster = _cursor.getString(_cursorIndexOfVodPoster);
                _item.setVod_poster(_tmpVod_poster);
                final int _tmpMerge_sum;
                _tmpMerge_sum = _cursor.getInt(_cursorIndexOfMergeSum);
                _item.setMerge_sum(_tmpMerge_sum);
                final int _tmpMerge_curr;
                _tmpMerge_curr = _cursor.getInt(_cursorIndexOfMergeCurr);
                _item.setMerge_curr(_tmpMerge_curr);
                final String _tmpVod_group_id;
                _tmpVod_group_id = _cursor.getString(_cursorIndexOfVodGroupId);
                _item.setVod_group_id(_tmpVod_group_id);
                final String _tmpMime_type;
                _tmpMime_type = _cursor.getString(_cursorIndexOfMimeType);
                _item.setMime_type(_tmpMime_type);
                final long _tmpDownload_time;
                _tmpDownload_time = _cursor.getLong(_cursorIndexOfDownloadTime);
                _item.setDownload_time(_tmpDownload_time);
                final float _tmpPercent;
                _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
                _item.setPercent(_tmpPercent);
                final int _tmpTask_state;
                // Each returned item's task_state is read back, and every one differs from the
                // state passed in.
                _tmpTask_state = _cursor.getInt(_cursorIndexOfTaskState);
                _item.setTask_state(_tmpTask_state);
                final int _tmpVideo_type;
                _tmpVideo_type = _cursor.getInt(_cursorIndexOfVideoType);
                _item.setVideo_type(_tmpVideo_type);
                final long _tmpCached_length;
                _tmpCached_length = _cursor.getLong(_cursorIndexOfCachedLength);
                _item.setCached_length(_tmpCached_length);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpTotal_length;
                _tmpTotal_length = _cursor.getLong(_cursorIndexOfTotalLength);
                _item.setTotal_length(_tmpTotal_length);
                final int _tmpCached_ts;
                _tmpCached_ts = _cursor.getInt(_cursorIndexOfCachedTs);
                _item.setCached_ts(_tmpCached_ts);
                final int _tmpTotal_ts;
                _tmpTotal_ts = _cursor.getInt(_cursorIndexOfTotalTs);
                _item.setTotal_ts(_tmpTotal_ts);
                final boolean _tmpCompleted;
                final int _tmp;
                // completed is decoded the same way as in the other readers: nonzero means true.
                _tmp = _cursor.getInt(_cursorIndexOfCompleted);
                _tmpCompleted = _tmp != 0;
                _item.setCompleted(_tmpCompleted);
                final String _tmpFile_name;
                _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
                _item.setFile_name(_tmpFile_name);
                final String _tmpFile_path;
                _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
                _item.setFile_path(_tmpFile_path);
                _result.add(_item);
            }
            // The list can be empty when every row holds the given state, or when the table is
            // empty.
            return _result;
        } finally {
            // Cursor closed before the pooled query is released, matching the other four readers.
            _cursor.close();
            _statement.release();
        }
    }
}
