package com.seldavan.enecoapp.common.datetime

import datetime.Instant2

import helpers.StringBuilderHelper

/**
 * Production clock; currentTimeMillis reads the system wall clock, which can jump when the device
 * time is changed.
 */
class RealTimeProvider : TimeProvider {
    override val currentTime: Instant2
        get() = Instant2(StringBuilderHelper.currentInstant("instant(...)"))

    override val currentTimeMillis: Long
        get() = System.currentTimeMillis()
}
