/*
 * Rebuilds the home widget list stored in the app data each time the processor runs, and returns
 * the input unchanged when there is no selected account data or month summary. Stored widgets are
 * sorted by order, the deprecated usage tile is migrated and four widget types are dropped. Then
 * last-usage, happy power, shortcuts, breakdown and energy radar widgets are added or removed
 * based on account state. A set of auto-added types is saved with the list so those types are not
 * added a second time. Final order values are the list positions, and the widgets uuid changes
 * only when the local helper appends a widget.
 */
package com.seldavan.enecoapp.shared.common.model.widgets

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.isBreakdownEnabled
import com.seldavan.enecoapp.shared.common.domain.isEnergyRadarActive
import com.seldavan.enecoapp.shared.common.model.DataProcessor
import com.seldavan.enecoapp.shared.common.util.notContains
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widget
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.WidgetTypeEnum
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigValue
import java.util.UUID

class WidgetsDataProcessor(
    isEnergyRadarEnabled: ((Boolean) -> Unit) -> Unit = { callback ->
        remoteConfigValue(RemoteConfigKey.FEATURE_ENERGY_RADAR) { callback(it.toBoolean()) }
    }
) : DataProcessor<ModelData> {

    // Stays false until the remote config callback runs; if that callback arrives asynchronously,
    // process calls made before it skip the energy radar widget.
    private var energyRadarEnabled: Boolean = false

    init {
        isEnergyRadarEnabled { energyRadarEnabled = it }
    }

    override fun process(data: ModelData): ModelData = autoAddWidgets(data)

    private fun autoAddWidgets(data: ModelData): ModelData {
        val selectedAccountData = data.selectedAccountData ?: return data
        val monthSummary = selectedAccountData.monthSummary ?: return data

        // These types are removed from the stored list every time, and nothing later in this
        // method adds them back.
        val widgetsWeWillReplaceWithOurOwnLogic = listOf(
            WidgetTypeEnum.METER_READINGS,
            WidgetTypeEnum.INTERMEDIATE,
            WidgetTypeEnum.PRODUCTS,
            WidgetTypeEnum.INVOICES
        )

        // Sorting comes first so that the insert positions computed below follow the saved order.
        val currentWidgets = data.appData.widgets.widgets
            .sortedBy { it.order } // existing widgets are sorted properly
            // migrate old usage tile widget type to new
            .map {
                if (it.widgetTypeEnum == WidgetTypeEnum.USAGE_TILE_DEPRECATED) {
                    // Only the type code changes, so the widget keeps its id and data.
                    it.copy(type = WidgetTypeEnum.LAST_USAGE.code)
                } else {
                    it
                }
            }
            // drop the replaced widget types
            .filter { widgetsWeWillReplaceWithOurOwnLogic.notContains(it.widgetTypeEnum) }

        val newWidgets = currentWidgets.toMutableList()

        // last usage on home screen
        val isSmartMeterData =
            monthSummary.latestUsage?.products?.any { it.isSmartMeter } == true
        if (isSmartMeterData) {
            val products = monthSummary.latestUsage?.products ?: listOf()
            // keep products whose latest usage has a total cost
            val productTypesWithLatestUsage = products.mapNotNull {
                if (it.latestUsage?.totalCost != null) {
                    it.productTypeEnum
                } else {
                    null
                }
            }
            val productTypesShowingAsWidgets = productTypesWithLatestUsage.filter { it.supportsWidget }
            productTypesShowingAsWidgets.forEach { productType ->
                // in case the product does not have a widget yet
                if (newWidgets.none { it.id == productType.name }) {
                    val newWidget = Widget(
                        type = WidgetTypeEnum.LAST_USAGE.code,
                        order = 0,
                        renderTarget = RenderTargetEnum.HOME.code,
                        id = productType.name,
                        data = mapOf("selectedCategory" to productType.name)
                    )
                    // The new tile goes in just before the first widget of another type. For
                    // example, with [LAST_USAGE, HAPPY_POWER] a gas tile lands at index 1. With an
                    // empty list, or a list of only last-usage widgets, it is appended.
                    val firstNonLastUsage =
                        newWidgets.indexOfFirst { it.widgetTypeEnum != WidgetTypeEnum.LAST_USAGE }
                    if (firstNonLastUsage == -1) {
                        newWidgets.add(newWidget)
                    } else {
                        newWidgets.add(firstNonLastUsage, newWidget)
                    }
                }
            }
            // drop last usage widgets of products that are no longer shown
            newWidgets.removeAll { wgt ->
                wgt.widgetTypeEnum == WidgetTypeEnum.LAST_USAGE &&
                    productTypesShowingAsWidgets.none { it.name == wgt.id }
            }
        }

        // happy power
        if (data.selectedAccount?.hasActiveMitaNex == false) {
            // This runs only when the flag is false. A null account or null flag matches neither
            // branch and leaves happy power widgets as they are.
            with(newWidgets) {
                removeAll { it.widgetTypeEnum == WidgetTypeEnum.HAPPY_POWER }
            }
        } else if(data.selectedAccount?.hasActiveMitaNex == true) {
            // only add happy power if it doesn't exist yet
            if (newWidgets.none { it.widgetTypeEnum == WidgetTypeEnum.HAPPY_POWER }) {
                // The widget is appended at the end, and its order of 1 is replaced by the
                // reindexing at the end of the method.
                newWidgets.add(
                    Widget(
                        type = WidgetTypeEnum.HAPPY_POWER.code,
                        order = 1,
                        renderTarget = RenderTargetEnum.HOME.code,
                        id = "mitaNex"
                    )
                )
            }
        }

        // The set is written back with the result, so a type recorded here is not auto-added again
        // even after the user removes that widget.
        val autoAddedWidgets = data.appData.widgets.autoAddedTypes.toMutableSet()

        // show the shortcut only if is allowed to inserting readings
        if ((data.selectedAccount?.canInsertReadings == true)
            && autoAddedWidgets.contains(WidgetTypeEnum.SHORTCUTS).not()
        ) {
            val shortcutsWidget = WidgetTypeEnum.SHORTCUTS
            // Only the auto-added set guards this add, not the current list. The order 150 is
            // replaced by the list index later.
            newWidgets.add(Widget(shortcutsWidget.code, 150, RenderTargetEnum.HOME.code))
            autoAddedWidgets.add(WidgetTypeEnum.SHORTCUTS)
        }

        var autoAddedWidget = false
        // On the first call for a type, this marks the type as handled and appends a home widget
        // only if none of that type is present. Only such an append sets autoAddedWidget, which
        // forces a new uuid; the shortcuts, last-usage and happy power additions do not set it.
        fun autoAddWidget(
            widgetTypeEnum: WidgetTypeEnum,
            alternativeId: String? = null,
            params: Map<String, String> = mapOf()
        ) {
            if (!autoAddedWidgets.contains(widgetTypeEnum)) {
                autoAddedWidgets.add(widgetTypeEnum)

                val existsInCurrentWidgets = newWidgets.any { widget ->  widget.widgetTypeEnum == widgetTypeEnum }
                if (!existsInCurrentWidgets) {
                    autoAddedWidget = true
                    newWidgets.add(
                        Widget(
                            type = widgetTypeEnum.code,
                            order = 0,
                            renderTarget = RenderTargetEnum.HOME.code,
                            id = alternativeId ?: widgetTypeEnum.code,
                            data = params
                        )
                    )
                }
            }
        }

        // Breakdown tiles need non-empty yearly breakdowns or a most recent breakdown, and the
        // feature check on the next line must also pass.
        val showBreakdown = data.selectedAccountData?.breakdowns?.years?.isNotEmpty() == true ||
            data.selectedAccountData?.mostRecentBreakdowns != null
        if (data.isBreakdownEnabled() && showBreakdown) {
            // Unlike the helper's default id of the type code, this tile uses the standby category
            // code as both its id and its preselected category.
            autoAddWidget(WidgetTypeEnum.BREAKDOWN_CATEGORY_TILE,
                alternativeId = BreakdownCategoryType.STANDBY.code,
                params = mapOf(
                    "selectedCategory" to BreakdownCategoryType.STANDBY.code
                )
            )
            autoAddWidget(WidgetTypeEnum.BREAKDOWN_OVERVIEW)
        }

        // Both the model-data check and the remote config flag from the constructor must be true.
        if (data.isEnergyRadarActive() && energyRadarEnabled) {
            autoAddWidget(WidgetTypeEnum.ENERGY_RADAR)
        }

        // Each order becomes the list index, so three widgets end up with orders 0, 1 and 2
        // whatever orders were set above.
        val newWidgetsListWithOrder = newWidgets.mapIndexed { index, widget ->
            widget.copy(order = index)
        } // order attribute at home

        // The stored uuid is kept unless the helper appended a widget during this run.
        val uuid = if (autoAddedWidget) UUID.randomUUID().toString() else data.appData.widgets.uuid
        return data.copy(
            appData = with(data.appData) {
                copy(
                    widgets = with(widgets) {
                        copy(
                            widgets = newWidgetsListWithOrder,
                            autoAddedTypes = autoAddedWidgets,
                            uuid = uuid
                        )
                    }
                )
            }
        )
    }
}
