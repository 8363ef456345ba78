/*
 * A serializable twin of ProfileAccountProductType whose constants encode as lowercase wire names
 * through SerialName.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProfileAccountProductTypeNetworkModel {
    @SerialName("electricity")
    ELECTRICITY,

    @SerialName("gas")
    GAS,

    @SerialName("warmth")
    WARMTH,

    @SerialName("tapwater")
    TAPWATER,

    @SerialName("warmtewisselaar")
    WARMTEWISSELAAR,

    @SerialName("redelivery")
    REDELIVERY,

    @SerialName("produced")
    PRODUCED,

    /**
     * It has no SerialName, so kotlinx serialization uses the constant name UNKNOWN itself.
     */
    UNKNOWN,
}
