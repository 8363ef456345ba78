/*
 * Turns a contract-extension data container and the price-breakdown CMS content into the screen's
 * Output. invoke picks the offer combination whose discount code equals the view model's offer
 * type, then resolves that combination's required non-cashback products and its cashback product.
 * When the extension, the combination and the products are all present, it builds inline messages
 * and three tables: totals, cost specification and the view model's price-structure explanation.
 * Otherwise it shows a loading table while the container is loading, or an error output. invoke
 * stores the CMS content in a field first, and every private builder reads that field, so the
 * builders depend on invoke having run.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.PriceBreakdownViewModel.Event
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.PriceBreakdownViewModel.Output
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.sections.CostSpecificationSection
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.sections.TotalCostSection
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.core.model.afco.MarketingProductCodeType
import com.seldavan.enecoapp.shared.core.model.afco.OfferProduct
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductCombination
import com.seldavan.enecoapp.shared.core.model.afco.Usages
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoPriceBreakdownCmsContent
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Reads the view model's offer type, error properties, component style provider, currency
 * formatter and price-structure explanation.
 */
internal class PriceBreakdownOutputFunction(
    private val viewModel: PriceBreakdownViewModelImpl
) {
    /**
     * Being lateinit, reading this before the first invoke throws. Each call overwrites it, so the
     * builders use the content passed to the most recent call.
     */
    private lateinit var cmsContent: AfcoPriceBreakdownCmsContent

    operator fun invoke(
        dataContainer: CommonDataContainer<ContractExtension>,
        cmsContent: AfcoPriceBreakdownCmsContent
    ): Output {
        // This has to come before any builder below runs, because they all read the field instead
        // of taking the content as a parameter.
        this.cmsContent = cmsContent

        val navigationBarDefinition = NavigationBarDefinition<Event>(
            title = cmsContent.totalsSectionPageTitle,
            showBackAction = true,
            onCloseClicked = Event.Close,
        )

        // Stale data is accepted. A refresh that still has earlier data therefore keeps showing
        // the breakdown instead of the loading table.
        val contractExtension = dataContainer.actualOrStaleData
        // find returns the first combination whose discountCode equals offerType. It is null when
        // none match or when there is no extension, which leads to the loading or error branch.
        val combination = contractExtension?.productCombinations
            ?.find { it.discountCode == viewModel.offerType }
        // Keeps only products that are required and not cashback. CostSpecificationSection uses
        // the same test, so both tables work from the same product list.
        val productCombination = contractExtension?.getProductCombination(combination) {
            it.productType != ProductType.cashBack && it.marketingProductCodeType == MarketingProductCodeType.required
        }
        // The cashback product is optional. A null result here does not block the data branch; it
        // only reaches the totals section.
        val cashbackProduct = dataContainer.actualOrStaleData?.getCashbackProduct(combination)

        // The cashback product is left out of this check, so a combination without cashback still
        // renders.
        return if (contractExtension != null && productCombination != null && combination != null) {
            // listOfNotNull drops builders that return null. With no zero-duration product and no
            // redelivery, messages is empty.
            val inlineMessageDefinitions = listOfNotNull(
                createFixedContractDynamicCostInfoInlineMessageDefinition(productCombination),
                createUsageOverflowInfoInlineMessageDefinition(contractExtension.usages)
            )
            // Null usages count as no redelivery. This flag is passed to the totals section as its
            // redelivery height flag.
            val hasRedelivery = contractExtension.usages?.hasRedelivery() ?: false
            // The list order is the display order: totals, cost specification, then explanation.
            // Each table is wrapped as loaded data.
            val usageTableDefinitions = listOf(
                buildTotalsSection(
                    combination = combination,
                    productCombination = productCombination,
                    cashbackProduct = cashbackProduct,
                    shouldAdjustRedeliveryHeight = hasRedelivery
                ),
                buildCostSpecificationSection(contractExtension, combination),
                buildPriceStructureExplanation()
            ).map { Loadable.data<UsageTableDefinition<Event>, Event>(it) }
            Output.Default(
                navigationBarProperties = navigationBarDefinition,
                messages = inlineMessageDefinitions,
                items = usageTableDefinitions
            )
        } else when {
            // Reached only when the extension, the combination or the products are missing.
            // Loading takes precedence, giving one loading-state table with two fixed rows, an
            // empty title and no messages. Any other case produces the error output with the view
            // model's error properties.
            dataContainer.isLoading -> Output.Default(
                navigationBarProperties = navigationBarDefinition,
                messages = emptyList(),
                items = listOf(
                    Loadable.loading(
                        UsageTableDefinition(
                            rows = listOf(
                                UsageTableDefinition.Row.Default(
                                    icon = null,
                                    description = "Stroom",
                                    subValue = "/kwh",
                                    value = "0.123455",
                                ),
                                UsageTableDefinition.Row.Default(
                                    icon = null,
                                    description = "Stroom",
                                    subValue = "/kwh",
                                    value = "0.123455",
                                )
                            ),
                            titleText = "",
                        )
                    )
                ),
            )

            else -> Output.Error(
                navigationBarProperties = navigationBarDefinition,
                errorProperties = viewModel.errorProperties(cmsContent)
            )
        }
    }

    /**
     * Returns the dynamic-pricing info message only if at least one product has a contract span of
     * duration 0. Products with a null span do not count. For example, durations [12, 0] give a
     * message, while [12, null] give null.
     */
    private fun createFixedContractDynamicCostInfoInlineMessageDefinition(
        productCombination: List<OfferProduct>
    ): InlineMessageDefinition<Event>? {
        return productCombination
            .takeIf { products -> products.any { it.contractSpan?.duration == 0 } }
            ?.let {
                InlineMessageDefinition(
                    icon = Images.INLINE_MESSAGE_INFO_ICON,
                    title = cmsContent.dynamicPricingInfoTitle.attributed(
                        fontToken = FontToken.BODY_M_STRONG,
                        colorToken = ColorToken.TEXT_ON_BACKGROUND_VAR3
                    ),
                    alternativeMessage = MarkdownTextDefinition(
                        text = cmsContent.dynamicPricingInfoBody,
                        color = ColorToken.TEXT_PRIMARY.sharedColor,
                    ),
                    style = InlineMessageToken.INFO.style
                )
            }
    }

    /**
     * Returns null unless usages exist and report redelivery. A null remainder is treated as 0, so
     * a remainder of -50, 0 or null selects the overflow variant, and 20 selects the "more than"
     * variant.
     */
    private fun createUsageOverflowInfoInlineMessageDefinition(
        usages: Usages?
    ): InlineMessageDefinition<Event>? {
        return usages?.takeIf { it.hasRedelivery() }?.let {
            InlineMessageDefinition(
                icon = Images.INLINE_MESSAGE_INFO_ICON,
                title = when ((it.electricityRedeliveryRemainder ?: 0) <= 0) {
                    true -> cmsContent.redeliveryOverflowInfoTitle.attributed(
                        fontToken = FontToken.BODY_M_STRONG,
                        colorToken = ColorToken.TEXT_ON_BACKGROUND_VAR3,
                    )

                    false -> cmsContent.redeliveryMoreThenInfoTitle.attributed(
                        fontToken = FontToken.BODY_M_STRONG,
                        colorToken = ColorToken.TEXT_ON_BACKGROUND_VAR3,
                    )
                },
                alternativeMessage = MarkdownTextDefinition(
                    text = when ((it.electricityRedeliveryRemainder ?: 0) <= 0) {
                        // Both body variants insert the electricity total first and the redelivery
                        // total second, each converted with toString.
                        true -> cmsContent.redeliveryOverflowInfoBody.format(
                            it.getTotalFor(ProductType.electricity).toString(),
                            it.getRedeliveryTotal().toString(),
                        )

                        false -> cmsContent.redeliveryMoreThenInfoTitleInfoBody.format(
                            it.getTotalFor(ProductType.electricity).toString(),
                            it.getRedeliveryTotal().toString(),
                        )
                    },

                    color = ColorToken.TEXT_PRIMARY.sharedColor,
                ),
                style = InlineMessageToken.INFO.style
            )
        }
    }

    /**
     * Delegates to TotalCostSection with the stored CMS content and the view model's style
     * provider and currency formatter. The redelivery flag becomes its hasRedelivery argument.
     */
    private fun buildTotalsSection(
        combination: OfferProductCombination,
        productCombination: List<OfferProduct>,
        cashbackProduct: OfferProduct?,
        shouldAdjustRedeliveryHeight: Boolean
    ): UsageTableDefinition<Event> {
        return TotalCostSection(
            content = cmsContent,
            combination = combination,
            products = productCombination,
            cashback = cashbackProduct,
            hasRedelivery = shouldAdjustRedeliveryHeight,
            componentStyleProvider = viewModel.componentStyleProvider,
            currencyFormatter = viewModel.currencyFormatter,
        ).buildSection()
    }

    /**
     * Delegates to CostSpecificationSection, which resolves its own product list from the
     * extension and combination.
     */
    private fun buildCostSpecificationSection(
        extension: ContractExtension,
        combination: OfferProductCombination
    ): UsageTableDefinition<Event> {
        return CostSpecificationSection(
            content = cmsContent,
            contractExtension = extension,
            combination = combination,
            componentStyleProvider = viewModel.componentStyleProvider,
            currencyFormatter = viewModel.currencyFormatter
        ).buildSection()
    }

    /**
     * The explanation table is built by the view model, not here, from the same CMS content.
     */
    private fun buildPriceStructureExplanation(): UsageTableDefinition<Event> {
        return viewModel.providePriceStructureExplanation(content = cmsContent)
    }
}
