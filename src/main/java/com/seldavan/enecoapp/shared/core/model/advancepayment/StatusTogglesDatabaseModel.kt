/*
 * Stores three nullable advance-payment toggle flags inside a parent Realm object and converts
 * them into a StatusToggles domain value.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Embedded Realm object holding the advance payment status toggles.
 */
public open class StatusTogglesDatabaseModel : EmbeddedRealmObject {
    public var showAdvice: Boolean? = null
    public var showForecast: Boolean? = null
    public var showUpdateMeterReading: Boolean? = null

    /**
     * Arguments are passed by position, so their order must match the StatusToggles constructor;
     * null flags are passed through as they are.
     */
    public fun toDomainModel(): StatusToggles = StatusToggles(
        showAdvice,
        showForecast,
        showUpdateMeterReading,
    )
}
