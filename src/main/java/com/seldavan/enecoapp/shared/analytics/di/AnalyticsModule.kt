package com.seldavan.enecoapp.shared.analytics.di

import com.google.common.util.concurrent.z1_2
import kotlinx.coroutines.CoroutineScope
import coroutines.DispatcherProvider
import dispatchers.DefaultDispatchers
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module
import org.koin.core.annotation.Named
import org.koin.core.annotation.Single

@Module(includes = [AnalyticsPlatformModule::class])
@ComponentScan("com.seldavan.enecoapp.shared.analytics")
class AnalyticsModule {
    /**
     * One shared scope is registered under the "IoDispatcher" qualifier, so consumers must request
     * it by that name.
     */
    @Single
    @Named("IoDispatcher")
    fun getCoroutineScope(): CoroutineScope {
        return DispatcherProvider.newScope(z1_2.x(DispatcherProvider.defaultDispatcher(), DefaultDispatchers))
    }
}
