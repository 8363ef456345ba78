package com.seldavan.enecoapp.shared.common.viewmodel.contact

import com.seldavan.enecoapp.shared.common.configuration.NeutralPalette
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.email
import com.seldavan.enecoapp.shared.common.localization.phonenumber
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlin.random.Random
import kotlinx.coroutines.flow.distinctUntilChanged

open class ContactFormViewModelImpl(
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
        mustAgreeToTermsErrorState.drop(1).map {}.wrap()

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
     * changes. The mobile number wins over the landline, and a missing number or email shows as an
     * empty string, so the info list always holds phone then email. The terms are drawn in the
     * neutral 500 colour for both light and dark mode.
     */
    private val _output =
        combine(
            stateFlow,
            _customerFlow,
        ) { state, profile ->
            ContactFormCommonViewModel.Output(
                title = init.title.attributed(FontToken.HEADING_XS),
                text = init.text.attributed(FontToken.BODY_M_DEFAULT),
                infoItems = listOf(
                    ContactFormCommonViewModel.Output.InfoItem(
                        Localization.mydata.contact.phonenumber().attributed(FontToken.BODY_S_STRONG),
                        (profile.contact.mobilePhoneNumber ?: profile.contact.phoneNumber ?: "").attributed(FontToken.BODY_M_DEFAULT),
                    ),
                    ContactFormCommonViewModel.Output.InfoItem(
                        Localization.mydata.contact.email().attributed(FontToken.BODY_S_STRONG),
                        (profile.contact.emailAddress ?: "").attributed(FontToken.BODY_M_DEFAULT),
                    ),
                ),
                agreedToTerms = state.checked,
                terms = init.terms.attributed(
                    FontToken.BODY_S_DEFAULT,
                    AttributedText.Attribute.Color(LightAndDarkColor(NeutralPalette().neutral500, NeutralPalette().neutral500)),
                ),
                loadingState = state.loadingState,
            )
        }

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

            // The flag is set to Loading before the request so the UI shows progress while the
            // request runs; the outcome sets both the one-shot message and the final loading
            // state. With replay = 0, collectors that subscribe after the emit never see the
            // message.
            baseScope.launch {
                val result = sendRequestAndUpdate(value)
                updateState { copy(loadingState = result.loadingState) }
            }
        }
    }

    override fun toggleTerms() {
        // Flips the terms flag; send refuses to go ahead while it is false. The helper sends the
        // checkbox event when the box becomes checked.
        stateFlow.value = toggleTermsState(stateFlow.value)
    }

    // VALUES FROM OUTSIDE

    data class Init(
        val title: String,
        val text: String,
        val terms: String,
        val events: Events,
        val sendRequest: suspend (() -> ApiResponse<NoData>),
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
