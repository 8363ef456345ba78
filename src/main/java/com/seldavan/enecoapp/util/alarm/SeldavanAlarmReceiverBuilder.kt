/*
 * Creates the intent that targets SeldavanAlarmReceiver for a reminder and stores the reminder id
 * under a private extra key, which getId reads back when the alarm arrives.
 */
package com.seldavan.enecoapp.util.alarm

import android.content.Context
import android.content.Intent
import com.seldavan.enecoapp.shared.common.reminder.ReceiverIntentBuilder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.Reminder

private const val REMINDER_ID_EXTRA = "alarmScheduler:reminderId"

class SeldavanAlarmReceiverBuilder : ReceiverIntentBuilder {

    companion object {
        /**
         * Returns null when the intent lacks the extra.
         */
        fun getId(intent: Intent): String? {
            return intent.getStringExtra(REMINDER_ID_EXTRA)
        }
    }

    override fun build(context: Context, reminder: Reminder): Intent {
        val intent = Intent(context, SeldavanAlarmReceiver::class.java)
        intent.putExtra(REMINDER_ID_EXTRA, reminder.id)

        return intent
    }

}
