/*
 * Converts the serializable contracts list into a database object or a domain object, with each
 * contract mapped by its own converter.
 */
package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.ext.realmListOf
import kotlinx.serialization.Serializable

@Serializable
data class ProductStatusContractsNetworkModel(
    val contracts: List<ProductStatusContractNetworkModel>? = null
) {
    fun toDatabaseModel(): ProductStatusContractsDatabaseModel {
        return ProductStatusContractsDatabaseModel().apply {
            // A null list is stored as an empty Realm list rather than null.
            contracts = this@ProductStatusContractsNetworkModel.contracts?.map { it.toDatabaseModel() }?.toRealmList()
                ?: realmListOf()
        }
    }
    fun toDomainModel(): ProductStatusContracts {
        // Unlike the database copy, the domain copy keeps a null list as null.
        return ProductStatusContracts(
            contracts = contracts?.map { it.toDomainModel() }
        )
    }
}
