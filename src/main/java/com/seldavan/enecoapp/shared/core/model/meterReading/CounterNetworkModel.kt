/*
 * Holds one meter counter as decoded by kotlinx.serialization and copies it into either the
 * mutable database model or the domain Counter. Every field defaults to null, so a field missing
 * from the payload decodes without error and stays null through both conversions.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountNetworkModel
import kotlinx.serialization.Serializable

@Serializable
data class CounterNetworkModel(
    val counterIdentification: Long? = null,
    val decimalValue: DecimalAmountNetworkModel? = null,
    val readingOrder: Int? = null,
    val positions: Int? = null,
    val denotation: String? = null,
    val counterType: String? = null,
    val lowBoundary: Int? = null,
    val highBoundary: Int? = null,
    val name: String? = null,
) {
    /**
     * Starts from an empty database model and assigns inside apply, where the this@ label is
     * needed because both classes share property names and a bare name would resolve to the
     * receiver.
     */
    fun toDatabaseModel() = CounterDatabaseModel().apply {
        this.counterIdentification = this@CounterNetworkModel.counterIdentification
        this.decimalValue = this@CounterNetworkModel.decimalValue?.toDatabaseModel()
        this.readingOrder = this@CounterNetworkModel.readingOrder
        this.positions = this@CounterNetworkModel.positions
        this.denotation = this@CounterNetworkModel.denotation
        this.counterType = this@CounterNetworkModel.counterType
        this.lowBoundary = this@CounterNetworkModel.lowBoundary
        this.highBoundary = this@CounterNetworkModel.highBoundary
        this.name = this@CounterNetworkModel.name
    }

    /**
     * Only the nested decimal value is converted, and only when present.
     */
    fun toDomainModel() = Counter(
        counterIdentification = counterIdentification,
        decimalValue = decimalValue?.toDomainModel(),
        readingOrder = readingOrder,
        positions = positions,
        denotation = denotation,
        counterType = counterType,
        lowBoundary = lowBoundary,
        highBoundary = highBoundary,
        name = name
    )
}
