/*
 * Converts a domain banner to its network form, and a null type stays null.
 */
package com.seldavan.enecoapp.shared.core.model.disabledbanners

fun DisabledBanner.toNetworkModel(
): DisabledBannerNetworkModel = DisabledBannerNetworkModel(
    type = type?.let { 
        it.toNetworkModel()
    }
)
