/*
 * Drives RefreshableCacheFlowProviderImpl.provide with a fixed clock, a key provider that prefixes
 * "c1_" to the key, and a MutableStateFlow as the database. provide reads the keyed data flow and
 * maps each stored row to its value. It calls the refresh when the row is missing or old enough. A
 * successful refresh is written back into the same StateFlow, which then emits the new row.
 * collect takes a fixed count of emissions under a five-second timeout, so a flow that emits fewer
 * fails instead of hanging.
 */
package com.seldavan.enecoapp.shared.repository.cache

import com.seldavan.enecoapp.shared.core.logging.LogLevel
import com.seldavan.enecoapp.shared.core.logging.LogProvider
import com.seldavan.enecoapp.shared.core.runtime.DateProvider
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.runtime.environment.EnvironmentProvider
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.cache.RefreshableCacheFlowProvider.CacheWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.hours
import org.junit.Assert.assertEquals
import org.junit.Test

class RefreshableCacheFlowProviderImplTest {

    /**
     * A minimal DatabaseModel: a value and its creation time in epoch milliseconds.
     */
    private class Stored(val value: String, override var creationDate: Long) : DatabaseModel

    /**
     * Ten hours after the epoch, 36,000,000 ms; every date in the tests is measured from this
     * point.
     */
    private val now = Instant.fromEpochMilliseconds(10 * 3_600_000L)
    /**
     * A refresh is due after one hour and the data expires after two, so a row 90 minutes old
     * falls between the two limits.
     */
    private val request = CacheRequest("profile", CacheDataType.CUSTOMER, expireIn = 2.hours, refreshIn = 1.hours)

    private val provider = RefreshableCacheFlowProviderImpl(
        databaseKeyProvider = object : DatabaseKeyProvider {
            override fun provide(type: CacheDataType, key: String): Flow<DatabaseKeyProvider.Result> =
                flowOf(DatabaseKeyProvider.Result.Success("c1_$key"))
        },
        dateProvider = object : DateProvider {
            override fun now(): Instant = now
        },
        logProvider = object : LogProvider {
            override fun crashlytics(priority: Int, tag: String, message: String, t: Throwable) = Unit
            override fun logMessage(level: LogLevel, message: String) = Unit
        },
        environmentProvider = object : EnvironmentProvider {
            override fun provideEnvironment(): Environment = Environment.PROD
        },
    )

    private fun collect(
        database: MutableStateFlow<Stored?>,
        count: Int,
        refresh: suspend () -> RefreshResult<String>,
        storedKeys: MutableList<String> = mutableListOf(),
    ): List<CommonDataContainer<String>> = runBlocking {
        // Fails the test after 5 s if fewer than count values arrive.
        withTimeout(5_000) {
            // dataFlow records each key it is asked for. storeData writes into the same StateFlow
            // that the data flow returns. mapRefreshData wraps a refreshed string in a row created
            // now.
            provider.provide(
                request = request,
                dataFlow = { key -> storedKeys += key; database },
                refreshData = refresh,
                storeData = { database.value = it },
                mapData = { it.value },
                mapRefreshData = { data, _ -> CacheWrapper(Stored(data, now.toEpochMilliseconds()), now.toEpochMilliseconds()) },
            ).take(count).toList()
        }
    }

    @Test
    fun emptyCacheIsFilledFromTheRefreshAndStored() {
        val database = MutableStateFlow<Stored?>(null)
        val keys = mutableListOf<String>()

        // Two emissions: Loading while the empty cache is refreshed, then the stored row read back
        // with creation time now.
        val emitted = collect(database, 2, { RefreshResult.Success("fresh") }, keys)

        assertEquals(CommonDataContainer.Loading<String>(), emitted[0])
        assertEquals(CommonDataContainer.Success("fresh", now.toEpochMilliseconds()), emitted[1])
        assertEquals("fresh", database.value?.value)
        // The data flow is asked for the key provider's result for "profile", not for the raw
        // request key.
        assertEquals("c1_profile", keys.first())
    }

    @Test
    fun failedRefreshOfStaleCacheKeepsTheCachedDataAsStale() {
        // 90 minutes old: past refreshIn (60 min) but still within expireIn (120 min).
        val created = now.toEpochMilliseconds() - 90 * 60_000L
        val database = MutableStateFlow<Stored?>(Stored("cached", created))

        // The cached row is first emitted as Success. It is then emitted as Loading with the same
        // data while the refresh runs. The refresh's 503 ends in a Failure that carries the cached
        // value and its creation time as stale data.
        val emitted = collect(database, 3, { RefreshResult.Failure(503, null) })

        assertEquals(CommonDataContainer.Success("cached", created), emitted[0])
        assertEquals(CommonDataContainer.Loading("cached", created), emitted[1])
        val failure = emitted[2] as CommonDataContainer.Failure
        assertEquals(503, failure.status)
        assertEquals("cached", failure.staleData)
        assertEquals(created, failure.creationTimeStaleData)
    }
}
