package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.DividerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import org.koin.core.component.KoinComponent

/**
 * Maps a DividerToken to the style of a divider line.
 */
interface DividerStyleProvider : KoinComponent {
    fun dividerStyle(token: DividerToken): DividerDefinition.Style
}
