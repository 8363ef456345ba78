/*
 * Defines usage card content that shows one icon on a coloured background, keeping the per-card
 * Data apart from a Style resolved from the app styling.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.util.SharedColor

data class UsageIconCard(val data: Data) : UsageCardDefinition.Content<UsageIconCard.Style>() {

    /**
     * Size, icon size and icon tint come from the shared usageIconCardStyle, so only Data varies
     * between icon cards under one Styling.
     */
    override fun provideStyle(appStyle: Styling) = appStyle.componentStyleProvider.usageIconCardStyle

    data class Data(val icon: Image, val backgroundColor: SharedColor)

    data class Style(val size: Dimension, val iconSize: Dimension, val iconTint: SharedColor) : ComponentStyle
}
