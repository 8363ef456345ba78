/*
 * Maps a NavigationBarToken to the NavigationBarDefinition.Style for that bar variant; extending
 * KoinComponent lets implementations resolve collaborators from Koin.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.NavigationBarToken
import org.koin.core.component.KoinComponent

interface NavigationBarStyleProvider : KoinComponent {
    fun style(token: NavigationBarToken): NavigationBarDefinition.Style
}
