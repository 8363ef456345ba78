/*
 * Maps a notification token to its style through appStyling's notification style provider, looked
 * up fresh on each property access.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.NotificationDefinition

val NotificationToken.style: NotificationDefinition.Style
    get() = appStyling.notificationStyleProvider.notificationStyle(this)
