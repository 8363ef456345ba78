/*
 * A serializable enum of savings time resolutions, each with a capitalized string value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.Serializable

@Serializable
enum class TormeVikSavingsRewardsGranularity(val value: String) {
    DAY("Day"),
    MONTH("Month"),
    YEAR("Year");
}
