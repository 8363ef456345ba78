package com.seldavan.enecoapp.shared.common.model.talmetec

import annotations.Serializer
import dates.currentDateIn

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.OrderModel
import com.seldavan.enecoapp.shared.common.model.createModelDataBlockCache
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.core.formatting.getLocalTimeZone
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest.ProductOffer.Specification.SpecificationType.BOILER_COMFORT
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest.ProductOffer.Specification.SpecificationType.PIECE_OF_SUN
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.PeriodsData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours

/**
 * Order statuses are cached per model data, and an order clears the account data it affects.
 */
class OrderCyriTiaModelImpl(val root: AppModel) : OrderModel {
    /**
     * Cached under the key "ordersStatus" with a 1 hour and a 1 day duration passed to the cache;
     * the selector reads and writes the ordersStatus field of the model data.
     */
    private val ordersStatusCache: BlockedCache<List<OrderStatusOrder>> =
        root.createModelDataBlockCache(1.hours, 1.days, { it.ordersStatus }, "ordersStatus")

    /**
     * Offer code is today's date in the local time zone, so two purchases on the same day send the
     * same code.
     */
    @Serializer
    override suspend fun buyStukjeZon(number: Int) = order(
        OrderRequest(
            productOffers = listOf(
                OrderRequest.ProductOffer(
                    specification = OrderRequest.ProductOffer.Specification("stukjezon", number),
                    offerCode = currentDateIn(getLocalTimeZone()).toString(),
                    operation = "add",
                    startDate = "Register",
                )
            ),
        )
    )

    /**
     * The loader name must match the cache key so the blocked cache and its loader state stay
     * paired.
     */
    override fun getOrdersStatus(forceRefresh: Boolean): CFlow<CommonDataContainer<List<OrderStatusOrder>>> = root.withBlockedCacheFlow("ordersStatus",
        cacheData = ordersStatusCache,
        forceRefresh = forceRefresh,
        sourceFetch = suspend { root.apiClient.fetchOrdersStatus() },
        updateCache = { updatedData: BlockedCacheData<List<OrderStatusOrder>>, modelData: ModelData ->
            modelData.copy(ordersStatus = updatedData)
        },
    )

    /**
     * After an order the metering and power views for the account are reset, so their next read
     * fetches fresh data instead of showing figures from before the order.
     */
    override suspend fun order(orderRequest: OrderRequest) = root.withAccount(
        loaderName = "order",
        block = { root.apiClient.order(orderRequest) },
        // Clears the cached account data affected by a new order
        { _: String, accountData: AccountData ->
            accountData.copy(
                meterCharging = PeriodsData(),
                powerOverview = BlockedCacheData(),
                slimmeMeterCharging = BlockedCacheData(),
                maxPowerView = BlockedCacheData(),
            )
        },
    )

    /**
     * Properties come from the selected account's boiler comfort check; with no data loaded they
     * are null and the request goes out without them.
     */
    override fun orderRequestForBoilerComfortOffer(offer: BoilerComfortOffer) = OrderRequest(
        productOffers = listOf(
            OrderRequest.ProductOffer(
                specification = OrderRequest.ProductOffer.Specification(
                    specificationType = BOILER_COMFORT,
                ),
                operation = "add",
                startDate = "register",
                discountCode = offer.discountCode,
                properties = root.data?.selectedAccountData?.boilerComfortCheck?.productProperties,
            )
        ),
    )

    /**
     * Builds the same kind of request buyStukjeZon sends but returns it unsent, so a caller can
     * inspect it or submit it later via order.
     */
    override fun orderRequestForStukjeZon(number: Int) = OrderRequest(
        productOffers = listOf(
            OrderRequest.ProductOffer(
                specification = OrderRequest.ProductOffer.Specification(
                    specificationType = PIECE_OF_SUN,
                    numberOfItems = number,
                ),
                offerCode = currentDateIn(getLocalTimeZone()).toString(),
                operation = "add",
                startDate = "Register",
            )
        ),
    )

    /**
     * On success only the matching order's desired advance payment amount is replaced in the
     * cached statuses, avoiding a refetch. An order whose desired advance payment is null stays
     * null, and on failure the cache is left unchanged.
     */
    override suspend fun submitAdvancePaymentForOrders(taxIncludedAmount: CurrencyAmount, orderId: String) = root.withData(
        "submitAdvancePaymentForOrders",
        { root.apiClient.submitAdvancePayment(orderId, taxIncludedAmount.amount) },
        { success: Boolean, data: ModelData ->
            if (success) data.copy(ordersStatus = data.ordersStatus?.copy(data = data.ordersStatus?.data?.map { orderStatus ->
                if (orderStatus.id == orderId) orderStatus.copy(desiredAdvancePayment = orderStatus.desiredAdvancePayment?.copy(amount = taxIncludedAmount))
                else orderStatus
            })) else data
        },
    )
}
