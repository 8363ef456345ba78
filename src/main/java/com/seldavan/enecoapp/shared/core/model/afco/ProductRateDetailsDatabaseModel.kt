package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.DenotationType
import com.seldavan.enecoapp.shared.core.model.shared.UsagesByPeriod
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class ProductRateDetailsDatabaseModel : EmbeddedRealmObject {
    var isVariable: Boolean? = null
    /**
     * type, denotationType and byPeriod hold enum constant names; a string with no matching
     * constant makes enumValueOf throw IllegalArgumentException and aborts the conversion, while
     * null stays null.
     */
    var type: String? = null
    var description: String? = null
    var vat: ProductRatesVatDatabaseModel? = null
    var denotationType: String? = null
    var byPeriod: String? = null
    var components: RealmList<ProductRatesComponentDatabaseModel> = realmListOf()

    fun toDomainModel(): ProductRateDetails = ProductRateDetails(
        isVariable = isVariable,
        type = type?.let { enumValueOf<ProductRateDetailType>(it) },
        description = description,
        vat = vat?.toDomainModel(),
        denotationType = denotationType?.let { enumValueOf<DenotationType>(it) },
        byPeriod = byPeriod?.let { enumValueOf<UsagesByPeriod>(it) },
        components = components.map { it.toDomainModel() },
    )
}
