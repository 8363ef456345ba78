/*
 * Posts a fixed-text notification whose tap opens the invoices screen on top of the start screen.
 * createNotification first logs a received event typed by getMessageType and puts that same event
 * on the start intent as an extra. It then wraps the start intent and the invoices intent into one
 * PendingIntent. Apart from the message type, nothing is read from the remote message: the title
 * and body come from string resources.
 */
package com.seldavan.enecoapp.notifications.handlers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.notifications.NotificationChannelDescriptor
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.util.PendingIntentUtil
import com.seldavan.enecoapp.util.analytics.NotificationLoggingEvent
import com.google.firebase.messaging.RemoteMessage


class CyneViaMessageHandler(
    private val context: Context,
    private val remoteMessage: RemoteMessage
): BaseMessageHandler(context) {

    override fun createNotification() {
        val messageEvent = NotificationLoggingEvent.messageReceived(this.getMessageType(remoteMessage))
        logEvent(messageEvent)
        val startActivityIntent = StartActivity.getIntent(context, StartViewModel.Tab.SELF_SERVICE)
        startActivityIntent.putExtra("notificationOpenEvent", messageEvent)
        // CLEAR_TASK combined with NEW_TASK discards the app's existing task, so a tap rebuilds
        // the stack from the start screen on its self-service tab.
        startActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // In getActivities the last intent ends up on top, so pressing back from invoices returns
        // to the start screen. Cancel-current under request code 0 replaces an older matching
        // PendingIntent, so the freshly logged event extra is the one delivered.
        val pendingIntent = PendingIntent.getActivities(
            context, 0, arrayOf(startActivityIntent, InvoicesActivity.getIntent(context)), PendingIntentUtil.getFlags(PendingIntent.FLAG_CANCEL_CURRENT)
        )

        val body = context.getString(R.string.l_notifications_cynevia_description)
        // Builds and shows the notification
        val builder = NotificationCompat.Builder(context, NotificationChannelDescriptor.SERVICES.channelId).apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(context.getString(R.string.l_notifications_cynevia_title))
            setAutoCancel(true)
            setContentText(body)
            setStyle(NotificationCompat.BigTextStyle().bigText(body))
            setContentIntent(pendingIntent)
            priority = 0
        }

        // A null tag with id 1 is the same pair the other handlers use, so this notification
        // replaces whichever of theirs is still showing.
        NotificationManagerCompat.from(context).notify(null, 1, builder.build())
    }
}
