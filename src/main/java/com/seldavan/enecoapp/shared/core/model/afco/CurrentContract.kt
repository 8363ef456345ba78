/*
 * Domain value for the current contract's name and end date, with a one-to-one conversion to the
 * network model.
 */
package com.seldavan.enecoapp.shared.core.model.afco

data class CurrentContract(
    val contractName: String? = null,
    val endDate: String? = null
)

fun CurrentContract.toNetworkModel() = CurrentContractNetworkModel(contractName = contractName, endDate = endDate)
