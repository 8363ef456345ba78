package com.seldavan.enecoapp.shared.networkcore.legacy.domain

import datetime.CalendarDate

/**
 * A value tied to a calendar date; date may be null when no date applies.
 */
interface PeriodData<T> {
    val date: CalendarDate?
    val data: T
}
