/*
 * Holds one lazily created SeldavanApp and registers it with MultiLabelAppInstance; configuration
 * and styling are read back from that shared instance on every access, not cached here.
 */
package com.seldavan.enecoapp.ui

import android.app.Application

import com.seldavan.enecoapp.shared.common.SeldavanApp
import com.seldavan.enecoapp.shared.common.MultiLabelApp
import com.seldavan.enecoapp.shared.common.MultiLabelAppInstance
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment

import org.koin.dsl.KoinAppDeclaration

object AppConfiguration {
    val app: MultiLabelApp by lazy { SeldavanApp() }

    val appConfiguration: MultiLabelApp.Configuration
        get() = MultiLabelAppInstance.multiLabelApp.configuration

    val appStyling: Styling
        get() = MultiLabelAppInstance.multiLabelApp.styling

    fun setupMultiLabelConfiguration(
        environment: Environment,
        koinAppDeclaration: KoinAppDeclaration = {},
    ) {
        // Reading app here creates the SeldavanApp on first call; when no Koin declaration is
        // given, an empty one is passed.
        MultiLabelAppInstance.configure(environment, app, appDeclaration = koinAppDeclaration)
    }

    fun setupIntercom(app: Application) {
    }
}
