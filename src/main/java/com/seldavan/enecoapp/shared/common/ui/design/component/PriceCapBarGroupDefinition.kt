/*
 * Describes a group of price-cap bars for display. create wraps each PriceCapBarDefinition in a
 * Bar keyed by its styleToken name, and Style holds the shared image, underline settings and
 * per-bar padding.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor

data class PriceCapBarGroupDefinition(
    val bars: List<Bar>,
) : ComponentDefinition<PriceCapBarGroupDefinition.Style>() {

    data class Bar(
        val id: String,
        val properties: PriceCapBarDefinition,
    )

    data class Style(
        val image: ImageDefinition,
        val underLineColor: SharedColor,
        val underLineThickness: Int,
        val underLineTopPadding: Int,
        val barPadding: Padding,
    ) : ComponentStyle

    companion object {
        /**
         * Each id is properties.styleToken.name, so two definitions with the same style token get
         * the same id; list order is kept.
         */
        fun create(barsProperties: List<PriceCapBarDefinition>): PriceCapBarGroupDefinition {
            return PriceCapBarGroupDefinition(
                bars = barsProperties.map { properties ->
                    Bar(
                        id = properties.styleToken.name,
                        properties = properties,
                    )
                },
            )
        }
    }
}
