/*
 * Maps an offer's product combination between its serialized network form, a database model and a
 * domain model. Both conversions handle each list element by element through that element's own
 * converter and pass the discount code and the dynamic-pricing flag through unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.Label
import com.seldavan.enecoapp.shared.core.model.shared.LabelDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelNetworkModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class OfferProductCombinationNetworkModel(
    @Required val discountType: ProductsDiscountTypeNetworkModel? = null,
    val discountCode: String? = null,
    val products: List<AfcoProductNetworkModel> = listOf(),
    val costDetails: List<ProductCostDetailNetworkModel> = listOf(),
    val labels: List<LabelNetworkModel> = listOf(),
    val terms: List<TermsNetworkModel> = listOf(),
    val hasDynamicPricingProduct: Boolean? = null
) {

    /**
     * The discount type is stored as its name, so null stays null, and each nested list is
     * converted to database models before ListConverter encodes it.
     */
    fun toDatabaseModel() = OfferProductCombinationDatabaseModel().also {
        it.discountType = discountType?.name
        it.discountCode = discountCode
        it.products = ListConverter<AfcoProductDatabaseModel>().toDatabase(products.map { product ->
            product.toDatabaseModel()
        })
        it.costDetails = ListConverter<ProductCostDetailDatabaseModel>().toDatabase(costDetails.map { costDetail ->
            costDetail.toDatabaseModel()
        })
        it.labels = ListConverter<LabelDatabaseModel>().toDatabase(labels.map { label ->
            label.toDatabaseModel()
        })
        it.terms = ListConverter<TermsDatabaseModel>().toDatabase(terms.map { term ->
            term.toDatabaseModel()
        })
        it.hasDynamicPricingProduct = hasDynamicPricingProduct
    }

    fun toDomainModel(): OfferProductCombination = OfferProductCombination(
        discountType?.let { ProductsDiscountType.valueOf(it.toString()) },
        discountCode,
        products.map { product -> product.toDomainModel() },
        costDetails.map { costDetail -> costDetail.toDomainModel() },
        labels.map { label -> label.toDomainModel() },
        terms.map { term -> term.toDomainModel() },
        hasDynamicPricingProduct
    )
}
