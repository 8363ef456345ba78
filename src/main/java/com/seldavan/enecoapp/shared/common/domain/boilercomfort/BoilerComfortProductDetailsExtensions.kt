package com.seldavan.enecoapp.shared.common.domain.boilercomfort

import Xg.c
import Xg.u_2
import Xg.x_2

import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.core.formatting.safeParse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails

/**
 * Null when there is no date string or safeParse cannot read it.
 */
fun BoilerComfortProductDetails.Appointments.UpcomingAppointment.getAppointmentDate(): u_2? {
    return appointmentDateString?.let { u_2.safeParse(it) }
}

/**
 * Unlike the upcoming variant, this parses directly, so an unreadable date string is not turned
 * into null here.
 */
fun BoilerComfortProductDetails.Appointments.PreviousAppointment.getAppointmentDate(): x_2 {
    val instant = u_2.c(this.appointmentDateStr)
    return instant.getLocalDate()
}
