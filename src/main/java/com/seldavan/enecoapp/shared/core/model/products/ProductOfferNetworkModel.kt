/*
 * Holds a product offer as decoded from JSON and converts it two ways. For the database, each enum
 * is stored by name and each list goes through ListConverter. For the domain, each network enum is
 * matched by name to the domain enum and labels are mapped one by one.
 */
package com.seldavan.enecoapp.shared.core.model.products

import com.seldavan.enecoapp.shared.core.model.shared.LabelDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.core.model.shared.ProductTypeNetworkModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductOfferNetworkModel(
    @Required val productType: ProductTypeNetworkModel? = null,
    @Required val offerType: ProductsOfferTypeNetworkModel? = null,
    @Required @SerialName(value = "size") val propertySize: TileSizeNetworkModel? = null,
    val promotion: String? = null,
    val targets: List<String> = emptyList(),
    val url: String? = null,
    val description: String? = null,
    val content: List<LabelNetworkModel> = emptyList(),
    val category: OfferCategoryNetworkModel? = null
) {
    fun toDatabaseModel() = ProductOfferDatabaseModel().also { model ->
        model.productType = productType?.name
        model.offerType = offerType?.name
        model.propertySize = propertySize?.name
        model.promotion = promotion
        model.targets = ListConverter<String>().toDatabase(targets)
        model.url = url
        model.description = description
        // Labels become database models first, and then the whole list is encoded.
        model.content = ListConverter<LabelDatabaseModel>().toDatabase(content.map { it.toDatabaseModel() })
        model.category = category?.name
    }

    /**
     * ProductType.valueOf(it.toString()) relies on toString giving the constant name and throws
     * IllegalArgumentException when the domain enum has no constant of that name.
     */
    fun toDomainModel() = ProductOffer(
        productType = productType?.let { ProductType.valueOf(it.toString()) },
        offerType = offerType?.let { ProductsOfferType.valueOf(it.toString()) },
        propertySize = propertySize?.let { TileSize.valueOf(it.toString()) },
        promotion = promotion,
        targets = targets.map { it },
        url = url,
        description = description,
        content = content.map { it.toDomainModel() },
        category = category?.let { OfferCategory.valueOf(it.toString()) }
    )
}
