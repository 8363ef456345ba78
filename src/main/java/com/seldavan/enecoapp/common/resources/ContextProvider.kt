/*
 * Puts string, string-array and font lookups behind a single context, so any locale or theme built
 * into that context applies to every lookup.
 */
package com.seldavan.enecoapp.common.resources

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

interface ContextProvider {

    val context: Context

    fun getString(@StringRes resourceId: Int): String {
        return context.getString(resourceId)
    }

    fun getFont(font: Int): Typeface {
        // A font that cannot be loaded falls back to the default typeface, so callers never
        // receive null.
        return ResourcesCompat.getFont(context, font) ?: Typeface.DEFAULT
    }

    fun getStringArray(id: Int): Array<String> {
        return context.resources.getStringArray(id)
    }

    fun getStringResource(id: Int): String {
        return context.getString(id)
    }
}
