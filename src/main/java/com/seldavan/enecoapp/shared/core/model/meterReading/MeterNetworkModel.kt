/*
 * Holds a meter decoded by kotlinx.serialization and turns it into either a Realm-backed
 * MeterDatabaseModel or a Meter domain object. Both conversions copy the scalar fields unchanged
 * and convert each counter through the counter model's matching method.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.Serializable
import io.realm.kotlin.ext.realmListOf

/**
 * Every property defaults to null, so keys missing from the payload decode as null instead of
 * failing.
 */
@Serializable
data class MeterNetworkModel(
    val readingRequestId: Long? = null,
    val meterNumber: String? = null,
    val connectionPointEan: String? = null,
    val deviationReasonCode: String? = null,
    val deviationReasonExplanation: String? = null,
    val product: String? = null,
    val productType: String? = null,
    val isSmart: Boolean? = null,
    val counters: List<CounterNetworkModel>? = null,
) {
    /**
     * Fills a newly constructed MeterDatabaseModel by assigning each field in turn instead of
     * passing them to a constructor.
     */
    fun toDatabaseModel(): MeterDatabaseModel {
        val result = MeterDatabaseModel()
        result.readingRequestId = readingRequestId
        result.meterNumber = meterNumber
        result.connectionPointEan = connectionPointEan
        result.deviationReasonCode = deviationReasonCode
        result.deviationReasonExplanation = deviationReasonExplanation
        result.product = product
        result.productType = productType
        result.isSmart = isSmart
        // Falls back to an empty list when there are no counters or the conversion yields nothing
        result.counters = counters?.map { it.toDatabaseModel() }?.toRealmList() ?: realmListOf<CounterDatabaseModel>()
        return result
    }

    /**
     * Unlike toDatabaseModel, null counters stay null here instead of becoming an empty list. An
     * empty list still maps to an empty list.
     */
    fun toDomainModel(): Meter {
        return Meter(
            readingRequestId = readingRequestId,
            meterNumber = meterNumber,
            connectionPointEan = connectionPointEan,
            deviationReasonCode = deviationReasonCode,
            deviationReasonExplanation = deviationReasonExplanation,
            product = product,
            productType = productType,
            isSmart = isSmart,
            counters = counters?.map { it.toDomainModel() },
        )
    }
}
