/*
 * Maps a living area band to the network enum by constant name.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

fun LivingAreaEnum.toNetworkModel() = LivingAreaEnumNetworkModel.valueOf(this.toString())
