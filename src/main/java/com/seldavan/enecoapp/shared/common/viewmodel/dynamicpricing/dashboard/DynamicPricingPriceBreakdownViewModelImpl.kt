package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import com.seldavan.enecoapp.shared.common.ui.design.token.textFont

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.TeldeLix
import com.seldavan.enecoapp.shared.common.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButton
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBar
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceInfoTable
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.PriceInfoTableToken
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.DynamicPricingHelper
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenHelper
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.PriceInfoTableSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardHelper
import kotlinx.coroutines.flow.map

/**
 * Info screen showing how the current price of one product splits into market price, commercial
 * price and energy tax, plus the total for that slice.
 */
internal class DynamicPricingPriceBreakdownViewModelImpl(
    model: AppModel,
    productNameEnum: ProductNameEnum,
) : InfoScreenViewModel() {

    private val _teldeLix = createRefreshableFlow(model.dynamicPricingModel::getTeldeLixToday)

    /**
     * Rebuilt on every emission of the refreshable flow, so a refresh replaces the whole screen
     * state rather than patching it.
     */
    override val output =
        _teldeLix
            .map { teldeLixContainer ->
                val teldeLix = teldeLixContainer.actualOrStaleData
                // Every row below reads the same slice, so the total and its components always
                // refer to one time slot; a null slice leaves all prices as empty strings.
                val currentSlice = UsageCardHelper.getCurrentSlice(teldeLix, productNameEnum)
                val title = DynamicPricingHelper.getTitle(productNameEnum, teldeLix)
                val productUnit = DynamicPricingHelper.getProductUnit(productNameEnum, teldeLix)

                // While loading, placeholder sections are shown instead of the table; the block
                // runs only once the container has data to render.
                val sections = teldeLixContainer.asLoadable(
                    InfoScreenHelper.createLoadingSections(),
                ) {
                    val subtitleTextStyle = Text.Style(
                        font = FontToken.BODY_M_DEFAULT.textFont,
                        color = ColorToken.TEXT_PRIMARY.sharedColor,
                    )

                    listOf(
                        TextSection(
                            id = "subtitle",
                            title = null,
                            body = TextSection.Item(
                                text = DynamicPricingHelper.getSubtitle(productNameEnum, teldeLix).attributed(subtitleTextStyle)
                            ),
                        ),
                        PriceInfoTableSection(
                            id = "price-breakdown-table",
                            properties = PriceInfoTable.Properties(
                                total = PriceInfoTable.Properties.Total(
                                    name = teldeLix?.dynamicPricingInfoTableTotal ?: "",
                                    subValue = productUnit,
                                    price = currentSlice?.price?.total?.let { CurrencyFormatter.default.string(it) } ?: "",
                                ),
                                sections = listOf(
                                    PriceInfoTable.Properties.Section(
                                        items = listOf(
                                            PriceInfoTable.Properties.Section.Item(
                                                name = teldeLix?.dynamicPricingInfoTableMarketprice ?: "",
                                                price = (currentSlice?.price?.components?.find { it.type == TeldeLix.Product.Slice.Price.Component.Type.WHOLESALE })
                                                    ?.cost?.let { CurrencyFormatter.default.string(it) } ?: "",
                                                unit = productUnit,
                                            ),
                                            PriceInfoTable.Properties.Section.Item(
                                                name = teldeLix?.dynamicPricingInfoTableCommercialprice ?: "",
                                                price = (currentSlice?.price?.components?.find { it.type == TeldeLix.Product.Slice.Price.Component.Type.COMMERCIAL })
                                                    ?.cost?.let { CurrencyFormatter.default.string(it) } ?: "",
                                                unit = productUnit,
                                            ),
                                            PriceInfoTable.Properties.Section.Item(
                                                name = teldeLix?.dynamicPricingInfoTableTax ?: "",
                                                price = (currentSlice?.price?.components?.find { it.type == TeldeLix.Product.Slice.Price.Component.Type.ENERGY_TAX })
                                                    ?.cost?.let { CurrencyFormatter.default.string(it) } ?: "",
                                                unit = productUnit,
                                            ),
                                        ),
                                        title = DynamicPricingHelper.getTableSubtitle(productNameEnum, teldeLix),
                                        icon = IconButton.Properties(
                                            type = Images.INFO_CIRCLE_24,
                                            onClickListener = Event.OpenPriceBreakdownExplanation(productNameEnum),
                                        ),
                                    ),
                                ),
                            ),
                            style = appStyling.componentStyleProvider.priceInfoTableStyleProvider.style(PriceInfoTableToken.DEFAULT),
                        ),
                        TextSection(
                            id = "footer",
                            title = null,
                            body = TextSection.Item(
                                text = DynamicPricingHelper.getFooter(productNameEnum, teldeLix),
                            ),
                        ),
                    )
                }

                // The same title feeds both the toolbar and the navigation bar so the two never
                // disagree.
                Output(
                    title = title,
                    sections = sections,
                    navigationBarProperties = NavigationBar.Properties(
                        title = title,
                        withCloseButton = true,
                    ),
                )
            }.wrap(viewModelScope)
}
