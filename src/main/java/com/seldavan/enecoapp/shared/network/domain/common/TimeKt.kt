/*
 * Day length in minutes, plus conversions to Time, where a null string gives null.
 */
@file:JvmName("TimeKt")

package com.seldavan.enecoapp.shared.network.domain.common

import mj.s_2

const val MINUTES_IN_DAY = 24 * 60

fun s_2.toTime() = Time(a.hour, a.minute)

fun String?.toTime() = this?.let { Time.parse(this) }
