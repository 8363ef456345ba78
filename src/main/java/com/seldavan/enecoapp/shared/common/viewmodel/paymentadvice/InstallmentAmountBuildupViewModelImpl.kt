/*
 * Builds the screen model for the installment-amount breakdown by mapping a payment plan from
 * GetPaymentPlanUseCase, together with CMS labels, into either an AmountBuildup output of styled
 * usage tables or an Error output. Data flows from the refreshable paymentPlan flow through the
 * map in _output. That map branches on the container's success state to outputSuccess or
 * outputError, then passes through distinctUntilChanged into the exposed output wrapped in
 * viewModelScope. Every builder shares the CMS content state and reads its current value when
 * mapping. Categories become tables through mapToUsageTableDefinition and prepareHeader, while the
 * interim adjustment category is kept out of the tables and feeds the subtotal and total sections
 * instead.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle



import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.value

import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.comeBackLater
import com.seldavan.enecoapp.shared.common.localization.oopsTitle
import com.seldavan.enecoapp.shared.common.localization.tryagain
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadableContentList
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlan
import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlanBreakdownCategoryType
import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlanDataCategory
import com.seldavan.enecoapp.shared.network.model.content.group.InstallmentAmountBuildupScreenCmsContent
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.paymentplan.GetPaymentPlanUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * isComingFromSuccessScreen defaults to false and only affects the flag passed to the payment plan
 * use case. The content use case is not kept as a field because it is used once, to initialise
 * siteCoreContent.
 */
