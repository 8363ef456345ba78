/*
 * Names each text layout the date formatters offer and maps it to a SimpleDateFormat-style pattern
 * through toPattern. The pattern is resolved only at format time, so editing one changes every
 * caller that uses that constant.
 */
package com.seldavan.enecoapp.shared.core.date

enum class DateFormatterType() {
    READABLE_DATE,
    READABLE_MONTH,
    MONTH_ONLY,
    MONTH_ONLY_SHORT,
    MONTH_USAGE,
    DAY_OF_MONTH,
    DAY_MONTH_SHORT_YEAR,
    DAY_MONTH_YEAR,
    DAY_MONTH_SHORT,
    MONTH_YEAR,
    MONTH_DAY_YEAR,
    WEEKDAY,
    WEEKDAY_SHORT,
    WEEKDAY_DATE_MONTH,
    WEEKDAY_DATE_LONG_MONTH,
    WEEKDAY_DATE_MONTH_FULL,
    WEEKDAY_DATE_MONTH_FULL_WITH_YEAR,
    DAY_AT_TIME,
    DD_MM_YYYY,
    YYYY_MM_DD,
    HH_MM,
    HH_MM_SS;

    /**
     * The when is exhaustive, so a new constant won't compile until it gets a pattern;
     * READABLE_MONTH and MONTH_YEAR both yield the same pattern.
     */
    fun toPattern(): String {
        return when (this) {
            READABLE_DATE -> "dd MMM yyyy"
            READABLE_MONTH -> "MMMM yyyy"
            MONTH_ONLY -> "MMMM"
            MONTH_ONLY_SHORT -> "MMM"
            // Quoted parentheses are literal text, so the year prints in brackets after the full
            // month name.
            MONTH_USAGE -> "MMMM '('yyyy')'"
            DAY_OF_MONTH -> "d MMMM"
            DAY_MONTH_YEAR -> "d MMMM yyyy"
            DAY_MONTH_SHORT_YEAR -> "dd-MM-yy"
            DAY_MONTH_SHORT -> "d MMM"
            MONTH_YEAR -> "MMMM yyyy"
            MONTH_DAY_YEAR -> "MMMM d, yyyy"
            WEEKDAY -> "EEEE"
            WEEKDAY_SHORT -> "EE"
            WEEKDAY_DATE_MONTH -> "E d MMM"
            WEEKDAY_DATE_LONG_MONTH -> "E d MMMM"
            WEEKDAY_DATE_MONTH_FULL -> "EEEE d MMMM"
            WEEKDAY_DATE_MONTH_FULL_WITH_YEAR -> "EEEE d MMMM yyyy"
            DAY_AT_TIME -> "EEEE HH:mm"
            DD_MM_YYYY -> "dd-MM-yyyy"
            YYYY_MM_DD -> "yyyy-MM-dd"
            HH_MM -> "HH:mm"
            HH_MM_SS -> "HH:mm:ss"
        }
    }
}
