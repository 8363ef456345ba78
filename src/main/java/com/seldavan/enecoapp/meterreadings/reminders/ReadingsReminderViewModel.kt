package com.seldavan.enecoapp.meterreadings.reminders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.domain.reminders.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.reminder.ReminderScheduler
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.Reminder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderFrequency
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderType

/**
 * State of the reminder to submit ad-hoc meter readings: the switch, the chosen frequency and the
 * frequencies to pick from. Scheduling and cancelling go through the ReminderScheduler, which
 * also stores the reminder in the app model.
 */
class ReadingsReminderViewModel(
    private val appModel: AppModel,
    private val timeProvider: TimeProvider,
    private val reminderScheduler: ReminderScheduler,
    private val analyticsEvents: AnalyticsEvents,
) : BaseViewModel() {

    /**
     * The stored reading reminder, or null when none is scheduled.
     */
    private val reminder: Reminder?
        get() = appModel.data?.appData?.reminders?.firstOrNull { it.type == ReminderType.SUBMIT_ADHOC_READINGS }

    val reminderEnabled: MutableLiveData<Boolean> = MutableLiveData(reminder != null)

    private val selectedFrequency: MutableLiveData<ReminderFrequency> =
        MutableLiveData(reminder?.frequency ?: ReminderFrequency.allValues.first())

    val selectedFrequencyTitle: LiveData<String> = selectedFrequency.map { it.title }

    val availableFrequencies: MutableLiveData<List<ReminderFrequency>> = MutableLiveData(ReminderFrequency.allValues)

    /**
     * Reminders are only offered when the selected account can insert readings.
     */
    val showReminderConfig: MutableLiveData<Boolean> =
        MutableLiveData(appModel.data?.selectedAccount?.canInsertReadings == true)

    fun scheduleOrCancelReminder(enabled: Boolean) {
        reminderEnabled.value = enabled
        if (enabled) {
            schedule()
        } else {
            reminder?.let { reminderScheduler.cancel(it) }
        }
    }

    /**
     * A new frequency reschedules the reminder only while the switch is on.
     */
    fun selectFrequency(frequency: ReminderFrequency) {
        selectedFrequency.value = frequency
        if (reminderEnabled.value == true) {
            schedule()
        }
    }

    fun trackOnReminderSwitchChange(content: String) {
        analyticsEvents.sendSwitchEvent(content, "toggle", Analytics.Screen.READINGS.screenName)
    }

    private fun schedule() {
        val frequency = selectedFrequency.value ?: return
        reminderScheduler.schedule(
            reminder?.copy(frequency = frequency) ?: Reminder(frequency, ReminderType.SUBMIT_ADHOC_READINGS)
        )
    }
}
