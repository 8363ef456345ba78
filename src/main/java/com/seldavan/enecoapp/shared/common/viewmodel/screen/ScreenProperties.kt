/*
 * Holds a screen's name and an optional funnel event, which is absent by default.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.screen

import com.seldavan.enecoapp.shared.analytics.event.FunnelEvent

data class ScreenProperties(
    val name: String,
    val funnelEvent: FunnelEvent? = null,
)
