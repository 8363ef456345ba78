/*
 * Maps an IconTextToken to its IconTextDefinition.Style; unlike most providers in this package, it
 * does not extend KoinComponent.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.IconTextToken

interface IconTextStyleProvider {
    fun style(token: IconTextToken): IconTextDefinition.Style
}
