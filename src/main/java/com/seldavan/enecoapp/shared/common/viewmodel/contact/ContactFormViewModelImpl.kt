package com.seldavan.enecoapp.shared.common.viewmodel.contact

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlin.random.Random
import kotlinx.coroutines.flow.distinctUntilChanged

class ContactFormViewModelImpl(
    internal val init: Init,
    scope: CoroutineScope,
    model: AppModel,
) : BaseCommonViewModel<ContactFormViewModelImpl.State>(State(), scope),
    ContactFormCommonViewModel {

    /**
     * Only the change of this value matters, since collectors receive it as Unit.
     */
    private val mustAgreeToTermsErrorState: MutableStateFlow<Int> = MutableStateFlow(0)

    override val mustAgreeToTermsError: CFlow<Unit> =
        mustAgreeToTermsErrorState.map {}.wrap()

    // OUTPUTS

    internal val sendSuccessState: MutableSharedFlow<Boolean> =
        MutableSharedFlow(replay = 0)

    /**
     * Each emitted result becomes a one-shot message; the text comes from Init while the success
     * flag is passed through unchanged.
     */
    override val sendSuccess: CFlow<ContactFormCommonViewModel.Message> =
        sendSuccessState
            .map { success ->
                if (success) {
                    ContactFormCommonViewModel.Message(
                        text = init.successMessage,
                        isSuccess = success,
                    )
                } else {
                    ContactFormCommonViewModel.Message(
                        text = init.errorMessage,
                        isSuccess = success,
                    )
                }
            }
            .wrap()

    private val _customerFlow =
        model.modelData.dataFlow
            .mapNotNull { it?.profile?.data }

    /**
     * Output is rebuilt from the current state and the latest customer profile whenever either one
     * changes.
     */
    private val _output =
        combine(
            stateFlow,
            _customerFlow,
            ContactFormOutputBuilder(viewModel = this),
        )

    override val output: CFlow<ContactFormCommonViewModel.Output> = _output.distinctUntilChanged().wrap()

    // ACTIONS

    override fun cancelled() {
        sendEvent(init.events.cancel)
    }

    override fun dismissed() {
        sendEvent(init.events.dismiss)
    }

    override fun send() {
        with(stateFlow) {
            if (!value.checked) {
                // a fresh random value makes the state flow emit again on every attempt
                mustAgreeToTermsErrorState.value = Random.nextInt()
                return
            }

            sendEvent(init.events.send)
            value = value.copy(loadingState = CommonLoadingState.Loading)

            updateState {
                // The flag is set to Loading before the request so the UI shows progress while the
                // suspend call runs; each outcome sets both the one-shot message and the final
                // loading state.
                if (init.sendRequest!!()) {
                    // With replay = 0, collectors that subscribe after this emit never see the
                    // message.
                    sendSuccessState.emit(true)
                    copy(loadingState = CommonLoadingState.Success())
                } else {
                    sendSuccessState.emit(false)
                    copy(loadingState = CommonLoadingState.Failed())
                }
            }
        }
    }

    override fun toggleTerms() {
        updateState {
            // Flips the terms flag; send refuses to go ahead while it is false.
            copy(checked = !checked)
        }
    }

    // VALUES FROM OUTSIDE

    data class Init(
        val title: String,
        val text: String,
        val terms: String,
        val events: Events,
        val sendRequest: suspend (() -> Boolean),
        val successMessage: String,
        val errorMessage: String,
    ) {
        data class Events(
            val send: String,
            val cancel: String,
            val dismiss: String,
            val checkbox: String,
            val success: String,
        )
    }

    // STATE

    data class State(
        val loadingState: CommonLoadingState = CommonLoadingState.Idle,
        val checked: Boolean = false,
    )
}
