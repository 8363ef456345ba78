/*
 * Serializable banner types whose constant names mirror DisabledBannerType, and mapping in both
 * directions depends on that.
 */
package com.seldavan.enecoapp.shared.core.model.disabledbanners

import kotlinx.serialization.Serializable

@Serializable
enum class DisabledBannerTypeNetworkModel {
    INSIGHTS_MANDATE,
    BREAKDOWN_MANDATE,
    LIVING_PROFILE
}
