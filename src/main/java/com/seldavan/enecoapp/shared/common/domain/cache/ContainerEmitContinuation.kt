/*
 * Forwards each container it is given into a producer channel, suspending while the channel cannot
 * accept it.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.channels.ProducerScope

public class ContainerEmitContinuation<T>(
  private val producerScope: ProducerScope<CommonDataContainer<T>>,
) {
  public suspend fun invoke(it: CommonDataContainer<T>) {
    producerScope.send(it)
  }
}
