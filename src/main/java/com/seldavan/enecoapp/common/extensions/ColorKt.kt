package com.seldavan.enecoapp.common.extensions

import android.graphics.Color

import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.shared.common.util.ARGBColor
import com.seldavan.enecoapp.shared.common.util.AndroidColor
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * Convert a [SharedColor] to a android [Color].
 */
fun SharedColor.getColor(): Int {
    // Any type other than the two listed gives TRANSPARENT; the ARGBColor overload below is not
    // reached from here.
    return when (this) {
        is LightAndDarkColor -> return this.getColor()
        is AndroidColor -> return this.color
        else -> Color.TRANSPARENT
    }
}

/**
 * Convert a [LightAndDarkColor] to a android [Color] based on the ui theme currently in use.
 */
fun LightAndDarkColor.getColor(): Int {
    // Needs the application instance to be initialized; the chosen color is resolved again because
    // it may itself be another SharedColor.
    val sharedColor = if (SeldavanApplication.instance.isDarkTheme()) darkColor else lightColor
    return sharedColor.getColor()
}

/**
 * Convert a [ARGBColor] to a android [Color].
 */
fun ARGBColor.getColor(): Int {
    return Color.argb(
        argb.a,
        argb.r,
        argb.g,
        argb.b
    )
}
