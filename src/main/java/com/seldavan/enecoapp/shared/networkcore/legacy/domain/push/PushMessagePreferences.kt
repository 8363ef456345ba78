/*
 * Holds push message settings per category, where null means a category is not set, and serializes
 * with kotlinx.serialization. patch lays the set fields of another instance over this one.
 * rollback takes a saved original and reverts exactly the fields that a given patch set, so a
 * patch can be applied and later undone field by field.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.push

import kotlinx.serialization.Serializable

@Serializable
public data class PushMessagePreferences(
    val generalMessages: Boolean? = null,
    val serviceMessages: Boolean? = null,
    val savingsMessages: Boolean? = null,
    val mitaNexMessages: Boolean? = null,
    val dynamicPricingMessages: Boolean? = null,
) {
    public companion object {
        /**
         * Every field is null here, so patching it with some preferences yields a copy that holds
         * only their set fields.
         */
        public val empty: PushMessagePreferences = PushMessagePreferences()
    }

    // Overwrites only the values that are set in the given preferences.
    public fun patch(preferences: PushMessagePreferences): PushMessagePreferences =
        this
            .let { current -> preferences.generalMessages?.let { current.copy(generalMessages = it) } ?: current }
            .let { current -> preferences.savingsMessages?.let { current.copy(savingsMessages = it) } ?: current }
            .let { current -> preferences.serviceMessages?.let { current.copy(serviceMessages = it) } ?: current }
            .let { current -> preferences.mitaNexMessages?.let { current.copy(mitaNexMessages = it) } ?: current }
            .let { current -> preferences.dynamicPricingMessages?.let { current.copy(dynamicPricingMessages = it) } ?: current }

    // Restores the original values for every value that the patch had set.
    public fun rollback(
        patch: PushMessagePreferences,
        originalPreferences: PushMessagePreferences,
    ): PushMessagePreferences =
        this
            .let { if (patch.generalMessages != null) it.copy(generalMessages = originalPreferences.generalMessages) else it }
            .let { if (patch.savingsMessages != null) it.copy(savingsMessages = originalPreferences.savingsMessages) else it }
            .let { if (patch.serviceMessages != null) it.copy(serviceMessages = originalPreferences.serviceMessages) else it }
            .let { if (patch.mitaNexMessages != null) it.copy(mitaNexMessages = originalPreferences.mitaNexMessages) else it }
            .let { if (patch.dynamicPricingMessages != null) it.copy(dynamicPricingMessages = originalPreferences.dynamicPricingMessages) else it }
}
