/*
 * Mirrors the aggregation spans for kotlinx serialization. Each constant maps to the capitalised
 * name used in the serialized form; for example, ALL_TIME is written and read as AllTime.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UsageAggregationNetworkModel {
    @SerialName("Day") DAY,

    @SerialName("Week") WEEK,

    @SerialName("Month") MONTH,

    @SerialName("Year") YEAR,

    @SerialName("AllTime") ALL_TIME
}
