/*
 * Adapts a shared contact form view model for Android screens. The product chosen at construction
 * picks the implementation, the four action methods forward to it unchanged, and its flows are
 * exposed as LiveData for the activity to observe.
 */
package com.seldavan.enecoapp.common.views.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.contact.BuySolarPanelsContactFormViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.contact.ContactFormCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.contact.HeatPumpContactFormViewModelImpl
import kotlinx.coroutines.flow.onEach

class SuniverseIntakeViewModel(
    appModel: AppModel,
    suniverseIntakeProduct: SuniverseIntakeProduct
) : ViewModel()
{
    /**
     * viewModelScope ties the form's coroutines to this view model, so they are cancelled when it
     * is cleared. SOLAR_HEATPUMP reuses the solar panels form, with the combination flag set.
     */
    private var commonViewModel: ContactFormCommonViewModel = when (suniverseIntakeProduct) {
        SuniverseIntakeProduct.SOLAR_PANELS -> BuySolarPanelsContactFormViewModelImpl(viewModelScope, appModel)
        SuniverseIntakeProduct.HEATPUMP -> HeatPumpContactFormViewModelImpl(viewModelScope, appModel)
        SuniverseIntakeProduct.SOLAR_HEATPUMP -> BuySolarPanelsContactFormViewModelImpl(viewModelScope, appModel, solarHeatpumpCombination = true)
    }

    fun cancelled() {
        commonViewModel.cancelled()
    }

    fun dismissed() {
        commonViewModel.dismissed()
    }

    fun send() {
        commonViewModel.send()
    }

    fun toggleTerms() {
        commonViewModel.toggleTerms()
    }

    /**
     * Lazy, so each flow is converted once, on first observe; asLiveData collects only while there
     * is an active observer.
     */
    val output: LiveData<ContactFormCommonViewModel.Output> by lazy {
        commonViewModel.output.asLiveData()
    }

    val mustAgreeToTermsError: LiveData<Unit> by lazy {
        // The empty onEach passes each value through unchanged.
        commonViewModel.mustAgreeToTermsError.onEach { }.asLiveData()
    }

    val sendSuccess: LiveData<ContactFormCommonViewModel.Message> by lazy {
        commonViewModel.sendSuccess.asLiveData()
    }
}
