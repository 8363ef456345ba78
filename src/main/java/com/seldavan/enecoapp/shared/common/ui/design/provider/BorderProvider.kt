package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import org.koin.core.component.KoinComponent

/**
 * The Border provider is responsible for returning the correct design token, satisfying all design truth
 * based on the [BorderToken] input.
 */
interface BorderProvider : KoinComponent {

    /**
     * Returns the border style based on the [BorderToken].
     */
    fun borderStyle(token: BorderToken): Border.Style

    /**
     * Returns the border style based on the [BorderToken] also supplying the given [color] to the border.
     */
    fun borderStyle(token: BorderToken, color: ColorToken): Border.Style
}
