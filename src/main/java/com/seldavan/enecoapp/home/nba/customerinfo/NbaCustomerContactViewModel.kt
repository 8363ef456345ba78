/*
 * Screen view model that runs the shared customer contact logic in its own scope. It exposes that
 * logic's output flow as LiveData for the sheet's save result. It also copies the first name and
 * mobile phone number from each emission into MutableLiveData for the layout binding.
 */
package com.seldavan.enecoapp.home.nba.customerinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.nba.customerdetails.NbaCustomerContactCommonViewModelImpl
import kotlinx.coroutines.launch

class NbaCustomerContactViewModel(
    appModel: AppModel,
) : BaseViewModel() {

    val commonViewModel = NbaCustomerContactCommonViewModelImpl(appModel, baseScope)
    val updateData = commonViewModel.output.asLiveData()
    
    val firstname = MutableLiveData<String>()
    val mobilePhoneNumber = MutableLiveData<String>()

    init {
        // Collects for as long as baseScope lives; each emission overwrites both fields.
        baseScope.launch {
            commonViewModel.output.collect {
                firstname.value = it.firstname
                mobilePhoneNumber.value = it.mobilePhoneNumber
            }
        }
    }
}
