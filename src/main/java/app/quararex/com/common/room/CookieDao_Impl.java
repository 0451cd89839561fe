/*
 * Implements CookieDao by binding CookieInfo fields to SQL parameters and mapping cursor rows back
 * into CookieInfo objects. The constructor prepares three entity adapters and one shared delete
 * statement on the given database. Each write method wraps its adapter or statement in a
 * transaction. The single query borrows a pooled RoomSQLiteQuery and releases it together with its
 * cursor. Write statements list columns as id, url, cookie, token, and binding positions must
 * follow that order.
 */
package app.quararex.com.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.quararex.com.common.room.data.CookieInfo;

@SuppressWarnings("unchecked")
public final class CookieDao_Impl implements CookieDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfCookieInfo;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCookieInfo;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfCookieInfo;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public CookieDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCookieInfo = new EntityInsertionAdapter<CookieInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next
                // AUTOINCREMENT id. A nonzero id that already exists has its old row removed and
                // replaced. For example, a CookieInfo with id 0 gets a fresh id, while one with id
                // 7 replaces row 7.
                return "INSERT OR REPLACE INTO `cookies`(`id`,`url`,`cookie`,`token`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CookieInfo value) {
                // Null strings go through bindNull because bindString does not accept null.
                stmt.bindLong(1, value.getId());
                if (value.getUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUrl());
                }
                if (value.getCookie() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCookie());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getToken());
                }
            }
        };
        this.__deletionAdapterOfCookieInfo = new EntityDeletionOrUpdateAdapter<CookieInfo>(__db) {
            @Override
            public String createQuery() {
                // Only the primary key is matched, so the passed object's other fields play no
                // part.
                return "DELETE FROM `cookies` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CookieInfo value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfCookieInfo = new EntityDeletionOrUpdateAdapter<CookieInfo>(__db) {
            @Override
            public String createQuery() {
                // The id is bound twice: position 1 rewrites it and position 5 selects the row, so
                // the row keeps its id. An object whose id has no row changes nothing and raises
                // no error.
                return "UPDATE OR ABORT `cookies` SET `id` = ?,`url` = ?,`cookie` = ?,`token` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CookieInfo value) {
                stmt.bindLong(1, value.getId());
                if (value.getUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUrl());
                }
                if (value.getCookie() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCookie());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getToken());
                }
                stmt.bindLong(5, value.getId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The statement is compiled once and reused through acquire and release across
                // calls.
                final String _query = "delete from cookies where url = ?";
                return _query;
            }
        };
    }

    @Override
    public void delete(CookieInfo... info) {
        // If any entity in the array throws, endTransaction runs without setTransactionSuccessful
        // and the deletes already made for earlier entities are rolled back.
        __db.beginTransaction();
        try {
            __deletionAdapterOfCookieInfo.handleMultiple(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(CookieInfo... info) {
        __db.beginTransaction();
        try {
            // Follows the same all-or-nothing rule as delete; the row count from handleMultiple is
            // discarded.
            __updateAdapterOfCookieInfo.handleMultiple(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(CookieInfo... info) {
        __db.beginTransaction();
        try {
            // An empty array inserts nothing but still opens and commits a transaction.
            __insertionAdapterOfCookieInfo.insert(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(String key) {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is handed back even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            // A null key binds NULL, and url = NULL is never true in SQL, so no rows are deleted.
            if (key == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, key);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public CookieInfo getUrl(String key) {
        final String _sql = "select * from cookies where url = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The same NULL rule applies here: a null key matches no row and the method returns null.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Columns are found by name, and a missing one throws IllegalArgumentException.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            final int _cursorIndexOfCookie = _cursor.getColumnIndexOrThrow("cookie");
            final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
            final CookieInfo _result;
            // Only the first matching row is mapped; any others are ignored.
            if(_cursor.moveToFirst()) {
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpCookie;
                _tmpCookie = _cursor.getString(_cursorIndexOfCookie);
                final String _tmpToken;
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
                // The constructor takes no id, so the id is set afterwards from its own column.
                _result = new CookieInfo(_tmpUrl,_tmpCookie,_tmpToken);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and pooled query are freed here even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
