/*
 * Keeps the graph settings screen in step with the usage graph settings held on
 * appModel.usageGraphModel, which every toggle and update writes to directly. The scale type and
 * comparison types are snapshotted at construction, so doneClicked can post RESULT_OK through
 * result only when something differs from that snapshot, and RESULT_CANCELED otherwise. Scale type
 * changes send analytics events after the model is changed, and comparison toggles push the
 * filtered set back into comparisonTypes.
 */
package com.seldavan.enecoapp.consumption.chart.settings

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphComparisonType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphPeriodType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphScaleType
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey

import java.util.Locale

class GraphSettingsViewModel(
    private val appModel: AppModel,
    private val contextProvider: ContextProvider,
    private val analyticsEvents: AnalyticsEvents
) : BaseViewModel() {

    val selectedDisplayType: MutableLiveData<GraphScaleType> =
        MutableLiveData(appModel.usageGraphModel.getGraphSettings().getGraphScaleType())
    val compareHouseHoldVisible = MutableLiveData(false)
    /**
     * Evaluated once at construction: true only when the WEATHER remote config flag is on and the
     * current period is neither YEAR nor HOUR, so a later period change does not update it.
     */
    val compareWeather = MutableLiveData(
        remoteConfig.getBoolean(RemoteConfigKey.WEATHER.key) &&
                appModel.usageGraphModel.getGraphSettings().graphPeriodType != GraphPeriodType.YEAR &&
                appModel.usageGraphModel.getGraphSettings().graphPeriodType != GraphPeriodType.HOUR
    )
    val comparisonTypes: MutableLiveData<Set<GraphComparisonType>> =
        MutableLiveData(currentComparisonTypes())
    /**
     * Baseline for isDirty, taken before any toggle on this screen.
     */
    private val previousScaleType = appModel.usageGraphModel.getGraphSettings().getGraphScaleType()
    private val previousComparisonTypes = currentComparisonTypes()
    val result: MutableLiveData<Int> = MutableLiveData()

    /**
     * Reads the scale type back from the model after it changed and logs its code, so the event
     * and the returned value reflect the stored setting rather than the requested one.
     */
    private fun countScaleTypeEvent(): GraphScaleType {
        return appModel.usageGraphModel.getGraphSettings().getGraphScaleType()
            .also { graphScaleType ->
                analyticsEvents.sendEvent(
                    "usage_select_kwh_or_eur",
                    mapOf("value" to graphScaleType.code)
                )
            }
    }

    /**
     * Set equality ignores order, and toggling the scale twice lands back on the snapshot, so the
     * screen counts as unchanged.
     */
    private fun isDirty(): Boolean {
        return previousScaleType != appModel.usageGraphModel.getGraphSettings().getGraphScaleType() ||
                previousComparisonTypes != currentComparisonTypes()
    }

    fun toggleScaleType(): GraphScaleType {
        appModel.usageGraphModel.toggleGraphScaleType()
        return countScaleTypeEvent()
    }

    /**
     * The when has no else branch, so a new GraphScaleType constant needs a label here before this
     * compiles.
     */
    private fun mapGraphScaleTypeAnalytics(
        graphScaleType: GraphScaleType
    ): String = when (graphScaleType) {
        GraphScaleType.DENOTATION -> "Units"
        GraphScaleType.AMOUNT -> "Currency"
    }

    //region Analytics
    fun updateScaleType(graphScaleType: GraphScaleType, energyType: String) {
        // The button label comes from the requested type, sent before the model is updated.
        analyticsEvents.sendButtonEvent(
            "Graph settings - ${mapGraphScaleTypeAnalytics(graphScaleType)}",
            Analytics.Screen.USAGE_PRODUCT_TYPE.screenName("{productType}" to energyType),
            componentType = "Graph settings - Display"
        )
        appModel.usageGraphModel.updateGraphScaleType(graphScaleType)
        countScaleTypeEvent()
    }

    fun closeClicked(energyType: String) {
        analyticsEvents.sendButtonEvent(
            "Close",
            Analytics.Screen.USAGE_PRODUCT_TYPE.screenName("{productType}" to energyType),
            "Graph settings - Close"
        )
        // Close reports RESULT_CANCELED whatever was changed, unlike doneClicked.
        result.value = Activity.RESULT_CANCELED
    }

    fun doneClicked() {
        // Lets the caller skip work when settings end up as they were.
        result.value = if (isDirty()) {
            Activity.RESULT_OK
        } else {
            Activity.RESULT_CANCELED
        }
    }

    fun toggleComparison(graphComparisonType: GraphComparisonType, energyType: String) {
        // Locale.ROOT keeps the label independent of the device locale, so DAY_USAGE style names
        // lowercase the same everywhere.
        analyticsEvents.sendSwitchEvent(
            "Graph settings - ${graphComparisonType.name.lowercase(Locale.ROOT)}",
            "toggle",
            Analytics.Screen.USAGE_PRODUCT_TYPE.screenName("{productType}" to energyType)
        )
        appModel.usageGraphModel.toggleGraphComparisonType(graphComparisonType)
        // Read back from the model rather than edited locally, so the COMPARABLE_HOUSEHOLD filter
        // still applies.
        comparisonTypes.value = currentComparisonTypes()
    }

    fun countComparisonEvent(eventName: String, selected: Boolean) {
        analyticsEvents.sendEvent(eventName, mapOf("value" to selected))
    }
    //endregion

    // The comparable household comparison is left out of the selectable types
    private fun currentComparisonTypes(): Set<GraphComparisonType> {
        // Works on a copy, so the model's set keeps COMPARABLE_HOUSEHOLD; since the snapshot is
        // filtered the same way, toggling that type alone never makes isDirty true.
        return appModel.usageGraphModel.getGraphSettings().graphComparisonTypes
            .toMutableSet()
            .apply { remove(GraphComparisonType.COMPARABLE_HOUSEHOLD) }
            .toSet()
    }
}
