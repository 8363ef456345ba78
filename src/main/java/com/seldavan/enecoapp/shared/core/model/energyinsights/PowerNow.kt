package com.seldavan.enecoapp.shared.core.model.energyinsights

import datetime.CalendarDateTime
import datetime.Clock

/**
 * A timestamp passed explicitly is kept even if it disagrees with timeStampAsString; parsing runs
 * only when timestamp is omitted and the string is non-null.
 */
data class PowerNow(
    val dongleAgreementId: String? = null,
    val timeStampAsString: String? = null,
    val power: Int? = null, 
    // Parsed from timeStampAsString when not given
    val timestamp: CalendarDateTime? = timeStampAsString?.let { Clock.parse(CalendarDateTime.Companion, timeStampAsString) }
)
