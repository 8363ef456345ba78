/*
 * Suspends for one second, then persists the application's app model.
 */
package com.seldavan.enecoapp

import com.seldavan.enecoapp.common.extensions.domain.persist
import kotlinx.coroutines.delay

suspend fun SeldavanApplication.delayedAppModelPersist() {
    delay(1_000)
    appModel.persist(this)
}
