/*
 * Two kinds of refresh signal, a plain refresh and one from cache. The random default id makes
 * each new instance unequal to earlier ones.
 */
package com.seldavan.enecoapp.shared.common.util.flow

import java.util.UUID

sealed class FlowRefreshTrigger {
    data class Refresh(
        private val id: String = UUID.randomUUID().toString(),
    ) : FlowRefreshTrigger()

    data class FromCache(
        private val id: String = UUID.randomUUID().toString(),
    ) : FlowRefreshTrigger()
}
