/*
 * Builds the screen title for a report from its month and year. `start` publishes the title
 * through `title` once.
 */
package com.seldavan.enecoapp.selfservice.energyreport.detail

import java.util.Locale
import com.seldavan.enecoapp.R
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport

class EnergyReportDetailViewModel(private val appModel: AppModel, private val contextProvider: ContextProvider) : BaseViewModel() {
    val title = MutableLiveData<String>()

    fun start(energyReport: EnergyReport) {
        title.value = energyReport.formatTitle()
    }

    /**
     * The same form as the overview list: the capitalised month name, then the year.
     */
    private fun EnergyReport.formatTitle(): String {
        // The report month counts from 1, so month 3 reads index 2 of the months array.
        val monthName = contextProvider.context.resources.getStringArray(R.array.months)[month - 1]
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        return "$monthName $year"
    }
}
