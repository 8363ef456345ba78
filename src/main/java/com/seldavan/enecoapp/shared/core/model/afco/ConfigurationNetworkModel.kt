/*
 * Maps a serializable configuration from the network into two other shapes: a database model
 * filled field by field, and a domain Configuration built from constructor arguments.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.core.model.shared.ProductTypeNetworkModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization accepts JSON missing any key, giving null
 * or an empty product list.
 */
@Serializable
data class ConfigurationNetworkModel(
    val isMkb: Boolean? = null,
    val marketingCampaignCode: String? = null,
    val actionCode: String? = null,
    val segmentNumber: String? = null,
    val voucherCode: String? = null,
    val productTypes: List<ProductTypeNetworkModel> = emptyList(),
    val digimonksExternalId: String? = null
) {

    // Values are read from this network model, not from the database model being filled in.
    fun toDatabaseModel() = ConfigurationDatabaseModel().apply {
        isMkb = this@ConfigurationNetworkModel.isMkb
        marketingCampaignCode = this@ConfigurationNetworkModel.marketingCampaignCode
        actionCode = this@ConfigurationNetworkModel.actionCode
        segmentNumber = this@ConfigurationNetworkModel.segmentNumber
        voucherCode = this@ConfigurationNetworkModel.voucherCode
        // Product types are stored by their names, passed through ListConverter's toDatabase; an
        // empty list is passed on as empty.
        productTypes = ListConverter<String>().toDatabase(this@ConfigurationNetworkModel.productTypes.map { it.name })
        digimonksExternalId = this@ConfigurationNetworkModel.digimonksExternalId
    }

    /**
     * Each product type goes through ProductType.valueOf on its toString text, which throws
     * IllegalArgumentException if no constant has that name.
     */
    fun toDomainModel() = Configuration(
        isMkb,
        marketingCampaignCode,
        actionCode,
        segmentNumber,
        voucherCode,
        productTypes.map { ProductType.valueOf(it.toString()) },
        digimonksExternalId
    )
}
