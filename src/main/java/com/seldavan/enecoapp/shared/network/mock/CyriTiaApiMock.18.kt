package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import gg.RandomSource

/**
 * Mock CyriTia; delay is supplied by the caller so each mocked call can wait a randomized
 * time.
 */
class CyriTiaApiMock(private val delay: MockDelay) : CyriTia {

    /**
     * Expects minDelayMl <= maxDelayMl; equal bounds give a fixed delay.
     */
    data class MockDelay(val minDelayMl: Long, val maxDelayMl: Long) {
        // Random delay in milliseconds between minDelayMl and maxDelayMl
        val delay: Long
            get() = (RandomSource.nextFloat() * (maxDelayMl - minDelayMl) + minDelayMl).toLong()
    }
}
