/*
 * Builds the broadcast intent that a reminder alarm delivers, used both when setting and when
 * cancelling.
 */
package com.seldavan.enecoapp.shared.common.reminder

import android.content.Context
import android.content.Intent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.Reminder

interface ReceiverIntentBuilder {
    fun build(context: Context, reminder: Reminder): Intent
}
