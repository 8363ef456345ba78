/*
 * Posts a notification for a topic message whose tap opens RemoteActivity with the message's url
 * as its path extra. Unlike the other handlers, it logs the received event under the extra channel
 * id with no parameters instead of a message type, and it posts on the extra channel rather than
 * services.
 */
package com.seldavan.enecoapp.notifications.handlers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.notifications.NotificationChannelDescriptor
import com.seldavan.enecoapp.util.PendingIntentUtil
import com.seldavan.enecoapp.util.analytics.NotificationLoggingEvent
import com.seldavan.enecoapp.util.remote.RemoteActivity
import com.google.firebase.messaging.RemoteMessage


class TopicMessageHandler(
    private val context: Context,
    private val remoteMessage: RemoteMessage
) : BaseMessageHandler(context) {

    override fun createNotification() {
        val event = NotificationLoggingEvent.messageReceived(NotificationChannelDescriptor.EXTRA.channelId, emptyMap())
        logEvent(event)
        val title = remoteMessage.data["title"]
        val body = remoteMessage.data["body"]
        // url is not checked, so a missing key yields a null path extra.
        val url = remoteMessage.data["url"]
        // No task flags are set here, so unlike the other handlers the app's existing task is not
        // cleared first.
        val intent = Intent(context, RemoteActivity::class.java).apply {
            putExtra("RemoteActivity:path", url)
        }

        // Cancel-current under request code 0 replaces an older PendingIntent for the same
        // RemoteActivity intent, so the latest url extra is the one delivered.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntentUtil.getFlags(PendingIntent.FLAG_CANCEL_CURRENT)
        )

        // Builds and shows the notification
        val builder = NotificationCompat.Builder(context, NotificationChannelDescriptor.EXTRA.channelId).apply {
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(title)
            setAutoCancel(true)
            setStyle(NotificationCompat.BigTextStyle().bigText(body))
            setContentText(body)
            setContentIntent(pendingIntent)
            priority = 0
        }

        // Id 1 with no tag again, so this replaces any notification the other handlers posted.
        NotificationManagerCompat.from(context).notify(null, 1, builder.build())
    }
}
