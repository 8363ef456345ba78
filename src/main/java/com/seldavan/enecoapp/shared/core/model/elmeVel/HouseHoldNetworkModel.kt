/*
 * Holds a household's size and expected yearly electricity and gas usage as read from JSON, and
 * copies every value unchanged into either a database object or a domain object.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key timeAtHomeType fills timeAtHomeTypeCode, and because every field defaults to null,
 * a missing key decodes as null.
 */
@Serializable
data class HouseHoldNetworkModel(
    val adults: Int? = null,
    val children: Int? = null,
    @SerialName("timeAtHomeType")
    val timeAtHomeTypeCode: String? = null,
    val expectedYearlyElectricityUsage: Int? = null,
    val expectedYearlyGasUsage: Int? = null
) {
    fun toDatabaseModel(): HouseHoldDatabaseModel {
        // Creates an empty database object and then sets each property on it, so a null value is
        // copied across as null.
        return HouseHoldDatabaseModel().also {
            it.adults = adults
            it.children = children
            it.timeAtHomeTypeCode = timeAtHomeTypeCode
            it.expectedYearlyElectricityUsage = expectedYearlyElectricityUsage
            it.expectedYearlyGasUsage = expectedYearlyGasUsage
        }
    }

    fun toDomainModel(): HouseHold {
        return HouseHold(
            adults = adults,
            children = children,
            timeAtHomeTypeCode = timeAtHomeTypeCode,
            expectedYearlyElectricityUsage = expectedYearlyElectricityUsage,
            expectedYearlyGasUsage = expectedYearlyGasUsage
        )
    }
}
