/*
 * Maps a construction period to the network enum with the identical constant name.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

fun ConstructionPeriodEnum.toNetworkModel() =
    ConstructionPeriodEnumNetworkModel.valueOf(toString())
