/*
 * Resolves a MenuListItemToken to the MenuListItemDefinition.Style for that menu list item
 * variant; as a KoinComponent, an implementation may inject its dependencies.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.MenuListItemToken
import org.koin.core.component.KoinComponent

interface MenuListItemStyleProvider : KoinComponent {
    fun style(token: MenuListItemToken): MenuListItemDefinition.Style
}
