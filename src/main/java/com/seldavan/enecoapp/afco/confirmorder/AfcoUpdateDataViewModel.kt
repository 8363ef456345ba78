/*
 * Adapts the shared AfcoUpdateDataCommonViewModelImpl for Android. Its output flow is exposed as
 * updateData LiveData, and each emission is also copied into the email and phone LiveData.
 */
package com.seldavan.enecoapp.afco.confirmorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.updatedata.AfcoUpdateDataCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.afco.updatedata.AfcoUpdateDataViewModelOutput
import kotlinx.coroutines.launch

class AfcoUpdateDataViewModel(appModel: AppModel, private val contextProvider: ContextProvider) : BaseViewModel() {

    val commonViewModel: AfcoUpdateDataCommonViewModelImpl = AfcoUpdateDataCommonViewModelImpl(appModel, baseScope)
    /**
     * asLiveData collects the flow only while updateData has an active observer.
     */
    val updateData: LiveData<AfcoUpdateDataViewModelOutput?> = commonViewModel.output.asLiveData()

    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()

    init {
        baseScope.launch {
            // Each new output overwrites both email and phone, whether or not updateData is being
            // observed.
            commonViewModel.output.collect {
                email.value = it.email
                phone.value = it.phone
            }
        }
    }

    fun updateDate(
        email: String,
        phoneNumber: String
    ) {
        // Forwards both values to the common view model, with the phone number first.
        commonViewModel.updateData(phoneNumber, email)
    }
}
