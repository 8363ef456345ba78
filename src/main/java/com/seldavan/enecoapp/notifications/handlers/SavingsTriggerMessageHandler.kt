/*
 * Turns a savings-trigger push, which carries a percentage change and a breakdown category, into a
 * notification that opens the dashboard with an info message attached. createNotification reads
 * both data fields and resolves the category to a BreakdownCategoryType and a display text. It
 * calls sendMessage only when a percentage is present, and catches and logs any exception it
 * throws. sendMessage logs a received event with the category code and percentage, then builds the
 * description, title and button text. It attaches them as a SavingsTriggerInfoMessage extra and
 * posts the notification only when the category was present.
 */
package com.seldavan.enecoapp.notifications.handlers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.common.doIfNotNull
import com.seldavan.enecoapp.common.extensions.domain.stringResource
import com.seldavan.enecoapp.common.views.messages.SavingsTriggerInfoMessage
import com.seldavan.enecoapp.notifications.NotificationChannelDescriptor
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.moreInfo
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.util.PendingIntentUtil
import com.seldavan.enecoapp.util.analytics.NotificationLoggingEvent
import com.google.firebase.messaging.RemoteMessage

import java.util.Locale

import timber.log.Timber


class SavingsTriggerMessageHandler(
    private val context: Context,
    private val remoteMessage: RemoteMessage
    ) : BaseMessageHandler(context) {

    /**
     * Keys looked up in the remote message's data map.
     */
    companion object {
        private const val PERCENTAGE_INCREASE = "percentageIncrease"
        private const val CATEGORY = "category"
    }

    override fun createNotification() {
        val percentageIncrease = remoteMessage.data[PERCENTAGE_INCREASE]
        val category = remoteMessage.data[CATEGORY]
        // A missing category is looked up as an empty code. When the resolved type is OTHERS, the
        // raw category string, possibly null, becomes the display text instead of a localized
        // lowercase name.
        val breakdownCategory = BreakdownCategoryType.fromCode(category ?: "")
        val lowerCasedCategory = if (breakdownCategory != BreakdownCategoryType.OTHERS) {
            context.getString(breakdownCategory.stringResource()).lowercase(Locale.getDefault())
        } else category

        percentageIncrease?.let {
            try {
                sendMessage(
                    percentage = it,
                    lowerCasedCategory,
                    breakdownCategory,
                    category,
                    title = remoteMessage.data["title"],
                    body = remoteMessage.data["body"]
                )
            } catch (e: Exception) {
                Timber.e(e, "Error processing savings trigger message")
            }
        } ?: Timber.e("Unable to process savings trigger message, percentage increased/decreased is null.")
    }

    private fun sendMessage(
        percentage: String,
        categoryPrettyText: String?,
        breakdownCategory: BreakdownCategoryType,
        category: String?,
        title: String?,
        body: String?
    ) {
        val messageType = getMessageType(remoteMessage)
        val event = NotificationLoggingEvent.messageReceived(
            type = messageType,
            mapOf(
                "breakdown_category" to breakdownCategory.code,
                "percentage_changed" to percentage
            )
        )
        logEvent(event)
        // The sign alone picks the wording: "-12.5" is below zero and selects the lower text,
        // while "0" or "8" select the higher text.
        val lowerHigherString =
            if (percentage.toDouble() < 0)
                context.getString(R.string.l_notifications_savingstrigger_lower)
            else context.getString(R.string.l_notifications_savingstrigger_higher)

        // A body sent in the message is used as it is. Otherwise the percentage is shown without
        // its minus sign, so "-12.5" becomes "12.5%".
        val description = body ?: context.getString(
            R.string.l_notifications_savingstrigger_description,
            categoryPrettyText,
            percentage.trimStart('-') + "%",
            lowerHigherString
        )

        val notificationTitle = title ?: context.getString(R.string.l_notifications_savingstrigger_title)

        // Standby gets its own localized button text, and every other category shares one string
        // resource.
        val moreInfo = if (breakdownCategory == BreakdownCategoryType.STANDBY) {
            Localization.breakdown.categories.electricity.standby.contentHeader.moreInfo()
        } else {
            context.getString(R.string.l_breakdown_bottomsheet_button)
        }

        val intent = StartActivity.getIntent(context, StartViewModel.Tab.DASHBOARD).apply {
            putExtra("notificationOpenEvent", event)
            // The attached message repeats the notification's title and description and carries
            // the signed percentage as a Double.
            putExtra("InfoMessageBottomSheet.infoMessage", SavingsTriggerInfoMessage(
                title = notificationTitle,
                description = description,
                buttonText = moreInfo,
                category = breakdownCategory,
                percentage = percentage.toDouble()
            ))
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntentUtil.getFlags(PendingIntent.FLAG_CANCEL_CURRENT)
        )
        // percentage is already non-null here, so this check only gates on category. With no
        // category, the event is logged and the PendingIntent is created, but no notification is
        // posted.
        doIfNotNull(percentage, category) { _, _ ->
            // Builds and shows the notification
            val builder = NotificationCompat.Builder(context, NotificationChannelDescriptor.SERVICES.channelId).apply {
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(notificationTitle)
                setAutoCancel(true)
                setStyle(NotificationCompat.BigTextStyle().bigText(description))
                setContentText(description)
                setContentIntent(pendingIntent)
                priority = 0
            }
            NotificationManagerCompat.from(context).notify(null, 1, builder.build())
        }
    }

}
