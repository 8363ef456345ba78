/*
 * Holds the JSON shape of a product and converts it both to the Realm database model and to the
 * domain Product. A list extension wraps many converted products in one ProductListDatabaseModel,
 * keyed by a caller-given string.
 */
@file:JvmName("ProductNetworkModel_gKt")

package com.seldavan.enecoapp.shared.core.model.products

import com.seldavan.enecoapp.shared.core.model.afco.ProductRateNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.core.model.shared.ProductTypeNetworkModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * uniqueKey becomes the record's _id. Each element goes through toDatabaseModel, and an empty
 * receiver yields a record with no items.
 */
fun List<ProductNetworkModel>.toDatabaseModelList(uniqueKey: String): ProductListDatabaseModel {
    return ProductListDatabaseModel().apply {
        _id = uniqueKey
        items = map { it.toDatabaseModel() }.toRealmList()
    }
}

@Serializable
data class ProductNetworkModel(
    @Required
    val id: Int? = null,
    val agreementId: Int? = null,
    val accountId: Int? = null,
    @Required
    @SerialName("productType")
    val type: ProductTypeNetworkModel? = null,
    @Required
    @SerialName("description")
    val productDescription: String? = null,
    @Required
    @SerialName("startDate")
    val startDateStr: String? = null,
    @Required
    @SerialName("endDate")
    val endDateStr: String? = null,
    val indefinite: Boolean? = null,
    @Required
    @SerialName("duration")
    val durationInMonths: Int? = null,
    val priceDeterminationDate: String? = null,
    val isActive: Boolean? = null,
    val deliveryId: Int? = null,
    val locationId: Int? = null,
    val productRate: ProductRateNetworkModel? = null,
    val content: List<LabelNetworkModel>? = null,
    val isServiceProduct: Boolean? = null,
    val hasMaintenance: Boolean? = null

) {
    fun toDatabaseModel() = ProductDatabaseModel().also {
        it.id = id
        it.agreementId = agreementId
        it.accountId = accountId
        // Only the type's name is stored, not the type object itself.
        it.type = type?.name
        it.productDescription = productDescription
        it.startDateStr = startDateStr
        it.endDateStr = endDateStr
        it.indefinite = indefinite
        it.durationInMonths = durationInMonths
        it.priceDeterminationDate = priceDeterminationDate
        it.isActive = isActive
        it.deliveryId = deliveryId
        it.locationId = locationId
        it.productRate = productRate?.toDatabaseModel()
        // The inner it is each LabelNetworkModel. A null content list becomes an empty Realm list
        // instead of null.
        it.content = content?.map { it.toDatabaseModel() }?.toRealmList() ?: realmListOf<LabelDatabaseModel>()
        it.isServiceProduct = isServiceProduct
        it.hasMaintenance = hasMaintenance
    }

    /**
     * The type is resolved with enumValueOf on type.toString(), so a string matching no
     * ProductType constant throws IllegalArgumentException. Content stays null when the input has
     * none.
     */
    fun toDomainModel() = Product(
        id = id,
        agreementId = agreementId,
        accountId = accountId,
        type = type?.let { enumValueOf<ProductType>(type.toString()) },
        productDescription = productDescription,
        startDateStr = startDateStr,
        endDateStr = endDateStr,
        indefinite = indefinite,
        durationInMonths = durationInMonths,
        priceDeterminationDate = priceDeterminationDate,
        isActive = isActive,
        deliveryId = deliveryId,
        locationId = locationId,
        productRate = productRate?.toDomainModel(),
        content = content?.map { it.toDomainModel() },
        isServiceProduct = isServiceProduct,
        hasMaintenance = hasMaintenance
    )
}
