/*
 * Wraps a ModelData and exposes its order statuses, outstanding meter readings and profile,
 * turning absent lists into empty ones.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.domain

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder
import com.seldavan.enecoapp.shared.common.domain.profile.Profile

data class ModelDataView(val modelData: ModelData) {

    /**
     * Read afresh from modelData on each access; empty when ordersStatus or its data is null.
     */
    val ordersStatus: List<OrderStatusOrder>
        get() =
            modelData.ordersStatus?.data
                ?: listOf()

    val outstandingMeterReadings: List<OutstandingMeterReading>
        get() =
            modelData.outstandingMeterReadings?.data
                ?: emptyList()
    val profile: Profile?
        get() = modelData.profileData

}
