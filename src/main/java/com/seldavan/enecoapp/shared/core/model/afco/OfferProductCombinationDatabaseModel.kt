package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.LabelDatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class OfferProductCombinationDatabaseModel : EmbeddedRealmObject {
    var discountType: String? = null
    var discountCode: String? = null
    var products: RealmList<AfcoProductDatabaseModel> = realmListOf()
    var costDetails: RealmList<ProductCostDetailDatabaseModel> = realmListOf()
    var labels: RealmList<LabelDatabaseModel> = realmListOf()
    var terms: RealmList<TermsDatabaseModel> = realmListOf()
    var hasDynamicPricingProduct: Boolean? = null

    /**
     * Builds a new domain object with plain Kotlin lists, so nothing returned stays tied to Realm.
     */
    fun toDomainModel(): OfferProductCombination {
        return OfferProductCombination(
            discountType?.let { ProductsDiscountType.valueOf(it) },
            discountCode,
            products.map(AfcoProductDatabaseModel::toDomainModel),
            costDetails.map(ProductCostDetailDatabaseModel::toDomainModel),
            labels.map(LabelDatabaseModel::toDomainModel),
            terms.map(TermsDatabaseModel::toDomainModel),
            hasDynamicPricingProduct
        )
    }
}
