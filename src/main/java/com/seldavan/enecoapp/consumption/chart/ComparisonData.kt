/*
 * Bar heights of a current item and, where present, its neighbours.
 */
package com.seldavan.enecoapp.consumption.chart

data class ComparisonData(
    val currentItemHeight: Int,
    val nextItemHeight: Int? = null,
    val previousItemHeight: Int? = null
)
