package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.analytics.event.SelectTile
import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.meterreadings.title
import com.seldavan.enecoapp.shared.common.domain.pricecap.formatPeriod
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.IndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IndicatorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.common.ui.design.token.UsageIndicatorToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRiaItem
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.UsageItem
import datetime.Instant
import org.koin.core.annotation.Single

@Single
class UsageCardHelper {

    /**
     * Builds the price-cap products card, or returns null when the active cap has no energy rows
     * or a shown row has no cap value. The card's subtitle and rows come from whichever cynevia
     * period contains currentInstant.
     */
    fun <Event : AbstractEvent> getPriceCapProductsListCard(
        currentInstant: Instant,
        priceCapActive: Boolean,
        talnoRia: TalnoRia?,
        onClick: Event?,
        showLink: Boolean,
    ): UsageCardDefinition<Event, ComponentStyle>? {

        // Both flags are false when talnoRia is null, so a null talnoRia falls to the empty period
        // and, with priceCapActive, to a null card.
        val showUntilPeriod =
            talnoRia?.talnoRiaUntilCynevia?.isInstantInPeriod(currentInstant) ?: false
        val showFromPeriod =
            talnoRia?.talnoRiaFromCynevia?.isInstantInPeriod(currentInstant) ?: false

        val periodName: String
        val talnoRiaPeriodItem: TalnoRiaItem?
        when {
            // The until-cynevia period wins when currentInstant falls in both periods, because
            // this branch is tested first.
            showUntilPeriod -> {
                periodName =
                    talnoRia?.pricecapCardSubtitleUntilCynevia.orEmpty()
                talnoRiaPeriodItem = talnoRia?.talnoRiaUntilCynevia
            }
            showFromPeriod -> {
                periodName =
                    talnoRia?.pricecapCardSubtitleFromCynevia.orEmpty()
                talnoRiaPeriodItem = talnoRia?.talnoRiaFromCynevia
            }
            else -> {
                // Outside both periods there is no item, so availableEnergyTypes is empty. An
                // active cap then gets no card, and an inactive one shows only the "after" text.
                periodName = ""
                talnoRiaPeriodItem = null
            }
        }

        // Order here fixes the row order: electricity, gas, then warmth. Types with a null entry
        // are left out.
        val availableEnergyTypes = listOfNotNull(
            talnoRiaPeriodItem?.electricity?.let { ProductTypeEnum.ELECTRICITY to it },
            talnoRiaPeriodItem?.gas?.let { ProductTypeEnum.GAS to it },
            talnoRiaPeriodItem?.warmth?.let { ProductTypeEnum.WARMTH to it },
        )

        // Do not show the card if there's an issue
        if (priceCapActive && availableEnergyTypes.isEmpty()) {
            return null
        }

        val title = when {
            // An inactive cap always uses the localized "after" title, even when currentInstant
            // lies in a cynevia period.
            !priceCapActive -> title(L.pricecap.widget.after)
            showUntilPeriod -> talnoRia?.pricecapCardTitleUntilCynevia.orEmpty()
            showFromPeriod -> talnoRia?.pricecapCardTitleFromCynevia.orEmpty()
            else -> ""
        }

        // A whole-card click is set only when no detail link is shown, so the same event is never
        // bound to both the card and the link.
        val onlyIfNotClickable =
            if (onClick != null && !showLink) {
                onClick
            } else {
                null
            }

        // The header's last argument joins title and periodName with a space. With an empty
        // periodName it ends in a trailing space, for example "Title ".
        return UsageCardDefinition(
            cardId = UsageCardTypeEnum.PRICECAPPRODUCTSLIST.id,
            headerDefinition = UsageGraphHeader(
                title,
                null,
                UsageGraphHeader.InfoType.PriceCapDetailed,
                "$title $periodName",
            ),
            buttonDefinition = null,
            onClick = onlyIfNotClickable,
            dataDefinition = UsageProductsListCard(
                data = UsageProductsListCard.Data(
                    cardSubtitle = if (priceCapActive) {
                        // A null formatted period leaves the subtitle null instead of showing
                        // empty text.
                        talnoRiaPeriodItem?.formatPeriod()?.let {
                            attributed(
                                text = it,
                                font = FontToken.BODY_XS_DEFAULT,
                                color = ColorToken.TEXT_PRIMARY,
                            )
                        }
                    } else {
                        // The inactive subtitle repeats the "after" string as body text, in a
                        // larger font than the active period subtitle.
                        attributed(
                            text = text(L.pricecap.widget.after),
                            font = FontToken.BODY_M_DEFAULT,
                            color = ColorToken.TEXT_PRIMARY,
                        )
                    },
                    rows = if (priceCapActive) {
                        // The type-to-token mapping throws for any type other than the three added
                        // above. It cannot throw here, since availableEnergyTypes only holds those
                        // three.
                        availableEnergyTypes.map { (energyType, usageInfo) ->
                            val usageIndicatorToken = when (energyType) {
                                ProductTypeEnum.ELECTRICITY -> UsageIndicatorToken.ELECTRICITY
                                ProductTypeEnum.GAS -> UsageIndicatorToken.GAS
                                ProductTypeEnum.WARMTH -> UsageIndicatorToken.HEAT
                                else -> throw IllegalStateException("Invalid product type")
                            }
                            // The amount reads as usage followed by "/cap". The usage part has no
                            // unit and a strong font, while the cap part carries the unit in the
                            // default font.
                            UsageProductsListCard.Row(
                                title = "${energyType.name}",
                                usageIndicatorDefinition = UsageIndicatorDefinition(
                                    iconProductCategory = energyType.type.lowercase(),
                                    energyTypeText = energyType.title,
                                    amount = AttributedText.Composition(
                                        getEnergyTypeAmountWithoutDenotation(
                                            usageInfo.usage,
                                            energyType,
                                        ).attributed(
                                            textStyle = appStyling.usageIndicatorStyleProvider.usageIndicatorStyle(
                                                usageIndicatorToken
                                            ).valueTextStyle.copy(
                                                    font = appStyling.fontProvider.font(
                                                        FontToken.BODY_M_STRONG
                                                    )
                                                ),
                                        ),
                                        // A missing cap hides the whole card
                                        "/${getEnergyTypeAmountWithDenotation(usageInfo.cap ?: return null, energyType)}"
                                            .attributed(
                                                textStyle = appStyling.usageIndicatorStyleProvider.usageIndicatorStyle(
                                                    usageIndicatorToken
                                                ).valueTextStyle
                                                    .copy(
                                                        font = appStyling.fontProvider.font(
                                                            FontToken.BODY_M_DEFAULT
                                                        )
                                                    ),
                                            ),
                                    ),
                                    indicatorDefinition = when (
                                        when (energyType) {
                                            // The conclusion is read from talnoRia.talnoRiaItem,
                                            // not from the period item that supplies usage and
                                            // cap, so the indicator can reflect different data
                                            // than the amount.
                                            ProductTypeEnum.ELECTRICITY -> talnoRia?.talnoRiaItem?.electricity?.talnoRiaConclusion
                                            ProductTypeEnum.GAS -> talnoRia?.talnoRiaItem?.gas?.talnoRiaConclusion
                                            ProductTypeEnum.WARMTH -> talnoRia?.talnoRiaItem?.warmth?.talnoRiaConclusion
                                            else -> throw IllegalStateException("Invalid product type")
                                        }
                                    ) {
                                        // Each conclusion shows an indicator only when its text is
                                        // present. A missing text leaves the row without an
                                        // indicator while indicatorToken is still set.
                                        UsageItem.Conclusion.ABOVE_TALNORIA -> {
                                            talnoRia?.pricecapAboveTalnoria?.let {
                                                IndicatorDefinition(
                                                    imageToken = Images.THUMB_DOWN_24,
                                                    text = it,
                                                )
                                            }
                                        }
                                        UsageItem.Conclusion.EXPECT_ABOVE_TALNORIA -> {
                                            talnoRia?.pricecapExpectAboveTalnoria?.let {
                                                IndicatorDefinition(
                                                    imageToken = Images.WARNING_24,
                                                    text = it,
                                                )
                                            }
                                        }
                                        // BELOW conclusions other than this expected one fall to
                                        // the else branch and get no indicator.
                                        UsageItem.Conclusion.EXPECT_BELOW_TALNORIA -> {
                                            talnoRia?.pricecapExpectBelowTalnoria?.let {
                                                IndicatorDefinition(
                                                    imageToken = Images.THUMB_UP_24,
                                                    text = it,
                                                )
                                            }
                                        }
                                        else -> null
                                    },
                                    indicatorToken = when (
                                        when (energyType) {
                                            // This repeats the conclusion lookup above. Both when
                                            // blocks must keep the same mapping, or the icon and
                                            // the token drift apart.
                                            ProductTypeEnum.ELECTRICITY -> talnoRia?.talnoRiaItem?.electricity?.talnoRiaConclusion
                                            ProductTypeEnum.GAS -> talnoRia?.talnoRiaItem?.gas?.talnoRiaConclusion
                                            ProductTypeEnum.WARMTH -> talnoRia?.talnoRiaItem?.warmth?.talnoRiaConclusion
                                            else -> throw IllegalStateException("Invalid product type")
                                        }
                                    ) {
                                        // Every conclusion not listed here, including a null one,
                                        // maps to GOOD.
                                        UsageItem.Conclusion.ABOVE_TALNORIA -> IndicatorToken.BAD
                                        UsageItem.Conclusion.EXPECT_ABOVE_TALNORIA -> IndicatorToken.WARNING
                                        else -> IndicatorToken.GOOD
                                    },
                                ),
                                token = usageIndicatorToken,
                            )
                        }
                    } else {
                        // Rows exist only while the cap is active. An inactive card shows just the
                        // "after" subtitle.
                        null
                    },
                    detailLink = if (showLink && onClick != null) {
                        // The link needs both showLink and an event. With showLink set but no
                        // event, the card has neither a link nor a click.
                        UsageProductsListCard.DetailLink(
                            definition = LinkDefinition(
                                text = talnoRia?.pricecapCardLink.orEmpty(),
                                icon = Images.LINK_CHEVRON_RIGHT,
                                onClick = onClick,
                            ),
                            token = LinkToken.HIGH_EMPHASIS,
                        )
                    } else {
                        null
                    },
                ),
            ),
            analytics =
                UsageCardDefinition.Analytics(
                    viewComponent = ViewComponent(
                        name = title,
                        componentType = ComponentType.WIDGET,
                    ),
                    selectTile = SelectTile(
                        name = title,
                        componentType = ComponentType.LINK,
                        questionId = title,
                    ),
                ),
        )
    }
}
