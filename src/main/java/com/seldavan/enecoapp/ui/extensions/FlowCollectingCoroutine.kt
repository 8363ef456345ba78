package com.seldavan.enecoapp.ui.extensions

import Og.l0_2
import Og.w_2

/**
 * Collects the flow built by w_2.r for timeMillis into FlowValueCollector until it completes.
 */
suspend fun l0_2.flowCollectingCoroutine(timeMillis: Long) {
    w_2.r(this, timeMillis).collect(FlowValueCollector)
}
