/*
 * Serializable network form of a disabled banner. It can become a database record keyed by a
 * string the caller supplies, or the domain model.
 */
package com.seldavan.enecoapp.shared.core.model.disabledbanners

import kotlinx.serialization.Serializable

@Serializable
data class DisabledBannerNetworkModel(
    val type: DisabledBannerTypeNetworkModel? = null
) {
    fun toDatabaseModel(uniqueKey: String): DisabledBannerDatabaseModel =
        DisabledBannerDatabaseModel().apply {
            _id = uniqueKey
            // Stores the enum constant's name as text, so LIVING_PROFILE becomes "LIVING_PROFILE",
            // and a null type stays null.
            type = this@DisabledBannerNetworkModel.type?.name
        }

    fun toDomainModel(): DisabledBanner = DisabledBanner(
        type = type?.let {
            // Matching is by constant name, not by the domain id, so LIVING_PROFILE maps to
            // LIVING_PROFILE. A name with no domain constant throws IllegalArgumentException.
            DisabledBannerType.valueOf(it.toString())
        }
    )
}
