/*
 * Builds an info screen that explains the price components of a dynamic-pricing product, taken
 * from the loaded product list. A refreshable products flow feeds a single map step. That step
 * picks the product whose type name matches the requested usage overview type and turns it into a
 * screen title, a list of sections and a navigation bar. Redelivery is matched as electricity. The
 * result is wrapped in a FlowAdapter tied to viewModelScope, so each products emission yields one
 * new Output.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.productType
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBar
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenHelper
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TitleSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.item
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import kotlinx.coroutines.flow.map

/**
 * Both constructor arguments are used only during construction, to set up the product lookup and
 * the output flow. Neither is kept as a field.
 */
class DynamicPricingPriceExplanationViewModelImpl(
    model: AppModel,
    usageOverviewType: UsageOverviewType
): InfoScreenViewModel() {

    /**
     * The lambda passes the forceRefresh flag it receives straight on to fetchProductsFlow, so the
     * products load is the only data source for this screen.
     */
    private val _products = createRefreshableFlow { forceRefresh ->
        model.productsModel.fetchProductsFlow(forceRefresh = forceRefresh)
    }

    // Redelivery is looked up by the electricity name
    private val usageOverviewTypeName = if (usageOverviewType == UsageOverviewType.REDELIVERY) {
        // For REDELIVERY this takes the enum name of ELECTRICITY itself, not a productType
        // mapping.
        UsageOverviewType.ELECTRICITY.name
    } else {
        // For every other overview type, the product type's enum name is used. It is later
        // compared case-insensitively against each product's type name.
        usageOverviewType.productType.name
    }

    /**
     * The products flow is mapped into screen output, and wrap then ties the result to
     * viewModelScope.
     */
    override val output: FlowAdapter<InfoScreenViewModel.Output> = wrap(
        _products.map { data ->
            val product = data.actualOrStaleData?.firstOrNull {
                // The match ignores case, and firstOrNull means the first matching product wins
                // when several share a type.
                it.type.name.equals(usageOverviewTypeName, ignoreCase = true)
            }

            // The screen title and the navigation bar title both come from the same product field
            // with the same empty-string fallback, so they always agree.
            InfoScreenViewModel.Output(
                title = product?.productDynamicPricingInfoTableTitle ?: "",
                sections = data.asLoadable(
                    loadingData = InfoScreenHelper.createLoadingSections()
                ) {
                    // Inside asLoadable the match is repeated on the loaded list. If no product
                    // matches, let is skipped and the lambda yields null instead of a section
                    // list.
                    it.firstOrNull { product ->
                        product.type.name.equals(usageOverviewTypeName, ignoreCase = true)
                    }?.let {
                        // The list is built from nullable entries in a fixed order: variable-costs
                        // title, market, commercial, tax, fixed-costs title, supply, maintenance,
                        // tax reduction. Both title sections are always present, with empty text
                        // when their field is null. Each text section exists only when its
                        // explanation is non-null, and filterNotNull drops the rest. For example,
                        // if only the tax explanation is null, seven sections remain, and the
                        // fixed-costs title moves up to fourth place.
                        listOf<InfoSection?>(
                            TitleSection(
                                id = "variable-costs-title",
                                text = it.productDynamicPricingInfoTableVariableCostsTitle ?: "",
                                style = FontToken.HEADING_S.toTextStyle(
                                    color = ColorToken.TEXT_PRIMARY,
                                )
                            ),
                            it.productDynamicPricingInfoTableMarketpriceExplanation?.let { explanation ->
                                TextSection(
                                    id = "market-price",
                                    title = (
                                        it.productDynamicPricingInfoTableMarketprice ?: ""
                                    ).item(FontToken.HEADING_3XS),
                                    body = explanation.item(FontToken.BODY_M_DEFAULT)
                                )
                            },
                            it.productDynamicPricingInfoTableCommercialpriceExplanation?.let { explanation ->
                                TextSection(
                                    id = "commercial-price",
                                    title = (
                                        it.productDynamicPricingInfoTableCommercialprice
                                            ?: ""
                                    ).item(FontToken.HEADING_3XS),
                                    body = explanation.item(FontToken.BODY_M_DEFAULT)
                                )
                            },
                            it.productDynamicPricingInfoTableTaxExplanation?.let { explanation ->
                                TextSection(
                                    id = "tax-price",
                                    title = (
                                        it.productDynamicPricingInfoTableTax ?: ""
                                    ).item(FontToken.HEADING_3XS),
                                    body = explanation.item(FontToken.BODY_M_DEFAULT)
                                )
                            },
                            TitleSection(
                                id = "fixed-costs-title",
                                text = it.productInfoFixedcostsTitle ?: "",
                                style = FontToken.HEADING_S.toTextStyle(
                                    color = ColorToken.TEXT_PRIMARY,
                                )
                            ),
                            it.productDynamicPricingInfoTableSupplyCostsExplanation?.let { explanation ->
                                TextSection(
                                    id = "supply-costs",
                                    title = (
                                        it.productDynamicPricingInfoTableSupplyCosts ?: ""
                                    ).item(FontToken.HEADING_3XS),
                                    body = explanation.item(FontToken.BODY_M_DEFAULT)
                                )
                            },
                            it.productDynamicPricingInfoTableMaintenanceCostsExplanation?.let { explanation ->
                                TextSection(
                                    id = "maintenance-price",
                                    title = (
                                        it.productDynamicPricingInfoTableMaintenanceCosts
                                            ?: ""
                                    ).item(FontToken.HEADING_3XS),
                                    body = explanation.item(FontToken.BODY_M_DEFAULT)
                                )
                            },
                            it.productDynamicPricingInfoTableTaxReductionExplanation?.let { explanation ->
                                TextSection(
                                    id = "tax-reduction",
                                    title = (
                                        it.productDynamicPricingInfoTableTaxReduction ?: ""
                                    ).item(FontToken.HEADING_3XS),
                                    body = explanation.item(FontToken.BODY_M_DEFAULT)
                                )
                            }
                        ).filterNotNull()
                    }
                },
                navigationBarProperties = NavigationBarDefinition(
                    title = product?.productDynamicPricingInfoTableTitle ?: "",
                    showBackAction = true
                )
            )
        },
        viewModelScope
    )
}
