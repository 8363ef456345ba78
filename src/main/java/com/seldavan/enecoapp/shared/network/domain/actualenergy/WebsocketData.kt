/*
 * Scales actual usage against a fifth of average day usage into a gauge value capped at 1.
 */
package com.seldavan.enecoapp.shared.network.domain.actualenergy

private const val SCALE_FACTOR = 5

val Ep1WebsocketPower.actualGaugeValue: Float
    get() = if (actualUsage > averageDayUsage / SCALE_FACTOR) 1f else if (averageDayUsage == 0f) 0f else actualUsage / (averageDayUsage / SCALE_FACTOR)
