/*
 * Network household sizes; with no SerialName, constant names are serialized as they stand.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import kotlinx.serialization.Serializable

@Serializable
enum class HouseHoldSizeEnumNetworkModel {
    ONE, TWO, THREE, FOUR, FIVE, MORE_THAN_FIVE
}
