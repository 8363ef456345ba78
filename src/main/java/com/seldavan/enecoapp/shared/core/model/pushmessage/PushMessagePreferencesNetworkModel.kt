/*
 * Holds five nullable push-message flags in serializable form and converts them into a database
 * record keyed by uniqueKey, or into the domain model.
 */
package com.seldavan.enecoapp.shared.core.model.pushmessage

import kotlinx.serialization.Serializable

/**
 * Defaults of null let kotlinx decoding accept data that omits any flag.
 */
@Serializable
data class PushMessagePreferencesNetworkModel(
    val generalMessages: Boolean? = null,
    val serviceMessages: Boolean? = null,
    val savingsMessages: Boolean? = null,
    val mitaNexMessages: Boolean? = null,
    val dynamicPricingMessages: Boolean? = null
) {
    /**
     * Flags copy as-is, nulls included; the record's _id comes only from uniqueKey.
     */
    fun toDatabaseModel(uniqueKey: String) = PushMessagePreferencesDatabaseModel().also {
        it._id = uniqueKey
        it.generalMessages = generalMessages
        it.serviceMessages = serviceMessages
        it.savingsMessages = savingsMessages
        it.mitaNexMessages = mitaNexMessages
        it.dynamicPricingMessages = dynamicPricingMessages
    }

    fun toDomainModel() = PushMessagePreferences(
        generalMessages = generalMessages,
        serviceMessages = serviceMessages,
        savingsMessages = savingsMessages,
        mitaNexMessages = mitaNexMessages,
        dynamicPricingMessages = dynamicPricingMessages
    )
}
