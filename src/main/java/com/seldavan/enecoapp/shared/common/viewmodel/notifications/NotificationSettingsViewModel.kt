/*
 * Declares the contract for the notification settings screen: the events the screen sends back,
 * one Default output holding a navigation bar, an optional inline message and the list of rows,
 * and the actions the host must carry out. Row ids are NotificationTypes names, and Toggle carries
 * the same enum to say which row was switched.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.notifications

import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderFrequency

abstract class NotificationSettingsViewModel : AbstractViewModel<NotificationSettingsViewModel.Output, NotificationSettingsViewModel.Event, NotificationSettingsViewModel.Action>() {
    abstract val style: Style

    sealed class Event : AbstractEvent() {
        data class Toggle(val id: NotificationTypes) : Event()
        data class SetFrequency(val frequency: ReminderFrequency) : Event()
        object ToggleReminder : Event()
        object EnableNotifications : Event()
        object PermissionChange : Event()
        object OpenNotificationSettings : Event()
    }

    data class Style(
        val listStyle: ListDefinition.Style,
    )

    sealed class Output : ScreenOutput<Event> {
        data class Default(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            val message: InlineMessageDefinition<Event>?,
            val items: ListDefinition<Event>
        ) : Output()
    }

    /**
     * Only GENERAL through DYNAMIC_PRICING match stored push preferences; the first two name the
     * settings rows and READING_REMINDER names the reminder row.
     */
    enum class NotificationTypes {
        OPENNOTIFICATIONSETTING,
        ENABLENOTIFCATIONS,
        GENERAL,
        SAVINGS,
        SERVICE,
        HAPPY_POWER,
        DYNAMIC_PRICING,
        READING_REMINDER
    }

    /**
     * Steps handed back to the host: opening the system notification settings or asking for the
     * permission.
     */
    enum class Action {
        OPEN_NOTIFICATION,
        REQUEST_PERMISSION
    }
}
