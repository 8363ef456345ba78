package com.seldavan.enecoapp.notifications.handlers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.notifications.NotificationChannelDescriptor
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.teldador.TeldaDorActivity
import com.seldavan.enecoapp.util.PendingIntentUtil
import com.seldavan.enecoapp.util.analytics.NotificationLoggingEvent
import com.google.firebase.messaging.RemoteMessage

import u1.K_2
import u1.v_2
import u1.x_2

class TeldaDorMessageHandler(
    private val context: Context,
    private val remoteMessage: RemoteMessage
) : BaseMessageHandler(context) {

    override fun createNotification() {
        // Receipt is logged before anything is built or shown.
        val messageEvent = NotificationLoggingEvent.messageReceived(this.getMessageType(remoteMessage))
        logEvent(messageEvent)
        val startActivityIntent = StartActivity.getIntent(context, StartViewModel.Tab.DASHBOARD)
        startActivityIntent.putExtra("notificationOpenEvent", messageEvent)
        startActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Dashboard sits at the bottom of the stack and TeldaDorActivity on top, so back from
        // smart heating lands on the dashboard. Request code 0 with cancel-current lets a newer
        // notification replace an older one's intent.
        val pendingIntent = PendingIntent.getActivities(
            context, 0, arrayOf(startActivityIntent, TeldaDorActivity.getIntent(context)), PendingIntentUtil.getFlags(PendingIntent.FLAG_CANCEL_CURRENT)
        )

        // Title and body come straight from the payload with no fallback, so either may be null.
        val title = remoteMessage.data["title"]
        val body = remoteMessage.data["body"]
        // Builds and shows the notification
        val builder = x_2(context, NotificationChannelDescriptor.SERVICES.channelId).apply {
            w.icon = R.drawable.ic_notification
            e = x_2.b(title)
            c(true)
            f = x_2.b(body)
            f(v_2(0).apply { f = x_2.b(body) })
            g = pendingIntent
            j = 0
        }

        K_2(context).a(null, 1, builder.a())
    }
}
