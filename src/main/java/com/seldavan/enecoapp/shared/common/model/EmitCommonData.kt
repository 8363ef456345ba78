/*
 * Forwards each CommonDataContainer to a producer scope's channel, suspending in send until the
 * channel accepts it.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.channels.ProducerScope

class EmitCommonData(private val scope: ProducerScope<CommonDataContainer>) : suspend (CommonDataContainer) -> Unit {
    override suspend fun invoke(p: CommonDataContainer) {
        scope.send(p)
    }
}
