/*
 * Runs one of three actions on a captured pair of strings, chosen by selector. Branches 0 and 2
 * write to a SQLiteDatabase, while branch 1 hands both strings to u_2.f as a single comma-joined
 * text. The argument's expected type depends on the selector.
 */
package app.lorrovia.db

import R0.u_2
import R0.x_2
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import kotlin.jvm.functions.Function1

class FormRecordAction(val id: String, val form: String, val selector: Int) : Function1<Any?, Any?> {

    // selector 0 stores a form, 1 passes both values as one text, otherwise queues an event
    override fun invoke(argument: Any?): Any? {
        when (selector) {
            0 -> {
                val database = argument as SQLiteDatabase
                val values = ContentValues()
                values.put("id", id)
                values.put("form", form)
                // replace inserts the row, or overwrites any row conflicting on a unique key, and
                // returns the new row id as a Long (−1 on error), narrowed here to Int.
                return database.replace("forms", null, values).toInt()
            }
            1 -> {
                u_2.f(argument as x_2, "$id, $form")
                return Unit
            }
            else -> {
                val database = argument as SQLiteDatabase
                // On a constraint conflict the row is skipped silently; form is bound as the
                // createdAt value.
                database.execSQL("INSERT OR IGNORE INTO defaulteventqueue (id, createdAt) VALUES (?, ?)", arrayOf<Any>(id, form))
                return Unit
            }
        }
    }
}
