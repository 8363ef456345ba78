package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import org.koin.core.component.KoinComponent

/**
 * The BorderRadius provider is responsible for returning the correct design token, satisfying all design truth
 * based on the [BorderRadiusToken] input.
 */
interface BorderRadiusProvider : KoinComponent {

    /**
     * Returns the desired border [Radius] based on the [BorderRadiusToken]. This function should be used in most of the cases where
     * a border is not always visibles.
     */
    fun borderRadius(token: BorderRadiusToken): Radius

    /**
     * Returns the desired border [Radius] based on the [BorderRadiusToken]. This function should be used in very specific cases. A typical
     * example would be when you the same amount of radius which overflows outside the border. (Top end of the card to match
     * the top end of an image which overflows outside the card).
     */
    fun borderRadius(
        topLeft: BorderRadiusToken,
        topRight: BorderRadiusToken,
        bottomLeft: BorderRadiusToken,
        bottomRight: BorderRadiusToken,
    ): Radius
}
