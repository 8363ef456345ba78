/*
 * Holds one immutable snapshot of app-wide state as a kotlinx.serialization data class: launch
 * data, widget and graph settings, tooltips, topic subscriptions, reminders and assorted flags.
 * Every property is a val, so changing a value means building a new instance, for example with
 * copy().
 */
package com.seldavan.enecoapp.shared.common.domain

import kotlinx.datetime.LocalDate as CalendarDate
import com.seldavan.enecoapp.shared.common.localconfig.LocalFeature
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.TopicSubscription
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.Reminder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.tooltips.Tooltip
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widgets
import kotlinx.serialization.Serializable

/**
 * Only launchData lacks a default. Decoding input that omits any other key still succeeds and
 * fills that property from its default, such as an empty reminders set or a false flag. A property
 * added later therefore needs a default, or older encoded data that lacks its key will fail to
 * decode.
 */
@Serializable
data class AppData(
    val launchData: LaunchData,
    val widgets: Widgets = Widgets(false, emptyList(), emptySet()),
    val graphSettings: GraphSettings = GraphSettings(),
    val breakdownGraphSettings: GraphSettings = GraphSettings(),
    val tooltips: Set<Tooltip> = emptySet(),
    val localFeatures: List<LocalFeature> = emptyList(),
    val subscribedTopics: List<TopicSubscription> = emptyList(),
    val mutedMessages: List<String> = emptyList(),
    val reminders: Set<Reminder> = emptySet(),
    val various: Various = Various(),
    val isTeldaDorInactiveWidgetDismissed: Boolean = false,
    val hasSeenLorveZo: Boolean = false,
    val hasSeenOldHomeScreen: Boolean = false,
    val hasSeenGraphDateTab: Map<String, CalendarDate> = emptyMap(),
    val isHeatPumpSimulationEnabled: Boolean = false,
)
