/*
 * Stores the current contract's name and end date embedded in a parent Realm object and copies
 * both into a CurrentContract.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.EmbeddedRealmObject

class CurrentContractDatabaseModel : EmbeddedRealmObject {
    var contractName: String? = null
    var endDate: String? = null

    fun toDomainModel(): CurrentContract = CurrentContract(contractName = contractName, endDate = endDate)
}
