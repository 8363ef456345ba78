package com.seldavan.enecoapp.shared.core.model.products

import com.seldavan.enecoapp.shared.core.model.afco.ProductRateDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

/**
 * Being embedded, each instance lives inside a parent Realm object, not on its own.
 */
class ProductDatabaseModel : EmbeddedRealmObject {
    var id: Int? = null
    var agreementId: Int? = null
    var accountId: Int? = null
    var type: String? = null
    var productDescription: String? = null
    var startDateStr: String? = null
    var endDateStr: String? = null
    var indefinite: Boolean? = null
    var durationInMonths: Int? = null
    var priceDeterminationDate: String? = null
    var isActive: Boolean? = null
    var deliveryId: Int? = null
    var locationId: Int? = null
    var productRate: ProductRateDatabaseModel? = null
    /**
     * Defaults to empty, so a product without labels maps to an empty list.
     */
    var content: RealmList<LabelDatabaseModel> = realmListOf()
    var isServiceProduct: Boolean? = null
    var hasMaintenance: Boolean? = null

    /**
     * Arguments are positional, so their order must follow Product's parameters.
     */
    fun toDomainModel(): Product {
        return Product(
            id,
            agreementId,
            accountId,
            if (type != null) ProductType.valueOf(type!!) else null,
            productDescription,
            startDateStr,
            endDateStr,
            indefinite,
            durationInMonths,
            priceDeterminationDate,
            isActive,
            deliveryId,
            locationId,
            productRate?.toDomainModel(),
            content.map { it.toDomainModel() },
            isServiceProduct,
            hasMaintenance
        )
    }
}
