/*
 * Describes a donut graph as plain data: four text lines, a list of items, an optional colour for
 * the third line and an interaction flag. Each item carries a value, colour, selection flag and
 * optional click event. The look is not stored per instance; provideStyle fetches it from the
 * app-wide Styling instead.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.graph

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class DonutGraphDefinition<Event: AbstractEvent>(
    val line1: String,
    val line2: String,
    val line3: String,
    val line4: String,
    val items: List<Item<Event>>,
    val line3Color: SharedColor? = null,
    val enableInteraction: Boolean = true,
) : ComponentDefinition<DonutGraphDefinition.Style>() {
    /**
     * Every instance returns the same shared style from the app's component style provider, so
     * changing donutGraphStyle there changes all donut graphs.
     */
    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.donutGraphStyle
    }

    /**
     * Items share the graph's Event type parameter, so onClick holds an event of the screen's own
     * type; it is nullable, so an item may carry none.
     */
    data class Item<Event : AbstractEvent>(
        val id: String,
        val icon: ImageDefinition? = null,
        val name: String,
        val value: Float,
        val color: SharedColor,
        val selected: Boolean,
        val onClick: Event?,
    )

    /**
     * Holds one Text.Style for each of the definition's text lines, line1 through line4, plus
     * padding, spacing and two bar widths.
     */
    data class Style(
        val padding: Padding,
        val line1Style: Text.Style,
        val line2Style: Text.Style,
        val line3Style: Text.Style,
        val line4Style: Text.Style,
        val lineSpacing: Int,
        val barWidth: Int,
        val selectedBarWidth: Int,
    ) : ComponentStyle
}
