/*
 * Describes a segmented tab switch as plain data: a list of tabs, each carrying the event to send
 * when chosen and an optional analytics event, plus a style token. The visual style is resolved
 * from the app styling by passing the token to the tab switch style provider. The Builder creates
 * the standard day, week, month and year period switch. It marks the tab whose period matches the
 * current selection and attaches a tile-selection analytics event to each tab. Since isSelected is
 * fixed per immutable instance, a new selection needs a rebuilt definition.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.AnalyticsEvent
import com.seldavan.enecoapp.shared.analytics.event.SelectTile
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.day
import com.seldavan.enecoapp.shared.common.localization.week
import com.seldavan.enecoapp.shared.common.localization.month
import com.seldavan.enecoapp.shared.common.localization.year
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.ui.design.token.TabSwitchToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period

data class TabSwitchDefinition<Event : AbstractEvent>(
    val tabs: List<Tab<Event>>,
    override val componentId: String = "tabSwitch",
    val token: TabSwitchToken = TabSwitchToken.DEFAULT
) : ComponentDefinition<TabSwitchDefinition.Style>() {

    data class Tab<Event : AbstractEvent>(
        val id: String,
        val text: String,
        val isSelected: Boolean,
        val onTabSelected: Event,
        val analytics: AnalyticsEvent? = null,
        val showNewIndicator: Boolean = false
    ) : ComponentDefinition<ComponentStyle>() {

        /**
         * Derived from the tab id, so ids should be unique within one switch for the component ids
         * to stay distinct.
         */
        override val componentId = createComponentId("switch", id)
    }

    data class Style(
        val backgroundColor: SharedColor,
        val borderRadius: Radius,
        val padding: Padding,
        val height: Int,
        val width: Int? = null,
        val activeItemBackgroundColor: SharedColor,
        val activeItemBorder: Border.Style,
        val activeItemElevation: ElevationStyle,
        val textStyle: Text.Style,
        val indicatorSize: Int,
        val indicatorColor: SharedColor,
        val indicatorOffset: Int,
        val indicatorPadding: Padding
    ) : ComponentStyle

    override fun provideStyle(appStyle: Styling): Style {
        // The token defaults to DEFAULT, so callers only pass one to get a different style
        // variant.
        return appStyle.componentStyleProvider.tabSwitchStyleProvider.style(token)
    }

    object Builder {
        fun <Event : AbstractEvent> createPeriodSwitch(
            selectedInterval: Period,
            componentVariant: String,
            event: (Period) -> Event
        ): TabSwitchDefinition<Event> {

            // The order of this list is the order of the tabs.
            val tabs = listOf(Period.DAY, Period.WEEK, Period.MONTH, Period.YEAR).map {
                TabSwitchDefinition.Tab(
                    id = it.name,
                    text = when (it) {
                        Period.DAY -> Localization.consumption.interval.day()
                        Period.WEEK -> Localization.consumption.interval.week()
                        Period.MONTH -> Localization.consumption.interval.month()
                        Period.YEAR -> Localization.consumption.interval.year()
                        else -> throw UnsupportedOperationException("Unsupported period loaded")
                    },
                    isSelected = it == selectedInterval,
                    onTabSelected = event(it),
                    analytics = SelectTile(
                        componentVariant = componentVariant,
                        componentType = ComponentType.SELECT_PERIOD,
                        selectedContent = it.name
                    )
                )
            }

            // Uses the default componentId "tabSwitch" and the DEFAULT token, so two period
            // switches on one screen share the same id.
            return TabSwitchDefinition(tabs)
        }
    }
}
