/*
 * Drives an offer-ordering flow by wrapping shared view models and republishing their flow outputs
 * as LiveData for the UI. A clicked offer yields either a cross-sell or a check-order model, and
 * the `nextView` callback is told which to show. Each later step takes its model from the one
 * before: `checkOrder` from the cross-sell model, then `confirmOrder` from the check-order model,
 * then `placeOrder` from the confirm model. A step does nothing when the model it needs is still
 * null, so the calls only take effect in that order.
 */
package com.seldavan.enecoapp.afco

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.seldavan.enecoapp.afco.ChosenOfferType.BOILER_COMFORT
import com.seldavan.enecoapp.afco.ChosenOfferType.STUKJE_ZON
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.afco.pricedetails.AfcoPriceDetailsCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.CrossSellCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.CrossSellViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.StukjeZonStateModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.check.CheckOrderCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.check.CheckOrderViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.order.confirm.ConfirmOrderCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.confirm.ConfirmOrderViewModelOutput
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum.KETELCOMFORT
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum.STUKJEZON

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class AfcoViewModel (private val appModel: AppModel) :
  BaseViewModel() {

  val afcoCommonViewModel: AfcoCommonViewModel = AfcoCommonViewModelImpl(appModel, baseScope)
  val afco = afcoCommonViewModel.output.asLiveData()
  var promotionOffersActivePageIndex = 0
  var afcoOffersActivePageIndex = 0
  /**
   * Does nothing by default, so navigation from `onOfferClicked` reaches the UI only after a
   * callback is assigned here.
   */
  var nextView: (NextView) -> Any = {}
  lateinit var priceDefailsViewModel: AfcoPriceDetailsCommonViewModel
  val crossSellViewModelOutput = MutableLiveData<CrossSellViewModelOutput>()
  val checkOrderViewModelOutput = MutableLiveData<CheckOrderViewModelOutput>()
  val chosenOfferType = MutableLiveData<ChosenOfferType>()
  val confirmOrderViewModelOutput = MutableLiveData<ConfirmOrderViewModelOutput>()
  val placeOrderSuccess = MutableLiveData<Boolean>()
  var chosenCrossSellCode: String? = null
    private set
  var chosenCrossSellOfferId: String = ""
    private set

  var crossSellCommonViewModel: CrossSellCommonViewModel? = null
  var checkOrderCommonViewModel: CheckOrderCommonViewModel? = null
  var confirmOrderCommonViewModel: ConfirmOrderCommonViewModel? = null
  private var checkOrderJob: Job? = null
  private var confirmOrderJob: Job? = null

  /**
   * Each call builds a new price-details model and overwrites `priceDefailsViewModel`. Reading
   * that property before the first call throws, because it is `lateinit`.
   */
  fun priceDetailsViewModel(identifier: String) = afcoCommonViewModel
    .priceDetailsViewModel(identifier, baseScope).let {
      priceDefailsViewModel = it
      it.output.asLiveData()
    }

  /**
   * Every qualifying emission of the chosen model's output updates the LiveData and calls
   * `nextView` again. Cross-sell outputs with null or empty offers are dropped. The inner collect
   * runs inside the outer one, so the next `nextViewModel` emission is handled only after that
   * inner collection ends.
   */
  fun onOfferClicked(offerId: String) {
    baseScope.launch {
      afcoCommonViewModel
        .nextViewModel(offerId, baseScope)
        .collect { nextViewModel ->
          when(nextViewModel) {
            is AfcoCommonViewModel.NextViewModel.CrossSell -> {
              crossSellCommonViewModel = nextViewModel.viewModel
              nextViewModel.viewModel.output
                .filter { !it?.offers.isNullOrEmpty() }
                .collect {
                  crossSellViewModelOutput.value = it
                  nextView(NextView.CrossSell(offerId))
                }
            }
            is AfcoCommonViewModel.NextViewModel.CheckOrder -> {
              checkOrderCommonViewModel = nextViewModel.viewModel
              nextViewModel.viewModel.output
                .collect {
                  checkOrderViewModelOutput.value = it
                  nextView(NextView.CheckOrder(offerId))
                }
            }
            else -> Unit
          }
        }
    }
  }



  /**
   * Only a code that `ProductNameEnum.create` maps to `KETELCOMFORT` selects BoilerComfort; every
   * other result selects PieceOfSun. No cross-sell code is passed, so `chosenCrossSellCode`
   * becomes null and a following `addCrossSellOffer` does nothing.
   */
  fun chooseCrossSellOffer(offerId: String) =
    ProductNameEnum.create(offerId).let {
      chooseCrossSellOffer(
        when (it) {
          KETELCOMFORT -> CrossSellCommonViewModel.TypeViewModel.BoilerComfort
          else -> CrossSellCommonViewModel.TypeViewModel.PieceOfSun
        }
      )
    }

  fun chooseCrossSellOffer(offerId: CrossSellCommonViewModel.TypeViewModel,
                           crossSellCode: String? = null) {
    chosenCrossSellCode = crossSellCode
    // For BoilerComfort, `chosenCrossSellOfferId` is set at once. `chosenOfferType` changes only
    // later, on a `Success` result with non-null data. PieceOfSun sets both values immediately.
    // Each BoilerComfort call starts another collector in `viewModelScope`.
    when (offerId) {
      is CrossSellCommonViewModel.TypeViewModel.BoilerComfort -> {
        viewModelScope.launch {
          appModel.boilerComfortModel
            .fetchBoilerComfortOfferFlow(false)
            .filter { it is CommonDataContainer.Success }
            .collect {
              it.actualOrStaleData?.let {
                chosenOfferType.value = BOILER_COMFORT
              }
            }
        }
        chosenCrossSellOfferId = KETELCOMFORT.code
      }
      else -> {
        chosenOfferType.value = STUKJE_ZON
        chosenCrossSellOfferId = STUKJEZON.code
      }
    }
  }

  fun addCrossSellOffer(stukjeZonStateModel: StukjeZonStateModel? = null) {
    // Needs both a code from the typed `chooseCrossSellOffer` overload and a cross-sell model from
    // `onOfferClicked`; otherwise nothing is added.
    chosenCrossSellCode?.let {
      crossSellCommonViewModel?.add(it, stukjeZonStateModel)
    }
  }

  /**
   * Prefers a fresh model derived from the cross-sell model and falls back to the one already
   * stored. The earlier job started here is cancelled, so only one collector from this method
   * writes `checkOrderViewModelOutput`. The collector in `onOfferClicked` is not affected.
   */
  fun checkOrder() {
    (crossSellCommonViewModel?.checkOrderCommonViewModel(baseScope)
      ?: checkOrderCommonViewModel).also { checkOrderCommonViewModel = it }?.let { model ->
      checkOrderJob?.cancel()
      checkOrderJob = baseScope.launch {
        model.output.collect {
          checkOrderViewModelOutput.value = it
        }
      }
    }

  }

  fun confirmOrder() {
    // Does nothing while no check-order model exists. Each call replaces the stored confirm model
    // and its collector.
    confirmOrderCommonViewModel = checkOrderCommonViewModel
      ?.confirmViewModel(baseScope)
      ?.apply {
        confirmOrderJob?.cancel()
        confirmOrderJob = baseScope.launch {
          output.collect {
            confirmOrderViewModelOutput.value = it
          }
        }
      }
  }

  fun removeCrossSellOffers() {
    crossSellCommonViewModel?.removeOffers()
  }

  fun placeOrder() {
    baseScope.launch {
      // Any emission sets the flag to true, whatever its value. The flag is never reset here, and
      // a null confirm model leaves it untouched.
      confirmOrderCommonViewModel?.placeOrder()?.collect {
        placeOrderSuccess.value = true
      }
    }
  }

  /**
   * Falls back to false when account data or the boiler-comfort check is missing.
   */
  val canApplyForBoilerComfort: Boolean
    get() = appModel.data?.selectedAccountData?.boilerComfortCheck
      ?.canApply ?: false

  /**
   * Null until `confirmOrder` has produced a model. Each read wraps the flow in a new LiveData.
   */
  val loadingState
    get() = confirmOrderCommonViewModel?.loadingState
      ?.asLiveData(baseScope.coroutineContext)

}
