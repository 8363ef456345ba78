/*
 * Domain notification severity, where each constant carries a capitalised label in value that the
 * mappers do not use.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

enum class TormeVikChargeStateNotificationType(val value: String) {
    ERROR("Error"),
    WARNING("Warning"),
    INFO("Info")
}
