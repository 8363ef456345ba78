/*
 * Declares the contract of the mandate detail screen without any logic: Output wraps one Content,
 * which is either a loading placeholder or a filled mandate page. The user's choices arrive as
 * Events, and the API results of saving or declining leave as Actions that subclasses emit.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.MandateResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextImageContent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

/**
 * Screen that explains a data mandate and lets the user give or decline it.
 */
abstract class MandateDetailCommonViewModel :
    AbstractViewModel<MandateDetailCommonViewModel.Output, MandateDetailCommonViewModel.Event, MandateDetailCommonViewModel.Action>() {

    data class Output(
        val content: Content,
    )

    sealed class Content {
        object Loading : Content()

        /**
         * isLoading is separate from the Loading object, so a page can keep its text, image and
         * drawer on screen while also showing a busy state.
         */
        data class Mandate(
            val hasCloseButton: Boolean,
            val isLoading: Boolean,
            val textImageContentProperties: TextImageContent?,
            val imageDefinition: ImageDefinition? = null,
            val markdownText: String,
            val bottomDrawerProperties: BottomDrawerDefinition<Event>?,
        ) : Content()
    }

    sealed class Event : AbstractEvent() {
        object AgreeAndSave : Event()
        object Decline : Event()
        object ShowDeclineAlert : Event()
    }

    /**
     * Each result carries the raw ApiResponse, so a receiver of an Action must handle both success
     * and failure itself.
     */
    sealed class Action {
        data class Saved(val response: ApiResponse<MandateResponse>) : Action()
        data class Declined(val response: ApiResponse<NoData>) : Action()
    }
}
