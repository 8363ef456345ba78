/*
 * Holds a dongle's agreement record, keeping its start and end dates both as raw strings and as
 * LocalDate values parsed from them when the object is built.
 */
package com.seldavan.enecoapp.shared.core.model.dongleconnectivity

import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDate

/**
 * A null date string leaves its LocalDate null, while a string that does not parse as a date makes
 * construction throw, because parsing runs in the defaults.
 */
data class DongleAgreement(val dongleMacAddress: String? = null,
                           val status: DongleAgreementStatus? = null,
                           val startDateAsString: String? = null,
                           val endDateAsString: String? = null,
                           // Parsed from the string forms unless given explicitly
                           val startDate: LocalDate? = startDateAsString?.let { it.toLocalDate() },
                           val endDate: LocalDate? = endDateAsString?.let { it.toLocalDate() })
