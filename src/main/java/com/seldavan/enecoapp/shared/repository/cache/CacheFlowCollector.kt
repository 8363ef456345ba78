/*
 * Handles each cache holder emitted for one key: it sends the cached value to the producer channel
 * only when that value is usable, then asks the owner to ensure refreshed data, handing it a
 * CacheRefreshRunner that does the fetch. The two BooleanRefs outlive a single call. They are
 * shared by every emission of the same collection, so a forced-refresh decision made on one holder
 * carries over to later ones.
 */
package com.seldavan.enecoapp.shared.repository.cache

import com.seldavan.enecoapp.common.extensions.ClickGuardResetTask
import com.seldavan.enecoapp.shared.caching.model.CacheHolder
import com.seldavan.enecoapp.shared.core.logging.LogLevel
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope

class CacheFlowCollector(
    private val owner: RefreshableCacheFlowProviderImpl,
    private val forceRefresh: Boolean,
    private val forceRefreshRef: BooleanRef,
    private val refreshNeededRef: BooleanRef,
    private val key: String,
    private val collector: ProducerScope<CommonDataContainer<Any?>>,
    private val mapper: (Any?) -> Any?,
    private val errorHandler: (String) -> Any?,
    private val fetcher: suspend (String) -> Any?,
    private val onRefresh: (CacheRequest, String) -> Unit
) : suspend (CacheHolder<Any?>) -> Unit {

    override suspend operator fun invoke(holder: CacheHolder<Any?>) {
        val optionalData: Any? = holder.data
        // A null value and an expired holder are both treated as absent, so nothing from this
        // holder is sent from cache.
        val filteredData = if (optionalData == null || holder.isExpired(owner.dateProvider)) null else optionalData
        val shouldRefresh = holder.shouldFetchNewData(owner.dateProvider)

        // Re-check expiry against a five-second window until it reports expired
        if (forceRefresh && !forceRefreshRef.element) {
            refreshNeededRef.element = holder.isExpired(
                owner.dateProvider,
                5.toDuration(DurationUnit.SECONDS)
            )
            forceRefreshRef.element = refreshNeededRef.element
        }

        // Cache goes out only when it is present, no new fetch is due and no forced refresh is
        // pending. Otherwise the channel receives data only through the refresh path.
        if (filteredData != null && !shouldRefresh && !refreshNeededRef.element) {
            owner.logProvider.logMessage(
                LogLevel.DEBUG,
                "RefreshableCacheFlowProvider: $key - Existing Cache is valid"
            )
            collector.send(
                CommonDataContainer.Success(
                    mapper(filteredData),
                    holder.creationDate
                )
            )
        }

        // This call runs on every emission, whether or not cache was sent. Whether a fetch
        // actually happens is decided by the owner.
        owner.ensureRefreshedData(
            holder,
            refreshNeededRef.element,
            ClickGuardResetTask(refreshNeededRef, 1),
            CacheRefreshRunner(owner, collector, key, holder, errorHandler, fetcher, mapper, onRefresh)
        )
    }
}
