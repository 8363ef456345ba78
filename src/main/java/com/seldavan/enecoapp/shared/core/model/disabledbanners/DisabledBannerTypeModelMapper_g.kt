/*
 * Maps a domain banner type to the network enum by constant name. valueOf throws
 * IllegalArgumentException when no constant has that name.
 */
package com.seldavan.enecoapp.shared.core.model.disabledbanners

fun DisabledBannerType.toNetworkModel(
): DisabledBannerTypeNetworkModel = DisabledBannerTypeNetworkModel.valueOf(toString())
