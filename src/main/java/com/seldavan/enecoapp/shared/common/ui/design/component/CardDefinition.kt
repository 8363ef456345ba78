/*
 * Describes a card component: an optional event emitted on click, an optional analytics event for
 * that click, and a nested Style for its shape, spacing, elevation and colour.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.AnalyticsEvent
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * With the default values the card has no click event and no analytics event. Because Event is
 * covariant, a card with a narrower event type can be used where a wider one is expected.
 */
data class CardDefinition<out Event : AbstractEvent>(
    val onClick: Event? = null,
    val analytics: Analytics = Analytics(),
) : ComponentDefinition<CardDefinition.Style>() {

    data class Style(
        val radius: Radius,
        val padding: Padding,
        val elevationStyle: ElevationStyle,
        val backgroundColor: SharedColor
    ) : ComponentStyle

    data class Analytics(
        val onClick: AnalyticsEvent? = null,
    )
}
