/*
 * Runs mandate loading in a child scope and returns once collection ends.
 */
package com.seldavan.enecoapp.home.mandatewidget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun CoroutineScope.initializeMandateWidget(model: MandateWidgetViewModel) = coroutineScope {
    loadMandates(model)
}
