/*
 * Starts loading the user's profile as soon as the view model is created. It publishes the
 * profile's active accounts through the accounts LiveData. selectAccount forwards the account
 * chosen on screen to the profile model.
 */
package com.seldavan.enecoapp.onboarding.addressselection.viewmodel

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount

class SelectAccountViewModel(val appModel: AppModel) : BaseViewModel() {
    val accounts = MutableLiveData<List<ProfileAccount>>()

    init {
        // Only a success handler is passed, so accounts keeps no value until a fetch succeeds.
        execute({ appModel.profile.fetchProfile(false) }, success = ::onProfileLoaded)
    }

    private fun onProfileLoaded(customer: Profile) {
        // Only the active accounts are published, so other accounts are never listed.
        accounts.value = customer.activeAccounts
    }

    fun selectAccount(account: ProfileAccount) {
        appModel.profile.selectAccount(account)
    }
}
