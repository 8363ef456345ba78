package com.seldavan.enecoapp.shared.core.model.meterReading

import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.util.MapConverter
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

public class MeterDataDatabaseModel : RealmObject, DatabaseModel {
    // Epoch milliseconds at the moment the model was created
    override var creationDate: Long =
        Clock.System.now().toEpochMilliseconds()

    @PrimaryKey
    public var _id: String? = null

    public var readingId: Long? = null

    public var readingDateMutable: Boolean? = null

    public var address: ReadingAddressDatabaseModel? = null

    public var dateOfReadingString: String? = null

    public var readingType: String? = null

    /**
     * Starts as an empty list, so a reading with no stored meters maps to an empty list.
     */
    public var meters: RealmList<MeterDatabaseModel> = realmListOf()

    public var deviationReasonsHigh: RealmDictionary<String> = realmDictionaryOf()

    public var deviationReasonsLow: RealmDictionary<String> = realmDictionaryOf()

    /**
     * A null address stays null, and other null fields pass through unchanged.
     */
    public fun toDomainModel(): MeterData {
        return MeterData(
            readingId = readingId,
            readingDateMutable = readingDateMutable,
            address = address?.toDomainModel(),
            dateOfReadingString = dateOfReadingString,
            readingType = readingType,
            meters = meters.map { it.toDomainModel() },
            deviationReasonsHigh = MapConverter<String>().toDomainModel(deviationReasonsHigh),
            deviationReasonsLow = MapConverter<String>().toDomainModel(deviationReasonsLow)
        )
    }
}
