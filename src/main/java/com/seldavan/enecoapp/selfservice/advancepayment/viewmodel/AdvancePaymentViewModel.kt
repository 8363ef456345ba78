/*
 * Screen view model that hands amount changes and submission to a shared installment-amount view
 * model and turns that model's output stream into LiveData for the UI. The output drives the view
 * state, the loading state, a label scale taken from the year invoice position, and a ruler index
 * derived from that scale. It also drives a submit flag that is held false while an animation
 * runs.
 */
package com.seldavan.enecoapp.selfservice.advancepayment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.seldavan.enecoapp.common.extensions.domain.uiState
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.ScreenType

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class AdvancePaymentViewModel(
    private val appModel: AppModel,
    private val isLorveZo: Boolean
) : ViewModel(), InstallmentAmountViewModel, KoinComponent {

    /**
     * Resolved through Koin with the full screen type, the flag, the app model and this view
     * model's scope. The output and action reads below force creation during construction.
     */
    private val commonViewModel: InstallmentAmountViewModel by inject {
        parametersOf(ScreenType.FULL, isLorveZo, appModel, viewModelScope)
    }

    override val output: CFlow<InstallmentAmountViewModel.Output> = commonViewModel.output

    override val action: CFlow<InstallmentAmountViewModel.Action> = commonViewModel.action

    val viewState: LiveData<InstallmentAmountViewModel.Output> = output.asLiveData()

    val uiState: LiveData<UIState> = viewState.map { it.loadingState.uiState }

    // Scale derived from the year invoice position; 0 when there is no advice
    val diffAmountLabelScale: LiveData<Double> = output
        .map {
            // Position 0 gives 1 - 1/2 = 0.5. Position -1 gives 1.0, and position 1 gives 0.0.
            it.advice?.yearInvoicePosition?.let { position -> 1 - (position.toDouble() + 1) / 2 } ?: 0.0
        }
        .distinctUntilChanged()
        .asLiveData()

    /**
     * The scale is multiplied by 29 and rounded, so 0.5 gives 15 (14.5 rounded) and 1.0 gives 29. Repeated
     * indices are dropped.
     */
    val activeRulerIndicatorIndex: LiveData<Int> = diffAmountLabelScale
        .map { (numberOfRulerPartsDisplay * it).roundToInt() }
        .distinctUntilChanged()

    private val _isAnimating = MutableLiveData(false)

    /**
     * Combine emits only after both sources have a value. Because the animating flag starts false,
     * the button follows the output until an animation starts.
     */
    val submitButtonEnabled: LiveData<Boolean> = output
        .map { it.submitButtonEnabled }
        .combine(_isAnimating.asFlow()) { submitButtonEnabled, isAnimating ->
            submitButtonEnabled && !isAnimating
        }
        .distinctUntilChanged()
        .asLiveData()

    override fun changeAmount(amount: CurrencyAmount, isFinal: Boolean) {
        commonViewModel.changeAmount(amount, isFinal)
    }

    override suspend fun submit(): ApiResponse<Boolean> = commonViewModel.submit()

    fun submitChanges() {
        viewModelScope.launch {
            // The returned response is not read here.
            submit()
        }
    }

    /**
     * Each start needs a matching end, or the submit button stays disabled.
     */
    fun onAnimationStart() {
        _isAnimating.value = true
    }

    fun onAnimationEnd() {
        _isAnimating.value = false
    }

    companion object {
        const val numberOfRulerParts = 30
        /**
         * Thirty parts give indices 0 to 29, so the highest index is used as the multiplier.
         */
        const val numberOfRulerPartsDisplay = numberOfRulerParts - 1
    }
}
