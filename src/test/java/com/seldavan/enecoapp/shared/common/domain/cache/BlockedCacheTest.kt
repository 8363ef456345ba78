/*
 * Starts two concurrent fetches of the same stale entry before the API lambda may return, and both
 * must get the one fetched value. A CompletableDeferred holds the API call open. yield lets both
 * async blocks start on runBlocking's single thread before it is completed. The call counter shows
 * the second fetch waited on the first instead of calling the API again.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class BlockedCacheTest {

    private val nowProvider = object : NowProvider {
        override fun currentInstant(): Instant = Instant.fromEpochMilliseconds(now())
        // A fixed clock: now is always 100_000 and today is the epoch day.
        override fun now(): Long = 100_000L
        override fun today(): LocalDate = LocalDate(1970, 1, 1)
    }

    @Test
    fun concurrentFetchOfStaleDataCallsTheApiOnce() = runBlocking {
        // User id 1 holding old with a timestamp of 0, far behind the clock's 100_000 with
        // refreshTime 1_000.
        val store = MutableStateFlow(UserBlockedCacheData(1, BlockedCacheData("old", 0L)))
        val cache = BlockedCache(refreshTime = 1_000, expireTime = null, dataFlow = store, environment = { Environment.PROD })
        var calls = 0
        val answer = CompletableDeferred<Unit>()
        // Both fetches share this lambda. Its API part counts its calls and waits on answer before
        // giving new, and its store part writes whatever the cache hands back.
        val fetch = suspend {
            cache.fetch(false, nowProvider, { calls++; answer.await(); Success("new") }) { id, data ->
                store.value = UserBlockedCacheData(id, data)
            }
        }

        val first = async { fetch() }
        val second = async { fetch() }
        yield()
        answer.complete(Unit)

        assertEquals(Success("new"), first.await())
        assertEquals(Success("new"), second.await())
        // One call only: the second fetch was served by the first one's result.
        assertEquals(1, calls)
    }
}
