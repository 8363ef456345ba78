/*
 * Holds the zone Weather.getDateObject uses to convert epoch dates into local time.
 */
@file:JvmName("WeatherKt")

package com.seldavan.enecoapp.shared.network.domain.weather

import kotlinx.datetime.TimeZone

internal val weatherTimeZone = TimeZone.of("Europe/Amsterdam")
