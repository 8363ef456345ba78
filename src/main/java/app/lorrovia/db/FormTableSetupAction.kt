/*
 * Sets up the table described by formTable on the database passed to invoke. Selector 0 runs the
 * drop statement and then the create statement; any other selector runs only the create statement.
 */
package app.lorrovia.db

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.form.FormTable
import kotlin.jvm.functions.Function1

class FormTableSetupAction(val formTable: FormTable, val selector: Int) : Function1<Any?, Any?> {

    // selector 0 recreates the table, otherwise only creates it
    override fun invoke(argument: Any?): Any? {
        when (selector) {
            0 -> {
                val database = argument as SQLiteDatabase
                // Dropping runs before creating, so the create statement meets no earlier table of
                // that name and rows stored before are discarded.
                database.execSQL(formTable.generateDropQuery())
                database.execSQL(formTable.generateCreateQuery())
                return Unit
            }
            else -> {
                val database = argument as SQLiteDatabase
                // No drop here, so existing rows are left untouched by this branch.
                database.execSQL(formTable.generateCreateQuery())
                return Unit
            }
        }
    }
}
