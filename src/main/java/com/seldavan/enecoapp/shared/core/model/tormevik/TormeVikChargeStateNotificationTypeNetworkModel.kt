/*
 * Serializable severity, whose constant names must match the domain enum for the name-based
 * mapping.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.Serializable

@Serializable
enum class TormeVikChargeStateNotificationTypeNetworkModel {
    ERROR,
    WARNING,
    INFO
}
