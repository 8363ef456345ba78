/*
 * Describes a button group with one required primary button and an optional secondary button. The
 * group is laid out vertically unless another orientation is passed. Its style is not stored in
 * the definition but looked up from the app styling's component style provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class StackedButtonGroupDefinition<Event : AbstractEvent>(
    val primaryButtonProperties: ButtonDefinition<Event>,
    val secondaryButtonProperties: ButtonDefinition<Event>? = null,
    val orientation: ButtonOrientation? = ButtonOrientation.VERTICAL
) : ComponentDefinition<StackedButtonGroupDefinition.Style>() {

    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.stackedButtonGroupStyle

    data class Style(
        val primaryButtonStyle: ButtonDefinition.Style,
        val secondaryButtonStyle: ButtonDefinition.Style,
        val spacing: Int
    ) : ComponentStyle
}
