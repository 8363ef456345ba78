package com.seldavan.enecoapp.shared.common.model.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import com.seldavan.enecoapp.shared.common.model.OrderModel
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.usecase.lorvezo.GetOrderDynamicProductsUseCase

import org.koin.core.annotation.Factory

@Factory
class GetOrderDynamicProductsUseCaseImpl(private val orderModel: OrderModel) : GetOrderDynamicProductsUseCase {
    /**
     * Each emission of the order status flow maps into one list of products, so a forced refresh
     * and later cache updates both reach the collector without any extra wiring.
     */
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<List<DynamicProduct>>> =
        orderModel.getOrdersStatus(forceRefresh).map { data ->
            data.map { orders ->
                orders.map { orderStatusViewModule ->
                    val statusViewModule = orderStatusViewModule.orderStatusView
                    // Both views may be null. A missing product view gives an empty name and null
                    // id and type, and a missing status view turns every flag false.
                    val productView = orderStatusViewModule.productView

                    DynamicProduct(
                        id = orderStatusViewModule.id,
                        productId = productView?.productId,
                        productName = productView?.productName ?: "",
                        productType = productView?.productType.toNewProductType(),
                        isMoveOver = statusViewModule?.isMoveOver ?: false,
                        isOrderCancelInProgress = statusViewModule?.isOrderCancelInProgress ?: false,
                        isCreditImmediatePossible = statusViewModule?.isCreditImmediatePossible ?: false,
                        isCreditVisible = statusViewModule?.isCreditVisible ?: false,
                        isCreditAllowed = statusViewModule?.isCreditAllowed ?: false,
                        isCancel = statusViewModule?.isCancel ?: false,
                        isCreditImmediatelyVisible = statusViewModule?.isCreditImmediatelyVisible ?: false,
                        isSupplierSwitchRegisteredWithSeldavan = statusViewModule?.isSupplierSwitchRegisteredWithSeldavan ?: false,
                    )
                }
            }
        }

    /**
     * Only electricity and gas have a counterpart, so any other product type, or a null one,
     * becomes null rather than failing.
     */
    fun ProductTypeEnum?.toNewProductType(): ProductType? = when (this) {
        ProductTypeEnum.ELECTRICITY -> ProductType.electricity
        ProductTypeEnum.GAS -> ProductType.gas
        else -> null
    }
}
