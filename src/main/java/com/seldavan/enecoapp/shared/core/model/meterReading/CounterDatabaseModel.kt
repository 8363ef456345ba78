package com.seldavan.enecoapp.shared.core.model.meterReading

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountDatabaseModel
import io.realm.kotlin.types.EmbeddedRealmObject

open class CounterDatabaseModel : EmbeddedRealmObject {
    var counterIdentification: Long? = null
    var decimalValue: DecimalAmountDatabaseModel? = null
    var readingOrder: Int? = null
    var positions: Int? = null
    var denotation: String? = null
    var counterType: String? = null
    var lowBoundary: Int? = null
    var highBoundary: Int? = null
    var name: String? = null

    /**
     * Arguments are passed by position, so their order must match Counter's constructor
     * parameters. A null decimalValue gives Counter a null amount rather than failing.
     */
    fun toDomainModel() =
        Counter(
            this.counterIdentification,
            this.decimalValue?.toDomainModel(),
            this.readingOrder,
            this.positions,
            this.denotation,
            this.counterType,
            this.lowBoundary,
            this.highBoundary,
            this.name,
        )
}
