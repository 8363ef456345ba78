/*
 * Turns the fetched month summary into home-screen usage tiles for gas and electricity, and turns
 * taps on those tiles into navigation actions. Each emission of monthSummary is mapped into a list
 * of loadable tile properties. Preview tiles for the supported types are passed to
 * asLoadableCollection as the empty content. Once a summary is present, each supported product
 * that has a latest usage becomes one tile. Each tile carries an OpenDetails event, which
 * handleEvent turns into an OpenDetails action for the same product type.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.start.widgets

import com.seldavan.enecoapp.shared.common.analytics.SelectTile
import com.seldavan.enecoapp.shared.common.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.common.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ProductUsageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetComponent
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.DenotationFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.ifNotNull
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadableCollection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tokens.px

class ProductUsagesWidgetsProvider(baseViewModel: AbstractViewModel<*, *, *>, model: AppModel) : WidgetsProvider<ProductUsagesWidgetsProvider.ProductUsagesEvent, ProductUsagesWidgetsProvider.Action> {
    sealed class ProductUsagesEvent : WidgetsViewModel.Event() {
        data class OpenDetails(val type: ProductTypeEnum) : ProductUsagesEvent()
    }

    sealed class Action : WidgetsViewModel.Action() {
        data class OpenDetails(val type: ProductTypeEnum) : Action()
    }

    /**
     * Both the product filter and the preview placeholders use this list, so adding a type here
     * changes both.
     */
    private val totalSupportedProductTypeEnum = listOf(ProductTypeEnum.GAS, ProductTypeEnum.ELECTRICITY)

    /**
     * Refresh handling comes from baseViewModel, and each fetch result arrives wrapped in a
     * CommonDataContainer.
     */
    val monthSummary: Flow<CommonDataContainer<MonthSummary>> = baseViewModel.createRefreshableFetchFlow(model.usage::fetchMonthSummaryFlow)
    /**
     * This is a getter, so every read builds a new mapped flow over monthSummary instead of
     * reusing one.
     */
    override val widgets: Flow<List<Loadable<WidgetComponent.Properties<ProductUsagesEvent>, ProductUsagesEvent>>>
        get() = monthSummary.map { container ->
            val emptyWidgets = ProductUsageDefinition.Previews.previews(totalSupportedProductTypeEnum).map { it.properties }
            // Products of other types are dropped, and products without a latest usage are skipped
            // because provideData returns null for them. A summary with no latestUsage yields null
            // rather than an empty list.
            container.asLoadableCollection(emptyWidgets) { summary ->
                summary.latestUsage?.products
                    ?.filter { product -> product.productTypeEnum in totalSupportedProductTypeEnum }
                    ?.mapNotNull(::provideData)
            }
        }

    /**
     * A missing date, cost or total becomes an empty string, so a tile can still be built from
     * partial data.
     */
    internal fun provideData(product: MonthSummary.LatestUsage.Product): ProductUsageDefinition.Properties<ProductUsagesEvent>? {
        val latestUsage = product.latestUsage ?: return null
        val latestUsageDate = latestUsage.dateOfUsageDate?.let { DateFormatter.weekdayDateMonth.formatDate(it) }.orEmpty()
        // The analytics label joins the lowercased type with the date. For example, type "GAS" and
        // date "Mon 3 June" give "gas | Mon 3 June".
        return ProductUsageDefinition.Properties(
            ImageDefinition.Properties(
                product.productTypeEnum.image,
                Dimension(heightResId = SizeToken.X_8.px)
            ),
            latestUsageDate,
            latestUsage.totalCost?.let { CurrencyFormatter.default.string(it) }
                ?: "",
            ifNotNull(latestUsage.total, product.productTypeEnum.energyType) { amount, energyType -> DenotationFormatter(decimals = 0).format(amount, energyType) }
                ?: "",
            ProductUsagesEvent.OpenDetails(product.productTypeEnum),
            WidgetComponent.Properties.Analytics(SelectTile("${product.productTypeEnum.type.lowercase()} | $latestUsageDate", null, "${product.productTypeEnum.denotationType.code} | ${latestUsage.total?.format()}")),
        )
    }

    /**
     * Only OpenDetails is mapped to an action, and every other event yields null.
     */
    override fun handleEvent(event: WidgetsViewModel.Event): Action? =
        when (event) {
            is ProductUsagesEvent.OpenDetails -> Action.OpenDetails(event.type)
            else -> null
        }
}
