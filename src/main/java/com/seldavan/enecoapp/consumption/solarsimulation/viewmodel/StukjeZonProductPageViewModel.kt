/*
 * Wraps the shared PieceOfSunProductViewModelImpl for this page. init picks a mode from the flow
 * type and creates the shared model on viewModelScope. output then exposes that model's output as
 * LiveData. init must run before output is read, because the lateinit field would otherwise throw
 * UninitializedPropertyAccessException.
 */
package com.seldavan.enecoapp.consumption.solarsimulation.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun.PieceOfSunCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun.PieceOfSunProductCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun.PieceOfSunProductViewModelImpl

class StukjeZonProductPageViewModel(private val appModel: AppModel) : BaseViewModel() {
    private lateinit var commonViewModel: PieceOfSunProductCommonViewModel

    fun init(flowType: PieceOfSunCommonViewModel.FlowType) {
        // SALES maps to FULL and AFCO to LIGHT. Because this when is used as an expression with no
        // else branch, adding a FlowType value stops the code from compiling until the new value
        // is mapped here.
        val mode = when (flowType) {
            PieceOfSunCommonViewModel.FlowType.SALES -> PieceOfSunProductViewModelImpl.Mode.FULL
            PieceOfSunCommonViewModel.FlowType.AFCO -> PieceOfSunProductViewModelImpl.Mode.LIGHT
        }
        commonViewModel = PieceOfSunProductViewModelImpl(
            mode = mode,
            appModel = appModel,
            scope = viewModelScope
        )
    }

    /**
     * This is a getter, so each read calls asLiveData again and returns a new LiveData. Observers
     * should keep one reference instead of reading output repeatedly.
     */
    val output get() = commonViewModel.output.asLiveData()
}
