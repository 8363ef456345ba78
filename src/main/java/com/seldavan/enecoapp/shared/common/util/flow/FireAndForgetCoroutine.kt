package com.seldavan.enecoapp.shared.common.util.flow

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

/**
 * Drops null values and collects the rest, only for the flow's own effects.
 */
suspend fun fireAndForget(flow: CFlow<*>) {

    flow.filter { it != null }.collect()

}
