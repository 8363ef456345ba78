/*
 * Forces each line covered by the span to exactly lineHeight pixels by rescaling the font metrics
 * in chooseHeight.
 */
package com.seldavan.enecoapp.util

import android.graphics.Paint
import android.text.style.LineHeightSpan
import kotlin.math.roundToInt

class FixedLineHeightSpan(val lineHeight: Int) : LineHeightSpan {

    override fun chooseHeight(text: CharSequence?, start: Int,
                              end: Int, spanstartv: Int, v: Int,
                              fm: Paint.FontMetricsInt) {
        val lineHeightLimit = 1.0f * lineHeight
        val currentLineHeight = fm.descent - fm.ascent

        if (currentLineHeight <= 0) return

        // For example, lineHeight 40 with ascent -20 and descent 5 gives ratio 1.6, so descent
        // becomes 8 and ascent -32, a height of 40.
        val ratio = lineHeightLimit / currentLineHeight
        fm.descent = (fm.descent * ratio).roundToInt()
        fm.ascent = fm.descent - lineHeight
    }

}
