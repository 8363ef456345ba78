/*
 * Serves as the collector in SelectedAccountDataFlow and re-sends each collected container into
 * the bound producer channel, suspending until it is accepted.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.channels.ProducerScope

class EmitCommonDataContainer(private val scope: ProducerScope<CommonDataContainer>) : suspend (CommonDataContainer) -> Unit {
    override suspend fun invoke(container: CommonDataContainer) {
        scope.send(container)
    }
}
