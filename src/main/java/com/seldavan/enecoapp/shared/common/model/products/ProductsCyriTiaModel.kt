package com.seldavan.enecoapp.shared.common.model.products

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.ProductsModel
import com.seldavan.enecoapp.shared.common.model.createBlockCache
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.HeatPumpOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductStatus
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours

/**
 * ProductsModel adapter for digital core app model.
 * @param root The root app model
 * @param nowProvider A component that can tell the current epoch time
 */
class ProductsCyriTiaModel(
    val root: AppModel,
    val nowProvider: NowProvider = DatetimeNowProvider(),
) : ProductsModel {

    private val productsCache: BlockedCache<List<Product>> = root.createBlockCache(
        1.days,
        null,
        AccountData::products,
        "products",
    )

    /**
     * Offers are held for one hour in both duration slots, which is shorter than products because
     * declineProductOffer and refreshProductOffers change them.
     */
    private val productOffersCache: BlockedCache<List<ProductOffer>> = root.createBlockCache(
        1.hours,
        1.hours,
        AccountData::productOffers,
        "productOffers",
    )

    /**
     * Product status is held for one day in both duration slots.
     */
    private val productStatusCache: BlockedCache<ProductStatus> = root.createBlockCache(
        1.days,
        1.days,
        AccountData::productStatus,
        "productStatus",
    )

    /**
     * The cache key "products" is the same one productsCache uses, so the two caches share a name
     * while reading different AccountData fields.
     */
    private val heatPumpOfferCache: BlockedCache<HeatPumpOffer> = root.createBlockCache(
        1.days,
        null,
        AccountData::heatPumpOffer,
        "products",
    )

    /**
     * The suspend variant and fetchProductsFlow share productsCache and the same write-back, so
     * data fetched by either one serves both.
     */
    override suspend fun fetchProducts(forceRefresh: Boolean): ApiResponse<List<Product>> {
        return root.withAccountBlockedCacheOld(
            "fetchProducts",
            productsCache,
            forceRefresh,
            { accountId: String -> root.api.getProducts(accountId) },
        ) { updatedData: BlockedCacheData<List<Product>>, accountData: AccountData ->
            accountData.copy(products = updatedData)
        }
    }

    override fun fetchProductsFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<List<Product>>> {
        return root.withBlockedCacheFlow(
            "fetchProductsFlow",
            productsCache,
            forceRefresh,
            { accountId: String -> root.api.getProducts(accountId) },
        ) { updatedData: BlockedCacheData<List<Product>>, accountData: AccountData ->
            accountData.copy(products = updatedData)
        }
    }

    override suspend fun declineProductOffer(
        productType: String,
    ): ApiResponse<NoData> {
        return root.withAccount(
            "declineProductOffer",
            { accountId, _ -> root.api.declineProductOffer(accountId, productType) },
        ) { _: NoData, accountData: AccountData ->
            // Drop the declined offer from the cached offers
            val newOffers = accountData.productOffers?.data
                ?.filterNot { it.productTypeString == productType }
            // The stored offers are filtered locally and stamped with the current time instead of
            // being fetched again. If no offers were cached, null is stored with a fresh
            // timestamp.
            accountData.copy(productOffers = BlockedCacheData(newOffers, nowProvider.now()))
        }
    }

    override suspend fun fetchProductOffers(forceRefresh: Boolean): ApiResponse<List<ProductOffer>> {
        return root.withAccountBlockedCacheOld(
            "fetchProductOffers",
            productOffersCache,
            forceRefresh,
            { accountId: String -> root.api.getProductOffers(accountId) },
        ) { updatedData: BlockedCacheData<List<ProductOffer>>, accountData: AccountData ->
            accountData.copy(productOffers = updatedData)
        }
    }

    /**
     * Unlike the other flows, this one also takes an account profile type flow built from
     * ACTIVE_ENERGY and NON_ENERGY, so fetching depends on the account having one of those profile
     * types.
     */
    override fun fetchProductOffersFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<List<ProductOffer>>> {
        return root.withBlockedCacheFlow(
            "fetchProductOffersFlow",
            productOffersCache,
            forceRefresh,
            { accountId: String -> root.api.getProductOffers(accountId) },
            root.isAccountProfileTypeFlow(
                CustomerProfileType.ACTIVE_ENERGY,
                CustomerProfileType.NON_ENERGY,
            ),
        ) { updatedData: BlockedCacheData<List<ProductOffer>>, accountData: AccountData ->
            accountData.copy(productOffers = updatedData)
        }
    }

    override fun productStatus(forceRefresh: Boolean): Flow<CommonDataContainer<ProductStatus>> {
        return root.withBlockedCacheFlow(
            "fetchProductStatus",
            productStatusCache,
            forceRefresh,
            { accountId: String -> root.api.getProductStatus(accountId) },
        ) { updatedData: BlockedCacheData<ProductStatus>, accountData: AccountData ->
            accountData.copy(productStatus = updatedData)
        }
    }

    /**
     * This only marks the offers cache for refresh and does not fetch anything itself.
     */
    override fun refreshProductOffers() {
        productOffersCache.refresh()
    }

    /**
     * The function reference passes the account id straight to getHeatPumpOffer, the same as the
     * lambdas used elsewhere.
     */
    override fun heatPumpOfferFlow(forceRefresh: Boolean): CFlow<CommonDataContainer<HeatPumpOffer>> {
        return root.withBlockedCacheFlow(
            "heatPumpOfferFlow",
            heatPumpOfferCache,
            forceRefresh,
            { accountId: String -> root.api.getHeatPumpOffer(accountId) },
        ) { updatedData: BlockedCacheData<HeatPumpOffer>, accountData: AccountData ->
            accountData.copy(heatPumpOffer = updatedData)
        }
    }

    /**
     * The response carries no data, so AccountData is returned unchanged.
     */
    override suspend fun heatPumpLead(): ApiResponse<NoData> {
        return root.withAccount(
            "heatPumpLead",
            { accountId, _ -> root.api.heatPumpLead(accountId) },
        ) { _: NoData, accountData: AccountData -> accountData }
    }
}
