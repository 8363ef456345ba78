package com.seldavan.enecoapp.shared.usecase.teldelix

import Og.j_2

import com.seldavan.enecoapp.shared.core.model.shared.ProductType

/**
 * Fetches tariff change notifications, optionally for one product type.
 */
interface GetTariffChangeNotificationUseCase {
    fun execute(type: ProductType?, forceRefresh: Boolean = false): j_2<*>
}
