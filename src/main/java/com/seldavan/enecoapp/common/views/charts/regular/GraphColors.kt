/*
 * Bundles the colour ints for connector backgrounds and scale label text.
 */
package com.seldavan.enecoapp.common.views.charts.regular

data class GraphColors(
    val connectorBackground: Int,
    val scaleLabelText: Int
)
