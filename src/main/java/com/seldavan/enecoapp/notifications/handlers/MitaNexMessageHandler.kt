/*
 * Builds the notification for a happy power push message. It logs a received event, then builds a
 * pending intent that opens the dashboard with the landing page of the message's configuration on
 * top, and shows the message's own title and body.
 */
package com.seldavan.enecoapp.notifications.handlers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.mitanex.notification.MitaNexNotificationActivity
import com.seldavan.enecoapp.notifications.NotificationChannelDescriptor
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.util.PendingIntentUtil
import com.seldavan.enecoapp.util.analytics.NotificationLoggingEvent
import com.google.firebase.messaging.RemoteMessage

/**
 * Happy power offer: opens the landing page of the configuration named in the message, on top of
 * the dashboard.
 */
class MitaNexMessageHandler(
    private val context: Context,
    private val remoteMessage: RemoteMessage
) : BaseMessageHandler(context) {

    override fun createNotification() {
        // The same event is logged here and put on the start intent under notificationOpenEvent,
        // so the open can be tied back to this message.
        val messageEvent = NotificationLoggingEvent.messageReceived(this.getMessageType(remoteMessage))
        logEvent(messageEvent)
        val startActivityIntent = StartActivity.getIntent(context, StartViewModel.Tab.DASHBOARD)
        startActivityIntent.putExtra("notificationOpenEvent", messageEvent)
        // NEW_TASK with CLEAR_TASK replaces any running task of the app, so the back stack is the
        // dashboard only.
        startActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // A missing or unreadable id is passed as -1, like a missing intent extra.
        val configurationId = remoteMessage.data["configurationID"]?.toIntOrNull() ?: -1
        // getActivities starts the activities in array order; the landing page is last, so it is
        // shown first and back leads to the dashboard. FLAG_CANCEL_CURRENT goes through
        // PendingIntentUtil.getFlags.
        val pendingIntent = PendingIntent.getActivities(
            context, 0, arrayOf(startActivityIntent, MitaNexNotificationActivity.getIntent(context, configurationId)), PendingIntentUtil.getFlags(PendingIntent.FLAG_CANCEL_CURRENT)
        )

        // Title and body are taken from the message data as sent; when a key is absent, that text
        // is null.
        val title = remoteMessage.data["title"]
        val body = remoteMessage.data["body"]
        val builder = NotificationCompat.Builder(context, NotificationChannelDescriptor.EXTRA.channelId).apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(title)
            setAutoCancel(true)
            setContentText(body)
            setStyle(NotificationCompat.BigTextStyle().bigText(body))
            setContentIntent(pendingIntent)
            priority = NotificationCompat.PRIORITY_DEFAULT
        }

        // Id 1 is shared with the meter-reading reminder, so a newer notification of either kind
        // replaces the older one.
        NotificationManagerCompat.from(context).notify(null, 1, builder.build())
    }
}
