/*
 * Converts the domain ProfileStatus to the network model, passing the nullable completion flag
 * through unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

fun com.seldavan.enecoapp.shared.core.model.breakdown.ProfileStatus.toNetworkModel() = com.seldavan.enecoapp.shared.core.model.breakdown.ProfileStatusNetworkModel(
    isComplete = isComplete
)
