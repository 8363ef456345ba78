/*
 * Stores one developer-menu flag in a private SharedPreferences file, read with a default of false
 * and written synchronously.
 */
package com.seldavan.enecoapp.persistence

import android.content.Context
import android.content.SharedPreferences

object ModulePreferences {

    private const val NAME = "modulePrefs"
    private const val SHOW_DEV_MENU = "SHOW_DEV_MENU"

    fun getPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getShowDevMenu(context: Context): Boolean =
        getPreferences(context).getBoolean(SHOW_DEV_MENU, false)

    fun setShowDevMenu(context: Context, showDevMenu: Boolean) {
        val editor = getPreferences(context).edit()
        editor.putBoolean(SHOW_DEV_MENU, showDevMenu)
        // commit() writes on the calling thread, so the new value is on disk before this method
        // returns.
        editor.commit()
    }
}
