package com.seldavan.enecoapp.breakdown.profile.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class ElmeVelOnboardingViewModel(appModel: AppModel) :
    BaseViewModel() {

    enum class NavState { HAS_NO_MANDATE, HAS_MANDATE }

    val navState = MutableLiveData<NavState>()

    private val appModel: AppModel = appModel

    private var mandateJob: Job? = null

    /**
     * Failed results are filtered out, so a failed load never reaches the collector.
     */
    fun checkBreakdownMandate() {
        // Collection runs in baseScope until the first successful result has been handed to the
        // collector; a check that is still running is not started a second time.
        if (mandateJob?.isActive == true) return
        mandateJob = baseScope.launch {
            // Emits the breakdown mandate of each successful result, or null when there is none
            appModel.mandate.getMandates(false)
                .filter { it.isSuccess }
                .map { it.actualOrStaleData?.find { mandate -> mandate.mandateType == Mandate.MandateType.BREAKDOWN } }
                .take(1)
                .collect(MandateNavStateCollector(this@ElmeVelOnboardingViewModel))
        }
    }
}
