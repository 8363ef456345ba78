/*
 * Describes a chart label whose shown text can change with scale: getText takes the text of the
 * first matching AltTextSpec and falls back to the default text.
 */
package com.seldavan.enecoapp.common.views.charts.regular.items

import androidx.annotation.ColorInt

data class LabelData(
        val text: String,
        @ColorInt
        val color: Int,
        val style: LabelStyle = LabelStyle.REGULER,
        val altTexts: List<AltTextSpec> = emptyList()
) {
    enum class LabelStyle {
        REGULER,
        BOLD
    }

    fun getText(scaleFactor: Float): String {
        return altTexts.find { it.matches(scaleFactor) }?.text ?: text
    }

    data class AltTextSpec(
            val lowerBound: Float,
            val upperBound: Float,
            val text: String
    ) {
        fun matches(scaleFactor: Float): Boolean {
            // Half-open range: with bounds 1.0 and 2.0, a factor of 1.0 matches but 2.0 does not.
            return scaleFactor >= lowerBound && scaleFactor < upperBound
        }
    }
}
