package com.seldavan.enecoapp.common.views.charts.regular

/**
 * @param graphContext the [GraphContext] of added Graph
 */
data class AddResult(
    val added: Boolean,
    val graphContext: GraphContext
)
