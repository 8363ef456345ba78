/*
 * Holds one meter counter entry as read from the network, where the serialized key "value" fills
 * oldValue, and maps it to a database model or a domain CounterEntry. Each field defaults to null,
 * so a payload may omit any key.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountNetworkModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CounterEntryNetworkModel(
    val name: String? = null,
    @SerialName("value")
    val oldValue: Double? = null,
    val decimalValue: DecimalAmountNetworkModel? = null,
    val denotation: String? = null,
    val isPeak: Boolean? = null,
    val isRedelivery: Boolean? = null,
    val counterType: String? = null,
    val connectionPointEan: String? = null,
) {

    fun toDatabaseModel(): CounterEntryDatabaseModel {
        // Starts from an empty database model and sets each field in place; the nested decimal
        // amount is converted only when present and is otherwise left null.
        return CounterEntryDatabaseModel().also { model ->
            model.name = name
            model.oldValue = oldValue
            model.decimalValue = decimalValue?.toDatabaseModel()
            model.denotation = denotation
            model.isPeak = isPeak
            model.isRedelivery = isRedelivery
            model.counterType = counterType
            model.connectionPointEan = connectionPointEan
        }
    }

    fun toDomainModel(): CounterEntry {
        return CounterEntry(
            name = name,
            oldValue = oldValue,
            decimalValue = decimalValue?.toDomainModel(),
            denotation = denotation,
            isPeak = isPeak,
            isRedelivery = isRedelivery,
            counterType = counterType,
            connectionPointEan = connectionPointEan
        )
    }
}
