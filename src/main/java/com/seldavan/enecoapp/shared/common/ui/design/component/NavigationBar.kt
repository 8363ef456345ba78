/*
 * Describes a navigation bar as plain data with no behaviour: Properties, generic over the
 * caller's event type, carries the title, back and close controls and trailing actions, while
 * Style carries colours, text style and close icon.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsEvent
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment
import com.seldavan.enecoapp.shared.common.util.SharedColor

object NavigationBar {
    data class Properties<Event>(
        val title: String,
        val titleAlignment: Alignment = Alignment.START,
        val showBackAction: Boolean = false,
        val overrideOnBackClicked: Event? = null,
        val showCloseAction: Boolean = false,
        val actions: List<Action<Event>> = emptyList(),
        val onCloseClicked: Event? = null,
    ) {
        /**
         * One trailing button: an image, an id, and optional event and analytics event tied to its
         * click.
         */
        data class Action<Event>(
            val id: String,
            val image: ImageDefinition,
            val onActionClicked: Event? = null,
            val analyticsEvent: AnalyticsEvent? = null,
        )
    }

    data class Style(
        val foregroundColor: SharedColor,
        val backgroundColor: SharedColor,
        val textStyle: Text.Style,
        val closeIcon: ImageDefinition,
    )
}
