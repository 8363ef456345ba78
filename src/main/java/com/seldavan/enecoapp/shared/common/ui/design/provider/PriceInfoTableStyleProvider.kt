/*
 * Resolves a PriceInfoTableToken to the PriceInfoTableDefinition.Style for that table variant;
 * implementations can reach Koin through the KoinComponent supertype.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.PriceInfoTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.PriceInfoTableToken
import org.koin.core.component.KoinComponent

interface PriceInfoTableStyleProvider : KoinComponent {
    fun style(token: PriceInfoTableToken): PriceInfoTableDefinition.Style
}
