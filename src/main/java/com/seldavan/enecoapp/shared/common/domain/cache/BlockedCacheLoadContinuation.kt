/*
 * Runs one blocked-cache load into a producer channel. It sends a Loading container, takes the
 * cache mutex and sets the shared boolean reference. It then collects the flow built by
 * BlockedCache.`getData$lambda$6$getData` from the constructor arguments and forwards every
 * container through ContainerEmitContinuation.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

public class BlockedCacheLoadContinuation<T : Any>(
  private val cache: BlockedCache<T>,
  private val forceRefresh: Ref.BooleanRef,
  private val fetchBlock: Function1<Continuation<T>, Any?>,
  private val isCacheUpToDate: Boolean,
  private val isDataEmpty: Boolean,
  private val environment: Environment,
  private val onError: Function1<Throwable, Unit>,
  private val onSuccess: Function2<T, Continuation<Unit>, Any?>,
) {
  public suspend fun invoke(producerScope: ProducerScope<CommonDataContainer<T>>) {
    // Loading goes out before lock(), so the consumer sees progress even while another load holds
    // the mutex and this call is suspended.
    producerScope.send(CommonDataContainer.Loading<T>(null, 0L))
    cache.mutex.lock()
    // Marks the mutex as held so the completion handler knows to release it
    forceRefresh.element = true
    val emitter = ContainerEmitContinuation(producerScope)
    // collectLatest cancels a send still pending when a newer container arrives, so a slow
    // consumer can miss intermediate states.
    BlockedCache.`getData$lambda$6$getData`(
      cache,
      fetchBlock,
      isCacheUpToDate,
      isDataEmpty,
      environment,
      onError,
      onSuccess,
      forceRefresh,
    ).collectLatest { emitter.invoke(it) }
  }
}
