package com.seldavan.enecoapp.selfservice.energyreport.detail

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport

/**
 * Holds only the title shown for the selected energy report.
 */
class EnergyReportDetailViewModel(private val appModel: AppModel, contextProvider: ContextProvider) : BaseViewModel() {
    val title = MutableLiveData<String>()

    fun start(energyReport: EnergyReport) {
        // Only sets the title; the report is not kept or loaded.
        title.value = energyReport.formatTitle()
    }
}
