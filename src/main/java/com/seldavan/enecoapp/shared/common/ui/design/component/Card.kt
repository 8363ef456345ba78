/*
 * Holds a card's data: a Style bundling corner radius, padding, elevation and background colour,
 * and Properties carrying an optional click event with its optional analytics event.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsEvent
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object Card {

    data class Style (
        val radius: Radius,
        val padding: Padding,
        val elevationStyle: ElevationStyle,
        val backgroundColor: SharedColor,
    )

    data class Properties<Event: AbstractEvent>(
        val onClick: Event? = null,
        val analytics: Analytics = Analytics()
    ) {

        data class Analytics(
            val onClick: AnalyticsEvent? = null,
        )

    }
}
