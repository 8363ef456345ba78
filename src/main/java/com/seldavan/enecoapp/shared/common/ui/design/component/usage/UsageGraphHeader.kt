package com.seldavan.enecoapp.shared.common.ui.design.component.usage

import com.seldavan.enecoapp.shared.analytics.event.SelectTooltip
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum

/**
 * The header to be used in a usage graph.
 *
 * The header consists of:
 * - title: the title of the usage card (e.g. 'This week')
 * - description: provides the unit/periodicity of the graph ('kWh per week') or ('2023' for years or 'Mei 2023' for months)
 */
data class UsageGraphHeader(
    val title: AttributedText,
    val description: AttributedText?,
    val showInfo: InfoType? = null,
    val accessibilityLabel: String,
    val infoIconId: String = INFO_BUTTON_ID,
    val analytics: Analytics = Analytics(
        title.string,
        showInfo != null,
        1,
        infoIconId,
    ),
) {
    /**
     * The default for infoIconId, and for the secondary Analytics constructor, resolves to this
     * id, so a header built without an explicit id reports this value in its tooltip analytics.
     */
    private companion object {
        @Deprecated("Use UsageGraphHeader.infoIconId instead")
        const val INFO_BUTTON_ID = "button_info"
    }

    /**
     * This constructor is for String callers: the title is styled as HEADING_XS and the
     * description as BODY_S_DEFAULT, both in TEXT_PRIMARY. A null description stays null, and
     * infoIconId and analytics take their defaults.
     */
    @Suppress("unused")
    constructor(
        title: String,
        description: String?,
        showInfo: InfoType? = null,
        accessibilityLabel: String,
    ) : this(
        title = title.attributed(FontToken.HEADING_XS, ColorToken.TEXT_PRIMARY),
        description = description?.attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
        showInfo = showInfo,
        accessibilityLabel = accessibilityLabel,
    )

    data class Analytics(val onInfoIconClick: SelectTooltip?) {
        // The tooltip event exists only when hasInfoIcon is true; otherwise onInfoIconClick is
        // null. The default header analytics passes the title text, showInfo != null and 1 for
        // totalCardVariants.
        constructor(
            content: String,
            hasInfoIcon: Boolean,
            totalCardVariants: Int,
            infoIconId: String = INFO_BUTTON_ID,
        ) : this(
            onInfoIconClick = SelectTooltip(
                componentVariant = content,
                componentAvailableVariants = totalCardVariants,
                identifier = infoIconId,
            ).takeIf { hasInfoIcon },
        )
    }

    /**
     * Only TeldeLixOverview carries data, so two instances are equal only when their
     * selectedType matches; the other cases are singletons.
     */
    sealed class InfoType {
        object Budget : InfoType()
        object ProductListExplanation : InfoType()
        object Solar : InfoType()
        object PriceCap : InfoType()
        object PriceCapDetailed : InfoType()

        object YearOverviewPriceCap : InfoType()
        data class TeldeLixOverview(val selectedType: ProductTypeEnum) : InfoType()

        object TotalCost : InfoType()
    }
}
