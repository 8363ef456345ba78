/*
 * Stores energy tax details as an embedded Realm object and turns them back into the domain type
 * field by field.
 */
package com.seldavan.enecoapp.shared.core.model.afco.energytax

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatDatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

open class EnergyTaxDetailsDatabaseModel : EmbeddedRealmObject {
    var tariffs: RealmList<EnergyTaxTariffBracketDatabaseModel> = realmListOf()

    var costs: RealmList<ProductRatesVatDatabaseModel> = realmListOf()

    var totalCost: ProductRatesVatDatabaseModel? = null

    fun toDomainModel(): EnergyTaxDetails {
        return EnergyTaxDetails(tariffs.map { it.toDomainModel() }, costs.map { it.toDomainModel() }, totalCost?.toDomainModel()
        )
    }
}
