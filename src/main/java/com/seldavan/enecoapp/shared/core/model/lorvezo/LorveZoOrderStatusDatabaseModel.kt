package com.seldavan.enecoapp.shared.core.model.lorvezo

import com.seldavan.enecoapp.shared.core.model.shared.AddressV2DatabaseModel
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.datetime.Clock

/**
 * Database model of the status of an order.
 */
class LorveZoOrderStatusDatabaseModel : RealmObject, DatabaseModel {
    constructor() {
        // Runs after the field initializer that sets creationDate to 0, so every new instance is
        // stamped with its creation time in epoch milliseconds.
        creationDate = Clock.System.now().toEpochMilliseconds()
    }

    @PrimaryKey
    var _id: String? = null
    var address: AddressV2DatabaseModel? = null
    var contractId: String? = null
    var orderState: String? = null
    var orders: RealmList<LorveZoOrderDatabaseModel> = realmListOf()
    override var creationDate: Long = 0L

    fun toDomainModel(): LorveZoOrderStatus {
        // A stored orderState that matches no LorveZoOrderStatusState constant name makes
        // valueOf throw IllegalArgumentException; a null orderState maps to null.
        return LorveZoOrderStatus(
            address = address?.toDomainModel(),
            contractId = contractId,
            orderState = orderState?.let { LorveZoOrderStatusState.valueOf(it) },
            orders = orders.map { it.toDomainModel() }
        )
    }
}
