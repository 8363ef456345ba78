/*
 * Bar layout choices for BarData, which defaults to STACKED.
 */
package com.seldavan.enecoapp.common.views.charts.regular.items

enum class BarDataRenderType {
    STACKED,
    SIDE_BY_SIDE
}
