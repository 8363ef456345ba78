/*
 * Enum used with kotlinx.serialization; each constant's name is both its serialized form and the
 * valueOf lookup key.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import kotlinx.serialization.Serializable

@Serializable
enum class UsagesByPeriodNetworkModel {
    Y,
    M,
    D,
    H,
    W,
}
