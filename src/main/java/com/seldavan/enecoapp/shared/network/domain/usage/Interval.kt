/*
 * Lists usage granularities from finest to coarsest, and order ranks them from HOUR 0 to YEAR 4.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

enum class Interval(val order: Int) {
    HOUR(0),
    DAY(1),
    WEEK(2),
    MONTH(3),
    YEAR(4)
}
