/*
 * Maps a UsagesByPeriod to the network enum by name; a toString() text that matches no constant
 * makes valueOf throw.
 */
package com.seldavan.enecoapp.shared.core.model.shared

fun UsagesByPeriod.toNetworkModel(): UsagesByPeriodNetworkModel =
    UsagesByPeriodNetworkModel.valueOf(toString())
