/*
 * Builds the change-contact-preferences screen output from the current view state, the profile
 * container and three CMS content results. When a profile is available, the phone and email inputs
 * show the user's edits or fall back to stored profile values, get validated, and feed a save
 * button that carries the merged contact. While the profile is loading with no data yet, it shows
 * disabled placeholder inputs and a loading button. Otherwise it returns an error output. All
 * three outputs share one navigation bar with a close action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.util.validation.EmailFieldValidator
import com.seldavan.enecoapp.shared.common.util.validation.PhoneFieldValidator
import com.seldavan.enecoapp.shared.common.util.validation.RequireFieldValidator
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.core.result.TripleResult
import com.seldavan.enecoapp.shared.network.model.content.group.ChangeContactInfoCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.FormCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.GeneralCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

internal class CombineStateCoroutine(val viewModel: ChangeContactPreferencesViewModelImpl) {
    suspend operator fun invoke(
        viewState: ChangeContactPreferencesViewModelImpl.State,
        container: CommonDataContainer<Profile>,
        result: TripleResult<FormCmsContent, GeneralCmsContent, ChangeContactInfoCmsContent>
    ): ChangeContactPreferencesViewModel.Output {
        // Stale data is accepted, so a profile that is out of date still fills the form instead of
        // showing the loading or error view.
        val profile = container.actualOrStaleData

        val navigationBarDefinition = NavigationBarDefinition(
            result.t3.screenTitle,
            showCloseAction = true,
            onCloseClicked = ChangeContactPreferencesViewModel.Event.Close,
        )

        // Branch order matters: the profile check comes before isLoading, so a refresh that still
        // has stale data keeps the editable form rather than dropping back to placeholders.
        val output: ChangeContactPreferencesViewModel.Output = when {
            profile != null -> {
                // An edited value wins, then the mobile number, then the landline. For example,
                // with no edit and no mobile number, a profile that only has a landline shows that
                // landline.
                val phoneNumber = viewState.phoneNumber
                    ?: profile.contact.mobilePhoneNumber
                    ?: profile.contact.phoneNumber

                val phoneContent = result.t.let {
                    TextInput(
                        enabled = true,
                        label = it.phoneNumber,
                        onValueChanged = ChangeContactPreferencesViewModel.Event.OnPhoneNumberChanged,
                        value = phoneNumber,
                        validators = listOf(
                            RequireFieldValidator(
                                errorLabel = it.phoneNumberRequired
                            ),
                            PhoneFieldValidator(
                                errorLabel = it.phoneNumberError
                            )
                        )
                    )
                }

                val emailContent = result.t.let {
                    TextInput(
                        enabled = true,
                        label = it.emailAddress,
                        onValueChanged = ChangeContactPreferencesViewModel.Event.OnEmailAddressChanged,
                        value = viewState.email ?: profile.contact.emailAddress,
                        validators = listOf(
                            RequireFieldValidator(
                                errorLabel = it.emailAddressRequired
                            ),
                            EmailFieldValidator(
                                errorLabel = it.emailAddressError
                            )
                        )
                    )
                }

                // The one chosen number is written to both the mobile and landline fields, so
                // saving replaces both with the same value.
                val contact = profile.contact.copy(
                    emailAddress = viewState.email ?: profile.contact.emailAddress,
                    mobilePhoneNumber = phoneNumber,
                    phoneNumber = phoneNumber
                )

                val phoneInfo: Loadable<TextInput<ChangeContactPreferencesViewModel.Event>, ChangeContactPreferencesViewModel.Event> = Loadable.data(phoneContent)
                val emailInfo: Loadable<TextInput<ChangeContactPreferencesViewModel.Event>, ChangeContactPreferencesViewModel.Event> = Loadable.data(emailContent)

                // The button is clickable only when neither input reports an error. While a patch
                // is in flight it shows LOADING instead of ACTIVE, and any validation error makes
                // it DISABLED.
                val state: ComponentState = when {
                    !phoneContent.hasError && !emailContent.hasError -> {
                        if (viewState.isPatching) ComponentState.LOADING else ComponentState.ACTIVE
                    }
                    else -> ComponentState.DISABLED
                }

                // The click event carries the contact snapshot built above, so it holds the values
                // from this combine pass.
                val button = result.t.save.let { ButtonDefinition<ChangeContactPreferencesViewModel.Event>(
                    text = it,
                    state = state,
                    onClick = ChangeContactPreferencesViewModel.Event.SaveForm(contact)
                )}

                ChangeContactPreferencesViewModel.Output.Default(
                    navigationBarProperties = navigationBarDefinition,
                    phoneNumber = phoneInfo,
                    emailAddress = emailInfo,
                    button = button,
                    message = viewState.inlineMessage
                )
            }
            // No profile yet and a fetch is still running, so the inputs are disabled and have no
            // value.
            container.isLoading -> {
                val phoneInfo = result.t.phoneNumber.let { Loadable.loading<TextInput<ChangeContactPreferencesViewModel.Event>, ChangeContactPreferencesViewModel.Event>(TextInput(
                    enabled = false,
                    label = it,
                    onValueChanged = ChangeContactPreferencesViewModel.Event.OnPhoneNumberChanged
                )) }

                val emailInfo = result.t.emailAddress.let { Loadable.loading<TextInput<ChangeContactPreferencesViewModel.Event>, ChangeContactPreferencesViewModel.Event>(TextInput(
                    enabled = false,
                    label = it,
                    onValueChanged = ChangeContactPreferencesViewModel.Event.OnEmailAddressChanged
                )) }

                // LOADING with no onClick, so no save event can be sent until a profile arrives.
                val button = result.t.save.let { ButtonDefinition<ChangeContactPreferencesViewModel.Event>(
                    text = it,
                    state = ComponentState.LOADING,
                )}

                ChangeContactPreferencesViewModel.Output.Default(
                    navigationBarProperties = navigationBarDefinition,
                    phoneNumber = phoneInfo,
                    emailAddress = emailInfo,
                    button = button,
                    message = null
                )
            }
            else -> {
                // This branch covers no profile and no loading, such as a failed fetch. The
                // message comes from the view model's errorProperties, built from result.t2.
                val screenContent = result.t2
                ChangeContactPreferencesViewModel.Output.Error(
                    navigationBarDefinition,
                    message = viewModel.errorProperties(general = screenContent)
                )
            }
        }

        return output
    }
}
