/*
 * Maps a NumberCircleToken to its NumberCircleDefinition.Style; like the IconText and Indicator
 * providers, it is not a KoinComponent.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.NumberCircleToken

interface NumberCircleStyleProvider {
    fun style(token: NumberCircleToken): NumberCircleDefinition.Style
}
