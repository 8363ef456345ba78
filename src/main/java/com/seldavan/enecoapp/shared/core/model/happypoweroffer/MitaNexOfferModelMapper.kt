package com.seldavan.enecoapp.shared.core.model.happypoweroffer

fun MitaNexOffer.toNetworkModel() =
    MitaNexOfferNetworkModel(
        serviceProductInsightsEnabled = serviceProductInsightsEnabled,
        mitanexTypeString = mitanexTypeString,
        mitanexHoursTotal = mitanexHoursTotal,
        isActiveValue = isActiveValue,
        isAvailableValue = isAvailableValue
    )

/**
 * Relies on the enum's name matching a constant in MitaNexTypeNetworkModel exactly; valueOf
 * throws IllegalArgumentException otherwise.
 */
fun MitaNexType.toNetworkModel() =
    MitaNexTypeNetworkModel.valueOf(toString())
