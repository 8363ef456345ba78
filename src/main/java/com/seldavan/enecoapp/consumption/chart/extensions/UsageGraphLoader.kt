/*
 * Loads usage data for a UsageView and draws it in its graph. It starts the graph's loading state,
 * fetches usage through the app model, and then either stores the result and passes the built
 * graph items and scale to the graph, or stops loading, shows a short error toast and logs the
 * failure.
 */
package com.seldavan.enecoapp.consumption.chart.extensions

import timber.log.Timber
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import android.widget.Toast
import com.seldavan.enecoapp.R

suspend fun UsageView.loadUsageGraph(usageRequest: UsageV2Request, scope: CoroutineScope) {
    binding.usageGraphView.startLoading(
        scope = this.scope,
        color = getColor(energyType.barColor)
    )

    appModel.usageV2.fetchUsage(request = usageRequest, false).also { result ->
        when (result) {
            is Success -> {
                // Results that arrive after the caller's scope is cancelled are dropped, so a late
                // fetch does not redraw the graph. The loading state above is started on the
                // view's own scope, not on this parameter.
                if (scope.isActive) {
                    data = result.data
                    val graphBundle = usageGraphItemBuilder.getUsageGraphItems(result.data, period, energyType, usageGraphContext.graphSettings)
                    binding.usageGraphView.update(graphBundle.items, graphBundle.scaleSpec)
                }
            }
            else -> {
                // Without a context, stopLoading and the toast are both skipped, but the error is
                // still logged.
                context?.let {
                    binding.usageGraphView.stopLoading()
                    Toast.makeText(
                        it,
                        it.getString(R.string.l_usage_loading_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Timber.e("Error while loading")
            }
        }
    }
}
