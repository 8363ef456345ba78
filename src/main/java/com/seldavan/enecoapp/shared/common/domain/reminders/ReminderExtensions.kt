/*
 * Gives each reminder frequency a display title by looking up the day, week or month string in the
 * self-service readings localization.
 */
package com.seldavan.enecoapp.shared.common.domain.reminders

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.reminderFrequencyDay
import com.seldavan.enecoapp.shared.common.localization.reminderFrequencyMonth
import com.seldavan.enecoapp.shared.common.localization.reminderFrequencyWeek
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderFrequency

/**
 * The when has no else branch, so adding a subtype to ReminderFrequency stops this from compiling
 * until it gets a title here.
 */
internal val ReminderFrequency.title: String
    get() =
        when (this) {
            is ReminderFrequency.Daily -> Localization.selfService.readings.reminderFrequencyDay()
            is ReminderFrequency.Weekly -> Localization.selfService.readings.reminderFrequencyWeek()
            is ReminderFrequency.Monthly ->
                Localization.selfService.readings.reminderFrequencyMonth()
        }
