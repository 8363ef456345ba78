/*
 * Runs the persistent-cookie refresh use case on the model's cookie repository, collecting its
 * flow to completion and discarding each value.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.usecase.cookie.RefreshPersistentCookieUseCaseImpl
import kotlinx.coroutines.flow.collect

class RefreshCookieLambda(private val model: CyriTiaAppModel) : suspend () -> Unit {
    override suspend fun invoke() {
        RefreshPersistentCookieUseCaseImpl(model.cookieRepository).execute().collect()
    }
}
