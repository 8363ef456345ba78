package com.seldavan.enecoapp.shared.networkcore.legacy.domain.actualenergy

private const val SCALE_FACTOR = 5 // The gauge is full at the average day usage divided by this factor

/**
 * Full scale is averageDayUsage / 5. With average 5000, usage 250 gives 0.25, and anything above
 * 1000 clamps to 1.
 */
val Ep1WebsocketPower.actualGaugeValue: Float
    get() = if (actualUsage == 0 && averageDayUsage == 0f) 0f else if (actualUsage.toFloat() > (averageDayUsage / SCALE_FACTOR)) 1f else {
        actualUsage / (averageDayUsage / SCALE_FACTOR)
    }
