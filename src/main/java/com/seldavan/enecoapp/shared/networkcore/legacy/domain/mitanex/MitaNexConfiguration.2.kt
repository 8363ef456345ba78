package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex

import datetime.DateTimeConstants

/**
 * Time zone for meter connection.
 */
val meterConnectionTimeZone: DateTimeConstants = DateTimeConstants.of("Europe/Amsterdam")
