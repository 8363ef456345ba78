package com.seldavan.enecoapp.shared.core.model.energyinsights

import datetime.CalendarDateTime

/**
 * Every field defaults to null, so any may be omitted.
 */
data class PowerNowSubscription(
    val dongleAgreementId: String? = null,
    val expiration: CalendarDateTime? = null,
    val creation: CalendarDateTime? = null
)
