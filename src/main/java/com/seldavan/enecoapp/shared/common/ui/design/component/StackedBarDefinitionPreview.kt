/*
 * Supplies sample stacked-bar configurations for previews. There is a single brand-coloured
 * section and a set of four time-labelled sections in different graph colours, each in a variant
 * with labels hidden and one with labels shown. The label variants are copies of the hidden ones
 * with only showLabels changed, so editing a base definition affects both. Every section's height
 * goes through PreviewHeightCalculation, which falls back to a fixed value when no recommended
 * height is passed in.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken

class StackedBarDefinitionPreview : PreviewProvider<StackedBarDefinition>() {

    /**
     * Because this is a getter, it reads the properties declared below only after construction has
     * finished, and it builds a new list on each access.
     */
    override val previews: List<Preview<StackedBarDefinition>>
        get() = listOf(
            Preview("Single Bar No Labels", singleBarNoLabels),
            Preview("Single Bar Labels", singleBarLabels),
            Preview("Multiple Bars No Labels", multipleBarsNoLabels),
            Preview("Multiple Bars Labels", multipleBarsLabels),
        )

    val singleBarNoLabels = StackedBarDefinition(
        items = listOf(
            StackedBarDefinition.Section(
                label = "08:00",
                style = StackedBarDefinition.Section.Style(
                    color = appStyling.colorProvider.color(ColorToken.FOREGROUND_BRAND)
                ),
                heightCalculation = PreviewHeightCalculation(256f)
            )
        ),
        showLabels = false
    )

    /**
     * Same section as singleBarNoLabels, with only showLabels switched on.
     */
    val singleBarLabels = singleBarNoLabels.copy(showLabels = true)

    /**
     * The fallback heights are 50, 100, 50 and 50. When calculateHeight receives null, the 12:00
     * section is therefore twice as tall as each of the others.
     */
    val multipleBarsNoLabels = StackedBarDefinition(
        items = listOf(
            StackedBarDefinition.Section(
                label = "08:00",
                style = StackedBarDefinition.Section.Style(
                    color = appStyling.colorProvider.color(ColorToken.GRAPHS_GAS_PRIMARY)
                ),
                heightCalculation = PreviewHeightCalculation(50f)
            ),
            StackedBarDefinition.Section(
                label = "12:00",
                style = StackedBarDefinition.Section.Style(
                    color = appStyling.colorProvider.color(ColorToken.GRAPHS_ELECTRICITY_PRIMARY)
                ),
                heightCalculation = PreviewHeightCalculation(100f)
            ),
            StackedBarDefinition.Section(
                label = "16:00",
                style = StackedBarDefinition.Section.Style(
                    color = appStyling.colorProvider.color(ColorToken.GRAPHS_HEAT)
                ),
                heightCalculation = PreviewHeightCalculation(50f)
            ),
            StackedBarDefinition.Section(
                label = "22:00",
                style = StackedBarDefinition.Section.Style(
                    color = appStyling.colorProvider.color(ColorToken.GRAPHS_SOLAR_PRIMARY)
                ),
                heightCalculation = PreviewHeightCalculation(50f)
            )
        ),
        showLabels = false
    )

    val multipleBarsLabels = multipleBarsNoLabels.copy(showLabels = true)

    /**
     * Preview-only height rule that returns the recommended height when given, otherwise
     * defaultHeight. With defaultHeight 256f, calculateHeight(null) gives 256f and
     * calculateHeight(120f) gives 120f.
     */
    class PreviewHeightCalculation(val defaultHeight: Float) :
        StackedBarDefinition.HeightCalculation {
        override fun calculateHeight(recommendedHeight: Float?): Float {
            return recommendedHeight ?: defaultHeight
        }
    }
}
