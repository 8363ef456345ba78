/*
 * Holds a series' value and scale bounds; calculateUnits maps each type to a height-per-value
 * unit, and a later duplicate type overwrites earlier ones.
 */
package com.seldavan.enecoapp.common.views.charts.regular.items

data class MinMax(
        val type: String,
        val minScale: Double,
        val maxScale: Double,
        val minValue: Double,
        val maxValue: Double,
        val normalizeScale: Boolean
) {
    companion object {
        fun calculateUnits(graphHeight: Int, minMaxLineSegments: List<MinMax>): Map<String, Double> {
            return minMaxLineSegments.map {
                if (it.normalizeScale) {
                    it.type to graphHeight / it.maxValue
                } else {
                    // Height 200 over a scale of 0 to 50 gives 200 / 50 = 4 per unit.
                    val delta = it.maxScale - it.minScale
                    // An empty scale range falls back to a fixed divisor
                    val divisor = if (delta == 0.0) 10.0 else delta
                    it.type to graphHeight / divisor
                }
            }.toMap()
        }
    }
}
