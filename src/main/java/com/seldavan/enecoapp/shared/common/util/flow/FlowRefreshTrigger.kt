package com.seldavan.enecoapp.shared.common.util.flow

import rf.d_2

/**
 * Each instance gets a fresh id by default, so two triggers of the same kind are not equal and a
 * distinct-until-changed flow still emits a repeat.
 */
sealed class FlowRefreshTrigger {
    data class Refresh(
        private val id: String = d_2.b.d().toString(),
    ) : FlowRefreshTrigger()

    data class FromCache(
        private val id: String = d_2.b.d().toString(),
    ) : FlowRefreshTrigger()
}
