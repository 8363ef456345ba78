package com.seldavan.enecoapp.shared.core.model.meterReading

import com.seldavan.enecoapp.shared.modelgeneration.util.MapConverter
import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.Serializable

@Serializable
data class MeterDataNetworkModel(
    val readingId: Long? = null,
    val readingDateMutable: Boolean? = null,
    val address: ReadingAddressNetworkModel? = null,
    val dateOfReadingString: String? = null,
    val readingType: String? = null,
    val meters: List<MeterNetworkModel> = emptyList(),
    val deviationReasonsHigh: Map<String, String>? = null,
    val deviationReasonsLow: Map<String, String>? = null,
) {
    /**
     * uniqueKey becomes the primary key; the this@MeterDataNetworkModel labels are needed because
     * the receiver inside apply has properties with the same names.
     */
    fun toDatabaseModel(uniqueKey: String): MeterDataDatabaseModel = MeterDataDatabaseModel().apply {
        _id = uniqueKey
        readingId = this@MeterDataNetworkModel.readingId
        readingDateMutable = this@MeterDataNetworkModel.readingDateMutable
        address = this@MeterDataNetworkModel.address?.toDatabaseModel()
        dateOfReadingString = this@MeterDataNetworkModel.dateOfReadingString
        readingType = this@MeterDataNetworkModel.readingType
        meters = this@MeterDataNetworkModel.meters.map { it.toDatabaseModel() }.toRealmList()
        // A null map skips the assignment, so the Realm field keeps the default
        // MeterDataDatabaseModel gives it instead of being overwritten.
        this@MeterDataNetworkModel.deviationReasonsHigh?.let { deviationReasonsHigh = MapConverter<String>().toDatabase(it) }
        this@MeterDataNetworkModel.deviationReasonsLow?.let { deviationReasonsLow = MapConverter<String>().toDatabase(it) }
    }

    fun toDomainModel(): MeterData = MeterData(
        readingId = readingId,
        readingDateMutable = readingDateMutable,
        address = address?.toDomainModel(),
        dateOfReadingString = dateOfReadingString,
        readingType = readingType,
        meters = meters.map { it.toDomainModel() },
        deviationReasonsHigh = deviationReasonsHigh,
        deviationReasonsLow = deviationReasonsLow,
    )
}
