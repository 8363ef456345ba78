/*
 * Wraps server-defined home-screen widgets as recycler items, with one nested subclass per widget
 * kind carrying the view model or data its row needs. Each item's numeric type is derived from its
 * widget's type code and uses the outer companion's constants, so an adapter can pick a layout per
 * item. Most subclasses have a companion implementing Addable that builds a preview view from a
 * Context. Usage tiles and MitaNex items instead come from factory functions that read the
 * HOME-targeted widgets from the AppModel's widgets model.
 */
package com.seldavan.enecoapp.home.dynamicwidgets

import android.content.Context
import android.view.View

import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.common.extensions.domain.toUsageEnergyType
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyViewModel
import com.seldavan.enecoapp.home.conventional.ShortcutPreviewWidget
import com.seldavan.enecoapp.home.conventional.ShortcutWidgetsViewModel
import com.seldavan.enecoapp.home.energyradar.EneryRadarPreviewWidget
import com.seldavan.enecoapp.home.happypowerwidget.MitaNexWidgetViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widget
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.WidgetTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

/**
 * The private constructor lets only the nested classes below extend this type. Equality and
 * hashing both read widget, so reassigning it on an item already held in a hash-based collection
 * leaves that item filed under its old hash.
 */
abstract class DynamicWidgetItem private constructor(var widget: Widget) : RecyclerItem {

