/*
 * Stores contract statuses as an embedded Realm object and rebuilds the domain list by converting
 * each stored entry in order.
 */
package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

open class ProductStatusContractsDatabaseModel : EmbeddedRealmObject {
	/**
	 * Starts as an empty list, never null.
	 */
	var contracts: RealmList<ProductStatusContractDatabaseModel> = realmListOf()

	fun toDomainModel(): ProductStatusContracts {
		return ProductStatusContracts(
			contracts = contracts.map { it.toDomainModel() },
		)
	}
}
