package com.seldavan.enecoapp.afco

import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.provider.FontProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The design font of a token, as the label's FontProvider in Koin defines it, for views that build
 * attributed text themselves.
 */
object TextFonts : KoinComponent {
    private val fontProvider: FontProvider by inject()

    fun fontOf(token: FontToken): Text.Font = fontProvider.font(token)
}
