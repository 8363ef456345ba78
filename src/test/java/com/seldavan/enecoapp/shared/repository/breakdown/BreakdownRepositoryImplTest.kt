/*
 * Checks that both breakdown queries of BreakdownRepositoryImpl pass refresh = true on to the
 * cache as CacheRequest.forceRefresh. The client throws if it is called, and every cache method
 * except getData does nothing, so the test sees only the requests that getData records. The flows
 * returned by the repository are never collected. For the assertion to pass, the repository must
 * therefore call getData when each of its methods is called, not later when a flow is collected.
 */
package com.seldavan.enecoapp.shared.repository.breakdown

import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownsNetworkModel
import com.seldavan.enecoapp.shared.network.client.breakdown.BreakdownClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.cache.CacheDataType
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheRefreshHandler
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.repository.cache.UpdateRequest
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class BreakdownRepositoryImplTest {

    /**
     * Each CacheRequest handed to getData, in call order.
     */
    private val requests = mutableListOf<CacheRequest>()

    private val repository = BreakdownRepositoryImpl(
        client = object : BreakdownClient {
            // Throws if it is reached; the cache stub never runs a refresh handler, so nothing
            // here calls it.
            override suspend fun getBreakdowns(request: PeriodRequest): ApiResponse<List<BreakdownsNetworkModel>> =
                throw UnsupportedOperationException()
        },
        cacheProvider = object : CacheProvider {
            override suspend fun <DB : RealmObject> flush(clazz: KClass<DB>, key: String, dataType: CacheDataType) = Unit
            override suspend fun <DB : RealmObject> flushClazz(clazz: KClass<DB>) = Unit
            override suspend fun flushUserData() = Unit
            // Records the request when it is called and returns a flow with no values.
            override fun <DBModel : RealmObject, R, DomainModel> getData(
                databaseClazz: KClass<DBModel>,
                request: CacheRequest,
                mapper: (DBModel) -> DomainModel,
                refreshHandler: CacheRefreshHandler<R, DBModel>,
            ): Flow<CommonDataContainer<DomainModel>> = emptyFlow<CommonDataContainer<DomainModel>>().also { requests += request }
            override suspend fun <DBModel : RealmObject> update(
                clazz: KClass<DBModel>,
                updateRequest: UpdateRequest,
                modify: (DBModel?) -> DBModel?,
            ) = Unit
        },
    )

    @Test
    fun refreshIsPassedOnToTheCache() {
        repository.getBreakdownsForMonth(month = 3, year = 2024, refresh = true)
        repository.getMonthlyBreakdownsPerYear(startYear = 2024, refresh = true)

        // One request per repository call, both with forceRefresh set; the order follows the two
        // calls above.
        assertEquals(listOf(true, true), requests.map { it.forceRefresh })
    }
}
