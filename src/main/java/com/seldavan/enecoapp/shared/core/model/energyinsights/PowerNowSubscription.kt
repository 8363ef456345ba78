/*
 * Holds a dongle agreement's subscription window as creation and expiration date-times, each
 * nullable.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlinx.datetime.LocalDateTime

data class PowerNowSubscription(
    val dongleAgreementId: String? = null,
    val expiration: LocalDateTime? = null,
    val creation: LocalDateTime? = null
)
