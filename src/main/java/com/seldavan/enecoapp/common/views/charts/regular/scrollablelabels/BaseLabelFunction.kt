/*
 * Measures label text width in pixels for label functions, using a given paint or a default
 * anti-aliased paint with a dip-converted 12 text size and the app's light font; subclasses supply
 * getLabel.
 */
package com.seldavan.enecoapp.common.views.charts.regular.scrollablelabels

import android.content.Context
import android.graphics.Paint
import androidx.core.content.res.ResourcesCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.toDip
import kotlin.math.roundToInt

abstract class BaseLabelFunction(context: Context, private val textPaint: Paint? = null) : LabelFunction {

        /**
         * The also block binds to the new Paint only, so a supplied textPaint is used unchanged.
         */
        private val paint = textPaint ?: Paint(Paint.ANTI_ALIAS_FLAG)
                .also {
                        it.textSize = 12f.toDip(context).toFloat()
                        it.typeface = ResourcesCompat.getFont(context, R.font.primary_app_font_light)
                }

        /**
         * Rounded to the nearest whole pixel.
         */
        override fun getWidth(text: String): Int = paint
                .measureText(text)
                .roundToInt()
}
