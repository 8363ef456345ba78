/*
 * Holds one profile order decoded from JSON, with every field nullable and defaulting to null so
 * absent keys still decode. It converts to a Realm database model or to a domain model; each
 * conversion only reads this instance.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import io.realm.kotlin.ext.realmListOf
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileOrderNetworkModel(
    val orderId: String? = null,
    val orderState: StateNetworkModel? = null,
    val address: ProfileAddressNetworkModel? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val startDate: Instant? = null,
    val customerProfileType: CustomerProfileTypeNetworkModel? = null,
    val relocationId: Int? = null,
    @SerialName("actionReasons") val actionReasonsList: List<String>? = null,
    val hasDynamicPricing: Boolean? = null,
) {

    /**
     * Enum fields are stored as their name strings, and startDate goes through InstantConverter
     * only when it is present.
     */
    fun toDatabaseModel() = ProfileOrderDatabaseModel().also {
        it.orderId = orderId
        it.orderState = orderState?.name
        it.address = address?.toDatabaseModel()
        it.startDate = startDate?.let { timestamp -> InstantConverter().toDatabase(timestamp) }
        it.customerProfileType = customerProfileType?.name
        it.relocationId = relocationId
        // A missing list becomes an empty Realm list instead of null.
        it.actionReasonsList = actionReasonsList?.let { list ->
            ListConverter<String>().toDatabase(list)
        } ?: realmListOf<String>()
        it.hasDynamicPricing = hasDynamicPricing
    }

    fun toDomainModel() = ProfileOrder(
        orderId = orderId,
        orderState = orderState?.let { State.valueOf(it.toString()) },
        address = address?.toDomainModel(),
        startDate = startDate,
        customerProfileType = customerProfileType?.let { CustomerProfileType.valueOf(it.toString()) },
        relocationId = relocationId,
        actionReasonsList = actionReasonsList?.map { it },
        hasDynamicPricing = hasDynamicPricing
    )
}
