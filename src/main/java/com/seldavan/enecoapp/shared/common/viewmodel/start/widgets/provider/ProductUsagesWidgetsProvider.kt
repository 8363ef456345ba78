/*
 * Builds one home-screen usage widget per supported product type from the month usage summary, the
 * selected account's products, an insights mandate and dashboard CMS labels. The widgets getter
 * combines monthSummary, _productTypes and content, and shows placeholders while the summary
 * loads. Once the summary is present, createUsageWidgets gives each product type either a data
 * widget from provideData or a no-data widget from getNoDataWidget. A data widget's click emits an
 * OpenDetails event, which handleEvent turns into the matching OpenDetails action for the month
 * period.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider

import com.seldavan.enecoapp.shared.core.date.DateFormatterType
import com.seldavan.enecoapp.shared.common.viewmodel.usage.util.LatestUsageHelper
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import kotlinx.coroutines.flow.Flow
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ProductUsageDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadableCollection
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor


import com.seldavan.enecoapp.shared.analytics.event.SelectTile
import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.domain.meterreadings.image
import com.seldavan.enecoapp.shared.common.domain.meterreadings.tintColor
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ProductUsageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.util.ifNotNull
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.WidgetsViewModel
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.network.model.content.group.DashboardCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.productTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandatesUseCase

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ProductUsagesWidgetsProvider(
    baseViewModel: AbstractViewModel<*, *, *>,
    model: AppModel,
    private val denotationFormatter: DenotationFormatter,
    private val currencyFormatter: CurrencyFormatter,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    getMandatesUseCase: GetMandatesUseCase
) : WidgetsProvider<ProductUsagesWidgetsProvider.ProductUsagesEvent, ProductUsagesWidgetsProvider.Action>() {

    /**
     * Sets the widget order, because the filter in _productTypes walks this list and not the
     * account's products; gas always comes before electricity, redelivery and warmth.
     */
    val totalSupportedProductTypeEnum = listOf(
        ProductTypeEnum.GAS,
        ProductTypeEnum.ELECTRICITY,
        ProductTypeEnum.REDELIVERY,
        ProductTypeEnum.WARMTH
    )

    /**
     * Emits containers of the month summary, which the widgets getter turns into loadables through
     * asLoadableCollection.
     */
    val monthSummary = baseViewModel.createRefreshableFetchFlow(model.usage::fetchMonthSummaryFlow)

    /**
     * Dashboard CMS labels tied to the view model scope; getNoDataWidget reads its title from
     * them.
     */
    val content = getContentForLabelsAsStateUseCase.execute(DashboardCmsContent.Builder, baseViewModel.viewModelScope)

    /**
     * Reduces each mandate emission to the first INSIGHTS mandate, reading stale data when no
     * fresh data exists; it is null when there is no data or no such mandate.
     */
    private val mandates = baseViewModel
        .createRefreshableUseCaseFlow(getMandatesUseCase::executeFlow)
        .map { container ->
            container.actualOrStaleData?.firstOrNull { it.mandateType == Mandate.MandateType.INSIGHTS }
        }

    /**
     * The selected account's product types; an empty list when no account is loaded, which yields
     * no widgets unless redelivery is unlocked.
     */
    private val _productTypes =
        model.modelData.dataFlow
            .combine(mandates) { data, mandate ->
                val products = data?.selectedAccount
                    ?._productTypesDetails
                    ?.map { it.accountProductType.productTypeEnum }
                    ?: emptyList()

                // Example: an account with ELECTRICITY and GAS and an active insights mandate
                // gives [GAS, ELECTRICITY, REDELIVERY]. Without an active mandate, REDELIVERY
                // stays only if the account has it. Product types the account repeats are still
                // listed once.
                totalSupportedProductTypeEnum.filter { it in products || (it == ProductTypeEnum.REDELIVERY && mandate?.isActive == true) }
            }
            .distinctUntilChanged()

    /**
     * Click events carried by the widgets; only data widgets set one.
     */
    sealed class ProductUsagesEvent : WidgetsViewModel.Event() {
        data class OpenDetails(val type: ProductTypeEnum, val period: Period) : ProductUsagesEvent()
    }

    /**
     * Actions returned to the view model by handleEvent, one per event kind that is handled.
     */
    sealed class Action : WidgetsViewModel.Action() {
        data class OpenDetails(val type: ProductTypeEnum, val period: Period) : Action()
    }

    /**
     * The data widget and the no-data widget get the same id, for example
     * "product_usage_widget_provider_key_GAS", so a product keeps its id when its data arrives.
     */
    private fun buildKey(product: ProductTypeEnum) = "product_usage_widget_provider_key_${product.name}"

    /**
     * Uses a secondary tint, the CMS no-data title, an empty cost text and no click. The usage
     * text is "– " plus the unit denotation, trimmed, so a product without an energy type shows
     * just "–". The analytics label is "<type> | -".
     */
    fun getNoDataWidget(product: ProductTypeEnum, content: DashboardCmsContent): WidgetDefinition<ProductUsagesEvent> =
        ProductUsageDefinition(
            id = buildKey(product),
            icon = ImageDefinition(
                image = product.image,
                size = Dimension(SizeToken.X_12),
                tint = ColorToken.ICON_SECONDARY.sharedColor
            ),
            titleText = TextDefinition(
                text = content.widgetProductsNoDataTitle,
                alignment = Alignment.CENTER,
                textId = "title"
            ),
            usageCostInsight = TextDefinition("", textId = "cost"),
            usageConsumptionInsight = TextDefinition(
                text = ("\u2013 " + product.energyType?.run(denotationFormatter::getDenotation).orEmpty()).trim(),
                textId = "usage"
            ),
            onClick = null,
            analytics = WidgetDefinition.Analytics(
                ViewComponent("${product.type.lowercase()} | -", ComponentType.WIDGET, null, null, 1, null, 1)
            )
        )

    /**
     * The icon is tinted per product, the period string becomes the title, and a click opens the
     * details for the month period.
     */
    fun provideData(product: MonthSummary.Month.Product, period: String): ProductUsageDefinition<ProductUsagesEvent> =
        ProductUsageDefinition(
            id = buildKey(product.productTypeEnum),
            icon = ImageDefinition(
                image = product.productTypeEnum.image,
                size = Dimension(SizeToken.X_12),
                tint = product.productTypeEnum.tintColor
            ),
            titleText = TextDefinition(period, textId = "title"),
            usageCostInsight = TextDefinition(
                // Redelivered energy is shown with an inverted sign
                text = when (product.productTypeEnum) {
                    // Redelivery cost is negated, so a total of -12.5 becomes 12.5 before currency
                    // formatting; a null cost gives an empty text.
                    ProductTypeEnum.REDELIVERY -> product.monthUsage.totalCost?.times(-1)
                    else -> product.monthUsage.totalCost
                }
                    ?.let { currencyFormatter.format(it.toNewCurrencyAmount()) }
                    .orEmpty(),
                textId = "cost"
            ),
            usageConsumptionInsight = TextDefinition(
                ifNotNull(
                    product.monthUsage.total,
                    product.productTypeEnum.energyType
                ) { amount, energyType -> denotationFormatter.format(amount, energyType, 2) }.orEmpty(),
                textId = "usage"
            ),
            onClick = ProductUsagesEvent.OpenDetails(product.productTypeEnum, Period.MONTH),
            analytics = WidgetDefinition.Analytics(
                ViewComponent("${product.productTypeEnum.type.lowercase()} | $period", ComponentType.WIDGET, null, null, 1, null, 1),
                SelectTile("${product.productTypeEnum.type.lowercase()} | $period", additionalInfo = "${product.monthUsage.denotationType} | ${product.monthUsage.total?.format()}")
            )
        )

    /**
     * Placeholders show while the month summary is loading, one preview per product type; once
     * data is present the real widgets are built for the same product list and CMS content. No
     * products gives one empty loadable.
     */
    override val widgets: Flow<List<Loadable<WidgetDefinition<ProductUsagesEvent>, ProductUsagesEvent>>>
        get() = combine(monthSummary, _productTypes, content) { container, productTypes, cmsContent ->
            if (productTypes.isEmpty()) listOf(Loadable.empty()) else {
                // Builds one preview per product type, so the placeholder count matches the number
                // of real widgets built later. The first() call below has an element because an
                // empty product list returns earlier.
                val widgetPlaceholderDefinitions =
                    ProductUsageDefinitionPreview().previews<ProductUsagesEvent>(productTypes).map { it.properties }
                // The first placeholder serves as the loading template, repeated for
                // collectionSize entries; the mapper runs only when a summary is present.
                container.asLoadableCollection(
                    widgetPlaceholderDefinitions.first(),
                    collectionSize = widgetPlaceholderDefinitions.size
                ) { summary -> createUsageWidgets(summary, productTypes, cmsContent) }
            }
        }

    /**
     * The preferred month of the summary is used, and its latest usage period becomes the widget
     * title. Each
     * product type yields exactly one widget, either with data or the no data placeholder.
     */
    private fun createUsageWidgets(
        summary: MonthSummary,
        productTypes: List<ProductTypeEnum>,
        cmsContent: DashboardCmsContent
    ): List<WidgetDefinition<ProductUsagesEvent>> {
        // When preferredMonth is null, every product type falls through to the no-data widget.
        val month = summary.preferredMonth
        // Every widget in one emission shares this day-of-month period string in its title and its
        // analytics labels.
        val period = with(LatestUsageHelper) { summary.formatPeriod(DateFormatter(DateFormatterType.DAY_OF_MONTH)) }
        // The result follows the order of productTypes and has one widget per type; a type missing
        // from the month's products gets the no-data widget.
        return productTypes.map { productType ->
            month?.products?.firstOrNull { it.productTypeEnum == productType }
                ?.let { provideData(it, period) }
                ?: getNoDataWidget(productType, cmsContent)
        }
    }

    /**
     * Only OpenDetails events produce an action; any other event gives null.
     */
    override fun handleEvent(event: WidgetsViewModel.Event): Action? = when (event) {
        is ProductUsagesEvent.OpenDetails -> Action.OpenDetails(event.type, event.period)
        else -> null
    }
}
