/*
 * Sets and cancels Android alarms for reminders. Both paths build the receiver intent the same way
 * and use the reminder id's hash code as the request code, so a cancel finds the pending intent
 * that a set created.
 */
package com.seldavan.enecoapp.shared.common.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.content.getSystemService
import com.seldavan.enecoapp.shared.common.util.PendingIntentUtil
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.Reminder
import kotlinx.datetime.Instant

/**
 * Android specific implementation to set / cancel reminders
 */

class PlatformScheduler(private val context: Context, private val receiverIntentBuilder: ReceiverIntentBuilder) {

    private val alarmManager = context.getSystemService<AlarmManager>()

    fun cancelReminder(reminder: Reminder) {

        //rebuild the receiver intent so the matching pending intent is found
        val receiverIntent = receiverIntentBuilder.build(context, reminder)

        // FLAG_NO_CREATE returns null when no matching pending intent exists, so cancelling a
        // reminder that was never scheduled does nothing.
        val cancelReminderPendingIntent = PendingIntent.getBroadcast(context, reminder.id.hashCode(), receiverIntent, PendingIntentUtil.getFlags(PendingIntent.FLAG_NO_CREATE))

        cancelReminderPendingIntent?.apply {
            alarmManager?.cancel(this)
        }
    }

    fun setReminder(reminder: Reminder, scheduledTime: Instant) {
        val receiverIntent = receiverIntentBuilder.build(context, reminder)

        val pendingIntent = PendingIntent.getBroadcast(context, reminder.id.hashCode(), receiverIntent, PendingIntentUtil.getFlags(PendingIntent.FLAG_UPDATE_CURRENT))
        pendingIntent?.apply {
            // RTC uses wall-clock time and does not wake the device; an alarm that falls due while
            // it sleeps is delivered when it next wakes.
            alarmManager?.set(AlarmManager.RTC, scheduledTime.toEpochMilliseconds(), this)
        }
    }
}
