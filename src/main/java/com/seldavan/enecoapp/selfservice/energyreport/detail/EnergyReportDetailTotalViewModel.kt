/*
 * Holds the usage data behind the report's total view and inherits PDF downloading from
 * `PdfDownloaderViewModel`. `start` must run first because it sets the `lateinit` report. It loads
 * the year's usage and picks out the entries for the report's month and the month before. The view
 * observes `usage` to draw its rows.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.PdfDownloaderViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EnergyReportDetailTotalViewModel(val appModel: AppModel, private val contextProvider: ContextProvider, backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO, val scope: CoroutineScope? = null) : PdfDownloaderViewModel(appModel, contextProvider, backgroundDispatcher, scope) {

    val usage = MutableLiveData<Usage>()
    val usageLastMonth = MutableLiveData<Usage?>()
    val usageDaysOfMonth = MutableLiveData<List<Usage>>()

    lateinit var energyReport: EnergyReport

    fun start(report: EnergyReport) {
        energyReport = report

        // Arguments passed to `execute`: the loader, an error action that shows a toast, the key
        // "usage", and a success block that receives the loaded list.
        execute({ loadYearlyUsage(this) }, {
            Toast.makeText(contextProvider.context, "ERROR", Toast.LENGTH_LONG).show()
        }, "usage", {
            // For January there is no earlier month in the same year's list, so `usageLastMonth`
            // is left as it was. For month 3, it looks for the entry with month 2.
            if (energyReport.month != 1) {
                usageLastMonth.value = it.firstOrNull { item -> item.month == energyReport.month - 1 }
            }
            // Takes the first entry whose month matches the report; if no entry matches, the value
            // is null.
            usage.value = it.firstOrNull { item -> item.month == energyReport.month }
        })
    }

    fun getLastMonthAndAllDaysOfThisMonth() {
        // Runs on `baseScope`, and this method does not keep the loader's result itself.
        baseScope.launch {
            loadMonthlyUsage(this@EnergyReportDetailTotalViewModel)
        }
    }
}
