/*
 * Shows a notification whose title and body come straight from the message data and whose tap
 * opens the TeldaDor screen over the dashboard. createNotification logs a received event typed by
 * getMessageType and puts that event on the dashboard intent as an extra. It then builds a
 * two-activity PendingIntent and posts the notification on the services channel.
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
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.teldador.TeldaDorActivity
import com.seldavan.enecoapp.util.PendingIntentUtil
import com.seldavan.enecoapp.util.analytics.NotificationLoggingEvent
import com.google.firebase.messaging.RemoteMessage


class TeldaDorMessageHandler(
    private val context: Context,
    private val remoteMessage: RemoteMessage
) : BaseMessageHandler(context) {

    override fun createNotification() {
        val messageEvent = NotificationLoggingEvent.messageReceived(this.getMessageType(remoteMessage))
        logEvent(messageEvent)
        val startActivityIntent = StartActivity.getIntent(context, StartViewModel.Tab.DASHBOARD)
        startActivityIntent.putExtra("notificationOpenEvent", messageEvent)
        // CLEAR_TASK combined with NEW_TASK drops the app's current task, so the stack is rebuilt
        // from this notification alone.
        startActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Dashboard sits at the bottom of the stack and TeldaDorActivity on top, so back from
        // smart heating lands on the dashboard. Request code 0 with cancel-current lets a newer
        // notification replace an older one's intent.
        val pendingIntent = PendingIntent.getActivities(
            context, 0, arrayOf(startActivityIntent, TeldaDorActivity.getIntent(context)), PendingIntentUtil.getFlags(PendingIntent.FLAG_CANCEL_CURRENT)
        )

        // Neither value is checked, so a missing key passes null straight to the builder.
        val title = remoteMessage.data["title"]
        val body = remoteMessage.data["body"]
        // Builds and shows the notification
        val builder = NotificationCompat.Builder(context, NotificationChannelDescriptor.SERVICES.channelId).apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(title)
            setAutoCancel(true)
            setContentText(body)
            setStyle(NotificationCompat.BigTextStyle().bigText(body))
            setContentIntent(pendingIntent)
            // 0 is NotificationCompat's default priority. Auto-cancel, set above, removes the
            // notification once it is tapped.
            priority = 0
        }

        // The same null tag and id 1 as the other handlers, so this replaces any of their
        // notifications still shown.
        NotificationManagerCompat.from(context).notify(null, 1, builder.build())
    }
}
