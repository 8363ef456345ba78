package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads every row of a cursor into its own ContentValues and closes the cursor; a null cursor
 * throws NullPointerException, which the calendar callers catch.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static List<ContentValues> toContentValuesList(Cursor cursor) {
        List<ContentValues> rows = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, values);
                rows.add(values);
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
