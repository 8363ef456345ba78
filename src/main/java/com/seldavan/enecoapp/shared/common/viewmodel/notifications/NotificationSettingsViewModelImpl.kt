/*
 * Drives the notification settings screen by combining stored push preferences, a local UI state,
 * the account's reading reminder and whether the account can submit readings into one list of
 * rows. User events come back through handleEvent, which patches preferences through the app
 * model, schedules or cancels the reminder, updates the local state, or returns an action for the
 * host to open settings or request permission. Changes written to the model reach the screen only
 * through the observed flows, while the permission state and the pending reminder toggle live in
 * stateFlow.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.notifications

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.reminders.title
import com.seldavan.enecoapp.shared.common.ext.capitalized
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.enableNotifications
import com.seldavan.enecoapp.shared.common.localization.opensettingstext
import com.seldavan.enecoapp.shared.common.localization.reminderBody
import com.seldavan.enecoapp.shared.common.localization.reminderTitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.DropdownItem
import com.seldavan.enecoapp.shared.common.ui.design.component.DropdownProperties
import com.seldavan.enecoapp.shared.common.ui.design.component.IconDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.util.BuildVersion
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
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
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderFrequency
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderType
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

private const val READINGS_REQUEST_ID = "1"


internal class NotificationSettingsViewModelImpl(
    val appModel: AppModel,
    private val permissionDelegate: PermissionDelegate,
    private val scheduler: ReminderScheduler,
) : NotificationSettingsViewModel() {
    override val screenProperties = ScreenProperties(Analytics.Screen.PUSH_NOTIFICATIONS.screenName)

    /**
     * UI-only state: the last permission state read from the delegate, and toggleReminder, which
     * marks that the user switched the reminder on before any reminder exists.
     */
    data class State(
        val hasPermission: PermissionState,
        val toggleReminder: Boolean,
    )

    /**
     * Seeded from the permission state at construction; after that it changes only on
     * PermissionChange or ToggleReminder events.
     */
    val stateFlow: MutableStateFlow<State> =
        MutableStateFlow(State(permissionDelegate.permissionState, false))

    /**
     * Emits null when there is no model data, no reminder list or no reminder of the
     * SUBMIT_ADHOC_READINGS type.
     */
    private val reminderFlow: Flow<Reminder?> = appModel.modelData.dataFlow.map {
        it?.appData?.reminders?.firstOrNull { it.type == ReminderType.SUBMIT_ADHOC_READINGS }
    }

    /**
     * A null data object or a null account gives false, which hides the reminder row.
     */
    private val hasConventionalFlow: Flow<Boolean> = appModel.modelData.dataFlow.map {
        it?.selectedAccount?.canInsertReadings == true
    }

    /**
     * Repeated equal containers are dropped, so an unchanged value does not rebuild the screen.
     */
    private val notificationsFlow = appModel.pushMessagePreferencesModel
        .pushMessagePreferences(forceRefresh = true).distinctUntilChanged()

    /**
     * combine emits nothing until each of the four flows has emitted once, then rebuilds the whole
     * output whenever any of them changes; actualOrStaleData lets cached preferences still drive
     * the list, and consecutive equal outputs are dropped.
     */
    override val output = combine(
        notificationsFlow,
        stateFlow,
        reminderFlow,
        hasConventionalFlow
    ) { commonDataContainer, state, reminder, isHasConventional ->
        buildOutput(
            preferences = commonDataContainer.actualOrStaleData,
            state = state,
            reminder = reminder,
            showReminder = isHasConventional
        )
    }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * The preferences may be null or stale. A missing preference, meaning a null container or a
     * null flag, removes its row entirely rather than showing it as off. Each switch is shown
     * checked and enabled only while permission is Granted; Denied and NotDetermined both show as
     * off. Row order is the on-screen order.
     */
    private fun buildOutput(
        preferences: PushMessagePreferences?,
        state: State,
        reminder: Reminder?,
        showReminder: Boolean,
    ): Output {
        val granted = state.hasPermission == PermissionState.Granted
        // The warning banner appears only for Denied. NotDetermined gets the enable row instead.
        val message = if (state.hasPermission == PermissionState.Denied) {
            InlineMessageDefinition<Event>(
                icon = InlineMessageToken.getImage(InlineMessageToken.WARNING),
                title = Localization.notifications.nogranted.title().attributed(FontToken.BODY_S_STRONG),
                message = Localization.notifications.nogranted.body().attributed(FontToken.BODY_S_DEFAULT),
            )
        } else {
            null
        }
        val navigationBar = NavigationBarDefinition<Event>(
            title = Localization.notifications.title(),
            showBackAction = true,
        )
        // The open-system-settings row and the enable switch exist only on SDK 26 or later; the
        // enable switch shows only while permission is still NotDetermined.
        val openSettingsRow = MenuListItemDefinition<Event>(
            id = NotificationTypes.OPENNOTIFICATIONSETTING.name,
            title = Localization.notifications.opensettingstext(),
            type = MenuListItemDefinition.Type.Button(Event.OpenNotificationSettings),
            iconsEnd = listOf(Images.EXTERNAL),
        ).takeIf { BuildVersion.sdkAtLeast(26) }
        // Its switch takes granted as its checked value, which is false whenever the row is shown,
        // since the row exists only while permission is NotDetermined.
        val enableRow = MenuListItemDefinition<Event>(
            id = NotificationTypes.ENABLENOTIFCATIONS.name,
            title = Localization.settings.notifications.enableNotifications(),
            type = MenuListItemDefinition.Type.Switch(granted, Event.EnableNotifications),
        ).takeIf { BuildVersion.sdkAtLeast(26) && state.hasPermission == PermissionState.NotDetermined }

        // A stored true still shows unchecked without permission, so the switch reflects what is
        // actually delivered. The happy power and dynamic pricing titles are not capitalized.
        fun pushRow(type: NotificationTypes, value: Boolean?, title: String, body: String) = value?.let {
            // A null flag makes value?.let return null, and listOfNotNull drops that row later.
            // enabled also follows granted, so under Denied the row is disabled as well as
            // unchecked; tapping it sends Toggle with the row's own type.
            MenuListItemDefinition<Event>(
                id = type.name,
                enabled = granted,
                title = title,
                body = body,
                type = MenuListItemDefinition.Type.Switch(it && granted, Event.Toggle(type)),
            )
        }
        // Shared localization branch for the five push rows below.
        val channel = Localization.notifications.channel.pushMessagePreferences
        val generalRow = pushRow(
            NotificationTypes.GENERAL, preferences?.generalMessages,
            channel.general.title().capitalized(), channel.general.body()
        )
        val savingsRow = pushRow(
            NotificationTypes.SAVINGS, preferences?.savingsMessages,
            channel.savings.title().capitalized(), channel.savings.body()
        )
        val serviceRow = pushRow(
            NotificationTypes.SERVICE, preferences?.serviceMessages,
            channel.service.title().capitalized(), channel.service.body()
        )
        val mitaNexRow = pushRow(
            NotificationTypes.HAPPY_POWER, preferences?.mitaNexMessages,
            channel.mitaNex.title(), channel.mitaNex.body()
        )
        val dynamicPricingRow = pushRow(
            NotificationTypes.DYNAMIC_PRICING, preferences?.dynamicPricingMessages,
            channel.dynamicPricing.title(), channel.dynamicPricing.body()
        )

        // The reminder shows as on if one exists or the user has just toggled it on, but only
        // while permission is granted. With no reminder, no frequency, or no title for the
        // frequency, the dropdown shows the fixed prompt text.
        val reminderRow = if (showReminder) {
            // Without a reminder, the selected item uses the id "dropdownItem" and a null
            // frequency.
            val selected = DropdownItem<ReminderFrequency?>(
                reminder?.id ?: "dropdownItem",
                reminder?.frequency?.title ?: "Select a frequency",
                reminder?.frequency,
            )
            // The options list every ReminderFrequency, keyed by its analyticsName. The mapper
            // turns a picked frequency into SetFrequency, and a null pick produces no event.
            val dropdown = DropdownProperties<ReminderFrequency?, Event>(
                selected,
                ReminderFrequency.allValues.map { DropdownItem<ReminderFrequency?>(it.analyticsName, it.title, it) },
                { frequency -> frequency?.let { Event.SetFrequency(it) } },
                IconDefinition(Images.CHEVRON_DOWN_24, ColorToken.ICON_PRIMARY.sharedColor, DimensionToken.SQUARE_ICON_M.value),
            )
            // Example: with no reminder and toggleReminder true, Granted shows the row checked;
            // under Denied the same state shows it unchecked and the row disabled.
            MenuListItemDefinition<Event>(
                id = NotificationTypes.READING_REMINDER.name,
                enabled = granted,
                title = Localization.selfService.readings.reminderTitle(),
                body = Localization.selfService.readings.reminderBody(),
                type = MenuListItemDefinition.Type.Reminder<ReminderFrequency?, Event>(
                    (reminder != null || state.toggleReminder) && granted,
                    dropdown,
                    Event.ToggleReminder
                ),
            )
        } else {
            null
        }

        // listOfNotNull keeps the on-screen order and drops absent rows; each remaining row is
        // wrapped as loaded data for the list.
        val rows = listOfNotNull(
            openSettingsRow, enableRow, generalRow, savingsRow, serviceRow, mitaNexRow, dynamicPricingRow, reminderRow
        ).map { Loadable.data<ListDefinition.Item, Event>(it) }
        return Output.Default(navigationBar, message, ListDefinition(items = rows))
    }


    /**
     * Builds a patch that names only the flipped field and counts a null flag as off, so null
     * becomes true and true becomes false. Null preferences, or a type with no stored flag such as
     * GENERAL's neighbours OPENNOTIFICATIONSETTING or READING_REMINDER, give null, and handleEvent
     * then sends nothing.
     */
    private fun toggle(
        preferences: PushMessagePreferences?,
        type: NotificationTypes
    ): PushMessagePreferences? {
        return preferences?.let {
            when (type) {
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

    /**
     * A new Style is built on each read, from the shared list style provider for the notification
     * list token.
     */
    override val style: Style
        get() = Style(
            appStyling.listStyleProvider.listStyle(
                ListToken.NOTIFICATION
            )
        )

    /**
     * Only OpenNotificationSettings and EnableNotifications return an action; every other event
     * updates storage or local state and returns null.
     */
    override suspend fun handleEvent(event: Event, input: Any?): ActionHandler.EventResult.Action<Action>? {
        when (event) {
            is Event.Toggle -> {
                // The reading reminder is switched through ToggleReminder instead
                if (event.id != NotificationTypes.READING_REMINDER) {
                    // Reads the preferences once from the same flow the screen observes, so the
                    // flip starts from the latest value that flow gives, which may be stale.
                    val newPreference = toggle(
                        notificationsFlow.map {
                            it.actualOrStaleData
                        }.firstOrNull(),
                        event.id
                    ) ?: return null
                    // Nothing on screen changes here; the new value appears only when
                    // notificationsFlow emits again.
                    appModel.pushMessagePreferencesModel.patchPushMessagePreferences(
                        newPreference
                    )
                }
            }

            Event.PermissionChange -> {
                // The delegate is re-read only here, so the host must send this event whenever the
                // system permission may have changed, or the screen keeps the old state.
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
                // An existing reading reminder keeps its id and gets the new frequency; otherwise
                // a new SUBMIT_ADHOC_READINGS reminder is created with id "1". toggleReminder is
                // left unchanged.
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
            // toggleReminder flips; true marks that a frequency is expected next.
            Event.ToggleReminder -> {
                val reminder = reminderFlow.firstOrNull()
                if (reminder != null) {
                    scheduler.cancel(reminder)

                }
                stateFlow.update {
                    // Example: with no reminder, false becomes true and a second tap turns it back
                    // to false; with a reminder the result is false after the cancel.
                    it.copy(toggleReminder = reminder == null && !it.toggleReminder)
                }
            }
        }
        return null
    }
}
