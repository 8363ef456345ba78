/*
 * A RelativeLayout that shows the home screen's current widgets and, in manage mode, a second list
 * of widgets that can be added. The manage button enters manage mode and the save button leaves
 * it. While in manage mode, a clicked addable item moves into the current list, and an item
 * removed from the current list moves back to the addable list. Breakdown category tiles first
 * open a popup of categories, and the chosen category code is written into the widget's data
 * before the item moves. setDependentViews supplies the app model and scroll targets; until it is
 * called, the tooltip dismissal and scrolling on entering manage mode are skipped because those
 * fields stay null.
 */
package com.seldavan.enecoapp.home.dynamicwidgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.scrollTo
import com.seldavan.enecoapp.common.extensions.domain.stringResource
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.common.views.BasicMenuItem
import com.seldavan.enecoapp.common.views.BasicPopupMenu
import com.seldavan.enecoapp.common.widgets.WidgetsViewModel
import com.seldavan.enecoapp.databinding.ViewDynamicWidgetsBinding
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyViewModel
import com.seldavan.enecoapp.home.conventional.ShortcutWidgetsViewModel
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.tooltips.TooltipType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widget
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.WidgetTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.util.analytics.countEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class DynamicWidgets(
    context: Context,
    attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * Uses the two-argument binding inflate with this view as the parent, so the layout's views
     * sit inside this RelativeLayout.
     */
    private val binding: ViewDynamicWidgetsBinding = ViewDynamicWidgetsBinding.inflate(context.layoutInflater , this)

    /**
     * The three fields below stay null until setDependentViews, and every use reads them with safe
     * calls.
     */
    private var appModel: AppModel? = null
    private var scrollView: NestedScrollView? = null
    private var scrollToView: View? = null

    init {
        binding.manageWidgets.setOnClickListener {
            onManageWidgetsClicked(context, it)
        }
        binding.saveWidgetButton.setOnClickListener {
            onSaveWidgetsClicked(it)
        }



        // Any clicked DynamicWidgetItem gets its overlay shown first. Only then does the listener
        // decide whether to open the category popup or move the item straight into the current
        // list.
        binding.addableWidgets.setOnItemClickListener(object : BetterRecyclerView.OnItemClickListener {
            override fun onItemClicked(item: RecyclerItem, view: View) {
                when (item) {
                    is DynamicWidgetItem -> {
                        item.overlayVisible = true
                    }
                }

                if (item is DynamicWidgetItem.BreakdownCategoryWidgetItem) {
                    // If availableCategories has no value yet, no popup opens and the item stays
                    // in the addable list, with only its overlay changed.
                    item.breakdownViewModel.availableCategories.value?.apply {
                        showAvailableBreakdownCategories(item as DynamicWidgetItem, this, view.findViewById(R.id.iconHolder))
                    }
                } else {
                    addNewWidget(item)
                }
            }
        })

        // Removing an item from the current list hands it back to the addable list, the reverse of
        // addNewWidget.
        binding.currentWidgets.onWidgetRemoved = {
            returnWidgetToAddable(it)
        }
    }

    private fun addNewWidget(item: RecyclerItem) {
        // The analytics event is counted here and not in the overload below, so items added
        // through the category popup do not count manage_widget_add.
        getContext().countEvent("manage_widget_add")
        (item as? DynamicWidgetItem)?.apply {
            addNewWidget(this)
        }
    }

    /**
     * The same item instance is removed from the addable list before it is added to the current
     * one, so it never appears in both lists.
     */
    private fun addNewWidget(widgetItem: DynamicWidgetItem) {
        binding.addableWidgets.remove(widgetItem)
        binding.currentWidgets.add(widgetItem)
    }

    private fun returnWidgetToAddable(widgetToRemove: DynamicWidgetItem) {
        binding.currentWidgets.remove(widgetToRemove)
        binding.addableWidgets.add(widgetToRemove)
    }

    /**
     * Both lists get the same model, so they see the same app state.
     */
    private fun setAppModel(_appModel: AppModel?) {
        appModel = _appModel
        binding.currentWidgets.appModel = _appModel
        binding.addableWidgets.appModel = appModel
    }


    /**
     * Each menu item's id is its index in categories, for example the third category gets id 2.
     * The popup anchors on the tile's icon, and its labels come from breakdownCategoryLabel.
     */
    private fun showAvailableBreakdownCategories(item: DynamicWidgetItem, categories: List<BreakdownCategoryType>, anchor: View) {
        val menuItems = categories.mapIndexed { idx, cat ->
            BasicMenuItem(idx, cat)
        }

        val menu = BasicPopupMenu(menuItems) { breakdownCategoryLabel(it) }
        menu.onMenuItemClicked = { selectedMenuItem ->
            onBreakdownCategorySelected(item, this, selectedMenuItem)
        }
        menu.show(anchor)
    }


    /**
     * Appends to the current list without touching the addable list.
     */
    fun addWidgetItems(widgets: List<DynamicWidgetItem>) {
        binding.currentWidgets.add(widgets)
    }

    fun addWidgets(widgets: List<Widget>, breakdownViewModel: BreakdownViewModel, actualEnergyViewModel: ActualEnergyViewModel,
                   shortcutsWidgetViewModel: ShortcutWidgetsViewModel, appModel: AppModel) {
        addWidgetItems(
                createDynamicWidgetItems(
                        widgets,
                        breakdownViewModel,
                        actualEnergyViewModel,
                        shortcutsWidgetViewModel,
                        appModel))
    }

    fun setDependentViews(appModel: AppModel, scrollView: NestedScrollView, scrollToView: View) {
        setAppModel(appModel)
        this.scrollView = scrollView
        this.scrollToView = scrollToView
    }

    fun setWidgetsViewModel(widgetsViewModel: WidgetsViewModel, breakdownMandateAndElmeVelAvailable: Boolean,
                            breakdownViewModel: BreakdownViewModel, actualEnergyViewModel: ActualEnergyViewModel,
                            shortcutsWidgetViewModel: ShortcutWidgetsViewModel) {
        binding.addableWidgets.setWidgetsViewModel(widgetsViewModel, breakdownMandateAndElmeVelAvailable,
                breakdownViewModel, actualEnergyViewModel, shortcutsWidgetViewModel)
    }

    /**
     * The manage button shows only when the save button is hidden, meaning manage mode is off, and
     * the view model allows management for the HOME target.
     */
    fun showManageWidgetsButton(widgetsViewModel: WidgetsViewModel, breakdownMandateAndElmeVelAvailable: Boolean) {
        binding.manageWidgets.isVisible = !binding.saveWidgetButton.isVisible &&
                widgetsViewModel.isManageWidgetsVisible(RenderTargetEnum.HOME, breakdownMandateAndElmeVelAvailable)
    }

    /**
     * Turns manage mode on, dismisses the manage-widgets tooltip and defers the scroll with post,
     * so scrolling runs after the visibility changes above have been handled.
     */
    private fun onManageWidgetsClicked(context: Context, view: View) {
        with (binding) {
            manageWidgets.isVisible = false
            saveWidgetButton.isVisible = true
            currentWidgets.manageMode = true
            addLabel.isVisible = true
            addableWidgets.isVisible = true
        }
        appModel?.tooltipModel?.userDismissed(TooltipType.MANAGE_WIDGETS)
        context.countEvent("manage_widgets_open")

        scrollToView?.apply {
            view.post {
                onScrollToViewClicked(this)
            }
        }
    }

    private fun onScrollToViewClicked(view: View) {
        scrollView?.scrollTo(view)
    }

    /**
     * Only restores the non-manage view state. The current list keeps whatever items and order it
     * had when save was pressed.
     */
    private fun onSaveWidgetsClicked(view: View) {

        with (binding) {
            manageWidgets.isVisible = true
            saveWidgetButton.isVisible = false
            currentWidgets.manageMode = false
            addLabel.isVisible = false
            addableWidgets.isVisible = false
        }
    }

    /**
     * Assigns the item a copy of its widget whose data includes selectedCategory set to the chosen
     * category's code, then moves the item into the current list.
     */
    private fun onBreakdownCategorySelected(item: DynamicWidgetItem, dynamicWidgets: DynamicWidgets,
                                            selectedMenuItem: BasicMenuItem<*>) {
        with (item) {
            widget = widget.copy(
                    data = widget.data + Pair("selectedCategory", (selectedMenuItem.data as BreakdownCategoryType).code))
            dynamicWidgets.addNewWidget(this)
        }
    }

    companion object {
        /**
         * Maps widgets to items in input order by type, and drops types with no mapping. Energy
         * radar needs both the app configuration flag and the remote config flag. For example,
         * [BREAKDOWN_OVERVIEW, ENERGY_RADAR with the remote flag off, INVOICES] yields two items:
         * an overview item and a shortcuts item.
         */
        fun createDynamicWidgetItems(widgets: List<Widget>, breakdownViewModel: BreakdownViewModel,
                                     actualEnergyViewModel: ActualEnergyViewModel,
                                     shortcutsWidgetsViewModel: ShortcutWidgetsViewModel,
                                     appModel: AppModel?): List<DynamicWidgetItem> {
            return ArrayList<DynamicWidgetItem>().apply {
                widgets.forEach {
                    val item = when (it.widgetTypeEnum) {
                        WidgetTypeEnum.BREAKDOWN_CATEGORY_TILE -> DynamicWidgetItem.BreakdownCategoryWidgetItem(breakdownViewModel, it)
                        WidgetTypeEnum.BREAKDOWN_OVERVIEW -> DynamicWidgetItem.BreakdownOverviewWidgetItem(breakdownViewModel, it)
                        WidgetTypeEnum.ACTUAL_ENERGY_POINTER -> DynamicWidgetItem.ActualEnergyWidgetItem(actualEnergyViewModel, it)
                        WidgetTypeEnum.ACTUAL_ENERGY_DAY -> DynamicWidgetItem.ActualEnergyDayWidgetItem(actualEnergyViewModel, it)
                        WidgetTypeEnum.ACTUAL_ENERGY_GRAPH -> DynamicWidgetItem.ActualEnergyGraphWidgetItem(actualEnergyViewModel, it)
                        WidgetTypeEnum.ENERGY_RADAR ->
                            DynamicWidgetItem.EnergyRadarWidgetItem(it).takeIf {
                                appConfiguration.hasEnergyRadar && FirebaseRemoteConfig.getInstance().getBoolean(RemoteConfigKey.FEATURE_ENERGY_RADAR.key)
                            }
                        // All five of these types share the shortcuts item, which is built from
                        // the shortcuts view model.
                        WidgetTypeEnum.METER_READINGS, WidgetTypeEnum.INVOICES, WidgetTypeEnum.PRODUCTS,
                        WidgetTypeEnum.INTERMEDIATE, WidgetTypeEnum.SHORTCUTS ->
                            DynamicWidgetItem.ShortcutsWidgetItem(shortcutsWidgetsViewModel, it)
                        else -> null
                    }

                    if (item != null) {
                        add(item)
                    }
                }
            }
        }
    }

}

/**
 * Returns a string resource id. The cast throws ClassCastException if the menu item's data is not
 * a BreakdownCategoryType.
 */
private fun breakdownCategoryLabel(selectedMenuItem: BasicMenuItem<*>): Int {
    return ((selectedMenuItem.data) as BreakdownCategoryType).stringResource()
}
