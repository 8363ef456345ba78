/*
 * Holds nullable intervention fields, which toNetworkModel copies one-to-one into the network
 * model.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

data class TormeVikIntervention(
    val id: String?,
    val title: String?,
    val description: String?
)
