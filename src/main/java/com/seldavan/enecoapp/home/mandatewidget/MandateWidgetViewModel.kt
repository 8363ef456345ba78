/*
 * Supplies mandate state for the home screen. usageMandateStatus turns the shared mandate view
 * model's output for the INSIGHTS type into LiveData. retrieveBreakdownMandateAndElmeVel
 * separately passes this view model to initializeMandateWidget on baseScope.
 */
package com.seldavan.enecoapp.home.mandatewidget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateCommonViewModelImpl
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * The shared mandate view model runs in viewModelScope. baseScope is inherited from BaseViewModel,
 * which receives the dispatcher and optional scope passed here.
 */
class MandateWidgetViewModel(
    val appModel: AppModel,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null
) : BaseViewModel(backgroundDispatcher, scope) {

    // only mandate and no-mandate outputs are passed on
    val usageMandateStatus = MandateCommonViewModelImpl(appModel, Mandate.MandateType.INSIGHTS, viewModelScope)
        .output
        .mapNotNull {
            (it as? MandateCommonViewModel.Output.Mandate) ?: (it as? MandateCommonViewModel.Output.NoMandate)
        }
        .asLiveData()

    /**
     * Written by the mandate status collector that retrieveBreakdownMandateAndElmeVel starts.
     */
    val breakdownMandateStatus = MutableLiveData<Boolean>()
    /**
     * Created with no value, so observers get nothing until a value is set.
     */
    val mandateAndElmeVelPresent = MutableLiveData<Boolean>()

    /**
     * Fire-and-forget; the mandates are collected and the results posted to the two fields above.
     */
    fun retrieveBreakdownMandateAndElmeVel() {
        // Each call launches a new coroutine and keeps no Job, so the coroutine stops only when
        // baseScope is cancelled.
        baseScope.launch {
            initializeMandateWidget(this@MandateWidgetViewModel)
        }
    }
}
