/*
 * Describes a stacked bar chart component and works out the pixel height of each stacked section.
 * Each bar is given as a list of item counts, one per section. calculateHeights first finds every
 * bar's minimum height with minimumHeight, then picks one shared height for all bars. It then
 * splits that height inside each bar with scale. Sections carry a HeightCalculation that turns an
 * optional recommended height into a final height, and Preview holds sample Properties whose
 * colors come from the shared appStyling color provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.core.logging.debug

object StackedBar {

    data class Section(
        val id: String,
        val label: String,
        val style: Style,
        val heightCalculation: HeightCalculation
    ) {
        /**
         * Reuses the label as the id, so two sections with the same label also get equal ids.
         */
        constructor(
            label: String,
            style: Style,
            heightCalculation: HeightCalculation
        ) : this(
            id = label,
            label = label,
            style = style,
            heightCalculation = heightCalculation
        )

        data class Style(val color: SharedColor)
    }

    data class Properties(
        val items: List<Section>,
        val showLabels: Boolean
    )

    data class Style(
        val width: Int,
        val dividerHeight: Int,
        val labelStyle: Text.Style
    )

    object Preview {
        val singleBarNoLabels = Properties(
            items = listOf(
                Section(
                    label = "08:00",
                    style = Section.Style(color = appStyling.colorProvider.color(ColorToken.FOREGROUND_BRAND)),
                    heightCalculation = PreviewHeightCalculation(256f)
                )
            ),
            showLabels = false
        )

        /**
         * Shares the item list of singleBarNoLabels and only switches the labels on.
         */
        val singleBarLabels = singleBarNoLabels.copy(showLabels = true)

        val multipleBarsNoLabels = Properties(
            items = listOf(
                Section(
                    label = "08:00",
                    style = Section.Style(color = appStyling.colorProvider.color(ColorToken.GRAPHS_GAS_PRIMARY)),
                    heightCalculation = PreviewHeightCalculation(50f)
                ),
                Section(
                    label = "12:00",
                    style = Section.Style(color = appStyling.colorProvider.color(ColorToken.GRAPHS_ELECTRICITY_PRIMARY)),
                    heightCalculation = PreviewHeightCalculation(100f)
                ),
                Section(
                    label = "16:00",
                    style = Section.Style(color = appStyling.colorProvider.color(ColorToken.GRAPHS_HEAT)),
                    heightCalculation = PreviewHeightCalculation(50f)
                ),
                Section(
                    label = "22:00",
                    style = Section.Style(color = appStyling.colorProvider.color(ColorToken.GRAPHS_SOLAR_PRIMARY)),
                    heightCalculation = PreviewHeightCalculation(50f)
                )
            ),
            showLabels = false
        )

        val multipleBarsLabels = multipleBarsNoLabels.copy(showLabels = true)

        /**
         * Section equality includes this object, and since this is not a data class, it is
         * compared by identity.
         */
        class PreviewHeightCalculation(val defaultHeight: Float) :
            HeightCalculation {
            override fun calculateHeight(recommendedHeight: Float?): Float {
                // A given recommended height wins, and null falls back to the fixed value, for
                // example 256f in the single bar preview.
                return recommendedHeight ?: defaultHeight
            }
        }
    }

    interface HeightCalculation {
        fun calculateHeight(recommendedHeight: Float?): Float
    }

    /**
     * Worked example with the defaults: sections [[5, 2], [10]] give minimum heights 56 and 52 and
     * a preferred height of 10 * 8 = 80. Both bars are therefore scaled to 80, giving [56, 24] and
     * [80]. An empty input gives an empty result.
     */
    fun calculateHeights(
        sections: List<List<Int>>,
        minimumSectionHeight: Int = 24,
        preferredItemHeight: Int = 8,
        minimumItemHeight: Int = 4,
    ): List<List<Float>> {
        // Only the section and item minimums are passed on, so minimumHeight uses its own default
        // for preferredItemHeight.
        val minimumHeightBySection = sections.map { items ->
            items.minimumHeight(
                minimumSectionHeight = minimumSectionHeight,
                minimumItemHeight = minimumItemHeight
            )
        }
        // Height of the tallest bar if every item in it got the preferred height.
        val preferredHeight =
            (sections.maxOfOrNull { it.sum() } ?: 0) * preferredItemHeight
        // The largest minimum height among the bars is taken, and 0 is used when there are no bars.
        val balancingAmount = minimumHeightBySection.maxOrNull() ?: 0
        // With non-negative arguments, each bar's minimum is at least 24 per section, so this
        // height never leaves scale less than its minimum sections need.
        val totalHeightForEqualBars = maxOf(preferredHeight, balancingAmount)
        debug("height for all bars: $totalHeightForEqualBars")
        // Every bar is scaled to the same total, but a bar with no section above three items stays
        // at its section count times the minimum section height.
        return sections.mapIndexed { index, items ->
            val heights = items.scale(
                height = totalHeightForEqualBars,
                minimumSectionHeight = minimumSectionHeight,
                preferredItemHeight = preferredItemHeight
            )
            debug("height of section $index: ${heights.joinToString()}")
            heights
        }
    }
}
