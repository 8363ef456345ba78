/*
 * Serializable push message category flags; each defaults to null, keeping an unset category
 * distinct from an explicit false.
 */
package com.seldavan.enecoapp.shared.core.model.pushmessage

import kotlinx.serialization.Serializable

@Serializable
data class PushMessagePreferences(
    val generalMessages: Boolean? = null,
    val serviceMessages: Boolean? = null,
    val savingsMessages: Boolean? = null,
    val mitaNexMessages: Boolean? = null,
    val dynamicPricingMessages: Boolean? = null
)
