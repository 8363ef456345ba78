package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.DesktopHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.DesktopHeaderToken
import org.koin.core.component.KoinComponent

/**
 * Maps a DesktopHeaderToken to the style of the desktop header.
 */
interface DesktopHeaderStyleProvider : KoinComponent {
    fun style(token: DesktopHeaderToken): DesktopHeaderDefinition.Style
}
