/*
 * Enumerates five interval sizes for usage, from hour up to year.
 */
package com.seldavan.enecoapp.shared.core.model.usage

enum class UsageInterval {
    HOUR,
    DAY,
    WEEK,
    MONTH,
    YEAR
}
