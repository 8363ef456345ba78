/*
 * Maps a household size to the network enum by constant name, not by code.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

fun HouseHoldSizeEnum.toNetworkModel() =
    HouseHoldSizeEnumNetworkModel.valueOf(toString())
