/*
 * Resolves an InlineMessageToken to the InlineMessageDefinition.Style an inline message uses;
 * extending KoinComponent gives implementations access to Koin's get and inject.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import org.koin.core.component.KoinComponent

interface InlineMessageStyleProvider : KoinComponent {
    fun inlineMessageStyle(token: InlineMessageToken): InlineMessageDefinition.Style
}
