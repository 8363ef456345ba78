/*
 * Serializable enum of reminder kinds, whose constant names become reminder ids by default.
 */
package com.seldavan.enecoapp.shared.network.domain.reminders

import kotlinx.serialization.Serializable

@Serializable
enum class ReminderType {
    SUBMIT_ADHOC_READINGS,
}
