/*
 * Hosts the shared customer-contact NBA view model and runs it in baseScope, so its work is tied
 * to this view model; callers use commonViewModel directly.
 */
package com.seldavan.enecoapp.home.nba.customerinfo

import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.nba.customerdetails.NbaCustomerContactCommonViewModelImpl

class NbaBankNumberViewModel(appModel: AppModel) : BaseViewModel() {

    val commonViewModel: NbaCustomerContactCommonViewModelImpl = NbaCustomerContactCommonViewModelImpl(
        appModel = appModel,
        scope = baseScope
    )
}
