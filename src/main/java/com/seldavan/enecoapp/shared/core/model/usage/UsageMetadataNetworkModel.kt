/*
 * Converts deserialized usage metadata into a database model that holds enum names as strings, or
 * into a domain UsageMetadata rebuilt from those names.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlinx.serialization.Serializable

@Serializable
data class UsageMetadataNetworkModel(
    val interval: UsageIntervalNetworkModel? = null,
    val aggregation: UsageAggregationNetworkModel? = null
) {
    fun toDatabaseModel(): UsageMetadataDatabaseModel = UsageMetadataDatabaseModel().also {
        model ->
        model.interval = this.interval?.name
        model.aggregation = this.aggregation?.name
    }

    /**
     * valueOf throws IllegalArgumentException if the network enum's string has no matching domain
     * constant.
     */
    fun toDomainModel(): UsageMetadata = UsageMetadata(
        interval = this.interval?.let { UsageInterval.valueOf(this.interval.toString()) },
        aggregation = this.aggregation?.let { UsageAggregation.valueOf(this.aggregation.toString()) }
    )
}
