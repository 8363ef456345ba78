/*
 * Holds a serialized product status with five optional contract entries, one per utility, each
 * defaulting to null so absent fields still deserialize. It converts into a database model keyed
 * by a caller-supplied key or into a domain ProductStatus, and absent contracts stay null in both.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlinx.serialization.Serializable

@Serializable
data class ProductStatusNetworkModel(
    val electricity: ProductStatusContractsNetworkModel? = null,
    val gas: ProductStatusContractsNetworkModel? = null,
    val warmth: ProductStatusContractsNetworkModel? = null,
    val tapwater: ProductStatusContractsNetworkModel? = null,
    val cooling: ProductStatusContractsNetworkModel? = null,
) {
    fun toDatabaseModel(uniqueKey: String): ProductStatusDatabaseModel = ProductStatusDatabaseModel().apply {
        // The stored record's _id is the caller's key, so converting twice with the same key gives
        // records with the same id.
        _id = uniqueKey
        electricity = this@ProductStatusNetworkModel.electricity?.toDatabaseModel()
        gas = this@ProductStatusNetworkModel.gas?.toDatabaseModel()
        warmth = this@ProductStatusNetworkModel.warmth?.toDatabaseModel()
        tapwater = this@ProductStatusNetworkModel.tapwater?.toDatabaseModel()
        cooling = this@ProductStatusNetworkModel.cooling?.toDatabaseModel()
    }

    /**
     * Arguments are positional and must follow ProductStatus's constructor order: electricity,
     * gas, warmth, tapwater, cooling.
     */
    fun toDomainModel(): ProductStatus = ProductStatus(
        electricity?.toDomainModel(),
        gas?.toDomainModel(),
        warmth?.toDomainModel(),
        tapwater?.toDomainModel(),
        cooling?.toDomainModel()
    )
}
