/*
 * Converts a domain amount to its network form, copying value and scale unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.shared

fun DecimalAmount.toNetworkModel(): DecimalAmountNetworkModel =
    DecimalAmountNetworkModel(
        value = value,
        scale = scale
    )
