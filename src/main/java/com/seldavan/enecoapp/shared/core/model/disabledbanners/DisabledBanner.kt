/*
 * Domain model of a disabled banner, where a null type means no banner type.
 */
package com.seldavan.enecoapp.shared.core.model.disabledbanners

data class DisabledBanner(
    val type: DisabledBannerType? = null
)
