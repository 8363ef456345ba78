/*
 * Builds a network model from a domain ProductRate by copying its scalar fields and converting
 * each rate detail.
 */
package com.seldavan.enecoapp.shared.core.model.afco

fun ProductRate.toNetworkModel(): ProductRateNetworkModel = ProductRateNetworkModel(
    isDoubleTariff = this.isDoubleTariff,
    productRateDetails = this.productRateDetails.map { it.toNetworkModel() },
    categorieWarmtenet = this.categorieWarmtenet,
    koudevermogen = this.koudevermogen,
)
