package com.seldavan.enecoapp.shared.common.util

import kotlin.math.roundToInt

/**
 * A colour packed as 0xAARRGGBB; the channels are read as 0..255 through [argb] or as 0..1 floats.
 */
@kotlinx.serialization.Serializable
data class ARGBColor(val value: Long) : java.io.Serializable {

    val argb: ARGB
        get() = ARGB(
            a = ((value shr 24) and 0xffL).toInt(),
            r = ((value shr 16) and 0xffL).toInt(),
            g = ((value shr 8) and 0xffL).toInt(),
            b = (value and 0xffL).toInt(),
        )

    val alpha: Float get() = argb.a / 255f
    val red: Float get() = argb.r / 255f
    val green: Float get() = argb.g / 255f
    val blue: Float get() = argb.b / 255f

    /** The same colour with its alpha replaced by [alpha] (0..1). */
    fun withAlpha(alpha: Float): ARGBColor = argb.let { RGBAColor(it.r, it.g, it.b, (255 * alpha).roundToInt()) }

    companion object {
        val white = ARGBColor(0xFFFFFFFF)
        val black = ARGBColor(0xFF000000)
        val transparent = ARGBColor(0x00000000)
        val cyan = ARGBColor(0xFF00FFFF)
    }
}
