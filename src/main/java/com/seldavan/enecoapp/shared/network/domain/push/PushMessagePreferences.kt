/*
 * Holds per-category push message flags, where null means a flag is not set. patch lays a partial
 * update over the current state by copying in only the non-null flags. rollback later undoes that
 * update by restoring, from a saved original, exactly the fields the patch had set. Callers must
 * keep the state from before patch, because rollback needs it as originalPreferences.
 */
package com.seldavan.enecoapp.shared.network.domain.push

import kotlinx.serialization.Serializable

@Serializable
data class PushMessagePreferences(
    val generalMessages: Boolean? = null,
    val serviceMessages: Boolean? = null,
    val savingsMessages: Boolean? = null,
    val mitaNexMessages: Boolean? = null,
    val dynamicPricingMessages: Boolean? = null
) {
    /**
     * Example: with generalMessages=true and savingsMessages=null, patching with
     * generalMessages=false and savingsMessages=true gives false and true and keeps every other
     * field; a null in the patch never clears a field.
     */
    fun patch(preferences: PushMessagePreferences): PushMessagePreferences {
        // this is the state we started with before applying de patch
        var newState = this

        // now we "apply"
        preferences.generalMessages?.let { generalMessages ->
            newState = newState.copy(generalMessages = generalMessages)
        }
        preferences.savingsMessages?.let { savingsMessages ->
            newState = newState.copy(savingsMessages = savingsMessages)
        }
        preferences.serviceMessages?.let { serviceMessages ->
            newState = newState.copy(serviceMessages = serviceMessages)
        }
        preferences.mitaNexMessages?.let { mitaNexMessages ->
            newState = newState.copy(mitaNexMessages = mitaNexMessages)
        }
        preferences.dynamicPricingMessages?.let { dynamicPricingMessages ->
            newState = newState.copy(dynamicPricingMessages = dynamicPricingMessages)
        }

        return newState
    }

    /**
     * Only whether each patch field is null matters, not its value, so a patched field whose
     * original was null goes back to null.
     */
    fun rollback(patch: PushMessagePreferences, originalPreferences: PushMessagePreferences): PushMessagePreferences {
        // every field set in the patch gets its original value back
        var newState = this
        if (patch.generalMessages != null) {
            newState = newState.copy(generalMessages = originalPreferences.generalMessages)
        }
        if (patch.savingsMessages != null) {
            newState = newState.copy(savingsMessages = originalPreferences.savingsMessages)
        }
        if (patch.serviceMessages != null) {
            newState = newState.copy(serviceMessages = originalPreferences.serviceMessages)
        }
        if (patch.mitaNexMessages != null) {
            newState = newState.copy(mitaNexMessages = originalPreferences.mitaNexMessages)
        }
        if (patch.dynamicPricingMessages != null) {
            newState = newState.copy(dynamicPricingMessages = originalPreferences.dynamicPricingMessages)
        }
        return newState
    }

    companion object {
        /**
         * All fields are null, so patching it returns just the patch's non-null fields.
         */
        val empty = PushMessagePreferences()
    }
}
