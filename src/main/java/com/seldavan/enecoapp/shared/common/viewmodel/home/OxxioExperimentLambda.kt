/*
 * Runs the AA_OXXIO experiment, passing whether the app label is OXXIO.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.home

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.core.experimentation.Features
import com.seldavan.enecoapp.shared.networkcore.configuration.AppLabel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class OxxioExperimentLambda(
    private val experiment: Lazy<Experiment>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isOxxio = appConfiguration.label == AppLabel.OXXIO
        // The experiment is resolved on first use. collect() suspends until the flow completes and
        // discards its values.
        experiment.value
            .execute(Features.AA_OXXIO.feature, isOxxio)
            .collect()
    }
}
