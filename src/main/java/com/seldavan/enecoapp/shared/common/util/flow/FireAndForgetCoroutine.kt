package com.seldavan.enecoapp.shared.common.util.flow

import Og.w
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import kotlinx.coroutines.flow.filter

/**
 * Drops null values before handing the flow to w, which consumes it.
 */
suspend fun fireAndForget(flow: CFlow) {

    flow.filter { it != null }.w()

}
