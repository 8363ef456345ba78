/*
 * Holds a loading bar's color plus start and maximum values, defaulting to 0 and 11.
 */
package com.seldavan.enecoapp.common.views.charts.regular.items

import androidx.annotation.ColorInt

data class LoadingBarData(
        val startLoadingValue: Long = 0,
        val maxLoadingValue: Long = 11,
        @ColorInt val color: Int
)
