package com.seldavan.enecoapp.shared.common.util

import kotlinx.serialization.Serializable
import kotlin.math.roundToInt

/**
 * A colour packed as 0xAARRGGBB, the form RGBColor and RGBAColor build. The float channels are in
 * 0..1, the argb channels in 0..255.
 */
@Serializable
data class ARGBColor(val value: Long) : java.io.Serializable {

    val argb: ARGB
        get() = ARGB(
            a = (value shr 24 and 0xff).toInt(),
            r = (value shr 16 and 0xff).toInt(),
            g = (value shr 8 and 0xff).toInt(),
            b = (value and 0xff).toInt(),
        )

    val alpha: Float get() = argb.a / 255f
    val red: Float get() = argb.r / 255f
    val green: Float get() = argb.g / 255f
    val blue: Float get() = argb.b / 255f

    fun withAlpha(alpha: Float): ARGBColor =
        ARGBColor(((alpha * 255).roundToInt().toLong() and 0xff shl 24) or (value and 0xffffffL))

    companion object {
        val white = ARGBColor(0xFFFFFFFFL)
        val black = ARGBColor(0xFF000000L)
        val transparent = ARGBColor(0x00000000L)
        val cyan = ARGBColor(0xFF00FFFFL)
    }
}