internal class InstallmentAmountBuildupViewModelImpl(
    private val isComingFromSuccessScreen: Boolean = false,
    private val getPaymentPlanUseCase: GetPaymentPlanUseCase,
    private val componentStyleProvider: ComponentStyleProvider,
    private val currencyFormatter: CurrencyFormatter,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
) : InstallmentAmountBuildupViewModel() {
    /**
     * The content state is created in viewModelScope, so it lives as long as the view model. The
     * builders read its current value synchronously rather than collecting it.
     */
    private val siteCoreContent = getContentForLabelsAsStateUseCase.execute(
        w = InstallmentAmountBuildupScreenCmsContent.Builder,
        scope = viewModelScope,
    )

    /**
     * createRefreshableFlow supplies a forceRefresh flag to this lambda, and the OR means a screen
     * opened from the success screen always passes true. For example, isComingFromSuccessScreen =
     * true with forceRefresh = false still calls execute(true).
     */
    private val paymentPlan = createRefreshableFlow { forceRefresh ->
        getPaymentPlanUseCase.execute(isComingFromSuccessScreen || forceRefresh)
    }

    /**
     * A new ScreenProperties is built on each read, using the advance payment breakdown analytics
     * screen name.
     */
    override val screenProperties: ScreenProperties
        get() = ScreenProperties(Analytics.Screen.ADVANCE_PAYMENT_BREAKDOWN.screenName)

    /**
     * Only paymentPlan emissions drive this map. The title and other CMS labels are whatever the
     * content state holds at that moment, so a content update on its own does not rebuild the
     * output.
     */
    private val _output: Flow<Output> = paymentPlan.map { paymentPlanContainer ->
        val closeButtonProperties = closeScreenIconButtonDefinition()
        val title = siteCoreContent.value.title

        if (paymentPlanContainer.isSuccess) {
            // The cast relies on isSuccess being true only for CommonDataContainer.Success; any
            // other container reaching this branch would throw ClassCastException.
            val paymentPlanData = (paymentPlanContainer as CommonDataContainer.Success<PaymentPlan>)
            outputSuccess(paymentPlanData, closeButtonProperties, title)
        } else {
            outputError(closeButtonProperties, title)
        }
    }

    /**
     * distinctUntilChanged drops an Output equal to the one just emitted, so an identical rebuilt
     * state is not pushed twice. wrap then ties the flow to viewModelScope.
     */
    override val output = _output.distinctUntilChanged().wrap(viewModelScope)

    private fun closeScreenIconButtonDefinition() =
        IconButtonDefinition<Event>(
            id = "closeButton",
            icon = Images.CLOSE,
            onClick = Event.CloseScreen,
            analytics = ButtonDefinition.Analytics(
                selectedContent = "Close",
                componentType = ComponentType.CLOSE_BUTTON,
                componentId = "Installment amount - Close"
            )
        )

    /**
     * Turns each category into one table: a header row followed by its sub-category rows. A
     * category whose header is null contributes no table, even if it has sub-categories. For
     * example, ELECTRICITY with two sub-categories gives a three-row table, while a null or
     * unlisted type gives an empty list that takeIf turns into null and mapNotNull drops.
     */
    private fun mapToUsageTableDefinition(paymentPlanCategories: List<PaymentPlanDataCategory>): List<Loadable<UsageTableDefinition<Event>, Event>> =
        paymentPlanCategories.mapNotNull { category ->
            val categoryType = category.categoryType
            val description = category.description.orEmpty()
            val header = prepareHeader(categoryType, description)
            val rows = category.subCategories
                ?.map { subCategory ->
                    val quantity = subCategory.description.orEmpty()
                    // Each row shows the sub-category description and its VAT-inclusive amount. A
                    // missing amount or VAT value yields an empty value string rather than
                    // dropping the row.
                    UsageTableDefinition.Row.Default(
                        description = quantity,
                        subValue = "",
                        value = subCategory.amount?.vatIncluded?.let {
                            currencyFormatter.default(it)
                        }.orEmpty(),
                    )
                }
            // Sub-category rows are only listed below a header
            mutableListOf<UsageTableDefinition.Row>().apply {
                if (header != null) {
                    add(header)
                    rows?.let { addAll(it) }
                }
            }.takeIf { it.isNotEmpty() }?.let {
                UsageTableDefinition<Event>(rows = it)
            }
        }.asLoadableContentList()

    /**
     * Returns null for a null category and for any type outside the four listed. This is what
     * keeps those categories, including the interim adjustment type, out of the breakdown tables.
     */
    private fun prepareHeader(
        category: PaymentPlanBreakdownCategoryType?,
        description: String,
    ): UsageTableDefinition.Row.Header? {
        category ?: return null

        val headerRowBackgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor
        // Each handled type pairs a tinted product icon with the text color applied to the header
        // title.
        val (icon, color) = when (category) {

            PaymentPlanBreakdownCategoryType.ELECTRICITY ->
                ImageDefinition(
                    image = Images.IC_PRODUCT_ELECTRICITY,
                    tint = ColorToken.ICON_ELECTRICITY.sharedColor,
                ) to ColorToken.TEXT_ON_BACKGROUND_VAR5.sharedColor

            PaymentPlanBreakdownCategoryType.GAS ->
                ImageDefinition(
                    image = Images.IC_PRODUCT_GAS,
                    tint = ColorToken.ICON_GAS.sharedColor,
                ) to ColorToken.TEXT_ON_BACKGROUND_VAR1.sharedColor

            PaymentPlanBreakdownCategoryType.HEAT ->
                ImageDefinition(
                    image = Images.IC_PRODUCT_WARMTH,
                    tint = ColorToken.ICON_HEAT.sharedColor,
                ) to ColorToken.TEXT_ON_BACKGROUND_VAR2.sharedColor

            PaymentPlanBreakdownCategoryType.SUBSCRIPTIONS_AND_OTHER_COSTS ->
                ImageDefinition(
                    image = Images.EURO_24,
                    tint = ColorToken.ICON_PRIMARY.sharedColor,
                ) to ColorToken.TEXT_PRIMARY.sharedColor

            else -> return null
        }

        // Starts from the provider's header row style and overrides only the row padding, title
        // color, background and divider padding. All other header style fields follow the
        // provider.
        return UsageTableDefinition.Row.Header(
            title = description,
            icon = icon,
            style = componentStyleProvider.usageTableStyle.headerRowStyle.copy(
                rowPadding = Padding(SpacingToken.X),
                descriptionTextStyle = componentStyleProvider.usageTableStyle.headerRowStyle.descriptionTextStyle.copy(
                    color = color
                ),
                backgroundColor = headerRowBackgroundColor,
                dividerPadding = Padding(SpacingToken.X_3)
            )
        )
    }

    /**
     * Builds the success output. If an interim adjustment category is present, it is not shown as
     * a table: it supplies the extra row under the subtotal and enables the disclaimer row under
     * the total.
     */
    private fun outputSuccess(
        paymentPlan: CommonDataContainer.Success<PaymentPlan>,
        closeButtonProperties: IconButtonDefinition<Event>,
        title: String
    ): Output.AmountBuildup {
        // Only the first category of this type is used. With null categories or no match, every
        // interim-dependent row ends up null.
        val interimAdjustmentOfInstallmentAmountCategory =
            paymentPlan.data.categories?.firstOrNull { category ->
                category.categoryType == PaymentPlanBreakdownCategoryType.INTERIM_ADJUSTMENT_OF_INSTALLMENT_AMOUNT
            }
        // Has three states: null when there is no interim category, an empty string when the
        // category lacks a VAT-inclusive amount, and otherwise the formatted amount.
        val newInstallmentAmount =
            if (interimAdjustmentOfInstallmentAmountCategory != null) {
                interimAdjustmentOfInstallmentAmountCategory.amount?.vatIncluded?.let {
                    currencyFormatter.default(it)
                }.orEmpty()
            } else {
                null
            }
        // The interim category's description becomes the label of the interim row, and a null
        // description suppresses that row.
        val asterisk =
            interimAdjustmentOfInstallmentAmountCategory?.description

        val installementAmountDisclaimer =
            if (interimAdjustmentOfInstallmentAmountCategory != null) {
                siteCoreContent.value.installementAmountDisclaimer
            } else {
                null
            }

        // The subtitle, disclaimer and website texts each go through paymentPlan.asLoadable, given
        // a fixed text and a lambda that reads the matching CMS value.
        return Output.AmountBuildup(
            pageTitle = title,
            subtitle = paymentPlan.asLoadable(
                MarkdownTextDefinition(
                    text = "We berekenen je verwachte jaarbedrag met je (geschatte) verbruik en het afgesproken energietarief. Dit delen we door 12 maanden en dat is je maandelijkse termijnbedrag. Je termijnbedrag bestaat uit verschillende delen:\nLeveringskosten (vast & variabel)\nOverheidsheffingen\nNetbeheerkosten\nEventuele andere producten zoals Toon",
                    color = ColorToken.TEXT_PRIMARY.sharedColor,
                )
            ) {
                MarkdownTextDefinition(
                    text = siteCoreContent.value.subtitle,
                    color = ColorToken.TEXT_PRIMARY.sharedColor,
                )
            },
            disclaimer = paymentPlan.asLoadable(
                "*Je termijnbedrag is aangepast, waardoor er een verschil is met je oorspronkelijke termijnbedrag dat voor je is vastgesteld bij je jaarnota of je contract."
            ) {
                siteCoreContent.value.installementAmountDisclaimer
            },
            checkMoreOnWebsiteRow = paymentPlan.asLoadable(
                MarkdownTextDefinition(
                    text = "Want to know more about the structure of your instalment amount? Then check out our website.",
                    color = ColorToken.TEXT_PRIMARY.sharedColor,
                )
            ) {
                MarkdownTextDefinition(
                    text = siteCoreContent.value.checkMoreOnWebsite,
                    color = ColorToken.TEXT_PRIMARY.sharedColor,
                )
            },
            closeButtonProperties = closeButtonProperties,
            categories = paymentPlan.data.categories?.let { mapToUsageTableDefinition(it) },
            subTotalRow = Loadable.data(
                SubTotalRow(
                    subTotalRow = UsageTableDefinition.Row.Total(
                        description = siteCoreContent.value.subtotalTitle,
                        subValue = "",
                        value = paymentPlan.data.subTotalWithoutInterimAdjustmentOfInstallmentAmount?.vatIncluded?.let {
                            currencyFormatter.default(it)
                        }.orEmpty(),
                        style = componentStyleProvider.usageTableStyle.totalRowStyle.copy(
                            descriptionTextStyle = FontToken.HEADING_3XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                            valueTextStyle = FontToken.HEADING_3XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                            divider = DividerToken.HIGH_EMPHASIS.style,
                            rowPadding = Padding()
                        )
                    ),
                    interimAdjustmentRow = if (interimAdjustmentOfInstallmentAmountCategory != null &&
                        asterisk != null &&
                        newInstallmentAmount != null
                    ) {
                        UsageTableDefinition.Row.Default(
                            description = asterisk,
                            subValue = "",
                            value = newInstallmentAmount,
                            style = componentStyleProvider.usageTableStyle.defaultRowStyle.copy(
                                descriptionTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                                valueTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY)
                            )
                        )
                    } else {
                        null
                    }
                )
            ),
            totalRow = Loadable.data(
                TotalRow(
                    totalRow = UsageTableDefinition.Row.Total(
                        description = siteCoreContent.value.totalTitle,
                        subValue = "",
                        value = paymentPlan.data.total?.vatIncluded?.let {
                            currencyFormatter.default(it)
                        }.orEmpty(),
                        style = componentStyleProvider.usageTableStyle.totalRowStyle.copy(
                            descriptionTextStyle = FontToken.HEADING_3XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                            valueTextStyle = FontToken.HEADING_3XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                            divider = DividerToken.HIGH_EMPHASIS.style,
                            rowPadding = Padding()
                        )
                    ),
                    interimAdjustmentDescriptionRow = if (interimAdjustmentOfInstallmentAmountCategory != null) {
                        installementAmountDisclaimer?.let {
                            UsageTableDefinition.Row.Default(
                                description = it,
                                subValue = "",
                                value = "",
                                style = componentStyleProvider.usageTableStyle.defaultRowStyle.copy(
                                    descriptionTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                                    valueTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY)
                                )
                            )
                        }
                    } else {
                        null
                    }
                )
            )
        )
    }

    /**
     * Builds the error state from localized general error strings, and the try-again button emits
     * Event.Refresh. The page title and close button are the same values the success output uses.
     */
    private fun outputError(
        closeButtonProperties: IconButtonDefinition<Event>,
        title: String
    ): Output.Error {
        val errorProperties = ErrorComponentDefinition<Event>(
            icon = Images.ERROR_ICON_ROUND,
            title = Localization.general.error.oopsTitle(),
            message = Localization.general.error.comeBackLater(),
            buttonProperties = ButtonDefinition(
                text = Localization.general.button.tryagain(),
                onClick = Event.Refresh
            )
        )

        return Output.Error(
            pageTitle = title,
            closeButtonProperties = closeButtonProperties,
            errorProperties = errorProperties
        )
    }
}
