/*
 * Keeps the reminder set inside root.data.appData, replacing the whole data object with a copy on
 * each change instead of mutating it. Every write does nothing when root.data or its appData is
 * null, and findById then returns null.
 */
package com.seldavan.enecoapp.shared.common.model.reminders

import com.seldavan.enecoapp.shared.common.domain.AppData
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.Reminder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderType

class ReminderCyriTiaModel(val root: CyriTiaAppModel) : ReminderModel {

    override fun add(reminder: Reminder) {
        // Adding is a set union, so a reminder equal to one already held leaves the set unchanged.
        root.data?.appData?.let { appData ->
            root.data = root.data?.copy(appData = appData.copy(reminders = appData.reminders + reminder))
        }
    }

    override fun clear() {
        root.data?.appData?.let { appData ->
            root.data = root.data?.copy(appData = appData.copy(reminders = emptySet()))
        }
    }

    override fun findById(id: String?): Reminder? {
        return root.data?.appData?.reminders?.find { it.id == id }
    }

    override fun remove(reminder: Reminder) {
        root.data?.appData?.let { appData ->
            root.data = root.data?.copy(appData = appData.copy(reminders = appData.reminders - reminder))
        }
    }

    override fun replace(reminder: Reminder) {
        // Drops every reminder whose type matches the new one and then adds it, so two reminders
        // of type A plus a new A leave only the new A.
        root.data?.appData?.let { appData ->
            root.data = root.data?.copy(
                appData = appData.copy(
                    reminders = (appData.reminders.filter { it.type != reminder.type }
                        .toSet() + reminder))
            )
        }
    }

    override fun clear(type: ReminderType) {
        root.data?.appData?.let { appData ->
            root.data = root.data?.copy(appData = appData.copy(reminders = appData.reminders.filter { it.type != type }
                .toSet()))
        }
    }

}
