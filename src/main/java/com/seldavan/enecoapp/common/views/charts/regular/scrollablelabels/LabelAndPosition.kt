/*
 * Pairs a label's text with its computed horizontal pixel position.
 */
package com.seldavan.enecoapp.common.views.charts.regular.scrollablelabels

data class LabelAndPosition(val label: String, val xPos: Int)
