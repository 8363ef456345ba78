/*
 * Koin module that includes the platform module, scans the analytics package for annotated
 * components, and provides one shared coroutine scope.
 */
package com.seldavan.enecoapp.shared.analytics.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module
import org.koin.core.annotation.Named
import org.koin.core.annotation.Single

@Module(includes = [AnalyticsPlatformModule::class])
@ComponentScan("com.seldavan.enecoapp.shared.analytics")
class AnalyticsModule {
    @Single
    @Named("IoDispatcher")
    fun getCoroutineScope(): CoroutineScope {
        // SupervisorJob keeps one failed child coroutine from cancelling the whole scope, and the
        // work runs on the IO dispatcher.
        return CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
