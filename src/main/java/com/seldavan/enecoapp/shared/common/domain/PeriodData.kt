package com.seldavan.enecoapp.shared.common.domain

import kotlinx.datetime.LocalDate

/**
 * Defines a generic twin object with a date and some arbitrary data object.
 */
interface PeriodData<T> {

    /**
     * May be null when the period has no date.
     */
    val date: LocalDate?
    val data: T
}
