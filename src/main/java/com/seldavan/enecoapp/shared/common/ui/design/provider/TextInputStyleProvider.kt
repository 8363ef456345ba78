/*
 * Resolves a TextInputToken to TextInput.Style, a style type nested in TextInput itself rather
 * than in a separate definition type.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.ui.design.token.TextInputToken
import org.koin.core.component.KoinComponent

interface TextInputStyleProvider : KoinComponent {
    fun style(token: TextInputToken): TextInput.Style
}
