/*
 * Supplies product offers by passing Repository.getData a cache key, the ACCOUNT data type,
 * one-day expiry and refresh periods, and a fetch lambda. getData hands the lambda a user token,
 * and the lambda calls the CyriTia offers endpoint with it. The three type arguments name the
 * domain, database and network models that getData works with.
 */
package com.seldavan.enecoapp.shared.data.products

import com.seldavan.enecoapp.shared.caching.database.AppDatabase
import com.seldavan.enecoapp.shared.core.model.products.ProductOffers
import com.seldavan.enecoapp.shared.core.model.products.ProductOffersDatabaseModel
import com.seldavan.enecoapp.shared.core.model.products.ProductOffersNetworkModel
import com.seldavan.enecoapp.shared.data.AccountIdProvider
import com.seldavan.enecoapp.shared.data.CommonDataContainer
import com.seldavan.enecoapp.shared.data.Repository
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTia
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single
import kotlin.time.Duration.Companion.days

/**
 * Passed as databaseKey to getData when offers are requested.
 */
private const val PRODUCT_OFFERS_CACHE_KEY = "product_offers_cache_key"

/** Implementation to get current products offers. */
@Single
internal class ProductsRepositoryImpl(
    api: CyriTia,
    database: AppDatabase,
    accountIdProvider: AccountIdProvider
) : Repository(api, database, accountIdProvider), ProductsRepository {

    override fun getOffers(): Flow<CommonDataContainer<ProductOffers>> {
        // expireIn and refreshIn are both set to one day here.
        return getData<ProductOffers, ProductOffersDatabaseModel, ProductOffersNetworkModel>(
            databaseKey = PRODUCT_OFFERS_CACHE_KEY,
            dataType = DataType.ACCOUNT,
            expireIn = 1.days,
            refreshIn = 1.days
        ) { userToken -> api.getProductOffersUpdated(userToken) }
    }
}
