/*
 * One fixed IANA zone held as a top-level value, independent of the device zone setting.
 */
package com.seldavan.enecoapp.shared.core.date

import kotlinx.datetime.TimeZone

val meterTimeZone: TimeZone = TimeZone.of("Europe/Amsterdam")
