/*
 * Describes one energy-radar product content block as two plain value holders: Properties carries
 * what is shown (texts, a rating circle, a tooltip button with its tooltip, a badge and an
 * optional weather line), while Style carries spacings, padding and sub-component styles. Neither
 * holds logic, and both are compared by value as data classes.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar.component

import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DividerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TooltipDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModel

/**
 * Serves only as a namespace for the two types and keeps no state.
 */
object EnergyRadarProductContentDefinition {

    /**
     * Event types only the rating, while the tooltip icon and tooltip are fixed to
     * EnergyRadarProductViewModel.Event whatever Event is; weather is the only field that may be
     * null.
     */
    data class Properties<Event : AbstractEvent>(
        val title: AttributedText,
        val rating: NumberCircleDefinition<Event>,
        val subtitle: AttributedText,
        val tooltipIcon: IconButtonDefinition<EnergyRadarProductViewModel.Event>,
        val tooltip: TooltipDefinition<EnergyRadarProductViewModel.Event>,
        val usage: AttributedText,
        val cost: AttributedText,
        val badge: BadgeDefinition,
        val descriptionTitle: AttributedText,
        val descriptionBody: AttributedText,
        val weather: IconTextDefinition?
    )

    /**
     * Spacing fields are plain Ints with no unit attached here, so each value must already be in
     * whatever unit the layout using it expects.
     */
    data class Style(
        val weatherNumberSpacingTop: Int,
        val subtitleSpacingTop: Int,
        val usageSpacingTop: Int,
        val usageInfoHorizontalSpacing: Int,
        val costsSpacingTop: Int,
        val tooltipButtonStyle: IconButtonDefinition.Style,
        val dividerStyle: DividerDefinition.Style,
        val dividerPadding: Padding,
        val tipTitleSpacingTop: Int,
        val tipBodySpacingTop: Int,
        val weatherIconTextStyle: IconTextDefinition.Style,
        val weatherIconTextSpacingTop: Int
    )
}
