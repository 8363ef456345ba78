/*
 * Serializable data record that ties a configuration id to a start and end instant, a decimal
 * amount and a currency amount, and holds no logic of its own.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex

import kotlinx.datetime.Instant

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.serializer.InstantSerializer

import kotlinx.serialization.Serializable

/**
 * Both dates are encoded and decoded through InstantSerializer instead of the default Instant
 * serializer, so their wire format is set by that class.
 */
@Serializable
data class MitaNexSaving(
    val configurationId: Long,
    @Serializable(with = InstantSerializer::class) val startDate: Instant,
    @Serializable(with = InstantSerializer::class) val endDate: Instant,
    val savingsKwh: DecimalAmount,
    val savingsCosts: CurrencyAmount
)
