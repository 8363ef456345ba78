package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

/**
 * The cost totals of a usage period: the overall total and one per energy type.
 */
@Serializable
data class UsagePeriodTotals(
    val totalAmount: CurrencyAmount? = null,
    val totalAmountEnergy: CurrencyAmount? = null,
    val totalAmountGas: CurrencyAmount? = null,
    val totalAmountTapWater: CurrencyAmount? = null,
    val totalAmountRedelivery: CurrencyAmount? = null,
    val totalAmountWarmth: CurrencyAmount? = null,
    val totalAmountProduced: CurrencyAmount? = null,
) : java.io.Serializable
