/*
 * Shows the meter-reading reminder notification with fixed texts, opening the pending intent the
 * caller supplies when tapped.
 */
package com.seldavan.enecoapp.notifications.handlers

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.notifications.NotificationChannelDescriptor

/**
 * Local notification of the meter-reading reminder; it is raised by the alarm receiver, not by a
 * push message.
 */
object MeterReadingsMessageHandler {

    fun showNotification(context: Context, pendingIntent: PendingIntent) {
        val body = context.getString(R.string.l_notifications_meterreadings_body)
        // Posted on the services channel, while the happy power push uses the extra channel.
        val builder = NotificationCompat.Builder(context, NotificationChannelDescriptor.SERVICES.channelId).apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(context.getString(R.string.l_notifications_meterreadings_title))
            setAutoCancel(true)
            setContentText(body)
            // The big text style shows the whole body when the notification is expanded, not only
            // the first line.
            setStyle(NotificationCompat.BigTextStyle().bigText(body))
            setContentIntent(pendingIntent)
            priority = NotificationCompat.PRIORITY_DEFAULT
        }

        // Posted with a null tag and id 1, the same pair MitaNexMessageHandler uses, so either
        // notification replaces the other if both are showing.
        NotificationManagerCompat.from(context).notify(null, 1, builder.build())
    }
}
