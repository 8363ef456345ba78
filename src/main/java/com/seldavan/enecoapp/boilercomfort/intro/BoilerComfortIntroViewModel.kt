/*
 * Builds the view data for the boiler comfort intro screen and fetches the offer as soon as the
 * view model is created. A shared info view model supplies the prices, promotion and texts; each
 * of its outputs is mapped into intro view data. Missing prices become an empty attributed text,
 * and the dialog titles and bodies come from the selected account's offer info. The first
 * successful fetch sets up the shared state model; next() fetches again and then hands that state
 * model to observers.
 */
package com.seldavan.enecoapp.boilercomfort.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.boilercomfort.BoilerComfortStateModel
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.BoilerComfortInfoViewModelImpl
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModelOutput
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import androidx.lifecycle.asLiveData

class BoilerComfortIntroViewModel(private val appModel: AppModel) : BaseViewModel() {

    private val commonViewModel: BoilerComfortInfoViewModel = BoilerComfortInfoViewModelImpl(
        appModel = appModel
    )

    /**
     * Each value emitted by the shared output flow goes through
     * currentAccountBoilerComfortViewData and is exposed as LiveData, which collects only while it
     * has active observers.
     */
    val output: LiveData<BoilerComfortIntroViewData> = commonViewModel.output.map(::currentAccountBoilerComfortViewData).asLiveData()

    /**
     * Written only by next() after a successful fetch.
     */
    val boilerComfortStateModel = MutableLiveData<BoilerComfortStateModel>()

    init {
        retrieveOffers()
    }

    /**
     * kickbackPricePerMonth is always the empty text. showPromotion is true only for a non-null,
     * non-blank promotion, so "  " gives false. All four labels are null when there is no selected
     * account data.
     */
    private fun currentAccountBoilerComfortViewData(output: BoilerComfortInfoViewModelOutput): BoilerComfortIntroViewData {
        val text = "".attributed()
        val boilerComfortInfoModel = appModel.data?.selectedAccountData?.boilerComfortOfferInfo

        return BoilerComfortIntroViewData(
            loadingState = output.loadingState,
            pricePerMonth = output.pricePerMonth ?: text,
            kickbackPricePerMonth = text,
            yearlyMaintenancePricePerMonth = output.yearlyMaintenancePricePerMonth ?: text,
            maintenanceDialogTitle = boilerComfortInfoModel?.label(BoilerComfortOfferInfo.Label.Key.MaintenanceDialogTitle),
            maintenanceDialogBody = boilerComfortInfoModel?.label(BoilerComfortOfferInfo.Label.Key.MaintenanceDialogBody),
            materialPricePerMonth = output.materialPricePerMonth ?: text,
            materialDialogTitle =  boilerComfortInfoModel?.label(BoilerComfortOfferInfo.Label.Key.MaterialDialogTitle),
            materialDialogBody =  boilerComfortInfoModel?.label(BoilerComfortOfferInfo.Label.Key.MaterialDialogBody),
            promotion = output.promotion,
            showPromotion = output.promotion?.isNotBlank() == true,
            bodyText = output.bodyText,
            subscriptionsText = output.subscriptionsText
        )
    }

    /**
     * On success, reading instance throws while no instance exists. The catch then initialises it
     * with a one-value flow of the fetched offer, so later fetches leave the first instance
     * unchanged.
     */
    private fun retrieveOffers() {
        execute(
            block = { appModel.boilerComfortModel.fetchBoilerComfortOffer(false) },
            success = { offerInfo: BoilerComfortOfferInfo ->
                try {
                    // Instance already exists, nothing to do
                    InitBoilerComfortStateModel.INSTANCE.instance
                } catch (ex: Exception) {
                    // This means instance doesn't exist yet. Set up initial instance
                    InitBoilerComfortStateModel.INSTANCE.init(flowOf(offerInfo))
                }
            }
        )
    }


    /**
     * The fetched offer is not used here; success only copies the shared instance into
     * boilerComfortStateModel.
     */
    fun next() {
        execute(
            block = { appModel.boilerComfortModel.fetchBoilerComfortOffer(false) },
            success = { boilerComfortStateModel.value = InitBoilerComfortStateModel.INSTANCE.instance }
        )
    }
}
