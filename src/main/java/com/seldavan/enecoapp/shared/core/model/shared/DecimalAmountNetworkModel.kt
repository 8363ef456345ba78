package com.seldavan.enecoapp.shared.core.model.shared

import kotlinx.serialization.Serializable

/**
 * A class which represent a decimal scaled value like for cents represent a value of €0,50
 * with a value of 50 and scale of 2 => 50 * 10^-2 = 0.50
 */
@Serializable
data class DecimalAmountNetworkModel(
    val value: Long = 0L,
    val scale: Int = 2,
) {
    /**
     * Both fields are copied unchanged onto a fresh database model, keeping the scale alongside
     * the raw value.
     */
    fun toDatabaseModel(): DecimalAmountDatabaseModel =
        DecimalAmountDatabaseModel().also { dbModel ->
            dbModel.value = value
            dbModel.scale = scale
        }

    /**
     * No rescaling happens here; a scale of 3 from the network stays 3 in the domain model.
     */
    fun toDomainModel(): DecimalAmount =
        DecimalAmount(
            value = value,
            scale = scale
        )
}
