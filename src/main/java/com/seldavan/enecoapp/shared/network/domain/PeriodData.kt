/*
 * Common shape for a payload tied to a date, which may be null.
 */
package com.seldavan.enecoapp.shared.network.domain

import mj.LocalDate

interface PeriodData<out T> {
    val data: T
    val date: LocalDate?
}
