/*
 * Schedules and cancels reminders in shared code. Each call logs and sends an analytics event,
 * updates the app model's reminder list, and then hands the alarm itself to PlatformScheduler.
 */
package com.seldavan.enecoapp.shared.common.reminder

import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.core.logging.info
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.Reminder
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggle
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus

/**
 * shared implementation to schedule / cancel reminders
 */

class ReminderScheduler(
    private val appModel: AppModel,
    private val platformScheduler: PlatformScheduler,
    private val timeProvider: NowProvider,
    private val localFeatureToggleProvider: LocalFeatureToggleProvider
) {
    fun cancel(reminder: Reminder) {
        info("cancel reminder $reminder")
        sendEvent("readings_cancel_reminder", mapOf("reminder_type" to reminder.type.name))

        // The stored reminder is removed first and the alarm cancelled after, so the model and
        // pending alarms stay in step.
        appModel.reminderModel.remove(reminder)
        platformScheduler.cancelReminder(reminder)
    }

    fun schedule(reminder: Reminder) {
        info("Schedule reminder $reminder")

        sendEvent("readings_schedule_reminder", mapOf("reminder_type" to reminder.type.name, "reminder_frequency" to reminder.frequency.analyticsName))

        val now = timeProvider.currentInstant()
        debug("now is $now")

        // With the local 30-second toggle on, the alarm fires 30 seconds from now and the
        // reminder's frequency is ignored; otherwise the reminder works out its next time after
        // now.
        val scheduledTime = if (localFeatureToggleProvider.isLocalFeatureToggleEnabled(LocalFeatureToggle.USE_30SECONDS_INTERVAL_FOR_ALARMS)) {
            now.plus(30, DateTimeUnit.SECOND)
        } else {
            reminder.getNextScheduledTime(now)
        }
        info("scheduledTime = $scheduledTime")

        // Rescheduling reuses the same request code and intent, so the existing pending intent is
        // updated and the earlier alarm is replaced rather than duplicated.
        appModel.reminderModel.replace(reminder)

        platformScheduler.setReminder(reminder, scheduledTime)
    }
}
