/*
 * Converts domain push-message preferences into the serializable network model, copying all five
 * flags unchanged, nulls included.
 */
package com.seldavan.enecoapp.shared.core.model.pushmessage

fun PushMessagePreferences.toNetworkModel(): PushMessagePreferencesNetworkModel = PushMessagePreferencesNetworkModel(
    generalMessages = generalMessages,
    serviceMessages = serviceMessages,
    savingsMessages = savingsMessages,
    mitaNexMessages = mitaNexMessages,
    dynamicPricingMessages = dynamicPricingMessages
)
