package com.seldavan.enecoapp.notifications.handlers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.notifications.NotificationChannelDescriptor
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.util.PendingIntentUtil
import com.seldavan.enecoapp.util.analytics.NotificationLoggingEvent
import com.google.firebase.messaging.RemoteMessage

import u1.K_2
import u1.v_2
import u1.x_2

class CyneViaMessageHandler(
    private val context: Context,
    private val remoteMessage: RemoteMessage
): BaseMessageHandler(context) {

    override fun createNotification() {
        val messageEvent = NotificationLoggingEvent.messageReceived(this.getMessageType(remoteMessage))
        logEvent(messageEvent)
        val startActivityIntent = StartActivity.getIntent(context, StartViewModel.Tab.SELF_SERVICE)
        startActivityIntent.putExtra("notificationOpenEvent", messageEvent)
        // CLEAR_TASK together with NEW_TASK on the first intent drops any existing task before the
        // stack is rebuilt.
        startActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Invoices sits on top of the self-service start screen, so back from invoices lands on
        // that tab. Request code 0 with cancel-current lets a newer notification replace an older
        // one's intent.
        val pendingIntent = PendingIntent.getActivities(
            context, 0, arrayOf(startActivityIntent, InvoicesActivity.getIntent(context)), PendingIntentUtil.getFlags(PendingIntent.FLAG_CANCEL_CURRENT)
        )

        // Title and body are always the localized strings. Any title or body in the payload is
        // ignored.
        val body = context.getString(R.string.l_notifications_cynevia_description)
        // Builds and shows the notification
        val builder = x_2(context, NotificationChannelDescriptor.SERVICES.channelId).apply {
            w.icon = R.drawable.ic_notification
            e = x_2.b(context.getString(R.string.l_notifications_cynevia_title))
            c(true)
            f = x_2.b(body)
            f(v_2(0).apply { f = x_2.b(body) })
            g = pendingIntent
            j = 0
        }

        K_2(context).a(null, 1, builder.a())
    }
}
