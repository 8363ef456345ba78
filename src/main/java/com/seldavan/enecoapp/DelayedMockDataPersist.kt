/*
 * Suspends for ten seconds, then persists the app model's mock data.
 */
package com.seldavan.enecoapp

import com.seldavan.enecoapp.common.extensions.domain.persistMockData
import kotlinx.coroutines.delay

suspend fun SeldavanApplication.delayedMockDataPersist() {
    delay(10_000)
    appModel.persistMockData(this)
}
