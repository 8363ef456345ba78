/*
 * Describes an extra-small usage card with a title, a number-circle body, an optional icon-text
 * footer and an optional click event. Style covers only the title and footer, and Previews
 * supplies one weather sample.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

object ExtraSmallUsageCardDefinition {

    data class Properties<Event: AbstractEvent>(
        val title: String,
        val body: NumberCircleDefinition<Event>,
        val footer: IconText.Properties?,
        val onClick: Event? = null,
    )

    data class Style(
        val titleStyle: Text.Style,
        val footerStyle: IconText.Style,
    )

    object Previews {

        /**
         * Fixes Event to VoidEvent for the preview list, while weather() stays generic for other
         * event types.
         */
        val previews: List<Preview<Properties<VoidEvent>>> = listOf(
            Preview("Weather", weather()),
        )

        /**
         * Leaves onClick at its null default, so the sample card has no click event.
         */
        fun <Event: AbstractEvent> weather() = Properties<Event>(
            title = "Ma",
            body = NumberCircleDefinition("8"),
            footer = IconText.Previews.weather,
        )
    }
}
