package com.seldavan.enecoapp.common.views.charts.regular.scale

import android.content.Context

/**
 * Writes one value of a graph scale.
 */
interface ScaleFormatter {
    fun format(context: Context, value: Double): String
}

/**
 * Writes no labels, for the scale of a graph that is still loading.
 */
class EmptyScaleFormatter : ScaleFormatter {
    override fun format(context: Context, value: Double): String = ""
}
