/*
 * Builds screen output from domain data for two unrelated screens behind one function-typed class,
 * with the integer kind set at construction choosing the path. Each public constructor packs its
 * arguments into five untyped fields, and invoke casts them back per kind, so the slot each
 * constructor fills must match the casts in invoke. The price cap path picks usage items for the
 * selected tab and chooses subtitle and body texts by tab, by the ongoing flag and by whether now
 * is before the UNTIL end date. It then assembles one Output with tabs, bars, legend, info items
 * and link. The product path asks the view model for a body and wraps it in at most one text
 * section.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.pricecap

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import kotlinx.datetime.Clock
import com.seldavan.enecoapp.shared.common.domain.pricecap.formatPeriod
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.per
import com.seldavan.enecoapp.shared.common.localization.until
import com.seldavan.enecoapp.shared.common.ui.design.component.ExternalLinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InfoListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LegendDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LegendItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceCapBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceCapBarGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.parseAttributedText
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.localizedName
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailInfoScreenViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.denotation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.util.denotationType

/**
 * Kind 0 maps a price cap emitter to the usage and info output,
 * kind 1 maps product detail info sections to the optional body section.
 */
internal class PriceCapOutputMapper private constructor(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val flag: Boolean,
    @JvmField val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Fills the kind 0 slots: the tab goes to primary, talnoRia to secondary, the ongoing flag to
     * flag and the view model to extra, which is the order invoke casts them back in.
     */
    constructor(
        selectedPriceCapTab: PriceCapTab,
        talnoRia: TalnoRia?,
        isPriceCapOngoing: Boolean,
        priceCapUsageAndInfoViewModel: PriceCapUsageAndInfoViewModelImpl,
    ) : this(0, selectedPriceCapTab, talnoRia, isPriceCapOngoing, priceCapUsageAndInfoViewModel)

    /**
     * The slot order differs from the parameter order: product goes to secondary and energyMeter
     * to extra, matching the casts to Product and EnergyMeter? in the product branch.
     */
    constructor(
        viewModel: ProductDetailInfoScreenViewModel,
        product: Product,
        energyMeter: EnergyMeter?,
        flag: Boolean,
    ) : this(1, viewModel, product, flag, energyMeter)

    /**
     * The input argument is ignored and the result depends only on the fields; any kind other than
     * 0 takes the product branch.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val selectedPriceCapTab = primary as PriceCapTab
                val talnoRia = secondary as TalnoRia?
                val isPriceCapOngoing = flag
                val priceCapUsageAndInfoViewModel = extra as PriceCapUsageAndInfoViewModelImpl

                // Uses the selected tab's energy items when non-empty, otherwise the UNTIL items
                // with usage zeroed. Example: FROM is selected and empty while UNTIL holds
                // electricity and gas, giving two items with usage 0. If UNTIL is selected and
                // empty, the fallback maps the same empty list, so usageItems is empty rather than
                // null; it is null only when no UNTIL item exists.
                val usageItems = talnoRiaItemFor(talnoRia, selectedPriceCapTab)
                    ?.energyItems
                    ?.takeIf(Collection<*>::isNotEmpty)
                    ?: talnoRiaItemFor(talnoRia, PriceCapTab.UNTIL)?.energyItems?.map {
                        // copy keeps the cap, so zeroed items still draw bars against their cap.
                        Pair(it.first, it.second.copy(usage = DecimalAmount.zero))
                    }

                // True only while now is before the UNTIL cynevia end date; a missing usage cap
                // or end date counts as after, selecting the "After" subtitle and body texts.
                val isBeforeInstallationOfSmartMeter = talnoRia?.talnoRiaUntilCynevia?.endDate
                    ?.let { Clock.System.now() < it } ?: false

                // Arguments are positional in the order title, message, tabs, subtitle, bars,
                // legend, first body, second body, info items and link. The message is present
                // only when talnoRia is non-null and the price cap is ongoing; the tab switch has
                // one tab per PriceCapTab value that has an item, in enum order, and is null when
                // none has.
                return PriceCapUsageAndInfoViewModel.Output(
                    talnoRia?.pricecapDetailsTitle ?: "",
                    talnoRia?.let(priceCapUsageAndInfoViewModel::getMessage)?.takeIf { isPriceCapOngoing },
                    TabSwitchDefinition<PriceCapUsageAndInfoViewModel.Event>(
                        PriceCapTab.values().mapNotNull { tab ->
                            talnoRiaItemFor(talnoRia, tab)?.let { item ->
                                TabSwitchDefinition.Tab(
                                    tab.name,
                                    item.formatPeriod(DateFormatter.monthOnlyShort) ?: "",
                                    selectedPriceCapTab == tab,
                                    PriceCapUsageAndInfoViewModel.Event.SelectTab(tab.name),
                                )
                            }
                        },
                    ).takeIf { it.tabs.isNotEmpty() },
                    when (selectedPriceCapTab) {
                        // For UNTIL, an ongoing cap picks the before or after subtitle by the
                        // end-date check, while a finished cap always uses the finished "Before"
                        // subtitle; a null result falls back to an empty string.
                        PriceCapTab.UNTIL -> {
                            if (isPriceCapOngoing)
                                if (isBeforeInstallationOfSmartMeter) talnoRia?.pricecapDetailsSubtitleUntilCynevia
                                else talnoRia?.pricecapDetailsSubtitleAfterUntilCynevia
                            else talnoRia?.pricecapFinishedInfoSubtitleBefore
                        }
                        // The FROM subtitle ignores the end-date check, although the FROM body
                        // texts below do use it.
                        PriceCapTab.FROM -> {
                            if (isPriceCapOngoing)
                                talnoRia?.pricecapDetailsSubtitleFromCynevia
                            else talnoRia?.pricecapFinishedInfoSubtitleAfter
                        }
                    } ?: "",
                    usageItems?.let { usageItems ->
                        PriceCapBarGroupDefinition(
                            bars = usageItems.mapNotNull { usageItem ->
                                val id = usageItem.first.code
                                // The energy type code is also used as the bar id, so each energy
                                // type gives at most one bar.
                                val type = usageItem.first
                                val usage = usageItem.second.usage
                                val cap = usageItem.second.cap
                                // Items missing usage or cap are dropped here, so there can be
                                // fewer bars than info list items, which keep every item.
                                if (usage == null || cap == null) null else PriceCapBarGroupDefinition.Bar(
                                    id = id,
                                    properties = PriceCapBarDefinition(
                                        energyType = type,
                                        usage = usage,
                                        cap = cap,
                                        denotationFormatter = priceCapUsageAndInfoViewModel.denotationFormatter,
                                    ),
                                )
                            },
                        )
                    },
                    LegendDefinition(
                        items = listOf(
                            LegendItemDefinition(
                                barColor = ColorToken.BORDER_DIVIDER_HIGH_EMPHASIS.sharedColor,
                                label = talnoRia?.pricecapDetailsLegend ?: "",
                            )
                        )
                    ),
                    (if (isPriceCapOngoing) when (selectedPriceCapTab) {
                        // An ongoing cap picks one of four first-part texts by tab and end-date
                        // check; a finished cap uses one text for both tabs. A missing text
                        // becomes an empty string before parsing with default and strong body
                        // fonts in the primary text color.
                        PriceCapTab.UNTIL -> if (isBeforeInstallationOfSmartMeter) talnoRia?.pricecapDetailsBodyUntilCyneviaFirstpart
                        else talnoRia?.pricecapDetailsBodyAfterUntilCyneviaFirstpart

                        PriceCapTab.FROM -> if (isBeforeInstallationOfSmartMeter) talnoRia?.pricecapDetailsBodyFromCyneviaFirstpart
                        else talnoRia?.pricecapDetailsBodyAfterFromCyneviaFirstpart
                    } else talnoRia?.pricecapFinishedInfoFirst).orEmpty().parseAttributedText(
                        FontToken.BODY_M_DEFAULT,
                        FontToken.BODY_M_STRONG,
                        AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY),
                    ),
                    (if (isPriceCapOngoing) when (selectedPriceCapTab) {
                        // The second part follows the same tab, ongoing and end-date rules as the
                        // first part.
                        PriceCapTab.UNTIL -> if (isBeforeInstallationOfSmartMeter) talnoRia?.pricecapDetailsBodyUntilCyneviaSecondpart
                        else talnoRia?.pricecapDetailsBodyAfterUntilCyneviaSecondpart

                        PriceCapTab.FROM -> if (isBeforeInstallationOfSmartMeter) talnoRia?.pricecapDetailsBodyFromCyneviaSecondpart
                        else talnoRia?.pricecapDetailsBodyAfterFromCyneviaSecondpart
                    } else talnoRia?.pricecapFinishedInfoSecond).orEmpty().parseAttributedText(
                        FontToken.BODY_M_DEFAULT,
                        FontToken.BODY_M_STRONG,
                        AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY),
                    ),
                    usageItems?.mapIndexed { index, usageItem ->
                        val talnoRiaAmount = priceCapUsageAndInfoViewModel.getTalnoRiaForType(talnoRia, usageItem.first.code)

                        // The info text is empty when getTalnoRiaForType finds no amount for the
                        // code; only the last item gets showBottomDivider, so a one-item list
                        // shows the divider on that item.
                        InfoListItemDefinition(
                            title = usageItem.first.localizedName ?: "",
                            info = AttributedText.Text(
                                talnoRiaAmount?.let { amount ->
                                    buildString {
                                        // Gives the formatted amount, a space and the localized
                                        // per-unit text built from the denotation name of the
                                        // energy type's denotation type, or from an empty name
                                        // when that denotation is null.
                                        append(CurrencyFormatter.default.string(amount))
                                        append(" ")
                                        append(Localization.products.costs.per(usageItem.first.denotationType.denotation?.localizedName ?: ""))
                                    }
                                }.orEmpty(),
                            ),
                            subInfo = AttributedText.Text(
                                Localization.pricecap.usage.info.until(usageItem.second.usage?.let { usage ->
                                    priceCapUsageAndInfoViewModel.denotationFormatter.format(
                                        usage,
                                        usageItem.first,
                                    )
                                } ?: ""),
                                listOf(
                                    AttributedText.Attribute.Font(
                                        FontToken.BODY_XS_DEFAULT,
                                    ),
                                    AttributedText.Attribute.Color(
                                        ColorToken.TEXT_LOW_EMPHASIS,
                                    ),
                                ),
                            ),
                            showBottomDivider = index == usageItems.size - 1,
                        )
                    } ?: emptyList(),
                    ExternalLinkDefinition(
                        text = talnoRia?.pricecapDetailsLink ?: "",
                        onClick = PriceCapUsageAndInfoViewModel.Event.TapLink,
                    ),
                )
            }
            else -> {
                // The view model is both the source of the body and the source of
                // usageOverviewType for the section id.
                val viewModel = primary as ProductDetailInfoScreenViewModel
                // A null body means there is no section to show.
                val body = viewModel.getBody(secondary as Product, extra as EnergyMeter?, flag)
                // The section id is usageOverviewType followed by "-body", with a null second
                // argument and one parsed text item.
                val section = body?.let {
                    TextSection(
                        "${viewModel.usageOverviewType}-body",
                        null,
                        TextSection.Item(it.parseAttributedText()),
                    )
                }
                // The result always has zero or one elements.
                return listOfNotNull(section)
            }
        }
    }
}
