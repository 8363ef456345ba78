/*
 * Supplies sample usage cards for design previews, each with a circle card as its content. The
 * previews list builds two entries from getItem, and they differ only in whether the centre
 * subtitle is present. getItem assembles a full UsageCardDefinition with a header, no
 * noDataMessage, and a UsageCircleCard whose texts are styled with font and colour tokens. getItem
 * leaves the event type generic, and the previews list fixes it to VoidEvent.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.bottom
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

/**
 * Fixes the event type to VoidEvent and the style type to ComponentStyle for every preview this
 * provider returns.
 */
class UsageCircleCardPreview : PreviewProvider<UsageCardDefinition<VoidEvent, ComponentStyle>>() {

    /**
     * Built once when the provider is constructed, because it is an initialised property rather
     * than a getter; each Preview pairs a display name with a card.
     */
    override val previews: List<Preview<UsageCardDefinition<VoidEvent, ComponentStyle>>> =
            listOf(
                    Preview("Default", getItem()),
                    Preview("No Subtitle", getItem(showSubtitle = false)),
            )

    /**
     * With showSubtitle false, takeIf turns the subtitle into null, so the No Subtitle preview
     * exercises the nullable centerTextSubtitle path. The !! on the formatted amount means a null
     * result from format would throw while the previews list is being built.
     */
    private fun <Event: AbstractEvent> getItem(showSubtitle: Boolean = true) =
            UsageCardDefinition<Event, ComponentStyle>(
                    id = "default",
                    header = UsageGraphHeader(title = "Kosten zonder prijsplafond",
                                          description = "van 1 nov tot 12 nov",
                                          showInfo = UsageGraphHeader.InfoType.TotalCost,
                                          accessibilityLabel = "label"
                    ),
                    noDataMessage = null,
                    content = UsageCircleCard(
                            data = UsageCircleCard.Data(centerText = CurrencyAmount(value = 12749).format(
                                                                            listOf(AttributedText.Attribute.Font(FontToken.HEADING_S),
                                                                                   AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY)))!!,
                                                        centerTextSubtitle = "154 kWh | 0,00 m³ | 3,00 GJ".attributed(
                                                                FontToken.BODY_S_DEFAULT,
                                                                ColorToken.TEXT_LOW_EMPHASIS).takeIf { showSubtitle },
                                                        nextText = null,
                                                        bottomText = Localization.home.usage.carousel.totalcost.bottom().attributed(
                                                                FontToken.BODY_XS_DEFAULT,
                                                                ColorToken.TEXT_LOW_EMPHASIS)),
                            circle = UsageCircleCard.Circle(
                                    backgroundColor = ColorToken.BACKGROUND_VAR22,
                                    size = SizeToken.X_40)
                    ))
}
