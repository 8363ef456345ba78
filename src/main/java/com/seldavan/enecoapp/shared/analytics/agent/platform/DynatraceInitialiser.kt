/*
 * Starts the Dynatrace agent for the application from an optional configuration, using the
 * configured application id and beacon URL. Activity monitoring and crash reporting are switched
 * off.
 */
package com.seldavan.enecoapp.shared.analytics.agent.platform

import android.app.Application
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DynatraceConfigurationBuilder
import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceConfiguration
import org.koin.core.annotation.Single

@Single
internal class DynatraceInitialiser {

    fun start(application: Application, configuration: DynatraceConfiguration?) {
        // A null configuration skips startup entirely, so Dynatrace is never started and no error
        // is raised.
        configuration?.let {
            Dynatrace.startup(
                application,
                DynatraceConfigurationBuilder(
                    it.applicationId,
                    it.beaconUrl
                )
                    .withActivityMonitoring(false)
                    .withCrashReporting(false)
                    .buildConfiguration()
            )
        }
    }
}
