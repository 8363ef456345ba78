/*
 * Adds a recursiveColor extension to any ColorProvider that turns a ColorToken into a SharedColor
 * with a single call to color.
 */
@file:JvmName("ColorProviderKt")

package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import kotlin.jvm.JvmName

/**
 * Kotlin warns when an inline function has no lambda parameters, and this annotation silences that
 * warning.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun ColorProvider.recursiveColor(token: ColorToken): SharedColor {
    return color(token)
}
