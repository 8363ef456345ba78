package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.FontSize
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LetterSpacing
import com.seldavan.enecoapp.shared.common.ui.design.token.LineHeight
import org.koin.core.component.KoinComponent

/**
 * Resolves a font token to the label's concrete font; the px helpers read the size, line height
 * and letter spacing tokens through the label's providers.
 */
interface FontProvider : KoinComponent {
    val letterSpacingProvider: LetterSpacingProvider
    val lineHeightProvider: LineHeightProvider
    val fontSizeProvider: FontSizeProvider

    fun font(token: FontToken): Text.Font

    fun px(token: FontSize): Int = fontSizeProvider.fontSize(token)

    fun px(token: LineHeight): Int = lineHeightProvider.lineHeight(token)

    fun px(token: LetterSpacing): Double = letterSpacingProvider.letterSpacing(token)
}
