/*
 * Reads breakdown data through the cache provider as a Koin singleton. Each method builds a period
 * request for the client and a cache key derived from the year, plus the month when there is one.
 * It also supplies a refresh handler that fetches network models and converts them to the database
 * list model. Cached entries are mapped back to a list of domain breakdowns, and the monthly
 * method then reduces that list to its first element.
 */
package com.seldavan.enecoapp.shared.repository.breakdown

import com.seldavan.enecoapp.shared.core.model.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownsListDatabaseModel
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownsNetworkModel
import com.seldavan.enecoapp.shared.core.model.breakdown.toDatabaseModelList
import com.seldavan.enecoapp.shared.network.client.breakdown.BreakdownClient
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Single

private const val BREAKDOWN_RECENT_DATA_CACHE_KEY = "breakdown_recent_data_cache_key"

/**
 * This is the shared prefix for both monthly and yearly keys, and the year and month suffixes keep
 * each period's entry apart.
 */
private const val BREAKDOWN_MONTHLY_DATA_CACHE_KEY = "breakdown_monthly_data_cache_key"

@Single
class BreakdownRepositoryImpl(
    private val client: BreakdownClient,
    private val cacheProvider: CacheProvider
) : BreakdownRepository {

    override fun getBreakdownsForMonth(
        month: Int,
        year: Int,
        refresh: Boolean
    ): Flow<CommonDataContainer<Breakdowns>> {

        // The request is captured by refreshData, so the client is asked for the same month and
        // year that form the cache key.
        val periodRequest = PeriodRequest(
            period = Period.MONTH,
            year = year,
            month = month
        )

        return cacheProvider
            .getData(
                databaseClazz = BreakdownsListDatabaseModel::class,
                request = CacheRequest(
                    key = "${BREAKDOWN_MONTHLY_DATA_CACHE_KEY}_${year}_$month",
                    dataType = CacheDataType.CUSTOMER_ACCOUNT,
                    forceRefresh = refresh
                ),
                mapper = BreakdownsListDatabaseModel::toDomainModels,
                refreshHandler = CacheRefreshHandler(
                    mapper = List<BreakdownsNetworkModel>::toDatabaseModelList,
                    refreshData = { client.getBreakdowns(periodRequest).toRefreshResult() }
                )
            )
            .map { it.map { list -> list.firstOrNull() ?: Breakdowns() } }
    }

    override fun getMonthlyBreakdownsPerYear(
        startYear: Int,
        refresh: Boolean
    ): Flow<CommonDataContainer<List<Breakdowns>>> {

        // No month is set, so only the YEAR period and startYear define what the client is asked
        // for.
        val periodRequest = PeriodRequest(
            period = Period.YEAR,
            year = startYear
        )

        return cacheProvider
            .getData(
                databaseClazz = BreakdownsListDatabaseModel::class,
                request = CacheRequest(
                    key = "${BREAKDOWN_MONTHLY_DATA_CACHE_KEY}_${startYear}",
                    dataType = CacheDataType.CUSTOMER_ACCOUNT,
                    forceRefresh = refresh
                ),
                mapper = BreakdownsListDatabaseModel::toDomainModels,
                refreshHandler = CacheRefreshHandler(
                    mapper = List<BreakdownsNetworkModel>::toDatabaseModelList,
                    refreshData = { client.getBreakdowns(periodRequest).toRefreshResult() },
                )
            )
    }
}
