/*
 * Holds a live power reading whose timestamp defaults to the ISO text parsed, so malformed text
 * makes construction throw.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Clock

data class PowerNow(
    val dongleAgreementId: String? = null,
    val timeStampAsString: String? = null,
    val power: Int? = null, 
    // Parsed from timeStampAsString when not given
    val timestamp: LocalDateTime? = timeStampAsString?.let { LocalDateTime.parse(timeStampAsString) }
)
