/*
 * Turns the appointment date strings of boiler-comfort appointments into date values: an optional
 * instant for an upcoming appointment and a local date for a previous one.
 */
package com.seldavan.enecoapp.shared.common.domain.boilercomfort

import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.core.formatting.safeParse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

fun BoilerComfortProductDetails.Appointments.UpcomingAppointment.getAppointmentDate(): Instant? {
    // A null date string gives null without parsing.
    return appointmentDateString?.let { Instant.safeParse(it) }
}

fun BoilerComfortProductDetails.Appointments.PreviousAppointment.getAppointmentDate(): LocalDate {
    // Instant.parse throws on a string that is not an ISO-8601 instant, so a malformed date fails
    // this call.
    val instant = Instant.parse(this.appointmentDateStr)
    return instant.getLocalDate()
}
