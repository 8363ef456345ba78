/*
 * Turns a FontToken into a Text.Font or a Text.Style by looking it up in appStyling's font
 * provider on every access. The ColorToken overload first resolves the colour through the colour
 * provider, then delegates to the SharedColor overload.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.util.SharedColor

val FontToken.textFont: Text.Font
    get() = appStyling.fontProvider.font(this)

fun FontToken.toTextStyle(color: SharedColor): Text.Style = Text.Style(font = textFont, color = color)

fun FontToken.toTextStyle(color: ColorToken): Text.Style =
    toTextStyle(color = appStyling.colorProvider.color(color))
