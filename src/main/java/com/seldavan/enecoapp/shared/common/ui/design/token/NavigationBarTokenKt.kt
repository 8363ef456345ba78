/*
 * Maps a navigation bar token to its style by asking the shared appStyling navigation bar provider
 * again on every property read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition

val NavigationBarToken.style: NavigationBarDefinition.Style
    get() = appStyling.navigationBarStyleProvider.style(this)
