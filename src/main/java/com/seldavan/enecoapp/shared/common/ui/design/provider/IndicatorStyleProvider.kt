/*
 * Looks up the IndicatorDefinition.Style for an IndicatorToken; it is a plain interface with no
 * Koin supertype.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.IndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.IndicatorToken

interface IndicatorStyleProvider {
    fun style(token: IndicatorToken): IndicatorDefinition.Style
}
