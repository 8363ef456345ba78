/*
 * Maps each FontSize token to its integer size, where the number in each entry's name equals the
 * value returned.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.provider.FontSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.FontSize

class DefaultFontSizeProvider : FontSizeProvider {
    /**
     * The when has no else branch, so a new FontSize entry fails compilation until it is mapped
     * here; for example, FONT_SIZE_14 gives 14.
     */
    override fun fontSize(token: FontSize): Int = when (token) {
        FontSize.FONT_SIZE_10 -> 10
        FontSize.FONT_SIZE_12 -> 12
        FontSize.FONT_SIZE_14 -> 14
        FontSize.FONT_SIZE_16 -> 16
        FontSize.FONT_SIZE_18 -> 18
        FontSize.FONT_SIZE_20 -> 20
        FontSize.FONT_SIZE_24 -> 24
        FontSize.FONT_SIZE_32 -> 32
        FontSize.FONT_SIZE_40 -> 40
        FontSize.FONT_SIZE_48 -> 48
        FontSize.FONT_SIZE_64 -> 64
        FontSize.FONT_SIZE_80 -> 80
    }
}
