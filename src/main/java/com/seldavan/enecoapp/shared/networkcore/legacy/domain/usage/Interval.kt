/*
 * Time granularities ranked by order, from finest HOUR to coarsest YEAR.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

enum class Interval(val order: Int) {
    HOUR(0),
    DAY(1),
    WEEK(2),
    MONTH(3),
    YEAR(4)
}
