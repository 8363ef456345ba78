/*
 * Serializable network form of construction periods; constant names match ConstructionPeriodEnum
 * so the name-based mapper works, while SerialName supplies the JSON strings.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ConstructionPeriodEnumNetworkModel {
    @SerialName("before1946")
BEFORE_1946,

    @SerialName("1946-1965")
BETWEEN_1946_1965,

    @SerialName("1966-1975")
BETWEEN_1966_1975,

    @SerialName("1976-1988")
BETWEEN_1976_1988,

    @SerialName("1989-2000")
BETWEEN_1989_2000,

    @SerialName("2001-2010")
BETWEEN_2001_2010,

    @SerialName("after2010")
AFTER_2010
}
