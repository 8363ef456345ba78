/*
 * Lists the reminder kinds, whose names double as default reminder ids.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders

import kotlinx.serialization.Serializable

@Serializable
enum class ReminderType {
    SUBMIT_ADHOC_READINGS,
}
