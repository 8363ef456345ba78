/*
 * Turns a BorderToken into a Border.Style by asking appStyling's border provider on every call,
 * either from the token alone or together with a given color.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.style.Border

@Suppress("unused")
public val BorderToken.style: Border.Style
    get() = appStyling.borderProvider.borderStyle(this)

/**
 * Passes an explicit ColorToken through to the provider; the suppression silences Kotlin's warning
 * that inlining gains little here.
 */
@Suppress("NOTHING_TO_INLINE", "unused")
inline fun BorderToken.style(color: ColorToken): Border.Style = appStyling.borderProvider.borderStyle(this, color)
