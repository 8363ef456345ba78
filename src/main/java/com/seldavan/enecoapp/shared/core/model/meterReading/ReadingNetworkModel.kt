/*
 * Holds one meter reading decoded from JSON, where the "date" and "type" keys fill dateString and
 * typeString and every field may be absent. It converts into either the domain Reading or a Realm
 * ReadingDatabaseModel, and each counter entry goes through its own matching conversion.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.realm.kotlin.ext.realmListOf

@Serializable
data class ReadingNetworkModel(
    @SerialName("date")
    val dateString: String? = null,
    val counters: List<CounterEntryNetworkModel>? = null,
    val isEditable: Boolean? = null,
    val connectionPointEan: String? = null,
    @SerialName("type")
    val typeString: String? = null
) {
    fun toDomainModel(): Reading {
        return Reading(
            dateString = dateString,
            counters = counters?.map { it.toDomainModel() },
            isEditable = isEditable,
            connectionPointEan = connectionPointEan,
            typeString = typeString
        )
    }

    fun toDatabaseModel(): ReadingDatabaseModel {
        return ReadingDatabaseModel().apply {
            // The qualified this is needed because inside apply bare names resolve to the database
            // model's own properties first.
            dateString = this@ReadingNetworkModel.dateString
            counters = this@ReadingNetworkModel.counters?.map { it.toDatabaseModel() }?.toRealmList() ?: realmListOf()
            isEditable = this@ReadingNetworkModel.isEditable
            connectionPointEan = this@ReadingNetworkModel.connectionPointEan
            typeString = this@ReadingNetworkModel.typeString
        }
    }
}
