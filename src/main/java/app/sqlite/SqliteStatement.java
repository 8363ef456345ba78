/*
 * Wraps an Android SQLiteStatement and also passes it to the superclass. L runs the statement as
 * an insert and returns the new row ID; j runs it as an update or delete and returns the affected
 * row count.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;
import z2.g_2;

public final class SqliteStatement extends ThermostatControlCompanion implements g_2 {
    public final SQLiteStatement statement;

    public SqliteStatement(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    @Override
    public final long L() {
        return this.statement.executeInsert();
    }

    @Override
    public final int j() {
        return this.statement.executeUpdateDelete();
    }
}
