/*
 * Resolves a menu list item token to its style through appStyling's menu list item style provider,
 * recomputed on every access.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition

val MenuListItemToken.style: MenuListItemDefinition.Style
    get() = appStyling.menuListItemStyleProvider.style(this)
