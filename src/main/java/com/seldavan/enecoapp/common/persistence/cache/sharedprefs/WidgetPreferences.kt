package com.seldavan.enecoapp.common.persistence.cache.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import com.seldavan.enecoapp.SeldavanApplication

/**
 * The column span of each home-screen widget, stored per appWidgetId so the widget can be drawn
 * for its size when it refreshes.
 */
object WidgetPreferences {

    private const val NAME = "WidgetPreferences"
    private const val WIDTH_PREFIX = "widgetWidth_"

    private val preferences: SharedPreferences
        get() = SeldavanApplication.instance.applicationContext
            .getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** The stored width of the widget, or [defaultWidth] when none was stored for it. */
    fun getWidgetWidth(appWidgetId: Int, defaultWidth: Int): Int =
        preferences.getInt(WIDTH_PREFIX + appWidgetId, defaultWidth)

    fun setWidgetWidth(appWidgetId: Int, width: Int) {
        preferences.edit().putInt(WIDTH_PREFIX + appWidgetId, width).apply()
    }
}
