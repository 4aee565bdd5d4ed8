/*
 * Keeps Scheme rows in schemes_table: saving one, clearing the table, setting a row's fav or
 * isFree flag by id, and reading all rows or one row by id. Each write runs inside its own
 * transaction. The insert goes through an adapter, and the three other writes go through shared
 * prepared statements built once in the constructor and acquired and released around each call.
 * Reads map cursor rows to Scheme objects, with the two boolean flags stored as the integers 1 and
 * 0.
 */
package com.zaldanex.circuitbuildercalc.repository.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldanex.circuitbuildercalc.models.data.Scheme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SchemesDao_Impl implements SchemesDao {
    private final RoomDatabase __db;
    // Writes a Scheme's five columns through one reusable insert statement.
    private final EntityInsertionAdapter<Scheme> __insertionAdapterOfScheme;
    // These three statements are compiled once and shared; each call acquires one, binds it, runs
    // it and releases it in finally.
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfUpdateFav;
    private final SharedSQLiteStatement __preparedStmtOfUpdateFreeVisibility;

    public SchemesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfScheme = new EntityInsertionAdapter<Scheme>(__db) {
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so the database assigns the id. A nonzero id
                // that conflicts on a key aborts the insert and keeps the existing row.
                return "INSERT OR ABORT INTO `schemes_table` (`id`,`name`,`image`,`fav`,`isFree`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, Scheme value) {
                statement.bindLong(1, (long) value.getId());
                // Name and image may be null and are then bound as SQL NULL rather than as a
                // string.
                String _tmp = value.getName();
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                String _tmp_1 = value.getImage();
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                // The flag is stored as an integer, true as 1 and false as 0; a favourite scheme
                // binds fav = 1.
                int _tmp_2 = value.getFav() ? 1 : 0;
                statement.bindLong(4, (long) _tmp_2);
                // isFree follows the same 1/0 encoding as fav so that the readers below can decode
                // both flags the same way.
                int _tmp_3 = value.isFree() ? 1 : 0;
                statement.bindLong(5, (long) _tmp_3);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM schemes_table";
            }
        };
        this.__preparedStmtOfUpdateFav = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "UPDATE schemes_table SET fav = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateFreeVisibility = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "UPDATE schemes_table SET isFree = ? WHERE id = ?";
            }
        };
    }

    public void saveScheme(Scheme scheme) {
        this.__db.assertNotSuspendingTransaction();
        // A failed insert skips setTransactionSuccessful, so endTransaction rolls it back and the
        // table is left unchanged.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfScheme.insert(scheme);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Removes every row in the table, since the statement has no WHERE clause.
    public void delete() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows, which is dropped here.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(_stmt);
        }
    }

    // Sets fav for the row with this id; for example updateFav(5, true) binds 1 and then 5,
    // matching the two placeholders in order. A missing id changes nothing and raises no error.
    public void updateFav(int id, boolean isFav) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateFav.acquire();
        int _tmp = isFav ? 1 : 0;
        // Placeholder 1 takes the new value and placeholder 2 the id, following the order in the
        // UPDATE text.
        _stmt.bindLong(1, (long) _tmp);
        _stmt.bindLong(2, (long) id);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateFav.release(_stmt);
        }
    }

    // Same steps as updateFav, but on the isFree column; updateFreeVisibility(3, false) binds 0
    // and then 3.
    public void updateFreeVisibility(int id, boolean isFree) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateFreeVisibility.acquire();
        int _tmp = isFree ? 1 : 0;
        _stmt.bindLong(1, (long) _tmp);
        _stmt.bindLong(2, (long) id);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released in finally so the shared statement is free for the next call even after a
            // failed update.
            this.__preparedStmtOfUpdateFreeVisibility.release(_stmt);
        }
    }

    public List<Scheme> getSchemes() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM schemes_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Each lookup throws if that column is missing from the result.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
            // Sized to the row count up front; no rows give an empty list.
            List<Scheme> _result = new ArrayList<Scheme>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Scheme _item;
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                boolean _tmpFav;
                // Any nonzero value reads as true, so a stored 1 maps back to fav = true and 0 to
                // false.
                int _tmp = _cursor.getInt(_cursorIndexOfFav);
                _tmpFav = _tmp != 0;
                boolean _tmpIsFree;
                int _tmp_1 = _cursor.getInt(_cursorIndexOfIsFree);
                _tmpIsFree = _tmp_1 != 0;
                _item = new Scheme(_tmpId, _tmpName, _tmpImage, _tmpFav, _tmpIsFree);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are released whether mapping succeeds or throws.
            _cursor.close();
            _statement.release();
        }
    }

    public Scheme getSchemeById(int id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM schemes_table WHERE id = ?", 1);
        _statement.bindLong(1, (long) id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
            // Returned as null when no row has this id.
            Scheme _result = null;
            // Only the first row of the result is mapped.
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                boolean _tmpFav;
                int _tmp = _cursor.getInt(_cursorIndexOfFav);
                _tmpFav = _tmp != 0;
                boolean _tmpIsFree;
                int _tmp_1 = _cursor.getInt(_cursorIndexOfIsFree);
                _tmpIsFree = _tmp_1 != 0;
                _result = new Scheme(_tmpId, _tmpName, _tmpImage, _tmpFav, _tmpIsFree);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No converter classes are listed, since every column here maps to a string, an int or a
    // boolean stored as an integer.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

}
