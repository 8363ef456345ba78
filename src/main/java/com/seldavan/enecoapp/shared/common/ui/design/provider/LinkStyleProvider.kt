/*
 * Resolves a LinkToken into the LinkDefinition.Style for that link variant, with Koin available to
 * implementations through KoinComponent.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import org.koin.core.component.KoinComponent

interface LinkStyleProvider : KoinComponent {
    fun linkStyle(token: LinkToken): LinkDefinition.Style
}
