package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.modelgeneration.util.LocalDateConverter
import com.seldavan.enecoapp.shared.core.model.afco.energytax.EnergyTaxDetailsDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.DenotationType
import com.seldavan.enecoapp.shared.core.model.shared.LabelDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList

class OfferProductDatabaseModel() : EmbeddedRealmObject {
    /**
     * Holds a ProductType constant name; ProductType.valueOf throws IllegalArgumentException if
     * the stored text matches no constant.
     */
    public var productType: String? = null

    public var marketingProductCode: String? = null

    public var internalDcMarketingProductCode: String? = null

    /**
     * Holds a DenotationType constant name, parsed the same way as productType.
     */
    public var denotationType: String? = null

    public var description: String? = null

    public var contractEndDate: RealmInstant? = null

    public var contractSpan: ContractSpanDatabaseModel? = null

    /**
     * The lists start empty rather than null, so mapping gives empty domain lists.
     */
    public var costDetails: RealmList<ProductCostDetailDatabaseModel> = realmListOf()

    public var productRateDetails: RealmList<ProductRateDetailsDatabaseModel> = realmListOf()

    public var energyTaxDetails: EnergyTaxDetailsDatabaseModel? = null

    public var labels: RealmList<LabelDatabaseModel> = realmListOf()

    public var isDynamicPricingProduct: Boolean? = null

    /**
     * Null scalar fields stay null, and each nested object converts itself.
     */
    public fun toDomainModel(): OfferProduct {
        // Arguments are positional, so their order must match the OfferProduct constructor.
        return OfferProduct(
            productType?.let { ProductType.valueOf(it) },
            marketingProductCode,
            internalDcMarketingProductCode,
            denotationType?.let { DenotationType.valueOf(it) },
            description,
            contractEndDate?.let { LocalDateConverter().toDomainModel(it) },
            contractSpan?.toDomainModel(),
            costDetails.map { it.toDomainModel() },
            productRateDetails.map { it.toDomainModel() },
            energyTaxDetails?.toDomainModel(),
            labels.map { it.toDomainModel() },
            isDynamicPricingProduct,
        )
    }
}
