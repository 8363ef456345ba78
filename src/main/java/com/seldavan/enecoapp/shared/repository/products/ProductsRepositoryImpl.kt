/*
 * Serves products, offers and product status through CacheProvider.getData, one fixed cache key
 * per method and all under the CUSTOMER_ACCOUNT data type. Each call hands getData a CacheRequest,
 * a mapper from the stored database model to the domain result, and a CacheRefreshHandler. That
 * handler's refreshData fetches from ProductsClient and converts the response with
 * toRefreshResult. Its mapper turns the fetched data into a database model tagged with the cache
 * key. The refresh flag of each method passes through unchanged as forceRefresh, and the client is
 * reached only inside refreshData.
 */
package com.seldavan.enecoapp.shared.repository.products

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.products.Product
import com.seldavan.enecoapp.shared.core.model.products.ProductListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.products.ProductOffer
import com.seldavan.enecoapp.shared.core.model.products.ProductStatus
import com.seldavan.enecoapp.shared.core.model.products.toDatabaseModelList
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import com.seldavan.enecoapp.shared.core.model.products.ProductOfferListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.products.ProductStatusDatabaseModel
import com.seldavan.enecoapp.shared.network.client.products.ProductsClient
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest

import org.koin.core.annotation.Single

/**
 * Registered as a single Koin definition, so consumers resolving ProductsRepository share this one
 * instance together with its client and cache provider.
 */
@Single
internal class ProductsRepositoryImpl(
    private val client: ProductsClient,
    private val cacheProvider: CacheProvider
) : ProductsRepository {

    override fun getProducts(refresh: Boolean): Flow<CommonDataContainer<List<Product>>> =
        cacheProvider.getData(
            databaseClazz = ProductListDatabaseModel::class,
            request = CacheRequest(
                key = PRODUCTS_CACHE_KEY,
                dataType = CacheDataType.CUSTOMER_ACCOUNT,
                forceRefresh = refresh
            ),
            mapper = { it.toDomainModels() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data, key -> data.toDatabaseModelList(key) },
                refreshData = {
                    client.getProducts()
                        .toRefreshResult()
                }
            )
        )

    /**
     * Follows the same pattern as getProducts, but uses PRODUCT_OFFERS_CACHE_KEY,
     * ProductOfferListDatabaseModel and client.getProductOffers, and yields a List of
     * ProductOffer.
     */
    override fun getOffers(refresh: Boolean): Flow<CommonDataContainer<List<ProductOffer>>> =
        cacheProvider
            .getData(
                databaseClazz = ProductOfferListDatabaseModel::class,
                request = CacheRequest(
                    key = PRODUCT_OFFERS_CACHE_KEY,
                    dataType = CacheDataType.CUSTOMER_ACCOUNT,
                    forceRefresh = refresh,
                ),
                mapper = { it.toDomainModels() },
                refreshHandler = CacheRefreshHandler(
                    mapper = { data, key -> data.toDatabaseModelList(key) },
                    refreshData = {
                        client.getProductOffers()
                            .toRefreshResult()
                    }
                )
            )

    override fun getProductStatus(refresh: Boolean): Flow<CommonDataContainer<ProductStatus>> =
        cacheProvider.getData(
            databaseClazz = ProductStatusDatabaseModel::class,
            request = CacheRequest(
                key = PRODUCT_STATUS_CACHE_KEY,
                dataType = CacheDataType.CUSTOMER_ACCOUNT,
                forceRefresh = refresh,
            ),
            mapper = { it.toDomainModel() },
            refreshHandler = CacheRefreshHandler(
                mapper = { data, key -> data.toDatabaseModel(key) },
                refreshData = {
                    client.getProductStatus()
                        .toRefreshResult()
                }
            )
        )

    /**
     * Public constants, so code outside this class can name the same cache entries; each method
     * uses exactly one of them.
     */
    companion object {
        const val PRODUCTS_CACHE_KEY = "products_cache_key"
        const val PRODUCT_OFFERS_CACHE_KEY = "product_offers_cache_key"
        const val PRODUCT_STATUS_CACHE_KEY = "product_status_cache_key"
    }
}
