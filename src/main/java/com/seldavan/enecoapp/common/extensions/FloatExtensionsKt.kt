/*
 * Converts a dp value to pixels with the application's display metrics, truncating the result to
 * Int.
 */
package com.seldavan.enecoapp.common.extensions

import android.content.Context
import android.util.TypedValue

fun Float.toDip(context: Context) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.applicationContext.resources.displayMetrics
    ).toInt()
