/*
 * Describes a navigation bar as data: title, back and close options, events to emit and icon
 * actions, while its colors, text style and icons come from the app styling.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.AnalyticsEvent
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment
import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * Event is covariant, so a bar typed with a narrower event type can be passed where a wider one is
 * expected.
 */
data class NavigationBarDefinition<out Event>(
    val title: String,
    val titleAlignment: Alignment = Alignment.START,
    val showBackAction: Boolean = false,
    val overrideOnBackClicked: Event? = null,
    val showCloseAction: Boolean = false,
    val actions: List<Action<Event>> = emptyList(),
    val onCloseClicked: Event? = null,
) : ComponentDefinition<NavigationBarDefinition.Style>() {

    /**
     * Read from the style provider on each call, so bars carry no style of their own.
     */
    override fun provideStyle(appStyle: Styling): Style =
        appStyle.componentStyleProvider.navigationBarStyle

    data class Style(
        val foregroundColor: SharedColor,
        val backgroundColor: SharedColor,
        val textStyle: Text.Style,
        val closeIcon: ImageDefinition,
        val backButton: ImageDefinition,
    ) : ComponentStyle

    data class Action<out Event>(
        val id: String,
        val image: ImageDefinition,
        val onActionClicked: Event? = null,
        val analyticsEvent: AnalyticsEvent? = null,
    )
}
