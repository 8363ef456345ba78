/*
 * Groups a bar's color, its selected-state color and a no-value flag.
 */
package com.seldavan.enecoapp.consumption.chart.extensions

data class BarColors(val color: Int, val selectedColor: Int, val noValue: Boolean)
