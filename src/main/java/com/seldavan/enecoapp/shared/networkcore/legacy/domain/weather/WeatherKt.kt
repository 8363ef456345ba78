/*
 * Fixes the single time zone used to turn weather timestamps into local dates.
 */
@file:JvmName("WeatherKt")

package com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather

import kotlinx.datetime.TimeZone

internal val weatherTimeZone = TimeZone.of("Europe/Amsterdam")
