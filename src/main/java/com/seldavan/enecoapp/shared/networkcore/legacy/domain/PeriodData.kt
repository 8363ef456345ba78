/*
 * Pairs a payload with a date that may be null for its period.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain

import kotlinx.datetime.LocalDate

interface PeriodData<T> {
    val date: LocalDate?
    val data: T
}
