/*
 * Maps an OfferCategory to the network constant of the same name; a name with no match makes
 * valueOf throw.
 */
@file:JvmName("OfferCategoryModelMapper_gKt")

package com.seldavan.enecoapp.shared.core.model.products

fun OfferCategory.toNetworkModel(): OfferCategoryNetworkModel {
    return OfferCategoryNetworkModel.valueOf(toString())
}
