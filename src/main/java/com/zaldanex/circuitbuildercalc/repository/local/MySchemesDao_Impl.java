/*
 * Stores, lists, looks up and deletes MyScheme rows in my_schemes_table through a RoomDatabase.
 * Writes use an insertion adapter and a shared delete statement, both built once in the
 * constructor, and each write runs in its own transaction. Reads run a query, map each cursor row
 * to a MyScheme and always close the cursor. The element list is kept as a single text column,
 * converted both ways by one Converters instance held in a field.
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

import com.zaldanex.circuitbuildercalc.models.data.Converters;
import com.zaldanex.circuitbuildercalc.models.data.Element;
import com.zaldanex.circuitbuildercalc.models.data.MyScheme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MySchemesDao_Impl implements MySchemesDao {
    private final RoomDatabase __db;
    /**
     * Binds a MyScheme into the insert statement; built once and reused by every saveMyScheme
     * call.
     */
    private final EntityInsertionAdapter<MyScheme> __insertionAdapterOfMyScheme;
    /**
     * One compiled DELETE shared across calls; each acquire is paired with a release in
     * deleteMySchemeById.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteMySchemeById;

    public MySchemesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMyScheme = new EntityInsertionAdapter<MyScheme>(__db) {
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so the database assigns the id. Any other id
                // is stored as given, and OR ABORT fails on a row that conflicts on a key.
                return "INSERT OR ABORT INTO `my_schemes_table` (`id`,`type`,`name`,`elements`) VALUES (nullif(?, 0),?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, MyScheme value) {
                statement.bindLong(1, (long) value.getId());
                statement.bindLong(2, (long) value.getType());
                String _tmp = value.getName();
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                // The element list becomes one string for the elements column; when the converter
                // gives null, the column is stored as SQL NULL instead of failing the bind.
                List<Element> _tmp2 = value.getElements();
                String _tmp_1 = __converters.fromEnumList(_tmp2);
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
            }
        };
        this.__preparedStmtOfDeleteMySchemeById = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM my_schemes_table WHERE id = ?";
            }
        };
    }

    /**
     * Field initializers run before the constructor body, so this is already set before the
     * insertion adapter can ever call bind.
     */
    private final Converters __converters = new Converters();

    public void saveMyScheme(MyScheme myScheme) {
        this.__db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfMyScheme.insert(myScheme);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void deleteMySchemeById(int id) {
        this.__db.assertNotSuspendingTransaction();
        // The id is bound before the transaction starts, and release in finally hands the
        // statement back even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteMySchemeById.acquire();
        _stmt.bindLong(1, (long) id);
        this.__db.beginTransaction();
        try {
            // When no row has the id, zero rows are removed and no error is raised; the returned
            // count is not used.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteMySchemeById.release(_stmt);
        }
    }

    public List<MyScheme> getAllMySchemes() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM my_schemes_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Each lookup throws if the result lacks that column, so a schema without one fails
            // here instead of misreading data.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
            // Sized to the row count up front; an empty table gives an empty list, never null.
            List<MyScheme> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                MyScheme _item;
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                int _tmpType = _cursor.getInt(_cursorIndexOfType);
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                String _tmpElements;
                if (_cursor.isNull(_cursorIndexOfElements)) {
                    _tmpElements = null;
                } else {
                    _tmpElements = _cursor.getString(_cursorIndexOfElements);
                }
                // The stored string, or null, goes back through the same Converters instance that
                // wrote it, giving the element list.
                List<Element> _tmpElements_conv = this.__converters.fromString(_tmpElements);
                _item = new MyScheme(_tmpId, _tmpType, _tmpName, _tmpElements_conv);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both the cursor and the pooled query are released on every path, including a throw
            // while mapping a row.
            _cursor.close();
            _statement.release();
        }
    }

    public MyScheme getMySchemeById(int id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM my_schemes_table WHERE id = ?", 1);
        _statement.bindLong(1, (long) id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
            // Stays null when no row matches, so a caller asking for an unknown id gets null.
            MyScheme _result = null;
            // Only the first row of the result is mapped; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                int _tmpType = _cursor.getInt(_cursorIndexOfType);
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                String _tmpElements;
                if (_cursor.isNull(_cursorIndexOfElements)) {
                    _tmpElements = null;
                } else {
                    _tmpElements = _cursor.getString(_cursorIndexOfElements);
                }
                List<Element> _tmpElements_conv = this.__converters.fromString(_tmpElements);
                _result = new MyScheme(_tmpId, _tmpType, _tmpName, _tmpElements_conv);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists no converter classes for the database to supply; the Converters used here is created
     * by this class itself.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

}
