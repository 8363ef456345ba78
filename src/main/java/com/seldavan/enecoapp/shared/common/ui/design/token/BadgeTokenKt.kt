/*
 * Maps a BadgeToken to its BadgeDefinition.Style by asking the global appStyling badge style
 * provider. The getter has no backing field, so it runs again on every read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition

@Suppress("unused")
public val BadgeToken.badgeStyle: BadgeDefinition.Style
    get() = appStyling.componentStyleProvider.badgeStyleProvider.badgeStyle(this)
