/*
 * Empties the forms table of a given database and returns how many rows went.
 */
package app.lorrovia.db

import android.database.sqlite.SQLiteDatabase
import kotlin.jvm.functions.Function1

class DeleteFormsAction : Function1<SQLiteDatabase, Int> {

    /**
     * Null where-clause and arguments mean no filter, so all rows are deleted.
     */
    override fun invoke(db: SQLiteDatabase): Int = db.delete("forms", null, null)

    companion object {
        @JvmField
        val INSTANCE = DeleteFormsAction()
    }
}
