package com.seldavan.enecoapp.shared.common.util

import android.content.Context
import java.io.Serializable
import pf.DurationFactory
import v1.ContextColors
import y1.ColorAlphaUtils

class AndroidColor(
    private val context: Context,
    private val colorRes: Int,
    private val alpha: Float? = null,
) : SharedColor(), Serializable {

    /**
     * This color is never swapped for a dark variant, so it returns itself.
     */
    override val alwaysLight: SharedColor
        get() = this

    override fun withAlpha(alpha: Float): SharedColor =
        AndroidColor(context, colorRes, alpha)

    val color: Int
        get() {
            val androidColor = ContextColors.getColor(context, colorRes)
            // Alpha is scaled from 0..1 to 0..255, so 0.5 gives 127 or 128 depending on rounding;
            // without alpha the resource color is returned unchanged.
            return alpha
                ?.let { ColorAlphaUtils.withAlpha(androidColor, DurationFactory.floatToInt(alpha * 255)) }
                ?: androidColor
        }
}
