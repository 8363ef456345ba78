/*
 * Pairs a usage with the heat pump transitioning period it belongs to, where the period may be
 * null.
 */
package com.seldavan.enecoapp.shared.common.manager.heatpump

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

data class SelectedUsage(val period: HeatPumpTransitioningRequest.Period?, val usage: Usage)
