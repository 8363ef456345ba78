/*
 * Supplies a PriceCapBarDefinition.Style for each PriceCapBarToken, plus one Int barHeight that
 * takes no token and so is shared by every style.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.PriceCapBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.PriceCapBarToken
import org.koin.core.component.KoinComponent

interface PriceCapBarStyleProvider : KoinComponent {
    val barHeight: Int

    fun priceCapBarStyle(token: PriceCapBarToken): PriceCapBarDefinition.Style
}
