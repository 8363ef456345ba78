/*
 * Holds per-category push opt-in flags, where null means unset, and applies or reverts partial
 * updates: patch overlays the argument's non-null fields, and rollback, given that same patch and
 * the prior preferences, restores only the fields it set.
 */
package com.seldavan.enecoapp.shared.common.domain.push

import kotlinx.serialization.Serializable

@Serializable
data class PushMessagePreferences(
    val generalMessages: Boolean? = null,
    val serviceMessages: Boolean? = null,
    val savingsMessages: Boolean? = null,
    val mitaNexMessages: Boolean? = null
) {
    /**
     * Example: (general=true, savings=false) patched with (savings=true) gives (true, true, null,
     * null); a null field in the argument never clears a value.
     */
    fun patch(preferences: PushMessagePreferences): PushMessagePreferences {
        var result = this
        preferences.generalMessages?.let { result = result.copy(generalMessages = it) }
        preferences.savingsMessages?.let { result = result.copy(savingsMessages = it) }
        preferences.serviceMessages?.let { result = result.copy(serviceMessages = it) }
        preferences.mitaNexMessages?.let { result = result.copy(mitaNexMessages = it) }
        return result
    }

    /**
     * Fields the patch left null keep this object's values, so other changes survive; a restored
     * field may become null again.
     */
    fun rollback(
        patch: PushMessagePreferences,
        originalPreferences: PushMessagePreferences
    ): PushMessagePreferences {
        var result = this
        patch.generalMessages?.let { result = result.copy(generalMessages = originalPreferences.generalMessages) }
        patch.savingsMessages?.let { result = result.copy(savingsMessages = originalPreferences.savingsMessages) }
        patch.serviceMessages?.let { result = result.copy(serviceMessages = originalPreferences.serviceMessages) }
        patch.mitaNexMessages?.let { result = result.copy(mitaNexMessages = originalPreferences.mitaNexMessages) }
        return result
    }

    companion object {
        val empty = PushMessagePreferences()
    }
}
