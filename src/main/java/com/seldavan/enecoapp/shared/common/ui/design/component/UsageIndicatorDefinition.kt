/*
 * Describes a usage indicator row as immutable data: a title, a value, an optional sub-value, an
 * optional indicator and an optional click event. Its look comes from the shared appStyling
 * provider, picked by token.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.ui.design.token.IndicatorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.UsageIndicatorToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Event is covariant, so a definition with a narrower event type fits where a broader
 * AbstractEvent type is expected. componentId defaults to id unless given.
 */
data class UsageIndicatorDefinition<out Event : AbstractEvent>(
    val id: String,
    val title: String,
    val value: AttributedText,
    val subValue: AttributedText? = null,
    val chevronIcon: Boolean = false,
    val indicator: IndicatorDefinition? = null,
    val indicatorStyleToken: IndicatorToken = IndicatorToken.GOOD,
    val onClick: Event? = null,
    override val componentId: String = id,
    val token: UsageIndicatorToken = UsageIndicatorToken.ELECTRICITY
) : ComponentDefinition<UsageIndicatorDefinition.Style>() {

    /**
     * The style is looked up from the global appStyling by token, so every definition with the
     * same token gets the same style source.
     */
    override fun provideStyle(appStyle: Styling): Style =
        appStyling.usageIndicatorStyleProvider.usageIndicatorStyle(token)

    /**
     * Spacing fields are plain Int values.
     */
    data class Style(
        val backgroundColor: SharedColor,
        val icon: ImageDefinition,
        val titleTextStyle: Text.Style,
        val valueTextStyle: Text.Style,
        val subValueTextStyle: Text.Style,
        val borderRadius: Radius,
        val valueSpacing: Int,
        val horizontalContentSpacing: Int,
        val chevronSpacing: Int,
        val chevronIcon: ImageDefinition
    ) : ComponentStyle

    /**
     * Padding is kept apart from Style.
     */
    data class Size(
        val padding: Padding
    )

}
