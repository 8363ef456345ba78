package com.seldavan.enecoapp.common.resources

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.StringRes

interface ContextProvider {

    val context: Context

    fun getString(@StringRes resourceId: Int): String {
        return context.getString(resourceId)
    }

    fun getFont(font: Int): Typeface {
        // Falls back to Typeface.DEFAULT when the lookup yields null, so callers never receive a
        // null font.
        return x1.j_2.a(context, font) ?: Typeface.DEFAULT
    }

    fun getStringArray(id: Int): Array<String> {
        return context.resources.getStringArray(id)
    }

    fun getStringResource(id: Int): String {
        return context.getString(id)
    }
}
