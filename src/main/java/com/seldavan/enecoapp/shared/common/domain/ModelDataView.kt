/*
 * Wraps a ModelData as read-only properties for orders status, outstanding meter readings and
 * profile. Missing lists come back empty rather than null.
 */
package com.seldavan.enecoapp.shared.common.domain

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile

data class ModelDataView(val modelData: ModelData) {

    /**
     * Computed on every read, so a null wrapper or a null data list both give an empty list.
     */
    val ordersStatus: List<OrderStatusOrder>
        get() = modelData.ordersStatus?.data.orEmpty()

    val outstandingMeterReadings: List<OutstandingMeterReading>
        get() = modelData.outstandingMeterReadings?.data.orEmpty()

    val profile: Profile?
        get() = modelData.profileData
}
