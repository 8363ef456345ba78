/*
 * Embedded Realm record of a meter with its counters, mapped to Meter by copying scalar fields and
 * converting each counter in list order.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

open class MeterDatabaseModel : EmbeddedRealmObject {
    var readingRequestId: Long? = null
    var meterNumber: String? = null
    var connectionPointEan: String? = null
    var deviationReasonCode: String? = null
    var deviationReasonExplanation: String? = null
    var product: String? = null
    var productType: String? = null
    var isSmart: Boolean? = null
    var counters: RealmList<CounterDatabaseModel> = realmListOf()

    fun toDomainModel(): Meter = Meter(
        readingRequestId = readingRequestId,
        meterNumber = meterNumber,
        connectionPointEan = connectionPointEan,
        deviationReasonCode = deviationReasonCode,
        deviationReasonExplanation = deviationReasonExplanation,
        product = product,
        productType = productType,
        isSmart = isSmart,
        counters = counters.map { it.toDomainModel() },
    )
}
