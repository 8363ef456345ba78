package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.token.BorderSizeToken
import org.koin.core.component.KoinComponent

/**
 * The BorderSize provider is responsible for returning the correct design token, satisfying all design truth
 * based on the [BorderSizeToken] input.
 */
interface BorderSizeProvider : KoinComponent {

    /**
     * Returns the desired border size based on the [BorderSizeToken].
     */
    fun borderSize(token: BorderSizeToken): Int
}
