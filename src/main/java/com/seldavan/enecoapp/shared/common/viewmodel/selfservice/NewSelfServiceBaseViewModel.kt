/*
 * Builds the state of the self-service menu screen and turns its UI events into navigation
 * actions. The model's data flow is deduplicated into a header with the contact name, customer ID,
 * an optional account selector and icon buttons. That header is combined with a banner flow and
 * the menu items each subclass supplies into a single Output, exposed through outputFlow in
 * viewModelScope. Subclasses must provide menuItems and may override banner and
 * showChatIconInMenu. handleEvent maps every Event to exactly one Action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.customerService
import com.seldavan.enecoapp.shared.common.localization.number
import com.seldavan.enecoapp.shared.common.localization.settings
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MenuHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

import com.seldavan.enecoapp.shared.common.ui.design.component.SelfServiceBannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

abstract class NewSelfServiceBaseViewModel(
    private val model: AppModel,
) : NewSelfServiceViewModel() {
    /**
     * Set to true in a subclass to add a chat button before the settings button. It is read inside
     * the header's map lambda, so the value is taken when the flow is collected, not when the base
     * class is constructed.
     */
    open val showChatIconInMenu: Boolean = false

    /**
     * Because of distinctUntilChanged, the header is rebuilt only when the model data is not equal
     * to the previous emission.
     */
    val profile = model.modelData.dataFlow.distinctUntilChanged()

    // Builds the menu header (customer details, account switcher and icon buttons) from the model data
    private val header = profile.map { data ->
        MenuHeaderDefinition(
            title = data?.profileData?.contactName.orEmpty(),
            label = Localization.customer.number(),
            value = data?.profileData?.customerId?.toString().orEmpty(),
            selector = (data?.profileData?.activeAccounts?.size ?: 0)
                .takeIf { it > 1 }
                ?.let {
                    // The selector exists only when there are two or more active accounts: with 2
                    // accounts it is shown, while with 1 account or missing profile data the count
                    // is 1 or 0 and the selector is null. The read-only input shows the selected
                    // account's formatted street. It is an empty string when that account has no
                    // address and null when no account is selected.
                    MenuHeaderDefinition.AccountSelector(
                        input = TextInput(
                            readOnly = true,
                            trailingIcon = IconDefinition(
                                image = Images.CHEVRON_DOWN_24,
                                color = ColorToken.ICON_PRIMARY.sharedColor,
                                size = DimensionToken.SQUARE_ICON_M.value,
                            ),
                            value = data?.selectedAccount?.let { account ->
                                account.address?.formatStreet().orEmpty()
                            },
                            validators = emptyList(),
                        ),
                        onClick = NewSelfServiceViewModel.Event.SwitchAccount,
                    )
                },
            iconButtons = listOfNotNull(
                if (showChatIconInMenu) {
                    // listOfNotNull drops the null branch, so the buttons are [chat, settings]
                    // when chat is enabled and [settings] otherwise.
                    IconButtonDefinition(
                        id = "chat",
                        icon = Images.CHAT_24,
                        label = Localization.more.customerService(),
                        onClick = NewSelfServiceViewModel.Event.OpenChat,
                        analytics = ButtonDefinition.Analytics(
                            selectedContent = "chaticon",
                            componentType = ComponentType.CHAT,
                            componentVariant = Analytics.Screen.CUSTOMER_CARE.screenName,
                        ),
                    )
                } else {
                    null
                },
                IconButtonDefinition(
                    id = "settings",
                    icon = Images.SETTINGS_24,
                    label = Localization.more.settings(),
                    onClick = NewSelfServiceViewModel.Event.OpenSettings,
                    analytics = ButtonDefinition.Analytics(
                        selectedContent = "settings",
                        componentType = ComponentType.SETTINGS,
                        componentVariant = Analytics.Screen.SETTINGS.screenName,
                    ),
                ),
            ),
        )
    }

    /**
     * The default emits a single null. This matters because combine emits nothing until every
     * source has emitted at least once.
     */
    open val banner: Flow<SelfServiceBannerDefinition<Event>?> = flowOf(null)

    /**
     * Must emit at least once, otherwise outputFlow never produces an Output.
     */
    abstract val menuItems: Flow<List<ListDefinition<Event>>>

    /**
     * Each read of this getter builds and wraps a new combined flow. distinctUntilChanged
     * suppresses an Output equal to the previous one, for example when the model emits but the
     * header stays the same.
     */
    val outputFlow: FlowAdapter<Output>
        get() = combine(banner, header, menuItems) { bannerItem, headerItem, items ->
            Output(bannerItem, headerItem, items)
        }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * The result is always an EventResult.Action. The when expression has no else branch, so a new
     * Event case needs a branch here before the code compiles.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action> =
        ActionHandler.EventResult.Action(
            when (event) {
                NewSelfServiceViewModel.Event.OpenCustomerService -> Action.OpenCustomerService
                NewSelfServiceViewModel.Event.OpenOrderStatus -> Action.OpenOrderStatus
                NewSelfServiceViewModel.Event.OpenPersonalDetails -> Action.OpenPersonalDetails
                // Sent by the settings icon button in the header.
                NewSelfServiceViewModel.Event.OpenSettings -> Action.OpenSettings
                // Sent by the chat icon button, which exists only when showChatIconInMenu is true.
                NewSelfServiceViewModel.Event.OpenChat -> Action.OpenChat
                NewSelfServiceViewModel.Event.OpenContactPreferences -> Action.OpenContactPreferences
                is NewSelfServiceViewModel.Event.OpenUrl -> Action.OpenUrl(event.url)
                NewSelfServiceViewModel.Event.OpenPaymentInformation -> Action.OpenPaymentInformation
                is NewSelfServiceViewModel.Event.OpenInstallmentAmount -> Action.OpenInstallmentAmount(
                    event.canUpdate,
                    event.showAdvice
                )

                NewSelfServiceViewModel.Event.OpenProducts -> Action.OpenProducts
                NewSelfServiceViewModel.Event.OpenPaymentAdvice -> Action.OpenPaymentAdvice
                NewSelfServiceViewModel.Event.OpenInvoices -> Action.OpenInvoices
                NewSelfServiceViewModel.Event.OpenDallaVia -> Action.OpenDallaVia
                NewSelfServiceViewModel.Event.OpenElmeVel -> Action.OpenElmeVel
                // Sent by the header's account selector. This is the only event whose action has a
                // different name.
                NewSelfServiceViewModel.Event.SwitchAccount -> Action.OpenAccountSwitcher
                NewSelfServiceViewModel.Event.OpenMeterReading -> Action.OpenMeterReading
                NewSelfServiceViewModel.Event.OpenMaintenance -> Action.OpenMaintenance
                is NewSelfServiceViewModel.Event.OpenBanner -> Action.OpenBanner(event.externalUrl)
                NewSelfServiceViewModel.Event.OpenYearCheck -> Action.OpenYearCheck
            }
        )

}
