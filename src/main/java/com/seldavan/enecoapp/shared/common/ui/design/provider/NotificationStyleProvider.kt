/*
 * Resolves a NotificationToken through notificationStyle to a NotificationDefinition.Style; as a
 * KoinComponent, an implementation can obtain what it needs via Koin's get or inject.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.NotificationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.NotificationToken
import org.koin.core.component.KoinComponent

interface NotificationStyleProvider : KoinComponent {
    fun notificationStyle(token: NotificationToken): NotificationDefinition.Style
}
