/*
 * Drives the unsubscribe screen and runs the unsubscribe call. Each change of the view model's
 * state is mapped into a screen output made of a fixed image, localized texts, the body and the
 * current loading state. Calling unsubscribe marks the state Loading, waits for the model's
 * response, then sets a loading state derived from that response, so the screen sees both changes
 * through output. An analytics event is sent on every call, and a second one only when the
 * response is a Success.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.cancelButton
import com.seldavan.enecoapp.shared.common.localization.firstParagraph
import com.seldavan.enecoapp.shared.common.localization.secondParagraph
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.unsubscribeButton
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The scope is passed to the base class together with the initial State, which starts Idle.
 */
class MitaNexUnsubscribeViewModelImpl internal constructor(
    private val appModel: AppModel,
    val scope: CoroutineScope,
) : BaseCommonViewModel<MitaNexUnsubscribeViewModelImpl.State>(State(), scope),
    MitaNexUnsubscribeCommonViewModel {

    /**
     * Holds only the loading state, because every other part of the screen output is fixed text.
     */
    data class State(
        val loadingState: CommonLoadingState = CommonLoadingState.Idle,
    )

    private val firstParagraph: String = Localization.mitaNex.unsubscribe.body.firstParagraph()

    private val secondParagraph: String = Localization.mitaNex.unsubscribe.body.secondParagraph()

    // Both paragraphs of the body text in a regular 16pt font
    val body: AttributedText.Composition = AttributedText.Composition(
        listOf(
            firstParagraph.attributed(
                AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.REGULAR)
            ),
            secondParagraph.attributed(
                AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.REGULAR)
            ),
        )
    )

    /**
     * Only loadingState varies between emissions. The texts are looked up again on each state
     * change, so every state update emits an output with the same texts.
     */
    private val _output: Flow<MitaNexUnsubscribeCommonViewModel.Output> = stateFlow.map { state ->
        MitaNexUnsubscribeCommonViewModel.Output(
            Images.HAPPY_POWER_UNSUBSCRIBE,
            Localization.mitaNex.unsubscribe.title(),
            Localization.mitaNex.unsubscribe.subtitle(),
            body,
            Localization.mitaNex.unsubscribe.cancelButton(),
            Localization.mitaNex.unsubscribe.unsubscribeButton(),
            state.loadingState,
        )
    }

    /**
     * wrap exposes the mapped Flow as the CFlow type that the interface requires.
     */
    override val output: CFlow<MitaNexUnsubscribeCommonViewModel.Output> = _output.wrap()

    override suspend fun unsubscribe(): ApiResponse<*> {
        sendEvent("hp_unsubscribe_cta_unsubscribe")
        // Set before the request suspends, so the screen can show progress while it waits.
        stateFlow.value = stateFlow.value.copy(loadingState = CommonLoadingState.Loading)
        val result = appModel.mitaNexModel.unsubscribeMitaNex()
        // Only a Success sends the toast event. Any other response still reaches the state update
        // below and is returned.
        if (result is Success<*>) {
            sendEvent("hp_toast_unsubscribe_success")
        }
        // Runs whatever the outcome, so the Loading state set above is always replaced by one
        // derived from the response.
        stateFlow.value = stateFlow.value.copy(
            loadingState = result.asCommonDataContainer().loadingState
        )
        // The response is handed back unchanged, so the caller can react to success or failure
        // itself.
        return result
    }
}
