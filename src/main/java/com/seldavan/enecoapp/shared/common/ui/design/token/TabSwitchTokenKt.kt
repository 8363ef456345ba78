/*
 * Maps a tab switch token to its style through the provider nested in appStyling's component style
 * provider, read on every access.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition

val TabSwitchToken.style: TabSwitchDefinition.Style
    get() = appStyling.componentStyleProvider.tabSwitchStyleProvider.style(this)
