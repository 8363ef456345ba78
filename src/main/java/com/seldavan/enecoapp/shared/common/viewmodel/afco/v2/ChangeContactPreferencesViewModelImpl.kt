/*
 * Runs a screen where the user edits a profile's contact email and phone number and saves them. A
 * private state flow holds the typed values, any inline error and a patching flag. That flow is
 * combined with a request flow built from FetchCustomerCoroutine and a CMS content state flow into
 * one deduplicated output. UI events reach handleEvent, which either edits the state or, on save,
 * sends the form to profileModel and turns the outcome into a success toast action or an inline
 * error.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update


import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.InlineMessageStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler.EventResult
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.network.model.content.group.ChangeContactInfoCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.FormCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.GeneralCmsContent
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.networklegacy.model.ProfileModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase

class ChangeContactPreferencesViewModelImpl(
    internal val profileModel: ProfileModel,
    private val getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    private val inlineMessageStyleProvider: InlineMessageStyleProvider,
) : ChangeContactPreferencesViewModel() {

    /**
     * Starts with no email, phone number or inline message, and isPatching is false through the
     * State default.
     */
    private val _state = MutableStateFlow(
        State(
            email = null,
            phoneNumber = null,
            inlineMessage = null,
        )
    )

    /**
     * Request flow that runs FetchCustomerCoroutine with this view model; it is one of the three
     * inputs combined into output.
     */
    private val _customer = apiRequestToFlow({ FetchCustomerCoroutine(this)() })

    /**
     * Labels for the form, general and change-contact CMS groups, held as state in viewModelScope.
     * saveForm reads _content.value directly, so it uses whatever content is loaded at the moment
     * of saving.
     */
    private val _content = getContentForLabelsAsStateUseCase.execute(
        FormCmsContent.Builder,
        GeneralCmsContent.Builder,
        ChangeContactInfoCmsContent.Builder,
        viewModelScope,
    )
    /**
     * combine emits only after each of the three flows has emitted once, then again on any change.
     * distinctUntilChanged drops an Output equal to the previous one before wrapping for
     * observers.
     */
    override val output: FlowAdapter<Output> =
        combine(_state, _customer, _content) { state, customer, content ->
            CombineStateCoroutine(this)(state, customer, content)
        }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * When message is null, general.errorMessage is used, so a failure without its own text still
     * shows the CMS fallback.
     */
    internal fun errorProperties (
        general: GeneralCmsContent,
        message: String? = null,
    ): InlineMessageDefinition<Event> {
        return InlineMessageDefinition<Event>(
            icon = Images.ERROR_ICON_ROUND,
            title = general.errorTitle.attributed(FontToken.HEADING_3XS, ColorToken.TEXT_PRIMARY),
            message = (message ?: general.errorMessage).attributed(FontToken.HEADING_3XS, ColorToken.TEXT_PRIMARY)
        )
    }

    /**
     * isPatching is set before the suspending update call, so output can show the save in progress
     * while the request runs.
     */
    private suspend fun saveForm(form: ProfileContact): EventResult<Action>? {
        _state.update {
            it.copy(isPatching = true)
        }
        val state = _state.value

        val request = profileModel.updateContact(
            contact = form
        )

        return when (request) {
            is Success -> {
                // On success, state is left as it is and only an action carrying a success toast
                // built from the t3 labels is returned.
                ActionHandler.EventResult.Action(
                    Action.Success(
                        message = ToastViewModel.success(
                            title = _content.value.t3.updatedSuccessTitle,
                            message = _content.value.t3.updatedSuccess,
                        )
                    )
                )
            }
            is Failure -> {
                // On failure, the request's message goes into the inline error and isPatching is
                // cleared, so the form can be submitted again; returning null yields no action.
                _state.update { it.copy(
                    inlineMessage = errorProperties(_content.value.t2, request.message),
                    isPatching = false,
                ) }
                null
            }
        }
    }

    override suspend fun handleEvent(
        event: Event,
        input: Any?,
    ): EventResult<Action>? {
        // The text-change events return null because they only update state, which reaches the UI
        // through output.
        return when (event) {
            Event.Close -> ActionHandler.EventResult.Action(Action.Close)
            Event.OnEmailAddressChanged -> {
                // input must be a non-null String here; any other value makes the cast throw.
                _state.update {
                    it.copy(
                        email = input as String,
                    )
                }
                null
            }
            Event.OnPhoneNumberChanged -> {
                _state.update {
                    it.copy(
                        phoneNumber = input as String,
                    )
                }
                null
            }
            is Event.SaveForm -> saveForm(event.form)
        }
    }

    /**
     * Error messages use the provider's ERROR inline style, matching the definitions built by
     * errorProperties.
     */
    override fun provideStyle(): Style {
        return Style(
            contentPadding = Padding(SpacingToken.X_5),
            titleTextStyle = FontToken.HEADING_S.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            spacing = SpacingToken.X_6.value,
            errorStyle = inlineMessageStyleProvider.inlineMessageStyle(InlineMessageToken.ERROR)
        )
    }
    /**
     * Snapshot of the editable form, passed with customer and content into CombineStateCoroutine
     * for each output.
     */
    data class State(
        val email: String?,
        val phoneNumber: String?,
        val inlineMessage: InlineMessageDefinition<Event>?,
        val isPatching: Boolean = false,
    )
}
