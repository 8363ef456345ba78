/*
 * Adapts a TimeProvider to the NowProvider interface by wrapping it in TimeProviderNowSource.
 */
package com.seldavan.enecoapp.common.datetime

import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider

import time.provider.TimeProviderNowSource

fun TimeProvider.asNowProvider(): NowProvider {
    return TimeProviderNowSource(this)
}
