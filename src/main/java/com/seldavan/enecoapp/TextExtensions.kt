/*
 * Maps a Text.Font weight to the matching primary app typeface resource. Each listed weight picks
 * its own font file. If ResourcesCompat.getFont returns null, the light font is loaded again, and
 * !! throws if that load is also null.
 */
package com.seldavan.enecoapp

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.seldavan.enecoapp.shared.common.ui.design.component.Text

fun Text.Font.toTypeface(context: Context): Typeface =
    when (weight) {
        Text.Font.Weight.FONT_WEIGHT_300 -> ResourcesCompat.getFont(context, R.font.primary_app_font_light)
        Text.Font.Weight.FONT_WEIGHT_400 -> ResourcesCompat.getFont(context, R.font.primary_app_font)
        Text.Font.Weight.FONT_WEIGHT_500 -> ResourcesCompat.getFont(context, R.font.primary_app_font_medium)
        Text.Font.Weight.FONT_WEIGHT_700 -> ResourcesCompat.getFont(context, R.font.primary_app_font_bold)
    } ?: ResourcesCompat.getFont(context, R.font.primary_app_font_light)!!
