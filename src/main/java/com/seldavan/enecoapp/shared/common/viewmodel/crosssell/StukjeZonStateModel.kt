/*
 * Holds cross-sell values in a data class that both kotlinx.serialization and java.io.Serializable
 * can serialize.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.crosssell

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

/**
 * Only identifier and crossSellDiscountCode are var, so they alone can be reassigned after
 * construction.
 */
@Serializable
data class StukjeZonStateModel(
    var identifier: String,
    var crossSellDiscountCode: String,
    val amount: Int, val pricePerPiece: CurrencyAmount,
    val reductionAmount: String, val savingAmount: String, val yearsPerAmount: Int
) : java.io.Serializable
