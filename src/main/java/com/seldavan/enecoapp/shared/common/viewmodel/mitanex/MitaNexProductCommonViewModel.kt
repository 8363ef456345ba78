/*
 * The base view model for the MitaNex product screen publishes an Output that pairs an image with
 * a screen state and an optional submit target. It also hands out child view models for the
 * dashboard and page view. A subclass chooses the OutputType, and SubmitViewModelType names the
 * follow-up destination along with the arguments that destination needs.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView.MitaNexPageViewCommonViewModel
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate.MandateType

/**
 * Only Output is specific to this screen; events use the generic AbstractEvent and the third type
 * parameter is Unit.
 */
abstract class MitaNexProductCommonViewModel :
    AbstractViewModel<MitaNexProductCommonViewModel.Output, AbstractEvent, Unit>() {
    abstract fun dashboardViewModel(): MitaNexDashboardCommonViewModel
    /**
     * Takes the type as a String rather than a MitaNexType.
     */
    abstract fun mitaNexPageViewCommonViewModel(mitaNexType: String): MitaNexPageViewCommonViewModel
    abstract fun sendSubmitEvent()

    /**
     * submitViewModelType is nullable, so an Output can carry no submit target at all.
     */
    data class Output(
        val image: Image,
        val type: OutputType,
        val submitViewModelType: SubmitViewModelType?
    ) {
        // Sealed, so a when expression over OutputType must handle all five cases.
        sealed class OutputType {
            object AlreadySubscribed : OutputType()
            object AppNeedsUpdate : OutputType()
            object Loading : OutputType()
            data class Error(val title: String, val message: String) : OutputType()
            /**
             * hours is held as a String, so it is shown as given rather than computed from
             * numbers.
             */
            data class Offer(val mitaNexType: MitaNexType, val hours: String) : OutputType()
        }
    }

    sealed class SubmitViewModelType {
        object Dashboard : SubmitViewModelType()
        object OpenAppStore : SubmitViewModelType()
        /**
         * Takes the type as a plain String, not a MitaNexType.
         */
        data class Onboarding(val mitaNexType: String) : SubmitViewModelType()
        /**
         * Besides the mandate type, it carries whether a close button is shown and the AppModel
         * event tied to acceptance.
         */
        data class Mandate(
            val type: MandateType,
            val hasCloseButton: Boolean,
            val acceptedCompletionEvent: AppModel.Event
        ) : SubmitViewModelType()
    }
}
