package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken
import org.koin.core.component.KoinComponent

/**
 * The Card provider is responsible for returning the correct design token, satisfying all design truth
 * based on the [CardToken] input.
 */
interface CardStyleProvider : KoinComponent {

    /**
     * Returns the card style based on the [CardToken].
     */
    fun cardStyle(token: CardToken): CardDefinition.Style
}
