package com.seldavan.enecoapp.shared.core.model.meterReading

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountNetworkModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Network payload for one counter entry; every field defaults to null so entries missing any key
 * still deserialize.
 */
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
        return CounterEntryDatabaseModel().also { cd ->
            cd.name = name
            cd.oldValue = oldValue
            // A missing decimal amount stays null instead of being converted.
            cd.decimalValue = decimalValue?.toDatabaseModel()
            cd.denotation = denotation
            cd.isPeak = isPeak
            cd.isRedelivery = isRedelivery
            cd.counterType = counterType
            cd.connectionPointEan = connectionPointEan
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
