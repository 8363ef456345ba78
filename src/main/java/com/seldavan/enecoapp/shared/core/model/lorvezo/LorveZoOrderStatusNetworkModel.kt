package com.seldavan.enecoapp.shared.core.model.lorvezo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import com.seldavan.enecoapp.shared.core.model.shared.AddressV2NetworkModel
import kotlinx.serialization.Serializable

@Serializable
data class LorveZoOrderStatusNetworkModel(

    val address: AddressV2NetworkModel? = null,

    val contractId: String? = null,

    val orderState: LorveZoOrderStatusStateNetworkModel? = null,

    val orders: List<LorveZoOrderNetworkModel>? = null,
) {

    fun toDatabaseModel(uniqueKey: String): LorveZoOrderStatusDatabaseModel {
        return LorveZoOrderStatusDatabaseModel().apply {
            _id = uniqueKey
            address = this@LorveZoOrderStatusNetworkModel.address?.toDatabaseModel()
            this.contractId = this@LorveZoOrderStatusNetworkModel.contractId
            // Stores the state as its constant name, so Open becomes "Open" and the record keeps a
            // plain string.
            this.orderState = this@LorveZoOrderStatusNetworkModel.orderState?.name
            this.orders = this@LorveZoOrderStatusNetworkModel.orders?.let { list ->
                list.map { it.toDatabaseModel() }.toRealmList()
            } ?: realmListOf()
        }
    }

    fun toDomainModel(): LorveZoOrderStatus {
        val addressDomain = address?.toDomainModel()
        val orderStateDomain: LorveZoOrderStatusState? = orderState?.let {
            LorveZoOrderStatusState.valueOf(it.toString())
        }
        // Unlike toDatabaseModel, a missing order list stays null here instead of becoming an
        // empty list.
        val ordersDomain = orders?.map { it.toDomainModel() }
        return LorveZoOrderStatus(
            addressDomain,
            contractId,
            orderStateDomain,
            ordersDomain
        )
    }
}
