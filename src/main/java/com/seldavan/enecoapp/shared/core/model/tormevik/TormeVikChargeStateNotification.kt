/*
 * Holds a charge state notification for the domain layer, and every field may be null.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

data class TormeVikChargeStateNotification(
    val title: String?,
    val description: String?,
    val notificationType: TormeVikChargeStateNotificationType?
)
