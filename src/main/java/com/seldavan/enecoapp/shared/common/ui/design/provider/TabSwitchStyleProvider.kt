/*
 * Resolves a TabSwitchToken to the TabSwitchDefinition.Style used for that tab switch;
 * implementations may inject dependencies from Koin.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.TabSwitchToken
import org.koin.core.component.KoinComponent

interface TabSwitchStyleProvider : KoinComponent {
    fun style(token: TabSwitchToken): TabSwitchDefinition.Style
}
