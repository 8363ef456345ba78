/*
 * Turns the shared product view model's output flow into this screen's view states and exposes
 * navigation requests as actions. viewState lazily maps each output by its type to a ViewState,
 * carrying the output image into every case, and converts the flow to LiveData. The UI calls
 * close, continueMitaNex, openDashboard and updateApp, and each of them posts one Action to
 * action. continueMitaNex also sends a submit event to the common view model before onboarding.
 */
package com.seldavan.enecoapp.mitanex.productpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexProductCommonViewModel
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import kotlinx.coroutines.flow.map

class MitaNexProductViewModel(
    private val commonViewModel: MitaNexProductCommonViewModel
) : BaseViewModel() {

    /**
     * Holds only the latest posted Action. Each method below sets value directly, which LiveData
     * allows only on the main thread.
     */
    val action = MutableLiveData<Action>()

    // Maps the shared product output onto this screen's view states
    val viewState: LiveData<ViewState> by lazy {
        // hasMandate is true unless submitViewModelType is Mandate. For example, a Mandate submit
        // type yields MitaNex(..., hasMandate = false), and the screen can then route
        // continueMitaNex to AskForMandate.
        commonViewModel.output
            .map { output ->
                when (val type = output.type) {
                    is MitaNexProductCommonViewModel.Output.OutputType.Offer -> ViewState.MitaNex(
                        output.image,
                        type.mitaNexType,
                        type.hours,
                        output.submitViewModelType !is MitaNexProductCommonViewModel.SubmitViewModelType.Mandate
                    )
                    is MitaNexProductCommonViewModel.Output.OutputType.Error -> ViewState.Error(
                        output.image,
                        type.title,
                        type.message
                    )
                    MitaNexProductCommonViewModel.Output.OutputType.AppNeedsUpdate -> ViewState.AppNeedsUpdate(
                        output.image
                    )
                    MitaNexProductCommonViewModel.Output.OutputType.AlreadySubscribed -> ViewState.AlreadySubscribed(
                        output.image
                    )
                    MitaNexProductCommonViewModel.Output.OutputType.Loading -> ViewState.Loading(
                        output.image
                    )
                    else -> {
                        // Any output type not matched above falls back to Idle, still showing the
                        // image.
                        ViewState.Idle(output.image)
                    }
                }
            }.asLiveData()
    }

    fun close() {
        action.value = Action.Close
    }

    fun continueMitaNex(hasMandate: Boolean, mitaNexType: MitaNexType) {
        // The submit event is sent only on the mandate path, before Onboarding is posted. Without
        // a mandate, only AskForMandate is posted.
        if (hasMandate) {
            commonViewModel.sendSubmitEvent()
            action.value = Action.Onboarding(mitaNexType)
        } else {
            action.value = Action.AskForMandate(mitaNexType)
        }
    }

    fun openDashboard() {
        action.value = Action.OpenDashboard
    }

    fun updateApp() {
        action.value = Action.OpenPlaystore
    }

    /**
     * heroImage on the base class lets the UI read the image without matching on the subtype.
     */
    sealed class ViewState(val heroImage: Image) {
        data class Idle(val image: Image) : ViewState(image)

        data class AlreadySubscribed(val image: Image) : ViewState(image)

        data class AppNeedsUpdate(val image: Image) : ViewState(image)

        data class Loading(val image: Image) : ViewState(image)

        data class Error(val image: Image, val title: String, val message: String) :
            ViewState(image)

        /**
         * The mapper always passes hasMandate explicitly, so the default applies only to direct
         * construction.
         */
        data class MitaNex(
            val image: Image,
            val mitaNexType: MitaNexType,
            val hours: String,
            val hasMandate: Boolean = true
        ) :
            ViewState(image)
    }

    sealed class Action {
        object Close : Action()
        data class AskForMandate(val mitaNexType: MitaNexType) : Action()
        data class Onboarding(val mitaNexType: MitaNexType) : Action()
        object OpenDashboard : Action()
        object OpenPlaystore : Action()
    }

}
