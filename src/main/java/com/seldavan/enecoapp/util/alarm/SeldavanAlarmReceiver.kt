/*
 * Handles reminder alarms. The receiver reads the reminder id from the intent and looks the
 * reminder up in AppModel. For SUBMIT_ADHOC_READINGS reminders it shows a meter readings
 * notification and schedules the same reminder again. A missing intent, context or reminder ends
 * the call silently.
 */
package com.seldavan.enecoapp.util.alarm

import logging.AppLogger
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.seldavan.enecoapp.meterreadings.submit.adhoc.SubmitAdhocMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.viewreadings.ViewMeterReadingsActivity
import com.seldavan.enecoapp.notifications.handlers.MeterReadingsMessageHandler
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.reminder.ReminderScheduler
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderType
import com.seldavan.enecoapp.util.PendingIntentUtil
import com.seldavan.enecoapp.util.analytics.NotificationLoggingEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SeldavanAlarmReceiver : BroadcastReceiver(), KoinComponent {

    val appModel by inject<AppModel>()
    val scheduler by inject<ReminderScheduler>()

    override fun onReceive(context: Context?, intent: Intent?) {
        AppLogger.i("Received alarm")
        intent ?: return
        val reminderId = SeldavanAlarmReceiverBuilder.getId(intent)
        context ?: return
        val reminder = appModel.reminderModel.findById(reminderId)
        reminder ?: return
        // Only one reminder type is handled, and because this when is a statement it needs no else
        // branch, so other types do nothing.
        when (reminder.type) {
            ReminderType.SUBMIT_ADHOC_READINGS -> {
                showMeterReadingsNotification(context)

                scheduler.schedule(reminder)
            }
        }
    }

    private fun showMeterReadingsNotification(context: Context) {
        NotificationLoggingEvent.messageReceived("SUBMIT_ADHOC_READINGS")
        // Builds a two-activity back stack in which the last intent,
        // SubmitAdhocMeterReadingsActivity, is on top and back returns to
        // ViewMeterReadingsActivity. Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier
        // matching pending intent.
        val pendingIntent = PendingIntent.getActivities(context,
                                                        0,
                                                        arrayOf(
                                                            Intent(context,
                                                                   ViewMeterReadingsActivity::class.java),
                                                            Intent(context,
                                                                   SubmitAdhocMeterReadingsActivity::class.java)),
                                                        PendingIntentUtil.getFlags(
                                                            PendingIntent.FLAG_CANCEL_CURRENT))
        MeterReadingsMessageHandler.showNotification(context, pendingIntent)
    }
}
