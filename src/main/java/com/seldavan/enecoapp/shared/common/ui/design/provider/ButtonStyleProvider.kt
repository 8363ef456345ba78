package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import org.koin.core.component.KoinComponent

/**
 * The Button provider is responsible for returning the correct design token, satisfying all design truth
 * based on the [ButtonToken] input.
 */
interface ButtonStyleProvider : KoinComponent {

    /**
     * Returns the button style based on the [ButtonToken].
     */
    fun buttonStyle(token: ButtonToken): ButtonDefinition.Style
}