    /**
     * A mutable view flag outside equals and hashCode, so toggling it does not change the item's
     * identity.
     */
    var overlayVisible: Boolean = false
    /**
     * Recomputed on every read from the current widget's type code. Any code not listed falls to
     * 0, the same value as USAGE_TILES_TYPE, so an unknown code yields the usage-tile type rather
     * than an error.
     */
    override val type: Int get() {
        return when (widget.type) {
            WidgetTypeEnum.BREAKDOWN_CATEGORY_TILE.code -> BREAKDOWN_CATEGORY_TYPE
            WidgetTypeEnum.BREAKDOWN_OVERVIEW.code -> BREAKDOWN_OVERVIEW_TYPE
            WidgetTypeEnum.ACTUAL_ENERGY_POINTER.code -> ACTUAL_ENERGY_POINTER_TYPE
            WidgetTypeEnum.ACTUAL_ENERGY_DAY.code -> ACTUAL_ENERGY_DAY_TYPE
            WidgetTypeEnum.ACTUAL_ENERGY_GRAPH.code -> ACTUAL_ENERGY_GRAPH_TYPE
            WidgetTypeEnum.METER_READINGS.code -> METER_READINGS_TYPE
            WidgetTypeEnum.INVOICES.code -> INVOICES_TYPE
            WidgetTypeEnum.PRODUCTS.code -> PRODUCTS_TYPE
            WidgetTypeEnum.INTERMEDIATE.code -> INTERMEDIATE_TYPE
            WidgetTypeEnum.SHORTCUTS.code -> SHORTCUTS_TYPE
            WidgetTypeEnum.HAPPY_POWER.code -> HAPPY_POWER_TYPE
            WidgetTypeEnum.ENERGY_RADAR.code -> ENERGY_RADAR_TYPE
            else -> 0
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means two different subclasses that wrap equal widgets are not
        // equal, and view models and other constructor fields are ignored.
        if (javaClass != other?.javaClass) return false
        return widget == (other as DynamicWidgetItem).widget
    }

    /**
     * Consistent with equals, because equal items hold equal widgets and therefore hash alike.
     */
    override fun hashCode(): Int {
        return widget.hashCode()
    }

    class BreakdownCategoryWidgetItem(val breakdownViewModel: BreakdownViewModel, widget: Widget) : DynamicWidgetItem(widget) {

        companion object : Addable {
            /**
             * The companion serves as this kind's Addable entry and returns a new preview view on
             * each call.
             */
            override fun getPreview(context: Context): BasePreviewWidget {
                return BreakdownCategoryPreviewWidget(context)
            }
        }
    }

    class BreakdownOverviewWidgetItem(val breakdownViewModel: BreakdownViewModel, widget: Widget) : DynamicWidgetItem(widget) {

        companion object : Addable {
            override fun getPreview(context: Context): BasePreviewWidget {
                return BreakdownOverviewPreviewWidget(context)
            }
        }
    }

    class ActualEnergyWidgetItem(val actualEnergyViewModel: ActualEnergyViewModel, widget: Widget) : DynamicWidgetItem(widget) {

        companion object : Addable {
            override fun getPreview(context: Context): BasePreviewWidget {
                return ActualEnergyPointerPreviewWidget(context)
            }
        }
    }

    class ActualEnergyDayWidgetItem(val actualEnergyViewModel: ActualEnergyViewModel, widget: Widget) : DynamicWidgetItem(widget) {

        companion object : Addable {
            override fun getPreview(context: Context): BasePreviewWidget {
                return ActualEnergyDayPreviewWidget(context)
            }
        }
    }

    class ActualEnergyGraphWidgetItem(val actualEnergyViewModel: ActualEnergyViewModel, widget: Widget) : DynamicWidgetItem(widget) {

        companion object : Addable {
            override fun getPreview(context: Context): BasePreviewWidget {
                return ActualEnergyGraphPreviewWidget(context)
            }
        }
    }

    /**
     * widgetType is stored apart from widget.type, and appModel may be null.
     */
    class ConventionalWidgetItem(val widgetType: WidgetTypeEnum, widget: Widget, val appModel: AppModel?) : DynamicWidgetItem(widget) {

        companion object : Addable {
            override fun getPreview(context: Context): BasePreviewWidget {
                return ConventionalPreviewWidget(context)
            }
        }
    }

    /**
     * hasNoUsageForEnergyType comes from the month summary's smart-meter check for the same
     * product type.
     */
    class UsageTileWidgetItem(val usage: MonthSummary.LatestUsage.Product, val energyType: UsageEnergyType, val hasNoUsageForEnergyType: Boolean, widget: Widget) : DynamicWidgetItem(widget) {

        companion object {
            /**
             * Every HOME widget is tried, not only usage tiles. mapNotNull drops those that yield
             * no item, so the result can be empty.
             */
            fun createCurrentUsageWidgets(appModel: AppModel, monthSummary: MonthSummary): List<UsageTileWidgetItem> {
                val validWidgets = appModel.widgetsModel.getWidgetsToRender(RenderTargetEnum.HOME)
                return validWidgets.mapNotNull { createWidgetItem(it, monthSummary) }
            }

            private fun createWidgetItem(widget: Widget, monthSummary: MonthSummary): UsageTileWidgetItem? {

                // The as String? cast accepts a missing or null entry but throws
                // ClassCastException when the entry holds a non-String value.
                val selectedCategory = widget.data["selectedCategory"] as String?

                val productType = ProductTypeEnum.create(selectedCategory)

                // This is null when the summary has no latest usage or has no entry for this
                // product type.
                val latestUsage = monthSummary.latestUsage?.getProduct(productType)

                val energyType = productType.energyType

                // An item is built only when both the latest usage and the energy type are
                // present; otherwise the widget is skipped.
                return if (latestUsage != null && energyType != null) {
                    return UsageTileWidgetItem(latestUsage, energyType.toUsageEnergyType(), monthSummary.hasNoUsagesForSmartMeter(productType), widget)
                } else null
            }
        }
    }

    class EnergyRadarWidgetItem(widget: Widget) : DynamicWidgetItem(widget) {

        companion object : Addable {
            /**
             * Like the shortcuts companion, this returns a plain View rather than a
             * BasePreviewWidget.
             */
            override fun getPreview(context: Context): View {
                return EneryRadarPreviewWidget(context)
            }
        }
    }

    class ShortcutsWidgetItem(val shortcutWidgetsViewModel: ShortcutWidgetsViewModel, widget: Widget) : DynamicWidgetItem(widget) {

        companion object : Addable {
            override fun getPreview(context: Context): View {
                return ShortcutPreviewWidget(context)
            }
        }
    }

    /**
     * viewModel is a var, so the view model can be swapped after the item is created.
     */
    class MitaNexWidgetItem(widget: Widget, var viewModel: MitaNexWidgetViewModel) : DynamicWidgetItem(widget) {
        companion object {
            fun createMitaNexWidget(appModel: AppModel, viewModel: MitaNexWidgetViewModel): List<MitaNexWidgetItem> {
                val validWidgets = appModel.widgetsModel.getWidgetsToRender(RenderTargetEnum.HOME)
                // Only HAPPY_POWER widgets are kept, and each resulting item receives the same
                // view model instance.
                return validWidgets.filter { it.type == WidgetTypeEnum.HAPPY_POWER.code }.map { MitaNexWidgetItem(it, viewModel) }
            }
        }
    }

    /**
     * These are the view-type ids that type returns. INTERMEDIATE_TYPE is 8 and PRODUCTS_TYPE is
     * 9, so their numeric order is the reverse of their order in the mapping.
     */
    companion object {
        const val USAGE_TILES_TYPE = 0
        const val BREAKDOWN_CATEGORY_TYPE = 1
        const val BREAKDOWN_OVERVIEW_TYPE = 2
        const val ACTUAL_ENERGY_POINTER_TYPE = 3
        const val ACTUAL_ENERGY_DAY_TYPE = 4
        const val ACTUAL_ENERGY_GRAPH_TYPE = 5
        const val METER_READINGS_TYPE = 6
        const val INVOICES_TYPE = 7
        const val INTERMEDIATE_TYPE = 8
        const val PRODUCTS_TYPE = 9
        const val SHORTCUTS_TYPE = 10
        const val HAPPY_POWER_TYPE = 11
        const val ENERGY_RADAR_TYPE = 12
    }
}
