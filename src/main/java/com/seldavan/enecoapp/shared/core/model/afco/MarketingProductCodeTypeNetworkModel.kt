/*
 * Serializable network-side enum with the same constant names as the domain code type.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlinx.serialization.Serializable

@Serializable
enum class MarketingProductCodeTypeNetworkModel {
    unknown,
    required,
    optionalSingle,
    optional
}
