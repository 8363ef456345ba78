/*
 * Builds the settings screen for a smart-charging device as a navigation bar plus two menu
 * sections: a connection section with car and charging address rows, and a service section with
 * troubleshooting and contact rows. CMS labels, the profile account, device info and two remote
 * config strings are combined into one Output, which is rebuilt whenever any of them emits. Row
 * taps return Events, and handleEvent turns them into navigation actions. A tap on either service
 * row also sends a link analytics event, using the label that the CMS state holds at that moment.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.assetsSettings

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor


import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.ui.design.token.NavigationBarToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikAssetsSettingsCmsContent
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigValueProvider
import com.seldavan.enecoapp.shared.usecase.account.ProfileAccountProvider
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.GetSmartChargeDeviceInfoUseCase

import kotlinx.coroutines.flow.combine
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Every dependency except analyticsEvents is used only during construction, to create the flows
 * that the output and handleEvent rely on.
 */
internal class TormeVikAssetsSettingsViewModelImpl(
    accountProvider: ProfileAccountProvider,
    tormeVikDeviceUseCase: GetSmartChargeDeviceInfoUseCase,
    remoteConfigValueProvider: RemoteConfigValueProvider,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    private val analyticsEvents: AnalyticsEvents,
) : TormeVikAssetsSettingsViewModel() {
    /**
     * Kept as state in viewModelScope, so handleEvent can read the current labels through value
     * and the same source also feeds the combined output.
     */
    private val _content =
        getContentForLabelsAsStateUseCase.execute(
            TormeVikAssetsSettingsCmsContent.Builder,
            viewModelScope,
        )

    private val _profileAccount = accountProvider.provideProfileAccount()
    private val _deviceInfo = tormeVikDeviceUseCase.execute()

    /**
     * This value becomes the troubleshooting row's link and is carried inside its tap event; an
     * empty string hides that row.
     */
    private val _faqUrlFlow = remoteConfigValueProvider.getRemoteConfigValue(RemoteConfigKey.SMART_CHARGING_FAQ_URL)

    /**
     * Only the emptiness of this value matters: it decides whether the contact row is shown, while
     * the chat action itself always uses SMART_CHARGE.
     */
    private val _chatBotTopicFlow = remoteConfigValueProvider.getRemoteConfigValue(RemoteConfigKey.CUSTOMER_CARE_SMART_CHARGING)

    /**
     * The same screen name is passed to every analytics event in sendAnalyticsEvent.
     */
    override val screenProperties = ScreenProperties(
        name = Analytics.Screen.SMART_CHARGING_ASSETS_SETTINGS.screenName,
    )

    // Rebuilds the output whenever content, account, device info or remote config values change.
    override val output = combine(_content, _profileAccount, _deviceInfo, _faqUrlFlow, _chatBotTopicFlow) { content, account, device, troubleshootingLink, contactLink ->
        buildOutput(content, account, device, troubleshootingLink, contactLink)
    }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Stale device data is accepted, so the car row can show older details; a missing device
     * leaves the car description empty. Rows whose link is empty are left out of the service
     * section, which then has no title.
     */
    private fun buildOutput(
        cmsContent: TormeVikAssetsSettingsCmsContent,
        profileAccount: ProfileAccount,
        deviceContainer: CommonDataContainer<TormeVikDeviceInformation?>,
        troubleshootingLink: String,
        contactLink: String,
    ): Output {
        val device = deviceContainer.actualOrStaleData
        // Nulls are dropped before joining, e.g. brand "X", no model and year 2020 give "X 2020".
        val descriptionOfCar = listOfNotNull(device?.brand, device?.model, device?.year).joinToString(" ")
        // The car and address rows fire no event when tapped and show no trailing icon.
        val car = MenuListItemDefinition<Event>(
            id = cmsContent.myCarOptionTitle,
            icon = Images.CAR_24,
            title = cmsContent.myCarOptionTitle,
            body = descriptionOfCar,
            type = MenuListItemDefinition.Type.Button(),
            iconsEnd = emptyList(),
        )
        val address = profileAccount.address
        // With no address the description is left empty.
        val chargingAddress = MenuListItemDefinition<Event>(
            id = cmsContent.chargingAddressOptionTitle,
            icon = Images.MY_LOCATION_24,
            title = cmsContent.chargingAddressOptionTitle,
            body = address?.let { "${it.street} ${it.houseNumber}, ${it.city}" } ?: "",
            type = MenuListItemDefinition.Type.Button(),
            iconsEnd = emptyList(),
        )
        // The link is captured in the event when the row is built, so a tap opens the URL from the
        // latest output rather than reading remote config again.
        val troubleshooting = MenuListItemDefinition<Event>(
            id = cmsContent.troubleshootingOptionTitle,
            icon = Images.HELP_24,
            title = cmsContent.troubleshootingOptionTitle,
            body = cmsContent.troubleshootingOptionBody,
            type = MenuListItemDefinition.Type.Button(Event.OnTapTroubleshootingSettings(troubleshootingLink)),
            iconsEnd = listOf(Images.EXTERNAL),
        )
        // No iconsEnd is passed, so this row uses the definition's default, and its event carries
        // no data.
        val contact = MenuListItemDefinition<Event>(
            id = cmsContent.contactOptionTitle,
            icon = Images.CHAT,
            title = cmsContent.contactOptionTitle,
            body = cmsContent.contactOptionBody,
            type = MenuListItemDefinition.Type.Button(Event.OnTapContact),
        )
        // Troubleshooting always comes before contact. For example, an empty FAQ URL with a
        // non-empty chat topic gives a one-item list that holds only the contact row.
        val serviceSettingsItems = listOfNotNull(
            troubleshooting.takeIf { troubleshootingLink.isNotEmpty() },
            contact.takeIf { contactLink.isNotEmpty() },
        )
        // The sections are passed by position: the navigation bar, then the connection section,
        // which always has two rows, then the service section.
        return Output(
            NavigationBarDefinition(
                title = cmsContent.screenTitle,
                showBackAction = true,
                onCloseClicked = Event.OnTapClose,
            ),
            ListDefinition.createMenu(cmsContent.connectingSettingsSectionTitle, listOf(car, chargingAddress)),
            ListDefinition.createMenu(
                cmsContent.serviceSettingsSectionTitle.takeIf { serviceSettingsItems.isNotEmpty() },
                serviceSettingsItems,
            ),
        )
    }

    /**
     * The content label is sent both as the content and as the navigation goal, and componentType
     * is always "link". For example, a tap on contact sends the contact row title twice.
     */
    private fun sendAnalyticsEvent(content: String) {
        analyticsEvents.sendLinkEvent(
            content = content,
            screenName = Analytics.Screen.SMART_CHARGING_ASSETS_SETTINGS.screenName,
            componentType = "link",
            navigationGoal = content,
        )
    }

    /**
     * The style copies the default navigation bar and changes only the title text colour to
     * transparent, which hides the title without changing the layout; elevation 0 removes the
     * bar's shadow.
     */
    override fun provideStyle() =
        Style(
            listStyle = appStyling.listStyleProvider.listStyle(ListToken.MENU_TITLE_MEDIUM),
            spaceBetweenLists = SpacingToken.X_2,
            navigationBarStyle = NavigationBarToken.DEFAULT.style.let {
                it.copy(textStyle = it.textStyle.copy(color = ColorToken.TRANSPARENT.sharedColor))
            },
            navigationElevation = 0,
        )

    /**
     * Each of the three shown branches returns an Action. Only the two service-row taps send
     * analytics.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<TormeVikAssetsSettingsViewModel.Action>? {
        return when (event) {
            Event.OnTapClose -> ActionHandler.EventResult.Action(TormeVikAssetsSettingsViewModel.Action.Close)
            Event.OnTapContact -> {
                // The label comes from the content value at tap time, so it follows any CMS update
                // made after the row was drawn.
                sendAnalyticsEvent(_content.value.contactOptionTitle)
                ActionHandler.EventResult.Action(TormeVikAssetsSettingsViewModel.Action.OpenChat(CustomerCareEnum.SMART_CHARGE))
            }
            is Event.OnTapTroubleshootingSettings -> {
                sendAnalyticsEvent(_content.value.troubleshootingOptionTitle)

                // The URL is the one stored in the event, so it is not fetched again from remote
                // config here.
                ActionHandler.EventResult.Action(
                    TormeVikAssetsSettingsViewModel.Action.GoToTroubleShootingWebPage(
                        url = event.troubleshootingUri,
                    ),
                )
            }
        }
    }
}
