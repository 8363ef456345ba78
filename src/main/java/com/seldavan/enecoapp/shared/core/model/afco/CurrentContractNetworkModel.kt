/*
 * Serializable current-contract data with conversions to the embedded database model and to the
 * domain value; both copy the two fields unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlinx.serialization.Serializable

@Serializable
data class CurrentContractNetworkModel(
    val contractName: String? = null,
    val endDate: String? = null
) {
    /**
     * Inside apply, this@CurrentContractNetworkModel is required because the database object has
     * properties of the same names.
     */
    fun toDatabaseModel() = CurrentContractDatabaseModel().apply {
        contractName = this@CurrentContractNetworkModel.contractName
        endDate = this@CurrentContractNetworkModel.endDate
    }

    fun toDomainModel() = CurrentContract(contractName = contractName, endDate = endDate)
}
