/*
 * Resolves an IconButtonToken to a complete IconButtonDefinition.Style; as a KoinComponent, an
 * implementation can fetch its dependencies from Koin while building it.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import org.koin.core.component.KoinComponent

interface IconButtonStyleProvider : KoinComponent {
    fun iconButtonStyle(token: IconButtonToken): IconButtonDefinition.Style
}
