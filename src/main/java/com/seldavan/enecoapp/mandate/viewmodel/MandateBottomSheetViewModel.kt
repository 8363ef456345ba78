/*
 * Backs the mandate bottom sheet by wrapping a shared decline-confirmation view model for the
 * mandate type it is given. Setting mandateType builds that shared model and posts its body text
 * and first bullet paragraph to LiveData the sheet observes. cancelMandate then hands cancellation
 * to the shared model, so the type must be set before cancelling.
 */
package com.seldavan.enecoapp.mandate.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDeclineConfirmationCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDeclineConfirmationCommonViewModelImpl
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model of the general mandate bottom sheet.
 */
class MandateBottomSheetViewModel(
    private val appModel: AppModel,
    val contextProvider: ContextProvider,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null
) : BaseViewModel(backgroundDispatcher, scope) {

    /**
     * Setting null stores null but keeps the last shared model; each non-null assignment replaces
     * it with a new one.
     */
    var mandateType: Mandate.MandateType? = null
    set(value) {
        field = value

        if (value != null) {
            commonViewModel = MandateDeclineConfirmationCommonViewModelImpl(
                appModel, value, viewModelScope
            )
            // Fills the texts of the sheet for the chosen mandate
            viewModelScope.launch {
                bodyText.postValue(commonViewModel.bodyText)
                firstBulletParagraph.postValue(commonViewModel.firstBulletParagraph)
            }
        }
    }

    lateinit var commonViewModel: MandateDeclineConfirmationCommonViewModel
    val action = MutableLiveData<Any>()
    val bodyText = MutableLiveData("")
    val firstBulletParagraph = MutableLiveData("")


    /**
     * Throws if called before any non-null mandateType was set, since commonViewModel is lateinit.
     */
    fun cancelMandate() {
        viewModelScope.launch { commonViewModel.cancel() }
    }
}
