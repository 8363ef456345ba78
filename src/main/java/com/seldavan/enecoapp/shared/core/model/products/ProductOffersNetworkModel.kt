/*
 * Decodes the offers list from the JSON "data" field and converts it into a database model stored
 * under a key supplied by the caller.
 */
package com.seldavan.enecoapp.shared.core.model.products

import com.seldavan.enecoapp.shared.modelgeneration.util.getConverted
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductOffersNetworkModel(
    @Required
    @SerialName("data")
    val offers: List<ProductOfferNetworkModel> = listOf(),
) {
    fun toDatabaseModel(uniqueKey: String): ProductOffersDatabaseModel =
        ProductOffersDatabaseModel().apply {
            _id = uniqueKey
            offers = this@ProductOffersNetworkModel.offers.map { it.toDatabaseModel() }.getConverted()
        }
}
