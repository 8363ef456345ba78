/*
 * Weekday enum ordered Monday first, so MONDAY has ordinal 0 and SUNDAY 6.
 */
package com.seldavan.enecoapp.shared.core.model.shared

enum class DayOfWeek {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY,
}
