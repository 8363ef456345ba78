package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.BadgeToken
import org.koin.core.component.KoinComponent

/**
 * The Badge provider is responsible for returning the correct design token, satisfying all design truth
 * based on the [BadgeToken] input.
 */
interface BadgeStyleProvider : KoinComponent {

    /**
     * Returns the badge style based on the [BadgeToken].
     */
    fun badgeStyle(badgeToken: BadgeToken): BadgeDefinition.Style
}
