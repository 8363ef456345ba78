/*
 * Holds the privacy screen's mandate state and reports mandate taps to analytics. Creating the
 * view model starts update, which launches a collection of the mandates flow on baseScope.
 * MandatesFlowCollector maps each emission and writes it into _output, which the screen reads
 * through the read-only output.
 */
package com.seldavan.enecoapp.more.privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandatesUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PrivacyViewModel(
    private val appModel: AppModel,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null,
    val analyticsEvents: AnalyticsEvents
) : BaseViewModel(backgroundDispatcher, scope), KoinComponent {

    private val getMandatesUseCase: GetMandatesUseCase by inject()

    internal val _output = MutableLiveData<PrivacyViewData>()
    val output: LiveData<PrivacyViewData> = _output

    init {
        update()
    }

    /**
     * Only the four dynamic price types and HEMSCAR send a button event tagged with the mandate
     * screen name. Any other type does nothing, and every branch returns Unit.
     */
    fun onMandateClicked(mandateType: Mandate.MandateType) = when (mandateType) {
        Mandate.MandateType.DP_INSIGHTS -> analyticsEvents.sendButtonEvent("dynamic_prices_interval", Analytics.Screen.MANDATE.screenName)
        Mandate.MandateType.DP_INSIGHTS_ELECTRICITY -> analyticsEvents.sendButtonEvent("dynamic_prices_electricity", Analytics.Screen.MANDATE.screenName)
        Mandate.MandateType.DP_INSIGHTS_GAS -> analyticsEvents.sendButtonEvent("dynamic_prices_gas", Analytics.Screen.MANDATE.screenName)
        Mandate.MandateType.DP_ISMA -> analyticsEvents.sendButtonEvent("dynamic_prices_isma", Analytics.Screen.MANDATE.screenName)
        Mandate.MandateType.HEMSCAR -> analyticsEvents.sendButtonEvent("dynamic_prices_isma", Analytics.Screen.MANDATE.screenName)
        else -> Unit
    }

    /**
     * Each call launches a new, separate collection. Calling it again while an earlier flow is
     * still open leaves both collectors writing to the same output.
     */
    fun update() {
        baseScope.launch {
            getMandatesUseCase.executeFlow(false).collect(MandatesFlowCollector(this@PrivacyViewModel))
        }
    }

  }
