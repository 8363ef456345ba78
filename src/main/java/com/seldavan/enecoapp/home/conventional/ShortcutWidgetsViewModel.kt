/*
 * Decides which shortcut types the grid shows and publishes them through availableShortcuts.
 * Ex-customers get only INVOICES, with no fetch. Other customers fetch the month summary, and
 * having conventional meters puts METER_READINGS in front of the usual three.
 */
package com.seldavan.enecoapp.home.conventional

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.WidgetTypeEnum

class ShortcutWidgetsViewModel(
    @JvmField val appModel: AppModel
) : BaseViewModel() {

    val availableShortcuts: MutableLiveData<List<WidgetTypeEnum>> = MutableLiveData()

    /**
     * Every path sets a fresh list on availableShortcuts, so observers are notified even when the
     * list has not changed.
     */
    fun retrieveMonthSummary() {
        if (appModel.isExCustomer) {
            availableShortcuts.value = listOf(WidgetTypeEnum.INVOICES)
        } else execute({ appModel.usage.fetchMonthSummary(false) }, ::onRetrieveFailed, success = ::onMonthSummaryLoaded)
    }

    private fun onMonthSummaryLoaded(monthSummary: MonthSummary) {
        availableShortcuts.value = if (monthSummary.hasConventionalMeters) listOf(
            WidgetTypeEnum.METER_READINGS,
            WidgetTypeEnum.INVOICES,
            WidgetTypeEnum.PRODUCTS,
            WidgetTypeEnum.INTERMEDIATE
        ) else listOf(
            WidgetTypeEnum.INVOICES,
            WidgetTypeEnum.PRODUCTS,
            WidgetTypeEnum.INTERMEDIATE
        )
    }

    /**
     * The failure itself is ignored, and the result matches the case with no conventional meters.
     */
    private fun onRetrieveFailed(failure: Failure<*>) {
        availableShortcuts.value = listOf(
            WidgetTypeEnum.INVOICES,
            WidgetTypeEnum.PRODUCTS,
            WidgetTypeEnum.INTERMEDIATE
        )
    }
}
