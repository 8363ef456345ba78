/*
 * Android wrapper around the shared MitaNexUnsubscribeCommonViewModel. It runs the shared logic in
 * viewModelScope, exposes its output flow as LiveData, and turns user taps into Action values for
 * the activity. Each tap sends a named event first, and unsubscribe then awaits the shared call
 * and maps Success or Failure to actions.
 */
package com.seldavan.enecoapp.mitanex.unsubscribe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.unsubscribed
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexUnsubscribeCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexUnsubscribeViewModelImpl
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import kotlinx.coroutines.launch

class MitaNexUnsubscribeViewModel(appModel: AppModel) : ViewModel() {

    /**
     * Giving the shared view model viewModelScope means its work is cancelled when this ViewModel
     * is cleared.
     */
    private val commonViewModel: MitaNexUnsubscribeCommonViewModel =
        MitaNexUnsubscribeViewModelImpl(appModel, viewModelScope)
    val output = commonViewModel.output.asLiveData()

    /**
     * Starts at ShowContent, so new observers receive a value the activity ignores.
     */
    private val _action = MutableLiveData<Action>(Action.ShowContent)
    val action: LiveData<Action> = _action

    fun cancel() {
        sendEvent("hp_unsubscribe_cta_cancel")
        _action.value = Action.Cancel
    }

    fun unsubscribe() = viewModelScope.launch {
        sendEvent("hp_unsubscribe_cta_unsubscribe")
        when (val result = commonViewModel.unsubscribe()) {
            is Success<*> -> {
                // The two values are set back to back on the main thread. An active observer gets
                // ShowSuccess and then Dismiss, but an inactive one sees only Dismiss.
                _action.value = Action.ShowSuccess(Localization.mitaNex.unsubscribe.unsubscribed())
                _action.value = Action.Dismiss
            }
            is Failure<*> -> {
                // A null failure message becomes an empty error text.
                _action.value = Action.ShowError(result.message.orEmpty())
            }
        }
    }

    sealed class Action {
        object Dismiss : Action()
        object ShowContent : Action()
        object Cancel : Action()
        data class ShowSuccess(val text: String) : Action()
        data class ShowError(val text: String) : Action()
    }
}
