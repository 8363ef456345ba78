package com.seldavan.enecoapp.util

import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * The colour with its alpha set to the given fraction, e.g. 0.5f gives half transparent.
 */
fun Int.makeTransparent(alpha: Float): Int = ColorUtils.setAlphaComponent(this, (alpha * 255).roundToInt().coerceIn(0, 255))

@JvmName("makeColorTransparent")
fun makeTransparent(color: Int, alpha: Float): Int = color.makeTransparent(alpha)
