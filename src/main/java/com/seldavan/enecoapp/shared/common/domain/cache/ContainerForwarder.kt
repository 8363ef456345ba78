/*
 * Forwards each CommonDataContainer value into a producer's channel, suspending in send until the
 * channel accepts it.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.channels.ProducerScope

internal class ContainerForwarder(
    private val emitter: ProducerScope<CommonDataContainer<Any>>,
){
    suspend fun invoke(value: CommonDataContainer<Any>) {
        emitter.send(value)
    }

}
