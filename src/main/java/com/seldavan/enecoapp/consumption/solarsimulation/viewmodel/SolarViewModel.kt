/*
 * Fetches solar transition data and exposes it as formatted strings for the usage screen, and also
 * sends analytics for a banner. load starts solarInsightFetch with this view model as the callback
 * target. The fetch result comes back through onSolarTransitioningFetched, which fills the
 * LiveData fields. The banner methods only forward their texts to AnalyticsEvents.
 */
package com.seldavan.enecoapp.consumption.solarsimulation.viewmodel

import app.solar.callbacks.solarInsightFetch
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning
import kotlinx.coroutines.launch

/**
 * Passed as amountOfVariants in the banner view event.
 */
private const val AMOUNT_OF_VARIANTS = 1

class SolarViewModel(
    val appModel: AppModel,
    val contextProvider: ContextProvider,
    private val analyticsEvents: AnalyticsEvents
) : BaseViewModel() {

    val amountFormatter = CurrencyAmountFormatter(true, CurrencyAmountFormatter.Fraction.SHOW_2)
    val transitioning = MutableLiveData<Transitioning>()
    val solarPanelYearlyAmountSaving = MutableLiveData<String>()
    val solarPanelYearlyElectricitySaving = MutableLiveData<String>()
    val stukjeZonPrice = MutableLiveData<String>()
    val stukjeZonYearlyAmountSaving = MutableLiveData<String>()

    fun load(periodRequest: PeriodRequest) {

        val data = appModel.data
        val selectedAccount = data?.selectedAccount
        // hasRedelivery is compared with true, so a null flag counts as no redelivery. A missing
        // data object or missing selected account also counts as no redelivery, so the fetch is
        // launched in those cases too.
        val userHasRedeliveryAccount = data != null && selectedAccount != null &&
                selectedAccount.hasRedelivery == true

        if (!userHasRedeliveryAccount) {
            // Each load call with no redelivery launches its own coroutine on baseScope.
            baseScope.launch {
                solarInsightFetch(this@SolarViewModel, periodRequest)
            }
        }
    }

    /**
     * The transitioning value is stored before the derived texts are filled, so its observers see
     * the new value first. A missing part is passed on as null to the formatter.
     */
    fun onSolarTransitioningFetched(transitioning: Transitioning) {
        this.transitioning.value = transitioning
        solarPanelYearlyAmountSaving.value = amountFormatter.format(transitioning.solarPanels?.yearlyAmountSaving)
        // This value is not passed through the formatter; it is interpolated as it is, with a kWh
        // suffix.
        solarPanelYearlyElectricitySaving.value = "${transitioning.solarPanels?.yearlyElectricitySaving} kWh"
        stukjeZonPrice.value = contextProvider.context.getString(
            R.string.l_solarinsight_fromPrice,
            amountFormatter.format(transitioning.stukjeZon?.price)
        )
        stukjeZonYearlyAmountSaving.value = amountFormatter.format(transitioning.stukjeZon?.yearlyAmountSaving)
    }

    fun onBannerClicked(bannerTitle: String, bannerButtonText: String) {
        // The button text is sent as content and the banner title as componentVariant, under the
        // usage screen name and the "banner" component type.
        analyticsEvents.sendButtonEvent(
            content = bannerButtonText,
            screenName = Analytics.Screen.USAGE.screenName,
            componentType = "banner",
            componentVariant = bannerTitle
        )
    }

    fun onBannerView(bannerTitle: String) {
        // The banner title is sent as content, and the usage screen name goes in the description
        // field.
        analyticsEvents.sendContentViewEvent(
            content = bannerTitle,
            amountOfVariants = AMOUNT_OF_VARIANTS,
            type = "banner",
            description = Analytics.Screen.USAGE.screenName
        )
    }
}
