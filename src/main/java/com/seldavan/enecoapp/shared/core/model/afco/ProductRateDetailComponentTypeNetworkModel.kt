/*
 * Serializable component types, matched against the constant names as written.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlinx.serialization.Serializable

@Serializable
enum class ProductRateDetailComponentTypeNetworkModel {
 deliverycosts,
 energytax,
 storagesustainableenergy
}
