package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ErrorToken
import org.koin.core.component.KoinComponent

/**
 * Maps an ErrorToken to the style of the error component.
 */
interface ErrorStyleProvider : KoinComponent {
    fun style(token: ErrorToken): ErrorComponentDefinition.Style
}
