/*
 * Builds the tariff info screen for one offer type by combining the contract extension data with
 * the CMS labels into one Output. The output flow reads the data container, and only its actual or
 * stale data and its loading state. It shows either a tariff table, a placeholder table while
 * loading, or an inline error built from CMS texts. buildTariffsList turns each product into at
 * most two rows that share rowStyle, and provideStyle supplies the screen-level styling from the
 * injected providers. Both flows and the wrapped output are tied to viewModelScope.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ext.energyType
import com.seldavan.enecoapp.shared.common.ext.image
import com.seldavan.enecoapp.shared.common.ext.localizedString
import com.seldavan.enecoapp.shared.common.ext.tintColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.DividerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition.Row
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.InlineMessageStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LineToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.ifNotNull
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.model.afco.OfferProduct
import com.seldavan.enecoapp.shared.core.model.afco.ProductRateDetailType
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.afco.GetContractExtensionUseCase
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * offerType chooses which product combination is shown. currencyFormatter renders the row prices.
 * The four style providers are read only by provideStyle.
 */
internal class TariffsInfoViewModelImpl(
    private val offerType: String,
    getContractExtensionUseCase: GetContractExtensionUseCase,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    private val inlineMessageStyleProvider: InlineMessageStyleProvider,
    private val spacingProvider: SpacingProvider,
    private val borderStyleProvider: BorderProvider,
    private val componentStyleProvider: ComponentStyleProvider,
    private val currencyFormatter: CurrencyFormatter,
) : TariffsInfoViewModel() {

    /**
     * CMS labels are built through AfcoCmsContent.Builder in viewModelScope. output reads titles,
     * the footer and the error texts from this state, so every change to it rebuilds the whole
     * Output.
     */
    val content = getContentForLabelsAsStateUseCase.execute(AfcoCmsContent.Builder, viewModelScope)

    /**
     * This flow wraps getContractExtensionUseCase::execute. Its emitted container is read for
     * actualOrStaleData and isLoading in the combine below.
     */
    private val _afcoFlow = createRefreshableUseCaseFlow(getContractExtensionUseCase::execute)

    /**
     * Rebuilds the whole screen output whenever either the contract extension flow or the CMS
     * content emits: the tariff table for the offer's combination, a loading placeholder, or the
     * error. distinctUntilChanged drops emissions equal to the previous Output, so repeated
     * identical content causes no redraw.
     */
    override val output: FlowAdapter<Output> = combine(
        _afcoFlow,
        content,
    ) { container, content ->
        val navigationBar = NavigationBarDefinition<AfcoFlowViewModel.Event>(
            title = content.infoTariffsTitle,
            showCloseAction = true,
            onCloseClicked = AfcoFlowViewModel.Event.Close,
        )
        // The footer is shared by the data and loading outputs. The error output is built without
        // one.
        val footer = MarkdownTextDefinition(content.infoTariffsFooter, ColorToken.TEXT_PRIMARY.sharedColor)
        // Stale data is used as well, so tariffs stay on screen during a refresh. Even an empty
        // combination counts as data, so it goes to buildTariffsList and not the loading or error
        // branches.
        val combination = container.actualOrStaleData?.getProductCombination(offerType)
        // The branch order sets priority: any data, even stale, wins over loading. For example, a
        // container that is loading while it still holds a previous combination yields the real
        // table, not the placeholder. The error is shown only when there is no combination and
        // nothing is loading.
        when {
            // The data branch always wraps the table in Loadable.data, so the screen treats it as
            // loaded content.
            combination != null -> Output.Default(navigationBar, Loadable.data(buildTariffsList(combination)), footer)
            // Placeholder rows shown while the tariffs are loading.
            container.isLoading -> Output.Default(
                navigationBar,
                Loadable.loading(
                    UsageTableDefinition<Event>(
                        rows = listOf(
                            Row.Default(description = "Stroom", subValue = "/kwh", value = "0.123455"),
                            Row.Default(description = "Stroom", subValue = "/kwh", value = "0.123455"),
                        ),
                        titleText = "",
                    )
                ),
                footer
            )
            else -> Output.Error(navigationBar, errorProperties(content))
        }
    }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Every row built by buildTariffsList uses this one style. The divider keeps its place but is
     * drawn in a transparent colour, and dividerPadding is none, so rows appear undivided. Only
     * the value text uses the low-emphasis colour, setting prices apart from the description and
     * unit.
     */
    private val rowStyle =
        UsageTableDefinition.Style.RowStyle(
            iconDimension = Dimension(SizeToken.X_6),
            iconPadding = Padding.only(trailing = SpacingToken.X_2.value),
            descriptionTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            valueTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_LOW_EMPHASIS),
            subValueTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            legendColor = ColorToken.ICON_SECONDARY.sharedColor,
            divider = DividerDefinition.Style(
                color = ColorToken.TRANSPARENT.sharedColor,
                lineToken = LineToken.SOLID,
            ),
            dividerPadding = Padding.none(),
            rowPadding = Padding.symmetrical(horizontal = SpacingToken.X_5),
            backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
        )

    /**
     * Builds the tariff table with no title, footer or extra section. A rate without a VAT-included amount still gets a row, but its price text is empty
     * rather than the row being dropped.
     */
    internal fun buildTariffsList(list: List<OfferProduct>) =
        UsageTableDefinition<Event>(
            list.map { offerProduct ->
                val tariff =
                    offerProduct.productRateDetails.firstOrNull { it.type == ProductRateDetailType.tariff }
                // Only the first detail of each type is used, and later duplicates are ignored. A
                // product with neither a tariff nor a lowtariff detail adds no rows at all.
                val lowTariff =
                    offerProduct.productRateDetails.firstOrNull { it.type == ProductRateDetailType.lowtariff }

                // When productType is null, energyType is null too. The row then gets no icon from
                // ifNotNull, and listOfNotNull drops the missing label, so the description is just
                // the parenthesised rate description, e.g. "(Normaal)".
                val energyType = offerProduct.productType?.energyType

                // Each product yields its tariff row first and then its low tariff row, and
                // flatten keeps product order. For example, two products that each have both rates
                // give four rows: first product tariff, first product low, second product tariff,
                // second product low. The unit text is "/" followed by denotationType.
                listOfNotNull(
                    tariff?.let { tariff ->
                        Row.Default(
                            icon = ifNotNull(energyType?.image, energyType?.tintColor) { image, color ->
                                ImageDefinition(image, tint = color)
                            },
                            description = listOfNotNull(energyType?.localizedString, "(${tariff.description})").joinToString(" "),
                            value = tariff.vat?.vatIncluded?.let { currencyFormatter.precise(it) } ?: "",
                            subValue = "/${offerProduct.denotationType}",
                            style = rowStyle,
                        )
                    },
                    lowTariff?.let { lowTariff ->
                        Row.Default(
                            icon = ifNotNull(energyType?.image, energyType?.tintColor) { image, color ->
                                ImageDefinition(
                                    image = image,
                                    tint = color,
                                )
                            },
                            description = listOfNotNull(energyType?.localizedString, "(${lowTariff.description})").joinToString(" "),
                            value = lowTariff.vat?.vatIncluded?.let { currencyFormatter.precise(it) } ?: "",
                            subValue = "/${offerProduct.denotationType}",
                            style = rowStyle,
                        )
                    },
                )
            }.flatten(),
        )

    /**
     * The error uses a round error icon. The title and the message share the same heading font and
     * primary text colour, and both come from the CMS offer-unavailable labels.
     */
    private fun errorProperties(cmsContent: AfcoCmsContent) = InlineMessageDefinition<AfcoFlowViewModel.Event>(
        icon = Images.ERROR_ICON_ROUND,
        title = cmsContent.offerUnavailable.attributed(FontToken.HEADING_3XS, ColorToken.TEXT_PRIMARY),
        message = cmsContent.offerUnavailableMessage.attributed(
            FontToken.HEADING_3XS,
            ColorToken.TEXT_PRIMARY,
        ),
    )

    /**
     * Each call builds a new Style. The table style is the provider's usage table style with only
     * its border replaced by the NONE border, while the error style uses the ERROR inline message
     * token.
     */
    override fun provideStyle(): Style {
        return Style(
            padding = Padding(SpacingToken.X_5),
            titleTextStyle = FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
            listBottomSpacing = spacingProvider.spacing(SpacingToken.X_10),
            listStyle = componentStyleProvider.usageTableStyle.copy(
                borderStyle =
                borderStyleProvider.borderStyle(BorderToken.NONE),
            ),
            errorStyle = inlineMessageStyleProvider
                .inlineMessageStyle(InlineMessageToken.ERROR),
        )
    }
}
