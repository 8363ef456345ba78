package com.seldavan.enecoapp.ui.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.di.initKoin
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.core.runtime.BuildPropertiesImpl
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.ui.di.uiModule
import com.seldavan.enecoapp.ui.di.uiViewModelModule
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.koin.mp.KoinPlatformTools

abstract class MultiLabelPreviewParameterProvider<T : Any>(
    private val provider: PreviewProvider<T>
) : PreviewParameterProvider<T> {
    /**
     * Koin starts only when no global context exists yet, so the first provider constructed starts
     * it and later ones reuse that context.
     */
    init {
        if (KoinPlatformTools.defaultContext().getOrNull() == null) {
            val appLabelName = appConfiguration.label.getLabelName()

            // Previews use the mock environment, non-production build properties and the configured
            // label name.
            initKoin(
                environment = Environment.MOCK,
                buildProperties = BuildPropertiesImpl(
                    isProduction = false,
                    appLabel = appLabelName
                )
            ) {
                configureKoinModules(this)
            }
        }
    }

    /**
     * One value per preview entry, taken from its properties, in the order of provider.previews.
     */
    override val values: Sequence<T>
        get() = provider.previews.map {
            it.properties
        }.asSequence()

    companion object {
        private fun configureKoinModules(application: KoinApplication) {
            application.modules(
                listOf(
                    uiViewModelModule,
                    uiModule,
                    module {
                        registerAnalyticsHandler(this)
                    }
                )
            )
        }

        private fun registerAnalyticsHandler(module: Module) {
            // Factory scope gives each request a fresh NoOpAnalyticsHandler, so previews never
            // reach a real analytics handler.
            module.factory<AnalyticsHandler> { createAnalyticsHandler(this, it) }
        }

        private fun createAnalyticsHandler(
            @Suppress("UNUSED_PARAMETER") scope: Scope,
            @Suppress("UNUSED_PARAMETER") parametersHolder: ParametersHolder
        ): AnalyticsHandler {
            return NoOpAnalyticsHandler()
        }
    }
}
