/*
 * Draws a horizontal usage bar as two rounded layers. The colour properties swap in a new rounded
 * background for each layer. barWidth resizes only the foreground layer.
 */
package com.seldavan.enecoapp.breakdown.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.Px
import androidx.core.view.updateLayoutParams
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewBreakdownUsageBarBinding
import com.seldavan.enecoapp.util.drawables.DrawableBuilders

class BreakdownBar(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ViewBreakdownUsageBarBinding.inflate(context.layoutInflater, this)

    /**
     * Kotlin initialisers bypass custom setters, so no drawable is built for this default colour.
     * The layer keeps its layout background until a colour is assigned.
     */
    @ColorRes
    var foregroundBarColor: Int = R.color.usage_indicator_background
        set(value) {
            field = value

            // A new drawable is built on every assignment, with all corners rounded to a radius of
            // 5 converted by convertToPixels.
            val backgroundBar = DrawableBuilders.drawable(getColor(value)) {
                allCorners(this@BreakdownBar.convertToPixels(5f))
            }
            binding.foregroundBar.background = backgroundBar
        }

    @ColorRes
    var backgroundBarColor: Int = R.color.usage_indicator_background
        set(value) {
            field = value

            val backgroundBar = DrawableBuilders.drawable(getColor(value)) {
                allCorners(this@BreakdownBar.convertToPixels(5f))
            }
            binding.backgroundBar.background = backgroundBar
        }

    @Px
    var barWidth = 0
        set(value) {
            field = value

            // Only the foreground layer's width changes; the background layer keeps its layout
            // width.
            binding.foregroundBar.updateLayoutParams { width = barWidth }
        }
}
