package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import org.koin.core.component.KoinComponent

/**
 * The Color provider is responsible for returning the correct design token, satisfying all design truth
 * based on the [ColorToken] input.
 */
interface ColorProvider : KoinComponent {

    /**
     * Provides a color based on the [ColorToken].
     * A [SharedColor] should be returned as the main representation.
     */
    fun color(token: ColorToken): SharedColor
}
