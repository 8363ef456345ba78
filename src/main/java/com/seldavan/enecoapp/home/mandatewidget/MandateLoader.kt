/*
 * Collects the mandate flow into a MandateStatusCollector and suspends until the flow completes.
 */
package com.seldavan.enecoapp.home.mandatewidget

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadMandates(model: MandateWidgetViewModel) {
    try {
        val collector = model.appModel.mandate.getMandates(false)
        collector.collect(MandateStatusCollector(viewModel = model, scope = this))
    } catch (e: Exception) {
        model.mandateAndElmeVelPresent.value = false
    }
}
