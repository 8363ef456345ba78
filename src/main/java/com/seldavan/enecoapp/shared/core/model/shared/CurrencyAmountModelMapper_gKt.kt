/*
 * Copies a currency amount's value, scale and currency unchanged into its serializable network
 * form.
 */
@file:JvmName("CurrencyAmountModelMapper_gKt")

package com.seldavan.enecoapp.shared.core.model.shared

import kotlin.jvm.JvmName

fun CurrencyAmount.toNetworkModel(): CurrencyAmountNetworkModel = CurrencyAmountNetworkModel(
    value = value,
    scale = scale,
    currency = currency,
)
