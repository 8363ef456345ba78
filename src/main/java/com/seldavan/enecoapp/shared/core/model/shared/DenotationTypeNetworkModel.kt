/*
 * Network-side units whose entry names mirror DenotationType for name-based mapping.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import kotlinx.serialization.Serializable

@Serializable
enum class DenotationTypeNetworkModel {
    kWh,
    m3,
    GJ,
    Wh,
    Kg;
}
