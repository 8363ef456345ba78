/*
 * Picks the network constant whose name equals the day's toString; valueOf throws on no match.
 */
@file:JvmName("DayOfWeekModelMapper_gKt")

package com.seldavan.enecoapp.shared.core.model.shared

import kotlin.jvm.JvmName

fun DayOfWeek.toNetworkModel(): DayOfWeekNetworkModel = DayOfWeekNetworkModel.valueOf(toString())
