package com.seldavan.enecoapp.shared.core.model.shared

import kotlinx.serialization.Serializable

/**
 * This value object is used to transfer an amount over the network.
 * It represents an amount of CURRENCY with SCALE decimals after the comma, i.e. VALUE / 10^SCALE,
 * so that no floating point is needed to hold the amount.
 */
@Serializable
data class CurrencyAmountNetworkModel(
    val value: Long = 0L,
    val scale: Int = 2,
    val currency: String = "EUR",
) {
    /**
     * Maps field for field, keeping the scale that arrived over the network.
     */
    fun toDomainModel(): CurrencyAmount = CurrencyAmount(
        value = value,
        scale = scale,
        currency = currency,
    )

    /**
     * The database model is built empty and then its fields are set one by one.
     */
    fun toDatabaseModel(): CurrencyAmountDatabaseModel = CurrencyAmountDatabaseModel().also { model ->
        model.value = value
        model.scale = scale
        model.currency = currency
    }
}
