/*
 * Records a start time and a duration, which is zero when not given.
 */
package com.dynatrace.agent.events.enrichment

import kotlin.time.Duration

internal data class TimeMetrics(val startTime: Long, val duration: Duration = Duration.ZERO)
