/*
 * Converts a domain discount type to its network counterpart by name.
 */
@file:JvmName("ProductsDiscountTypeModelMapper_gKt")

package com.seldavan.enecoapp.shared.core.model.afco

fun ProductsDiscountType.toNetworkModel() = ProductsDiscountTypeNetworkModel.valueOf(this.toString())
