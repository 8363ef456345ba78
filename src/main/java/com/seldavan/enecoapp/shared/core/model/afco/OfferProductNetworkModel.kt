package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.core.model.afco.energytax.EnergyTaxDetailsNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.DenotationType
import com.seldavan.enecoapp.shared.core.model.shared.DenotationTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.core.model.shared.ProductTypeNetworkModel
import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.datetime.Instant
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class OfferProductNetworkModel(
    @Required
    val productType: ProductTypeNetworkModel? = null,
    val marketingProductCode: String? = null,
    val internalDcMarketingProductCode: String? = null,
    val denotationType: DenotationTypeNetworkModel? = null,
    val description: String? = null,
    val contractEndDate: Instant? = null,
    val contractSpan: ContractSpanNetworkModel? = null,
    val costDetails: List<ProductCostDetailNetworkModel> = emptyList(),
    val productRateDetails: List<ProductRateDetailsNetworkModel> = emptyList(),
    val energyTaxDetails: EnergyTaxDetailsNetworkModel? = null,
    val labels: List<LabelNetworkModel> = emptyList(),
    val isDynamicPricingProduct: Boolean? = null
) {
    /**
     * Fills a newly created record one field at a time instead of passing values to a constructor.
     * Enum values are stored as their name strings, and a null source leaves the matching field
     * null.
     */
    fun toDatabaseModel(): OfferProductDatabaseModel {
        val offerProductDatabaseModel = OfferProductDatabaseModel()
        offerProductDatabaseModel.productType = this.productType?.name
        offerProductDatabaseModel.marketingProductCode = this.marketingProductCode
        offerProductDatabaseModel.internalDcMarketingProductCode = this.internalDcMarketingProductCode
        offerProductDatabaseModel.denotationType = this.denotationType?.name
        offerProductDatabaseModel.description = this.description
        offerProductDatabaseModel.contractEndDate = this.contractEndDate?.let { InstantConverter().toDatabase(it) }
        offerProductDatabaseModel.contractSpan = this.contractSpan?.toDatabaseModel()
        // Each list is first mapped to its storage element models and only then passed to
        // ListConverter for the stored form. An empty source list goes through the same path as an
        // empty mapped list.
        offerProductDatabaseModel.costDetails = ListConverter<ProductCostDetailDatabaseModel>().toDatabase(
            this.costDetails.map { costDetail ->
                costDetail.toDatabaseModel()
            }
        )
        offerProductDatabaseModel.productRateDetails = ListConverter<ProductRateDetailsDatabaseModel>().toDatabase(
            this.productRateDetails.map { productRateDetails ->
                productRateDetails.toDatabaseModel()
            }
        )
        offerProductDatabaseModel.energyTaxDetails = this.energyTaxDetails?.toDatabaseModel()
        offerProductDatabaseModel.labels = ListConverter<LabelDatabaseModel>().toDatabase(
            this.labels.map { label ->
                label.toDatabaseModel()
            }
        )
        offerProductDatabaseModel.isDynamicPricingProduct = this.isDynamicPricingProduct
        return offerProductDatabaseModel
    }

    /**
     * Builds the domain object in a single constructor call. Enum values are matched by their
     * toString() text against domain constant names. If a network constant's text has no domain
     * counterpart, valueOf throws IllegalArgumentException and the whole conversion fails.
     */
    fun toDomainModel(): OfferProduct {
        return OfferProduct(
            productType = this.productType?.let { ProductType.valueOf(it.toString()) },
            marketingProductCode = this.marketingProductCode,
            internalDcMarketingProductCode = this.internalDcMarketingProductCode,
            denotationType = this.denotationType?.let { DenotationType.valueOf(it.toString()) },
            description = this.description,
            contractEndDate = this.contractEndDate?.let { getLocalDate(it) },
            contractSpan = this.contractSpan?.toDomainModel(),
            costDetails = this.costDetails.map { costDetail ->
                costDetail.toDomainModel()
            },
            productRateDetails = this.productRateDetails.map { productRateDetails ->
                productRateDetails.toDomainModel()
            },
            energyTaxDetails = this.energyTaxDetails?.toDomainModel(),
            labels = this.labels.map { label ->
                label.toDomainModel()
            },
            isDynamicPricingProduct = this.isDynamicPricingProduct
        )
    }
}
