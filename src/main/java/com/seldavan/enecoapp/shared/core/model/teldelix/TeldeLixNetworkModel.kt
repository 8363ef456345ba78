/*
 * Serializes start and end as ISO-8601 instants, and maps the same three fields either into a
 * Realm database model keyed by a caller-supplied string or into the TeldeLix domain model.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import io.realm.kotlin.ext.realmListOf
import kotlinx.datetime.Instant
import io.realm.kotlin.ext.toRealmList
import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Network model for dynamic prices.
 */
@Serializable
data class TeldeLixNetworkModel(
    @Serializable(with = InstantIso8601Serializer::class)
    val start: Instant? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val end: Instant? = null,
    val products: List<TeldeLixProductNetworkModel>? = null
) {

    //region Conversion

    /**
     * Converts the network model to a database model.
     */
    fun toDatabaseModel(uniqueKey: String): TeldeLixDatabaseModel {
        return TeldeLixDatabaseModel().apply {
            this._id = uniqueKey
            // A null start or end stays null, and only instants that are present go through
            // InstantConverter.
            this.start = this@TeldeLixNetworkModel.start?.let { InstantConverter().toDatabase(it) }
            this.end = this@TeldeLixNetworkModel.end?.let { InstantConverter().toDatabase(it) }
            // Missing products become an empty RealmList, so this conversion never leaves products
            // null.
            this.products = this@TeldeLixNetworkModel.products?.map { it.toDatabaseModel() }?.toRealmList()
                ?: realmListOf<TeldeLixProductDatabaseModel>()
        }
    }

    /**
     * Converts the network model to a domain model.
     */
    fun toDomainModel(): TeldeLix {
        // Unlike toDatabaseModel, a null product list stays null here instead of becoming an empty
        // list.
        val products = products?.map { it.toDomainModel() }
        return TeldeLix(
            start = start,
            end = end,
            products = products
        )
    }

    //endregion
}
