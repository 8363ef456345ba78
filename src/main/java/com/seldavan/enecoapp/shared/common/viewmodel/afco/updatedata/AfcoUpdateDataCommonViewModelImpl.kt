/*
 * Shows the profile's phone and email together with the progress of a contact update. Profile data
 * from appModel's data flow and a local update state are combined into one output, deduplicated
 * and wrapped as a CFlow. updateData sets the state to Loading, then a coroutine on the given
 * scope calls the profile update and sets Idle or Error.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.updatedata

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AfcoUpdateDataCommonViewModelImpl(
    val appModel: AppModel,
    val scope: CoroutineScope
) : BaseCommonViewModel<Unit>(Unit, scope), AfcoUpdateDataCommonViewModel {

    /**
     * Emissions with null model data or no profile data are dropped, so output stays silent until
     * a profile exists.
     */
    private val _customer: Flow<Profile> = appModel.modelData.dataFlow.map {
        it?.profile?.data
    }.filterNotNull()
    private val _updateState = MutableStateFlow<CommonLoadingState>(CommonLoadingState.Idle)

    /**
     * This emits only after both sources have emitted. Phone falls back from mobile to landline to
     * empty: a null mobile and a landline of "0101" give "0101".
     */
    private val _output: Flow<AfcoUpdateDataViewModelOutput> = combine(
        _customer,
        _updateState
    ) { profile, updatingState ->
        AfcoUpdateDataViewModelOutput(
            phone = profile.contact.mobilePhoneNumber ?: profile.contact.phoneNumber
            ?: "",
            email = profile.contact.emailAddress ?: "",
            updatingState = updatingState
        )
    }

    /**
     * Data class equality lets this skip repeated identical outputs.
     */
    override val output: CFlow<AfcoUpdateDataViewModelOutput> = _output.distinctUntilChanged().wrap()

    override fun updateData(phone: String, email: String) {
        _updateState.value = CommonLoadingState.Loading
        val contact = ProfileContact(phoneNumber = phone, emailAddress = email)
        scope.launch {
            // A null failure message becomes Error(""). Each call launches its own coroutine, so
            // the call that finishes last sets the state.
            when (val updateResult = appModel.profile.updateContact(contact)) {
                is Success -> _updateState.value = CommonLoadingState.Idle
                is Failure -> _updateState.value =
                    CommonLoadingState.Error(updateResult.message ?: "")
            }
        }
    }

}
