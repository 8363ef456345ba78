/*
 * Backs a screen where the user picks how many pieces of a solar offer to take, handing amount
 * changes and loading to a shared PieceOfSunCommonViewModel and exposing its output flow as
 * LiveData. init must run first, since it creates the delegate that output and the handlers read.
 * onContinueClicked reads the latest output and emits one Navigation value for the sales or AFCO
 * confirmation step.
 */
package com.seldavan.enecoapp.consumption.solarsimulation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.common.livedata.SingleLiveEvent
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.LoadableAttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun.PieceOfSunCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun.PieceOfSunViewModelImpl
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import kotlinx.coroutines.launch

class StukjeZonViewModel(
    private val appModel: AppModel
) : BaseViewModel() {

    sealed class Navigation {
        object MoreInfo : Navigation()
        data class ConfirmSales(
            val amount: Int,
            val stukjeZon: StukjeZonOffer
        ) : Navigation()

        data class ConfirmAfco(
            val offerId: String,
            val amount: Int,
            val pricePerPiece: CurrencyAmount,
            val reductionAmount: String,
            val savingsAmount: String
        ) : Navigation()
    }

    /**
     * Set only by init; reading output or calling a handler other than onMoreInfoClicked before
     * init throws UninitializedPropertyAccessException.
     */
    lateinit var commonViewModel: PieceOfSunCommonViewModel
    /**
     * Lazy, so once read it stays bound to the delegate present at that moment; asLiveData
     * collects only while observed, so value is null until the screen observes it.
     */
    val output: LiveData<PieceOfSunCommonViewModel.Output> by lazy { commonViewModel.output.asLiveData() }
    val navigation = SingleLiveEvent<Navigation>()

    /**
     * Calling init again replaces the delegate, but an already-read output keeps following the
     * earlier one.
     */
    fun init(flowType: PieceOfSunCommonViewModel.FlowType) {
        commonViewModel = PieceOfSunViewModelImpl(
            appModel,
            viewModelScope,
            flowType,
            null,
        )
    }

    fun onMoreInfoClicked() {
        navigation.value = Navigation.MoreInfo
    }

    fun onDecreaseClicked() {
        // Launched in viewModelScope, so the click returns before the amount changes.
        viewModelScope.launch {
            commonViewModel.onDecreaseAmountClicked()
        }
    }

    fun onIncreaseClicked() {
        viewModelScope.launch {
            commonViewModel.onIncreaseAmountClicked()
        }
    }

    fun setCurrentAmount(amount: Int) {
        viewModelScope.launch {
            commonViewModel.setCurrentAmount(newAmount = amount)
        }
    }

    fun onRefreshClicked() {
        commonViewModel.refresh()
    }

    fun onContinueClicked(flowType: PieceOfSunCommonViewModel.FlowType) {
        val amount = output.value?.selectedAmount
        // Without a loaded offer the click is ignored, as is a selected amount of zero or less.
        val stukjeZonOffer = output.value?.stukjeZon ?: return

        if (amount != null && amount > 0) {
            navigation.value = when (flowType) {
                PieceOfSunCommonViewModel.FlowType.SALES -> {
                    Navigation.ConfirmSales(
                        amount = amount,
                        stukjeZon = stukjeZonOffer
                    )
                }
                PieceOfSunCommonViewModel.FlowType.AFCO -> {
                    // A reduction that is not a loaded Value becomes an empty string instead of
                    // blocking navigation.
                    val reductionAmountAsText = output.value?.reductionAmount.let {
                        when (it) {
                            is LoadableAttributedText.Value -> it.value.string
                            else -> ""
                        }
                    }

                    val savingsAmountAsText = output.value?.savingAmount.let {
                        when (it) {
                            is LoadableAttributedText.Value -> it.value.string
                            else -> ""
                        }
                    }

                    Navigation.ConfirmAfco(
                        offerId = ProductNameEnum.STUKJEZON.code,
                        amount = amount,
                        pricePerPiece = stukjeZonOffer.pricePerStukjeZon,
                        reductionAmount = reductionAmountAsText,
                        savingsAmount = savingsAmountAsText
                    )
                }
                 }
        }
    }
}
