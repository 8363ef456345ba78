/*
 * Adapts a shared dashboard view model for an Android screen by exposing its output flow as
 * LiveData and passing settings and calendar actions to it. One-off screen signals such as opening
 * settings, showing details, a saved toast or the end of an unsubscribe go out separately through
 * viewState. After a successful unsubscribe, the stored app data is rewritten so that the selected
 * account no longer reports active MitaNex.
 */
package com.seldavan.enecoapp.mitanex.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.saved
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardViewModelImpl
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import com.seldavan.enecoapp.util.toSingleEvent
import kotlinx.coroutines.launch

class MitaNexDashboardViewModel(private val appModel: AppModel) : BaseViewModel() {
    /**
     * The shared model runs its work in this ViewModel's viewModelScope, so that work is cancelled
     * when this ViewModel is cleared.
     */
    private val commonViewModel: MitaNexDashboardCommonViewModel = MitaNexDashboardViewModelImpl(appModel, viewModelScope)

    /**
     * toggleNotification reads output.value, which stays null until this LiveData is observed and
     * has received a value.
     */
    val output: LiveData<MitaNexDashboardCommonViewModel.Output> = commonViewModel.output.asLiveData()

    private val _viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState.Nothing)
    val viewState: LiveData<ViewState> = _viewState.toSingleEvent()

    fun expandedSettings() {
        sendEvent("hp_dashboard_settings_open")
        _viewState.value = ViewState.ExpandedSettings
    }

    fun showDetails() {
        sendEvent("hp_dashboard_open_details")
        _viewState.value = ViewState.ShowDetails
    }

    fun toggleNotification() {
        // Only an Active body carries settings; for any other body or a null output, the toggle
        // quietly does nothing.
        viewModelScope.launch {
            val body = output.value?.body
            if (body !is MitaNexDashboardCommonViewModel.Output.Body.Active) {
                return@launch
            }

            // A null setting counts as off, so null or false becomes true and true becomes false.
            val newValue = !(body.settings.areNotificationsEnabled == true)
            val success = commonViewModel.toggleNotifications(newValue)

            // Only an explicit true shows the toast; a false or null result leaves viewState
            // unchanged.
            if (success == true) {
                _viewState.value = ViewState.ShowSuccessToast(Localization.general.saved())
            }
        }
    }

    fun turnOffSaveInCalendar(deleteFutureEvents: Boolean) = commonViewModel.turnOffSaveInCalendar(deleteFutureEvents)

    fun turnOnSaveInCalendar() = commonViewModel.turnOnSaveInCalendar()

    // Marks the selected account as no longer having MitaNex and stores the updated profile
    fun unsubscribedSuccessful() {
        val model = appModel.data
        val selectedAccountId = model?.selectedAccountId

        // Only the account whose id string equals the selected account id has its MitaNex
        // flag cleared; the others are kept as they are, and the list stays null when there is no
        // profile data.
        val newAccounts = model
            ?.profile
            ?.data
            ?.optionalAccounts
            ?.map { account ->
                when (account.accountId.toString() == selectedAccountId) {
                    true -> account.copy(hasActiveMitaNex = false)
                    false -> account
                }
            }

        // When model is null, the stored data becomes null. When profile is null, it stays null,
        // and the !! runs only inside the non-null branch. For example, with selected id "42" and
        // accounts 42 and 7, only account 42 is stored with hasActiveMitaNex false.
        appModel.data = model?.copy(
            profile = model.profile?.copy(
                data = model.profile!!.data.copy(
                    optionalAccounts = newAccounts
                )
            )
        )

        _viewState.value = ViewState.Unsubscribed
    }

    /**
     * Each object case is a one-off signal to the screen. The data cases carry either the toast
     * text or the MitaNex type to show.
     */
    sealed class ViewState {
        object ExpandedSettings : ViewState()
        object ShowDetails : ViewState()
        object Nothing : ViewState()
        object Unsubscribed : ViewState()
        data class ShowSuccessToast(val text: String) : ViewState()
        data class ShowFailureToast(val text: String) : ViewState()
        data class OpenChooseMoment(val mitaNexType: MitaNexType?) : ViewState()
    }
}
