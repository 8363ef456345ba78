package com.seldavan.enecoapp.shared.common.model.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import com.seldavan.enecoapp.shared.common.model.OrderModel
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.usecase.lorvezo.GetOrderDynamicProductsUseCase

import org.koin.core.annotation.Factory

@Factory
class GetOrderDynamicProductsUseCaseImpl(private val orderModel: OrderModel) : GetOrderDynamicProductsUseCase {
    /**
     * Each emission of the order status flow maps into the product types of the orders' dynamic
     * pricing products, so a forced refresh and later cache updates both reach the collector
     * without any extra wiring.
     */
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<List<ProductType>>> =
        orderModel.getOrdersStatus(forceRefresh).map { data ->
            data.map { orders ->
                orders
                    .flatMap { it.products }
                    // A null flag counts as not dynamic.
                    .filter { it.isDynamicPricingProduct == true }
                    .mapNotNull { it.type.toNewProductType() }
            }
        }

    /**
     * Only electricity and gas have a counterpart, so any other product becomes null rather than
     * failing.
     */
    fun ProductNameEnum.toNewProductType(): ProductType? = when (this) {
        ProductNameEnum.ELECTRICITY -> ProductType.electricity
        ProductNameEnum.GAS -> ProductType.gas
        else -> null
    }
}
