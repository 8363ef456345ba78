/*
 * Bundles the app's stored state into one serializable value: launch data, widget and graph
 * settings, tooltips, local features, topic subscriptions, muted messages, reminders and two
 * boolean flags.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.domain

import com.seldavan.enecoapp.shared.common.domain.graph.GraphSettings
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.TopicSubscription
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.Reminder
import com.seldavan.enecoapp.shared.common.domain.tooltips.Tooltip
import com.seldavan.enecoapp.shared.common.domain.widgets.Widgets
import com.seldavan.enecoapp.shared.common.localconfig.LocalFeature
import kotlinx.serialization.Serializable

/**
 * Only launchData lacks a default, so an AppData can be built from launchData alone. When
 * decoding, kotlinx.serialization fills any absent field with the default shown here.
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
    val hasSeenLorveZo: Boolean = false
)
