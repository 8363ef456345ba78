package com.seldavan.enecoapp.shared.common.images

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

/**
 * Wraps the image in a TintedImage whose color is the SharedColor resolved from the given color
 * token.
 */
fun Image.tinted(colorToken: ColorToken) = TintedImage(image = this, color = colorToken.sharedColor)
