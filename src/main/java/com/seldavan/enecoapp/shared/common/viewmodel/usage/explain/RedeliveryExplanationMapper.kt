/*
 * Turns a list of usage entries into the sections of the redelivery explanation screen. It is a
 * function value, so it can be passed wherever a mapper from a usage list to info sections is
 * expected. The constructor fixes the interval and the selected moment. invoke picks one entry to
 * supply the amounts, takes every text from the first entry, and adds the breakdown parts only
 * when redelivery costs are present.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.ui.design.component.PriceInfoTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.PriceInfoTableSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import kotlinx.datetime.LocalDateTime

/**
 * Interval and selection decide only which entry supplies the amounts, never which texts are
 * shown.
 */
internal class RedeliveryExplanationMapper(
    private val interval: Interval,
    private val selection: LocalDateTime
) : (List<Usage>) -> List<InfoSection> {

    /**
     * Requires a non-empty list, because data.first() throws NoSuchElementException on an empty
     * one.
     */
    override fun invoke(data: List<Usage>): List<InfoSection> {

        // For hourly data, use the entry of the selected hour, falling back to the first entry
        val item = if (interval == Interval.HOUR)
            // Matches on the hour field alone, so minutes are ignored: a selection at 14:30 picks
            // the entry whose hour is 14, and if none has hour 14, the first entry is used.
            data.find { it.hour == selection.hour } ?: data.first()
        else
            data.first()

        val redelivery = item.redelivery
        // False when redelivery or its cost total is null, and when that total is zero, so only a
        // present non-zero cost shows the breakdown.
        val hasRedelivery = redelivery?.totalRedeliveryCostsInclVat?.isZero() == false

        // listOfNotNull drops sections whose takeIf gave null. Without redelivery the result is
        // body and disclaimer; with it, body, breakdown text, table and disclaimer, in that order.
        // Missing texts become empty strings, and a null amount leaves its cell null. The
        // redelivery-cost cell uses CurrencyFormatter.twoFractions; the other two cells use
        // CurrencyFormatter.default.
        return listOfNotNull(
            TextSection(
                "body",
                null,
                TextSection.Item(
                    (data.first().usageRedeliveryExplanationBody ?: "")
                        .attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY)
                )
            ),

            TextSection(
                "breakdown-body",
                null,
                TextSection.Item(
                    (data.first().usageRedeliveryExplanationBreakdownBody ?: "")
                        .attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY)
                )
            ).takeIf { hasRedelivery },

            PriceInfoTableSection<InfoScreenViewModel.Event>(
                id = "breakdown",
                properties = PriceInfoTableDefinition(
                    sections = listOf(
                        PriceInfoTableDefinition.Section(
                            items = listOf(
                                PriceInfoTableDefinition.Section.Item(
                                    title = data.first().usageRedeliveryExplanationBreakdownRedelivery ?: "",
                                    rightText = redelivery?.totalCostsWithoutRedeliveryCostsInclVat?.let { CurrencyFormatter.default.string(it) }
                                ),
                                PriceInfoTableDefinition.Section.Item(
                                    title = data.first().usageRedeliveryExplanationBreakdownRedeliverycosts ?: "",
                                    rightText = redelivery?.totalRedeliveryCostsInclVat?.let { CurrencyFormatter.twoFractions.string(it) }
                                )
                            )
                        )
                    ),
                    total = PriceInfoTableDefinition.Total(
                        title = data.first().usageRedeliveryExplanationBreakdownTotal ?: "",
                        rightText = redelivery?.totalCostInclVat?.let { CurrencyFormatter.default.string(it) },
                    )
                )
            ).takeIf { hasRedelivery },

            TextSection(
                "disclaimer",
                null,
                TextSection.Item(
                    (data.first().usageRedeliveryExplanationBreakdownDisclaimer ?: "")
                        .attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY)
                )
            )
        )
    }
}
