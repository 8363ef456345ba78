/*
 * Builds ARGBColor values from packed RGB longs or separate channels, and the float channel
 * overload scales and delegates to the integer one.
 */
package com.seldavan.enecoapp.shared.common.util

import kotlin.math.roundToInt

/**
 * Creates an opaque color from an RGB value.
 */
fun RGBColor(value: Long): ARGBColor = (value + 0xFF000000L).let { ARGBColor(it) }

/**
 * Each channel keeps only its low 8 bits, so red 300 becomes 44, then alpha, red, green and blue
 * occupy bits 24, 16, 8 and 0.
 */
fun RGBAColor(red: Int, green: Int, blue: Int, alpha: Int = 255): ARGBColor =
    ARGBColor(
        (alpha.toLong() and 0xffL).shl(8 * 3)
            .or((red.toLong() and 0xffL).shl(8 * 2))
            .or((green.toLong() and 0xffL).shl(8 * 1))
            .or(blue.toLong() and 0xffL)
    )

/**
 * 0.5 gives 127.5, which rounds to 128.
 */
@Suppress("MagicNumber")
fun RGBAColor(r: Float, g: Float, b: Float, a: Float = 1f): ARGBColor = RGBAColor((255 * r).roundToInt(), (255 * g).roundToInt(), (255 * b).roundToInt(), (255 * a).roundToInt())
