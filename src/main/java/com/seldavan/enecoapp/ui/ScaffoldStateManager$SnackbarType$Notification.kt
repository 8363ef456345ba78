package com.seldavan.enecoapp.ui

import androidx.compose.material.SnackbarDuration
import com.seldavan.enecoapp.shared.common.ui.design.component.NotificationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.NotificationToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Notifications use Indefinite duration, so they stay on screen until dismissed.
 */
data class `ScaffoldStateManager$SnackbarType$Notification`<Event: AbstractEvent>(
  val properties: NotificationDefinition<Event>,
  val styleToken: NotificationToken
) : DurationHolder(SnackbarDuration.Indefinite) {
  /**
   * toString is replaced so that logs show the short name Notification.
   */
  override fun toString(): String = "Notification(properties=$properties, styleToken=$styleToken)"
}
