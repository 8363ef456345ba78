/*
 * Adapts the shared HeatPumpProductCommonViewModel for Android. That view model is created with
 * viewModelScope and appModel, and its output flow is turned into three LiveData. output passes
 * only Offer values, and state maps Loading to UIState.Loading and every other value to
 * UIState.Success. contentVisibility then derives a View visibility from state.
 */
package com.seldavan.enecoapp.heatpump.product

import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductViewModelImpl
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class HeatPumpViewModel(
    appModel: AppModel
) : BaseViewModel() {

    private val commonViewModel: HeatPumpProductCommonViewModel = HeatPumpProductViewModelImpl(viewModelScope, appModel)

    /**
     * Non-Offer values such as Loading are dropped, so observers keep seeing the last Offer.
     */
    val output = commonViewModel.output
        .filter { it is HeatPumpProductCommonViewModel.Output.Offer }
        .map { it as HeatPumpProductCommonViewModel.Output.Offer }
        .asLiveData()

    /**
     * Each asLiveData collects commonViewModel.output separately while it has active observers.
     */
    val state = commonViewModel.output
        .map {
            when (it) {
                is HeatPumpProductCommonViewModel.Output.Loading -> UIState.Loading()
                else -> UIState.Success()
            }
        }
        .asLiveData()

    // Content is hidden while loading or on error
    val contentVisibility = state.map {
        // state only ever holds Loading or Success, so this gives GONE while loading and VISIBLE
        // afterwards.
        when (it) {
            is UIState.Loading -> View.GONE
            is UIState.Error -> View.GONE
            else -> View.VISIBLE
        }
    }
}
