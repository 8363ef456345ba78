/*
 * Defines the three notification channels the app uses, each pairing a fixed channel id string
 * with string resource ids for its title and description.
 */
package com.seldavan.enecoapp.notifications

import com.seldavan.enecoapp.R

enum class NotificationChannelDescriptor(
    val channelId: String,
    val title: Int,
    val description: Int
) {
    INSIGHT(
        "InsightNotificationChannel",
        R.string.l_notifications_channel_insights_title,
        R.string.l_notifications_channel_insights_description,
    ),

    SERVICES(
        "ServiceNotificationChannel",
        R.string.l_notifications_channel_service_title,
        R.string.l_notifications_channel_service_description,
    ),

    EXTRA(
        "ExraNotificationChannel",
        R.string.l_notifications_channel_extra_title,
        R.string.l_notifications_channel_extra_description,
    )
}
