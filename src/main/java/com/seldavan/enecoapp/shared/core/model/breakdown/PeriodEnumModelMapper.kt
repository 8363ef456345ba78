/*
 * Maps a period to the network enum by constant name.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

fun PeriodEnum.toNetworkModel() = PeriodEnumNetworkModel.valueOf(toString())
