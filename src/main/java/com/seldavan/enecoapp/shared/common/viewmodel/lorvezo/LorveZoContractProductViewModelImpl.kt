/*
 * Builds the layout for the contract product track-and-trace screen as a stream of UI component
 * definitions. A refreshable order-status flow from the use case is combined with the profile
 * flow, and each pair of emissions becomes either a result layout or an error layout. CMS labels
 * for the screen and the shared general labels are held as state and read through `.value` while a
 * layout is built. Because those labels are not inputs to the combine, a label update alone emits
 * nothing; new text appears with the next order or profile emission. The screen name from
 * `screenProperties` tags the analytics of every button.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.lorvezo

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.ui.design.component.AttributedTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.PxRadius
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.network.model.content.group.ContractRenewedCardCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.GeneralCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.profile.GetProfileUseCase
import com.seldavan.enecoapp.shared.usecase.lorvezo.LorveZoUseCase
import com.seldavan.enecoapp.shared.usecase.lorvezo.LorveZoUseCaseModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The order-status use case is kept as a field so the refreshable flow can call it, while the
 * profile and content use cases are only needed to set up the flows during construction.
 */
class LorveZoContractProductViewModelImpl(
    private val useCase: LorveZoUseCase,
    profileUseCase: GetProfileUseCase,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase
) : LorveZoContractProductViewModel() {

    /**
     * Profile container flow whose actual or stale data supplies the contact's first name for the
     * page title.
     */
    private val profileDataContainer = profileUseCase.execute()

    /**
     * Screen-specific CMS labels, collected in viewModelScope as state, so each builder below
     * reads whatever content is loaded at the moment it runs.
     */
    private val siteCoreContentLorveZo = getContentForLabelsAsStateUseCase.execute(
        ContractRenewedCardCmsContent.Builder, viewModelScope
    )

    /**
     * General CMS labels; only the localized "and" used to join product types is read from it.
     */
    private val siteCoreContentGeneral = getContentForLabelsAsStateUseCase.execute(
        GeneralCmsContent.Builder, viewModelScope
    )

    /**
     * The lambda hands the value given by createRefreshableFlow straight to the use case, and the
     * resulting container flow is one of the two inputs to the combine.
     */
    private val lorveZoOrderStatus = createRefreshableFlow {
        useCase.execute(it)
    }

    /**
     * Success needs data, actual or stale, from both sources; a missing first name alone does not
     * block it. While track and trace is still loading, an empty result is shown instead of the
     * error page; only a finished load without data gives the error output.
     */
    private val _output = combine(
        lorveZoOrderStatus, profileDataContainer
    ) { lorveZoContainer, profileContainer ->
        val closeButtonProperties = closeScreenIconButtonDefinition()
        val lorveZoData = lorveZoContainer.actualOrStaleData
        val profile = profileContainer.actualOrStaleData
        if (lorveZoData != null && profile != null) {
            outputSuccess(closeButtonProperties, lorveZoData, profile.contact?.firstName)
        } else if (lorveZoContainer.isLoading) {
            // Passing nulls still builds a full result: the title gets an empty name, product
            // types and address become empty strings, the date message is empty and the download
            // event carries a null contract id.
            outputSuccess(closeButtonProperties, null, null)
        } else {
            outputError(closeButtonProperties)
        }
    }

    /**
     * Drops an emission that equals the previous one, as judged by Output's equality, so a refresh
     * producing the same layout is not pushed to the UI again; wrap exposes the flow as a
     * FlowAdapter bound to viewModelScope.
     */
    override val output: FlowAdapter<Output> = _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * One close button definition is built per combined emission and reused by both the result and
     * the error layout, emitting CloseScreen on click.
     */
    internal fun closeScreenIconButtonDefinition(): IconButtonDefinition<Event> {
        return IconButtonDefinition(
            id = "closeButton",
            icon = Images.CLOSE,
            style = IconButtonToken.NO_BACKGROUND_NO_PADDING.style,
            onClick = Event.CloseScreen,
            analytics = ButtonDefinition.Analytics("Close", componentType = ComponentType.CLOSE_BUTTON, componentVariant = screenProperties.name)
        )
    }

    /**
     * Error layout: an error image, the CMS error title and description, and a chat button that
     * opens customer service chat, with the chat label as its analytics name.
     */
    internal fun outputError(closeButtonProperties: IconButtonDefinition<Event>): Output.Error {
        val imageDefinition = ImageDefinition(Images.LORVEZO_ERROR)
        val errorTitleComponent = TextDefinition(text = siteCoreContentLorveZo.value.errorPageTitle, textId = "errorTitle")
        val errorDescriptionComponent = TextDefinition(text = siteCoreContentLorveZo.value.errorPageDescription, textId = "errorDescription")
        val buttonDefinition = ChatButtonDefinition<Event>(
            id = "chatButtonId",
            onClick = Event.OpenChat(CustomerCareEnum.CUSTOMER_SERVICE),
            analytics = ButtonDefinition.Analytics(siteCoreContentLorveZo.value.chatButton, "chatButton", ComponentType.CHAT, screenProperties.name)
        )
        return Output.Error(
            closeButtonProperties,
            imageDefinition,
            errorTitleComponent,
            errorDescriptionComponent,
            buttonDefinition
        )
    }

    /**
     * Every nullable order field falls back to empty text, so this builder also serves the loading
     * state; the returned Result takes its components positionally in the order shown at the end.
     */
    internal fun outputSuccess(
        closeButtonProperties: IconButtonDefinition<Event>,
        orderStatus: LorveZoUseCaseModel?,
        userProfileName: String?
    ): Output.Result {
        val imageDefinition = ImageDefinition(Images.LORVEZO_SUCCESS_CONTRACT_IMAGE)

        // The title template gets one argument, the first name or an empty string when the profile
        // has no contact or name.
        val pageTitleDefinition = AttributedTextDefinition(
            componentId = "pageTitle",
            text = siteCoreContentLorveZo.value.modalTitle.format(userProfileName.orEmpty()).attributed(FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY))
        )
        // The description template gets two arguments: the joined product types and the street and
        // house line. For example, product values "electricity" and "gas" with the label "and"
        // give "Electricity and Gas"; with no order both arguments are empty.
        val pageDescription = siteCoreContentLorveZo.value.modalDescription.format(
            // Product types with a capitalized first letter, joined by the localized "and"
            orderStatus?.productType?.joinToString(" ${siteCoreContentGeneral.value.and} ") { productType ->
                productType.value.replaceFirstChar { it.uppercaseChar() }
            }.orEmpty(),
            orderStatus?.fullStreetHouse ?: ""
        )
        val descriptionDefinition = AttributedTextDefinition(
            componentId = "pageDescription",
            text = pageDescription.attributed(FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY))
        )

        // The dates line lists only the non-null dates: both give "start - end", one gives just
        // that date, and none gives an empty message.
        val calendarMessageDefinition = InlineMessageDefinition<Event>(
            icon = Images.CALENDAR_EMPTY,
            title = siteCoreContentLorveZo.value.contractTitle.attributed(FontToken.HEADING_3XS.toTextStyle(ColorToken.TEXT_ON_BACKGROUND_VAR5)),
            message = listOfNotNull(orderStatus?.startDate, orderStatus?.endDate).joinToString(separator = " - ").attributed(FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_ON_BACKGROUND_VAR5)),
            style = InlineMessageDefinition.Style(
                ColorToken.BACKGROUND_VAR15.sharedColor,
                1,
                PxRadius(8),
                ColorToken.FEEDBACK_BACKGROUND_SUCCESS.sharedColor,
                SpacingToken.X.value,
                SpacingToken.X_6.value,
                ColorToken.BACKGROUND_VAR15.sharedColor,
                SpacingToken.X_6.value,
                Padding(SpacingToken.X_4),
                ColorToken.TEXT_PRIMARY.sharedColor,
                LinkToken.LOW_EMPHASIS.style,
                IconButtonToken.DEFAULT.style
            )
        )
        // The download error message is built on every successful output, with error border and
        // background colors. Its first spacing value comes from the app styling spacing provider,
        // not from the token's value.
        val errorMessageDefinition = InlineMessageDefinition<Event>(
            icon = Images.INLINE_MESSAGE_ERROR_ICON,
            title = siteCoreContentLorveZo.value.downloadContractErrorTitle.attributed(
                FontToken.HEADING_3XS.toTextStyle(ColorToken.TEXT_ON_BACKGROUND_VAR5)
            ),
            message = siteCoreContentLorveZo.value.downloadContractErrorDescription.attributed(
                FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_ON_BACKGROUND_VAR5)
            ),
            style = InlineMessageDefinition.Style(
                ColorToken.FEEDBACK_ERROR.sharedColor,
                1,
                PxRadius(8),
                ColorToken.FEEDBACK_BACKGROUND_ERROR.sharedColor,
                appStyling.spacingProvider.spacing(SpacingToken.X),
                SpacingToken.X_6.value,
                ColorToken.FEEDBACK_ERROR.sharedColor,
                SpacingToken.X_6.value,
                Padding(SpacingToken.X_4),
                ColorToken.TEXT_PRIMARY.sharedColor,
                LinkToken.LOW_EMPHASIS.style,
                IconButtonToken.DEFAULT.style
            )
        )

        // The download event carries the order's contract id, which is null while track and trace
        // is still loading; the button label is reused as the analytics name.
        val buttonDefinition = ButtonDefinition<Event>(
            "downloadButton",
            siteCoreContentLorveZo.value.downloadContractButtonLabel,
            onClick = Event.Download(orderStatus?.contractId),
            analytics = ButtonDefinition.Analytics(siteCoreContentLorveZo.value.downloadContractButtonLabel, componentVariant = screenProperties.name)
        )
        // The first footnote reuses this checkmark, while the second builds its own equal
        // ImageDefinition.
        val checkmarkDefinition = ImageDefinition(image = Images.CHECKMARK)
        val footNoteListDefinition = IconTextListDefinition(
            items = listOf(
                IconTextDefinition(
                    checkmarkDefinition,
                    siteCoreContentLorveZo.value.footNoteText1,
                    id = "footnote1"
                ),
                IconTextDefinition(
                    ImageDefinition(image = Images.CHECKMARK),
                    siteCoreContentLorveZo.value.footNoteText2,
                    id = "footnote2"
                )
            ), listId = "footnote"
        )
        // The arguments are positional, so their order must match the Result constructor.
        return Output.Result(
            closeButtonProperties,
            imageDefinition,
            pageTitleDefinition,
            descriptionDefinition,
            calendarMessageDefinition,
            errorMessageDefinition,
            buttonDefinition,
            footNoteListDefinition
        )
    }

    /**
     * The getter creates a new ScreenProperties on each access; its name is used as
     * componentVariant in every button's analytics.
     */
    override val screenProperties: ScreenProperties
        get() = ScreenProperties(Analytics.Screen.TRACK_AND_TRACE_CONTRACT.screenName)
}
