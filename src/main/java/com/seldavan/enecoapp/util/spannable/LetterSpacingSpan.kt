/*
 * Applies one fixed letter spacing to a span of text by setting it on the paint for both drawing
 * and measuring, so measured widths match drawn text.
 */
package com.seldavan.enecoapp.util.spannable

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class LetterSpacingSpan(private val letterSpacing: Float = 0.0f) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        apply(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    private fun apply(paint: TextPaint) {
        paint.letterSpacing = letterSpacing
    }
}
