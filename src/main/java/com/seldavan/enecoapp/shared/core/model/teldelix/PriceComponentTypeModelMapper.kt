/*
 * Converts a domain type to its network counterpart by matching constant names.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

fun PriceComponentType.toNetworkModel(): PriceComponentTypeNetworkModel =
    PriceComponentTypeNetworkModel.valueOf(this.toString())
