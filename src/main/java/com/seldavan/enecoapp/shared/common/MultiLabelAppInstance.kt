/*
 * Holds the one process-wide MultiLabelApp and starts dependency injection for it. configure
 * passes the environment, encoder and the app's mlaModule to initKoinCommon, then stores the app
 * in a state flow and keeps the Koin declaration it used. Reading multiLabelApp before configure
 * or setMlaApp has run throws, since the getter asserts non-null; isConfigured lets callers check
 * first.
 */
package com.seldavan.enecoapp.shared.common

import com.seldavan.enecoapp.shared.common.di.initKoinCommon
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.Encoder
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.PKCEEncoder
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.KoinApplication
import org.koin.dsl.KoinAppDeclaration

object MultiLabelAppInstance {
    var koinAppDeclaration: KoinAppDeclaration? = null

    private val multiLabelAppFlow = MutableStateFlow<MultiLabelApp?>(value = null)

    fun setMlaApp(multiLabelApp: MultiLabelApp) {
        multiLabelAppFlow.value = multiLabelApp
    }

    fun configure(
        environment: Environment,
        multiLabelApp: MultiLabelApp,
        encoder: Encoder = PKCEEncoder(),
    ) {
        // Delegates to the full overload with an empty declaration and drops the returned
        // KoinApplication.
        configure(environment, multiLabelApp, encoder) { }
    }

    fun configure(
        environment: Environment,
        multiLabelApp: MultiLabelApp,
        encoder: Encoder = PKCEEncoder(),
        appDeclaration: KoinAppDeclaration = {},
    ): KoinApplication {
        initKoinCommon(
            environment,
            encoder,
            multiLabelApp.mlaModule,
            appDeclaration,
        ).also {
            // Stored only after initKoinCommon returns, so if that call throws, isConfigured stays
            // false.
            multiLabelAppFlow.value = multiLabelApp
            this.koinAppDeclaration = appDeclaration
            return it
        }
    }

    val multiLabelApp: MultiLabelApp get() = multiLabelAppFlow.value!!

    fun isConfigured() = multiLabelAppFlow.value != null
}
