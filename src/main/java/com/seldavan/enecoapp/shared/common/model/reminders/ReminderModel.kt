/*
 * Declares how reminders are stored and queried; one clear empties them all, and the other clears
 * only those of a given type.
 */
package com.seldavan.enecoapp.shared.common.model.reminders

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.Reminder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderType

interface ReminderModel {

    fun add(reminder: Reminder)

    fun clear()

    fun clear(type: ReminderType)

    fun findById(id: String?): Reminder?

    fun remove(reminder: Reminder)

    fun replace(reminder: Reminder)

}
