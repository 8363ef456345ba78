/*
 * Domain rate data, with an empty details list when none are given.
 */
package com.seldavan.enecoapp.shared.core.model.afco

data class ProductRate(

    val isDoubleTariff: Boolean?,
    val productRateDetails: List<ProductRateDetails> = emptyList(),
    val categorieWarmtenet: Int?,
    val koudevermogen: Double?
)
