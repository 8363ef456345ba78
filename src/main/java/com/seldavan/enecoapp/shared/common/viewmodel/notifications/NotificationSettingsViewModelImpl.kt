package com.seldavan.enecoapp.shared.common.viewmodel.notifications

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.bluetooth.PermissionState
import com.seldavan.enecoapp.shared.common.util.permission.PermissionDelegate
import com.seldavan.enecoapp.shared.common.reminder.ReminderScheduler
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.Reminder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderType
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Fixed request id "1" used for reading-reminder requests.
 */
private const val READINGS_REQUEST_ID = "1"


internal class NotificationSettingsViewModelImpl(
    val appModel: AppModel,
    private val permissionDelegate: PermissionDelegate,
    private val scheduler: ReminderScheduler,
) : NotificationSettingsViewModel() {
    override val screenProperties = ScreenProperties(Analytics.Screen.PUSH_NOTIFICATIONS.screenName)

    data class State(
        val hasPermission: PermissionState,
        val toggleReminder: Boolean,
    )

    /**
     * Starts from the permission state at construction time, and PermissionChange refreshes it.
     * toggleReminder starts as false.
     */
    val stateFlow: MutableStateFlow<State> =
        MutableStateFlow(State(permissionDelegate.permissionState, false))

    /**
     * Only the first SUBMIT_ADHOC_READINGS reminder is used. Missing data or no match gives null.
     */
    private val reminderFlow: Flow<Reminder?> = appModel.modelData.dataFlow.map {
        it?.appData?.reminders?.firstOrNull { it.type == ReminderType.SUBMIT_ADHOC_READINGS }
    }

    /**
     * A missing account, or a null flag, counts as false.
     */
    private val hasConventionalFlow: Flow<Boolean> = appModel.modelData.dataFlow.map {
        it?.selectedAccount?.canInsertReadings == true
    }

    /**
     * force = true asks for fresh preferences when this flow is collected. distinctUntilChanged
     * stops equal containers from rebuilding the output.
     */
    private val notificationsFlow = appModel.pushMessagePreferencesModel
        .pushMessagePreferences(forceRefresh = true).distinctUntilChanged()

    /**
     * Nothing is emitted until all four sources have produced a value. After that, any change in
     * one of them re-emits with the latest values of the others.
     */
    override val output = combine(
        notificationsFlow,
        stateFlow,
        reminderFlow,
        hasConventionalFlow
    ) { commonDataContainer, state, reminder, isHasConventional ->
        Output(
            notifications = commonDataContainer.actualOrStaleData,
            hasPermission = state.hasPermission,
            reminder,
            conventionalEnabled = isHasConventional
        )
    }.distinctUntilChanged().wrap(viewModelScope)


    private fun toggle(
        preferences: PushMessagePreferences?,
        type: NotificationTypes
    ): PushMessagePreferences? {
        return preferences?.let {
            when (type) {
                // A field that is still null counts as off, so the first toggle turns it on.
                NotificationTypes.GENERAL -> PushMessagePreferences(
                    generalMessages = !(preferences.generalMessages ?: false)
                )

                NotificationTypes.SAVINGS -> PushMessagePreferences(
                    savingsMessages = !(preferences.savingsMessages ?: false)
                )

                NotificationTypes.SERVICE -> PushMessagePreferences(
                    serviceMessages = !(preferences.serviceMessages ?: false)
                )

                NotificationTypes.HAPPY_POWER -> PushMessagePreferences(
                    mitaNexMessages = !(preferences.mitaNexMessages ?: false)
                )

                NotificationTypes.DYNAMIC_PRICING -> PushMessagePreferences(
                    dynamicPricingMessages = !(preferences.dynamicPricingMessages ?: false)
                )

                else -> null
            }
        }
    }

    override val style: Style
        get() = Style(
            appStyling.listStyleProvider.listStyle(
                ListToken.NOTIFICATION
            )
        )

    override suspend fun handleEvent(event: Event, input: Any?): ActionHandler.EventResult.Action<Action>? {
        when (event) {
            is Event.Toggle -> {
                // The reading reminder is switched through ToggleReminder instead
                if (event.id != NotificationTypes.READING_REMINDER) {
                    // Reads the current preferences once from the same flow that feeds the output,
                    // so the flip is based on what the screen last showed. If no preferences have
                    // loaded, toggle yields null and the event ends without a patch.
                    val newPreference = toggle(
                        notificationsFlow.map {
                            it.actualOrStaleData
                        }.firstOrNull(),
                        event.id
                    ) ?: return null
                    // Only the toggled field is set on the new preferences object, so the patch
                    // carries that one change; the other fields keep their constructor defaults.
                    appModel.pushMessagePreferencesModel.patchPushMessagePreferences(
                        newPreference
                    )
                }
            }

            Event.PermissionChange -> {
                stateFlow.update {
                    it.copy(hasPermission = permissionDelegate.permissionState)
                }
            }

            Event.OpenNotificationSettings -> {
               return ActionHandler.EventResult.Action(Action.OPEN_NOTIFICATION)
            }

            Event.EnableNotifications -> {
                return ActionHandler.EventResult.Action(Action.REQUEST_PERMISSION)
            }

            is Event.SetFrequency -> {
                // Keeps an existing reminder and changes only its frequency. When there is none, a
                // new SUBMIT_ADHOC_READINGS reminder with id "1" is built.
                scheduler.schedule(
                    reminderFlow.firstOrNull()?.copy(
                        frequency = event.frequency
                    ) ?: Reminder(
                        "1", event.frequency, type = ReminderType.SUBMIT_ADHOC_READINGS
                    )
                )
            }

            // This acts as a toggle. If a reading reminder exists, it is cancelled and
            // toggleReminder becomes false. If none exists, nothing is scheduled here and
            // toggleReminder becomes true, which marks that a frequency is expected next.
            Event.ToggleReminder -> {
                val reminder = reminderFlow.firstOrNull()
                if (reminder != null) {
                    scheduler.cancel(reminder)

                }
                stateFlow.update {
                    it.copy(toggleReminder = reminder == null)
                }
            }
        }
        // Events that lead to no navigation action return null.
        return null
    }
}
