/*
 * Builds the contact screen's output by combining the profile from the app model's data flow with
 * one shared loading state, and sends edits to the profile or payment-information models. Each
 * update sets that state to Loading right away. A coroutine on the given scope then sets it to
 * Idle or Error from the response. Contact updates also invalidate and refetch the profile
 * afterwards; bank updates do not.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba.customerdetails

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.Bankaccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class NbaCustomerContactCommonViewModelImpl(
    val appModel: AppModel, val scope: CoroutineScope,
): BaseCommonViewModel<Unit>(Unit, scope), NbaCustomerContactCommonViewModel {

    /**
     * Null when the model data, its profile or that profile's data is null; the output then shows
     * empty strings.
     */
    private val _customer: Flow<Profile?> = appModel.modelData.dataFlow.map { it?.profile?.data }

    /**
     * Every update call writes this one state, so when two updates overlap, the last response to
     * arrive decides what is shown.
     */
    internal val _updateState = MutableStateFlow<CommonLoadingState>(CommonLoadingState.Idle)

    /**
     * Emits once both flows have a value, then again whenever either changes; a profile without a
     * contact gives firstname "" and mobilePhoneNumber "".
     */
    private val _output = _customer.combine(_updateState) { customer: Profile?, updateState: CommonLoadingState ->
        NbaCustomerContactViewModelOutput(
            firstname = customer?.contact?.firstName.orEmpty(),
            mobilePhoneNumber = customer?.contact?.mobilePhoneNumber.orEmpty(),
            updatingState = updateState
        )
    }

    override val output: CFlow<NbaCustomerContactViewModelOutput> = _output.wrap()

    private fun update(contact: ProfileContact) {
        // Set before launching, so observers see Loading even before the coroutine runs.
        _updateState.value = CommonLoadingState.Loading
        scope.launch {
            val response = appModel.profile.updateContact(contact)
            when (response) {
                is Success -> _updateState.value = CommonLoadingState.Idle
                is Failure -> _updateState.value = CommonLoadingState.Error(response.message.orEmpty())
            }
            // Runs after both Success and Failure, so the profile is reloaded whatever the
            // response was.
            appModel.profile.invalidate()
            appModel.profile.fetchProfile(false)
        }
    }

    override fun updateBankNumber(bankNumber: String) {
        _updateState.value = CommonLoadingState.Loading
        val paymentInformation = PaymentInformation(
            bankAccount = Bankaccount((bankNumber.uppercase()))
        )
        scope.launch {
            val response =
                appModel.paymentInformationModel.submitPaymentInformation(paymentInformation)
            when (response) {
                is Success -> _updateState.value = CommonLoadingState.Idle
                is Failure -> _updateState.value = CommonLoadingState.Error(response.message.orEmpty())
            }
        }

    }

    override fun updateFirstname(firstname: String) {
        // Only firstName is passed; the contact's other fields are left to their constructor
        // defaults.
        update(ProfileContact(firstName = firstname))
    }

    override fun updateMobilePhoneNumber(phoneNumber: String) {
        update(ProfileContact(mobilePhoneNumber = phoneNumber))
    }
}
